/*
 * Moves a profile of 49 nullable LabelValue entries into and out of an Android Parcel.
 * writeToParcel writes each entry with writeParcelable in one fixed order.
 * CREATOR.createFromParcel reads the entries back with readParcelable in that same order and
 * passes them by position to the constructor, which forwards them unchanged to the superclass. The
 * Parcel keeps no names, only positions, so the constructor parameters, the reads and the writes
 * stay correct only while all three orders match exactly. Adding, removing or moving an entry in
 * one list but not the others shifts every later value into the wrong property.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ProfileLabelValue extends $$AutoValue_ProfileLabelValue {
    /**
     * Android finds this field by its name to rebuild instances from a Parcel, for example when a
     * Bundle that holds this object is unpacked. It has to stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_ProfileLabelValue> CREATOR = new Parcelable.Creator<AutoValue_ProfileLabelValue>() {
        @Override
        public AutoValue_ProfileLabelValue createFromParcel(Parcel in) {
            // Each readParcelable call takes the next entry that writeToParcel wrote, so the 49
            // reads map to constructor parameters purely by position: the first becomes memberId,
            // the second nama, and so on down to currency. An entry written from a null accessor
            // comes back as null, which the @Nullable parameters accept. readParcelable uses the
            // class loader of ProfileLabelValue to find the class of each stored entry.
            return new AutoValue_ProfileLabelValue(
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()),
                    in.readParcelable(ProfileLabelValue.class.getClassLoader()));
        }

        // Called by Parcel code that reads arrays of this type. It only allocates the array, and
        // every slot stays null until it is filled.
        @Override
        public AutoValue_ProfileLabelValue[] newArray(int size) {
            return new AutoValue_ProfileLabelValue[size];
        }
    };

    /**
     * The parameter order is the contract shared with createFromParcel: stream entry n becomes
     * parameter n. This list therefore has to mirror writeToParcel entry for entry.
     */
    AutoValue_ProfileLabelValue(
            @Nullable LabelValue memberId,
            @Nullable LabelValue nama,
            @Nullable LabelValue umur,
            @Nullable LabelValue handphone,
            @Nullable LabelValue gender,
            @Nullable LabelValue genderId,
            @Nullable LabelValue farmerGroup,
            @Nullable LabelValue farmerCooperative,
            @Nullable LabelValue province,
            @Nullable LabelValue district,
            @Nullable LabelValue subDistrict,
            @Nullable LabelValue village,
            @Nullable LabelValue picture,
            @Nullable LabelValue farmerId,
            @Nullable LabelValue address,
            @Nullable LabelValue familyStatus,
            @Nullable LabelValue familyStatusId,
            @Nullable LabelValue zipCode,
            @Nullable LabelValue ktpId,
            @Nullable LabelValue collectorName,
            @Nullable LabelValue bankAcountHolder,
            @Nullable LabelValue bankName,
            @Nullable LabelValue bankBranch,
            @Nullable LabelValue bankAccountNumber,
            @Nullable LabelValue accountVerified,
            @Nullable LabelValue bankAcountHolderRelation,
            @Nullable LabelValue dateOfBirth,
            @Nullable LabelValue adoptionStatus,
            @Nullable LabelValue qualityStatus,
            @Nullable LabelValue loyaltyStatus,
            @Nullable LabelValue aqlStatus,
            @Nullable LabelValue partnerID,
            @Nullable LabelValue age,
            @Nullable LabelValue farmerType,
            @Nullable LabelValue millName,
            @Nullable LabelValue email,
            @Nullable LabelValue displayId,
            @Nullable LabelValue districtId,
            @Nullable LabelValue entityUid,
            @Nullable LabelValue objectCommodity,
            @Nullable LabelValue objectId,
            @Nullable LabelValue country,
            @Nullable LabelValue countryCode,
            @Nullable LabelValue countryName,
            @Nullable LabelValue provinceId,
            @Nullable LabelValue subDistrictId,
            @Nullable LabelValue pictureFileName,
            @Nullable LabelValue commodityName,
            @Nullable LabelValue currency) {
        // All 49 values are passed on in the order they arrive. Nothing is checked or converted
        // here, so null stays null.
        super(memberId, nama, umur, handphone, gender, genderId, farmerGroup, farmerCooperative, province, district, subDistrict, village, picture, farmerId, address, familyStatus, familyStatusId, zipCode, ktpId, collectorName, bankAcountHolder, bankName, bankBranch, bankAccountNumber, accountVerified, bankAcountHolderRelation, dateOfBirth, adoptionStatus, qualityStatus, loyaltyStatus, aqlStatus, partnerID, age, farmerType, millName, email, displayId, districtId, entityUid, objectCommodity, objectId, country, countryCode, countryName, provinceId, subDistrictId, pictureFileName, commodityName, currency);
    }

    /**
     * Returning 0 declares that none of the written entries carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags value goes unchanged to each nested writeParcelable call, so every LabelValue is
     * written with the same flags as this object. The write order here is the read order in
     * createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null accessor result is written as a null marker rather than skipped. The entry still
        // takes up its slot, so later entries keep their positions.
        dest.writeParcelable(memberId(), flags);
        dest.writeParcelable(nama(), flags);
        dest.writeParcelable(umur(), flags);
        dest.writeParcelable(handphone(), flags);
        dest.writeParcelable(gender(), flags);
        dest.writeParcelable(genderId(), flags);
        dest.writeParcelable(farmerGroup(), flags);
        dest.writeParcelable(farmerCooperative(), flags);
        dest.writeParcelable(province(), flags);
        dest.writeParcelable(district(), flags);
        dest.writeParcelable(subDistrict(), flags);
        dest.writeParcelable(village(), flags);
        dest.writeParcelable(picture(), flags);
        dest.writeParcelable(farmerId(), flags);
        dest.writeParcelable(address(), flags);
        dest.writeParcelable(familyStatus(), flags);
        dest.writeParcelable(familyStatusId(), flags);
        dest.writeParcelable(zipCode(), flags);
        dest.writeParcelable(ktpId(), flags);
        dest.writeParcelable(collectorName(), flags);
        dest.writeParcelable(bankAcountHolder(), flags);
        dest.writeParcelable(bankName(), flags);
        dest.writeParcelable(bankBranch(), flags);
        dest.writeParcelable(bankAccountNumber(), flags);
        dest.writeParcelable(accountVerified(), flags);
        dest.writeParcelable(bankAcountHolderRelation(), flags);
        dest.writeParcelable(dateOfBirth(), flags);
        dest.writeParcelable(adoptionStatus(), flags);
        dest.writeParcelable(qualityStatus(), flags);
        dest.writeParcelable(loyaltyStatus(), flags);
        dest.writeParcelable(aqlStatus(), flags);
        dest.writeParcelable(partnerID(), flags);
        dest.writeParcelable(age(), flags);
        dest.writeParcelable(farmerType(), flags);
        dest.writeParcelable(millName(), flags);
        dest.writeParcelable(email(), flags);
        dest.writeParcelable(displayId(), flags);
        dest.writeParcelable(districtId(), flags);
        dest.writeParcelable(entityUid(), flags);
        dest.writeParcelable(objectCommodity(), flags);
        dest.writeParcelable(objectId(), flags);
        dest.writeParcelable(country(), flags);
        dest.writeParcelable(countryCode(), flags);
        dest.writeParcelable(countryName(), flags);
        dest.writeParcelable(provinceId(), flags);
        dest.writeParcelable(subDistrictId(), flags);
        dest.writeParcelable(pictureFileName(), flags);
        dest.writeParcelable(commodityName(), flags);
        // currency is the 49th and last entry. A new property has to be appended at this same
        // point here, in the constructor and in createFromParcel, or writes and reads disagree.
        dest.writeParcelable(currency(), flags);
    }
}
