/*
 * Converts a bulky payment (one parent record whose uid other payment rows carry as uidBulky)
 * between JSON, an immutable AutoValue object and rows of the table ktv_lib_payment_bulky. Read
 * methods query the table through KpDbHelper, turn the returned row maps into a Gson tree, and
 * either pass the first row to fromJson or return it as JSON. The insert and update methods do not
 * touch the database; they return SQL text for the caller to run. Values go into that SQL as
 * quoted literals with single quotes doubled by escapeSql, so the column order of getInsertHeader
 * and toInsertValues must stay aligned.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.util.KpDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Immutable value type whose implementation AutoValue generates; instances come only from
 * builder(), which fromJson fills from a JSON object or a database row. The SerializedName keys
 * match both the JSON keys and the column names used in the SQL below.
 */
@AutoValue
public abstract class KpEPaymentBulky {
    @SerializedName("uid")
    public abstract String getUid();

    @SerializedName("TransactionCode")
    public abstract String getTransactionCode();

    @SerializedName("PaymentDate")
    public abstract String getPaymentDate();

    /**
     * Has no SerializedName, but fromJson reads it from the key "Sync", and toUpdateQuery always
     * writes the column as '1'.
     */
    public abstract String getSync();

    @SerializedName("EmoneyToken")
    public abstract String getEmoneyToken();

    @SerializedName("PaymentMethodID")
    public abstract String getPaymentMethodId();

    @SerializedName("PaymentMethodName")
    public abstract String getPaymentMethodName();

    @SerializedName("PaymentStatusID")
    public abstract String getPaymentStatusId();

    @SerializedName("PaymentStatusName")
    public abstract String getPaymentStatusName();

    @SerializedName("VirtualAccount")
    public abstract String getVirtualAccount();

    @SerializedName("TotalServiceCharge")
    public abstract String getTotalServiceCharge();

    @SerializedName("TotalPaidPaymentWithServiceCharge")
    public abstract String getTotalPaidPaymentWithServiceCharge();

    @SerializedName("PartnerName")
    public abstract String getPartnerName();

    @SerializedName("ExpiredDate")
    public abstract String getExpiredDate();

    @SerializedName("PIN")
    public abstract String getPin();

    @SerializedName("BuyingUnitName")
    public abstract String getBuyingUnitName();

    @SerializedName("BuyingUnitID")
    public abstract String getBuyingUnitId();

    @SerializedName("PaymentCountDown")
    public abstract String getPaymentCountDown();

    @SerializedName("CompanyCode")
    public abstract String getCompanyCode();

    @SerializedName("Notes")
    public abstract String getNotes();

    @SerializedName("SumTotalPaid")
    public abstract String getSumTotalPaid();

    @SerializedName("SumTotalPaidCash")
    public abstract String getSumTotalPaidCash();

    @SerializedName("SumTotalPaidPayment")
    public abstract String getSumTotalPaidPayment();

    @SerializedName("SumNettWeight")
    public abstract String getSumNettWeight();

    /**
     * toJsonByUid fills this key in its output with the ktv_lib_payment rows whose uidBulky equals
     * the bulky uid.
     */
    @SerializedName("PaymentDetail")
    public abstract List<KpEPayment> getPaymentDetail();

    @SerializedName("PaymentInstruction")
    public abstract List<KpEPaymentInstruction> getPaymentInstruction();

