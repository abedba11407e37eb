/*
 * Holds one bulk e-payment record as 26 final values: 24 strings (amounts, dates and identifiers
 * all kept as text) and two lists of instruction and detail entries. Instances come only from the
 * nested Builder, whose setters fill mutable fields and whose build() copies them into the private
 * constructor. Reads go through the getters that override KpEPaymentBulky. Each getter except
 * getSync carries the JSON key it is mapped to. equals, hashCode and toString all walk the same 26
 * values in the same order, so a value added in one place must be added in all of them and in the
 * builder.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class is final and package-private, and its constructor is private. Code outside this
 * package therefore sees only the KpEPaymentBulky type, and new instances can only come through
 * Builder.build().
 */
final class AutoValue_KpEPaymentBulky extends KpEPaymentBulky {
  /**
   * No field is checked for null or format anywhere in this class. Every one of the 26 fields may
   * be null, and each method below treats null as a legal value.
   */
  private final String emoneyToken;
  private final String paymentMethodID;
  private final String paymentMethodName;
  private final String virtualAccount;
  private final String totalServiceCharge;
  private final String partnerName;
  private final String expiredDate;
  private final String sumTotalPaid;
  private final String uid;
  private final String pin;
  private final String paymentStatusID;
  private final String paymentStatusName;
  private final String buyingUnitName;
  private final String sumTotalPaidCash;
  private final String sumTotalPaidPayment;
  private final String sumNettWeight;
  private final String notes;
  private final String companyCode;
  private final String paymentCountDown;
  private final String totalPaidPaymentWithServiceCharge;
  /**
   * Only the list reference is stored. An instance is therefore fixed only as far as its own
   * fields go: changing the list given to the builder also changes what getPaymentInstruction
   * returns and what equals and hashCode see.
   */
  private final List<KpEPaymentInstruction> paymentInstruction;
  /**
   * The same applies to this list. It is shared with whoever built the object, so mutating it
   * after build() changes this record's equality and hash.
   */
  private final List<KpEPayment> paymentDetail;
  private final String transactionCode;
  private final String paymentDate;
  private final String buyingUnitID;
  private final String sync;

  /**
   * The 26 parameters are positional, and 24 of them share the type String. If two arguments are
   * swapped in build(), the code still compiles but the values land in the wrong fields. The
   * argument order there must follow this parameter list exactly.
   */
  private AutoValue_KpEPaymentBulky(final String emoneyToken, final String paymentMethodID, final String paymentMethodName, final String virtualAccount, final String totalServiceCharge, final String partnerName, final String expiredDate, final String sumTotalPaid, final String uid, final String pin, final String paymentStatusID, final String paymentStatusName, final String buyingUnitName, final String sumTotalPaidCash, final String sumTotalPaidPayment, final String sumNettWeight, final String notes, final String companyCode, final String paymentCountDown, final String totalPaidPaymentWithServiceCharge, final List<KpEPaymentInstruction> paymentInstruction, final List<KpEPayment> paymentDetail, final String transactionCode, final String paymentDate, final String buyingUnitID, final String sync) {
    this.emoneyToken = emoneyToken;
    this.paymentMethodID = paymentMethodID;
    this.paymentMethodName = paymentMethodName;
    this.virtualAccount = virtualAccount;
    this.totalServiceCharge = totalServiceCharge;
    this.partnerName = partnerName;
    this.expiredDate = expiredDate;
    this.sumTotalPaid = sumTotalPaid;
    this.uid = uid;
    this.pin = pin;
    this.paymentStatusID = paymentStatusID;
    this.paymentStatusName = paymentStatusName;
    this.buyingUnitName = buyingUnitName;
    this.sumTotalPaidCash = sumTotalPaidCash;
    this.sumTotalPaidPayment = sumTotalPaidPayment;
    this.sumNettWeight = sumNettWeight;
    this.notes = notes;
    this.companyCode = companyCode;
    this.paymentCountDown = paymentCountDown;
    this.totalPaidPaymentWithServiceCharge = totalPaidPaymentWithServiceCharge;
    this.paymentInstruction = paymentInstruction;
    this.paymentDetail = paymentDetail;
    this.transactionCode = transactionCode;
    this.paymentDate = paymentDate;
    this.buyingUnitID = buyingUnitID;
    this.sync = sync;
  }

