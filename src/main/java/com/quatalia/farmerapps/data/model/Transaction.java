/*
 * Holds one transaction record as an immutable AutoValue object whose properties are all strings
 * except two lists. Several response shapes share it: sale details, farmer tips and
 * non-transaction entries. Each shape has its own static parser on the Builder. Each parser starts
 * from Transaction.builder(), copies only the JSON keys it knows and ends with build(), so it
 * never calls the setters for keys outside its shape. fromJsonDetail also fills fixed defaults for
 * payment and commodity fields, then lets an optional second object override payment status and
 * method; create sets every property in one call.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.data.model.transactionnew.ProductSell;
import com.quatalia.farmerapps.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * AutoValue generates the concrete AutoValue_Transaction and its Builder, and implements equals
 * and hashCode over every property value.
 */
@AutoValue
public abstract class Transaction implements Parcelable {
    /**
     * The five tips properties are filled by fromJsonDetailFarmerTips from the snake_case tips_*
     * keys and by create; fromJsonDetail and fromJsonDetailNonTransaction never set them.
     */
    public abstract String tipsUserName();
    public abstract String tipsStatus();
    public abstract String tipsMessage();
    public abstract String tipsValue();
    public abstract String tipsDate();

    /**
     * Each call returns a fresh, empty builder, so the parsers below never share state between
     * calls.
     */
    public static Builder builder() {
        return new AutoValue_Transaction.Builder();
    }

    /**
     * Gson calls this factory to get the adapter for Transaction; the work is done by
     * TransactionBase.TransactionTypeAdapter, constructed with the Gson instance passed in.
     */
    public static TypeAdapter<Transaction> typeAdapter(Gson gson) {
        return new TransactionBase.TransactionTypeAdapter(gson);
    }

    /**
     * Besides the AutoValue setters and build(), this builder holds the static JSON parsers; since
     * they are static, each one makes its own builder through Transaction.builder().
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder tipsUserName(String value);

        public abstract Builder tipsStatus(String value);

        public abstract Builder tipsMessage(String value);

        public abstract Builder tipsValue(String value);

        public abstract Builder tipsDate(String value);

        /**
         * Produces the immutable instance from the setters that were called; a later setter call
         * for the same property replaces an earlier one, and several parsers below depend on that.
         */
        public abstract Transaction build();


