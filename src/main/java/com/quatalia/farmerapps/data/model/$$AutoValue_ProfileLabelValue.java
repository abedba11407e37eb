/*
 * Holds a farmer profile as a fixed set of 49 LabelValue entries, each kept in a final field,
 * returned by an accessor, and compared, hashed and printed entry by entry. Callers fill any
 * subset of entries on the nested Builder with chained setters. They then call build(), which
 * hands every value, in declaration order, to the AutoValue_ProfileLabelValue constructor; that is
 * how the package-private constructor here is reached. Each accessor carries a SerializedName
 * holding a primary key, and most also hold alternate keys, so the same entry can be matched under
 * several key spellings. No entry is required, and a null entry is handled by equals, hashCode and
 * toString alike.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so an instance only exists as a subclass; build() below creates one as
 * AutoValue_ProfileLabelValue, passing every entry through the constructor of this class.
 */
abstract class $$AutoValue_ProfileLabelValue extends ProfileLabelValue {

    /**
     * Each of the 49 fields is final and assigned only in the constructor, so the references an
     * instance holds never change after construction. Any of them may be null because nothing here
     * checks them.
     */
    private final LabelValue memberId;

    private final LabelValue nama;

    private final LabelValue umur;

    private final LabelValue handphone;

    private final LabelValue gender;

    private final LabelValue genderId;

    private final LabelValue farmerGroup;

    private final LabelValue farmerCooperative;

    private final LabelValue province;

    private final LabelValue district;

    private final LabelValue subDistrict;

    private final LabelValue village;

    private final LabelValue picture;

    private final LabelValue farmerId;

    private final LabelValue address;

    private final LabelValue familyStatus;

    private final LabelValue familyStatusId;

    private final LabelValue zipCode;

    private final LabelValue ktpId;

    private final LabelValue collectorName;

    private final LabelValue bankAcountHolder;

    private final LabelValue bankName;

    private final LabelValue bankBranch;

    private final LabelValue bankAccountNumber;

    private final LabelValue accountVerified;

    private final LabelValue bankAcountHolderRelation;

    private final LabelValue dateOfBirth;

    private final LabelValue adoptionStatus;

    private final LabelValue qualityStatus;

    private final LabelValue loyaltyStatus;

    private final LabelValue aqlStatus;

    private final LabelValue partnerID;

    private final LabelValue age;

    private final LabelValue farmerType;

    private final LabelValue millName;

    private final LabelValue email;

    private final LabelValue displayId;

    private final LabelValue districtId;

    private final LabelValue entityUid;

    private final LabelValue objectCommodity;

    private final LabelValue objectId;

    private final LabelValue country;

    private final LabelValue countryCode;

    private final LabelValue countryName;

    private final LabelValue provinceId;

    private final LabelValue subDistrictId;

    private final LabelValue pictureFileName;

    private final LabelValue commodityName;

    private final LabelValue currency;

    /**
     * Package-private, so only code in this package, such as the subclass used by build(), can
     * call it. All 49 parameters share the type LabelValue, so the compiler cannot catch two
     * arguments passed in swapped order; a caller must keep the exact declaration order, memberId
     * first and currency last, or values land silently in the wrong accessors.
     */
    $$AutoValue_ProfileLabelValue(
        LabelValue memberId,
        LabelValue nama,
        LabelValue umur,
        LabelValue handphone,
        LabelValue gender,
        LabelValue genderId,
        LabelValue farmerGroup,
        LabelValue farmerCooperative,
        LabelValue province,
        LabelValue district,
        LabelValue subDistrict,
        LabelValue village,
        LabelValue picture,
        LabelValue farmerId,
        LabelValue address,
        LabelValue familyStatus,
        LabelValue familyStatusId,
        LabelValue zipCode,
        LabelValue ktpId,
        LabelValue collectorName,
        LabelValue bankAcountHolder,
        LabelValue bankName,
        LabelValue bankBranch,
        LabelValue bankAccountNumber,
        LabelValue accountVerified,
        LabelValue bankAcountHolderRelation,
        LabelValue dateOfBirth,
        LabelValue adoptionStatus,
        LabelValue qualityStatus,
        LabelValue loyaltyStatus,
        LabelValue aqlStatus,
        LabelValue partnerID,
        LabelValue age,
        LabelValue farmerType,
        LabelValue millName,
        LabelValue email,
        LabelValue displayId,
        LabelValue districtId,
        LabelValue entityUid,
        LabelValue objectCommodity,
        LabelValue objectId,
        LabelValue country,
        LabelValue countryCode,
        LabelValue countryName,
        LabelValue provinceId,
        LabelValue subDistrictId,
        LabelValue pictureFileName,
        LabelValue commodityName,
        LabelValue currency) {
        // Assignments only, with no null checks or validation, so whatever the caller passes,
        // including null, is what the accessors later return.
        this.memberId = memberId;
        this.nama = nama;
        this.umur = umur;
        this.handphone = handphone;
        this.gender = gender;
        this.genderId = genderId;
        this.farmerGroup = farmerGroup;
        this.farmerCooperative = farmerCooperative;
        this.province = province;
        this.district = district;
        this.subDistrict = subDistrict;
        this.village = village;
        this.picture = picture;
        this.farmerId = farmerId;
        this.address = address;
        this.familyStatus = familyStatus;
        this.familyStatusId = familyStatusId;
        this.zipCode = zipCode;
        this.ktpId = ktpId;
        this.collectorName = collectorName;
        this.bankAcountHolder = bankAcountHolder;
        this.bankName = bankName;
        this.bankBranch = bankBranch;
        this.bankAccountNumber = bankAccountNumber;
        this.accountVerified = accountVerified;
        this.bankAcountHolderRelation = bankAcountHolderRelation;
        this.dateOfBirth = dateOfBirth;
        this.adoptionStatus = adoptionStatus;
        this.qualityStatus = qualityStatus;
        this.loyaltyStatus = loyaltyStatus;
        this.aqlStatus = aqlStatus;
        this.partnerID = partnerID;
        this.age = age;
        this.farmerType = farmerType;
        this.millName = millName;
        this.email = email;
        this.displayId = displayId;
        this.districtId = districtId;
        this.entityUid = entityUid;
        this.objectCommodity = objectCommodity;
        this.objectId = objectId;
        this.country = country;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.provinceId = provinceId;
        this.subDistrictId = subDistrictId;
        this.pictureFileName = pictureFileName;
        this.commodityName = commodityName;
        this.currency = currency;
    }

