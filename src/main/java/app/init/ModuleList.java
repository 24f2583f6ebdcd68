/*
 * Class names that ModuleInitializer loads by reflection, in this array order.
 */
package app.init;

public class ModuleList {
    public static String[] moduleClassNames = {"com.example.common.CommonModuleInit",
            "com.example.main.application.MainModuleInit"};
}
