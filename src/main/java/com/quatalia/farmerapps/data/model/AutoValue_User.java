/*
 * Carries a user's fourteen string properties across an Android Parcel, so the object can travel
 * between components. writeToParcel writes each accessor's value in a fixed order. CREATOR's
 * createFromParcel reads them back in that same order into the package-private constructor, which
 * passes them unchanged to UserBase. The two sequences are the only contract between writer and
 * reader, so any property that is added, removed or moved must change in both together.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete User the Builder makes, parcelled property by property.
 */
final class AutoValue_User extends UserBase {
    AutoValue_User(String name, String email, String handphone, String userName, String personExtID, String partnerId, String foto, String token, String groupName, String district, String subDistrict, String source, String villageName, String villageID) {
        super(name, email, handphone, userName, personExtID, partnerId, foto, token, groupName, district, subDistrict, source, villageName, villageID);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances. Each
     * readValue returns Object, hence the String casts, and a null written by writeValue reads
     * back as null.
     */
    public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_User createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_User(
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()),
                    (String) in.readValue(User.class.getClassLoader()));
        }

        @Override
        public AutoValue_User[] newArray(int size) {
            return new AutoValue_User[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because nothing parcelled here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so null accessors are written too. For
        // example, an unset email still takes the second slot and reads back as null.
        dest.writeValue(name());
        dest.writeValue(email());
        dest.writeValue(handphone());
        dest.writeValue(userName());
        dest.writeValue(personExtID());
        dest.writeValue(partnerId());
        dest.writeValue(foto());
        dest.writeValue(token());
        dest.writeValue(groupName());
        dest.writeValue(district());
        dest.writeValue(subDistrict());
        dest.writeValue(source());
        dest.writeValue(villageName());
        dest.writeValue(villageID());
    }
}
