/*
 * Defines a Parcelable user profile with thirty properties whose getters carry Gson JSON key
 * names. Instances come from builder(), which hands out a $$AutoValue_User2.Builder, or from
 * create, which fills every builder setter from its arguments and then calls build. In each
 * @SerializedName, value is the key Gson writes and alternate lists extra keys it also accepts on
 * read, so payloads using either spelling map to the same property. JSON conversion is obtained
 * through typeAdapter.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class User2 implements Parcelable {

    /**
     * Under Gson's meaning of this annotation, {"username":"a"} and {"userName":"a"} both set
     * userName() to "a", and writing uses "username".
     */
    @SerializedName(alternate = "userName", value = "username")
    public abstract String userName();

    /**
     * Three spellings map to this property: "PersonName" as the written key, plus "name" and
     * "Name" on read.
     */
    @SerializedName(alternate = {"name", "Name"}, value = "PersonName")
    public abstract String name();

    @SerializedName(alternate = "address", value = "Address")
    public abstract String address();

    @SerializedName(alternate = "phone", value = "Handphone")
    public abstract String phone();

    @SerializedName(alternate = "email", value = "Email")
    public abstract String email();

    @SerializedName(alternate = "birthDate", value = "DateOfBirthDate")
    public abstract String birthDate();

    @SerializedName(alternate = "gender", value = "Gender")
    public abstract String gender();

    @SerializedName(alternate = "provinceName", value = "ProvinceName")
    public abstract String provinceName();

    @SerializedName(alternate = "districtName", value = "DistrictName")
    public abstract String districtName();

    @SerializedName(alternate = "subDistrictName", value = "SubDistrictName")
    public abstract String subDistrictName();

    @SerializedName(alternate = "villageName", value = "VillageName")
    public abstract String villageName();

    /**
     * Latitude and longitude are the only non-String properties and are held as boxed Double.
     */
    @SerializedName(alternate = "latitude", value = "Latitude")
    public abstract Double latitude();

    @SerializedName(alternate = "longitude", value = "Longitude")
    public abstract Double longitude();

    @SerializedName(alternate = "foto", value = "Foto")
    public abstract String foto();

    @SerializedName(alternate = "groupName", value = "GroupName")
    public abstract String groupName();

    /**
     * Here the written key is "commodity", not the getter's name; "commodityName" is only the
     * alternate.
     */
    @SerializedName(alternate = "commodityName", value = "commodity")
    public abstract String commodityName();

    @SerializedName(alternate = "supplierId", value = "SupplierID")
    public abstract String supplierId();

    @SerializedName(alternate = "supplierType", value = "SupplierType")
    public abstract String supplierType();

    @SerializedName(alternate = "supplierCode", value = "SupplierCode")
    public abstract String supplierCode();

    @SerializedName(alternate = "farmerType", value = "FarmerType")
    public abstract String farmerType();

    @SerializedName(alternate = "partnerId", value = "PartnerID")
    public abstract String partnerId();

    @SerializedName(alternate = "handphoneType", value = "HandphoneType")
    public abstract String handphoneType();

    @SerializedName(alternate = "isCertType", value = "IsCertType")
    public abstract String isCertType();

    @SerializedName(alternate = "villageID", value = "VillageID")
    public abstract String villageID();

    @SerializedName(alternate = "personID", value = "PersonID")
    public abstract String personID();

    @SerializedName(alternate = "personExtID", value = "PersonExtID")
    public abstract String personExtID();

    /**
     * This key has no alternate, so only the exact spelling "language" matches.
     */
    @SerializedName("language")
    public abstract String language();

    @SerializedName(alternate = "nik", value = "NIK")
    public abstract String nik();

    /**
     * Like language, token has a single key and no alternate.
     */
    @SerializedName("token")
    public abstract String token();

    @SerializedName(alternate = "statusCode", value = "StatusCode")
    public abstract String statusCode();

    /**
     * Parameter order differs from getter order: after farmerType it takes handphoneType,
     * isCertType, then partnerId. Most arguments are Strings, so a caller passing values in getter
     * order still compiles but stores them in the wrong properties.
     */
    public static User2 create(String userName, String name, String address, String phone, String email
            , String birthDate, String gender, String provinceName, String districtName
            , String subDistrictName, String villageName, Double latitude, Double longitude, String foto
            , String groupName, String commodityName, String supplierId, String supplierType, String supplierCode
            , String farmerType, String handphoneType, String isCertType, String partnerId, String villageID
            , String personID, String personExtID, String language, String nik, String token, String statusCode) {

        // Each argument goes to the setter of the same name, so the order inside the chain does
        // not matter. build() produces the finished instance.
        return builder()
                .userName(userName)
                .name(name)
                .address(address)
                .phone(phone)
                .email(email)
                .birthDate(birthDate)
                .gender(gender)
                .provinceName(provinceName)
                .districtName(districtName)
                .subDistrictName(subDistrictName)
                .villageName(villageName)
                .latitude(latitude)
                .longitude(longitude)
                .foto(foto)
                .groupName(groupName)
                .commodityName(commodityName)
                .supplierId(supplierId)
                .supplierType(supplierType)
                .supplierCode(supplierCode)
                .farmerType(farmerType)
                .handphoneType(handphoneType)
                .isCertType(isCertType)
                .partnerId(partnerId)
                .villageID(villageID)
                .personID(personID)
                .personExtID(personExtID)
                .language(language)
                .nik(nik)
                .token(token)
                .statusCode(statusCode)
                .build();
    }

    /**
     * Every call starts a fresh builder, so no state is shared between builds.
     */
    public static Builder builder() {
        return new $$AutoValue_User2.Builder();
    }

    /**
     * Setters mirror the getters one for one and return the builder so calls can chain, ending in
     * build().
     */
    public static abstract class Builder {
        public abstract Builder userName(String userName);

        public abstract Builder name(String name);

        public abstract Builder address(String address);

        public abstract Builder phone(String phone);

        public abstract Builder email(String email);

        public abstract Builder birthDate(String birthDate);

        public abstract Builder gender(String gender);

        public abstract Builder provinceName(String provinceName);

        public abstract Builder districtName(String districtName);

        public abstract Builder subDistrictName(String subDistrictName);

        public abstract Builder villageName(String villageName);

        public abstract Builder latitude(Double latitude);

        public abstract Builder longitude(Double longitude);

        public abstract Builder foto(String foto);

        public abstract Builder groupName(String groupName);

        public abstract Builder commodityName(String commodityName);

        public abstract Builder supplierId(String supplierId);

        public abstract Builder supplierType(String supplierType);

        public abstract Builder supplierCode(String supplierCode);

        public abstract Builder farmerType(String farmerType);

        public abstract Builder partnerId(String partnerId);

        public abstract Builder handphoneType(String handphoneType);

        public abstract Builder isCertType(String isCertType);

        public abstract Builder villageID(String villageID);

        public abstract Builder personID(String personID);

        public abstract Builder personExtID(String personExtID);

        public abstract Builder language(String language);

        public abstract Builder nik(String nik);

        public abstract Builder token(String token);

        public abstract Builder statusCode(String statusCode);

        public abstract User2 build();
    }

    /**
     * Each call returns a new adapter bound to the given Gson. The read and write logic lives in
     * UserModel.UserTypeAdapter.
     */
    public static TypeAdapter<User2> typeAdapter(Gson gson) {
        return new UserModel.UserTypeAdapter(gson);
    }
}
