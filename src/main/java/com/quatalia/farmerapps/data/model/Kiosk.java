/*
 * Describes a trader's kiosk: owner, company, category, phone, coordinates, address, and the
 * village, sub-district, district and province. Each of these is kept as a display label plus a
 * value, and there is also a trader ID with no label. Instances come either from create, which
 * takes every field as a positional argument, or from Builder.fromJson, which fills every field
 * from a JSON object through JsonUtil. No property is @Nullable, so AutoValue rejects a null for
 * any of them, and build() requires all 23 to be set.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.util.JsonUtil;

@AutoValue
public abstract class Kiosk implements Parcelable {

    /**
     * Taken from the TraderID key when it exists, otherwise from EntityID; no label is kept for
     * it.
     */
    public abstract String traderID();

    public abstract String lblOwnerName();

    public abstract String ownerName();

    public abstract String lblCompany();

    public abstract String company();

    public abstract String lblCategory();

    public abstract String category();

    public abstract String lblHandphone();

    public abstract String handphone();

    /**
     * Latitude and longitude are kept as strings, so any numeric use must parse them first.
     */
    public abstract String lblLatitude();

    public abstract String latitude();

    public abstract String lblLongitude();

    public abstract String longitude();

    public abstract String lblAddress();

    public abstract String address();

    public abstract String lblVillageName();

    public abstract String villageName();

    public abstract String lblSubDistrictName();

    public abstract String subDistrictName();

    public abstract String lblDistrictName();

    public abstract String districtName();

    public abstract String lblProvinceName();

    public abstract String provinceName();

    public static Builder builder() {
        return new AutoValue_Kiosk.Builder();
    }

    /**
     * Arguments run as traderID, then the eleven values, then the eleven labels in the same order,
     * which differs from the property order. Since all are Strings, swapping two still compiles
     * and silently stores text in the wrong field. The chain sets all 23 properties, so build()
     * fails only on a null argument.
     */
    public static Kiosk create(String traderID, String ownerName, String company, String category, String handphone,
                               String latitude, String longitude, String address, String villageName,
                               String subDistrictName, String districtName, String provinceName,
                               String lblOwnerName,  String lblCompany, String lblCategory, String lblHandphone,
                               String lblLatitude, String lblLongitude, String lblAddress, String lblVillageName,
                               String lblSubDistrictName, String lblDistrictName, String lblProvinceName) {


        return Kiosk.builder().traderID(traderID).ownerName(ownerName).company(company)
                .category(category).handphone(handphone).latitude(latitude).longitude(longitude)
                .address(address).villageName(villageName).subDistrictName(subDistrictName)
                .districtName(districtName).provinceName(provinceName).lblOwnerName(lblOwnerName)
                .lblCompany(lblCompany).lblCategory(lblCategory).lblHandphone(lblHandphone)
                .lblLatitude(lblLatitude).lblLongitude(lblLongitude).lblAddress(lblAddress)
                .lblVillageName(lblVillageName).lblSubDistrictName(lblSubDistrictName).lblDistrictName(lblDistrictName)
                .lblProvinceName(lblProvinceName).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder traderID(String value);

        public abstract Builder lblOwnerName(String value);

        public abstract Builder ownerName(String value);

        public abstract Builder lblCompany(String value);

        public abstract Builder company(String value);

        public abstract Builder lblCategory(String value);

        public abstract Builder category(String value);

        public abstract Builder lblHandphone(String value);

        public abstract Builder handphone(String value);

        public abstract Builder lblLatitude(String value);

        public abstract Builder latitude(String value);

        public abstract Builder lblLongitude(String value);

        public abstract Builder longitude(String value);

        public abstract Builder lblAddress(String value);

        public abstract Builder address(String value);

        public abstract Builder lblVillageName(String value);

        public abstract Builder villageName(String value);

        public abstract Builder lblSubDistrictName(String value);

        public abstract Builder subDistrictName(String value);

        public abstract Builder lblDistrictName(String value);

        public abstract Builder districtName(String value);

        public abstract Builder lblProvinceName(String value);

        public abstract Builder provinceName(String value);

        public abstract Kiosk build();


        /**
         * Called as Kiosk.Builder.fromJson(json); sets every property exactly once. Each lbl
         * setter takes JsonUtil.getLabelOrEmpty and each value setter takes
         * JsonUtil.getValueOrEmpty on the same key, so the result depends on those helpers
         * returning non-null strings.
         */
        public static Kiosk fromJson(JsonObject json) {
            Builder builder = builder();
            // has only checks that the key is present, so a TraderID key holding JSON null still
            // takes this branch and does not fall back to EntityID. For an object with EntityID
            // but no TraderID, the else branch reads EntityID instead.
            if (json.has("TraderID")) {
                builder.traderID(JsonUtil.getValueOrEmpty(json, "TraderID"));
            }
            else
            {
                builder.traderID(JsonUtil.getValueOrEmpty(json, "EntityID"));
            }


            // Each following pair reads the same JSON key twice, once for its label and once for
            // its value; for example, OwnerName fills lblOwnerName and ownerName.
            builder.lblOwnerName(JsonUtil.getLabelOrEmpty(json, "OwnerName"));
            builder.ownerName(JsonUtil.getValueOrEmpty(json, "OwnerName"));

            builder.lblCompany(JsonUtil.getLabelOrEmpty(json, "Company"));
            builder.company(JsonUtil.getValueOrEmpty(json, "Company"));

            builder.lblCategory(JsonUtil.getLabelOrEmpty(json, "Category"));
            builder.category(JsonUtil.getValueOrEmpty(json, "Category"));

            builder.lblHandphone(JsonUtil.getLabelOrEmpty(json, "Handphone"));
            builder.handphone(JsonUtil.getValueOrEmpty(json, "Handphone"));

            builder.lblLatitude(JsonUtil.getLabelOrEmpty(json, "Latitude"));
            builder.latitude(JsonUtil.getValueOrEmpty(json, "Latitude"));

            builder.lblLongitude(JsonUtil.getLabelOrEmpty(json, "Longitude"));
            builder.longitude(JsonUtil.getValueOrEmpty(json, "Longitude"));

            builder.lblAddress(JsonUtil.getLabelOrEmpty(json, "Address"));
            builder.address(JsonUtil.getValueOrEmpty(json, "Address"));

            builder.lblVillageName(JsonUtil.getLabelOrEmpty(json, "VillageName"));
            builder.villageName(JsonUtil.getValueOrEmpty(json, "VillageName"));

            builder.lblSubDistrictName(JsonUtil.getLabelOrEmpty(json, "SubDistrictName"));
            builder.subDistrictName(JsonUtil.getValueOrEmpty(json, "SubDistrictName"));

            builder.lblDistrictName(JsonUtil.getLabelOrEmpty(json, "DistrictName"));
            builder.districtName(JsonUtil.getValueOrEmpty(json, "DistrictName"));

            builder.lblProvinceName(JsonUtil.getLabelOrEmpty(json, "ProvinceName"));
            builder.provinceName(JsonUtil.getValueOrEmpty(json, "ProvinceName"));

            return builder.build();
        }
    }

}