    /**
     * Under SerializedName, value is the key used when writing and the alternates are extra keys
     * accepted when reading, and keys match by exact text, letter case included. Here a payload
     * with either id or memberId fills this entry, and output uses id rather than the accessor's
     * own name.
     */
    @SerializedName(alternate = {"memberId"}, value = "id")
    @Override
    public LabelValue memberId() {
        return memberId;
    }

    /**
     * Because matching is exact, both nama and Nama are listed; a payload spelling it NAMA would
     * match neither.
     */
    @SerializedName(alternate = {"Nama"}, value = "nama")
    @Override
    public LabelValue nama() {
        return nama;
    }

    /**
     * Same pairing as nama: lowercase umur is primary and the capitalised Umur is accepted only on
     * input.
     */
    @SerializedName(alternate = {"Umur"}, value = "umur")
    @Override
    public LabelValue umur() {
        return umur;
    }

    /**
     * Lowercase handphone is written on output; the capitalised Handphone is only read.
     */
    @SerializedName(alternate = {"Handphone"}, value = "handphone")
    @Override
    public LabelValue handphone() {
        return handphone;
    }

    @SerializedName(alternate = {"Gender"}, value = "gender")
    @Override
    public LabelValue gender() {
        return gender;
    }

    /**
     * Three spellings reach this entry: genderID, which is primary and also used when writing,
     * plus GenderID and genderId. The accessor's own name genderId is only an alternate, so output
     * uses genderID.
     */
    @SerializedName(alternate = {"GenderID", "genderId"}, value = "genderID")
    @Override
    public LabelValue genderId() {
        return genderId;
    }

    /**
     * From farmerGroup through village, the lowercase or camel-case key is primary and its
     * capitalised form is the single alternate, except for subDistrict, which takes two.
     */
    @SerializedName(alternate = {"FarmerGroup"}, value = "farmerGroup")
    @Override
    public LabelValue farmerGroup() {
        return farmerGroup;
    }

    @SerializedName(alternate = {"FarmerCooperative"}, value = "farmerCooperative")
    @Override
    public LabelValue farmerCooperative() {
        return farmerCooperative;
    }

    /**
     * Province and District follow the same pairing as the group entries above; a key in all
     * capitals would not match either listed name.
     */
    @SerializedName(alternate = {"Province"}, value = "province")
    @Override
    public LabelValue province() {
        return province;
    }

    @SerializedName(alternate = {"District"}, value = "district")
    @Override
    public LabelValue district() {
        return district;
    }

    /**
     * subDistrict is primary; SubDistrict and the all-lowercase subdistrict are alternates that
     * differ from it only in letter case and are needed because matching is case-sensitive.
     */
    @SerializedName(alternate = {"SubDistrict", "subdistrict"}, value = "subDistrict")
    @Override
    public LabelValue subDistrict() {
        return subDistrict;
    }

    @SerializedName(alternate = {"Village"}, value = "village")
    @Override
    public LabelValue village() {
        return village;
    }

    /**
     * Separate from pictureFileName further down; the two keys do not overlap, so one payload can
     * fill both entries.
     */
    @SerializedName(alternate = {"Picture"}, value = "picture")
    @Override
    public LabelValue picture() {
        return picture;
    }

    /**
     * The primary key is the all-lowercase farmerid, while the camel-case farmerId, the accessor's
     * name, is accepted only on input; output for this entry is keyed farmerid.
     */
    @SerializedName(alternate = {"farmerId"}, value = "farmerid")
    @Override
    public LabelValue farmerId() {
        return farmerId;
    }

    /**
     * Lowercase address is primary and written on output; Address is read as an alternate.
     */
    @SerializedName(alternate = {"Address"}, value = "address")
    @Override
    public LabelValue address() {
        return address;
    }

    /**
     * familyStatus is primary and FamilyStatus an alternate, while the id entry just below uses a
     * capitalised ID suffix as its primary.
     */
    @SerializedName(alternate = {"FamilyStatus"}, value = "familyStatus")
    @Override
    public LabelValue familyStatus() {
        return familyStatus;
    }

