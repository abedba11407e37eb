/*
 * Abstract Parcelable transaction payment with eight required properties, each accessor mapped to
 * a snake_case JSON name. Instances come from create, from builder(), which returns a
 * $$AutoValue_KpTransaksiPayment.Builder, or from the Gson TypeAdapter in KpTransaksiPaymentBase.
 */
package com.quatalia.koltipaylib.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public abstract class KpTransaksiPayment implements Parcelable {
    @SerializedName("uid")
    public abstract String uid();

    @SerializedName("transaksi_total")
    public abstract String transaksiTotal();

    @SerializedName("farmer_id")
    public abstract String farmerId();

    @SerializedName("farmer_img")
    public abstract String farmerImg();

    @SerializedName("transaksi_number")
    public abstract String transaksiNumber();

    @SerializedName("farmer_name")
    public abstract String farmerName();

    @SerializedName("farmer_bean")
    public abstract List<String> farmerBean();

    /**
     * Maps to the JSON key dynamic_view despite the accessor's name.
     */
    @SerializedName("dynamic_view")
    public abstract List<KpKeyVal> dynamicKeyValue();

    /**
     * Parameters are positional and six of them are Strings, so swapping two of the same type
     * still compiles. A null in any position throws NullPointerException naming that field.
     */
    public static KpTransaksiPayment create(String uid, String transaksiTotal,
                                            String farmerId, String farmerImg,
                                            String transaksiNumber,
                                            String farmerName, List<String> farmerBean,
                                            List<KpKeyVal> dynamicKeyValue) {
        return builder()
                .uid(uid)
                .transaksiTotal(transaksiTotal)
                .farmerId(farmerId)
                .farmerImg(farmerImg)
                .transaksiNumber(transaksiNumber)
                .farmerName(farmerName)
                .farmerBean(farmerBean)
                .dynamicKeyValue(dynamicKeyValue)
                .build();

    }

    public static Builder builder() {
        return new $$AutoValue_KpTransaksiPayment.Builder();
    }

    /**
     * Returns a new adapter on each call, built around the given Gson.
     */
    public static TypeAdapter<KpTransaksiPayment> typeAdapter(Gson gson) {
        return new KpTransaksiPaymentBase.KpTransaksiPaymentTypeAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder uid(String uid);

        public abstract Builder transaksiTotal(String transaksiTotal);

        public abstract Builder farmerId(String farmerId);

        public abstract Builder farmerImg(String farmerImg);

        public abstract Builder transaksiNumber(String transaksiNumber);

        public abstract Builder farmerName(String farmerName);

        public abstract Builder farmerBean(List<String> farmerBean);

        /**
         * The parameter name differs from the property name; only the method name dynamicKeyValue
         * identifies the property.
         */
        public abstract Builder dynamicKeyValue(List<KpKeyVal> keyVals);

        public abstract KpTransaksiPayment build();
    }


}
