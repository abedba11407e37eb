/*
 * Immutable, Parcelable record holding 49 profile fields, each as a LabelValue. Gson converts it
 * through ProfileLabelValueBase.ProfileLabelValueTypeAdapter. Each accessor's @SerializedName
 * names a main key and usually alternates, so payloads that spell a key in another case or style
 * map to the same property. Objects are built field by field through builder() or partly in one
 * call through create(). AutoValue's build() requires every property to be set with a non-null
 * value.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class ProfileLabelValue implements Parcelable {

  @SerializedName(value = "id", alternate = "memberId") public abstract LabelValue memberId();

  /**
   * JSON keys are case-sensitive, so a casing variant such as "Nama" has to be listed as its own
   * alternate.
   */
  @SerializedName(value = "nama", alternate = "Nama") public abstract LabelValue nama();

  @SerializedName(value = "umur", alternate = "Umur") public abstract LabelValue umur();

  @SerializedName(value = "handphone", alternate = "Handphone") public abstract LabelValue handphone();

  @SerializedName(value = "gender", alternate = "Gender") public abstract LabelValue gender();

  @SerializedName(value = "farmerGroup", alternate = "FarmerGroup") public abstract LabelValue farmerGroup();

  @SerializedName(value = "farmerCooperative", alternate = "FarmerCooperative") public abstract LabelValue farmerCooperative();

  @SerializedName(value = "province", alternate = "Province") public abstract LabelValue province();

  @SerializedName(value = "district", alternate = "District") public abstract LabelValue district();

  /**
   * Three input spellings map here: "subDistrict", "SubDistrict" and "subdistrict".
   */
  @SerializedName(value = "subDistrict", alternate = {"SubDistrict", "subdistrict"}) public abstract LabelValue subDistrict();

  @SerializedName(value = "village", alternate = "Village") public abstract LabelValue village();

  @SerializedName(value = "picture", alternate = "Picture") public abstract LabelValue picture();

  @SerializedName(value = "farmerid", alternate = "farmerId") public abstract LabelValue farmerId();

  @SerializedName(value = "address", alternate = "Address") public abstract LabelValue address();

  @SerializedName(value = "familyStatus", alternate = "FamilyStatus") public abstract LabelValue familyStatus();

  @SerializedName(value = "zipCode", alternate = {"zip_code", "ZipCode"}) public abstract LabelValue zipCode();

  /**
   * Input keyed "NIK", "nik" or "ktpId" lands in this property, while output uses "NIK".
   */
  @SerializedName(value = "NIK", alternate = {"nik", "ktpId"}) public abstract LabelValue ktpId();

  /**
   * These alternates are different words, not casings: input under "traders" or "collectorName"
   * fills the same property as "collector".
   */
  @SerializedName(value = "collector", alternate = {"traders", "collectorName"}) public abstract LabelValue collectorName();

  /**
   * Input keys "bankAccountHolder", "AccountBeneficiary" and "bankAcountHolder" all fill this
   * property.
   */
  @SerializedName(value = "bankAccountHolder", alternate = {"AccountBeneficiary", "bankAcountHolder"}) public abstract LabelValue bankAcountHolder();

  @SerializedName(value = "bankName", alternate = "BankName") public abstract LabelValue bankName();

  @SerializedName(value = "bankBranch", alternate = "BankBranch") public abstract LabelValue bankBranch();

  @SerializedName(value = "bankAccountNumber", alternate = "AccountNumber") public abstract LabelValue bankAccountNumber();

  @SerializedName(value = "bankAccountVerified", alternate = "accountVerified") public abstract LabelValue accountVerified();

  @SerializedName(value = "bankAcountHolderRelation", alternate = {"AccountBeneficiaryRelation", "BankAcountHolderRelation"}) public abstract LabelValue bankAcountHolderRelation();

  /**
   * The birth date is held as a LabelValue like every other field and is not converted to a date
   * type here.
   */
  @SerializedName(value = "Birthdate", alternate = "dateOfBirth") public abstract LabelValue dateOfBirth();

  @SerializedName(value = "AdoptionStatus", alternate = "adoptionStatus") public abstract LabelValue adoptionStatus();

  /**
   * Currency, country, countryCode and pictureFileName each declare a single key with no
   * alternate, so only that exact spelling maps to them.
   */
  @SerializedName("Currency") public abstract LabelValue currency();

  @SerializedName(value = "Quality", alternate = "qualityStatus") public abstract LabelValue qualityStatus();

  @SerializedName(value = "Loyalty", alternate = "loyaltyStatus") public abstract LabelValue loyaltyStatus();

  @SerializedName(value = "AQL", alternate = "aqlStatus") public abstract LabelValue aqlStatus();

  @SerializedName(value = "PartnerID", alternate = "partnerID") public abstract LabelValue partnerID();

  @SerializedName(value = "Age", alternate = "age") public abstract LabelValue age();

  @SerializedName(value = "farmerType", alternate = "FarmerType") public abstract LabelValue farmerType();

  @SerializedName(value = "mill", alternate = "millName") public abstract LabelValue millName();

  @SerializedName(value = "email", alternate = "Email") public abstract LabelValue email();

  @SerializedName(value = "displayid", alternate = "displayId") public abstract LabelValue displayId();

  /**
   * Two different keys, "countryText" and "countryName", feed countryName(). It stays separate
   * from the "country" and "countryCode" properties below.
   */
  @SerializedName(value = "countryText", alternate = "countryName") public abstract LabelValue countryName();

  @SerializedName("country") public abstract LabelValue country();

  @SerializedName("countryCode") public abstract LabelValue countryCode();

  @SerializedName("pictureFileName") public abstract LabelValue pictureFileName();

  @SerializedName(value = "districtID", alternate = "districtId") public abstract LabelValue districtId();

  @SerializedName(value = "provinceID", alternate = "provinceId") public abstract LabelValue provinceId();

  /**
   * ID fields accept both "ID" and "Id" endings, e.g. "subDistrictID", "subdistrictID" or
   * "subDistrictId" for this one.
   */
  @SerializedName(value = "subDistrictID", alternate = {"subdistrictID", "subDistrictId"}) public abstract LabelValue subDistrictId();

  @SerializedName(value = "genderID", alternate = {"GenderID", "genderId"}) public abstract LabelValue genderId();

  @SerializedName(value = "familyStatusID", alternate = "familyStatusId") public abstract LabelValue familyStatusId();

  @SerializedName(value ="ObjectID", alternate = "objectId") public abstract LabelValue objectId();

  @SerializedName(value = "ObjectCommodity", alternate = "objectCommodity") public abstract LabelValue objectCommodity();

  @SerializedName(value = "CommodityName", alternate = "commodityName") public abstract LabelValue commodityName();

  @SerializedName(value = "EntityUID", alternate = "entityUid") public abstract LabelValue entityUid();

  /**
   * This type has no fromJson of its own, so JSON conversion goes through this adapter.
   */
  public static TypeAdapter<ProfileLabelValue> typeAdapter(Gson gson) {
    return new ProfileLabelValueBase.ProfileLabelValueTypeAdapter(gson);
  }

  /**
   * One setter per property. AutoValue's setters reject null, so a field with no data still needs
   * an explicit LabelValue rather than being left out.
   */
  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder memberId(LabelValue memberId);
    public abstract Builder nama(LabelValue nama);
    public abstract Builder umur(LabelValue umur);
    public abstract Builder handphone(LabelValue handphone);
    public abstract Builder gender(LabelValue gender);
    public abstract Builder farmerGroup(LabelValue farmerGroup);
    public abstract Builder farmerCooperative(LabelValue farmerCooperative);
    public abstract Builder province(LabelValue province);
    public abstract Builder district(LabelValue district);
    public abstract Builder subDistrict(LabelValue subDistrict);
    public abstract Builder village(LabelValue village);
    public abstract Builder picture(LabelValue picture);
    public abstract Builder farmerId(LabelValue farmerId);
    public abstract Builder address(LabelValue address);
    public abstract Builder familyStatus(LabelValue familyStatus);
    public abstract Builder zipCode(LabelValue zipCode);
    public abstract Builder ktpId(LabelValue ktpId);
    public abstract Builder collectorName(LabelValue collectorName);
    public abstract Builder bankAcountHolder(LabelValue bankAcountHolder);
    public abstract Builder bankName(LabelValue bankName);
    public abstract Builder bankBranch(LabelValue bankBranch);
    public abstract Builder bankAccountNumber(LabelValue bankAccountNumber);
    public abstract Builder accountVerified(LabelValue accountVerified);
    public abstract Builder bankAcountHolderRelation(LabelValue bankAcountHolderRelation);
    public abstract Builder dateOfBirth(LabelValue dateOfBirth);
    public abstract Builder adoptionStatus(LabelValue adoptionStatus);
    public abstract Builder currency(LabelValue currency);
    public abstract Builder qualityStatus(LabelValue qualityStatus);
    public abstract Builder loyaltyStatus(LabelValue loyaltyStatus);
    public abstract Builder aqlStatus(LabelValue aqlStatus);
    public abstract Builder partnerID(LabelValue partnerID);
    public abstract Builder age(LabelValue age);
    public abstract Builder farmerType(LabelValue farmerType);
    public abstract Builder millName(LabelValue millName);
    public abstract Builder email(LabelValue email);
    public abstract Builder displayId(LabelValue displayId);
    public abstract Builder countryName(LabelValue countryName);
    public abstract Builder country(LabelValue country);
    public abstract Builder countryCode(LabelValue countryCode);
    public abstract Builder pictureFileName(LabelValue pictureFileName);
    public abstract Builder districtId(LabelValue districtId);
    public abstract Builder provinceId(LabelValue provinceId);
    public abstract Builder subDistrictId(LabelValue subDistrictId);
    public abstract Builder genderId(LabelValue genderId);
    public abstract Builder familyStatusId(LabelValue familyStatusId);
    public abstract Builder objectId(LabelValue objectId);
    public abstract Builder objectCommodity(LabelValue objectCommodity);
    public abstract Builder commodityName(LabelValue commodityName);
    public abstract Builder entityUid(LabelValue entityUid);

    /**
     * Throws IllegalStateException naming the unset properties when any of the 49 was not set.
     */
    public abstract ProfileLabelValue build();
  }

  /**
   * Start point for building field by field, which is the route for any property that create()
   * does not take.
   */
  public static Builder builder() {
    return new $$AutoValue_ProfileLabelValue.Builder();
  }

  /**
   * Takes 37 of the 49 properties positionally in declaration order. It has no argument for
   * currency, countryName, country, countryCode, pictureFileName, provinceId, subDistrictId,
   * genderId, familyStatusId, objectId, objectCommodity or commodityName. Adding a parameter here
   * means adding a matching chained setter below, in the same position.
   */
  public static ProfileLabelValue create(
      LabelValue memberId,
      LabelValue nama,
      LabelValue umur,
      LabelValue handphone,
      LabelValue gender,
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
      LabelValue entityUid
  ) {
    return builder()
        .memberId(memberId)
        .nama(nama)
        .umur(umur)
        .handphone(handphone)
        .gender(gender)
        .farmerGroup(farmerGroup)
        .farmerCooperative(farmerCooperative)
        .province(province)
        .district(district)
        .subDistrict(subDistrict)
        .village(village)
        .picture(picture)
        .farmerId(farmerId)
        .address(address)
        .familyStatus(familyStatus)
        .zipCode(zipCode)
        .ktpId(ktpId)
        .collectorName(collectorName)
        .bankAcountHolder(bankAcountHolder)
        .bankName(bankName)
        .bankBranch(bankBranch)
        .bankAccountNumber(bankAccountNumber)
        .accountVerified(accountVerified)
        .bankAcountHolderRelation(bankAcountHolderRelation)
        .dateOfBirth(dateOfBirth)
        .adoptionStatus(adoptionStatus)
        .qualityStatus(qualityStatus)
        .loyaltyStatus(loyaltyStatus)
        .aqlStatus(aqlStatus)
        .partnerID(partnerID)
        .age(age)
        .farmerType(farmerType)
        .millName(millName)
        .email(email)
        .displayId(displayId)
        .districtId(districtId)
        .entityUid(entityUid)
        .build();
  }
}
