/*
 * Defines an immutable, parcelable record of a garden or pond whose properties are all strings,
 * built through an AutoValue builder and normally filled from a Gson JsonObject. fromJson reads
 * each key and copies both a display label and a value into the paired lbl… and value properties.
 * For pond-style records it falls back to other keys such as PlantationNr or
 * PondAreaBasedOnFarmer. create gives a positional path for callers that set the older fields
 * directly, and it fills the owner, planting-year, seaweed and polyculture pairs with empty
 * strings. Every property without @Nullable must get a non-null value before build(), and
 * AutoValue enforces this.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

/**
 * AutoValue generates the concrete AutoValue_Garden subclass with value-based equals, hashCode and
 * toString over every abstract property below.
 */
@AutoValue
public abstract class Garden implements Parcelable {

    /**
     * Filled from the "SurveyNr" key. It is nullable because fromJson sets it only when that key
     * holds a non-null value.
     */
    @Nullable
    public abstract String farmSurvey();

    @Nullable
    public abstract String certification();

    /**
     * Read from "landOwnerShip", or from "PondOwnershipStatus" when the first key is absent or
     * null.
     */
    @Nullable
    public abstract String landOwnerShip();

    /**
     * Required. It is read from "size", or built from "PondAreaBasedOnFarmer" with " Ha" appended,
     * so it may carry a unit suffix.
     */
    public abstract String size();

    /**
     * Required. It is read from "landCerticate", or from "PondOwnershipDoc" as a fallback.
     */
    public abstract String landCerticate();

    @Nullable
    public abstract String landUse();

    public abstract String averageYield();

    public abstract String production();

    public abstract String productiveTree();

    /**
     * Read from the "totalOtherTree" key rather than a key of the same name.
     */
    public abstract String otherTree();

    /**
     * Kept as text, not a number. It is read from "latitude", or from "Latitude" as a fallback,
     * and the same applies to longitude.
     */
    public abstract String latitude();

    public abstract String longitude();

    /**
     * Read from "gardenNr", or from "PlantationNr" as a fallback.
     */
    public abstract String gardenNr();

    /**
     * The four Batas properties are each read from the capitalised JSON key of the same name. All
     * four are required, so each key must be present and non-null.
     */
    public abstract String batasUtara();

    public abstract String batasSelatan();

    public abstract String batasTimur();

    public abstract String batasBarat();

    /**
     * Holds the compact JSON text of the "polygon" array. It stays null when that key is missing,
     * null or not an array.
     */
    @Nullable
    public abstract String polygon();

    /**
     * Each lbl property holds the label read next to its matching value through
     * JsonUtil.getLabelOrEmpty. None of the labels is nullable, even where the value is, so
     * fromJson needs the key to be present, for example "SurveyNr" for this label.
     */
    public abstract String lblfarmSurvey();

    public abstract String lblcertification();

    public abstract String lbllandOwnerShip();

    public abstract String lblsize();

    public abstract String lbllandCerticate();

    public abstract String lbllandUse();

    public abstract String lblaverageYield();

    public abstract String lblproduction();

    public abstract String lblproductiveTree();

    public abstract String lblotherTree();

    public abstract String lbllatitude();

    public abstract String lbllongitude();

    public abstract String lblgardenNr();

    public abstract String lblbatasUtara();

    public abstract String lblbatasSelatan();

    public abstract String lblbatasTimur();

    public abstract String lblbatasBarat();

    /**
     * Read from "DateUpdated", and lastUpdateBy is read from "lastModifiedBy". Only the value is
     * kept, without a label.
     */
    public abstract String lastUpdateDate();

    public abstract String lastUpdateBy();

    /**
     * Read from "treeSeed", and soilType is read from "SoilType". Both are required and have no
     * label property.
     */
    public abstract String seedType();

    public abstract String soilType();

    /**
     * fromJson never sets this, so on that path it is always null. Only create supplies it.
     */
    @Nullable
    public abstract String productivity();

    /**
     * This property and the nullable ones after it, through cultivationMethod, are set only by
     * fromJson. create leaves them null.
     */
    @Nullable
    public abstract String aoStatus();

    @Nullable
    public abstract String commodity();

    @Nullable
    public abstract String commodityName();

