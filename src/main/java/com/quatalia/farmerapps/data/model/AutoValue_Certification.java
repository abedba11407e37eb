/*
 * Moves one Certification of fourteen strings, seven values followed by their seven lbl-prefixed
 * counterparts, through an Android Parcel. The constructor passes them to CertificationAdapters;
 * writeToParcel writes them in constructor order and CREATOR reads them back in that order, with
 * position as the only link between the two sides.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Certification the Builder makes, parcelled property by property.
 */
final class AutoValue_Certification extends CertificationAdapters {
    /**
     * All fourteen parameters are Strings, so reordering two of them would compile and silently
     * swap those values after a parcel round trip.
     */
    AutoValue_Certification(String certStandar, String certHolder, String certChAddress, String certValidFromToDate, String address, String district, String province, String lblcertStandar, String lblcertHolder, String lblcertChAddress, String lblcertValidFromToDate, String lbladdress, String lbldistrict, String lblprovince) {
        super(certStandar, certHolder, certChAddress, certValidFromToDate, address, district, province, lblcertStandar, lblcertHolder, lblcertChAddress, lblcertValidFromToDate, lbladdress, lbldistrict, lblprovince);
    }

    /**
     * Parcel locates this public static field by the name CREATOR to rebuild the object, so it
     * must keep that name.
     */
    public static final Parcelable.Creator<AutoValue_Certification> CREATOR = new Parcelable.Creator<AutoValue_Certification>() {
        // Each readValue reads one type-tagged entry, so a property written as null comes back as
        // null rather than as an empty string; fourteen reads match the fourteen writes.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Certification createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Certification(
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()),
                    (String) in.readValue(Certification.class.getClassLoader()));
        }

        // Supplies a typed array of the given size, all slots null, when Parcel reads an array of
        // certifications.
        @Override
        public AutoValue_Certification[] newArray(int size) {
            return new AutoValue_Certification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The seven plain properties go first and the seven lbl ones after, the same order the
     * constructor and createFromParcel use.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(certStandar());
        dest.writeValue(certHolder());
        dest.writeValue(certChAddress());
        dest.writeValue(certValidFromToDate());
        dest.writeValue(address());
        dest.writeValue(district());
        dest.writeValue(province());
        dest.writeValue(lblcertStandar());
        dest.writeValue(lblcertHolder());
        dest.writeValue(lblcertChAddress());
        dest.writeValue(lblcertValidFromToDate());
        dest.writeValue(lbladdress());
        dest.writeValue(lbldistrict());
        dest.writeValue(lblprovince());
    }
}
