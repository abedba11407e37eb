/*
 * Builds the concrete Farmer value and carries it through two formats: an Android Parcel and JSON
 * via Gson. The constructor hands its 50 String properties to FarmerValue. The parcel path works
 * by position: writeToParcel writes the properties one after another, and CREATOR reads them back
 * in the same order into the constructor. GsonTypeAdapter instead stores each property under a key
 * in a JSON object, so its write and read lists must agree on key spelling but not on order. Null
 * properties come back as null on both paths.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The concrete Farmer the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_Farmer extends FarmerValue {
    /**
     * Takes the 27 data properties first and then their 23 lbl counterparts. The four status
     * properties from adoptionStatus to aqlStatus have no lbl partner. Both callers in this file,
     * CREATOR and the JSON reader, pass arguments purely by position. Inserting or reordering a
     * parameter therefore means updating both call sites and the write order in writeToParcel to
     * match.
     */
    AutoValue_Farmer(String nama, String umur, String handphone, String gender, String farmerGroup, String farmerCooperative, String province, String district, String subDistrict, String village, String picture, String farmerid, String address, String familyStatus, String zipCode, String ktpId, String collectorName, String bankAcountHolder, String bankName, String bankBranch, String bankAccountNumber, String bankAcountHolderRelation, String dateOfBirth, String adoptionStatus, String qualityStatus, String loyaltyStatus, String aqlStatus, String lblnama, String lblumur, String lblhandphone, String lblgender, String lblfarmerGroup, String lblfarmerCooperative, String lblprovince, String lbldistrict, String lblsubDistrict, String lblvillage, String lblpicture, String lblfarmerid, String lbladdress, String lblfamilyStatus, String lblzipCode, String lblktpId, String lblcollectorName, String lblbankAcountHolder, String lblbankName, String lblbankBranch, String lblbankAccountNumber, String lblbankAcountHolderRelation, String lbldateOfBirth) {
        super(nama, umur, handphone, gender, farmerGroup, farmerCooperative, province, district, subDistrict, village, picture, farmerid, address, familyStatus, zipCode, ktpId, collectorName, bankAcountHolder, bankName, bankBranch, bankAccountNumber, bankAcountHolderRelation, dateOfBirth, adoptionStatus, qualityStatus, loyaltyStatus, aqlStatus, lblnama, lblumur, lblhandphone, lblgender, lblfarmerGroup, lblfarmerCooperative, lblprovince, lbldistrict, lblsubDistrict, lblvillage, lblpicture, lblfarmerid, lbladdress, lblfamilyStatus, lblzipCode, lblktpId, lblcollectorName, lblbankAcountHolder, lblbankName, lblbankBranch, lblbankAccountNumber, lblbankAcountHolderRelation, lbldateOfBirth);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel. It is the reading half of the pair whose writing half is writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_Farmer> CREATOR = new Parcelable.Creator<AutoValue_Farmer>() {
        // Each readValue returns the next value and advances the parcel, so argument position
        // alone decides which property a value fills. Every value is cast to String, so a write
        // order that drifts from this read order raises no ClassCastException. The values would
        // land in the wrong properties without any error, for example nama receiving umur's value.
        // The Farmer class loader is passed for readValue's class lookups, which plain strings do
        // not need.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Farmer createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Farmer(
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()),
                    (String) in.readValue(Farmer.class.getClassLoader()));
        }

        // Lets a Parcel build a typed array of the requested length. Its slots start as null until
        // they are filled with instances from createFromParcel.
        @Override
        public AutoValue_Farmer[] newArray(int size) {
            return new AutoValue_Farmer[size];
        }
    };

    /**
     * Zero means no special contents such as file descriptors, since the parcel holds only strings
     * or nulls.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 50 properties in constructor order, data fields first and then lbl fields; flags
     * is not consulted. Each writeValue records a type tag with its value. That tag lets CREATOR
     * use readValue with a String cast, and lets a null property be written and read back as null
     * without a separate presence marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(nama());
        dest.writeValue(umur());
        dest.writeValue(handphone());
        dest.writeValue(gender());
        dest.writeValue(farmerGroup());
        dest.writeValue(farmerCooperative());
        dest.writeValue(province());
        dest.writeValue(district());
        dest.writeValue(subDistrict());
        dest.writeValue(village());
        dest.writeValue(picture());
        dest.writeValue(farmerid());
        dest.writeValue(address());
        dest.writeValue(familyStatus());
        dest.writeValue(zipCode());
        dest.writeValue(ktpId());
        dest.writeValue(collectorName());
        dest.writeValue(bankAcountHolder());
        dest.writeValue(bankName());
        dest.writeValue(bankBranch());
        dest.writeValue(bankAccountNumber());
        dest.writeValue(bankAcountHolderRelation());
        dest.writeValue(dateOfBirth());
        dest.writeValue(adoptionStatus());
        dest.writeValue(qualityStatus());
        dest.writeValue(loyaltyStatus());
        dest.writeValue(aqlStatus());
        // Label values start here, right after aqlStatus, matching the constructor's split point.
        // The 28th value in the parcel is therefore lblnama.
        dest.writeValue(lblnama());
        dest.writeValue(lblumur());
        dest.writeValue(lblhandphone());
        dest.writeValue(lblgender());
        dest.writeValue(lblfarmerGroup());
        dest.writeValue(lblfarmerCooperative());
        dest.writeValue(lblprovince());
        dest.writeValue(lbldistrict());
        dest.writeValue(lblsubDistrict());
        dest.writeValue(lblvillage());
        dest.writeValue(lblpicture());
        dest.writeValue(lblfarmerid());
        dest.writeValue(lbladdress());
        dest.writeValue(lblfamilyStatus());
        dest.writeValue(lblzipCode());
        dest.writeValue(lblktpId());
        dest.writeValue(lblcollectorName());
        dest.writeValue(lblbankAcountHolder());
        dest.writeValue(lblbankName());
        dest.writeValue(lblbankBranch());
        dest.writeValue(lblbankAccountNumber());
        dest.writeValue(lblbankAcountHolderRelation());
        dest.writeValue(lbldateOfBirth());
    }

    /** Reads and writes Farmer as a JSON object, each property under its own name. */
    static final class GsonTypeAdapter extends TypeAdapter<Farmer> {
        /**
         * Used for every conversion in this adapter: turning each property into a JSON tree,
         * writing the finished object, parsing the incoming element, and converting each member
         * back to String. The adapter keeps no other state, and the settings of this Gson
         * instance, such as its null handling, shape the output.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Builds the whole object in memory as a JsonObject and only then hands it to gson to
         * write. Output key order follows the add calls below.
         */
        @Override
        public void write(JsonWriter out, Farmer value) throws IOException {
            // A null Farmer becomes a bare JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            // gson.toJsonTree on a null property yields JsonNull, so an unset property is added as
            // a JSON null member rather than skipped. Whether that member appears in the text
            // depends on the Gson instance's null-serialization setting. Either way, read maps it
            // back to null.
            o.add("nama", gson.toJsonTree(value.nama()));
            o.add("umur", gson.toJsonTree(value.umur()));
            o.add("handphone", gson.toJsonTree(value.handphone()));
            o.add("gender", gson.toJsonTree(value.gender()));
            o.add("farmerGroup", gson.toJsonTree(value.farmerGroup()));
            o.add("farmerCooperative", gson.toJsonTree(value.farmerCooperative()));
            o.add("province", gson.toJsonTree(value.province()));
            o.add("district", gson.toJsonTree(value.district()));
            o.add("subDistrict", gson.toJsonTree(value.subDistrict()));
            o.add("village", gson.toJsonTree(value.village()));
            o.add("picture", gson.toJsonTree(value.picture()));
            o.add("farmerid", gson.toJsonTree(value.farmerid()));
            o.add("address", gson.toJsonTree(value.address()));
            o.add("familyStatus", gson.toJsonTree(value.familyStatus()));
            o.add("zipCode", gson.toJsonTree(value.zipCode()));
            o.add("ktpId", gson.toJsonTree(value.ktpId()));
            o.add("collectorName", gson.toJsonTree(value.collectorName()));
            o.add("bankAcountHolder", gson.toJsonTree(value.bankAcountHolder()));
            o.add("bankName", gson.toJsonTree(value.bankName()));
            o.add("bankBranch", gson.toJsonTree(value.bankBranch()));
            o.add("bankAccountNumber", gson.toJsonTree(value.bankAccountNumber()));
            o.add("bankAcountHolderRelation", gson.toJsonTree(value.bankAcountHolderRelation()));
            o.add("dateOfBirth", gson.toJsonTree(value.dateOfBirth()));
            o.add("adoptionStatus", gson.toJsonTree(value.adoptionStatus()));
            o.add("qualityStatus", gson.toJsonTree(value.qualityStatus()));
            o.add("loyaltyStatus", gson.toJsonTree(value.loyaltyStatus()));
            o.add("aqlStatus", gson.toJsonTree(value.aqlStatus()));
            o.add("lblnama", gson.toJsonTree(value.lblnama()));
            o.add("lblumur", gson.toJsonTree(value.lblumur()));
            o.add("lblhandphone", gson.toJsonTree(value.lblhandphone()));
            o.add("lblgender", gson.toJsonTree(value.lblgender()));
            o.add("lblfarmerGroup", gson.toJsonTree(value.lblfarmerGroup()));
            o.add("lblfarmerCooperative", gson.toJsonTree(value.lblfarmerCooperative()));
            o.add("lblprovince", gson.toJsonTree(value.lblprovince()));
            o.add("lbldistrict", gson.toJsonTree(value.lbldistrict()));
            o.add("lblsubDistrict", gson.toJsonTree(value.lblsubDistrict()));
            o.add("lblvillage", gson.toJsonTree(value.lblvillage()));
            o.add("lblpicture", gson.toJsonTree(value.lblpicture()));
            o.add("lblfarmerid", gson.toJsonTree(value.lblfarmerid()));
            o.add("lbladdress", gson.toJsonTree(value.lbladdress()));
            o.add("lblfamilyStatus", gson.toJsonTree(value.lblfamilyStatus()));
            o.add("lblzipCode", gson.toJsonTree(value.lblzipCode()));
            o.add("lblktpId", gson.toJsonTree(value.lblktpId()));
            o.add("lblcollectorName", gson.toJsonTree(value.lblcollectorName()));
            o.add("lblbankAcountHolder", gson.toJsonTree(value.lblbankAcountHolder()));
            o.add("lblbankName", gson.toJsonTree(value.lblbankName()));
            o.add("lblbankBranch", gson.toJsonTree(value.lblbankBranch()));
            o.add("lblbankAccountNumber", gson.toJsonTree(value.lblbankAccountNumber()));
            o.add("lblbankAcountHolderRelation", gson.toJsonTree(value.lblbankAcountHolderRelation()));
            o.add("lbldateOfBirth", gson.toJsonTree(value.lbldateOfBirth()));
            // Writing the tree through gson rather than straight into out applies that instance's
            // null and escaping settings to the finished object.
            gson.toJson(o, out);
        }

        /**
         * Parses the next JSON value in full before picking properties out of it. Member order in
         * the input therefore does not matter, and members with other names are ignored.
         */
        @Override
        public Farmer read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            // gson.fromJson returns null for an empty input and JsonNull for a literal null; both
            // mean there is no Farmer.
            if (e == null || e.isJsonNull()) {
                return null;
            }
            // Any other kind of value, such as an array or a bare string, makes getAsJsonObject
            // throw IllegalStateException.
            JsonObject o = e.getAsJsonObject();
            // Each lookup returns null for a missing key or a JSON null. Numbers are accepted and
            // turned into text, so a JSON number 45 under umur yields the string "45". A nested
            // object or array in a property's place fails the parse with an exception. Key strings
            // must match those used in write exactly, or the property silently reads as null.
            String nama = get(o, "nama", String.class);
            String umur = get(o, "umur", String.class);
            String handphone = get(o, "handphone", String.class);
            String gender = get(o, "gender", String.class);
            String farmerGroup = get(o, "farmerGroup", String.class);
            String farmerCooperative = get(o, "farmerCooperative", String.class);
            String province = get(o, "province", String.class);
            String district = get(o, "district", String.class);
            String subDistrict = get(o, "subDistrict", String.class);
            String village = get(o, "village", String.class);
            String picture = get(o, "picture", String.class);
            String farmerid = get(o, "farmerid", String.class);
            String address = get(o, "address", String.class);
            String familyStatus = get(o, "familyStatus", String.class);
            String zipCode = get(o, "zipCode", String.class);
            String ktpId = get(o, "ktpId", String.class);
            String collectorName = get(o, "collectorName", String.class);
            String bankAcountHolder = get(o, "bankAcountHolder", String.class);
            String bankName = get(o, "bankName", String.class);
            String bankBranch = get(o, "bankBranch", String.class);
            String bankAccountNumber = get(o, "bankAccountNumber", String.class);
            String bankAcountHolderRelation = get(o, "bankAcountHolderRelation", String.class);
            String dateOfBirth = get(o, "dateOfBirth", String.class);
            String adoptionStatus = get(o, "adoptionStatus", String.class);
            String qualityStatus = get(o, "qualityStatus", String.class);
            String loyaltyStatus = get(o, "loyaltyStatus", String.class);
            String aqlStatus = get(o, "aqlStatus", String.class);
            String lblnama = get(o, "lblnama", String.class);
            String lblumur = get(o, "lblumur", String.class);
            String lblhandphone = get(o, "lblhandphone", String.class);
            String lblgender = get(o, "lblgender", String.class);
            String lblfarmerGroup = get(o, "lblfarmerGroup", String.class);
            String lblfarmerCooperative = get(o, "lblfarmerCooperative", String.class);
            String lblprovince = get(o, "lblprovince", String.class);
            String lbldistrict = get(o, "lbldistrict", String.class);
            String lblsubDistrict = get(o, "lblsubDistrict", String.class);
            String lblvillage = get(o, "lblvillage", String.class);
            String lblpicture = get(o, "lblpicture", String.class);
            String lblfarmerid = get(o, "lblfarmerid", String.class);
            String lbladdress = get(o, "lbladdress", String.class);
            String lblfamilyStatus = get(o, "lblfamilyStatus", String.class);
            String lblzipCode = get(o, "lblzipCode", String.class);
            String lblktpId = get(o, "lblktpId", String.class);
            String lblcollectorName = get(o, "lblcollectorName", String.class);
            String lblbankAcountHolder = get(o, "lblbankAcountHolder", String.class);
            String lblbankName = get(o, "lblbankName", String.class);
            String lblbankBranch = get(o, "lblbankBranch", String.class);
            String lblbankAccountNumber = get(o, "lblbankAccountNumber", String.class);
            String lblbankAcountHolderRelation = get(o, "lblbankAcountHolderRelation", String.class);
            String lbldateOfBirth = get(o, "lbldateOfBirth", String.class);
            // Arguments go in the constructor's parameter order, the same order the parcel path
            // uses.
            return new AutoValue_Farmer(nama, umur, handphone, gender, farmerGroup, farmerCooperative, province, district, subDistrict, village, picture, farmerid, address, familyStatus, zipCode, ktpId, collectorName, bankAcountHolder, bankName, bankBranch, bankAccountNumber, bankAcountHolderRelation, dateOfBirth, adoptionStatus, qualityStatus, loyaltyStatus, aqlStatus, lblnama, lblumur, lblhandphone, lblgender, lblfarmerGroup, lblfarmerCooperative, lblprovince, lbldistrict, lblsubDistrict, lblvillage, lblpicture, lblfarmerid, lbladdress, lblfamilyStatus, lblzipCode, lblktpId, lblcollectorName, lblbankAcountHolder, lblbankName, lblbankBranch, lblbankAccountNumber, lblbankAcountHolderRelation, lbldateOfBirth);
        }

        /**
         * The result type T is inferred from the variable being assigned, so the type argument
         * passed here should describe that same type. Every call in this adapter passes
         * String.class into a String variable.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            // Checking for both absence and JsonNull before delegating lets either case return
            // null without calling gson.
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