    /**
     * familyStatusID, with capital ID, is primary and written on output; familyStatusId, the
     * accessor's spelling, is only read.
     */
    @SerializedName(alternate = {"familyStatusId"}, value = "familyStatusID")
    @Override
    public LabelValue familyStatusId() {
        return familyStatusId;
    }

    /**
     * Three accepted keys, including the underscore form zip_code, so payloads using snake case,
     * camel case or a capitalised spelling all fill this entry; output uses zipCode.
     */
    @SerializedName(alternate = {"zip_code", "ZipCode"}, value = "zipCode")
    @Override
    public LabelValue zipCode() {
        return zipCode;
    }

    /**
     * NIK is primary and written on output; nik and ktpId are alternates. The accessor keeps the
     * name ktpId no matter which key filled it.
     */
    @SerializedName(alternate = {"nik", "ktpId"}, value = "NIK")
    @Override
    public LabelValue ktpId() {
        return ktpId;
    }

    /**
     * Reads from collector, traders or collectorName, and writes collector. The key traders shares
     * no text with the accessor name, so a search for collectorName in payloads will not find it.
     */
    @SerializedName(alternate = {"traders", "collectorName"}, value = "collector")
    @Override
    public LabelValue collectorName() {
        return collectorName;
    }

    /**
     * The primary key bankAccountHolder has a double c, while the accessor and one alternate use
     * the spelling bankAcountHolder; AccountBeneficiary is the third accepted key. Renaming the
     * accessor would not change which keys are read, since they are fixed in this annotation.
     */
    @SerializedName(alternate = {"AccountBeneficiary", "bankAcountHolder"}, value = "bankAccountHolder")
    @Override
    public LabelValue bankAcountHolder() {
        return bankAcountHolder;
    }

    /**
     * bankName and BankName both fill this entry; output uses the lowercase form.
     */
    @SerializedName(alternate = {"BankName"}, value = "bankName")
    @Override
    public LabelValue bankName() {
        return bankName;
    }

    /**
     * Same lowercase-primary, capitalised-alternate pairing as bankName.
     */
    @SerializedName(alternate = {"BankBranch"}, value = "bankBranch")
    @Override
    public LabelValue bankBranch() {
        return bankBranch;
    }

    /**
     * AccountNumber, without the bank prefix, is accepted as an alternate; output uses
     * bankAccountNumber.
     */
    @SerializedName(alternate = {"AccountNumber"}, value = "bankAccountNumber")
    @Override
    public LabelValue bankAccountNumber() {
        return bankAccountNumber;
    }

    /**
     * Written as bankAccountVerified; the accessor's own name, accountVerified, is accepted only
     * on input.
     */
    @SerializedName(alternate = {"accountVerified"}, value = "bankAccountVerified")
    @Override
    public LabelValue accountVerified() {
        return accountVerified;
    }

    /**
     * Unlike the holder entry above, the primary key here keeps the single-c spelling
     * bankAcountHolderRelation; AccountBeneficiaryRelation and the capitalised
     * BankAcountHolderRelation are alternates.
     */
    @SerializedName(alternate = {"AccountBeneficiaryRelation", "BankAcountHolderRelation"}, value = "bankAcountHolderRelation")
    @Override
    public LabelValue bankAcountHolderRelation() {
        return bankAcountHolderRelation;
    }

    /**
     * The primary key Birthdate shares no text with the accessor name, so output uses Birthdate;
     * dateOfBirth is accepted as an alternate on input.
     */
    @SerializedName(alternate = {"dateOfBirth"}, value = "Birthdate")
    @Override
    public LabelValue dateOfBirth() {
        return dateOfBirth;
    }

    /**
     * From here through age the pattern flips: the capitalised key is primary and the camel-case
     * accessor name is the alternate, so output uses the capitalised form.
     */
    @SerializedName(alternate = {"adoptionStatus"}, value = "AdoptionStatus")
    @Override
    public LabelValue adoptionStatus() {
        return adoptionStatus;
    }

    /**
     * The primary key is the shortened Quality rather than qualityStatus; the same shortening
     * applies to Loyalty and AQL below.
     */
    @SerializedName(alternate = {"qualityStatus"}, value = "Quality")
    @Override
    public LabelValue qualityStatus() {
        return qualityStatus;
    }

    /**
     * Loyalty is written on output; loyaltyStatus is read only.
     */
    @SerializedName(alternate = {"loyaltyStatus"}, value = "Loyalty")
    @Override
    public LabelValue loyaltyStatus() {
        return loyaltyStatus;
    }

    /**
     * AQL in capitals is primary and aqlStatus the alternate; matching is case-sensitive, so Aql
     * matches neither.
     */
    @SerializedName(alternate = {"aqlStatus"}, value = "AQL")
    @Override
    public LabelValue aqlStatus() {
        return aqlStatus;
    }

    /**
     * PartnerID is primary and partnerID the alternate; they differ only in the first letter.
     */
    @SerializedName(alternate = {"partnerID"}, value = "PartnerID")
    @Override
    public LabelValue partnerID() {
        return partnerID;
    }

    /**
     * Kept apart from umur above: Age and age feed only this entry, so a payload carrying both the
     * umur and age kinds of key fills two separate entries.
     */
    @SerializedName(alternate = {"age"}, value = "Age")
    @Override
    public LabelValue age() {
        return age;
    }