    @Nullable
    public abstract String commodityType();

    @Nullable
    public abstract String totalPond();

    @Nullable
    public abstract String cultivationMethod();

    /**
     * These last four label/value pairs are required. create sets them to empty strings for that
     * reason.
     */
    public abstract String lbllandOwner();
    public abstract String landOwner();

    public abstract String lblyearOfFirstPlanting();
    public abstract String yearOfFirstPlanting();

    public abstract String lblseaweedType();
    public abstract String seaweedType();

    public abstract String lblpolyculture();
    public abstract String polyculture();

    /**
     * Returns GardenBase.GardenTypeAdapter built with the given Gson, for registering Garden with
     * Gson. Its read and write rules are in that class, not in fromJson.
     */
    public static TypeAdapter<Garden> typeAdapter(Gson gson) {
        return new GardenBase.GardenTypeAdapter(gson);
    }

    public static Garden create(String farmSurvey, String certification, String landOwnerShip, String size, String landCerticate, String landUse,
                                String averageYield, String production, String productiveTree, String otherTree,
                                String latitude, String longitude, String gardenNr, String batasUtara, String batasSelatan,
                                String batasTimur, String batasBarat, String polygon,
                                String lblfarmSurvey, String lblcertification, String lbllandOwnerShip, String lblsize, String lbllandCerticate, String lbllandUse,
                                String lblaverageYield, String lblproduction, String lblproductiveTree, String lblotherTree,
                                String lbllatitude, String lbllongitude, String lblgardenNr, String lblbatasUtara,
                                String lblbatasSelatan, String lblbatasTimur, String lblbatasBarat, String lastUpdateDate,
                                String lastUpdateBy, String seedType, String soilType, String productivity) {
        // The trailing empty strings fill the eight required properties that have no parameter.
        // Without them build() would throw IllegalStateException.
        return builder().farmSurvey(farmSurvey).certification(certification).landOwnerShip(landOwnerShip)
                .size(size).landCerticate(landCerticate).landUse(landUse).averageYield(averageYield).production(production)
                .productiveTree(productiveTree).otherTree(otherTree).latitude(latitude)
                .longitude(longitude).gardenNr(gardenNr)
                .batasUtara(batasUtara).batasSelatan(batasSelatan).batasTimur(batasTimur)
                .batasBarat(batasBarat).polygon(polygon)
                .lblfarmSurvey(lblfarmSurvey).lblcertification(lblcertification).lbllandOwnerShip(lbllandOwnerShip)
                .lblsize(lblsize).lbllandCerticate(lbllandCerticate).lbllandUse(lbllandUse)
                .lblaverageYield(lblaverageYield).lblproduction(lblproduction).lblproductiveTree(lblproductiveTree)
                .lblotherTree(lblotherTree).lbllatitude(lbllatitude).lbllongitude(lbllongitude).lblgardenNr(lblgardenNr)
                .lblbatasUtara(lblbatasUtara).lblbatasSelatan(lblbatasSelatan).lblbatasTimur(lblbatasTimur)
                .lblbatasBarat(lblbatasBarat).lastUpdateDate(lastUpdateDate).lastUpdateBy(lastUpdateBy)
                .seedType(seedType).soilType(soilType).productivity(productivity)
                .lbllandOwner("").landOwner("").lblyearOfFirstPlanting("").yearOfFirstPlanting("")
                .lblseaweedType("").seaweedType("").lblpolyculture("").polyculture("")
                .build();
    }

    /**
     * Returns a new, empty builder on each call, with no property preset.
     */
    public static Builder builder() {
        return new AutoValue_Garden.Builder();
    }

