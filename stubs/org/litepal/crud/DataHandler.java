// Stand-in for LitePal's org.litepal.crud.DataHandler: maps model fields to columns and runs the SQL.
// Simple fields (text, numbers, booleans, Date) are columns named by the lower-cased field name; a field
// named "id" of an integer type mirrors the row id. A field whose type is a model is a "<type>_id" column in
// this table; a List of models is an "<owner>_id" column in their table; a List of simple values is kept in
// the table "<owner>_<field>".
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Unlike LitePal, where DataHandler is an abstract base extended by the save, update, delete and
 * query handlers, this class is a set of static methods that keep the known columns of each table
 * in COLUMNS.
 */
public class DataHandler {
    private static final Map<String, Set<String>> COLUMNS = new HashMap<>();

    private DataHandler() {
    }

    /** The tables known so far belong to a database that was closed (LitePal.initialize). */
    public static synchronized void forgetTables() {
        COLUMNS.clear();
    }

    static boolean save(LitePalSupport model) {
        // Unlike LitePal, which saves inside a database transaction, nothing is rolled back here:
        // if a later step throws, the row and links written before it stay, and save returns
        // false.
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            Class<?> type = model.getClass();
            String table = ensureTable(type);
            ContentValues values = new ContentValues();
            for (Field field : fields(type)) {
                Object value = field.get(model);
                if (isIdField(field)) {
                    continue;
                }
                if (isSimple(field.getType())) {
                    putValue(values, column(field), value);
                } else if (LitePalSupport.class.isAssignableFrom(field.getType())) {
                    String fk = tableName(field.getType()) + "_id";
                    ensureColumn(table, fk, "integer");
                    if (value != null && ((LitePalSupport) value).isSaved()) {
                        values.put(fk, ((LitePalSupport) value).baseObjId);
                    }
                }
            }
            if (model.isSaved()) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)});
            } else {
                long id = db.insertOrThrow(table, null, values);
                if (id <= 0) {
                    return false;
                }
                model.baseObjId = id;
                setIdField(model);
            }
            for (Field field : fields(type)) {
                Class<?> element = listElement(field);
                Object value = field.get(model);
                if (element == null) {
                    continue;
                }
                // Unlike LitePal, which keeps two models that hold lists of each other in a join
                // table, a list of models is always an owner id column in the other table here, so
                // each item links to only one owner.
                if (LitePalSupport.class.isAssignableFrom(element)) {
                    String other = ensureTable(element);
                    String fk = table + "_id";
                    ensureColumn(other, fk, "integer");
                    if (value != null) {
                        for (Object item : (Collection<?>) value) {
                            if (item != null && ((LitePalSupport) item).isSaved()) {
                                ContentValues link = new ContentValues();
                                link.put(fk, model.baseObjId);
                                db.update(other, link, "id = ?", new String[]{String.valueOf(((LitePalSupport) item).baseObjId)});
                            }
                        }
                    }
                } else if (isSimple(element)) {
                    String generic = ensureGenericTable(table, field);
                    db.delete(generic, table + "_id = ?", new String[]{String.valueOf(model.baseObjId)});
                    if (value != null) {
                        for (Object item : (Collection<?>) value) {
                            ContentValues row = new ContentValues();
                            row.put(table + "_id", model.baseObjId);
                            putValue(row, column(field), item);
                            db.insertOrThrow(generic, null, row);
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static int delete(LitePalSupport model) {
        if (!model.isSaved()) {
            return 0;
        }
        String table = ensureTable(model.getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        String[] args = {String.valueOf(model.baseObjId)};
        for (Field field : fields(model.getClass())) {
            Class<?> element = listElement(field);
            if (element != null && isSimple(element)) {
                db.delete(ensureGenericTable(table, field), table + "_id = ?", args);
            }
        }
        int count = db.delete(table, "id = ?", args);
        model.baseObjId = 0;
        return count;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String table = ensureTable(modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return LitePal.getDatabase().delete(table, where, args(conditions));
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, boolean isEager) {
        String table = ensureTable(modelClass);
        String where = conditions != null && conditions.length > 0 ? " WHERE " + conditions[0] : "";
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().rawQuery("SELECT * FROM " + table + where, args(conditions))) {
            while (cursor.moveToNext()) {
                result.add(read(modelClass, cursor, isEager));
            }
        }
        return result;
    }

    private static <T> T read(Class<T> type, Cursor cursor, boolean isEager) {
        try {
            // Unlike LitePal, which can build a model through a constructor with parameters by
            // passing default values, only a no-argument constructor works here; without one, read
            // throws IllegalStateException.
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            LitePalSupport support = (LitePalSupport) model;
            support.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            setIdField(support);
            String table = tableName(type);
            for (Field field : fields(type)) {
                if (isIdField(field)) {
                    continue;
                }
                Class<?> element = listElement(field);
                if (isSimple(field.getType())) {
                    int index = cursor.getColumnIndex(column(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, readValue(cursor, index, field.getType()));
                    }
                } else if (isEager && LitePalSupport.class.isAssignableFrom(field.getType())) {
                    int index = cursor.getColumnIndex(tableName(field.getType()) + "_id");
                    if (index >= 0 && !cursor.isNull(index)) {
                        List<?> found = find(field.getType(), new String[]{"id = ?", String.valueOf(cursor.getLong(index))}, false);
                        field.set(model, found.isEmpty() ? null : found.get(0));
                    }
                } else if (element != null && isEager && LitePalSupport.class.isAssignableFrom(element)) {
                    String other = ensureTable(element);
                    ensureColumn(other, table + "_id", "integer");
                    field.set(model, find(element, new String[]{table + "_id = ?", String.valueOf(support.baseObjId)}, false));
                } else if (element != null && isSimple(element)) {
                    String generic = ensureGenericTable(table, field);
                    List<Object> values = new ArrayList<>();
                    try (Cursor rows = LitePal.getDatabase().query(generic, new String[]{column(field)}, table + "_id = ?",
                            new String[]{String.valueOf(support.baseObjId)}, null, null, "rowid")) {
                        while (rows.moveToNext()) {
                            values.add(rows.isNull(0) ? null : readValue(rows, 0, element));
                        }
                    }
                    field.set(model, values);
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static String column(Field field) {
        return field.getName().toLowerCase(Locale.ROOT);
    }

    /**
     * Unlike LitePal, which creates the tables of the classes mapped in litepal.xml and upgrades
     * them when the database version rises, any model class gets its table here on first use, and
     * later only missing columns are added; none is dropped or retyped.
     */
    private static synchronized String ensureTable(Class<?> type) {
        String table = tableName(type);
        if (COLUMNS.containsKey(table)) {
            return table;
        }
        SQLiteDatabase db = LitePal.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id integer primary key autoincrement");
        for (Field field : fields(type)) {
            if (!isIdField(field) && isSimple(field.getType())) {
                sql.append(", ").append(column(field)).append(' ').append(sqlType(field.getType()));
                Column annotation = field.getAnnotation(Column.class);
                if (annotation != null) {
                    if (annotation.unique()) {
                        sql.append(" unique");
                    }
                    if (!annotation.nullable()) {
                        sql.append(" not null");
                    }
                    if (!annotation.defaultValue().isEmpty()) {
                        sql.append(" default ").append(android.database.DatabaseUtils.sqlEscapeString(annotation.defaultValue()));
                    }
                }
            }
        }
        db.execSQL(sql.append(')').toString());
        COLUMNS.put(table, existingColumns(table));
        for (Field field : fields(type)) {
            Class<?> element = listElement(field);
            if (!isIdField(field) && isSimple(field.getType())) {
                ensureColumn(table, column(field), sqlType(field.getType()));
            } else if (LitePalSupport.class.isAssignableFrom(field.getType())) {
                ensureColumn(table, tableName(field.getType()) + "_id", "integer");
            } else if (element != null && LitePalSupport.class.isAssignableFrom(element)) {
                ensureColumn(ensureTable(element), table + "_id", "integer");
            }
        }
        return table;
    }

    private static synchronized String ensureGenericTable(String owner, Field field) {
        String table = owner + "_" + column(field);
        if (!COLUMNS.containsKey(table)) {
            LitePal.getDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + owner + "_id integer, "
                    + column(field) + ' ' + sqlType(listElement(field)) + ')');
            COLUMNS.put(table, existingColumns(table));
        }
        return table;
    }

    private static synchronized void ensureColumn(String table, String column, String sqlType) {
        Set<String> columns = COLUMNS.get(table);
        if (columns == null) {
            columns = existingColumns(table);
            COLUMNS.put(table, columns);
        }
        if (!columns.contains(column)) {
            LitePal.getDatabase().execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + ' ' + sqlType);
            columns.add(column);
        }
    }

    private static Set<String> existingColumns(String table) {
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = LitePal.getDatabase().rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        }
        return columns;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                Column annotation = field.getAnnotation(Column.class);
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || (annotation != null && annotation.ignore())) {
                    continue;
                }
                // A non-integer field named "id" would clash with the row id column, so it is not stored.
                if (field.getName().equalsIgnoreCase("id") && !isIdField(field)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isIdField(Field field) {
        Class<?> t = field.getType();
        return field.getName().equalsIgnoreCase("id")
                && (t == long.class || t == int.class || t == Long.class || t == Integer.class);
    }

    private static void setIdField(LitePalSupport model) {
        for (Field field : fields(model.getClass())) {
            if (isIdField(field)) {
                try {
                    Class<?> t = field.getType();
                    field.set(model, t == int.class || t == Integer.class ? (Object) (int) model.baseObjId : (Object) model.baseObjId);
                } catch (IllegalAccessException ignored) {
                    // setAccessible(true) was called on every field
                }
            }
        }
    }

    private static Class<?> listElement(Field field) {
        if (!Collection.class.isAssignableFrom(field.getType())) {
            return null;
        }
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }

    private static boolean isSimple(Class<?> t) {
        return t == String.class || t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == float.class || t == Float.class
                || t == double.class || t == Double.class || t == char.class || t == Character.class || t == Date.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        return "integer";
    }

    private static void putValue(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String || value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    private static Object readValue(Cursor cursor, int index, Class<?> t) {
        if (t == String.class) {
            return cursor.getString(index);
        }
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s == null || s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        }
        if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        }
        if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        }
        if (t == byte.class || t == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        }
        if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        }
        return new Date(cursor.getLong(index));
    }
}