    /**
     * Back to the lowercase-primary pattern: farmerType is written and FarmerType is accepted on
     * input.
     */
    @SerializedName(alternate = {"FarmerType"}, value = "farmerType")
    @Override
    public LabelValue farmerType() {
        return farmerType;
    }

    /**
     * The primary key is the shorter mill; millName is accepted only as an alternate.
     */
    @SerializedName(alternate = {"millName"}, value = "mill")
    @Override
    public LabelValue millName() {
        return millName;
    }

    /**
     * Lowercase email is primary; Email is read as an alternate.
     */
    @SerializedName(alternate = {"Email"}, value = "email")
    @Override
    public LabelValue email() {
        return email;
    }

    /**
     * The primary key displayid is all lowercase, like farmerid; the camel-case displayId is only
     * an alternate.
     */
    @SerializedName(alternate = {"displayId"}, value = "displayid")
    @Override
    public LabelValue displayId() {
        return displayId;
    }

    /**
     * districtID, with a capital ID suffix, is primary; districtId, the accessor spelling, is
     * accepted on input.
     */
    @SerializedName(alternate = {"districtId"}, value = "districtID")
    @Override
    public LabelValue districtId() {
        return districtId;
    }

    /**
     * EntityUID is written on output; entityUid is read only.
     */
    @SerializedName(alternate = {"entityUid"}, value = "EntityUID")
    @Override
    public LabelValue entityUid() {
        return entityUid;
    }

    /**
     * ObjectCommodity is capitalised as primary; objectCommodity is an alternate.
     */
    @SerializedName(alternate = {"objectCommodity"}, value = "ObjectCommodity")
    @Override
    public LabelValue objectCommodity() {
        return objectCommodity;
    }

    /**
     * ObjectID is primary with both the first letter and the suffix capitalised; objectId is the
     * alternate.
     */
    @SerializedName(alternate = {"objectId"}, value = "ObjectID")
    @Override
    public LabelValue objectId() {
        return objectId;
    }

    /**
     * Only the exact key country maps here, with no alternate spelling, unlike countryName below.
     */
    @SerializedName(value = "country")
    @Override
    public LabelValue country() {
        return country;
    }

    /**
     * No alternates: only the exact key countryCode is matched.
     */
    @SerializedName(value = "countryCode")
    @Override
    public LabelValue countryCode() {
        return countryCode;
    }

    /**
     * The primary key is countryText; countryName is accepted on input, so output for this entry
     * uses countryText.
     */
    @SerializedName(alternate = {"countryName"}, value = "countryText")
    @Override
    public LabelValue countryName() {
        return countryName;
    }

    /**
     * provinceID is primary and provinceId the alternate, the same suffix pattern as districtID.
     */
    @SerializedName(alternate = {"provinceId"}, value = "provinceID")
    @Override
    public LabelValue provinceId() {
        return provinceId;
    }

    /**
     * subDistrictID is primary; subdistrictID and subDistrictId are alternates, matching the
     * three-way case handling that subDistrict gets.
     */
    @SerializedName(alternate = {"subdistrictID", "subDistrictId"}, value = "subDistrictID")
    @Override
    public LabelValue subDistrictId() {
        return subDistrictId;
    }

    /**
     * No alternates; only pictureFileName matches, and it is independent of picture.
     */
    @SerializedName(value = "pictureFileName")
    @Override
    public LabelValue pictureFileName() {
        return pictureFileName;
    }

    /**
     * CommodityName is capitalised as primary and commodityName is the alternate.
     */
    @SerializedName(alternate = {"commodityName"}, value = "CommodityName")
    @Override
    public LabelValue commodityName() {
        return commodityName;
    }

    /**
     * Only the capitalised key Currency is accepted; a lowercase currency key does not match.
     */
    @SerializedName(value = "Currency")
    @Override
    public LabelValue currency() {
        return currency;
    }

