/*
 * Carries a Profile across an Android Parcel: a Name, a Date dateOfBirth and four Strings are
 * written with writeValue in constructor order and read back in the same order into
 * ProfileJsonAdapters' constructor.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/**
 * The concrete Profile the Builder makes, parcelled property by property.
 */
final class AutoValue_Profile extends ProfileJsonAdapters {
    AutoValue_Profile(Name name, String email, String hexColor, Date dateOfBirth, String bio, String avatar) {
        super(name, email, hexColor, dateOfBirth, bio, avatar);
    }

    public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
        // readValue restores dateOfBirth as a Date only because writeValue stored it with a type
        // tag, and the Profile class loader is passed so that a Name written as a Parcelable or
        // Serializable can be resolved.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Profile createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Profile(
                    (Name) in.readValue(Profile.class.getClassLoader()),
                    (String) in.readValue(Profile.class.getClassLoader()),
                    (String) in.readValue(Profile.class.getClassLoader()),
                    (Date) in.readValue(Profile.class.getClassLoader()),
                    (String) in.readValue(Profile.class.getClassLoader()),
                    (String) in.readValue(Profile.class.getClassLoader()));
        }

        @Override
        public AutoValue_Profile[] newArray(int size) {
            return new AutoValue_Profile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name());
        dest.writeValue(email());
        dest.writeValue(hexColor());
        // The Date goes through Java serialization inside the parcel.
        dest.writeValue(dateOfBirth());
        dest.writeValue(bio());
        dest.writeValue(avatar());
    }
}
