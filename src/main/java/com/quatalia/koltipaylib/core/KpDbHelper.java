/*
 * Singleton around one static SQLiteDatabase handle. executeSqlBatch runs a semicolon-separated
 * script one statement at a time, optionally inside non-exclusive transactions committed in chunks
 * of 100. There, exceptions whose message contains "not an error" count as success. The query
 * methods return results as text, as lists of column-to-string maps, or as one string value.
 */
package com.quatalia.koltipaylib.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KpDbHelper {

    /**
     * The callbacks do nothing. The listener is attached only to a batch's first transaction, not
     * to the chunks opened after each commit.
     */
    private SQLiteTransactionListener transactionListener = new SQLiteTransactionListener() {
        @Override
        public void onBegin() {
        }

        @Override
        public void onCommit() {
        }

        @Override
        public void onRollback() {
        }
    };

    public static KpDbHelper getInstance() {
        // Created on the first call and shared afterwards.
        if(instance==null) instance= new KpDbHelper();
        return instance;
    }

    private static KpDbHelper instance;


    public boolean executeSqlBatch(String multiqueries, boolean transaction) throws Exception {
        // Only an empty string returns false; null passes this check and split then throws
        // NullPointerException outside the try.
        if (multiqueries != null && multiqueries.length() <= 0) {
            return false;
        }
        // Statements are split on ";". Inside a statement, "&#59" and "~" are turned back into
        // ";". For example, "INSERT INTO t VALUES('a~b')" stores 'a;b'.
        String[] queries = multiqueries.split(";");

        try {
            int updateCounter = 0;

            if(transaction) {

                KpDbHelper.database.beginTransactionWithListenerNonExclusive(this.transactionListener);
            }

            for (int i = 0; i < queries.length; i++) {
                try{
                    // replaceAll takes a regex, but "&#59" has no special characters, so it
                    // matches literally.
                    String qry = queries[i].replaceAll("&#59",";").replace("~",";");
                    qry = qry.trim();

                    database.execSQL(qry);
                }
                catch(Exception e){
                    String error= e.getMessage();
                    // Errors whose message mentions "not an error" are skipped and still counted;
                    // any other error leaves the loop for the outer catch.
                    if(error == null || !error.contains("not an error")) throw e;
                }

                updateCounter++;

                // commit every 100 statements and open a new transaction
                if (updateCounter == 100) {
                    // Without a transaction the counter just resets. With one, 250 statements
                    // commit after 100, after 200, and the last 50 at the end.
                    if(transaction) {
                        database.setTransactionSuccessful();
                        database.endTransaction();
                        database.beginTransactionNonExclusive();
                    }
                    updateCounter = 0;
                }
            }

            // updateCounter is always below 100 here, so this commits whenever transaction is set.
            // With exactly 200 statements it commits the empty transaction opened at the second
            // chunk boundary.
            if (transaction && updateCounter < 100) {
                database.setTransactionSuccessful();
                database.endTransaction();
            }

            return true;
        } catch (Exception e) {

            String error= e.getMessage();
            if(error == null || !error.contains("not an error")) {
                // Ending without setTransactionSuccessful rolls back only the open chunk; chunks
                // committed earlier stay in the database.
                if(transaction && database.inTransaction()) database.endTransaction();
                throw e;
            }

            // A "not an error" failure caught here marks the transaction successful, ends it and
            // reports true.
            if(transaction) database.setTransactionSuccessful();

            if(transaction) database.endTransaction();

            return true;
        }
    }

    private static SQLiteDatabase database;



    /**
     * Each column adds a newline and "name : value", with rows run together, so id 5 and name x
     * give the lines "id : 5" and "name : x". Any error is printed and an empty string returned.
     */
    public String queryToString(String query) {
        try {
            StringBuilder response = new StringBuilder();
            try (Cursor cursor = KpDbHelper.database.rawQuery(query, null)) {

                while (cursor.moveToNext()) {
                    int colCount = cursor.getColumnNames().length;
                    for (int i = 0; i < colCount; i++) {
                        // Types 1 and 2 are Cursor.FIELD_TYPE_INTEGER and FIELD_TYPE_FLOAT; REAL
                        // values are read as float and the rest as strings.
                        switch (cursor.getType(i)) {
                            case 1:
                                response.append("\n").append(cursor.getColumnName(i)).append(" : ").append(cursor.getLong(i));
                                break;

                            case 2:
                                response.append("\n").append(cursor.getColumnName(i)).append(" : ").append(cursor.getFloat(i));
                                break;
                            default:
                                response.append("\n").append(cursor.getColumnName(i)).append(" : ").append(cursor.getString(i));
                        }
                    }
                }

                cursor.close();

                return response.toString();
            }
        } catch (Exception e) {
            System.out.println(e);
        }

        return "";
    }

    /**
     * Builds one map per row, keyed by column name; NULL columns map to null, and exceptions are
     * rethrown.
     */
    public ArrayList queryToList(String query) throws Exception {
        ArrayList<Map<String, String>> maprows = new ArrayList<>();
        try (Cursor cursor = KpDbHelper.database.rawQuery(query, null)) {
            while (cursor.moveToNext()) {
                Map<String, String> mapdata = new HashMap<>();


                int colCount = cursor.getColumnNames().length;

                for (int i = 0; i < colCount; i++) {

                    int type=cursor.getType(i);
                    switch (type) {
                        case 1:
                            String valfield = cursor.getString(i);
                            // Integers whose text is longer than four characters stay as text, so
                            // 123456 stays "123456", while 42 goes through getInt to "42".
                            if (valfield.length() > 4) {
                                mapdata.put(cursor.getColumnName(i), String.valueOf(valfield));
                            } else {
                                mapdata.put(cursor.getColumnName(i), String.valueOf(cursor.getInt(i)));
                            }
                            break;
                        case 2:
                            mapdata.put(cursor.getColumnName(i), String.valueOf(cursor.getFloat(i)));
                            break;
                        default:

                            mapdata.put(cursor.getColumnName(i), cursor.getString(i));
                            break;
                    }

                }
                maprows.add(mapdata);
            }

            cursor.close();

            return maprows;
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Like queryFirstString(String), with the query's ? placeholders bound to args.
     */
    public String queryFirstString(String query, String[] args) {
        try (Cursor cursor = KpDbHelper.database.rawQuery(query, args)) {
            String resultStr = "";
            // Only the first row is read. No rows, a NULL value or any error all yield an empty
            // string.
            if (cursor.moveToFirst()) {
                resultStr = cursor.getString(0);
            }
            return resultStr == null ? "" : resultStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String queryFirstString(String query) {
        try {
            String resultStr="";
            try (Cursor cursor = KpDbHelper.database.rawQuery(query, null)) {

                // Every row is visited and the last one wins, so rows "a" then "b" return "b",
                // unlike the overload that takes args.
                while (cursor.moveToNext()) {
                    resultStr=cursor.getString(0);
                }
                cursor.close();
            }

            if(resultStr==null) resultStr="";
            return resultStr;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public boolean executeSqlInTransaction(String multiqueries) throws Exception {
       // Same batch rules, always with transactions committed in chunks of 100.
       return executeSqlBatch(multiqueries,true);
    }


}
