/*
 * Represents one payment row of the local ktv_lib_payment table as an immutable AutoValue that is
 * also Parcelable and carries Gson field names. Reads go through KpDbHelper: findByUid and
 * findAllWhere fetch rows as maps, Gson turns the list into a JsonArray, and fromJson maps each
 * object onto the Builder, filling defaults for missing keys. sumPaymentTotals and
 * sumPaymentTotalsAdjusted return aggregated totals as a raw row map. buildStatusUpdateSql only
 * produces update statements for a caller to run. The instance methods use uidBulky to reach the
 * other rows of the same bulky payment.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.util.KpDateUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * AutoValue generates the implementing class, with equals and hashCode based on the values of all
 * the getters.
 */
@AutoValue
abstract public class KpEPayment implements Parcelable {

    @Nullable
    @SerializedName("uid")
    abstract public String getUid();
    abstract public String getUidBulky();


    @Nullable
    @SerializedName("TransID")
    abstract public String getTransId();

    @Nullable
    @SerializedName("TransNumber")
    abstract public String getTransNumber();


    @Nullable
    @SerializedName("SupplierName")
    abstract public String getSupplierName();

    @Nullable
    @SerializedName("SupplierID")
    abstract public String getSupplierId();


    @Nullable
    @SerializedName("SupplierPhoto")
    abstract public String getSupplierPhoto();


    @Nullable
    @SerializedName("SupplierHandphone")
    abstract public String getSupplierHandphone();


    @Nullable
    @SerializedName("SupplierTypeName")
    abstract public String getSupplierTypeName();


    @Nullable
    @SerializedName("BankCode")
    abstract public String getBankCode();

    @Nullable
    @SerializedName("BankName")
    abstract public String getBankName();

    @Nullable
    @SerializedName("AccountNumber")
    abstract public String getAccountNumber();


    @Nullable
    @SerializedName("AccountName")
    abstract public String getAccountName();

    /**
     * After fromJson this holds the transDateConv value reformatted by KpDateUtil when that key
     * parses as yyyy-MM-dd HH:mm. Otherwise it holds the raw DateTransaction text, or "".
     */
    @Nullable
    @SerializedName("DateTransaction")
    abstract public String getDateTransaction();


    @Nullable
    @SerializedName("PaymentDetailID")
    abstract public String getPaymentDetailId();


    @Nullable
    @SerializedName("Commodity")
    abstract public String getCommodity();


    @Nullable
    @SerializedName("CommodityType")
    abstract public String getCommodityType();


    @Nullable
    @SerializedName("IsDelivered")
    abstract public String getIsDelivered();

    @Nullable
    @SerializedName("IsPartiallyPay")
    abstract public String getIsPartiallyPay();


    @Nullable
    @SerializedName("PaymentStatusID")
    abstract public String getPaymentStatusId();

    @Nullable
    @SerializedName("PaymentStatusName")
    abstract public String getPaymentStatusName();


    @Nullable
    @SerializedName("NettWeight")
    abstract public String getNettWeight();


    /**
     * The totals are kept as strings; when fromJson runs with parseCurency they hold the text of
     * KpUtils.parseCurrencyValue's result instead of the stored text.
     */
    @Nullable
    @SerializedName("TotalPaid")
    abstract public String getTotalPaid();

    @Nullable
    @SerializedName("TotalPaidPayment")
    abstract public String getTotalPaidPayment();


    @Nullable
    @SerializedName("TotalPaidCash")
    abstract public String getTotalPaidCash();

    @Nullable
    @SerializedName("UnitType")
    abstract public String getUnitType();

    @Nullable
    @SerializedName("PaymentInfo")
    abstract public List<KpEPaymentInfo> getPaymentInfo();


    @Nullable
    @SerializedName("InvoiceNumber")
    abstract public String getInvoiceNumber();

    /**
     * These five getters are required properties: build() fails unless each one gets a non-null
     * value, so fromJson gives each of them "0" when its key is absent.
     */
    abstract public String getPurchaseSelect();
    abstract public String getSync();

    abstract public String getPaymentCart();

    abstract public String getPaymentType();

    abstract public String getPaymentExpired();


