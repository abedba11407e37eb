/*
 * Defines an immutable Trader value whose eighteen optional strings pair nine values with nine
 * display labels. Instances come either from the Builder, whose setters are chained and closed
 * with build, or from JSON through the TypeAdapter that typeAdapter returns.
 */
package com.quatalia.farmerapps.data.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A trader (collector) as the trader list sends it: name, owner, address, region, phone, position
 * and picture, each with the label the server shows beside it (lbl...). Every value may be missing.
 */
@AutoValue
public abstract class Trader {
    @Nullable public abstract String name();
    @Nullable public abstract String ownerName();
    @Nullable public abstract String address();
    @Nullable public abstract String district();
    @Nullable public abstract String province();
    @Nullable public abstract String phone();
    /**
     * Coordinates are held as strings, not numbers, so converting them is up to whoever reads
     * them.
     */
    @Nullable public abstract String latitude();
    @Nullable public abstract String longitude();
    @Nullable public abstract String picture();
    /**
     * Each lbl property carries the caption for the value of the same name, for example lblphone
     * for phone.
     */
    @Nullable public abstract String lblname();
    @Nullable public abstract String lblownerName();
    @Nullable public abstract String lbladdress();
    @Nullable public abstract String lbldistrict();
    @Nullable public abstract String lblprovince();
    @Nullable public abstract String lblphone();
    @Nullable public abstract String lbllatitude();
    @Nullable public abstract String lbllongitude();
    @Nullable public abstract String lblpicture();

    /**
     * Each call returns a new Builder with nothing set.
     */
    public static Builder builder() {
        return new $$AutoValue_Trader.Builder();
    }

    /**
     * Takes the Gson instance in use and returns TraderModel.GsonTypeAdapter, which converts
     * Trader to and from JSON.
     */
    public static TypeAdapter<Trader> typeAdapter(Gson gson) {
        return new TraderModel.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setName(String name);
        public abstract Builder setOwnerName(String ownerName);
        public abstract Builder setAddress(String address);
        public abstract Builder setDistrict(String district);
        public abstract Builder setProvince(String province);
        public abstract Builder setPhone(String phone);
        public abstract Builder setLatitude(String latitude);
        public abstract Builder setLongitude(String longitude);
        public abstract Builder setPicture(String picture);
        public abstract Builder setLblname(String lblname);
        public abstract Builder setLblownerName(String lblownerName);
        public abstract Builder setLbladdress(String lbladdress);
        public abstract Builder setLbldistrict(String lbldistrict);
        public abstract Builder setLblprovince(String lblprovince);
        public abstract Builder setLblphone(String lblphone);
        public abstract Builder setLbllatitude(String lbllatitude);
        public abstract Builder setLbllongitude(String lbllongitude);
        public abstract Builder setLblpicture(String lblpicture);

        public abstract Trader build();
    }
}
