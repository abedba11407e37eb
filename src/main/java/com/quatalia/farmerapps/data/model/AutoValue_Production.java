/*
 * Carries eleven String properties of a Production across an Android Parcel: five values, five
 * matching lbl values, and salesQuota last. writeToParcel writes them with writeValue in
 * constructor order and CREATOR.createFromParcel reads them back by position, so both must follow
 * the constructor's parameter order.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Production the Builder makes, parcelled property by property.
 */
final class AutoValue_Production extends ProductionJsonAdapters {
    /**
     * Passes every argument straight to ProductionJsonAdapters in the same order; salesQuota sits
     * after the lbl group, so a property added at the end goes after it in all three lists.
     */
    AutoValue_Production(String totalCertArea, String certVolume, String totalProductivity, String numberCertSalesToDate, String totalCertSales, String lbltotalCertArea, String lblcertVolume, String lbltotalProductivity, String lblnumberCertSalesToDate, String lbltotalCertSales, String salesQuota) {
        super(totalCertArea, certVolume, totalProductivity, numberCertSalesToDate, totalCertSales, lbltotalCertArea, lblcertVolume, lbltotalProductivity, lblnumberCertSalesToDate, lbltotalCertSales, salesQuota);
    }

    public static final Parcelable.Creator<AutoValue_Production> CREATOR = new Parcelable.Creator<AutoValue_Production>() {
        // All eleven casts are String, so a misordered read raises no error and simply puts one
        // value under another name, for instance certVolume arriving as totalCertArea.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Production createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Production(
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()),
                    (String) in.readValue(Production.class.getClassLoader()));
        }

        @Override
        public AutoValue_Production[] newArray(int size) {
            return new AutoValue_Production[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalCertArea());
        dest.writeValue(certVolume());
        dest.writeValue(totalProductivity());
        dest.writeValue(numberCertSalesToDate());
        dest.writeValue(totalCertSales());
        dest.writeValue(lbltotalCertArea());
        dest.writeValue(lblcertVolume());
        dest.writeValue(lbltotalProductivity());
        dest.writeValue(lblnumberCertSalesToDate());
        dest.writeValue(lbltotalCertSales());
        // Last value written and so the last read; a null salesQuota round-trips as null.
        dest.writeValue(salesQuota());
    }
}