        /**
         * Builds a sales detail from json, with json2 optional. Only PaymentStatus and
         * PaymentLabel are read from json2, and they override what json supplied. A key from json
         * is copied only when it is present and not JSON null. Otherwise its setter is
         * not called, except for the fields given defaults further down.
         */
        public static Transaction fromJsonDetail(JsonObject json, @Nullable JsonObject json2) {
            // The order of the blocks below matters wherever two keys feed the same setter,
            // because the last call wins.
            Builder builder = Transaction.builder();

            // Replacing null with an empty object lets the json2 checks near the end run with
            // has() alone; those checks then find nothing, and json's values stay.
            if(json2 == null){
                json2 = new JsonObject();
            }

            // The response's TransactionDate goes to date here, whereas
            // fromJsonDetailNonTransaction stores the same key in the TransactionDate property.
            if (json.has("TransactionDate") && !json.get("TransactionDate").isJsonNull()) {
                builder.date(JsonUtil.getValueOrEmpty(json, "TransactionDate"));
            }

            // Gross, Nett and VolumeCutting go through StringUtils.replace with "Ton" and "" before
            // being stored, so these three may differ from the raw response text. The other fields
            // are stored as JsonUtil returns them.
            if (json.has("Gross") && !json.get("Gross").isJsonNull()) {
                // Example: if JsonUtil returns "1.5 Ton", totalGross becomes "1.5 " with the space
                // kept; a value without Ton passes through unchanged.
                builder.totalGross(StringUtils.replace(JsonUtil.getValueOrEmpty(json, "Gross"), "Ton",""));
            }

            if (json.has("PackageTotal") && !json.get("PackageTotal").isJsonNull()) {
                builder.numberPackage(JsonUtil.getValueOrEmpty(json, "PackageTotal"));
            }

            if (json.has("PackageWeight") && !json.get("PackageWeight").isJsonNull()) {
                builder.packageWeight(JsonUtil.getValueOrEmpty(json, "PackageWeight"));
            }

            if (json.has("Nett") && !json.get("Nett").isJsonNull()) {
                builder.totalNett(StringUtils.replace(JsonUtil.getValueOrEmpty(json, "Nett"), "Ton",""));
            }

            if (json.has("ContractPrice") && !json.get("ContractPrice").isJsonNull()) {
                builder.contractPrice(JsonUtil.getValueOrEmpty(json, "ContractPrice"));
            }

            // The response's TotalPrice is stored as nettPrice, not under a property named after
            // the key.
            if (json.has("TotalPrice") && !json.get("TotalPrice").isJsonNull()) {
                builder.nettPrice(JsonUtil.getValueOrEmpty(json, "TotalPrice"));
            }

            // totalIncome is set here and then set again from the same key in the TotalPayment
            // block further down, so the later call decides the stored value.
            if (json.has("TotalPayment") && !json.get("TotalPayment").isJsonNull()) {
                builder.totalIncome(JsonUtil.getValueOrEmpty(json, "TotalPayment"));
            }

            // Both spellings of the id key map to transactionId; the TransactionId block runs
            // second, so when both keys are present, TransactionId wins.
            if (json.has("TransactionID") && !json.get("TransactionID").isJsonNull()) {
                builder.transactionId(JsonUtil.getValueOrEmpty(json, "TransactionID"));
            }

            if (json.has("TransactionId") && !json.get("TransactionId").isJsonNull()) {
                builder.transactionId(JsonUtil.getValueOrEmpty(json, "TransactionId"));
            }

            // Lowercase status takes precedence: Status is consulted only when status is absent or
            // JSON null. This field is read with JsonUtil.getStringOrEmpty rather than
            // getValueOrEmpty.
            if (json.has("status") && !json.get("status").isJsonNull()) {
                builder.status(JsonUtil.getStringOrEmpty(json, "status"));
            } else {
                if (json.has("Status") && !json.get("Status").isJsonNull()) {
                    builder.status(JsonUtil.getStringOrEmpty(json, "Status"));
                }
            }

            if (json.has("Collector") && !json.get("Collector").isJsonNull()) {
                builder.collectorName(JsonUtil.getValueOrEmpty(json, "Collector"));
            }

            if (json.has("InsentifeBrix") && !json.get("InsentifeBrix").isJsonNull()) {
                builder.brix(JsonUtil.getValueOrEmpty(json, "InsentifeBrix"));
            }

            if (json.has("InsentifeWaste") && !json.get("InsentifeWaste").isJsonNull()) {
                builder.InsentifeWaste(JsonUtil.getValueOrEmpty(json, "InsentifeWaste"));
            }

            if (json.has("PremiumFarmer") && !json.get("PremiumFarmer").isJsonNull()) {
                builder.premiumFarmer(JsonUtil.getValueOrEmpty(json, "PremiumFarmer"));
            }

            if (json.has("TotalPaymentNoTax") && !json.get("TotalPaymentNoTax").isJsonNull()) {
                builder.totalPaymentNoTax(JsonUtil.getValueOrEmpty(json, "TotalPaymentNoTax"));
            }

            if (json.has("Tax") && !json.get("Tax").isJsonNull()) {
                builder.tax(JsonUtil.getValueOrEmpty(json, "Tax"));
            }

            // This block treats TotalPayment as an object with a value member. If it is a plain
            // string or number, or value is missing, or Nett or ContractPrice fails to parse, the
            // exception is caught and printed, and control still continues.
            if (json.has("TotalPayment") && !json.get("TotalPayment").isJsonNull() ) {
                try {
                    if (TextUtils.isEmpty(json.get("TotalPayment").getAsJsonObject().get("value").getAsString())) {
                        String vollkg = StringUtils.replace(JsonUtil.getValueOrEmpty(json, "Nett"), "Ton","");
                        String priceValue = JsonUtil.getValueOrEmpty(json, "ContractPrice");

                        if (!TextUtils.isEmpty(vollkg) && !TextUtils.isEmpty(priceValue)) {
                            Double.valueOf(vollkg).doubleValue();
                            Double.valueOf(priceValue).doubleValue();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs whether or not the try above threw, so an unexpected TotalPayment shape
                // never stops the rest of the parsing.
                builder.totalIncome(JsonUtil.getValueOrEmpty(json, "TotalPayment"));
            }

            if (json.has("InvoiceNumber") && !json.get("InvoiceNumber").isJsonNull()) {
                builder.invoiceNumber(JsonUtil.getValueOrEmpty(json, "InvoiceNumber"));
            }

            if (json.has("Transport") && !json.get("Transport").isJsonNull()) {
                builder.transport(JsonUtil.getValueOrEmpty(json, "Transport"));
            }
            // SupplyBatchNumber and SupplyBatchDate are stored as batchNumber and batchDate.
            if (json.has("SupplyBatchNumber") && !json.get("SupplyBatchNumber").isJsonNull()) {
                builder.batchNumber(JsonUtil.getValueOrEmpty(json, "SupplyBatchNumber"));
            }

            if (json.has("SupplyBatchDate") && !json.get("SupplyBatchDate").isJsonNull()) {
                builder.batchDate(JsonUtil.getValueOrEmpty(json, "SupplyBatchDate"));
            }

            if (json.has("VolumeCutting") && !json.get("VolumeCutting").isJsonNull()) {
                builder.volumeCutting(StringUtils.replace(JsonUtil.getValueOrEmpty(json, "VolumeCutting"),"Ton",""));
            }

            if (json.has("Waste") && !json.get("Waste").isJsonNull()) {
                builder.waste(JsonUtil.getValueOrEmpty(json, "Waste"));
            }
            // From here through TransactionType, each absent or null key gets a default instead:
            // "0" for the three charges, "-" for paymentStatus and paymentMethod, and "" for uid
            // and the commodity and type fields. This parser therefore always calls these setters.
            if (json.has("ServiceCharge") && !json.get("ServiceCharge").isJsonNull()) {
                // ServiceCharge is stored as serviceFee.
                builder.serviceFee(JsonUtil.getValueOrEmpty(json, "ServiceCharge"));
            } else {
                builder.serviceFee("0");
            }

            if (json.has("PaymentStatus") && !json.get("PaymentStatus").isJsonNull()) {
                builder.paymentStatus(JsonUtil.getValueOrEmpty(json, "PaymentStatus"));
            } else {
                builder.paymentStatus("-");
            }

            if (json.has("TransactionServiceCharge") && !json.get("TransactionServiceCharge").isJsonNull()) {
                builder.transactionServiceCharge(JsonUtil.getValueOrEmpty(json, "TransactionServiceCharge"));
            } else {
                builder.transactionServiceCharge("0");
            }

            if (json.has("DisburseServiceCharge") && !json.get("DisburseServiceCharge").isJsonNull()) {
                builder.disburseServiceCharge(JsonUtil.getValueOrEmpty(json, "DisburseServiceCharge"));
            } else {
                builder.disburseServiceCharge("0");
            }

            if (json.has("PaymentMethod") && !json.get("PaymentMethod").isJsonNull()) {
                builder.paymentMethod(JsonUtil.getValueOrEmpty(json, "PaymentMethod"));
            } else {
                builder.paymentMethod("-");
            }

            if (json.has("uid") && !json.get("uid").isJsonNull()) {
                builder.uid(JsonUtil.getValueOrEmpty(json, "uid"));
            } else {
                builder.uid("");
            }

            if (json.has("CommodityName") && !json.get("CommodityName").isJsonNull()) {
                builder.CommodityName(JsonUtil.getValueOrEmpty(json, "CommodityName"));
            } else {
                builder.CommodityName("");
            }

            if (json.has("CommoditySpecies") && !json.get("CommoditySpecies").isJsonNull()) {
                builder.CommoditySpecies(JsonUtil.getValueOrEmpty(json, "CommoditySpecies"));
            } else {
                builder.CommoditySpecies("");
            }

            if (json.has("CommodityType") && !json.get("CommodityType").isJsonNull()) {
                builder.CommodityType(JsonUtil.getValueOrEmpty(json, "CommodityType"));
            } else {
                builder.CommodityType("");
            }

            // TransactionType falls back to "", the last of the defaulted fields.
            if (json.has("TransactionType") && !json.get("TransactionType").isJsonNull()) {
                builder.TransactionType(JsonUtil.getValueOrEmpty(json, "TransactionType"));
            } else {
                builder.TransactionType("");
            }

            // Placed after the PaymentStatus and PaymentMethod blocks so the override also beats
            // the "-" default; moved earlier, json would undo it. These reads call getAsString
            // directly rather than JsonUtil, so an object member throws
            // UnsupportedOperationException.
            if (json2.has("PaymentStatus") && !json2.get("PaymentStatus").isJsonNull()) {
                builder.paymentStatus(json2.get("PaymentStatus").getAsString());
            }

            // json2's PaymentLabel feeds paymentMethod; there is no separate label property.
            if (json2.has("PaymentLabel") && !json2.get("PaymentLabel").isJsonNull()) {
                builder.paymentMethod(json2.get("PaymentLabel").getAsString());
            }

            // getAsJsonArray casts the member, so PaymentDetail must be an array of objects or
            // this throws. An empty array still sets an empty list, while an absent or null key
            // leaves splitPaymentDetails without a setter call here.
            if (json.has("PaymentDetail") && !json.get("PaymentDetail").isJsonNull()) {
                JsonArray jsonArray = json.getAsJsonArray("PaymentDetail");
                ArrayList<SplitPaymentDetail> sp = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                    // Values are passed by position, so their order must match
                    // SplitPaymentDetail.create's parameters; all six keys are read from the array
                    // entry, not from json.
                    SplitPaymentDetail model = SplitPaymentDetail.create(
                            JsonUtil.getValueOrEmpty(jsonObject, "DisburseAmount"),
                            JsonUtil.getValueOrEmpty(jsonObject, "PaymentDetailID"),
                            JsonUtil.getValueOrEmpty(jsonObject, "PaymentLabel"),
                            JsonUtil.getValueOrEmpty(jsonObject, "PaymentMethod"),
                            JsonUtil.getValueOrEmpty(jsonObject, "ServiceCharge"),
                            JsonUtil.getValueOrEmpty(jsonObject, "TotalDisburse")
                    );
                    sp.add(model);
                }

                builder.splitPaymentDetails(sp);
            }

            // Same pattern as PaymentDetail: each PurchasedItem object becomes one ProductSell, in
            // array order, and an empty array gives an empty list.
            if (json.has("PurchasedItem") && !json.get("PurchasedItem").isJsonNull()) {
                JsonArray jsonArray = json.getAsJsonArray("PurchasedItem");
                ArrayList<ProductSell> sp = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject getS = jsonArray.get(i).getAsJsonObject();
                    // The eight keys are read per item and passed by position, so this order must
                    // line up with ProductSell.create. The item's CommodityName and Currency are
                    // separate from the top-level keys of the same name that this method also
                    // reads.
                    ProductSell model = ProductSell.create(
                            JsonUtil.getValueOrEmpty(getS, "CommodityName"),
                            JsonUtil.getValueOrEmpty(getS, "CommoditySpecies"),
                            JsonUtil.getValueOrEmpty(getS, "CommodityType"),
                            JsonUtil.getValueOrEmpty(getS, "Qty"),
                            JsonUtil.getValueOrEmpty(getS, "SatuanBerat"),
                            JsonUtil.getValueOrEmpty(getS, "PricePerunit"),
                            JsonUtil.getValueOrEmpty(getS, "TotalAmount"),
                            JsonUtil.getValueOrEmpty(getS, "Currency")
                    );
                    sp.add(model);
                }

                builder.productSells(sp);
            }

            // These last six keys have no default: an absent or null key means this parser never
            // calls that setter.
            if (json.has("TotalAmount") && !json.get("TotalAmount").isJsonNull()) {
                builder.TotalAmount(JsonUtil.getValueOrEmpty(json, "TotalAmount"));
            }

            if (json.has("Discount") && !json.get("Discount").isJsonNull()) {
                builder.Discount(JsonUtil.getValueOrEmpty(json, "Discount"));
            }

            if (json.has("TaxItem") && !json.get("TaxItem").isJsonNull()) {
                builder.TaxItem(JsonUtil.getValueOrEmpty(json, "TaxItem"));
            }

            if (json.has("TotalTransportFee") && !json.get("TotalTransportFee").isJsonNull()) {
                builder.TotalTransportFee(JsonUtil.getValueOrEmpty(json, "TotalTransportFee"));
            }

            if (json.has("TotalServiceCharge") && !json.get("TotalServiceCharge").isJsonNull()) {
                builder.TotalServiceCharge(JsonUtil.getValueOrEmpty(json, "TotalServiceCharge"));
            }

            if (json.has("Currency") && !json.get("Currency").isJsonNull()) {
                builder.Currency(JsonUtil.getValueOrEmpty(json, "Currency"));
            }

            return builder.build();
        }

        /**
         * Reads only the five tips_* keys; no other setter is called, so the result carries just
         * the tips data.
         */
        public static Transaction fromJsonDetailFarmerTips(JsonObject json) {
            Builder builder = Transaction.builder();

            if (json.has("tips_user_name") && !json.get("tips_user_name").isJsonNull()) {
                builder.tipsUserName(JsonUtil.getValueOrEmpty(json, "tips_user_name"));
            }
            if (json.has("tips_status") && !json.get("tips_status").isJsonNull()) {
                builder.tipsStatus(JsonUtil.getValueOrEmpty(json, "tips_status"));
            }
            if (json.has("tips_message") && !json.get("tips_message").isJsonNull()) {
                builder.tipsMessage(JsonUtil.getValueOrEmpty(json, "tips_message"));
            }
            if (json.has("tips_value") && !json.get("tips_value").isJsonNull()) {
                builder.tipsValue(JsonUtil.getValueOrEmpty(json, "tips_value"));
            }
            if (json.has("tips_date") && !json.get("tips_date").isJsonNull()) {
                builder.tipsDate(JsonUtil.getValueOrEmpty(json, "tips_date"));
            }

            return builder.build();
        }

        /**
         * Copies the non-transaction keys into properties of the same name using getAsString
         * rather than JsonUtil, so an object member throws UnsupportedOperationException; no other
         * setter is called here.
         */
        public static Transaction fromJsonDetailNonTransaction(JsonObject json) {
            Builder builder = Transaction.builder();

            if (json.has("FCSalesNonTransactionID") && !json.get("FCSalesNonTransactionID").isJsonNull()) {
                builder.FCSalesNonTransactionID(json.get("FCSalesNonTransactionID").getAsString());
            }

            if (json.has("EntityID") && !json.get("EntityID").isJsonNull()) {
                builder.EntityID(json.get("EntityID").getAsString());
            }

            if (json.has("CategoryID") && !json.get("CategoryID").isJsonNull()) {
                builder.CategoryID(json.get("CategoryID").getAsString());
            }

            // Here TransactionDate stays in the TransactionDate property and date is not set, the
            // reverse of fromJsonDetail.
            if (json.has("TransactionDate") && !json.get("TransactionDate").isJsonNull()) {
                builder.TransactionDate(json.get("TransactionDate").getAsString());
            }

            // Note with a capital N is a separate property from note; of the code here, only
            // create sets the lowercase note.
            if (json.has("Note") && !json.get("Note").isJsonNull()) {
                builder.Note(json.get("Note").getAsString());
            }

            if (json.has("Value") && !json.get("Value").isJsonNull()) {
                builder.Value(json.get("Value").getAsString());
            }

            if (json.has("DateCreated") && !json.get("DateCreated").isJsonNull()) {
                builder.DateCreated(json.get("DateCreated").getAsString());
            }

            if (json.has("CreatedBy") && !json.get("CreatedBy").isJsonNull()) {
                builder.CreatedBy(json.get("CreatedBy").getAsString());
            }

            if (json.has("DateModified") && !json.get("DateModified").isJsonNull()) {
                builder.DateModified(json.get("DateModified").getAsString());
            }

            if (json.has("ModifiedBy") && !json.get("ModifiedBy").isJsonNull()) {
                builder.ModifiedBy(json.get("ModifiedBy").getAsString());
            }

            return builder.build();
        }

        @NotNull
        public abstract Builder DateModified(@NotNull String DateModified);

        @NotNull
        public abstract Builder CreatedBy(@NotNull String CreatedBy);

        @NotNull
        public abstract Builder DateCreated(@NotNull String DateCreated);

        @NotNull
        public abstract Builder Value(@NotNull String Value);

        @NotNull
        public abstract Builder Note(@NotNull String Note);

        @NotNull
        public abstract Builder ModifiedBy(@NotNull String ModifiedBy);

        @NotNull
        public abstract Builder CategoryID(@NotNull String CategoryID);

        @NotNull
        public abstract Builder TransactionDate(@NotNull String TransactionDate);

        @NotNull
        public abstract Builder EntityID(@NotNull String EntityID);

        @NotNull
        public abstract Builder FCSalesNonTransactionID(@NotNull String FCSalesNonTransactionID);

        @NotNull
        public abstract Builder Currency(@NotNull String Currency);

        @NotNull
        public abstract Builder TotalServiceCharge(@NotNull String TotalServiceCharge);

        @NotNull
        public abstract Builder TotalTransportFee(@NotNull String TotalTransportFee);

        @NotNull
        public abstract Builder TaxItem(@NotNull String TaxItem);

        @NotNull
        public abstract Builder Discount(@NotNull String Discount);

        @NotNull
        public abstract Builder TotalAmount(@NotNull String TotalAmount);

        @NotNull
        public abstract Builder TransactionType(@NotNull String TransactionType);

        @NotNull
        public abstract Builder CommodityType(@NotNull String CommodityType);

        @NotNull
        public abstract Builder CommoditySpecies(@NotNull String CommoditySpecies);

        @NotNull
        public abstract Builder CommodityName(@NotNull String CommodityName);

        @NotNull
        public abstract Builder date(@NotNull String date);

        @NotNull
        public abstract Builder totalGross(@NotNull String totalGross);

        @NotNull
        public abstract Builder numberPackage(@NotNull String numberPackage);

        @NotNull
        public abstract Builder packageWeight(@NotNull String packageWeight);

        @NotNull
        public abstract Builder totalNett(@NotNull String totalNett);

        @NotNull
        public abstract Builder contractPrice(@NotNull String contractPrice);

        @NotNull
        public abstract Builder nettPrice(@NotNull String nettPrice);

        @NotNull
        public abstract Builder totalIncome(@NotNull String totalIncome);

        @NotNull
        public abstract Builder brix(@NotNull String brix);

        @NotNull
        public abstract Builder InsentifeWaste(@NotNull String InsentifeWaste);

        /**
         * None of the parsers in this file calls sample; create is the only place here that sets
         * it.
         */
        @NotNull
        public abstract Builder sample(@NotNull String sample);

        @NotNull
        public abstract Builder status(@Nullable String status);

        @NotNull
        public abstract Builder transactionId(@NotNull String transactionId);

        @NotNull
        public abstract Builder collectorName(@NotNull String collectorName);

        @NotNull
        public abstract Builder invoiceNumber(@NotNull String invoiceNumber);

        @NotNull
        public abstract Builder tax(@NotNull String tax);

        @NotNull
        public abstract Builder totalPaymentNoTax(@NotNull String totalPaymentNoTax);

        @NotNull
        public abstract Builder premiumFarmer(@NotNull String premiumFarmer);

        @NotNull
        public abstract Builder transport(@NotNull String transport);

        @NotNull
        public abstract Builder batchNumber(@NotNull String batchNumber);

        @NotNull
        public abstract Builder batchDate(@NotNull String batchDate);

        @NotNull
        public abstract Builder volumeCutting(@NotNull String volumeCutting);

        @NotNull
        public abstract Builder waste(@NotNull String waste);

        @NotNull
        public abstract Builder serviceFee(@NotNull String serviceFee);

        @NotNull
        public abstract Builder uid(@NotNull String uid);

        @NotNull
        public abstract Builder paymentStatus(@NotNull String paymentStatus);

        @NotNull
        public abstract Builder transactionServiceCharge(@NotNull String transactionServiceCharge);

        @NotNull
        public abstract Builder disburseServiceCharge(@NotNull String disburseServiceCharge);

        @NotNull
        public abstract Builder paymentMethod(@NotNull String paymentMethod);

        @NotNull
        public abstract Builder splitPaymentDetails(@NotNull List<SplitPaymentDetail> splitPaymentDetails);

        @NotNull
        public abstract Builder productSells(@NotNull List<ProductSell> productSells);

        @NotNull
        public abstract Builder note(@Nullable String note);
    }