  /**
   * Equality is by value over all 26 fields, with no shortcut on any single identifier.
   */
  @Override
  public boolean equals(final Object o) {
    // Identity is checked first, so comparing an object with itself returns at once without
    // walking the fields.
    if (o == this) {
      return true;
    }
    // The test accepts any KpEPaymentBulky, not only this class, and reads the other side through
    // its getters. Another implementation with the same getter values therefore compares equal. A
    // null argument fails instanceof and falls through to false.
    if (o instanceof KpEPaymentBulky) {
      KpEPaymentBulky that = (KpEPaymentBulky) o;
            // Each field is compared null-safely: two nulls match, a null never matches a non-null
            // value, and otherwise String or List equals decides. Lists match only when their
            // elements are equal in order. Because && stops early, the first differing field ends
            // the check.
            return (this.emoneyToken == null ? that.getEmoneyToken() == null : this.emoneyToken.equals(that.getEmoneyToken()))
          && (this.paymentMethodID == null ? that.getPaymentMethodId() == null : this.paymentMethodID.equals(that.getPaymentMethodId()))
          && (this.paymentMethodName == null ? that.getPaymentMethodName() == null : this.paymentMethodName.equals(that.getPaymentMethodName()))
          && (this.virtualAccount == null ? that.getVirtualAccount() == null : this.virtualAccount.equals(that.getVirtualAccount()))
          && (this.totalServiceCharge == null ? that.getTotalServiceCharge() == null : this.totalServiceCharge.equals(that.getTotalServiceCharge()))
          && (this.partnerName == null ? that.getPartnerName() == null : this.partnerName.equals(that.getPartnerName()))
          && (this.expiredDate == null ? that.getExpiredDate() == null : this.expiredDate.equals(that.getExpiredDate()))
          && (this.sumTotalPaid == null ? that.getSumTotalPaid() == null : this.sumTotalPaid.equals(that.getSumTotalPaid()))
          && (this.uid == null ? that.getUid() == null : this.uid.equals(that.getUid()))
          && (this.pin == null ? that.getPin() == null : this.pin.equals(that.getPin()))
          && (this.paymentStatusID == null ? that.getPaymentStatusId() == null : this.paymentStatusID.equals(that.getPaymentStatusId()))
          && (this.paymentStatusName == null ? that.getPaymentStatusName() == null : this.paymentStatusName.equals(that.getPaymentStatusName()))
          && (this.buyingUnitName == null ? that.getBuyingUnitName() == null : this.buyingUnitName.equals(that.getBuyingUnitName()))
          && (this.sumTotalPaidCash == null ? that.getSumTotalPaidCash() == null : this.sumTotalPaidCash.equals(that.getSumTotalPaidCash()))
          && (this.sumTotalPaidPayment == null ? that.getSumTotalPaidPayment() == null : this.sumTotalPaidPayment.equals(that.getSumTotalPaidPayment()))
          && (this.sumNettWeight == null ? that.getSumNettWeight() == null : this.sumNettWeight.equals(that.getSumNettWeight()))
          && (this.notes == null ? that.getNotes() == null : this.notes.equals(that.getNotes()))
          && (this.companyCode == null ? that.getCompanyCode() == null : this.companyCode.equals(that.getCompanyCode()))
          && (this.paymentCountDown == null ? that.getPaymentCountDown() == null : this.paymentCountDown.equals(that.getPaymentCountDown()))
          && (this.totalPaidPaymentWithServiceCharge == null ? that.getTotalPaidPaymentWithServiceCharge() == null : this.totalPaidPaymentWithServiceCharge.equals(that.getTotalPaidPaymentWithServiceCharge()))
          && (this.paymentInstruction == null ? that.getPaymentInstruction() == null : this.paymentInstruction.equals(that.getPaymentInstruction()))
          && (this.paymentDetail == null ? that.getPaymentDetail() == null : this.paymentDetail.equals(that.getPaymentDetail()))
          && (this.transactionCode == null ? that.getTransactionCode() == null : this.transactionCode.equals(that.getTransactionCode()))
          && (this.paymentDate == null ? that.getPaymentDate() == null : this.paymentDate.equals(that.getPaymentDate()))
          && (this.buyingUnitID == null ? that.getBuyingUnitId() == null : this.buyingUnitID.equals(that.getBuyingUnitId()))
          && (this.sync == null ? that.getSync() == null : this.sync.equals(that.getSync()));
    }
    // This is reached for null and for any object that is not a KpEPaymentBulky.
    return false;
  }

