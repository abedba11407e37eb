/*
 * Moves an IcsResult through an Android Parcel as fourteen strings: seven data values, then seven
 * lbl values. writeToParcel writes them in a fixed sequence, and CREATOR.createFromParcel reads
 * them back in that same sequence into the constructor, which hands them to IcsResultBase. Parcel
 * entries carry no names, so the writer, the reader and the constructor's parameter list must
 * share one order. Changing any of the three alone shifts every later value into the wrong
 * property.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete IcsResult the Builder makes, parcelled property by property.
 */
final class AutoValue_IcsResult extends IcsResultBase {
    /**
     * createFromParcel passes its fourteen reads to this constructor by position. Nothing checks
     * that a given slot holds the intended property.
     */
    AutoValue_IcsResult(String farmerId, String farmerName, String gardenNr, String surveyNr, String surveyTxt, String icsDate, String icsResult, String lblfarmerId, String lblfarmerName, String lblgardenNr, String lblsurveyNr, String lblsurveyTxt, String lblicsDate, String lblicsResult) {
        super(farmerId, farmerName, gardenNr, surveyNr, surveyTxt, icsDate, icsResult, lblfarmerId, lblfarmerName, lblgardenNr, lblsurveyNr, lblsurveyTxt, lblicsDate, lblicsResult);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_IcsResult> CREATOR = new Parcelable.Creator<AutoValue_IcsResult>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_IcsResult createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_IcsResult(
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()),
                    (String) in.readValue(IcsResult.class.getClassLoader()));
        }

        @Override
        public AutoValue_IcsResult[] newArray(int size) {
            return new AutoValue_IcsResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because every property is
        // a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so a null property is written as a null
        // marker and comes back from createFromParcel as null.
        dest.writeValue(farmerId());
        dest.writeValue(farmerName());
        dest.writeValue(gardenNr());
        dest.writeValue(surveyNr());
        dest.writeValue(surveyTxt());
        dest.writeValue(icsDate());
        dest.writeValue(icsResult());
        dest.writeValue(lblfarmerId());
        dest.writeValue(lblfarmerName());
        dest.writeValue(lblgardenNr());
        dest.writeValue(lblsurveyNr());
        dest.writeValue(lblsurveyTxt());
        dest.writeValue(lblicsDate());
        dest.writeValue(lblicsResult());
    }
}
