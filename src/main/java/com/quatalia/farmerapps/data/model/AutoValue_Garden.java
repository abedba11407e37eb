/*
 * Defines the concrete Garden value with 54 String properties and makes it Parcelable so it can
 * travel through an Android Parcel. The constructor forwards every property to GardenBase.
 * writeToParcel writes the properties through their accessors one after another, and CREATOR reads
 * them back by position into the constructor. Property order is the only link between writer and
 * reader, so the constructor, writeToParcel and the creator must list the same properties in the
 * same sequence.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Garden the Builder makes, parcelled property by property.
 */
final class AutoValue_Garden extends GardenBase {
    /**
     * Parameter order is not a clean data-then-label split. lbllandOwner, lblyearOfFirstPlanting,
     * lblseaweedType and lblpolyculture sit next to their data fields. The other labels follow
     * from lblfarmSurvey to lblbatasBarat, and the unlabelled fields from lastUpdateDate to
     * commodityType close the list. A new property must take the same place in the creator's reads
     * and in writeToParcel.
     */
    AutoValue_Garden(String farmSurvey, String certification, String landOwnerShip, String size, String landCerticate, String landUse, String averageYield, String production, String productiveTree, String otherTree, String latitude, String longitude, String gardenNr, String batasUtara, String batasSelatan, String batasTimur, String batasBarat, String polygon, String landOwner, String lbllandOwner, String yearOfFirstPlanting, String lblyearOfFirstPlanting, String seaweedType, String lblseaweedType, String polyculture, String lblpolyculture, String lblfarmSurvey, String lblcertification, String lbllandOwnerShip, String lblsize, String lbllandCerticate, String lbllandUse, String lblaverageYield, String lblproduction, String lblproductiveTree, String lblotherTree, String lbllatitude, String lbllongitude, String lblgardenNr, String lblbatasUtara, String lblbatasSelatan, String lblbatasTimur, String lblbatasBarat, String lastUpdateDate, String lastUpdateBy, String seedType, String soilType, String productivity, String aoStatus, String commodity, String commodityName, String totalPond, String cultivationMethod, String commodityType) {
        super(farmSurvey, certification, landOwnerShip, size, landCerticate, landUse, averageYield, production, productiveTree, otherTree, latitude, longitude, gardenNr, batasUtara, batasSelatan, batasTimur, batasBarat, polygon, landOwner, lbllandOwner, yearOfFirstPlanting, lblyearOfFirstPlanting, seaweedType, lblseaweedType, polyculture, lblpolyculture, lblfarmSurvey, lblcertification, lbllandOwnerShip, lblsize, lbllandCerticate, lbllandUse, lblaverageYield, lblproduction, lblproductiveTree, lblotherTree, lbllatitude, lbllongitude, lblgardenNr, lblbatasUtara, lblbatasSelatan, lblbatasTimur, lblbatasBarat, lastUpdateDate, lastUpdateBy, seedType, soilType, productivity, aoStatus, commodity, commodityName, totalPond, cultivationMethod, commodityType);
    }

    public static final Parcelable.Creator<AutoValue_Garden> CREATOR = new Parcelable.Creator<AutoValue_Garden>() {
        // The 54 reads fill constructor parameters strictly by position. Because every value is
        // cast to String, a misalignment is not caught: if writeToParcel wrote size before
        // certification, each of those properties would take the other's value with no error. A
        // null written by writeValue comes back as null here.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Garden createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Garden(
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()),
                    (String) in.readValue(Garden.class.getClassLoader()));
        }

        // Called by Parcel when it needs an array of this type, for example while reading a typed
        // array. The returned array holds nulls until it is filled.
        @Override
        public AutoValue_Garden[] newArray(int size) {
            return new AutoValue_Garden[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only strings or nulls and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the properties in exactly the constructor's order, including the interleaved label
     * fields; flags is ignored. writeValue stores a type tag with each value, so a null property
     * is written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(farmSurvey());
        dest.writeValue(certification());
        dest.writeValue(landOwnerShip());
        dest.writeValue(size());
        dest.writeValue(landCerticate());
        dest.writeValue(landUse());
        dest.writeValue(averageYield());
        dest.writeValue(production());
        dest.writeValue(productiveTree());
        dest.writeValue(otherTree());
        dest.writeValue(latitude());
        dest.writeValue(longitude());
        dest.writeValue(gardenNr());
        dest.writeValue(batasUtara());
        dest.writeValue(batasSelatan());
        dest.writeValue(batasTimur());
        dest.writeValue(batasBarat());
        dest.writeValue(polygon());
        // landOwner and its label are written as an adjacent pair here, unlike most labels, which
        // come after batasBarat. This mirrors the constructor's parameter order.
        dest.writeValue(landOwner());
        dest.writeValue(lbllandOwner());
        dest.writeValue(yearOfFirstPlanting());
        dest.writeValue(lblyearOfFirstPlanting());
        dest.writeValue(seaweedType());
        dest.writeValue(lblseaweedType());
        dest.writeValue(polyculture());
        dest.writeValue(lblpolyculture());
        // The remaining labels begin here, so the 27th value in the parcel is lblfarmSurvey.
        dest.writeValue(lblfarmSurvey());
        dest.writeValue(lblcertification());
        dest.writeValue(lbllandOwnerShip());
        dest.writeValue(lblsize());
        dest.writeValue(lbllandCerticate());
        dest.writeValue(lbllandUse());
        dest.writeValue(lblaverageYield());
        dest.writeValue(lblproduction());
        dest.writeValue(lblproductiveTree());
        dest.writeValue(lblotherTree());
        dest.writeValue(lbllatitude());
        dest.writeValue(lbllongitude());
        dest.writeValue(lblgardenNr());
        dest.writeValue(lblbatasUtara());
        dest.writeValue(lblbatasSelatan());
        dest.writeValue(lblbatasTimur());
        dest.writeValue(lblbatasBarat());
        // The properties from here to the end have no lbl counterpart. They are the last 11 values
        // CREATOR reads.
        dest.writeValue(lastUpdateDate());
        dest.writeValue(lastUpdateBy());
        dest.writeValue(seedType());
        dest.writeValue(soilType());
        dest.writeValue(productivity());
        dest.writeValue(aoStatus());
        dest.writeValue(commodity());
        dest.writeValue(commodityName());
        dest.writeValue(totalPond());
        dest.writeValue(cultivationMethod());
        dest.writeValue(commodityType());
    }
}