    /**
     * Each setter returns the same builder for chaining. Calling a setter again replaces the
     * earlier value for that property.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder farmSurvey(String farmSurvey);

        public abstract Builder certification(String certification);

        public abstract Builder landOwnerShip(String landOwnerShip);

        public abstract Builder size(String size);

        public abstract Builder landCerticate(String landCerticate);

        public abstract Builder landUse(String landUse);

        public abstract Builder averageYield(String averageYield);

        public abstract Builder production(String production);

        public abstract Builder productiveTree(String productiveTree);

        public abstract Builder otherTree(String otherTree);

        public abstract Builder latitude(String latitude);

        public abstract Builder longitude(String longitude);

        public abstract Builder gardenNr(String gardenNr);

        public abstract Builder batasUtara(String batasUtara);

        public abstract Builder batasSelatan(String batasSelatan);

        public abstract Builder batasTimur(String batasTimur);

        public abstract Builder batasBarat(String batasBarat);

        public abstract Builder polygon(String polygon);

        public abstract Builder lblfarmSurvey(String lblfarmSurvey);

        public abstract Builder lblcertification(String lblcertification);

        public abstract Builder lbllandOwnerShip(String lbllandOwnerShip);

        public abstract Builder lblsize(String lblsize);

        public abstract Builder lbllandCerticate(String lbllandCerticate);

        public abstract Builder lbllandUse(String lbllandUse);

        public abstract Builder lblaverageYield(String lblaverageYield);

        public abstract Builder lblproduction(String lblproduction);

        public abstract Builder lblproductiveTree(String lblproductiveTree);

        public abstract Builder lblotherTree(String lblotherTree);

        public abstract Builder lbllatitude(String lbllatitude);

        public abstract Builder lbllongitude(String lbllongitude);

        public abstract Builder lblgardenNr(String lblgardenNr);

        public abstract Builder lblbatasUtara(String lblbatasUtara);

        public abstract Builder lblbatasSelatan(String lblbatasSelatan);

        public abstract Builder lblbatasTimur(String lblbatasTimur);

        public abstract Builder lblbatasBarat(String lblbatasBarat);

        public abstract Builder lastUpdateDate(String lastUpdateDate);

        public abstract Builder lastUpdateBy(String lastUpdateBy);

        public abstract Builder seedType(String seedType);

        public abstract Builder soilType(String soilType);

        public abstract Builder productivity(String productivity);

        public abstract Builder aoStatus(String aoStatus);

        public abstract Builder commodity(String commodity);

        public abstract Builder commodityName(String commodityName);

        public abstract Builder commodityType(String commodityType);

        public abstract Builder totalPond(String totalPond);

        public abstract Builder cultivationMethod(String cultivationMethod);

        public abstract Builder lbllandOwner(String bllandOwner);

        public abstract Builder landOwner(String landOwner);

        public abstract Builder lblyearOfFirstPlanting(String lblyearOfFirstPlanting);

        public abstract Builder yearOfFirstPlanting(String yearOfFirstPlanting);

        public abstract Builder lblseaweedType(String lblseaweedType);

        public abstract Builder seaweedType(String seaweedType);

        public abstract Builder lblpolyculture(String lblpolyculture);

        public abstract Builder polyculture(String polyculture);

        /**
         * Throws IllegalStateException naming every required property still unset. Nullable
         * properties left unset become null.
         */
        public abstract Garden build();

