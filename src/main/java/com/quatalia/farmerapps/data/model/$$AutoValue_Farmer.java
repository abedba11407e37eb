/*
 * Holds one immutable farmer record of 50 String values, and a mutable Builder that collects those
 * values and turns them into a record. Values enter through the Builder setters. build() passes
 * them by position to AutoValue_Farmer, and the accessors here return the stored fields. equals,
 * hashCode and toString each walk every field in the same declared order, 27 plain values first
 * and then 23 lbl-prefixed ones. Nothing checks the values, so any of them may be null.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_Farmer extends Farmer {

  /**
   * Twenty-seven values, nama through aqlStatus, come first. All 50 fields are final and assigned
   * once in the constructor, so an instance never changes after it is created. Any field may hold
   * null because no input is checked.
   */
  private final String nama;
  private final String umur;
  private final String handphone;
  private final String gender;
  private final String farmerGroup;
  private final String farmerCooperative;
  private final String province;
  private final String district;
  private final String subDistrict;
  private final String village;
  private final String picture;
  private final String farmerid;
  private final String address;
  private final String familyStatus;
  private final String zipCode;
  private final String ktpId;
  private final String collectorName;
  private final String bankAcountHolder;
  private final String bankName;
  private final String bankBranch;
  private final String bankAccountNumber;
  private final String bankAcountHolderRelation;
  private final String dateOfBirth;
  private final String adoptionStatus;
  private final String qualityStatus;
  private final String loyaltyStatus;
  private final String aqlStatus;
  /**
   * The 23 lbl-prefixed fields come after the 27 plain ones and are handled exactly like them:
   * they are stored, returned, printed, compared and hashed. Every method in this class depends on
   * this field order.
   */
  private final String lblnama;
  private final String lblumur;
  private final String lblhandphone;
  private final String lblgender;
  private final String lblfarmerGroup;
  private final String lblfarmerCooperative;
  private final String lblprovince;
  private final String lbldistrict;
  private final String lblsubDistrict;
  private final String lblvillage;
  private final String lblpicture;
  private final String lblfarmerid;
  private final String lbladdress;
  private final String lblfamilyStatus;
  private final String lblzipCode;
  private final String lblktpId;
  private final String lblcollectorName;
  private final String lblbankAcountHolder;
  private final String lblbankName;
  private final String lblbankBranch;
  private final String lblbankAccountNumber;
  private final String lblbankAcountHolderRelation;
  private final String lbldateOfBirth;

  /**
   * This constructor belongs to an abstract class, so it runs only when a subclass instance is
   * created. It takes all 50 values by position. Every parameter is a String, so swapping two
   * arguments still compiles and quietly stores each value under the wrong field; callers must
   * keep this exact order.
   */
  $$AutoValue_Farmer(
      String nama,
      String umur,
      String handphone,
      String gender,
      String farmerGroup,
      String farmerCooperative,
      String province,
      String district,
      String subDistrict,
      String village,
      String picture,
      String farmerid,
      String address,
      String familyStatus,
      String zipCode,
      String ktpId,
      String collectorName,
      String bankAcountHolder,
      String bankName,
      String bankBranch,
      String bankAccountNumber,
      String bankAcountHolderRelation,
      String dateOfBirth,
      String adoptionStatus,
      String qualityStatus,
      String loyaltyStatus,
      String aqlStatus,
      String lblnama,
      String lblumur,
      String lblhandphone,
      String lblgender,
      String lblfarmerGroup,
      String lblfarmerCooperative,
      String lblprovince,
      String lbldistrict,
      String lblsubDistrict,
      String lblvillage,
      String lblpicture,
      String lblfarmerid,
      String lbladdress,
      String lblfamilyStatus,
      String lblzipCode,
      String lblktpId,
      String lblcollectorName,
      String lblbankAcountHolder,
      String lblbankName,
      String lblbankBranch,
      String lblbankAccountNumber,
      String lblbankAcountHolderRelation,
      String lbldateOfBirth) {
    // Each assignment stores the reference as passed. A null stays null, and the matching accessor
    // later returns that same reference.
    this.nama = nama;
    this.umur = umur;
    this.handphone = handphone;
    this.gender = gender;
    this.farmerGroup = farmerGroup;
    this.farmerCooperative = farmerCooperative;
    this.province = province;
    this.district = district;
    this.subDistrict = subDistrict;
    this.village = village;
    this.picture = picture;
    this.farmerid = farmerid;
    this.address = address;
    this.familyStatus = familyStatus;
    this.zipCode = zipCode;
    this.ktpId = ktpId;
    this.collectorName = collectorName;
    this.bankAcountHolder = bankAcountHolder;
    this.bankName = bankName;
    this.bankBranch = bankBranch;
    this.bankAccountNumber = bankAccountNumber;
    this.bankAcountHolderRelation = bankAcountHolderRelation;
    this.dateOfBirth = dateOfBirth;
    this.adoptionStatus = adoptionStatus;
    this.qualityStatus = qualityStatus;
    this.loyaltyStatus = loyaltyStatus;
    this.aqlStatus = aqlStatus;
    this.lblnama = lblnama;
    this.lblumur = lblumur;
    this.lblhandphone = lblhandphone;
    this.lblgender = lblgender;
    this.lblfarmerGroup = lblfarmerGroup;
    this.lblfarmerCooperative = lblfarmerCooperative;
    this.lblprovince = lblprovince;
    this.lbldistrict = lbldistrict;
    this.lblsubDistrict = lblsubDistrict;
    this.lblvillage = lblvillage;
    this.lblpicture = lblpicture;
    this.lblfarmerid = lblfarmerid;
    this.lbladdress = lbladdress;
    this.lblfamilyStatus = lblfamilyStatus;
    this.lblzipCode = lblzipCode;
    this.lblktpId = lblktpId;
    this.lblcollectorName = lblcollectorName;
    this.lblbankAcountHolder = lblbankAcountHolder;
    this.lblbankName = lblbankName;
    this.lblbankBranch = lblbankBranch;
    this.lblbankAccountNumber = lblbankAccountNumber;
    this.lblbankAcountHolderRelation = lblbankAcountHolderRelation;
    this.lbldateOfBirth = lbldateOfBirth;
  }

  /**
   * Each accessor below returns its stored field unchanged. A value never set on the builder
   * therefore comes back as null, and callers must handle that case.
   */
  @Override public String nama() {
    return nama;
  }

  /**
   * umur is kept as text, not a number, so equals compares it character by character: 30 and 030
   * are different values here.
   */
  @Override public String umur() {
    return umur;
  }

  @Override public String handphone() {
    return handphone;
  }

  @Override public String gender() {
    return gender;
  }

  @Override public String farmerGroup() {
    return farmerGroup;
  }

  @Override public String farmerCooperative() {
    return farmerCooperative;
  }

  @Override public String province() {
    return province;
  }

  @Override public String district() {
    return district;
  }

  @Override public String subDistrict() {
    return subDistrict;
  }

  @Override public String village() {
    return village;
  }

  /**
   * picture is held as a plain String. This class only stores, prints, compares and hashes it.
   */
  @Override public String picture() {
    return picture;
  }

  @Override public String farmerid() {
    return farmerid;
  }

  @Override public String address() {
    return address;
  }

  @Override public String familyStatus() {
    return familyStatus;
  }

  @Override public String zipCode() {
    return zipCode;
  }

  @Override public String ktpId() {
    return ktpId;
  }

  @Override public String collectorName() {
    return collectorName;
  }

  @Override public String bankAcountHolder() {
    return bankAcountHolder;
  }

  @Override public String bankName() {
    return bankName;
  }

  @Override public String bankBranch() {
    return bankBranch;
  }

  /**
   * bankAccountNumber is stored as a String like every other value. Leading zeros and separators
   * survive unchanged, because nothing here parses or reformats it.
   */
  @Override public String bankAccountNumber() {
    return bankAccountNumber;
  }

  @Override public String bankAcountHolderRelation() {
    return bankAcountHolderRelation;
  }

  /**
   * dateOfBirth is returned exactly as stored. Nothing here parses it, so its format is whatever
   * text the builder was given.
   */
  @Override public String dateOfBirth() {
    return dateOfBirth;
  }

  /**
   * The four status values, adoptionStatus through aqlStatus, accept any text. No set of allowed
   * values is enforced, and equals compares them exactly.
   */
  @Override public String adoptionStatus() {
    return adoptionStatus;
  }

  @Override public String qualityStatus() {
    return qualityStatus;
  }

  @Override public String loyaltyStatus() {
    return loyaltyStatus;
  }

  @Override public String aqlStatus() {
    return aqlStatus;
  }

  /**
   * The lbl-prefixed accessors work like the ones above. These values also count in equals and
   * hashCode, so two records with identical plain values but one differing lbl value are not
   * equal.
   */
  @Override public String lblnama() {
    return lblnama;
  }

  @Override public String lblumur() {
    return lblumur;
  }

  @Override public String lblhandphone() {
    return lblhandphone;
  }

  @Override public String lblgender() {
    return lblgender;
  }

  @Override public String lblfarmerGroup() {
    return lblfarmerGroup;
  }

  @Override public String lblfarmerCooperative() {
    return lblfarmerCooperative;
  }

  @Override public String lblprovince() {
    return lblprovince;
  }

  @Override public String lbldistrict() {
    return lbldistrict;
  }

  @Override public String lblsubDistrict() {
    return lblsubDistrict;
  }

  @Override public String lblvillage() {
    return lblvillage;
  }

  @Override public String lblpicture() {
    return lblpicture;
  }

  @Override public String lblfarmerid() {
    return lblfarmerid;
  }

  @Override public String lbladdress() {
    return lbladdress;
  }

  @Override public String lblfamilyStatus() {
    return lblfamilyStatus;
  }

  @Override public String lblzipCode() {
    return lblzipCode;
  }

  @Override public String lblktpId() {
    return lblktpId;
  }

  @Override public String lblcollectorName() {
    return lblcollectorName;
  }

  @Override public String lblbankAcountHolder() {
    return lblbankAcountHolder;
  }

  @Override public String lblbankName() {
    return lblbankName;
  }

  @Override public String lblbankBranch() {
    return lblbankBranch;
  }

  @Override public String lblbankAccountNumber() {
    return lblbankAccountNumber;
  }

  @Override public String lblbankAcountHolderRelation() {
    return lblbankAcountHolderRelation;
  }

  @Override public String lbldateOfBirth() {
    return lbldateOfBirth;
  }

  /**
   * Produces a single line listing all 50 values in declaration order, in the form
   * Farmer{name=value, ...}. Every value appears in the result, including ktpId and the bank
   * fields.
   */
  @Override
  public String toString() {
    // String concatenation turns a null field into the text null. For example, with only nama set
    // to A, the output begins Farmer{nama=A, umur=null, handphone=null. A comma and space separate
    // the entries, and none follows the last one before the closing brace.
    return "Farmer{"
        + "nama=" + nama + ", "
        + "umur=" + umur + ", "
        + "handphone=" + handphone + ", "
        + "gender=" + gender + ", "
        + "farmerGroup=" + farmerGroup + ", "
        + "farmerCooperative=" + farmerCooperative + ", "
        + "province=" + province + ", "
        + "district=" + district + ", "
        + "subDistrict=" + subDistrict + ", "
        + "village=" + village + ", "
        + "picture=" + picture + ", "
        + "farmerid=" + farmerid + ", "
        + "address=" + address + ", "
        + "familyStatus=" + familyStatus + ", "
        + "zipCode=" + zipCode + ", "
        + "ktpId=" + ktpId + ", "
        + "collectorName=" + collectorName + ", "
        + "bankAcountHolder=" + bankAcountHolder + ", "
        + "bankName=" + bankName + ", "
        + "bankBranch=" + bankBranch + ", "
        + "bankAccountNumber=" + bankAccountNumber + ", "
        + "bankAcountHolderRelation=" + bankAcountHolderRelation + ", "
        + "dateOfBirth=" + dateOfBirth + ", "
        + "adoptionStatus=" + adoptionStatus + ", "
        + "qualityStatus=" + qualityStatus + ", "
        + "loyaltyStatus=" + loyaltyStatus + ", "
        + "aqlStatus=" + aqlStatus + ", "
        + "lblnama=" + lblnama + ", "
        + "lblumur=" + lblumur + ", "
        + "lblhandphone=" + lblhandphone + ", "
        + "lblgender=" + lblgender + ", "
        + "lblfarmerGroup=" + lblfarmerGroup + ", "
        + "lblfarmerCooperative=" + lblfarmerCooperative + ", "
        + "lblprovince=" + lblprovince + ", "
        + "lbldistrict=" + lbldistrict + ", "
        + "lblsubDistrict=" + lblsubDistrict + ", "
        + "lblvillage=" + lblvillage + ", "
        + "lblpicture=" + lblpicture + ", "
        + "lblfarmerid=" + lblfarmerid + ", "
        + "lbladdress=" + lbladdress + ", "
        + "lblfamilyStatus=" + lblfamilyStatus + ", "
        + "lblzipCode=" + lblzipCode + ", "
        + "lblktpId=" + lblktpId + ", "
        + "lblcollectorName=" + lblcollectorName + ", "
        + "lblbankAcountHolder=" + lblbankAcountHolder + ", "
        + "lblbankName=" + lblbankName + ", "
        + "lblbankBranch=" + lblbankBranch + ", "
        + "lblbankAccountNumber=" + lblbankAccountNumber + ", "
        + "lblbankAcountHolderRelation=" + lblbankAcountHolderRelation + ", "
        + "lbldateOfBirth=" + lbldateOfBirth
        + "}";
  }

  /**
   * Checks value equality over all 50 fields. The test is instanceof Farmer rather than an exact
   * class match, so any Farmer whose accessors return the same values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is equal to itself without any field being read.
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so it falls through to false without any field access.
    if (o instanceof Farmer) {
      // The other object is read only through its accessor methods, never its fields. A different
      // Farmer implementation is therefore compared by what its accessors return.
      Farmer that = (Farmer) o;
      // Each clause treats two nulls as equal and a null against a non-null as unequal.
      // String.equals is called only when this side is non-null, so a null field here cannot
      // throw. The && chain stops at the first mismatch: if umur is 30 here and 31 there, the
      // remaining 48 fields are never read.
      return ((this.nama == null) ? (that.nama() == null) : this.nama.equals(that.nama()))
           && ((this.umur == null) ? (that.umur() == null) : this.umur.equals(that.umur()))
           && ((this.handphone == null) ? (that.handphone() == null) : this.handphone.equals(that.handphone()))
           && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
           && ((this.farmerGroup == null) ? (that.farmerGroup() == null) : this.farmerGroup.equals(that.farmerGroup()))
           && ((this.farmerCooperative == null) ? (that.farmerCooperative() == null) : this.farmerCooperative.equals(that.farmerCooperative()))
           && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
           && ((this.district == null) ? (that.district() == null) : this.district.equals(that.district()))
           && ((this.subDistrict == null) ? (that.subDistrict() == null) : this.subDistrict.equals(that.subDistrict()))
           && ((this.village == null) ? (that.village() == null) : this.village.equals(that.village()))
           && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()))
           && ((this.farmerid == null) ? (that.farmerid() == null) : this.farmerid.equals(that.farmerid()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.familyStatus == null) ? (that.familyStatus() == null) : this.familyStatus.equals(that.familyStatus()))
           && ((this.zipCode == null) ? (that.zipCode() == null) : this.zipCode.equals(that.zipCode()))
           && ((this.ktpId == null) ? (that.ktpId() == null) : this.ktpId.equals(that.ktpId()))
           && ((this.collectorName == null) ? (that.collectorName() == null) : this.collectorName.equals(that.collectorName()))
           && ((this.bankAcountHolder == null) ? (that.bankAcountHolder() == null) : this.bankAcountHolder.equals(that.bankAcountHolder()))
           && ((this.bankName == null) ? (that.bankName() == null) : this.bankName.equals(that.bankName()))
           && ((this.bankBranch == null) ? (that.bankBranch() == null) : this.bankBranch.equals(that.bankBranch()))
           && ((this.bankAccountNumber == null) ? (that.bankAccountNumber() == null) : this.bankAccountNumber.equals(that.bankAccountNumber()))
           && ((this.bankAcountHolderRelation == null) ? (that.bankAcountHolderRelation() == null) : this.bankAcountHolderRelation.equals(that.bankAcountHolderRelation()))
           && ((this.dateOfBirth == null) ? (that.dateOfBirth() == null) : this.dateOfBirth.equals(that.dateOfBirth()))
           && ((this.adoptionStatus == null) ? (that.adoptionStatus() == null) : this.adoptionStatus.equals(that.adoptionStatus()))
           && ((this.qualityStatus == null) ? (that.qualityStatus() == null) : this.qualityStatus.equals(that.qualityStatus()))
           && ((this.loyaltyStatus == null) ? (that.loyaltyStatus() == null) : this.loyaltyStatus.equals(that.loyaltyStatus()))
           && ((this.aqlStatus == null) ? (that.aqlStatus() == null) : this.aqlStatus.equals(that.aqlStatus()))
           && ((this.lblnama == null) ? (that.lblnama() == null) : this.lblnama.equals(that.lblnama()))
           && ((this.lblumur == null) ? (that.lblumur() == null) : this.lblumur.equals(that.lblumur()))
           && ((this.lblhandphone == null) ? (that.lblhandphone() == null) : this.lblhandphone.equals(that.lblhandphone()))
           && ((this.lblgender == null) ? (that.lblgender() == null) : this.lblgender.equals(that.lblgender()))
           && ((this.lblfarmerGroup == null) ? (that.lblfarmerGroup() == null) : this.lblfarmerGroup.equals(that.lblfarmerGroup()))
           && ((this.lblfarmerCooperative == null) ? (that.lblfarmerCooperative() == null) : this.lblfarmerCooperative.equals(that.lblfarmerCooperative()))
           && ((this.lblprovince == null) ? (that.lblprovince() == null) : this.lblprovince.equals(that.lblprovince()))
           && ((this.lbldistrict == null) ? (that.lbldistrict() == null) : this.lbldistrict.equals(that.lbldistrict()))
           && ((this.lblsubDistrict == null) ? (that.lblsubDistrict() == null) : this.lblsubDistrict.equals(that.lblsubDistrict()))
           && ((this.lblvillage == null) ? (that.lblvillage() == null) : this.lblvillage.equals(that.lblvillage()))
           && ((this.lblpicture == null) ? (that.lblpicture() == null) : this.lblpicture.equals(that.lblpicture()))
           && ((this.lblfarmerid == null) ? (that.lblfarmerid() == null) : this.lblfarmerid.equals(that.lblfarmerid()))
           && ((this.lbladdress == null) ? (that.lbladdress() == null) : this.lbladdress.equals(that.lbladdress()))
           && ((this.lblfamilyStatus == null) ? (that.lblfamilyStatus() == null) : this.lblfamilyStatus.equals(that.lblfamilyStatus()))
           && ((this.lblzipCode == null) ? (that.lblzipCode() == null) : this.lblzipCode.equals(that.lblzipCode()))
           && ((this.lblktpId == null) ? (that.lblktpId() == null) : this.lblktpId.equals(that.lblktpId()))
           && ((this.lblcollectorName == null) ? (that.lblcollectorName() == null) : this.lblcollectorName.equals(that.lblcollectorName()))
           && ((this.lblbankAcountHolder == null) ? (that.lblbankAcountHolder() == null) : this.lblbankAcountHolder.equals(that.lblbankAcountHolder()))
           && ((this.lblbankName == null) ? (that.lblbankName() == null) : this.lblbankName.equals(that.lblbankName()))
           && ((this.lblbankBranch == null) ? (that.lblbankBranch() == null) : this.lblbankBranch.equals(that.lblbankBranch()))
           && ((this.lblbankAccountNumber == null) ? (that.lblbankAccountNumber() == null) : this.lblbankAccountNumber.equals(that.lblbankAccountNumber()))
           && ((this.lblbankAcountHolderRelation == null) ? (that.lblbankAcountHolderRelation() == null) : this.lblbankAcountHolderRelation.equals(that.lblbankAcountHolderRelation()))
           && ((this.lbldateOfBirth == null) ? (that.lbldateOfBirth() == null) : this.lbldateOfBirth.equals(that.lbldateOfBirth()));
    }
    // This return is reached for null and for any object that is not a Farmer.
    return false;
  }

  /**
   * Mixes all 50 fields in the same order that equals compares them. Two instances of this class
   * with equal fields therefore get the same hash, which hash-based collections rely on.
   */
  @Override
  public int hashCode() {
    // The running value starts at 1. Before each field it is multiplied by 1000003, and then the
    // field's hash is XORed in, using 0 for a null field. Multiplying first makes position matter,
    // so swapping the values of two fields generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    // Worked example with nama and umur both null. The first step gives 1 * 1000003 = 1000003, and
    // XOR 0 leaves it unchanged. The next multiply gives 1000006000009, which wraps in 32-bit int
    // arithmetic to -721379959, and XOR 0 for umur keeps that value. The silent wrap-around is
    // ordinary Java int behaviour and is part of the mixing.
    h$ ^= (nama == null) ? 0 : this.nama.hashCode();
    h$ *= 1000003;
    h$ ^= (umur == null) ? 0 : this.umur.hashCode();
    h$ *= 1000003;
    h$ ^= (handphone == null) ? 0 : this.handphone.hashCode();
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : this.gender.hashCode();
    h$ *= 1000003;
    h$ ^= (farmerGroup == null) ? 0 : this.farmerGroup.hashCode();
    h$ *= 1000003;
    h$ ^= (farmerCooperative == null) ? 0 : this.farmerCooperative.hashCode();
    h$ *= 1000003;
    h$ ^= (province == null) ? 0 : this.province.hashCode();
    h$ *= 1000003;
    h$ ^= (district == null) ? 0 : this.district.hashCode();
    h$ *= 1000003;
    h$ ^= (subDistrict == null) ? 0 : this.subDistrict.hashCode();
    h$ *= 1000003;
    h$ ^= (village == null) ? 0 : this.village.hashCode();
    h$ *= 1000003;
    h$ ^= (picture == null) ? 0 : this.picture.hashCode();
    h$ *= 1000003;
    h$ ^= (farmerid == null) ? 0 : this.farmerid.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : this.address.hashCode();
    h$ *= 1000003;
    h$ ^= (familyStatus == null) ? 0 : this.familyStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
    h$ *= 1000003;
    h$ ^= (ktpId == null) ? 0 : this.ktpId.hashCode();
    h$ *= 1000003;
    h$ ^= (collectorName == null) ? 0 : this.collectorName.hashCode();
    h$ *= 1000003;
    h$ ^= (bankAcountHolder == null) ? 0 : this.bankAcountHolder.hashCode();
    h$ *= 1000003;
    h$ ^= (bankName == null) ? 0 : this.bankName.hashCode();
    h$ *= 1000003;
    h$ ^= (bankBranch == null) ? 0 : this.bankBranch.hashCode();
    h$ *= 1000003;
    h$ ^= (bankAccountNumber == null) ? 0 : this.bankAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (bankAcountHolderRelation == null) ? 0 : this.bankAcountHolderRelation.hashCode();
    h$ *= 1000003;
    h$ ^= (dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode();
    h$ *= 1000003;
    h$ ^= (adoptionStatus == null) ? 0 : this.adoptionStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (qualityStatus == null) ? 0 : this.qualityStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (loyaltyStatus == null) ? 0 : this.loyaltyStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (aqlStatus == null) ? 0 : this.aqlStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (lblnama == null) ? 0 : this.lblnama.hashCode();
    h$ *= 1000003;
    h$ ^= (lblumur == null) ? 0 : this.lblumur.hashCode();
    h$ *= 1000003;
    h$ ^= (lblhandphone == null) ? 0 : this.lblhandphone.hashCode();
    h$ *= 1000003;
    h$ ^= (lblgender == null) ? 0 : this.lblgender.hashCode();
    h$ *= 1000003;
    h$ ^= (lblfarmerGroup == null) ? 0 : this.lblfarmerGroup.hashCode();
    h$ *= 1000003;
    h$ ^= (lblfarmerCooperative == null) ? 0 : this.lblfarmerCooperative.hashCode();
    h$ *= 1000003;
    h$ ^= (lblprovince == null) ? 0 : this.lblprovince.hashCode();
    h$ *= 1000003;
    h$ ^= (lbldistrict == null) ? 0 : this.lbldistrict.hashCode();
    h$ *= 1000003;
    h$ ^= (lblsubDistrict == null) ? 0 : this.lblsubDistrict.hashCode();
    h$ *= 1000003;
    h$ ^= (lblvillage == null) ? 0 : this.lblvillage.hashCode();
    h$ *= 1000003;
    h$ ^= (lblpicture == null) ? 0 : this.lblpicture.hashCode();
    h$ *= 1000003;
    h$ ^= (lblfarmerid == null) ? 0 : this.lblfarmerid.hashCode();
    h$ *= 1000003;
    h$ ^= (lbladdress == null) ? 0 : this.lbladdress.hashCode();
    h$ *= 1000003;
    h$ ^= (lblfamilyStatus == null) ? 0 : this.lblfamilyStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (lblzipCode == null) ? 0 : this.lblzipCode.hashCode();
    h$ *= 1000003;
    h$ ^= (lblktpId == null) ? 0 : this.lblktpId.hashCode();
    h$ *= 1000003;
    h$ ^= (lblcollectorName == null) ? 0 : this.lblcollectorName.hashCode();
    h$ *= 1000003;
    h$ ^= (lblbankAcountHolder == null) ? 0 : this.lblbankAcountHolder.hashCode();
    h$ *= 1000003;
    h$ ^= (lblbankName == null) ? 0 : this.lblbankName.hashCode();
    h$ *= 1000003;
    h$ ^= (lblbankBranch == null) ? 0 : this.lblbankBranch.hashCode();
    h$ *= 1000003;
    h$ ^= (lblbankAccountNumber == null) ? 0 : this.lblbankAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (lblbankAcountHolderRelation == null) ? 0 : this.lblbankAcountHolderRelation.hashCode();
    h$ *= 1000003;
    h$ ^= (lbldateOfBirth == null) ? 0 : this.lbldateOfBirth.hashCode();
    // This is the value after the 50th field, lbldateOfBirth. Adding, removing or reordering a
    // field means updating this method, equals, toString, the constructor and build() together.
    return h$;
  }

  /**
   * Mutable collector for the 50 values, mirroring the outer class field for field. It has no
   * validation and no required fields, so build() succeeds even when nothing was set, giving a
   * Farmer whose accessors all return null.
   */
  static class Builder extends Farmer.Builder {
    /**
     * Builder fields start as null by Java default, and build() passes null for any value never
     * set.
     */
    private String nama;
    private String umur;
    private String handphone;
    private String gender;
    private String farmerGroup;
    private String farmerCooperative;
    private String province;
    private String district;
    private String subDistrict;
    private String village;
    private String picture;
    private String farmerid;
    private String address;
    private String familyStatus;
    private String zipCode;
    private String ktpId;
    private String collectorName;
    private String bankAcountHolder;
    private String bankName;
    private String bankBranch;
    private String bankAccountNumber;
    private String bankAcountHolderRelation;
    private String dateOfBirth;
    private String adoptionStatus;
    private String qualityStatus;
    private String loyaltyStatus;
    private String aqlStatus;
    /**
     * The 23 lbl-prefixed slots, in the same order as in the outer class.
     */
    private String lblnama;
    private String lblumur;
    private String lblhandphone;
    private String lblgender;
    private String lblfarmerGroup;
    private String lblfarmerCooperative;
    private String lblprovince;
    private String lbldistrict;
    private String lblsubDistrict;
    private String lblvillage;
    private String lblpicture;
    private String lblfarmerid;
    private String lbladdress;
    private String lblfamilyStatus;
    private String lblzipCode;
    private String lblktpId;
    private String lblcollectorName;
    private String lblbankAcountHolder;
    private String lblbankName;
    private String lblbankBranch;
    private String lblbankAccountNumber;
    private String lblbankAcountHolderRelation;
    private String lbldateOfBirth;

    /**
     * Each setter stores its argument, null included, and returns this builder so calls can be
     * chained, e.g. builder.setNama(a).setUmur(b).build(). Calling the same setter twice keeps
     * only the last value.
     */
    @Override
    public Farmer.Builder setNama(String nama) {
      this.nama = nama;
      return this;
    }

    @Override
    public Farmer.Builder setUmur(String umur) {
      this.umur = umur;
      return this;
    }

    @Override
    public Farmer.Builder setHandphone(String handphone) {
      this.handphone = handphone;
      return this;
    }

    @Override
    public Farmer.Builder setGender(String gender) {
      this.gender = gender;
      return this;
    }

    @Override
    public Farmer.Builder setFarmerGroup(String farmerGroup) {
      this.farmerGroup = farmerGroup;
      return this;
    }

    @Override
    public Farmer.Builder setFarmerCooperative(String farmerCooperative) {
      this.farmerCooperative = farmerCooperative;
      return this;
    }

    @Override
    public Farmer.Builder setProvince(String province) {
      this.province = province;
      return this;
    }

    @Override
    public Farmer.Builder setDistrict(String district) {
      this.district = district;
      return this;
    }

    @Override
    public Farmer.Builder setSubDistrict(String subDistrict) {
      this.subDistrict = subDistrict;
      return this;
    }

    @Override
    public Farmer.Builder setVillage(String village) {
      this.village = village;
      return this;
    }

    @Override
    public Farmer.Builder setPicture(String picture) {
      this.picture = picture;
      return this;
    }

    /**
     * No format or uniqueness check is made. Two builders can produce records with the same
     * farmerid and other differing values, and equals then treats those records as unequal.
     */
    @Override
    public Farmer.Builder setFarmerid(String farmerid) {
      this.farmerid = farmerid;
      return this;
    }

    @Override
    public Farmer.Builder setAddress(String address) {
      this.address = address;
      return this;
    }

    @Override
    public Farmer.Builder setFamilyStatus(String familyStatus) {
      this.familyStatus = familyStatus;
      return this;
    }

    @Override
    public Farmer.Builder setZipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }

    @Override
    public Farmer.Builder setKtpId(String ktpId) {
      this.ktpId = ktpId;
      return this;
    }

    @Override
    public Farmer.Builder setCollectorName(String collectorName) {
      this.collectorName = collectorName;
      return this;
    }

    @Override
    public Farmer.Builder setBankAcountHolder(String bankAcountHolder) {
      this.bankAcountHolder = bankAcountHolder;
      return this;
    }

    @Override
    public Farmer.Builder setBankName(String bankName) {
      this.bankName = bankName;
      return this;
    }

    @Override
    public Farmer.Builder setBankBranch(String bankBranch) {
      this.bankBranch = bankBranch;
      return this;
    }

    @Override
    public Farmer.Builder setBankAccountNumber(String bankAccountNumber) {
      this.bankAccountNumber = bankAccountNumber;
      return this;
    }

    @Override
    public Farmer.Builder setBankAcountHolderRelation(String bankAcountHolderRelation) {
      this.bankAcountHolderRelation = bankAcountHolderRelation;
      return this;
    }

    @Override
    public Farmer.Builder setDateOfBirth(String dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    @Override
    public Farmer.Builder setAdoptionStatus(String adoptionStatus) {
      this.adoptionStatus = adoptionStatus;
      return this;
    }

    @Override
    public Farmer.Builder setQualityStatus(String qualityStatus) {
      this.qualityStatus = qualityStatus;
      return this;
    }

    @Override
    public Farmer.Builder setLoyaltyStatus(String loyaltyStatus) {
      this.loyaltyStatus = loyaltyStatus;
      return this;
    }

    @Override
    public Farmer.Builder setAqlStatus(String aqlStatus) {
      this.aqlStatus = aqlStatus;
      return this;
    }

    /**
     * The lbl-prefixed setters follow the same store-and-return-this pattern as the plain ones.
     */
    @Override
    public Farmer.Builder setLblnama(String lblnama) {
      this.lblnama = lblnama;
      return this;
    }

    @Override
    public Farmer.Builder setLblumur(String lblumur) {
      this.lblumur = lblumur;
      return this;
    }

    @Override
    public Farmer.Builder setLblhandphone(String lblhandphone) {
      this.lblhandphone = lblhandphone;
      return this;
    }

    @Override
    public Farmer.Builder setLblgender(String lblgender) {
      this.lblgender = lblgender;
      return this;
    }

    @Override
    public Farmer.Builder setLblfarmerGroup(String lblfarmerGroup) {
      this.lblfarmerGroup = lblfarmerGroup;
      return this;
    }

    @Override
    public Farmer.Builder setLblfarmerCooperative(String lblfarmerCooperative) {
      this.lblfarmerCooperative = lblfarmerCooperative;
      return this;
    }

    @Override
    public Farmer.Builder setLblprovince(String lblprovince) {
      this.lblprovince = lblprovince;
      return this;
    }

    @Override
    public Farmer.Builder setLbldistrict(String lbldistrict) {
      this.lbldistrict = lbldistrict;
      return this;
    }

    @Override
    public Farmer.Builder setLblsubDistrict(String lblsubDistrict) {
      this.lblsubDistrict = lblsubDistrict;
      return this;
    }

    @Override
    public Farmer.Builder setLblvillage(String lblvillage) {
      this.lblvillage = lblvillage;
      return this;
    }

    @Override
    public Farmer.Builder setLblpicture(String lblpicture) {
      this.lblpicture = lblpicture;
      return this;
    }

    @Override
    public Farmer.Builder setLblfarmerid(String lblfarmerid) {
      this.lblfarmerid = lblfarmerid;
      return this;
    }

    @Override
    public Farmer.Builder setLbladdress(String lbladdress) {
      this.lbladdress = lbladdress;
      return this;
    }

    @Override
    public Farmer.Builder setLblfamilyStatus(String lblfamilyStatus) {
      this.lblfamilyStatus = lblfamilyStatus;
      return this;
    }

    @Override
    public Farmer.Builder setLblzipCode(String lblzipCode) {
      this.lblzipCode = lblzipCode;
      return this;
    }

    @Override
    public Farmer.Builder setLblktpId(String lblktpId) {
      this.lblktpId = lblktpId;
      return this;
    }

    @Override
    public Farmer.Builder setLblcollectorName(String lblcollectorName) {
      this.lblcollectorName = lblcollectorName;
      return this;
    }

    @Override
    public Farmer.Builder setLblbankAcountHolder(String lblbankAcountHolder) {
      this.lblbankAcountHolder = lblbankAcountHolder;
      return this;
    }

    @Override
    public Farmer.Builder setLblbankName(String lblbankName) {
      this.lblbankName = lblbankName;
      return this;
    }

    @Override
    public Farmer.Builder setLblbankBranch(String lblbankBranch) {
      this.lblbankBranch = lblbankBranch;
      return this;
    }

    @Override
    public Farmer.Builder setLblbankAccountNumber(String lblbankAccountNumber) {
      this.lblbankAccountNumber = lblbankAccountNumber;
      return this;
    }

    @Override
    public Farmer.Builder setLblbankAcountHolderRelation(String lblbankAcountHolderRelation) {
      this.lblbankAcountHolderRelation = lblbankAcountHolderRelation;
      return this;
    }

    @Override
    public Farmer.Builder setLbldateOfBirth(String lbldateOfBirth) {
      this.lbldateOfBirth = lbldateOfBirth;
      return this;
    }

    /**
     * Each call creates a new AutoValue_Farmer from the builder's current values, and the builder
     * is not cleared afterwards. Calling build() twice gives two distinct objects built from the
     * same values. Changing one setter between the calls changes only that value in the second
     * object.
     */
    @Override
    public Farmer build() {
      // Arguments are passed by position in the same 50-value order used throughout, nama first
      // and lbldateOfBirth last. They are all Strings, so a swapped pair would still compile and
      // put data in the wrong field; keep this list aligned with the receiving constructor's
      // parameters.
      return new AutoValue_Farmer(
          this.nama,
          this.umur,
          this.handphone,
          this.gender,
          this.farmerGroup,
          this.farmerCooperative,
          this.province,
          this.district,
          this.subDistrict,
          this.village,
          this.picture,
          this.farmerid,
          this.address,
          this.familyStatus,
          this.zipCode,
          this.ktpId,
          this.collectorName,
          this.bankAcountHolder,
          this.bankName,
          this.bankBranch,
          this.bankAccountNumber,
          this.bankAcountHolderRelation,
          this.dateOfBirth,
          this.adoptionStatus,
          this.qualityStatus,
          this.loyaltyStatus,
          this.aqlStatus,
          this.lblnama,
          this.lblumur,
          this.lblhandphone,
          this.lblgender,
          this.lblfarmerGroup,
          this.lblfarmerCooperative,
          this.lblprovince,
          this.lbldistrict,
          this.lblsubDistrict,
          this.lblvillage,
          this.lblpicture,
          this.lblfarmerid,
          this.lbladdress,
          this.lblfamilyStatus,
          this.lblzipCode,
          this.lblktpId,
          this.lblcollectorName,
          this.lblbankAcountHolder,
          this.lblbankName,
          this.lblbankBranch,
          this.lblbankAccountNumber,
          this.lblbankAcountHolderRelation,
          this.lbldateOfBirth);
    }
  }

}
