/*
 * Moves a Kiosk through an Android Parcel as twenty-three strings: twelve data values from
 * traderID to provinceName, followed by eleven lbl values. writeToParcel writes them and
 * CREATOR.createFromParcel reads them back in the same sequence into the constructor, which
 * forwards them to $AutoValue_Kiosk. traderID has no lbl partner, so the two runs differ in
 * length. The order shared by the writer, the reader and the constructor is the only thing that
 * ties each value to its property.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Kiosk the Builder makes, parcelled property by property.
 */
final class AutoValue_Kiosk extends $AutoValue_Kiosk {
    /**
     * Takes twenty-three positional String arguments. Swapping two of them compiles without
     * complaint but silently exchanges those two properties after a parcel round trip.
     */
    AutoValue_Kiosk(String traderID, String ownerName, String company, String category, String handphone, String latitude, String longitude, String address, String villageName, String subDistrictName, String districtName, String provinceName, String lblOwnerName, String lblCompany, String lblCategory, String lblHandphone, String lblLatitude, String lblLongitude, String lblAddress, String lblVillageName, String lblSubDistrictName, String lblDistrictName, String lblProvinceName) {
        super(traderID, ownerName, company, category, handphone, latitude, longitude, address, villageName, subDistrictName, districtName, provinceName, lblOwnerName, lblCompany, lblCategory, lblHandphone, lblLatitude, lblLongitude, lblAddress, lblVillageName, lblSubDistrictName, lblDistrictName, lblProvinceName);
    }

    public static final Parcelable.Creator<AutoValue_Kiosk> CREATOR = new Parcelable.Creator<AutoValue_Kiosk>() {
        // Each read is cast to String, so a slot holding another type throws ClassCastException
        // here. The class loader argument is not needed to read a String entry.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Kiosk createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Kiosk(
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()),
                    (String) in.readValue(Kiosk.class.getClassLoader()));
        }

        // Parcel uses this to allocate a correctly typed array when an array of kiosks is
        // unparcelled; every slot starts as null.
        @Override
        public AutoValue_Kiosk[] newArray(int size) {
            return new AutoValue_Kiosk[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must equal the constructor's parameter order, because createFromParcel
        // feeds its reads straight into it.
        dest.writeValue(traderID());
        dest.writeValue(ownerName());
        dest.writeValue(company());
        dest.writeValue(category());
        dest.writeValue(handphone());
        dest.writeValue(latitude());
        dest.writeValue(longitude());
        dest.writeValue(address());
        dest.writeValue(villageName());
        dest.writeValue(subDistrictName());
        dest.writeValue(districtName());
        dest.writeValue(provinceName());
        // The eleven lbl values start here. The first data value, traderID, has no lbl value, so
        // this run is one shorter than the data run.
        dest.writeValue(lblOwnerName());
        dest.writeValue(lblCompany());
        dest.writeValue(lblCategory());
        dest.writeValue(lblHandphone());
        dest.writeValue(lblLatitude());
        dest.writeValue(lblLongitude());
        dest.writeValue(lblAddress());
        dest.writeValue(lblVillageName());
        dest.writeValue(lblSubDistrictName());
        dest.writeValue(lblDistrictName());
        dest.writeValue(lblProvinceName());
    }
}