        /**
         * Static, so it is called as Garden.Builder.fromJson(json). It fills a new builder key by
         * key and builds at the end, so the JSON must supply every required property, for example
         * "size" or "PondAreaBasedOnFarmer", or build() throws.
         */
        public static Garden fromJson(@NonNull JsonObject json) {
            Builder builder = builder();
            // The has and isJsonNull pair treats an explicit JSON null the same as a missing key,
            // so both the label and the value stay unset.
            if (json.has("SurveyNr") && !json.get("SurveyNr").isJsonNull()) {
                builder.lblfarmSurvey(JsonUtil.getLabelOrEmpty(json, "SurveyNr"));
                builder.farmSurvey(JsonUtil.getValueOrEmpty(json, "SurveyNr"));
            }

            if (json.has("certification") && !json.get("certification").isJsonNull()) {
                builder.lblcertification(JsonUtil.getLabelOrEmpty(json, "certification"));
                builder.certification(JsonUtil.getValueOrEmpty(json, "certification"));
            }

            if (json.has("landOwnerShip") && !json.get("landOwnerShip").isJsonNull()) {
                builder.lbllandOwnerShip(JsonUtil.getLabelOrEmpty(json, "landOwnerShip"));
                builder.landOwnerShip(JsonUtil.getValueOrEmpty(json, "landOwnerShip"));
            } else if (json.has("PondOwnershipStatus")) {
                builder.lbllandOwnerShip(JsonUtil.getLabelOrEmpty(json, "PondOwnershipStatus"));
                builder.landOwnerShip(JsonUtil.getValueOrEmpty(json, "PondOwnershipStatus"));
            }

            if (json.has("size") && !json.get("size").isJsonNull()) {
                builder.lblsize(JsonUtil.getLabelOrEmpty(json, "size"));
                builder.size(JsonUtil.getValueOrEmpty(json, "size"));
            } else if (json.has("PondAreaBasedOnFarmer")) {
                builder.lblsize(JsonUtil.getLabelOrEmpty(json, "PondAreaBasedOnFarmer"));
                builder.size(JsonUtil.getValueOrDefault(json, "PondAreaBasedOnFarmer", "0") + " Ha");
            }

            if (json.has("landCerticate") && !json.get("landCerticate").isJsonNull()) {
                builder.lbllandCerticate(JsonUtil.getLabelOrEmpty(json, "landCerticate"));
                builder.landCerticate(JsonUtil.getValueOrEmpty(json, "landCerticate"));
            } else if (json.has("PondOwnershipDoc")) {
                builder.lbllandCerticate(JsonUtil.getLabelOrEmpty(json, "PondOwnershipDoc"));
                builder.landCerticate(JsonUtil.getValueOrEmpty(json, "PondOwnershipDoc"));
            }

            if (json.has("landUse") && !json.get("landUse").isJsonNull()) {
                builder.lbllandUse(JsonUtil.getLabelOrEmpty(json, "landUse"));
                builder.landUse(JsonUtil.getValueOrEmpty(json, "landUse"));
            }

            if (json.has("averageYield") && !json.get("averageYield").isJsonNull()) {
                builder.lblaverageYield(JsonUtil.getLabelOrEmpty(json, "averageYield"));
                builder.averageYield(JsonUtil.getValueOrEmpty(json, "averageYield"));
            }

            if (json.has("production") && !json.get("production").isJsonNull()) {
                builder.lblproduction(JsonUtil.getLabelOrEmpty(json, "production"));
                builder.production(JsonUtil.getValueOrEmpty(json, "production"));
            }

            if (json.has("productiveTree") && !json.get("productiveTree").isJsonNull()) {
                builder.lblproductiveTree(JsonUtil.getLabelOrEmpty(json, "productiveTree"));
                builder.productiveTree(JsonUtil.getValueOrEmpty(json, "productiveTree"));
            }

            if (json.has("totalOtherTree") && !json.get("totalOtherTree").isJsonNull()) {
                builder.lblotherTree(JsonUtil.getLabelOrEmpty(json, "totalOtherTree"));
                builder.otherTree(JsonUtil.getValueOrEmpty(json, "totalOtherTree"));
            }

            if (json.has("latitude") && !json.get("latitude").isJsonNull()) {
                builder.lbllatitude(JsonUtil.getLabelOrEmpty(json, "latitude"));
                builder.latitude(JsonUtil.getValueOrEmpty(json, "latitude"));
            } else if (json.has("Latitude")) {
                builder.lbllatitude(JsonUtil.getLabelOrEmpty(json, "Latitude"));
                builder.latitude(JsonUtil.getValueOrEmpty(json, "Latitude"));
            }

            if (json.has("longitude") && !json.get("longitude").isJsonNull()) {
                builder.lbllongitude(JsonUtil.getLabelOrEmpty(json, "longitude"));
                builder.longitude(JsonUtil.getValueOrEmpty(json, "longitude"));
            } else if (json.has("Longitude")) {
                builder.lbllongitude(JsonUtil.getLabelOrEmpty(json, "Longitude"));
                builder.longitude(JsonUtil.getValueOrEmpty(json, "Longitude"));
            }

            if (json.has("gardenNr") && !json.get("gardenNr").isJsonNull()) {
                builder.lblgardenNr(JsonUtil.getLabelOrEmpty(json, "gardenNr"));
                builder.gardenNr(JsonUtil.getValueOrEmpty(json, "gardenNr"));
            } else if (json.has("PlantationNr")) {
                builder.lblgardenNr(JsonUtil.getLabelOrEmpty(json, "PlantationNr"));
                builder.gardenNr(JsonUtil.getValueOrEmpty(json, "PlantationNr"));
            }

            if (json.has("BatasUtara") && !json.get("BatasUtara").isJsonNull()) {
                builder.lblbatasUtara(JsonUtil.getLabelOrEmpty(json, "BatasUtara"));
                builder.batasUtara(JsonUtil.getValueOrEmpty(json, "BatasUtara"));
            }

            if (json.has("BatasSelatan") && !json.get("BatasSelatan").isJsonNull()) {
                builder.lblbatasSelatan(JsonUtil.getLabelOrEmpty(json, "BatasSelatan"));
                builder.batasSelatan(JsonUtil.getValueOrEmpty(json, "BatasSelatan"));
            }

            if (json.has("BatasTimur") && !json.get("BatasTimur").isJsonNull()) {
                builder.lblbatasTimur(JsonUtil.getLabelOrEmpty(json, "BatasTimur"));
                builder.batasTimur(JsonUtil.getValueOrEmpty(json, "BatasTimur"));
            }

            if (json.has("BatasBarat") && !json.get("BatasBarat").isJsonNull()) {
                builder.lblbatasBarat(JsonUtil.getLabelOrEmpty(json, "BatasBarat"));
                builder.batasBarat(JsonUtil.getValueOrEmpty(json, "BatasBarat"));
            }

            // Only an array is stored, as its JSON text; for example [[1,2],[3,4]] becomes
            // "[[1,2],[3,4]]". An object or a string here leaves polygon null.
            if (json.has("polygon") && !json.get("polygon").isJsonNull()) {
                if (json.get("polygon").isJsonArray())
                    builder.polygon(json.get("polygon").getAsJsonArray().toString());
            }

            // Only the value is set, since soilType has no label property.
            if (json.has("SoilType") && !json.get("SoilType").isJsonNull()) {
                builder.soilType(JsonUtil.getValueOrEmpty(json, "SoilType"));
            }

            if (json.has("treeSeed") && !json.get("treeSeed").isJsonNull()) {
                builder.seedType(JsonUtil.getValueOrEmpty(json, "treeSeed"));
            }

            if (json.has("lastModifiedBy") && !json.get("lastModifiedBy").isJsonNull()) {
                builder.lastUpdateBy(JsonUtil.getValueOrEmpty(json, "lastModifiedBy"));
            }

            if (json.has("DateUpdated") && !json.get("DateUpdated").isJsonNull()) {
                builder.lastUpdateDate(JsonUtil.getValueOrEmpty(json, "DateUpdated"));
            }

            // From here on the calls run with no presence check, so how a missing key is handled
            // is left to JsonUtil. Because these eight properties are required, JsonUtil must
            // return non-null here for build() to succeed.
            builder.lbllandOwner(JsonUtil.getLabelOrEmpty(json, "OwnerOfThePond"));
            builder.landOwner(JsonUtil.getValueOrEmpty(json, "OwnerOfThePond"));

            builder.lblyearOfFirstPlanting(JsonUtil.getLabelOrEmpty(json, "YearOfFirstPlanting"));
            builder.yearOfFirstPlanting(JsonUtil.getValueOrEmpty(json, "YearOfFirstPlanting"));

            builder.lblseaweedType(JsonUtil.getLabelOrEmpty(json, "SeaweedType"));
            builder.seaweedType(JsonUtil.getValueOrEmpty(json, "SeaweedType"));

            builder.lblpolyculture(JsonUtil.getLabelOrEmpty(json, "Polyculture"));
            builder.polyculture(JsonUtil.getValueOrEmpty(json, "Polyculture"));

            // These go to nullable properties, so a null result from JsonUtil is accepted here.
            builder.aoStatus(JsonUtil.getValueOrEmpty(json, "aoStatus"));
            builder.commodity(JsonUtil.getValueOrEmpty(json, "commodity"));
            builder.commodityName(JsonUtil.getValueOrEmpty(json, "CommodityName"));

            builder.totalPond(JsonUtil.getValueOrEmpty(json, "TotalPond"));

            builder.cultivationMethod(JsonUtil.getValueOrEmpty(json, "CultivationMethod"));
            builder.commodityType(JsonUtil.getValueOrEmpty(json, "CommodityType"));

            // Building validates that every required property was set by one of the branches
            // above.
            return builder.build();
        }
    }
}
