package app;

import com.example.base.base.BaseApplication;

/**
 * One module's start-up: ModuleInitializer makes each class named in ModuleList and calls
 * onInitAhead, then (with a new instance) onInitLow.
 */
public interface ModuleInit {

    boolean onInitAhead(BaseApplication application);

    boolean onInitLow(BaseApplication application);
}