    /**
     * AutoValue implements these accessors; each returns what the matching builder setter last
     * received.
     */
    public abstract String date();
    public abstract String totalGross();
    public abstract String numberPackage();
    public abstract String packageWeight();
    public abstract String totalNett();
    public abstract String contractPrice();
    public abstract String nettPrice();
    public abstract String totalIncome();
    public abstract String brix();
    public abstract String InsentifeWaste();
    public abstract String sample();
    public abstract String status();
    public abstract String transactionId();
    public abstract String collectorName();
    public abstract String invoiceNumber();
    public abstract String tax();
    public abstract String totalPaymentNoTax();
    public abstract String premiumFarmer();
    public abstract String transport();
    public abstract String batchNumber();
    public abstract String batchDate();
    public abstract String volumeCutting();
    public abstract String waste();
    public abstract String serviceFee();
    public abstract String uid();
    public abstract String paymentStatus();
    public abstract String transactionServiceCharge();
    public abstract String disburseServiceCharge();
    public abstract String paymentMethod();
    /**
     * Of the parsers here, only fromJsonDetail fills this list, from the PaymentDetail array.
     */
    public abstract List<SplitPaymentDetail> splitPaymentDetails();
    public abstract String CommodityName();
    public abstract String CommoditySpecies();
    public abstract String CommodityType();
    public abstract String TransactionType();
    /**
     * Of the parsers here, only fromJsonDetail fills this list, from the PurchasedItem array.
     */
    public abstract List<ProductSell> productSells();
    public abstract String note();