    /**
     * Lists every entry in declaration order as name=value pairs inside ProfileLabelValue{...}.
     * The names are the accessor names, not the JSON keys, and each value is printed through
     * string concatenation, so a null entry shows as the text null and any other entry uses
     * LabelValue's own toString.
     */
    @Override
    public String toString() {
        return "ProfileLabelValue{"
            + "memberId=" + memberId + ", "
            + "nama=" + nama + ", "
            + "umur=" + umur + ", "
            + "handphone=" + handphone + ", "
            + "gender=" + gender + ", "
            + "genderId=" + genderId + ", "
            + "farmerGroup=" + farmerGroup + ", "
            + "farmerCooperative=" + farmerCooperative + ", "
            + "province=" + province + ", "
            + "district=" + district + ", "
            + "subDistrict=" + subDistrict + ", "
            + "village=" + village + ", "
            + "picture=" + picture + ", "
            + "farmerId=" + farmerId + ", "
            + "address=" + address + ", "
            + "familyStatus=" + familyStatus + ", "
            + "familyStatusId=" + familyStatusId + ", "
            + "zipCode=" + zipCode + ", "
            + "ktpId=" + ktpId + ", "
            + "collectorName=" + collectorName + ", "
            + "bankAcountHolder=" + bankAcountHolder + ", "
            + "bankName=" + bankName + ", "
            + "bankBranch=" + bankBranch + ", "
            + "bankAccountNumber=" + bankAccountNumber + ", "
            + "accountVerified=" + accountVerified + ", "
            + "bankAcountHolderRelation=" + bankAcountHolderRelation + ", "
            + "dateOfBirth=" + dateOfBirth + ", "
            + "adoptionStatus=" + adoptionStatus + ", "
            + "qualityStatus=" + qualityStatus + ", "
            + "loyaltyStatus=" + loyaltyStatus + ", "
            + "aqlStatus=" + aqlStatus + ", "
            + "partnerID=" + partnerID + ", "
            + "age=" + age + ", "
            + "farmerType=" + farmerType + ", "
            + "millName=" + millName + ", "
            + "email=" + email + ", "
            + "displayId=" + displayId + ", "
            + "districtId=" + districtId + ", "
            + "entityUid=" + entityUid + ", "
            + "objectCommodity=" + objectCommodity + ", "
            + "objectId=" + objectId + ", "
            + "country=" + country + ", "
            + "countryCode=" + countryCode + ", "
            + "countryName=" + countryName + ", "
            + "provinceId=" + provinceId + ", "
            + "subDistrictId=" + subDistrictId + ", "
            + "pictureFileName=" + pictureFileName + ", "
            + "commodityName=" + commodityName + ", "
            + "currency=" + currency
            + "}";
    }

