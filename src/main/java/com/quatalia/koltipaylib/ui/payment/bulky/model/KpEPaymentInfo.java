/*
 * Reads rows of ktv_lib_payment_info into immutable KpEPaymentInfo objects. queryInfos selects
 * uidParent, Label and Value with IFNULL so each arrives as text, turns the row maps into a Gson
 * tree and passes each row to fromJson. fromJson fills only those three properties, substituting
 * an empty string for an absent key.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpDbHelper;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class KpEPaymentInfo {

    public abstract String getUidParent();

    public abstract String getOrder();

    public abstract String getName();

    @SerializedName("Label")
    public abstract String getLabel();

    @SerializedName("Value")
    public abstract String getValue();

    public static KpEPaymentInfo fromJson(JsonObject json) {
        Builder builder = KpEPaymentInfo.builder();
        builder.setUidParent(json.get("uidParent") != null ? json.get("uidParent").getAsString() : "");
        builder.setLabel(json.get("Label") != null ? json.get("Label").getAsString() : "");
        builder.setValue(json.get("Value") != null ? json.get("Value").getAsString() : "");
        return builder.build();
    }

    /**
     * The where text is appended straight after the table name, so it must start with a space, as
     * in " where uidParent = 'x'". An empty string selects every row. If the query or a conversion
     * throws, the exception is dropped and the rows collected so far are returned, possibly none.
     */
    public static List<KpEPaymentInfo> queryInfos(String where) {
        List<KpEPaymentInfo> list = new ArrayList<>();
        try {
            KpDbHelper dbHelper = KpDbHelper.getInstance();
            // IFNULL turns SQL NULL into an empty string, so getAsString in fromJson never sees a
            // JSON null for these columns.
            String sql = "select IFNULL(uidParent,'') uidParent," +
                    "IFNULL(Label,'') Label," +
                    "IFNULL(Value,'') Value " +
                    " from ktv_lib_payment_info" + where;
            ArrayList allData = dbHelper.queryToList(sql);
            JsonArray arr = new Gson().toJsonTree(allData).getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) {
                list.add(fromJson(arr.get(i).getAsJsonObject()));
            }
        } catch (Exception e) {

        }
        return list;
    }

    public static Builder builder() {
        return new $AutoValue_KpEPaymentInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setUidParent(String value);


        public abstract Builder setLabel(String value);

        public abstract Builder setValue(String value);


        public abstract KpEPaymentInfo build();
    }
}
