package androidx.databinding;

/**
 * The app's binding component (what the binding compiler would generate): the app declares no
 * instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
