/*
 * Opens the farmcloud.db SQLite file at schema version 4 and owns its schema. A fresh install
 * creates the expense_category, expense and forecast tables in one transaction. Upgrades from
 * versions below 3 add only the forecast table. Every schema statement goes through executeRawSql.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FarmCloudDatabaseHelper extends SQLiteOpenHelper {
    public FarmCloudDatabaseHelper(Context context) {
        // A null cursor factory selects the default cursors; raising the version number is what
        // makes SQLiteOpenHelper call onUpgrade.
        super(context, "farmcloud.db", null, 4);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    private int executeRawSql(SQLiteDatabase sqLiteDatabase, String sql) {
        try {
            // Looks up a method named executeSql on SQLiteDatabase by reflection and returns its
            // Integer result; if the lookup, the call or the cast fails, the SQL runs through
            // execSQL instead and -1 is returned.
            return (Integer) Class.forName("android.database.sqlite.SQLiteDatabase").getMethod("executeSql", String.class, Object[].class).invoke(sqLiteDatabase, sql, null);
        } catch (Exception e) {
            sqLiteDatabase.execSQL(sql);
            return -1;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // If any CREATE fails, the transaction ends without being marked successful, so no partial
        // schema is kept.
        sqLiteDatabase.beginTransaction();
        try {
            executeRawSql(sqLiteDatabase, "CREATE TABLE expense_category (id integer PRIMARY KEY AUTOINCREMENT NOT NULL,category_name text NOT NULL,category_name_in text NOT NULL,category_type text NOT NULL);");
            executeRawSql(sqLiteDatabase, "CREATE TABLE expense (id integer PRIMARY KEY AUTOINCREMENT NOT NULL,kode_transaksi text NOT NULL,expense_category_id integer,tanggal_transaksi integer DEFAULT 0,keterangan text,total real DEFAULT 0,action text,status text,created_at integer,updated_at integer,stored_by text,updated_by text);");
            executeRawSql(sqLiteDatabase, "CREATE TABLE forecast (id integer PRIMARY KEY AUTOINCREMENT NOT NULL,dt integer,temp real DEFAULT 0,temp_min real DEFAULT 0,temp_max real DEFAULT 0,pressure real DEFAULT 0,sea_level real DEFAULT 0,grnd_level real DEFAULT 0,humidity integer DEFAULT 0,rain_level  real DEFAULT 0,weather_main text,description text,icon text,dt_txt text,created_at text);");

            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only versions below 3 lack the forecast table, and nothing else changes, so upgrading
        // from 3 to 4 leaves the schema as it is. Example: oldVersion 2 creates forecast,
        // oldVersion 3 does nothing.
        if (oldVersion < 3) {
            executeRawSql(db, "CREATE TABLE forecast (id integer PRIMARY KEY AUTOINCREMENT NOT NULL,dt integer,temp real DEFAULT 0,temp_min real DEFAULT 0,temp_max real DEFAULT 0,pressure real DEFAULT 0,sea_level real DEFAULT 0,grnd_level real DEFAULT 0,humidity integer DEFAULT 0,rain_level  real DEFAULT 0,weather_main text,description text,icon text,dt_txt text,created_at text);");
        }
    }
}
