// Stand-in for LitePal (org.litepal.LitePal), a small ORM over SQLite: one database ("litepal.db"), a table per
// model class made and widened on first use, transactions, saveAll, deleteAll and where(..).find(..).
// Conditions are SQL with ? placeholders; their values are bound as parameters.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;

import java.util.Collection;

public class LitePal {
    /**
     * The database name is fixed in this stub, unlike LitePal, which takes it from the dbname
     * value in assets/litepal.xml.
     */
    static final String DB_NAME = "litepal.db";
    private static Context context;
    private static SQLiteDatabase database;

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // another application (a new process's, or a new test's) has its own database file
        if (app != context && database != null) {
            database.close();
            database = null;
            DataHandler.forgetTables();
        }
        context = app;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    /** Saves every model in one transaction; true only when all were saved, otherwise none are kept. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                if (!model.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the rows of the model's table that match the condition (all rows when none); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.deleteAll(modelClass, conditions);
    }

    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }
}