    /**
     * fromJsonDetail fills these six from top-level keys of the same name, with no defaults.
     */
    public abstract String TotalAmount();
    public abstract String Discount();
    public abstract String TaxItem();
    public abstract String TotalTransportFee();
    public abstract String TotalServiceCharge();
    public abstract String Currency();
    /**
     * These ten are filled only by fromJsonDetailNonTransaction and by create.
     */
    public abstract String FCSalesNonTransactionID();
    public abstract String EntityID();
    public abstract String CategoryID();
    public abstract String TransactionDate();
    public abstract String Note();
    public abstract String Value();
    public abstract String DateCreated();
    public abstract String CreatedBy();
    public abstract String DateModified();
    public abstract String ModifiedBy();

    /**
     * Sets every property in one call by passing each argument to the setter of the same name.
     * Arguments are positional, so callers must follow this long parameter order, where the
     * lowercase note and the capital Note are different slots.
     */
    public static Transaction create(
            String date,
            String totalGross,
            String numberPackage,
            String packageWeight,
            String totalNett,
            String contractPrice,
            String nettPrice,
            String totalIncome,
            String brix,
            String InsentifeWaste,
            String sample,
            String status,
            String transactionId,
            String collectorName,
            String invoiceNumber,
            String tax,
            String totalPaymentNoTax,
            String premiumFarmer,
            String transport,
            String batchNumber,
            String batchDate,
            String volumeCutting,
            String waste,
            String serviceFee,
            String paymentStatus,
            String transactionServiceCharge,
            String disburseServiceCharge,
            String paymentMethod,
            List<SplitPaymentDetail> splitPaymentDetails,
            String CommodityName,
            String CommoditySpecies,
            String CommodityType,
            String TransactionType,
            String note,

            List<ProductSell> productSells,
            String TotalAmount,
            String Discount,
            String TaxItem,
            String TotalTransportFee,
            String TotalServiceCharge,
            String Currency,

            String FCSalesNonTransactionID,
            String EntityID,
            String CategoryID,
            String TransactionDate,
            String Note,
            String Value,
            String DateCreated,
            String CreatedBy,
            String DateModified,
            String ModifiedBy,

            String tipsUserName,
            String tipsStatus,
            String tipsMessage,
            String tipsValue,
            String tipsDate
    ) {

        // Goes through the same builder as the JSON parsers, so the result is the same AutoValue
        // type they produce.
        return Transaction.builder()
                .date(date)
                .totalGross(totalGross)
                .numberPackage(numberPackage)
                .packageWeight(packageWeight)
                .totalNett(totalNett)
                .contractPrice(contractPrice)
                .nettPrice(nettPrice)
                .totalIncome(totalIncome)
                .brix(brix)
                .InsentifeWaste(InsentifeWaste)
                .sample(sample)
                .status(status)
                .transactionId(transactionId)

                .collectorName(collectorName)
                .invoiceNumber(invoiceNumber)
                .tax(tax)
                .totalPaymentNoTax(totalPaymentNoTax)
                .premiumFarmer(premiumFarmer)
                .transport(transport)
                .batchNumber(batchNumber)
                .batchDate(batchDate)
                .volumeCutting(volumeCutting)
                .waste(waste)
                .serviceFee(serviceFee)
                .paymentStatus(paymentStatus)
                .transactionServiceCharge(transactionServiceCharge)
                .disburseServiceCharge(disburseServiceCharge)
                .paymentMethod(paymentMethod)
                .splitPaymentDetails(splitPaymentDetails)
                .CommodityName(CommodityName)
                .CommoditySpecies(CommoditySpecies)
                .CommodityType(CommodityType)
                .TransactionType(TransactionType)
                .note(note)

                .productSells(productSells)
                .TotalAmount(TotalAmount)
                .Discount(Discount)
                .TaxItem(TaxItem)
                .TotalTransportFee(TotalTransportFee)
                .TotalServiceCharge(TotalServiceCharge)
                .Currency(Currency)

                .FCSalesNonTransactionID(FCSalesNonTransactionID)
                .EntityID(EntityID)
                .CategoryID(CategoryID)
                .TransactionDate(TransactionDate)
                .Note(Note)
                .Value(Value)
                .DateCreated(DateCreated)
                .CreatedBy(CreatedBy)
                .DateModified(DateModified)
                .ModifiedBy(ModifiedBy)

                .tipsUserName(tipsUserName)
                .tipsStatus(tipsStatus)
                .tipsMessage(tipsMessage)
                .tipsValue(tipsValue)
                .tipsDate(tipsDate)
                .build();
    }
}
