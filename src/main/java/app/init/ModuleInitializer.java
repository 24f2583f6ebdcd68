/*
 * Runs two start-up phases over the module classes named in ModuleList. Each class is loaded by
 * name, built with its no-argument constructor, cast to ModuleInit and given onInitAhead or
 * onInitLow. Each phase builds fresh instances, so state kept on an instance in one phase is not
 * seen in the other. A class that cannot be loaded or built is logged and skipped, but a class
 * that is not a ModuleInit throws ClassCastException out of the loop.
 */
package app.init;

import androidx.annotation.Nullable;

import com.example.base.base.BaseApplication;

import app.ModuleInit;

public class ModuleInitializer {


    public ModuleInitializer() {
    }

    /**
     * Returns the eagerly created instance held in InstanceHolder; the public constructor still
     * allows other instances.
     */
    public static ModuleInitializer getInstance(){
        return InstanceHolder.getInstance();
    }


    public void initModulesAhead(@Nullable BaseApplication baseApplication) {
        for (String moduleClassName : ModuleList.moduleClassNames) {
            try {
                Class<?> clazz = Class.forName(moduleClassName);
                ModuleInit init = (ModuleInit) clazz.newInstance();
                init.onInitAhead(baseApplication);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    public void initModulesLow(@Nullable BaseApplication baseApplication) {
        for (String moduleClassName : ModuleList.moduleClassNames) {
            try {
                Class<?> clazz = Class.forName(moduleClassName);
                ModuleInit init = (ModuleInit) clazz.newInstance();
                init.onInitLow(baseApplication);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }



    public static class InstanceHolder{
        /**
         * Created when InstanceHolder is first loaded; it is public and not final, so it can be
         * replaced.
         */
        public static ModuleInitializer instance = new ModuleInitializer();

        public static ModuleInitializer getInstance() {
            return instance;
        }
    }


}
