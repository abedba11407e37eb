/*
 * Holds six string values for one payment split as an immutable value. The constructor stores them
 * once in final fields, and each accessor returns its field unchanged. toString, equals and
 * hashCode all walk the fields in the same declared order. The nested Builder collects the same
 * six values through chained setters. build() then passes them, in constructor order, to
 * AutoValue_SplitPaymentDetail.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_SplitPaymentDetail extends SplitPaymentDetail {

  private final String DisburseAmount;

  private final String PaymentDetailID;

  private final String PaymentLabel;

  private final String PaymentMethod;

  private final String ServiceCharge;

  private final String TotalDisburse;

  /**
   * No null checks or validation happen here, so any of the six values may be null and is kept as
   * given. All parameters are Strings, so the argument order in Builder.build must match this
   * list; a swapped pair would still compile.
   */
  $$AutoValue_SplitPaymentDetail(
      String DisburseAmount,
      String PaymentDetailID,
      String PaymentLabel,
      String PaymentMethod,
      String ServiceCharge,
      String TotalDisburse) {
    this.DisburseAmount = DisburseAmount;
    this.PaymentDetailID = PaymentDetailID;
    this.PaymentLabel = PaymentLabel;
    this.PaymentMethod = PaymentMethod;
    this.ServiceCharge = ServiceCharge;
    this.TotalDisburse = TotalDisburse;
  }

  @Override
  public String DisburseAmount() {
    return DisburseAmount;
  }

  @Override
  public String PaymentDetailID() {
    return PaymentDetailID;
  }

  @Override
  public String PaymentLabel() {
    return PaymentLabel;
  }

  @Override
  public String PaymentMethod() {
    return PaymentMethod;
  }

  @Override
  public String ServiceCharge() {
    return ServiceCharge;
  }

  @Override
  public String TotalDisburse() {
    return TotalDisburse;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null", so the output cannot tell a missing value apart from
    // the literal string "null".
    return "SplitPaymentDetail{"
        + "DisburseAmount=" + DisburseAmount + ", "
        + "PaymentDetailID=" + PaymentDetailID + ", "
        + "PaymentLabel=" + PaymentLabel + ", "
        + "PaymentMethod=" + PaymentMethod + ", "
        + "ServiceCharge=" + ServiceCharge + ", "
        + "TotalDisburse=" + TotalDisburse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SplitPaymentDetail is accepted, not only this class, and the other side is read through
    // its accessors, so another implementation compares equal when its accessor values match.
    if (o instanceof SplitPaymentDetail) {
      SplitPaymentDetail that = (SplitPaymentDetail) o;
      // For each field, null here matches only null there; otherwise String.equals decides.
      // Amounts are compared as text, so "10" and "10.00" count as different.
      return ((this.DisburseAmount == null) ? (that.DisburseAmount() == null) : this.DisburseAmount.equals(that.DisburseAmount()))
           && ((this.PaymentDetailID == null) ? (that.PaymentDetailID() == null) : this.PaymentDetailID.equals(that.PaymentDetailID()))
           && ((this.PaymentLabel == null) ? (that.PaymentLabel() == null) : this.PaymentLabel.equals(that.PaymentLabel()))
           && ((this.PaymentMethod == null) ? (that.PaymentMethod() == null) : this.PaymentMethod.equals(that.PaymentMethod()))
           && ((this.ServiceCharge == null) ? (that.ServiceCharge() == null) : this.ServiceCharge.equals(that.ServiceCharge()))
           && ((this.TotalDisburse == null) ? (that.TotalDisburse() == null) : this.TotalDisburse.equals(that.TotalDisburse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then for each field in declared order multiplies by 1000003 and XORs
    // in that field's hash, with null giving 0; int overflow simply wraps. Because of the multiply
    // between steps, the same two values in swapped fields usually give a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (DisburseAmount == null) ? 0 : this.DisburseAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (PaymentDetailID == null) ? 0 : this.PaymentDetailID.hashCode();
    h$ *= 1000003;
    h$ ^= (PaymentLabel == null) ? 0 : this.PaymentLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (PaymentMethod == null) ? 0 : this.PaymentMethod.hashCode();
    h$ *= 1000003;
    h$ ^= (ServiceCharge == null) ? 0 : this.ServiceCharge.hashCode();
    h$ *= 1000003;
    h$ ^= (TotalDisburse == null) ? 0 : this.TotalDisburse.hashCode();
    return h$;
  }

  /**
   * Every field starts as null, and build() does not check for unset values, so a field that was
   * never set reaches the built object as null.
   */
  static class Builder extends SplitPaymentDetail.Builder {
    private String DisburseAmount;
    private String PaymentDetailID;
    private String PaymentLabel;
    private String PaymentMethod;
    private String ServiceCharge;
    private String TotalDisburse;
    Builder() {
    }
    @Override
    public SplitPaymentDetail.Builder DisburseAmount(String DisburseAmount) {
      this.DisburseAmount = DisburseAmount;
      return this;
    }
    @Override
    public SplitPaymentDetail.Builder PaymentDetailID(String PaymentDetailID) {
      this.PaymentDetailID = PaymentDetailID;
      return this;
    }
    @Override
    public SplitPaymentDetail.Builder PaymentLabel(String PaymentLabel) {
      this.PaymentLabel = PaymentLabel;
      return this;
    }
    @Override
    public SplitPaymentDetail.Builder PaymentMethod(String PaymentMethod) {
      this.PaymentMethod = PaymentMethod;
      return this;
    }
    @Override
    public SplitPaymentDetail.Builder ServiceCharge(String ServiceCharge) {
      this.ServiceCharge = ServiceCharge;
      return this;
    }
    @Override
    public SplitPaymentDetail.Builder TotalDisburse(String TotalDisburse) {
      this.TotalDisburse = TotalDisburse;
      return this;
    }
    @Override
    public SplitPaymentDetail build() {
      // The builder is not reset, so build() can be called again and gives an equal object; later
      // setter calls do not affect objects built earlier.
      return new AutoValue_SplitPaymentDetail(
          this.DisburseAmount,
          this.PaymentDetailID,
          this.PaymentLabel,
          this.PaymentMethod,
          this.ServiceCharge,
          this.TotalDisburse);
    }
  }

}
