// Stand-in for LitePal's org.litepal.crud.LitePalSupport: the base of a model stored in its own table.
package org.litepal.crud;

public class LitePalSupport {
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts the row (or updates it once saved), with the ids of saved models it refers to and of the saved
     * models in its lists; false when the database refuses it (for example a unique column clash).
     */
    public boolean save() {
        return DataHandler.save(this);
    }

    /** Deletes this model's row; returns the number of rows deleted. */
    public int delete() {
        // Unlike LitePal, rows of associated models are neither deleted nor counted here.
        return DataHandler.delete(this);
    }
}
