/*
 * Immutable farmer profile decoded from a JSON object whose entries each carry a label and a
 * value, kept as pairs of properties such as lblnama and nama. Builder.fromJson walks the JSON key
 * by key, copying each entry's label into the lbl property and its value into the matching
 * property. Four status entries (AdoptionStatus, Quality, Loyalty, AQL) contribute only a value.
 * Several JSON keys differ from the property names, e.g. NIK feeds ktpId and Birthdate feeds
 * dateOfBirth. No property is nullable, so build() succeeds only when all 50 have been set.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Farmer implements Parcelable {

    /**
     * Each lbl-prefixed property holds the label text of a JSON entry and the property after it
     * holds that entry's value, so the 23 pairs stay in step and both halves come from the same
     * key.
     */
    public abstract String lblnama();
    public abstract String nama();
    public abstract String lblumur();
    public abstract String umur();
    public abstract String lblhandphone();
    public abstract String handphone();
    public abstract String lblgender();
    public abstract String gender();
    public abstract String lblfarmerGroup();
    public abstract String farmerGroup();
    public abstract String lblfarmerCooperative();
    public abstract String farmerCooperative();
    public abstract String lblprovince();
    public abstract String province();
    public abstract String lbldistrict();
    public abstract String district();
    public abstract String lblsubDistrict();
    public abstract String subDistrict();
    public abstract String lblvillage();
    public abstract String village();
    public abstract String lblpicture();
    public abstract String picture();
    public abstract String lblfarmerid();
    public abstract String farmerid();
    public abstract String lbladdress();
    public abstract String address();
    public abstract String lblfamilyStatus();
    public abstract String familyStatus();
    public abstract String lblzipCode();
    public abstract String zipCode();
    public abstract String lblbankAcountHolder();
    public abstract String bankAcountHolder();
    public abstract String lblbankName();
    public abstract String bankName();
    public abstract String lblbankBranch();
    public abstract String bankBranch();
    public abstract String lblbankAccountNumber();
    public abstract String bankAccountNumber();
    public abstract String lblbankAcountHolderRelation();
    public abstract String bankAcountHolderRelation();
    public abstract String lblktpId();
    public abstract String ktpId();
    public abstract String lblcollectorName();
    public abstract String collectorName();
    public abstract String lbldateOfBirth();
    public abstract String dateOfBirth();
    /**
     * These four have no label partner: fromJson reads only the value of their entries.
     */
    public abstract String adoptionStatus();
    public abstract String qualityStatus();
    public abstract String loyaltyStatus();
    public abstract String aqlStatus();


    /**
     * Returns a fresh builder with nothing set; every one of the 50 setters must be called before
     * build().
     */
    public static Builder builder() {
        return new AutoValue_Farmer.Builder();
    }

    /**
     * Setters use a set prefix while the accessors have none; AutoValue matches them by name, so
     * setNama fills nama.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLblnama(String value);
        public abstract Builder setNama(String value);
        public abstract Builder setLblumur(String value);
        public abstract Builder setUmur(String value);
        public abstract Builder setLblhandphone(String value);
        public abstract Builder setHandphone(String value);
        public abstract Builder setLblgender(String value);
        public abstract Builder setGender(String value);
        public abstract Builder setLblfarmerGroup(String value);
        public abstract Builder setFarmerGroup(String value);
        public abstract Builder setLblfarmerCooperative(String value);
        public abstract Builder setFarmerCooperative(String value);
        public abstract Builder setLblprovince(String value);
        public abstract Builder setProvince(String value);
        public abstract Builder setLbldistrict(String value);
        public abstract Builder setDistrict(String value);
        public abstract Builder setLblsubDistrict(String value);
        public abstract Builder setSubDistrict(String value);
        public abstract Builder setLblvillage(String value);
        public abstract Builder setVillage(String value);
        public abstract Builder setLblpicture(String value);
        public abstract Builder setPicture(String value);
        public abstract Builder setLblfarmerid(String value);
        public abstract Builder setFarmerid(String value);
        public abstract Builder setLbladdress(String value);
        public abstract Builder setAddress(String value);
        public abstract Builder setLblfamilyStatus(String value);
        public abstract Builder setFamilyStatus(String value);
        public abstract Builder setLblzipCode(String value);
        public abstract Builder setZipCode(String value);
        public abstract Builder setLblbankAcountHolder(String value);
        public abstract Builder setBankAcountHolder(String value);
        public abstract Builder setLblbankName(String value);
        public abstract Builder setBankName(String value);
        public abstract Builder setLblbankBranch(String value);
        public abstract Builder setBankBranch(String value);
        public abstract Builder setLblbankAccountNumber(String value);
        public abstract Builder setBankAccountNumber(String value);
        public abstract Builder setLblbankAcountHolderRelation(String value);
        public abstract Builder setBankAcountHolderRelation(String value);
        public abstract Builder setLblktpId(String value);
        public abstract Builder setKtpId(String value);
        public abstract Builder setLblcollectorName(String value);
        public abstract Builder setCollectorName(String value);
        public abstract Builder setLbldateOfBirth(String value);
        public abstract Builder setDateOfBirth(String value);
        public abstract Builder setAdoptionStatus(String value);
        public abstract Builder setQualityStatus(String value);
        public abstract Builder setLoyaltyStatus(String value);
        public abstract Builder setAqlStatus(String value);

        /**
         * Throws IllegalStateException when a property is left unset, and a setter given null
         * throws NullPointerException since no property is nullable.
         */
        public abstract Farmer build();

        /**
         * Expects each key to map to an object like {"label":"L","value":"V"}. The blocks below
         * are independent, so their order does not matter, and a key that is absent or JSON null
         * is skipped entirely, leaving both of its properties unset and making the final build()
         * throw.
         */
        public static Farmer fromJson(JsonObject json) {
            Builder builder = Farmer.builder();

            // has() alone is not enough: a key present with JSON null passes it and would then
            // fail in getAsJsonObject, so the isJsonNull check guards that.
            if (json.has("nama") && !json.get("nama").isJsonNull()) {
                // The label is read without a null check, so an entry object must contain a
                // non-null label; getAsJsonObject also throws IllegalStateException if the entry
                // is not an object.
                builder.setLblnama(json.get("nama").getAsJsonObject().get("label").getAsString());
                // A null value skips only the value setter; the label is already set, but the
                // unset value still makes build() fail.
                if (!json.get("nama").getAsJsonObject().get("value").isJsonNull()) {
                    // getAsString turns a numeric primitive into its text, so {"value":42} yields
                    // "42".
                    builder.setNama(json.get("nama").getAsJsonObject().get("value").getAsString());
                }
            }

            // The same key string appears four times per block, so renaming a key means changing
            // every occurrence in its block.
            if (json.has("umur") && !json.get("umur").isJsonNull()) {
                builder.setLblumur(json.get("umur").getAsJsonObject().get("label").getAsString());
                if (!json.get("umur").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setUmur(json.get("umur").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("handphone") && !json.get("handphone").isJsonNull()) {
                builder.setLblhandphone(json.get("handphone").getAsJsonObject().get("label").getAsString());
                if (!json.get("handphone").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setHandphone(json.get("handphone").getAsJsonObject().get("value").getAsString());
                }
            }

            // gender is stored as the raw string from the JSON, with no mapping to fixed codes.
            if (json.has("gender") && !json.get("gender").isJsonNull()) {
                builder.setLblgender(json.get("gender").getAsJsonObject().get("label").getAsString());
                if (!json.get("gender").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setGender(json.get("gender").getAsJsonObject().get("value").getAsString());
                }
            }

            // The JSON key and property name match exactly here, as in most blocks; keys are
            // case-sensitive, so farmergroup would not be found.
            if (json.has("farmerGroup") && !json.get("farmerGroup").isJsonNull()) {
                builder.setLblfarmerGroup(json.get("farmerGroup").getAsJsonObject().get("label").getAsString());
                if (!json.get("farmerGroup").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setFarmerGroup(json.get("farmerGroup").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("farmerCooperative") && !json.get("farmerCooperative").isJsonNull()) {
                builder.setLblfarmerCooperative(json.get("farmerCooperative").getAsJsonObject().get("label").getAsString());
                if (!json.get("farmerCooperative").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setFarmerCooperative(json.get("farmerCooperative").getAsJsonObject().get("value").getAsString());
                }
            }

            // Location entries are copied as plain strings; each value is stored as received with
            // no lookup against the other location fields.
            if (json.has("province") && !json.get("province").isJsonNull()) {
                builder.setLblprovince(json.get("province").getAsJsonObject().get("label").getAsString());
                if (!json.get("province").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setProvince(json.get("province").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("district") && !json.get("district").isJsonNull()) {
                builder.setLbldistrict(json.get("district").getAsJsonObject().get("label").getAsString());
                if (!json.get("district").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setDistrict(json.get("district").getAsJsonObject().get("value").getAsString());
                }
            }

            // subDistrict uses the same camelCase in the JSON key as in the property.
            if (json.has("subDistrict") && !json.get("subDistrict").isJsonNull()) {
                builder.setLblsubDistrict(json.get("subDistrict").getAsJsonObject().get("label").getAsString());
                if (!json.get("subDistrict").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setSubDistrict(json.get("subDistrict").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("village") && !json.get("village").isJsonNull()) {
                builder.setLblvillage(json.get("village").getAsJsonObject().get("label").getAsString());
                if (!json.get("village").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setVillage(json.get("village").getAsJsonObject().get("value").getAsString());
                }
            }

            // picture keeps whatever string the value holds; fromJson does not fetch or check it.
            if (json.has("picture") && !json.get("picture").isJsonNull()) {
                builder.setLblpicture(json.get("picture").getAsJsonObject().get("label").getAsString());
                if (!json.get("picture").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setPicture(json.get("picture").getAsJsonObject().get("value").getAsString());
                }
            }

            // farmerid stays a String, so a numeric id keeps its exact digits as sent.
            if (json.has("farmerid") && !json.get("farmerid").isJsonNull()) {
                builder.setLblfarmerid(json.get("farmerid").getAsJsonObject().get("label").getAsString());
                if (!json.get("farmerid").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setFarmerid(json.get("farmerid").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("address") && !json.get("address").isJsonNull()) {
                builder.setLbladdress(json.get("address").getAsJsonObject().get("label").getAsString());
                if (!json.get("address").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setAddress(json.get("address").getAsJsonObject().get("value").getAsString());
                }
            }

            // familyStatus and zipCode follow the same pattern; a numeric zip such as 12345
            // arrives as "12345" through getAsString.
            if (json.has("familyStatus") && !json.get("familyStatus").isJsonNull()) {
                builder.setLblfamilyStatus(json.get("familyStatus").getAsJsonObject().get("label").getAsString());
                if (!json.get("familyStatus").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setFamilyStatus(json.get("familyStatus").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("zipCode") && !json.get("zipCode").isJsonNull()) {
                builder.setLblzipCode(json.get("zipCode").getAsJsonObject().get("label").getAsString());
                if (!json.get("zipCode").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setZipCode(json.get("zipCode").getAsJsonObject().get("value").getAsString());
                }
            }

            // The JSON key spells Account with two c's while the setter is setBankAcountHolder;
            // the mismatch is only on the Java side, so the key must stay bankAccountHolder.
            if (json.has("bankAccountHolder") && !json.get("bankAccountHolder").isJsonNull()) {
                builder.setLblbankAcountHolder(json.get("bankAccountHolder").getAsJsonObject().get("label").getAsString());
                if (!json.get("bankAccountHolder").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setBankAcountHolder(json.get("bankAccountHolder").getAsJsonObject().get("value").getAsString());
                }
            }

            // Bank name, branch and account number map to same-named keys; the account number is
            // kept as text, so a long digit string is not narrowed to int or long.
            if (json.has("bankName") && !json.get("bankName").isJsonNull()) {
                builder.setLblbankName(json.get("bankName").getAsJsonObject().get("label").getAsString());
                if (!json.get("bankName").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setBankName(json.get("bankName").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("bankBranch") && !json.get("bankBranch").isJsonNull()) {
                builder.setLblbankBranch(json.get("bankBranch").getAsJsonObject().get("label").getAsString());
                if (!json.get("bankBranch").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setBankBranch(json.get("bankBranch").getAsJsonObject().get("value").getAsString());
                }
            }

            if (json.has("bankAccountNumber") && !json.get("bankAccountNumber").isJsonNull()) {
                builder.setLblbankAccountNumber(json.get("bankAccountNumber").getAsJsonObject().get("label").getAsString());
                if (!json.get("bankAccountNumber").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setBankAccountNumber(json.get("bankAccountNumber").getAsJsonObject().get("value").getAsString());
                }
            }

            // Unlike the holder key above, this key keeps the single-c spelling
            // bankAcountHolderRelation on the JSON side too.
            if (json.has("bankAcountHolderRelation") && !json.get("bankAcountHolderRelation").isJsonNull()) {
                builder.setLblbankAcountHolderRelation(json.get("bankAcountHolderRelation").getAsJsonObject().get("label").getAsString());
                if (!json.get("bankAcountHolderRelation").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setBankAcountHolderRelation(json.get("bankAcountHolderRelation").getAsJsonObject().get("value").getAsString());
                }
            }

            // The NIK entry fills the ktpId pair; the key gives no hint of the property name, so
            // search for NIK when tracing this field.
            if (json.has("NIK") && !json.get("NIK").isJsonNull()) {
                builder.setLblktpId(json.get("NIK").getAsJsonObject().get("label").getAsString());
                if (!json.get("NIK").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setKtpId(json.get("NIK").getAsJsonObject().get("value").getAsString());
                }
            }

            // The collector entry fills collectorName and lblcollectorName.
            if (json.has("collector") && !json.get("collector").isJsonNull()) {
                builder.setLblcollectorName(json.get("collector").getAsJsonObject().get("label").getAsString());
                if (!json.get("collector").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setCollectorName(json.get("collector").getAsJsonObject().get("value").getAsString());
                }
            }

            // Birthdate with a capital B fills dateOfBirth; the value is copied as received, not
            // parsed as a date.
            if (json.has("Birthdate") && !json.get("Birthdate").isJsonNull()) {
                builder.setLbldateOfBirth(json.get("Birthdate").getAsJsonObject().get("label").getAsString());
                if (!json.get("Birthdate").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setDateOfBirth(json.get("Birthdate").getAsJsonObject().get("value").getAsString());
                }
            }

            // Status entries skip the label and take only a non-null value; AdoptionStatus with a
            // capital A maps to adoptionStatus.
            if (json.has("AdoptionStatus") && !json.get("AdoptionStatus").isJsonNull()) {
                if (!json.get("AdoptionStatus").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setAdoptionStatus(json.get("AdoptionStatus").getAsJsonObject().get("value").getAsString());
                }
            }

            // Quality fills qualityStatus; a missing or null Quality entry leaves it unset, which
            // build() rejects.
            if (json.has("Quality") && !json.get("Quality").isJsonNull()) {
                if (!json.get("Quality").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setQualityStatus(json.get("Quality").getAsJsonObject().get("value").getAsString());
                }
            }

            // Loyalty maps to loyaltyStatus the same way.
            if (json.has("Loyalty") && !json.get("Loyalty").isJsonNull()) {
                if (!json.get("Loyalty").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setLoyaltyStatus(json.get("Loyalty").getAsJsonObject().get("value").getAsString());
                }
            }

            // AQL fills aqlStatus; this is the last of the 27 keys fromJson reads.
            if (json.has("AQL") && !json.get("AQL").isJsonNull()) {
                if (!json.get("AQL").getAsJsonObject().get("value").isJsonNull()) {
                    builder.setAqlStatus(json.get("AQL").getAsJsonObject().get("value").getAsString());
                }
            }

            // Every missing key surfaces here at once, since AutoValue's exception message names
            // each unset property.
            return builder.build();
        }
    }

    /**
     * Generated Gson adapter, a separate JSON path from Builder.fromJson, which reads the
     * label/value entries by hand.
     */
    public static TypeAdapter<Farmer> typeAdapter(Gson gson) {
        return new AutoValue_Farmer.GsonTypeAdapter(gson);
    }
}
