// Stand-in for LitePal (not served by any registry): reads every row of a model's table, in id
// order, from the database that assets/litepal.xml names.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class LitePal {

    private static Context context;
    private static String dbName;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        dbName = dbName();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        List<T> rows = new ArrayList<>();
        // The database file is opened read-only, so a missing file throws here; LitePal itself
        // would create the database and its tables.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(dbName + ".db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select * from " + table + " order by id", null)) {
            while (cursor.moveToNext()) {
                T row = modelClass.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field;
                    try {
                        // Only public fields are filled, and any field that is not int or long is
                        // given a string; LitePal also fills private fields and other types.
                        field = modelClass.getField(cursor.getColumnName(i));
                    } catch (NoSuchFieldException e) {
                        continue;
                    }
                    if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(i));
                    } else if (field.getType() == long.class) {
                        field.setLong(row, cursor.getLong(i));
                    } else {
                        field.set(row, cursor.getString(i));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static String dbName() {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if ("dbname".equals(parser.getName())) {
                    return parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("litepal.xml names no dbname");
    }
}
