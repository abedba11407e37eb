/*
 * Carries thirty String properties of a Partner across an Android Parcel and supplies the
 * constructor through which they reach PartnerJsonAdapters. writeToParcel writes the sixteen plain
 * values first and then fourteen lbl values, and CREATOR.createFromParcel reads them back in that
 * sequence into the constructor's parameters, so the three orders must match. Every value goes
 * through writeValue and readValue, which store a type tag beside each String and let null
 * properties come back as null.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Partner the Builder makes, parcelled property by property.
 */
final class AutoValue_Partner extends PartnerJsonAdapters {
    /**
     * Parameter order here is the contract with the parcel reader below, which reads by position,
     * so a new property has to go in at the same position in the constructor, in createFromParcel
     * and in writeToParcel.
     */
    AutoValue_Partner(String traderID, String trader, String gender, String education, String companyName, String address, String status, String companyEstablished, String district, String subDistrict, String village, String latitude, String longitude, String phone, String supplychainID, String userName, String lbltraderID, String lbltrader, String lblgender, String lbleducation, String lblcompanyName, String lbladdress, String lblcompanyEstablished, String lbldistrict, String lblsubDistrict, String lblvillage, String lbllatitude, String lbllongitude, String lblphone, String lblsupplychainID) {
        super(traderID, trader, gender, education, companyName, address, status, companyEstablished, district, subDistrict, village, latitude, longitude, phone, supplychainID, userName, lbltraderID, lbltrader, lblgender, lbleducation, lblcompanyName, lbladdress, lblcompanyEstablished, lbldistrict, lblsubDistrict, lblvillage, lbllatitude, lbllongitude, lblphone, lblsupplychainID);
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR to rebuild an
     * AutoValue_Partner, so it must keep that name and stay static.
     */
    public static final Parcelable.Creator<AutoValue_Partner> CREATOR = new Parcelable.Creator<AutoValue_Partner>() {
        // All thirty reads cast to String, so if a read is removed or added out of place, no error
        // is raised and each later value shifts one slot; for example, userName's value would land
        // in lbltraderID.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Partner createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Partner(
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()),
                    (String) in.readValue(Partner.class.getClassLoader()));
        }

        @Override
        public AutoValue_Partner[] newArray(int size) {
            return new AutoValue_Partner[size];
        }
    };

    /**
     * Returns 0 because no property is a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; every property is written the same way whether or not the
     * parcel is a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(traderID());
        dest.writeValue(trader());
        dest.writeValue(gender());
        dest.writeValue(education());
        dest.writeValue(companyName());
        dest.writeValue(address());
        dest.writeValue(status());
        dest.writeValue(companyEstablished());
        dest.writeValue(district());
        dest.writeValue(subDistrict());
        dest.writeValue(village());
        dest.writeValue(latitude());
        dest.writeValue(longitude());
        dest.writeValue(phone());
        dest.writeValue(supplychainID());
        dest.writeValue(userName());
        // The label group begins here and has no counterpart for status or userName, so it is
        // fourteen values long rather than sixteen.
        dest.writeValue(lbltraderID());
        dest.writeValue(lbltrader());
        dest.writeValue(lblgender());
        dest.writeValue(lbleducation());
        dest.writeValue(lblcompanyName());
        dest.writeValue(lbladdress());
        dest.writeValue(lblcompanyEstablished());
        dest.writeValue(lbldistrict());
        dest.writeValue(lblsubDistrict());
        dest.writeValue(lblvillage());
        dest.writeValue(lbllatitude());
        dest.writeValue(lbllongitude());
        dest.writeValue(lblphone());
        dest.writeValue(lblsupplychainID());
    }
}