    /**
     * Accepts any ProfileLabelValue, not only this class, and reads the other side through its
     * accessors, so another subclass holding the same entries compares equal. All 49 entries must
     * match, and the chain of && stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all 49 comparisons when an object is compared with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument falls through to return false without a
        // NullPointerException.
        if (o instanceof ProfileLabelValue) {
            ProfileLabelValue that = (ProfileLabelValue) o;
            // Each term is null-safe on this side: when this entry is null, only a null on the
            // other side matches; otherwise LabelValue.equals decides. For example, a null
            // memberId equals only a null memberId, never a LabelValue of any content.
            return (this.memberId == null ? that.memberId() == null : this.memberId.equals(that.memberId()))
                && (this.nama == null ? that.nama() == null : this.nama.equals(that.nama()))
                && (this.umur == null ? that.umur() == null : this.umur.equals(that.umur()))
                && (this.handphone == null ? that.handphone() == null : this.handphone.equals(that.handphone()))
                && (this.gender == null ? that.gender() == null : this.gender.equals(that.gender()))
                && (this.genderId == null ? that.genderId() == null : this.genderId.equals(that.genderId()))
                && (this.farmerGroup == null ? that.farmerGroup() == null : this.farmerGroup.equals(that.farmerGroup()))
                && (this.farmerCooperative == null ? that.farmerCooperative() == null : this.farmerCooperative.equals(that.farmerCooperative()))
                && (this.province == null ? that.province() == null : this.province.equals(that.province()))
                && (this.district == null ? that.district() == null : this.district.equals(that.district()))
                && (this.subDistrict == null ? that.subDistrict() == null : this.subDistrict.equals(that.subDistrict()))
                && (this.village == null ? that.village() == null : this.village.equals(that.village()))
                && (this.picture == null ? that.picture() == null : this.picture.equals(that.picture()))
                && (this.farmerId == null ? that.farmerId() == null : this.farmerId.equals(that.farmerId()))
                && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                && (this.familyStatus == null ? that.familyStatus() == null : this.familyStatus.equals(that.familyStatus()))
                && (this.familyStatusId == null ? that.familyStatusId() == null : this.familyStatusId.equals(that.familyStatusId()))
                && (this.zipCode == null ? that.zipCode() == null : this.zipCode.equals(that.zipCode()))
                && (this.ktpId == null ? that.ktpId() == null : this.ktpId.equals(that.ktpId()))
                && (this.collectorName == null ? that.collectorName() == null : this.collectorName.equals(that.collectorName()))
                && (this.bankAcountHolder == null ? that.bankAcountHolder() == null : this.bankAcountHolder.equals(that.bankAcountHolder()))
                && (this.bankName == null ? that.bankName() == null : this.bankName.equals(that.bankName()))
                && (this.bankBranch == null ? that.bankBranch() == null : this.bankBranch.equals(that.bankBranch()))
                && (this.bankAccountNumber == null ? that.bankAccountNumber() == null : this.bankAccountNumber.equals(that.bankAccountNumber()))
                && (this.accountVerified == null ? that.accountVerified() == null : this.accountVerified.equals(that.accountVerified()))
                && (this.bankAcountHolderRelation == null ? that.bankAcountHolderRelation() == null : this.bankAcountHolderRelation.equals(that.bankAcountHolderRelation()))
                && (this.dateOfBirth == null ? that.dateOfBirth() == null : this.dateOfBirth.equals(that.dateOfBirth()))
                && (this.adoptionStatus == null ? that.adoptionStatus() == null : this.adoptionStatus.equals(that.adoptionStatus()))
                && (this.qualityStatus == null ? that.qualityStatus() == null : this.qualityStatus.equals(that.qualityStatus()))
                && (this.loyaltyStatus == null ? that.loyaltyStatus() == null : this.loyaltyStatus.equals(that.loyaltyStatus()))
                && (this.aqlStatus == null ? that.aqlStatus() == null : this.aqlStatus.equals(that.aqlStatus()))
                && (this.partnerID == null ? that.partnerID() == null : this.partnerID.equals(that.partnerID()))
                && (this.age == null ? that.age() == null : this.age.equals(that.age()))
                && (this.farmerType == null ? that.farmerType() == null : this.farmerType.equals(that.farmerType()))
                && (this.millName == null ? that.millName() == null : this.millName.equals(that.millName()))
                && (this.email == null ? that.email() == null : this.email.equals(that.email()))
                && (this.displayId == null ? that.displayId() == null : this.displayId.equals(that.displayId()))
                && (this.districtId == null ? that.districtId() == null : this.districtId.equals(that.districtId()))
                && (this.entityUid == null ? that.entityUid() == null : this.entityUid.equals(that.entityUid()))
                && (this.objectCommodity == null ? that.objectCommodity() == null : this.objectCommodity.equals(that.objectCommodity()))
                && (this.objectId == null ? that.objectId() == null : this.objectId.equals(that.objectId()))
                && (this.country == null ? that.country() == null : this.country.equals(that.country()))
                && (this.countryCode == null ? that.countryCode() == null : this.countryCode.equals(that.countryCode()))
                && (this.countryName == null ? that.countryName() == null : this.countryName.equals(that.countryName()))
                && (this.provinceId == null ? that.provinceId() == null : this.provinceId.equals(that.provinceId()))
                && (this.subDistrictId == null ? that.subDistrictId() == null : this.subDistrictId.equals(that.subDistrictId()))
                && (this.pictureFileName == null ? that.pictureFileName() == null : this.pictureFileName.equals(that.pictureFileName()))
                && (this.commodityName == null ? that.commodityName() == null : this.commodityName.equals(that.commodityName()))
                && (this.currency == null ? that.currency() == null : this.currency.equals(that.currency()));
        }
        // Reached for null and for objects that are not a ProfileLabelValue.
        return false;
    }

    /**
     * Folds the entries in the same order as equals. It starts at 1 and, for each entry,
     * multiplies by 1000003 and then XORs in the entry's hash, with null contributing 0. Two
     * profiles equal under equals hold equal LabelValues, or nulls, in the same positions, so they
     * produce the same result.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying before each XOR makes the result depend on position, so the same LabelValue
        // held in memberId or in nama gives different hashes. Reordering these steps changes every
        // hash value but keeps it consistent with equals, as long as every entry is still folded
        // in.
        h *= 1000003;
        // A null entry XORs in 0, matching equals, which treats two nulls as equal. With memberId
        // null, h stays 1000003 here; the next multiply gives 1000006000009, which wraps in int
        // arithmetic to -721379959.
        h ^= (memberId == null) ? 0 : this.memberId.hashCode();
        h *= 1000003;
        h ^= (nama == null) ? 0 : this.nama.hashCode();
        h *= 1000003;
        h ^= (umur == null) ? 0 : this.umur.hashCode();
        h *= 1000003;
        h ^= (handphone == null) ? 0 : this.handphone.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : this.gender.hashCode();
        h *= 1000003;
        h ^= (genderId == null) ? 0 : this.genderId.hashCode();
        h *= 1000003;
        h ^= (farmerGroup == null) ? 0 : this.farmerGroup.hashCode();
        h *= 1000003;
        h ^= (farmerCooperative == null) ? 0 : this.farmerCooperative.hashCode();
        h *= 1000003;
        h ^= (province == null) ? 0 : this.province.hashCode();
        h *= 1000003;
        h ^= (district == null) ? 0 : this.district.hashCode();
        h *= 1000003;
        h ^= (subDistrict == null) ? 0 : this.subDistrict.hashCode();
        h *= 1000003;
        h ^= (village == null) ? 0 : this.village.hashCode();
        h *= 1000003;
        h ^= (picture == null) ? 0 : this.picture.hashCode();
        h *= 1000003;
        h ^= (farmerId == null) ? 0 : this.farmerId.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (familyStatus == null) ? 0 : this.familyStatus.hashCode();
        h *= 1000003;
        h ^= (familyStatusId == null) ? 0 : this.familyStatusId.hashCode();
        h *= 1000003;
        h ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
        h *= 1000003;
        h ^= (ktpId == null) ? 0 : this.ktpId.hashCode();
        h *= 1000003;
        h ^= (collectorName == null) ? 0 : this.collectorName.hashCode();
        h *= 1000003;
        h ^= (bankAcountHolder == null) ? 0 : this.bankAcountHolder.hashCode();
        h *= 1000003;
        h ^= (bankName == null) ? 0 : this.bankName.hashCode();
        h *= 1000003;
        h ^= (bankBranch == null) ? 0 : this.bankBranch.hashCode();
        h *= 1000003;
        h ^= (bankAccountNumber == null) ? 0 : this.bankAccountNumber.hashCode();
        h *= 1000003;
        h ^= (accountVerified == null) ? 0 : this.accountVerified.hashCode();
        h *= 1000003;
        h ^= (bankAcountHolderRelation == null) ? 0 : this.bankAcountHolderRelation.hashCode();
        h *= 1000003;
        h ^= (dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode();
        h *= 1000003;
        h ^= (adoptionStatus == null) ? 0 : this.adoptionStatus.hashCode();
        h *= 1000003;
        h ^= (qualityStatus == null) ? 0 : this.qualityStatus.hashCode();
        h *= 1000003;
        h ^= (loyaltyStatus == null) ? 0 : this.loyaltyStatus.hashCode();
        h *= 1000003;
        h ^= (aqlStatus == null) ? 0 : this.aqlStatus.hashCode();
        h *= 1000003;
        h ^= (partnerID == null) ? 0 : this.partnerID.hashCode();
        h *= 1000003;
        h ^= (age == null) ? 0 : this.age.hashCode();
        h *= 1000003;
        h ^= (farmerType == null) ? 0 : this.farmerType.hashCode();
        h *= 1000003;
        h ^= (millName == null) ? 0 : this.millName.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (displayId == null) ? 0 : this.displayId.hashCode();
        h *= 1000003;
        h ^= (districtId == null) ? 0 : this.districtId.hashCode();
        h *= 1000003;
        h ^= (entityUid == null) ? 0 : this.entityUid.hashCode();
        h *= 1000003;
        h ^= (objectCommodity == null) ? 0 : this.objectCommodity.hashCode();
        h *= 1000003;
        h ^= (objectId == null) ? 0 : this.objectId.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
        h *= 1000003;
        h ^= (countryName == null) ? 0 : this.countryName.hashCode();
        h *= 1000003;
        h ^= (provinceId == null) ? 0 : this.provinceId.hashCode();
        h *= 1000003;
        h ^= (subDistrictId == null) ? 0 : this.subDistrictId.hashCode();
        h *= 1000003;
        h ^= (pictureFileName == null) ? 0 : this.pictureFileName.hashCode();
        h *= 1000003;
        h ^= (commodityName == null) ? 0 : this.commodityName.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : this.currency.hashCode();
        // With every entry null, nothing is ever XORed in and the result is 1 multiplied by
        // 1000003 forty-nine times with wrapping; any non-null entry mixes its own hash in from
        // that position on.
        return h;
    }

    /**
     * Mutable holder for the entries before construction. No entry is required, so build()
     * succeeds even when no setter was called and then yields a profile whose entries are all
     * null. A builder can be reused, and each build() call constructs a new object from the values
     * held at that moment.
     */
    static class Builder extends ProfileLabelValue.Builder {
        /**
         * Each builder field starts as null and stays null unless its setter runs, which is how an
         * unset entry becomes a null accessor value after build().
         */
        private LabelValue memberId;
        private LabelValue nama;
        private LabelValue umur;
        private LabelValue handphone;
        private LabelValue gender;
        private LabelValue genderId;
        private LabelValue farmerGroup;
        private LabelValue farmerCooperative;
        private LabelValue province;
        private LabelValue district;
        private LabelValue subDistrict;
        private LabelValue village;
        private LabelValue picture;
        private LabelValue farmerId;
        private LabelValue address;
        private LabelValue familyStatus;
        private LabelValue familyStatusId;
        private LabelValue zipCode;
        private LabelValue ktpId;
        private LabelValue collectorName;
        private LabelValue bankAcountHolder;
        private LabelValue bankName;
        private LabelValue bankBranch;
        private LabelValue bankAccountNumber;
        private LabelValue accountVerified;
        private LabelValue bankAcountHolderRelation;
        private LabelValue dateOfBirth;
        private LabelValue adoptionStatus;
        private LabelValue qualityStatus;
        private LabelValue loyaltyStatus;
        private LabelValue aqlStatus;
        private LabelValue partnerID;
        private LabelValue age;
        private LabelValue farmerType;
        private LabelValue millName;
        private LabelValue email;
        private LabelValue displayId;
        private LabelValue districtId;
        private LabelValue entityUid;
        private LabelValue objectCommodity;
        private LabelValue objectId;
        private LabelValue country;
        private LabelValue countryCode;
        private LabelValue countryName;
        private LabelValue provinceId;
        private LabelValue subDistrictId;
        private LabelValue pictureFileName;
        private LabelValue commodityName;
        private LabelValue currency;

