/*
 * Stores and reads payment instructions for a bulky payment record. saveInstructions keeps the
 * whole instruction array in a preference under the given key, then inserts one row per JSON
 * object into ktv_lib_payment_instruction in a single multi-row statement, with each row's Content
 * replaced by that key. loadInstructionMap looks up the record's PaymentMethodName, uses it as the
 * preference key, and maps each instruction Name to a one-element list holding its Content. SQL is
 * built as text, so every literal passes through toSqlLiteral and escapeSql.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpDbHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class KpEPaymentInstruction {

    /**
     * Doubles each single quote so the value fits inside a quoted SQL literal; for example,
     * O'Brien becomes O''Brien, and null becomes the text null through String.valueOf.
     */
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * A missing element or JSON null gives a bare null; numbers and booleans go in unquoted;
     * strings use their raw value and objects or arrays their JSON text, both quoted and escaped.
     */
    private static String toSqlLiteral(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "null";
        }
        if (value.isJsonPrimitive() && !value.getAsJsonPrimitive().isString()) {
            return value.getAsString();
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return "'" + escapeSql(text) + "'";
    }

    public static HashMap<String, List<String>> loadInstructionMap(String parentUid) {
        KpDbHelper dbHelper = KpDbHelper.getInstance();
        // IFNULL turns a null method name into an empty string, which then serves as the
        // preference key.
        String paymentMethodName = dbHelper.queryFirstString("select IFNULL(PaymentMethodName,'') from ktv_lib_payment_bulky where uid = '" + escapeSql(parentUid) + "';");
        HashMap<String, List<String>> listContents = new HashMap<>();
        try {
            String instructionJson = AlreDexApp.getAppComponent().getComponent().getString(paymentMethodName, "");
            if (!instructionJson.isEmpty()) {
                JsonArray instructions = new Gson().fromJson(instructionJson, JsonArray.class);
                if (instructions.size() > 0) {
                    for (int i = 0; i < instructions.size(); i++) {

                        JsonObject instructionObject = instructions.get(i).getAsJsonObject();
                        List<String> contents = new ArrayList<>();
                        // An entry lacking Content or Name throws; the catch swallows it, so the
                        // map keeps only the entries parsed before it.
                        String content = instructionObject.get("Content").getAsString();
                        contents.add(content);
                        // If two instructions share a Name, the later one overwrites the earlier.
                        listContents.put(instructionObject.get("Name").getAsString(), contents);
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listContents;
    }

    public static final void saveInstructions(JsonArray instructionArr, String uid, String instructionsJsonString) {
        try {

            // An empty array writes neither the preference nor any rows.
            if (instructionArr.size() > 0) {
                StringBuilder sql = new StringBuilder(getInsertHeader());
                int size = instructionArr.size();
                // the full instruction array is kept in preferences; the rows only store its key as Content
                AlreDexApp.getAppComponent().getComponent().putStringPref(instructionsJsonString, instructionArr.toString());
                for (int i = 0; i < size; i++) {
                    if (instructionArr.get(i).isJsonObject()) {
                        JsonObject inst = instructionArr.get(i).getAsJsonObject();
                        String inkli = "";
                        if (inst.get("Content") != null) {
                            inkli = new Gson().fromJson(inst.get("Content"), String.class);
                            inst.addProperty("Content", instructionsJsonString);
                        }
                        // Order is the array index, so skipped non-object elements leave gaps:
                        // [object, 5, object] gives orders 0 and 2.
                        inst.addProperty("Order", String.valueOf(i));
                        inst.addProperty("uidParent", uid);
                        sql.append(toInsertValue(inst));
                    }
                }


                // This runs only if at least one row was appended; the trailing comma after the
                // last row becomes the statement's semicolon.
                if (sql.length() > getInsertHeader().length()) {
                    int lastIndex = sql.toString().lastIndexOf(",");
                    sql.replace(lastIndex, lastIndex + 1, ";");
                    KpDbHelper dbHelper = KpDbHelper.getInstance();

                    dbHelper.executeSqlInTransaction(sql.toString());

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static final String toInsertValue(JsonObject json) {
        // Values must follow the column order in getInsertHeader, with Order going into
        // OrderIndex; the trailing comma is trimmed by saveInstructions.
        String sql = " ( " +
                toSqlLiteral(json.get("uidParent")) + "," +
                toSqlLiteral(json.get("Name")) + "," +
                toSqlLiteral(json.get("Order")) + "," +
                toSqlLiteral(json.get("Content")) + " )," ;
        return sql;
    }

    public static final String getInsertHeader() {
        String sql = " insert into ktv_lib_payment_instruction ( " +
                "uidParent," +
                "Name," +
                "OrderIndex," +
                "Content) values ";
        return sql;
    }
}