    /**
     * String.valueOf turns null into the text "null", so a null value becomes the quoted word
     * rather than SQL NULL. For example, "O'Hara" becomes "O''Hara", which is safe to place inside
     * single quotes.
     */
    private static String escapeSql(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Picks the literal form by JSON type: a missing or JSON-null element gives unquoted null, a
     * number or boolean gives its bare text (12.5 stays 12.5), and a string gives quoted escaped
     * text ("a'b" becomes 'a''b'). Arrays and objects are written as their JSON text in quotes.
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

    public static KpEPaymentBulky findByUid(String uid) {
        try {
            KpDbHelper dbHelper = KpDbHelper.getInstance();

            // KpDbHelper returns each row as a map, and the uid is inlined as an escaped literal.
            ArrayList allData = dbHelper.queryToList("select " +
                    "* from " +
                    "ktv_lib_payment_bulky " +
                    "where uid = '" + escapeSql(uid) + "'");
            // Only the first matching row is used. The method returns null when there is no row or
            // when the query or conversion throws.
            if (allData.size() > 0) {
                // Serialising the list of row maps through Gson gives JsonObjects keyed by column
                // name, which is the shape fromJson expects.
                JsonObject main = new Gson().toJsonTree(allData).getAsJsonArray().get(0).getAsJsonObject();
                KpEPaymentBulky bulky = KpEPaymentBulky.fromJson(main);

                return bulky;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns {"data": row} where the row carries an added PaymentDetail array of its child
     * payments. When no row matches or an exception is thrown, it returns an empty object with no
     * "data" key.
     */
    public static JsonObject toJsonByUid(String uid) {
        JsonObject json = new JsonObject();
        try {
            KpDbHelper dbHelper = KpDbHelper.getInstance();

            ArrayList allData = dbHelper.queryToList("select " +
                    "* from " +
                    "ktv_lib_payment_bulky " +
                    "where uid = '" + escapeSql(uid) + "'");
            if (allData.size() > 0) {
                JsonObject main = new Gson().toJsonTree(allData).getAsJsonArray().get(0).getAsJsonObject();
                // Child payments are linked only by their uidBulky column matching this uid.
                List<KpEPayment> payments = KpEPayment.findAllWhere(" where uidBulky = '" + escapeSql(uid) + "'", true);
                JsonArray paymentDetailArr = new Gson().toJsonTree(payments).getAsJsonArray();
                // The payment list is serialised by Gson, so the array's key names come from
                // KpEPayment's own field mapping.
                main.add("PaymentDetail", paymentDetailArr);
                json.add("data", main);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Builds {"PaymentBulky": [{"uid": ...}, ...]}. An empty uid lists every stored bulky payment
     * whose PaymentStatusID is '2' or '5'. Any other uid is wrapped as a single entry without
     * checking that it exists, so "abc" gives [{"uid":"abc"}].
     */
    public static JsonObject buildUidListJson(String uid) {
        JsonObject json = new JsonObject(), uidListJson = new JsonObject();
        // The try block below is the sole statement of this if, and the else further down pairs
        // with this if, not with the try.
        if (uid.equalsIgnoreCase(""))
            try {
                KpDbHelper dbHelper = KpDbHelper.getInstance();
                String sql = "SELECT " +
                        "uid " +
                        "FROM ktv_lib_payment_bulky " +
                        "WHERE PaymentStatusID IN('2','5'); ";

                ArrayList allData = dbHelper.queryToList(sql);
                // When the query throws or returns null, no PaymentBulky key is added, so callers
                // can receive an empty object.
                if (allData != null) {
                    JsonArray uidListArr = new JsonArray();
                    for (int i = 0; i < allData.size(); i++) {
                        HashMap mData = (HashMap) allData.get(i);
                        // The json variable is reassigned for each row, so every array element is
                        // a separate object.
                        json = new JsonObject();
                        json.addProperty("uid", mData.get("uid").toString());
                        uidListArr.add(json);
                    }
                    uidListJson.add("PaymentBulky", uidListArr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        else {
            JsonObject uidObject = new JsonObject();
            JsonArray uidListArr = new JsonArray();
            uidObject.addProperty("uid", uid);
            uidListArr.add(uidObject);
            uidListJson.add("PaymentBulky", uidListArr);
        }
        return uidListJson;
    }

    /**
     * Every listed key that is absent becomes an empty string, so the builder always gets a value
     * for these properties. Values are read with getAsString, so numeric row values such as 5
     * arrive as "5".
     */
    public static KpEPaymentBulky fromJson(JsonObject json) {
        Builder builder = KpEPaymentBulky.builder();
        builder.setUid(json.get("uid") != null ? json.get("uid").getAsString() : "");
        builder.setTransactionCode(json.get("TransactionCode") != null ? json.get("TransactionCode").getAsString() : "");
        builder.setPaymentDate(json.get("PaymentDate") != null ? json.get("PaymentDate").getAsString() : "");
        builder.setEmoneyToken(json.get("EmoneyToken") != null ? json.get("EmoneyToken").getAsString() : "");
        builder.setPaymentMethodId(json.get("PaymentMethodID") != null ? json.get("PaymentMethodID").getAsString() : "");
        builder.setVirtualAccount(json.get("VirtualAccount") != null ? json.get("VirtualAccount").getAsString() : "");
        builder.setTotalServiceCharge(json.get("TotalServiceCharge") != null ? json.get("TotalServiceCharge").getAsString() : "");
        builder.setPartnerName(json.get("PartnerName") != null ? json.get("PartnerName").getAsString() : "");
        builder.setExpiredDate(json.get("ExpiredDate") != null ? json.get("ExpiredDate").getAsString() : "");
        builder.setPin(json.get("PIN") != null ? json.get("PIN").getAsString() : "");
        builder.setPaymentStatusId(json.get("PaymentStatusID") != null ? json.get("PaymentStatusID").getAsString() : "");
        builder.setBuyingUnitName(json.get("BuyingUnitName") != null ? json.get("BuyingUnitName").getAsString() : "");
        builder.setBuyingUnitId(json.get("BuyingUnitID") != null ? json.get("BuyingUnitID").getAsString() : "");
        builder.setSumTotalPaid(json.get("SumTotalPaid") != null ? json.get("SumTotalPaid").getAsString() : "");
        builder.setSumTotalPaidCash(json.get("SumTotalPaidCash") != null ? json.get("SumTotalPaidCash").getAsString() : "");
        builder.setSumTotalPaidPayment(json.get("SumTotalPaidPayment") != null ? json.get("SumTotalPaidPayment").getAsString() : "");
        builder.setSumNettWeight(json.get("SumNettWeight") != null ? json.get("SumNettWeight").getAsString() : "");
        builder.setNotes(json.get("Notes") != null ? json.get("Notes").getAsString() : "");
        builder.setCompanyCode(json.get("CompanyCode") != null ? json.get("CompanyCode").getAsString() : "");
        builder.setPaymentCountDown(json.get("PaymentCountDown") != null ? json.get("PaymentCountDown").getAsString() : "");
        builder.setTotalPaidPaymentWithServiceCharge(json.get("TotalPaidPaymentWithServiceCharge") != null ? json.get("TotalPaidPaymentWithServiceCharge").getAsString() : "");
        builder.setPaymentMethodName(json.get("PaymentMethodName") != null ? json.get("PaymentMethodName").getAsString() : "");
        builder.setPaymentStatusName(json.get("PaymentStatusName") != null ? json.get("PaymentStatusName").getAsString() : "");
        builder.setSync(json.get("Sync") != null ? json.get("Sync").getAsString() : "");
        return builder.build();
    }

    /**
     * Produces one complete INSERT statement ending in ";\n", so several results can be
     * concatenated into a batch. Its 25 values follow getInsertHeader's column order exactly,
     * including transDateConv, which this class has no getter for. Missing keys become SQL null
     * through toSqlLiteral.
     */
    public static final String toInsertValues(JsonObject json) {
        String sql = "";
        sql = getInsertHeader() + " values ( " +
                toSqlLiteral(json.get("uid")) + "," +
                toSqlLiteral(json.get("TransactionCode")) + "," +
                toSqlLiteral(json.get("PaymentDate")) + "," +
                toSqlLiteral(json.get("transDateConv")) + "," +
                toSqlLiteral(json.get("PaymentMethodID")) + "," +
                toSqlLiteral(json.get("PaymentMethodName")) + "," +
                toSqlLiteral(json.get("PaymentStatusID")) + "," +
                toSqlLiteral(json.get("PaymentStatusName")) + "," +
                toSqlLiteral(json.get("PaymentCountDown")) + "," +
                toSqlLiteral(json.get("EmoneyToken")) + "," +
                toSqlLiteral(json.get("VirtualAccount")) + "," +
                toSqlLiteral(json.get("Notes")) + "," +
                toSqlLiteral(json.get("CompanyCode")) + "," +
                toSqlLiteral(json.get("PartnerName")) + "," +
                toSqlLiteral(json.get("ExpiredDate")) + "," +
                toSqlLiteral(json.get("SumTotalPaid")) + "," +
                toSqlLiteral(json.get("PIN")) + "," +
                toSqlLiteral(json.get("BuyingUnitName")) + "," +
                toSqlLiteral(json.get("BuyingUnitID")) + "," +
                toSqlLiteral(json.get("SumNettWeight")) + "," +
                toSqlLiteral(json.get("SumTotalPaidCash")) + "," +
                toSqlLiteral(json.get("SumTotalPaidPayment")) + "," +
                toSqlLiteral(json.get("TotalServiceCharge")) + "," +
                toSqlLiteral(json.get("Sync")) + "," +
                toSqlLiteral(json.get("TotalPaidPaymentWithServiceCharge")) + " ) ;\n";
        return sql;
    }

    /**
     * Builds an UPDATE for the row with the JSON's uid. Only the two totals fall back to "0" when
     * their key is absent. The other read keys must be present, and a JSON null among them is
     * written as an empty string. PaymentDate and transDateConv are set from the current clock
     * rather than the input, and Sync is forced to '1'.
     */
    public static final String toUpdateQuery(JsonObject json) {
        String sql = "";

        String totalPaidPayment = json.get("TotalPaidPaymentWithServiceCharge") != null ?
                json.get("TotalPaidPaymentWithServiceCharge").getAsString() : "0";
        String paymentMethodId = "";
        String paymentStatusId = "";
        String paymentStatusName = "";
        String transactionCode = "";
        String paymentCountDown = "";
        String virtualAccount = "";
        String companyCode = "";
        String totalServiceCharge = json.get("TotalServiceCharge") != null ? json.get("TotalServiceCharge").getAsString() : "0";
        String expiredDate = "";
        String sumTotalPaidCash = "";
        if (json.get("PaymentCountDown").isJsonNull() == false) {
            paymentCountDown = json.get("PaymentCountDown").getAsString();
        }
        if (json.get("VirtualAccount").isJsonNull() == false) {
            virtualAccount = json.get("VirtualAccount").getAsString();
        }
        if (json.get("CompanyCode").isJsonNull() == false) {
            companyCode = json.get("CompanyCode").getAsString();
        }
        if (json.get("ExpiredDate").isJsonNull() == false) {
            expiredDate = json.get("ExpiredDate").getAsString();
        }
        if (json.get("PaymentMethodID").isJsonNull() == false) {
            paymentMethodId = json.get("PaymentMethodID").getAsString();
        }
        if (json.get("PaymentStatusID").isJsonNull() == false) {
            paymentStatusId = json.get("PaymentStatusID").getAsString();
        }
        if (json.get("PaymentStatusName").isJsonNull() == false) {
            paymentStatusName = json.get("PaymentStatusName").getAsString();
        }
        if (json.get("TransactionCode").isJsonNull() == false) {
            transactionCode = json.get("TransactionCode").getAsString();
        }
        try {
            // status "1" with method "1" also records the total as cash paid
            if (paymentStatusId.equalsIgnoreCase("1") && paymentMethodId.equalsIgnoreCase("1"))
                sumTotalPaidCash = "SumTotalPaidCash = '" + escapeSql(totalPaidPayment) + "', ";
        } catch (Exception e) {
            e.printStackTrace();
        }

        sql = " update ktv_lib_payment_bulky set " +
                "PaymentCountDown = '" + escapeSql(paymentCountDown) + "'," +
                "VirtualAccount = '" + escapeSql(virtualAccount) + "'," +
                "CompanyCode = '" + escapeSql(companyCode) + "'," +
                "ExpiredDate = '" + escapeSql(expiredDate) + "'," +
                "PaymentStatusID = '" + escapeSql(paymentStatusId) + "'," +
                "PaymentStatusName = '" + escapeSql(paymentStatusName) + "'," +
                "TransactionCode = '" + escapeSql(transactionCode) + "', " +
                "TotalPaidPaymentWithServiceCharge = '" + escapeSql(totalPaidPayment) + "', " +
                "TotalServiceCharge = '" + escapeSql(totalServiceCharge) + "', " +
                "PaymentDate = '" + KpDateUtil.formatFullDate(new Date()) + "', " +
                "transDateConv = '" + KpDateUtil.formatDate("yyyy-MM-dd HH:mm", new Date()) + "', " +
                sumTotalPaidCash +
                "Sync = '1'  WHERE uid = '" + escapeSql(json.get("uid").getAsString()) + "';";
        return sql;
    }

    /**
     * Lists the 25 target columns. Adding, removing or moving one requires the same change in
     * toInsertValues, because values are matched to columns by position only.
     */
    public static final String getInsertHeader() {
        String sql = " insert into ktv_lib_payment_bulky (" +
                " uid," +
                "TransactionCode," +
                "PaymentDate," +
                "transDateConv," +
                "PaymentMethodID," +
                "PaymentMethodName," +
                "PaymentStatusID," +
                "PaymentStatusName," +
                "PaymentCountDown," +
                "EmoneyToken," +
                "VirtualAccount," +
                "Notes," +
                "CompanyCode," +
                "PartnerName," +
                "ExpiredDate," +
                "SumTotalPaid," +
                "PIN," +
                "BuyingUnitName," +
                "BuyingUnitID," +
                "SumNettWeight," +
                "SumTotalPaidCash," +
                "SumTotalPaidPayment," +
                "TotalServiceCharge," +
                "Sync," +
                "TotalPaidPaymentWithServiceCharge)" +
                " ";
        return sql;
    }


    /**
     * How many payments (one per farmer, the customers of this bulky payment) it holds.
     */
    public String getTotalCustomer() {
        // Uses a bound parameter instead of an inlined literal, and a null uid is bound as an
        // empty string, which counts payments whose uidBulky is empty.
        String count = KpDbHelper.getInstance().queryFirstString(
                "select count(*) from ktv_lib_payment where uidBulky = ?", new String[]{getUid() == null ? "" : getUid()});
        // An empty result from queryFirstString is reported as "0", so callers always receive
        // numeric text.
        return count.isEmpty() ? "0" : count;
    }

    public static Builder builder() {
        return new AutoValue_KpEPaymentBulky.Builder();

    }


    /**
     * fromJson calls every setter declared here, giving each one an empty string when its key is
     * missing.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setUid(String value);

        public abstract Builder setTransactionCode(String value);

        public abstract Builder setPaymentDate(String value);

        public abstract Builder setEmoneyToken(String value);

        public abstract Builder setPaymentMethodId(String value);

        public abstract Builder setPaymentMethodName(String value);

        public abstract Builder setPaymentStatusId(String value);

        public abstract Builder setPaymentStatusName(String value);

        public abstract Builder setTotalPaidPaymentWithServiceCharge(String value);

        public abstract Builder setTotalServiceCharge(String value);

        public abstract Builder setVirtualAccount(String value);

        public abstract Builder setPartnerName(String value);

        public abstract Builder setExpiredDate(String value);

        public abstract Builder setPin(String value);

        public abstract Builder setBuyingUnitName(String value);

        public abstract Builder setBuyingUnitId(String value);

        public abstract Builder setPaymentCountDown(String value);

        public abstract Builder setCompanyCode(String value);

        public abstract Builder setNotes(String value);

        public abstract Builder setSumTotalPaid(String value);

        public abstract Builder setSumTotalPaidCash(String value);

        public abstract Builder setSumTotalPaidPayment(String value);

        public abstract Builder setSumNettWeight(String value);

        public abstract Builder setSync(String value);


        public abstract KpEPaymentBulky build();
    }
}
