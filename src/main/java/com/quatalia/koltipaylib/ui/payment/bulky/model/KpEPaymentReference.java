/*
 * Reads and rewrites reference data in the key-value table ktv_lib_payment_reference, where one
 * logical record is a set of rows sharing GroupRef and GroupIDRef, with one row per
 * LabelRef/ValueRef pair. The load methods pivot those rows back into one column per label with
 * correlated subqueries, run them through KpDbHelper, turn the raw result list into a Gson tree
 * and map each object onto a model item. saveReferences goes the other way: it flattens incoming
 * JSON arrays into one insert per property through buildInsertStatement and toSqlLiteral, then
 * sends the deletes and inserts in a single transactional call. The language id comes from the
 * stored 'lang' setting, with a fallback taken from the device locale.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static helpers; being abstract, it is never instantiated.
 */
public abstract class KpEPaymentReference {
    /**
     * retrieve payment method reference data from database
     * @param bIsDisableDormeZaMethod also excludes payment method ID 99 if true
     * @return payment methods, or null if none are found
     */
    public static List<PaymentMethodTrace> loadPaymentMethods(boolean bIsDisableDormeZaMethod) {
        // Returned only when the query yields rows; otherwise the method returns null rather than
        // this empty list, so callers must check for null.
        List<PaymentMethodTrace> listData = new ArrayList<>();
        try {
            // Method ID 0 is always excluded, and 99 is excluded as well when the flag is true;
            // the fragment is appended directly after x.PaymentMethodID.
            String filterBulkyMethodID = " not in(0) ";
            if (bIsDisableDormeZaMethod) {
                //avoid bulky payment
                filterBulkyMethodID = " not in(0,99) ";
            }
            StringBuilder sb = new StringBuilder(); {
                // The outer select reads from the derived table x so that the WHERE and ORDER BY
                // can use the pivoted column aliases.
                sb.append("SELECT x.PaymentMethodID, x.PaymentMethod, ").append("\n");
                sb.append("x.PaymentGroupID, x.IsLoanRepayment");
                sb.append(" FROM ");
                sb.append("(");
                sb.append("Select t.ValueRef PaymentMethodID ");
                sb.append(",").append("\n");
                sb.append("(select ValueRef from ktv_lib_payment_reference where GroupIDRef = t.GroupIDRef  \nand LabelRef='PaymentMethod')");
                sb.append(" PaymentMethod,").append("\n");
                sb.append("(");
                sb.append("select ValueRef from ktv_lib_payment_reference \nwhere GroupIDRef = t.GroupIDRef  and LabelRef='PaymentGroupID'");
                sb.append(") PaymentGroupID, ").append("\n");
                sb.append("(");
                sb.append("select ValueRef from ktv_lib_payment_reference \nwhere GroupIDRef = t.GroupIDRef  and LabelRef='IsLoanRepayment'");
                sb.append(") IsLoanRepayment ").append("\n");
                sb.append("from (");
                // The inner table t gives one row per payment method record, and each subquery
                // fetches a sibling label with the same GroupIDRef. For example, rows (GroupIDRef
                // 3, PaymentMethodID=5) and (3, PaymentMethod=Cash) become the single row 5, Cash.
                sb.append("select ValueRef,GroupIDRef from ktv_lib_payment_reference \nwhere GroupRef = 'PaymentMethod' and LabelRef='PaymentMethodID' ) t ");
                sb.append(" ) x ").append("\n");
                sb.append("where x.PaymentMethodID ").append(filterBulkyMethodID);
                sb.append(" ORDER BY x.PaymentGroupID ");
            }

            KpDbHelper mBhelper = KpDbHelper.getInstance();
            // The raw list is serialized into a Gson tree so that each row becomes a JsonObject
            // keyed by its column alias. A null result or a row that is not an object throws; the
            // exception is caught and null is returned.
            ArrayList outParam = mBhelper.queryToList(sb.toString());

            if (outParam.size() > 0) {
                //rows found
                Gson gsonConverter = new Gson();
                JsonArray jArrayOfOutParam =
                        gsonConverter.toJsonTree(outParam).getAsJsonArray();
                for (int i = 0; i < jArrayOfOutParam.size(); i++) {
                    JsonObject json = jArrayOfOutParam.get(i).getAsJsonObject();
                    PaymentMethodTrace paymentMethodItem = new PaymentMethodTrace();
                    // A missing column falls back to "" or 0. getAsInt parses numeric text such as
                    // "5" to 5, but other text throws, which abandons the whole list and makes the
                    // method return null.
                    paymentMethodItem.setPaymentMethod(json.get("PaymentMethod") != null ? json.get("PaymentMethod").getAsString() : "");
                    paymentMethodItem.setPaymentMethodID(json.get("PaymentMethodID") != null ? json.get("PaymentMethodID").getAsInt() : 0);
                    paymentMethodItem.setPaymentGroupID(json.get("PaymentGroupID") != null ? json.get("PaymentGroupID").getAsInt() : 0);
                    paymentMethodItem.setIsLoanRepaymentMethod(json.get("IsLoanRepayment") != null ? json.get("IsLoanRepayment").getAsInt() : 0);
                    listData.add(paymentMethodItem);
                }
                return listData;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when there are no rows or when any step above threw.
        return null;
    }

    /**
     * retrieve payment status data from database
     * @return payment statuses, or null if none are found
     */
    public static List<KpPaymentStatusItem> loadPaymentStatusItems() {
        // As in loadPaymentMethods, the caller gets null instead of an empty list when nothing is
        // found.
        List<KpPaymentStatusItem> listData = new ArrayList<>();
        try {
            StringBuilder sb = new StringBuilder(); {
                sb.append("Select t.ValueRef PaymentStatusID ").append("\n");
                sb.append(",");
                sb.append("(select ValueRef from ktv_lib_payment_reference where GroupIDRef = t.GroupIDRef and LabelRef='PaymentStatus') PaymentStatus").append("\n");
                sb.append("from ");
                // The status name is matched to its ID through the shared GroupIDRef, giving one
                // row per status record.
                sb.append("(select ValueRef,GroupIDRef from ktv_lib_payment_reference where GroupRef ='PaymentStatus' and LabelRef='PaymentStatusID' ) t order by PaymentStatusID ASC");
            }

            KpDbHelper mBhelper = KpDbHelper.getInstance();
            ArrayList outParam = mBhelper.queryToList(sb.toString());

            if (outParam.size() > 0) {
                //rows found
                Gson gsonConverter = new Gson();
                JsonArray jArrayOfOutParam =
                        gsonConverter.toJsonTree(outParam).getAsJsonArray();
                for (int i = 0; i < jArrayOfOutParam.size(); i++) {
                    JsonObject json = jArrayOfOutParam.get(i).getAsJsonObject();
                    KpPaymentStatusItem statusPaymentItem = new KpPaymentStatusItem();
                    statusPaymentItem.setPaymentStatus( json.get("PaymentStatus") != null ? json.get("PaymentStatus").getAsString() : "");
                    // A non-numeric PaymentStatusID throws here, and the whole method then returns
                    // null.
                    statusPaymentItem.setPaymentStatusId( json.get("PaymentStatusID") != null ? json.get("PaymentStatusID").getAsInt() : 0);
                    listData.add(statusPaymentItem);
                }
                return listData;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * get language id
     * @return language Id, if not available the id of the default locale
     */
    public static int loadLanguageId() {
        // The locale-based id is computed first, so any failure below still returns a usable id.
        int langId = KpEPaymentReference.getDefaultLanguageId();
        try {
            KpDbHelper mBHelper = KpDbHelper.getInstance();
            String strSQL;
            // This finds the Language record whose LanguageCode prefix equals the whole 'lang'
            // setting value, so a setting of 'en' matches 'en_us'. It then returns that record's
            // LanguageID, or 1 when the stored value is null.
            strSQL = "select IFNULL(ValueRef,1) idlang from ktv_lib_payment_reference" +
                    " where GroupIDRef = (select GroupIDRef from ktv_lib_payment_reference r " +
                    "\n where r.LabelRef = 'LanguageCode' and substr(r.ValueRef,0,3)  = "+ //compare the language prefix only, ex: in_id -> in, en_us -> en
                    "(SELECT setting_value from ktv_setting where setting_key='lang')) and LabelRef = 'LanguageID'";
            String strLangID = mBHelper.queryFirstString(strSQL);
            // If queryFirstString yields null or non-numeric text, parseInt throws, and langId
            // keeps the locale default.
            langId = Integer.parseInt(strLangID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return langId;
    }

    /**
     * get payment status name by id
     * @param paymentStatusID payment status Id
     * @return payment status name
     */
    public static String getPaymentStatusName(String paymentStatusID) {
        String name;
        //escape quotes so the value cannot alter the statement
        String safeStatusID = paymentStatusID == null ? null : paymentStatusID.replace("'", "''");
        StringBuilder query = new StringBuilder();
        query.append("Select IFNULL(ValueRef,'') PaymentStatusName ").append("\n");
        query.append("from ktv_lib_payment_reference ").append("\n");
        query.append("where GroupRef =  'PaymentStatus' ").append("\n");
        query.append("and LabelRef = 'PaymentStatus'").append("\n");
        query.append("and GroupIDRef = ");
        // The subquery finds the group of the given status ID, and the outer query reads the
        // PaymentStatus label of that same group. A null ID is concatenated as the text null.
        query.append("(select GroupIDRef from ktv_lib_payment_reference where GroupRef =  'PaymentStatus' and LabelRef = 'PaymentStatusID' and ValueRef = '"+safeStatusID+"') ");

        KpDbHelper mBHelper = KpDbHelper.getInstance();
        // Unlike the load methods, this has no exception handling, so database errors reach the
        // caller.
        name = mBHelper.queryFirstString(query.toString());

        return name;
    }

    /**
     *
     * @return language id by default locale
     */
    public static int getDefaultLanguageId() {

        // Indonesian maps to 2 under both the legacy "in" code and "id". Any language not listed
        // gets 1, the same as English.
        Locale locale = Locale.getDefault();

        String language = locale.getLanguage();

        if ("en".equalsIgnoreCase(language)) {
            return 1;
        } else if ("in".equalsIgnoreCase(language)) {
            return 2;
        }

        else if ("id".equalsIgnoreCase(language)) {
            return 2;
        }

        else if ("es".equalsIgnoreCase(language)) {
            return 3;
        }

        else if ("fr".equalsIgnoreCase(language)) {
            return 4;
        }

        return 1;
    }

    /**
     * replace stored payment method, payment status and language references with the given data
     * @param mStrData reference data holding PaymentMethod, PaymentStatus and Language arrays
     */
    public static final void saveReferences(JsonObject mStrData) {
        // Collects the deletes and inserts of all three groups. They run only once, at the end,
        // in one call.
        StringBuilder strSQL = new StringBuilder();
        // Shared by all three groups and replaced with a new object for every row, so no property
        // carries over between rows.
        JsonObject objParam;

        //region Payment Method
        try{
            // If the key is absent or its array is empty, no delete is queued and the stored rows
            // of that group stay as they are.
            if(mStrData.get("PaymentMethod") != null){
                //array
                JsonArray arrData= mStrData.get("PaymentMethod").getAsJsonArray();
                if(arrData.size()>0) {
                    int iRecords = arrData.size();
                    //clear all
                    KpDbHelper mBHelper = KpDbHelper.getInstance();
                    StringBuilder strSqlData = new StringBuilder();
                    strSqlData.append(" delete from ").append("ktv_lib_payment_reference").append(" where GroupRef = 'PaymentMethod' ");
                    // The delete runs with the inserts at the end, so a failure keeps the old
                    // rows.
                    strSqlData.append(";\n");

                    //insert data
                    for (int i = 0; i < iRecords; i++) {
                        //get data from arr
                        JsonObject objData = arrData.get(i).getAsJsonObject();

                        // Every property of the object becomes one row. A value Gson cannot read
                        // as a String throws and ends this group, and none of its statements
                        // are kept.
                        for (Map.Entry<String, JsonElement> entry : objData.entrySet()) {
                            objParam = new JsonObject();
                            objParam.addProperty("GroupRef", "PaymentMethod");
                            // The array index becomes the record key, so all properties of the
                            // second object get GroupIDRef 1. Each save renumbers the records from
                            // 0, and the load queries join sibling rows on this key.
                            objParam.addProperty("GroupIDRef", i);
                            objParam.addProperty("LabelRef", entry.getKey());
                            //value
                            objParam.addProperty("ValueRef", new Gson().fromJson(entry.getValue(), String.class));
                            //format insert statement
                            strSqlData.append(KpEPaymentReference.buildInsertStatement(objParam));
                        }
                    }
                    // Statements are added only after the whole array has been processed, so
                    // strSQL holds complete groups only.
                    strSQL.append(strSqlData);
                }
            }
        }catch (Exception e){e.printStackTrace();}
        // endregion

        //region Payment Status
        try{
            if(mStrData.get("PaymentStatus") != null){
                //array
                JsonArray arrData= mStrData.get("PaymentStatus").getAsJsonArray();
                if(arrData.size()>0) {
                    int iRecords = arrData.size();
                    //clear all
                    KpDbHelper mBHelper = KpDbHelper.getInstance();
                    StringBuilder strSqlData = new StringBuilder();
                    strSqlData.append(" delete from ").append("ktv_lib_payment_reference").append(" where GroupRef = 'PaymentStatus' ");
                    strSqlData.append(";\n");

                    //insert data
                    for (int i = 0; i < iRecords; i++) {
                        //get data from arr
                        JsonObject objData = arrData.get(i).getAsJsonObject();

                        for (Map.Entry<String, JsonElement> entry : objData.entrySet()) {
                            objParam = new JsonObject();
                            objParam.addProperty("GroupRef", "PaymentStatus");
                            objParam.addProperty("GroupIDRef", i);
                            objParam.addProperty("LabelRef", entry.getKey());
                            //value
                            objParam.addProperty("ValueRef", new Gson().fromJson(entry.getValue(), String.class));
                            //format insert statement
                            strSqlData.append(KpEPaymentReference.buildInsertStatement(objParam));
                        }
                    }
                    strSQL.append(strSqlData);
                }
            }
        }catch (Exception e){e.printStackTrace();}
        //endregion

        // region language
        try{
            if(mStrData.get("Language") != null){
                //array
                JsonArray arrData= mStrData.get("Language").getAsJsonArray();
                if(arrData.size()>0) {
                    int iRecords = arrData.size();
                    //clear all
                    KpDbHelper mBhelper = KpDbHelper.getInstance();
                    StringBuilder strSqlData = new StringBuilder();
                    strSqlData.append(" delete from ").append("ktv_lib_payment_reference").append(" where GroupRef = 'Language' ");
                    strSqlData.append(";\n");

                    //insert data
                    for (int i = 0; i < iRecords; i++) {
                        //get data from arr
                        JsonObject objData = arrData.get(i).getAsJsonObject();
                        for (Map.Entry<String, JsonElement> entry : objData.entrySet()) {
                            objParam = new JsonObject();
                            objParam.addProperty("GroupRef", "Language");
                            objParam.addProperty("GroupIDRef", i);
                            objParam.addProperty("LabelRef", entry.getKey());
                            //value
                            objParam.addProperty("ValueRef", new Gson().fromJson(entry.getValue(), String.class));
                            //format insert statement
                            strSqlData.append(KpEPaymentReference.buildInsertStatement(objParam));
                        }
                    }
                    strSQL.append(strSqlData);
                }
            }
        }catch (Exception e){e.printStackTrace();}
        //endregion

        //region save all data
        try {
            // All collected deletes and inserts go in one call, so each delete commits together
            // with its inserts. Nothing is executed when no group had data.
            if(strSQL.length() > 0) {
                KpDbHelper mBHelper = KpDbHelper.getInstance();
                // The statements go as one string, each ending in ";\n".
                mBHelper.executeSqlInTransaction(strSQL.toString());
            }
        }catch (Exception e){
            // Failures are only printed, so the caller gets no signal that the references were not
            // replaced.
            e.printStackTrace();
        }
        //endregion
    }

    /**
     * build insert statement for a reference data row
     * @param dataRowJsonObject data row
     * @return sql statement
     */
    public static final String buildInsertStatement(JsonObject dataRowJsonObject){
        // The values follow the column order of getInsertHeader. For example,
        // {LabelRef:"PaymentMethod", GroupRef:"PaymentMethod", GroupIDRef:0, ValueRef:"Cash"}
        // yields insert into ... values ( 'PaymentMethod','PaymentMethod',0,'Cash' );
        return KpEPaymentReference.getInsertHeader() + " ( "
                + toSqlLiteral(dataRowJsonObject.get("LabelRef"))
                + "," + toSqlLiteral(dataRowJsonObject.get("GroupRef"))
                + "," + toSqlLiteral(dataRowJsonObject.get("GroupIDRef"))
                + "," + toSqlLiteral(dataRowJsonObject.get("ValueRef"))+" );\n";
    }

    /**
     * Converts one JSON value into SQL text. A missing value or JSON null becomes NULL, a number
     * is written unquoted, and anything else is quoted with its single quotes doubled, so O'Brien
     * becomes 'O''Brien' and true becomes 'true'.
     */
    private static String toSqlLiteral(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "NULL";
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            return element.getAsJsonPrimitive().getAsNumber().toString();
        }
        return "'" + element.getAsString().replace("'", "''") + "'";
    }


    /**
     * Returns whatever queryFirstString yields for the key in ktv_setting. Quotes in the key are
     * doubled, and a null key is concatenated as the text null.
     */
    public static String getSettingValue(String configName) {
        //escape quotes so the value cannot alter the statement
        String safeConfigName = configName == null ? null : configName.replace("'", "''");
        StringBuilder sb = new StringBuilder();
        sb.append("select setting_value from ktv_setting where setting_key = ");
        sb.append("'"+safeConfigName+"'");
        return KpDbHelper.getInstance().queryFirstString(sb.toString());
    }

    /**
     * The column order here must match the value order built in buildInsertStatement, or values
     * land in the wrong columns.
     */
    public static final String getInsertHeader(){
        return " insert into ktv_lib_payment_reference ( LabelRef,GroupRef,GroupIDRef,ValueRef) values ";
    }

}