    /**
     * Returns the first matching row, mapped without currency parsing, or null when no row matches
     * or any step throws.
     */
    public static KpEPayment findByUid(String uid) {
        try {
            // Quotes are doubled so the uid cannot break out of the SQL literal
            String safeUid = uid == null ? null : uid.replace("'", "''");
            ArrayList data = KpDbHelper.getInstance().queryToList("select * from ktv_lib_payment where uid = '" + safeUid + "'");
            Gson gson = new Gson();
            // queryToList returns a raw list of column maps; Gson's toJsonTree turns it into a
            // JsonArray, so the row goes through the same JsonObject path that fromJson uses for
            // any JSON input.
            if (data.size() > 0) {
                List<HashMap<String, Object>> hashMapList = data;
                JsonArray jsonArray = gson.toJsonTree(hashMapList).getAsJsonArray();
                return fromJson(jsonArray.get(0).getAsJsonObject(), false);

            }
        } catch (Exception e) {
        }

        return null;
    }
    /**
     * Every key is read with a null check, so a missing key takes a default: "" for text and "0"
     * for flags, weight and amounts. Gson drops null map values by default, so a null database
     * column also arrives here as a missing key.
     */
    public static KpEPayment fromJson(JsonObject json, boolean parseCurency) {

        Builder buildr = builder();
        String totalPaid = "0";
        String totalPaidCash = "0";
        String totalPaidPayment = "0";
        String dateTransaction = "";

        // The local names are crossed: totalPaid reads TotalPaidPayment and totalPaidPayment reads
        // TotalPaid. The setters further down cross them back, so each property still gets the key
        // of its own name; keep both sides in step when editing.
        totalPaid = json.get("TotalPaidPayment") != null ?json.get("TotalPaidPayment").getAsString() : "0";
        totalPaidCash = json.get("TotalPaidCash") != null ?json.get("TotalPaidCash").getAsString() : "0";
        totalPaidPayment = json.get("TotalPaid") != null ?json.get("TotalPaid").getAsString() : "0";
        dateTransaction = json.get("DateTransaction") != null ?json.get("DateTransaction").getAsString() : "";


        // Any exception from KpUtils.parseCurrencyValue is not caught here and leaves fromJson for
        // the caller to handle.
        if (parseCurency) {
          totalPaid =  KpUtils.parseCurrencyValue(totalPaid).toString();
          totalPaidCash =  KpUtils.parseCurrencyValue(totalPaidCash).toString();
          totalPaidPayment =  KpUtils.parseCurrencyValue(totalPaidPayment).toString();

        }

        // transDateConv overrides DateTransaction when present and parseable. When the key is
        // missing, json.get returns null and the call throws, which is caught here, so
        // dateTransaction keeps the DateTransaction text. findAllWhere never selects
        // transDateConv, so its rows always keep the raw text.
        try{
            dateTransaction = KpDateUtil.formatFullDate(KpDateUtil.parseDate("yyyy-MM-dd HH:mm",json.get("transDateConv").getAsString()));

        } catch (Exception e) {
           e.printStackTrace();
        }

        buildr.setUid(json.get("uid") != null ? json.get("uid").getAsString() : "");
        buildr.setUidBulky(json.get("uidBulky") != null ? json.get("uidBulky").getAsString() : "");
        buildr.setTransId(json.get("TransID") != null ? json.get("TransID").getAsString() : "");
        buildr.setTransNumber(json.get("TransNumber") != null ? json.get("TransNumber").getAsString() : "");
        buildr.setSupplierName(json.get("SupplierName") != null ? json.get("SupplierName").getAsString() : "");
        buildr.setSupplierId(json.get("SupplierID") != null ? json.get("SupplierID").getAsString() : "");
        buildr.setSupplierPhoto(json.get("SupplierPhoto") != null ? json.get("SupplierPhoto").getAsString() : "");
        buildr.setSupplierHandphone(json.get("SupplierHandphone") != null ? json.get("SupplierHandphone").getAsString() : "");
        buildr.setSupplierTypeName(json.get("SupplierTypeName") != null ? json.get("SupplierTypeName").getAsString() : "");
        buildr.setBankCode(json.get("BankCode") != null ? json.get("BankCode").getAsString() : "");
        buildr.setBankName(json.get("BankName") != null ? json.get("BankName").getAsString() : "");
        buildr.setAccountNumber(json.get("AccountNumber") != null ? json.get("AccountNumber").getAsString() : "");
        buildr.setAccountName(json.get("AccountName") != null ? json.get("AccountName").getAsString() : "");
        buildr.setDateTransaction(dateTransaction);
        // PaymentExpired is set twice; the later call below wins, so a missing key ends up as "0",
        // not "".
        buildr.setPaymentExpired(json.get("PaymentExpired") != null ? json.get("PaymentExpired").getAsString() : "");
        buildr.setCommodity(json.get("Commodity") != null ? json.get("Commodity").getAsString() : "");
        buildr.setCommodityType(json.get("CommodityType") != null ? json.get("CommodityType").getAsString() : "");
        buildr.setUnitType(json.get("UnitType") != null ? json.get("UnitType").getAsString() : "");
        buildr.setIsDelivered(json.get("IsDelivered") != null ? json.get("IsDelivered").getAsString() : "0");
        buildr.setIsPartiallyPay(json.get("IsPartiallyPay") != null ? json.get("IsPartiallyPay").getAsString() : "0");
        buildr.setPaymentStatusId(json.get("PaymentStatusID") != null ? json.get("PaymentStatusID").getAsString() : "");
        buildr.setPaymentStatusName(json.get("PaymentStatusName") != null ? json.get("PaymentStatusName").getAsString() : "");
        buildr.setNettWeight(json.get("NettWeight") != null ? json.get("NettWeight").getAsString() : "0");
        buildr.setTotalPaidPayment(totalPaid);
        buildr.setTotalPaidCash(totalPaidCash);
        buildr.setTotalPaid(totalPaidPayment);
        // PurchaseSelect, Sync, PaymentCart, PaymentType and PaymentExpired back required
        // properties, so their defaults must stay non-null or build() throws.
        buildr.setPurchaseSelect(json.get("PurchaseSelect") != null ? json.get("PurchaseSelect").getAsString() : "0");
        buildr.setSync(json.get("Sync") != null ? json.get("Sync").getAsString() : "0");
        buildr.setPaymentCart(json.get("PaymentCart") != null ? json.get("PaymentCart").getAsString() : "0");
        buildr.setPaymentType(json.get("PaymentType") != null ? json.get("PaymentType").getAsString() : "0");
        buildr.setPaymentExpired(json.get("PaymentExpired") != null ? json.get("PaymentExpired").getAsString() : "0");

        return buildr.build();
    }
    /**
     * where is appended directly after the table name with no space, so it must begin with one,
     * e.g. " where Sync = '0'". Any exception is swallowed: a failed query yields an empty list,
     * and a failure while mapping yields the rows mapped so far.
     */
    public static List<KpEPayment> findAllWhere(String where, boolean parseCurency) {
        List<KpEPayment> paymentData = new ArrayList<>();
        try {
            // IFNULL replaces null columns with defaults inside SQL. Columns not listed here, such
            // as SupplierID, SupplierTypeName, PaymentCart, PaymentType and PaymentExpired, never
            // reach fromJson and take its defaults.
            ArrayList data = KpDbHelper.getInstance().queryToList("select " +
                    "IFNULL(uid,'') uid," +
                    "IFNULL(uidBulky,'') uidBulky," +
                    "IFNULL(TransID,'') TransID," +
                    "IFNULL(TransNumber,'') TransNumber," +
                    "IFNULL(SupplierName,'') SupplierName," +
                    "IFNULL(SupplierPhoto,'') SupplierPhoto," +
                    "IFNULL(SupplierHandphone,'') SupplierHandphone," +
                    "IFNULL(BankCode,'') BankCode," +
                    "IFNULL(BankName,'') BankName," +
                    "IFNULL(AccountNumber,'') AccountNumber," +
                    "IFNULL(AccountName,'') AccountName," +
                    "IFNULL(DateTransaction,'') DateTransaction," +
                    "IFNULL(Commodity,'') Commodity," +
                    "IFNULL(CommodityType,'') CommodityType," +
                    "IFNULL(IsDelivered,'0') IsDelivered," +
                    "IFNULL(IsPartiallyPay,'0') IsPartiallyPay," +
                    "IFNULL(PaymentStatusID,'0') PaymentStatusID," +
                    "IFNULL(PaymentStatusName,'') PaymentStatusName," +
                    "IFNULL(TotalPaid,'0') TotalPaid," +
                    "IFNULL(TotalPaidPayment,'0') TotalPaidPayment," +
                    "IFNULL(TotalPaidCash,'0') TotalPaidCash," +
                    "IFNULL(NettWeight,'0') NettWeight," +
                    "IFNULL(UnitType,'0') UnitType," +
                    "IFNULL(PurchaseSelect,'0') PurchaseSelect," +
                    "IFNULL(Sync,'0') Sync from ktv_lib_payment" + where);

            Gson gson = new Gson();
            List<HashMap<String, Object>> hashMapList = data;
            JsonArray jsonArray = gson.toJsonTree(hashMapList).getAsJsonArray();
          for (int i = 0; i < jsonArray.size(); i++) {
            paymentData.add(fromJson(jsonArray.get(i).getAsJsonObject(), parseCurency));

          }

        } catch (Exception e) {
        }

        return paymentData;
    }
    /**
     * Returns the single aggregate row as a map with keys TotalPaid, TotalPaidCash,
     * TotalPaidPayment, NettWeight and countId, or null if anything throws. where follows the
     * table name after a space.
     */
    public static HashMap sumPaymentTotals(String where) {
        try {
          // TotalPaidPayment is the non-cash part: 0 when the cash sum is 0, otherwise
          // sum(TotalPaid) minus sum(TotalPaidCash). Rows with TotalPaid 100 and 200 and cash 50
          // and 0 give TotalPaid 300, TotalPaidCash 50 and TotalPaidPayment 250; with no cash at
          // all TotalPaidPayment is 0.
          String ral = " select  IFNULL(sum(CAST(TotalPaid as decimal)),'0') TotalPaid, IFNULL(sum(CAST(TotalPaidCash as decimal)),'0') TotalPaidCash,                    case IFNULL(sum(CAST(TotalPaidCash as decimal)),0)  \n" +
                  "                                    WHEN  0\n" +
                  "                                    THEN 0\n" +
                  "                                    ELSE IFNULL(CAST((IFNULL(sum(TotalPaid),0) - IFNULL(sum(TotalPaidCash),0)) as decimal),0 )\n" +
                  "                                    END TotalPaidPayment,\n"+
                  " IFNULL(sum(CAST(NettWeight as decimal)),'0') as NettWeight, IFNULL(count(id), 0) countId  from ktv_lib_payment " + where;

        ArrayList data = KpDbHelper.getInstance().queryToList(ral);

            // An aggregate without GROUP BY yields one row even when no rows match, with sums
            // defaulting to '0' and countId 0. If the caller's clause adds grouping and nothing
            // matches, the index fails and null is returned.
            return (HashMap) data.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

  // Totals where rows with IsPartiallyPay '2' count their TotalPaidPayment instead of TotalPaid/TotalPaidCash
  public static HashMap sumPaymentTotalsAdjusted(String where) {
    try {

      // The inner query rewrites each row first: IsPartiallyPay '2' puts TotalPaidPayment into
      // both TotalPaid and TotalPaidCash, and any other value keeps the stored pair. The outer
      // TotalPaid is sum(TotalPaid) minus sum(TotalPaidCash), not the raw sum, so a '2' row adds
      // nothing to it. A '1' row with 100 and 40 plus a '2' row with 30 gives TotalPaid 60,
      // TotalPaidCash 70 and TotalPaidPayment 60.
      String ral =  "select\n" +
            "            IFNULL(count(t1.id), 0) countId,\n" +
            "                    IFNULL(CAST((IFNULL(sum(t1.TotalPaid),0) -  IFNULL(sum(t1.TotalPaidCash),0)) as decimal),0 )  TotalPaid,\n" +
            "                    IFNULL(sum(CAST(t1.TotalPaidCash as decimal)),'0')  TotalPaidCash,\n" +
            "                    case IFNULL(sum(CAST(t1.TotalPaidCash as decimal)),0)  \n" +
            "                                    WHEN  0\n" +
            "                                    THEN 0\n" +
            "                                    ELSE IFNULL(CAST((IFNULL(sum(t1.TotalPaid),0) -  IFNULL(sum(t1.TotalPaidCash),0)) as decimal),0 )\n" +
            "                                    END TotalPaidPayment,\n" +
            "                    IFNULL(sum(CAST(t1.NettWeight as decimal)),'0') as NettWeight\n" +
            "            from (select\n" +
            "                    id,\n" +
            "            case\n" +
            "                    IFNULL(IsPartiallyPay,0)\n" +
            "                WHEN  '1'\n" +
            "                THEN IFNULL(TotalPaid,'0')\n" +
            "                WHEN  '2'\n" +
            "                THEN IFNULL(TotalPaidPayment,'0')\n" +
            "                ELSE IFNULL(TotalPaid,'0')\n" +
            "                END TotalPaid,\n" +
            "            case\n" +
            "                    IFNULL(IsPartiallyPay,0)\n" +
            "                WHEN  '1'\n" +
            "                THEN IFNULL(TotalPaidCash,'0')\n" +
            "                WHEN  '2'\n" +
            "                THEN IFNULL(TotalPaidPayment,'0')\n" +
            "                ELSE IFNULL(TotalPaidCash,'0')\n" +
            "                END TotalPaidCash,\n" +
            "                IFNULL(NettWeight,'0') NettWeight,\n" +
            "                PurchaseSelect,\n" +
            "                uidBulky," +
            "                uid" +
            "                from ktv_lib_payment ) t1 " + where;

      // where applies to the alias t1, so it can only name the columns t1 exposes: id, TotalPaid,
      // TotalPaidCash, NettWeight, PurchaseSelect, uidBulky and uid.
      ArrayList data = KpDbHelper.getInstance().queryToList(ral);

      return (HashMap) data.get(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
    /**
     * Concatenates one update per JSON row, each ending in ';', into a single string for the
     * caller to execute; an empty array gives "". The new name is read from the PaymentStatus key
     * and written to PaymentStatusName. A row missing any of the three keys throws, and the
     * statements built before it are returned without that row or any later one.
     */
    public static final String buildStatusUpdateSql(JsonArray rows, String status) {

        StringBuilder rslt = new StringBuilder();
        try {
            for (int i = 0; i < rows.size(); i++) {
                JsonObject json = rows.get(i).getAsJsonObject();
                // Quotes are doubled so the values cannot break out of the SQL literals
                rslt.append(" update ktv_lib_payment  set PaymentStatusID = '" + json.get("PaymentStatusID").getAsString().replace("'", "''") + "',PaymentStatusName = '" + json.get("PaymentStatus").getAsString().replace("'", "''") + "'  where uid = '" + json.get("uid").getAsString().replace("'", "''") + "';");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rslt.toString();
    }
    /**
     * How many payments (one per farmer) belong to the same bulky payment as this one; "0" when
     * this payment is in none.
     */
    public String getFarmerCount() {
        // uidBulky is passed as a bound argument rather than spliced into the SQL; null is bound
        // as "" because the argument array holds strings.
        String count = KpDbHelper.getInstance().queryFirstString(
                "select count(*) from ktv_lib_payment where uidBulky = ?", new String[]{getUidBulky() == null ? "" : getUidBulky()});
        // An empty result text is reported as "0".
        return count.isEmpty() ? "0" : count;
    }

    /**
     * The transaction code of the bulky payment this payment belongs to, or "" when there is none.
     */
    public String getBulkTransactionId() {
        // KpEPaymentBulky.findByUid is called only for a non-empty uidBulky; the next line turns a
        // missing row or a null code into "".
        KpEPaymentBulky bulky = getUidBulky() == null || getUidBulky().isEmpty() ? null : KpEPaymentBulky.findByUid(getUidBulky());
        return bulky != null && bulky.getTransactionCode() != null ? bulky.getTransactionCode() : "";
    }

    public static Builder builder() {
        return new $$AutoValue_KpEPayment.Builder();
    }
    @AutoValue.Builder
    abstract public static class Builder {

        abstract public Builder setUid(String value);
        abstract public Builder setUidBulky(String value);
        abstract public Builder setTransId(String value);
        abstract public Builder setTransNumber(String value);
        abstract public Builder setPaymentCart(String value);

        abstract public Builder setSupplierName(String value);
        abstract public Builder setSupplierId(String value);
        abstract public Builder setSupplierTypeName(String value);

        abstract public Builder setSupplierPhoto(String value);
        abstract public Builder setSupplierHandphone(String value);
        abstract public Builder setCommodity(String value);

        abstract public Builder setCommodityType(String value);
        abstract public Builder setIsDelivered(String value);
        abstract public Builder setIsPartiallyPay(String value);
        abstract public Builder setPurchaseSelect(String value);


        abstract public Builder setSync(String value);
        abstract public Builder setPaymentStatusId(String value);

        abstract public Builder setPaymentStatusName(String value);

        abstract public Builder setBankCode(String value);

        abstract public Builder setBankName(String value);
        abstract public Builder setAccountNumber(String value);

        abstract public Builder setAccountName(String value);
        abstract public Builder setDateTransaction(String value);

        abstract public Builder setNettWeight(String value);
        abstract public Builder setTotalPaid(String value);
        abstract public Builder setTotalPaidPayment(String value);
        abstract public Builder setTotalPaidCash(String value);
        abstract public Builder setUnitType(String value);
        abstract public Builder setPaymentExpired(String value);
        abstract public Builder setPaymentType(String value);

        /**
         * Throws IllegalStateException if any required property (uidBulky, purchaseSelect, sync,
         * paymentCart, paymentType, paymentExpired) was never set; their setters also reject null.
         */
        abstract public KpEPayment build();

    }


}
