package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil looks up: it merges the main module's mapper, which brings in
 * base, common and the data-binding adapters through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.main.DataBinderMapperImpl());
  }
}
