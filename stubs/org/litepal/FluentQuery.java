// Stand-in for LitePal's org.litepal.FluentQuery: a query built by LitePal.where(..) and run by find(..).
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {
    String[] conditions;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    /** With isEager the associated models one level down are loaded too. */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return DataHandler.find(modelClass, conditions, isEager);
    }
}