        /**
         * Each setter stores its argument, including null, and overwrites any earlier value, so
         * the last call wins. It returns this so calls can be chained, and it does no validation.
         */
        @Override
        public ProfileLabelValue.Builder memberId(LabelValue memberId) {
            this.memberId = memberId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder nama(LabelValue nama) {
            this.nama = nama;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder umur(LabelValue umur) {
            this.umur = umur;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder handphone(LabelValue handphone) {
            this.handphone = handphone;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder gender(LabelValue gender) {
            this.gender = gender;
            return this;
        }

        /**
         * Setter names follow the accessor names, not the JSON keys, so this one is genderId even
         * though the primary key is genderID.
         */
        @Override
        public ProfileLabelValue.Builder genderId(LabelValue genderId) {
            this.genderId = genderId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder farmerGroup(LabelValue farmerGroup) {
            this.farmerGroup = farmerGroup;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder farmerCooperative(LabelValue farmerCooperative) {
            this.farmerCooperative = farmerCooperative;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder province(LabelValue province) {
            this.province = province;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder district(LabelValue district) {
            this.district = district;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder subDistrict(LabelValue subDistrict) {
            this.subDistrict = subDistrict;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder village(LabelValue village) {
            this.village = village;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder picture(LabelValue picture) {
            this.picture = picture;
            return this;
        }

        /**
         * Named farmerId to match the accessor, although the primary key for the entry is the
         * lowercase farmerid.
         */
        @Override
        public ProfileLabelValue.Builder farmerId(LabelValue farmerId) {
            this.farmerId = farmerId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder address(LabelValue address) {
            this.address = address;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder familyStatus(LabelValue familyStatus) {
            this.familyStatus = familyStatus;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder familyStatusId(LabelValue familyStatusId) {
            this.familyStatusId = familyStatusId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder zipCode(LabelValue zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        /**
         * Follows the accessor name ktpId; the JSON keys NIK, nik and ktpId play no part in the
         * builder.
         */
        @Override
        public ProfileLabelValue.Builder ktpId(LabelValue ktpId) {
            this.ktpId = ktpId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder collectorName(LabelValue collectorName) {
            this.collectorName = collectorName;
            return this;
        }

        /**
         * Uses the accessor's single-c spelling bankAcountHolder, not the double-c primary key
         * bankAccountHolder.
         */
        @Override
        public ProfileLabelValue.Builder bankAcountHolder(LabelValue bankAcountHolder) {
            this.bankAcountHolder = bankAcountHolder;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder bankName(LabelValue bankName) {
            this.bankName = bankName;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder bankBranch(LabelValue bankBranch) {
            this.bankBranch = bankBranch;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder bankAccountNumber(LabelValue bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder accountVerified(LabelValue accountVerified) {
            this.accountVerified = accountVerified;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder bankAcountHolderRelation(LabelValue bankAcountHolderRelation) {
            this.bankAcountHolderRelation = bankAcountHolderRelation;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder dateOfBirth(LabelValue dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder adoptionStatus(LabelValue adoptionStatus) {
            this.adoptionStatus = adoptionStatus;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder qualityStatus(LabelValue qualityStatus) {
            this.qualityStatus = qualityStatus;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder loyaltyStatus(LabelValue loyaltyStatus) {
            this.loyaltyStatus = loyaltyStatus;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder aqlStatus(LabelValue aqlStatus) {
            this.aqlStatus = aqlStatus;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder partnerID(LabelValue partnerID) {
            this.partnerID = partnerID;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder age(LabelValue age) {
            this.age = age;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder farmerType(LabelValue farmerType) {
            this.farmerType = farmerType;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder millName(LabelValue millName) {
            this.millName = millName;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder email(LabelValue email) {
            this.email = email;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder displayId(LabelValue displayId) {
            this.displayId = displayId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder districtId(LabelValue districtId) {
            this.districtId = districtId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder entityUid(LabelValue entityUid) {
            this.entityUid = entityUid;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder objectCommodity(LabelValue objectCommodity) {
            this.objectCommodity = objectCommodity;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder objectId(LabelValue objectId) {
            this.objectId = objectId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder country(LabelValue country) {
            this.country = country;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder countryCode(LabelValue countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder countryName(LabelValue countryName) {
            this.countryName = countryName;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder provinceId(LabelValue provinceId) {
            this.provinceId = provinceId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder subDistrictId(LabelValue subDistrictId) {
            this.subDistrictId = subDistrictId;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder pictureFileName(LabelValue pictureFileName) {
            this.pictureFileName = pictureFileName;
            return this;
        }

        @Override
        public ProfileLabelValue.Builder commodityName(LabelValue commodityName) {
            this.commodityName = commodityName;
            return this;
        }

        /**
         * As with every other setter, null is stored as given and passed unchanged by build().
         */
        @Override
        public ProfileLabelValue.Builder currency(LabelValue currency) {
            this.currency = currency;
            return this;
        }

        /**
         * Passes the current values in field declaration order to the AutoValue_ProfileLabelValue
         * constructor. Every parameter is a LabelValue, so a reordering here would still compile
         * yet move values into the wrong entries.
         */
        @Override
        public ProfileLabelValue build() {
            // Each call creates a new object, so calling build() twice gives two distinct
            // instances that are equal under equals while no setter has run in between.
            return new AutoValue_ProfileLabelValue(
                this.memberId,
                this.nama,
                this.umur,
                this.handphone,
                this.gender,
                this.genderId,
                this.farmerGroup,
                this.farmerCooperative,
                this.province,
                this.district,
                this.subDistrict,
                this.village,
                this.picture,
                this.farmerId,
                this.address,
                this.familyStatus,
                this.familyStatusId,
                this.zipCode,
                this.ktpId,
                this.collectorName,
                this.bankAcountHolder,
                this.bankName,
                this.bankBranch,
                this.bankAccountNumber,
                this.accountVerified,
                this.bankAcountHolderRelation,
                this.dateOfBirth,
                this.adoptionStatus,
                this.qualityStatus,
                this.loyaltyStatus,
                this.aqlStatus,
                this.partnerID,
                this.age,
                this.farmerType,
                this.millName,
                this.email,
                this.displayId,
                this.districtId,
                this.entityUid,
                this.objectCommodity,
                this.objectId,
                this.country,
                this.countryCode,
                this.countryName,
                this.provinceId,
                this.subDistrictId,
                this.pictureFileName,
                this.commodityName,
                this.currency);
        }
    }

}