  /**
   * The hash covers the same 26 fields that equals compares, so two equal records always get equal
   * hashes. It can be used as a HashMap key, but only while the shared lists are not changed.
   */
  @Override
  public int hashCode() {
    // The hash starts at 1, not 0. This way, a record whose fields are all null still gets a
    // nonzero result after the first multiply.
    int h$ = 1;
    // For each field, the running value is multiplied by the prime 1000003 and then XORed with
    // that field's hash. Field order therefore matters, and int overflow simply wraps. Worked
    // example: 1 * 1000003 = 1000003. If emoneyToken is "a" (hash 97), 1000003 ^ 97 = 999970, and
    // the next multiply starts from there.
    h$ *= 1000003;
    // A null field adds 0 to the XOR. A null and a string whose hashCode is 0 therefore mix in the
    // same way here, and equals alone tells them apart.
    h$ ^= (emoneyToken == null) ? 0 : this.emoneyToken.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethodID == null) ? 0 : this.paymentMethodID.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentMethodName == null) ? 0 : this.paymentMethodName.hashCode();
    h$ *= 1000003;
    h$ ^= (virtualAccount == null) ? 0 : this.virtualAccount.hashCode();
    h$ *= 1000003;
    h$ ^= (totalServiceCharge == null) ? 0 : this.totalServiceCharge.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerName == null) ? 0 : this.partnerName.hashCode();
    h$ *= 1000003;
    h$ ^= (expiredDate == null) ? 0 : this.expiredDate.hashCode();
    h$ *= 1000003;
    h$ ^= (sumTotalPaid == null) ? 0 : this.sumTotalPaid.hashCode();
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : this.uid.hashCode();
    h$ *= 1000003;
    h$ ^= (pin == null) ? 0 : this.pin.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatusID == null) ? 0 : this.paymentStatusID.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentStatusName == null) ? 0 : this.paymentStatusName.hashCode();
    h$ *= 1000003;
    h$ ^= (buyingUnitName == null) ? 0 : this.buyingUnitName.hashCode();
    h$ *= 1000003;
    h$ ^= (sumTotalPaidCash == null) ? 0 : this.sumTotalPaidCash.hashCode();
    h$ *= 1000003;
    h$ ^= (sumTotalPaidPayment == null) ? 0 : this.sumTotalPaidPayment.hashCode();
    h$ *= 1000003;
    h$ ^= (sumNettWeight == null) ? 0 : this.sumNettWeight.hashCode();
    h$ *= 1000003;
    h$ ^= (notes == null) ? 0 : this.notes.hashCode();
    h$ *= 1000003;
    h$ ^= (companyCode == null) ? 0 : this.companyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentCountDown == null) ? 0 : this.paymentCountDown.hashCode();
    h$ *= 1000003;
    h$ ^= (totalPaidPaymentWithServiceCharge == null) ? 0 : this.totalPaidPaymentWithServiceCharge.hashCode();
    h$ *= 1000003;
    // A list's hash comes from its elements in order, so reordering the instructions changes the
    // record's hash, just as it changes equality.
    h$ ^= (paymentInstruction == null) ? 0 : this.paymentInstruction.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentDetail == null) ? 0 : this.paymentDetail.hashCode();
    h$ *= 1000003;
    h$ ^= (transactionCode == null) ? 0 : this.transactionCode.hashCode();
    h$ *= 1000003;
    h$ ^= (paymentDate == null) ? 0 : this.paymentDate.hashCode();
    h$ *= 1000003;
    h$ ^= (buyingUnitID == null) ? 0 : this.buyingUnitID.hashCode();
    h$ *= 1000003;
    h$ ^= (sync == null) ? 0 : this.sync.hashCode();
    // The result is recomputed on every call and never cached. For long lists, each call walks
    // every element.
    return h$;
  }

  /**
   * The JSON key is lowercase "uid", unlike the capitalized keys on the other getters. A payload
   * that sends "UID" or "Uid" would not match this name.
   */
  @Override
  @SerializedName("uid")
  public String getUid() {
    return uid;
  }

  /**
   * The getter name ends in "Id" while the field and JSON key end in "ID". equals calls
   * getBuyingUnitId on the other object, so any other implementation must override this exact
   * method name.
   */
  @Override
  @SerializedName("BuyingUnitID")
  public String getBuyingUnitId() {
    return buyingUnitID;
  }

  @Override
  @SerializedName("BuyingUnitName")
  public String getBuyingUnitName() {
    return buyingUnitName;
  }

  @Override
  @SerializedName("CompanyCode")
  public String getCompanyCode() {
    return companyCode;
  }

  @Override
  @SerializedName("EmoneyToken")
  public String getEmoneyToken() {
    return emoneyToken;
  }

  @Override
  @SerializedName("ExpiredDate")
  public String getExpiredDate() {
    return expiredDate;
  }

  @Override
  @SerializedName("Notes")
  public String getNotes() {
    return notes;
  }

  /**
   * The JSON key is "PIN" in capitals. The stored value is returned as it is, with no masking, and
   * the same value is compared in equals and printed by toString.
   */
  @Override
  @SerializedName("PIN")
  public String getPin() {
    return pin;
  }

  @Override
  @SerializedName("PartnerName")
  public String getPartnerName() {
    return partnerName;
  }

  @Override
  @SerializedName("PaymentCountDown")
  public String getPaymentCountDown() {
    return paymentCountDown;
  }

  @Override
  @SerializedName("PaymentDate")
  public String getPaymentDate() {
    return paymentDate;
  }

  /**
   * The caller gets the stored list itself, not a copy. Adding to or removing from it changes this
   * record in place.
   */
  @Override
  @SerializedName("PaymentDetail")
  public List<KpEPayment> getPaymentDetail() {
    return paymentDetail;
  }

  @Override
  @SerializedName("PaymentInstruction")
  public List<KpEPaymentInstruction> getPaymentInstruction() {
    return paymentInstruction;
  }

  @Override
  @SerializedName("PaymentMethodID")
  public String getPaymentMethodId() {
    return paymentMethodID;
  }

  @Override
  @SerializedName("PaymentMethodName")
  public String getPaymentMethodName() {
    return paymentMethodName;
  }

  @Override
  @SerializedName("PaymentStatusID")
  public String getPaymentStatusId() {
    return paymentStatusID;
  }

  @Override
  @SerializedName("PaymentStatusName")
  public String getPaymentStatusName() {
    return paymentStatusName;
  }

  @Override
  @SerializedName("SumNettWeight")
  public String getSumNettWeight() {
    return sumNettWeight;
  }

  @Override
  @SerializedName("SumTotalPaid")
  public String getSumTotalPaid() {
    return sumTotalPaid;
  }

  @Override
  @SerializedName("SumTotalPaidCash")
  public String getSumTotalPaidCash() {
    return sumTotalPaidCash;
  }

  @Override
  @SerializedName("SumTotalPaidPayment")
  public String getSumTotalPaidPayment() {
    return sumTotalPaidPayment;
  }

  @Override
  public String toString() {
    // The labels follow the @SerializedName names instead of the field names, so "PIN" and "uid" appear as
    // written there. Every field value is printed as it is, including pin and emoneyToken, and a
    // null prints as "null".
    return "KpEPaymentBulky{EmoneyToken=" + emoneyToken + ", PaymentMethodID=" + paymentMethodID + ", PaymentMethodName=" + paymentMethodName
        + ", VirtualAccount=" + virtualAccount + ", TotalServiceCharge=" + totalServiceCharge + ", PartnerName=" + partnerName + ", ExpiredDate=" + expiredDate
        + ", SumTotalPaid=" + sumTotalPaid + ", uid=" + uid + ", PIN=" + pin + ", PaymentStatusID=" + paymentStatusID
        + ", PaymentStatusName=" + paymentStatusName + ", BuyingUnitName=" + buyingUnitName + ", SumTotalPaidCash=" + sumTotalPaidCash
        + ", SumTotalPaidPayment=" + sumTotalPaidPayment + ", SumNettWeight=" + sumNettWeight + ", Notes=" + notes + ", CompanyCode=" + companyCode
        + ", PaymentCountDown=" + paymentCountDown + ", TotalPaidPaymentWithServiceCharge=" + totalPaidPaymentWithServiceCharge + ", PaymentInstruction=" + paymentInstruction
        + ", PaymentDetail=" + paymentDetail + ", TransactionCode=" + transactionCode + ", PaymentDate=" + paymentDate + ", BuyingUnitID=" + buyingUnitID
        + ", Sync=" + sync + "}";
  }

  /**
   * This is the only getter without a JSON key, although toString labels the value "Sync". Its
   * JSON name is whatever the serializer derives when no annotation is present.
   */
  @Override
  public String getSync() {
    return sync;
  }

  @Override
  @SerializedName("TotalPaidPaymentWithServiceCharge")
  public String getTotalPaidPaymentWithServiceCharge() {
    return totalPaidPaymentWithServiceCharge;
  }

  @Override
  @SerializedName("TotalServiceCharge")
  public String getTotalServiceCharge() {
    return totalServiceCharge;
  }

  @Override
  @SerializedName("TransactionCode")
  public String getTransactionCode() {
    return transactionCode;
  }

  @Override
  @SerializedName("VirtualAccount")
  public String getVirtualAccount() {
    return virtualAccount;
  }

  /**
   * The builder has mutable, unsynchronized fields, so one builder should not be filled from
   * several threads at once. It can be reused: each build() call snapshots the current values into
   * a new record, and later setter calls do not affect records already built.
   */
  static final class Builder extends KpEPaymentBulky.Builder {
    /**
     * Every builder field starts as null, and build() does no completeness check. A value that is
     * never set simply becomes null in the record, with no error.
     */
    private String emoneyToken;
    private String paymentMethodID;
    private String paymentMethodName;
    private String virtualAccount;
    private String totalServiceCharge;
    private String partnerName;
    private String expiredDate;
    private String sumTotalPaid;
    private String uid;
    private String pin;
    private String paymentStatusID;
    private String paymentStatusName;
    private String buyingUnitName;
    private String sumTotalPaidCash;
    private String sumTotalPaidPayment;
    private String sumNettWeight;
    private String notes;
    private String companyCode;
    private String paymentCountDown;
    private String totalPaidPaymentWithServiceCharge;
    private List<KpEPaymentInstruction> paymentInstruction;
    private List<KpEPayment> paymentDetail;
    private String transactionCode;
    private String paymentDate;
    private String buyingUnitID;
    private String sync;
    /**
     * The constructor is package-private. Callers outside the package must get a builder through
     * the parent type.
     */
    Builder() {
    }
    /**
     * Each setter stores its argument unchanged, including null, and returns this so calls can be
     * chained. Calling the same setter twice keeps only the last value.
     */
    @Override
    public KpEPaymentBulky.Builder setEmoneyToken(final String EmoneyToken) {
      this.emoneyToken = EmoneyToken;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setPaymentMethodId(final String PaymentMethodID) {
      this.paymentMethodID = PaymentMethodID;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setPaymentMethodName(final String PaymentMethodName) {
      this.paymentMethodName = PaymentMethodName;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setVirtualAccount(final String VirtualAccount) {
      this.virtualAccount = VirtualAccount;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setTotalServiceCharge(final String TotalServiceCharge) {
      this.totalServiceCharge = TotalServiceCharge;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setPartnerName(final String PartnerName) {
      this.partnerName = PartnerName;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setExpiredDate(final String ExpiredDate) {
      this.expiredDate = ExpiredDate;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setSumTotalPaid(final String SumTotalPaid) {
      this.sumTotalPaid = SumTotalPaid;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setUid(final String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * The PIN string is kept as given, with no trimming or length check.
     */
    @Override
    public KpEPaymentBulky.Builder setPin(final String PIN) {
      this.pin = PIN;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setPaymentStatusId(final String PaymentStatusID) {
      this.paymentStatusID = PaymentStatusID;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setPaymentStatusName(final String PaymentStatusName) {
      this.paymentStatusName = PaymentStatusName;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setBuyingUnitName(final String BuyingUnitName) {
      this.buyingUnitName = BuyingUnitName;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setSumTotalPaidCash(final String SumTotalPaidCash) {
      this.sumTotalPaidCash = SumTotalPaidCash;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setSumTotalPaidPayment(final String SumTotalPaidPayment) {
      this.sumTotalPaidPayment = SumTotalPaidPayment;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setSumNettWeight(final String SumNettWeight) {
      this.sumNettWeight = SumNettWeight;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setNotes(final String Notes) {
      this.notes = Notes;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setCompanyCode(final String CompanyCode) {
      this.companyCode = CompanyCode;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setPaymentCountDown(final String PaymentCountDown) {
      this.paymentCountDown = PaymentCountDown;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setTotalPaidPaymentWithServiceCharge(final String TotalPaidPaymentWithServiceCharge) {
      this.totalPaidPaymentWithServiceCharge = TotalPaidPaymentWithServiceCharge;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setTransactionCode(final String TransactionCode) {
      this.transactionCode = TransactionCode;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setPaymentDate(final String PaymentDate) {
      this.paymentDate = PaymentDate;
      return this;
    }

    @Override
    public KpEPaymentBulky.Builder setBuyingUnitId(final String BuyingUnitID) {
      this.buyingUnitID = BuyingUnitID;
      return this;
    }

    /**
     * This is the last setter before build(). Like the others, it accepts null, which equals and
     * hashCode then treat as an ordinary value.
     */
    @Override
    public KpEPaymentBulky.Builder setSync(final String Sync) {
      this.sync = Sync;
      return this;
    }

    /**
     * build() can be called any number of times on one builder. Each call returns a distinct
     * object, and those objects are equal to one another as long as no field changed between
     * calls.
     */
    @Override
    public KpEPaymentBulky build() {
      // The arguments go in constructor order, not in the order the setters are declared: for
      // example, paymentInstruction and paymentDetail come before transactionCode. The two lists
      // are passed by reference, so the records built from this builder share them with each
      // other.
      return new AutoValue_KpEPaymentBulky(
          this.emoneyToken,
          this.paymentMethodID,
          this.paymentMethodName,
          this.virtualAccount,
          this.totalServiceCharge,
          this.partnerName,
          this.expiredDate,
          this.sumTotalPaid,
          this.uid,
          this.pin,
          this.paymentStatusID,
          this.paymentStatusName,
          this.buyingUnitName,
          this.sumTotalPaidCash,
          this.sumTotalPaidPayment,
          this.sumNettWeight,
          this.notes,
          this.companyCode,
          this.paymentCountDown,
          this.totalPaidPaymentWithServiceCharge,
          this.paymentInstruction,
          this.paymentDetail,
          this.transactionCode,
          this.paymentDate,
          this.buyingUnitID,
          this.sync);
    }

  }

}
