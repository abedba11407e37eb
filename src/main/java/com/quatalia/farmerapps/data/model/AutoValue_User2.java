/*
 * Carries a second user record, thirty profile properties, across an Android Parcel. writeToParcel
 * writes every accessor through writeValue in a fixed order. CREATOR reads that same order back
 * into the package-private constructor, which hands all thirty values unchanged to UserModel.
 * Twenty-eight values are strings, while latitude and longitude are boxed Doubles, so either may
 * be null.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete User2 the Builder makes, parcelled property by property.
 */
final class AutoValue_User2 extends UserModel {
    /**
     * Argument order here is the order createFromParcel reads, and the twelfth and thirteenth
     * arguments are the Double coordinates.
     */
    AutoValue_User2(String userName, String name, String address, String phone, String email, String birthDate, String gender, String provinceName, String districtName, String subDistrictName, String villageName, Double latitude, Double longitude, String foto, String groupName, String commodityName, String supplierId, String supplierType, String supplierCode, String farmerType, String handphoneType, String isCertType, String partnerId, String villageID, String personID, String personExtID, String language, String nik, String token, String statusCode) {
        super(userName, name, address, phone, email, birthDate, gender, provinceName, districtName, subDistrictName, villageName, latitude, longitude, foto, groupName, commodityName, supplierId, supplierType, supplierCode, farmerType, handphoneType, isCertType, partnerId, villageID, personID, personExtID, language, nik, token, statusCode);
    }

    /**
     * Reading order must match writeToParcel slot for slot. If two String slots were swapped,
     * their values would silently trade places. If a String slot and a Double slot were swapped,
     * the cast would fail with ClassCastException inside createFromParcel.
     */
    public static final Parcelable.Creator<AutoValue_User2> CREATOR = new Parcelable.Creator<AutoValue_User2>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_User2 createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_User2(
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (Double) in.readValue(User2.class.getClassLoader()),
                    (Double) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()),
                    (String) in.readValue(User2.class.getClassLoader()));
        }

        @Override
        public AutoValue_User2[] newArray(int size) {
            // Returns an empty array of the requested size, which the Parcelable machinery uses
            // when it unparcels arrays of this type.
            return new AutoValue_User2[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because nothing parcelled here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userName());
        dest.writeValue(name());
        dest.writeValue(address());
        dest.writeValue(phone());
        dest.writeValue(email());
        dest.writeValue(birthDate());
        dest.writeValue(gender());
        dest.writeValue(provinceName());
        dest.writeValue(districtName());
        dest.writeValue(subDistrictName());
        dest.writeValue(villageName());
        // The boxed Double goes through writeValue with its type tag, so a missing position stays
        // null instead of turning into 0.0.
        dest.writeValue(latitude());
        dest.writeValue(longitude());
        dest.writeValue(foto());
        dest.writeValue(groupName());
        dest.writeValue(commodityName());
        dest.writeValue(supplierId());
        dest.writeValue(supplierType());
        dest.writeValue(supplierCode());
        dest.writeValue(farmerType());
        dest.writeValue(handphoneType());
        dest.writeValue(isCertType());
        dest.writeValue(partnerId());
        dest.writeValue(villageID());
        dest.writeValue(personID());
        dest.writeValue(personExtID());
        dest.writeValue(language());
        dest.writeValue(nik());
        dest.writeValue(token());
        // statusCode is the thirtieth and last slot. A new property goes after it here, after the
        // last readValue in CREATOR, and at the same position among the constructor parameters.
        dest.writeValue(statusCode());
    }
}
