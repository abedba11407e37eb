/*
 * Holds an immutable record of fourteen string fields, seven values plus seven lbl-prefixed
 * counterparts, with value-based equality, hashing and a text form. Each field is set once by the
 * constructor. The nested Builder collects values through chained setters, and build() passes them
 * in declaration order to the AutoValue_IcsResult constructor. equals and hashCode cover all
 * fourteen fields and treat null as equal only to null, so two instances holding the same strings
 * are interchangeable as map keys or set members.
 */
package com.quatalia.farmerapps.data.model;

/**
 * Declared abstract, so instances come from a concrete subclass; the Builder's build() creates
 * them as AutoValue_IcsResult.
 */
abstract class $$AutoValue_IcsResult extends IcsResult {

  /**
   * Every field is final and may be null, because neither the constructor nor the Builder checks
   * its inputs.
   */
  private final String farmerId;

  private final String farmerName;

  private final String gardenNr;

  private final String surveyNr;

  private final String surveyTxt;

  private final String icsDate;

  private final String icsResult;

  /**
   * Each lbl-prefixed field pairs with the unprefixed field of the same name and is stored,
   * compared and hashed the same way.
   */
  private final String lblfarmerId;

  private final String lblfarmerName;

  private final String lblgardenNr;

  private final String lblsurveyNr;

  private final String lblsurveyTxt;

  private final String lblicsDate;

  private final String lblicsResult;

  /**
   * All parameters are Strings, so swapping two arguments still compiles but silently stores
   * values in the wrong fields; callers must keep this exact order, as build() does.
   */
  $$AutoValue_IcsResult(
      String farmerId,
      String farmerName,
      String gardenNr,
      String surveyNr,
      String surveyTxt,
      String icsDate,
      String icsResult,
      String lblfarmerId,
      String lblfarmerName,
      String lblgardenNr,
      String lblsurveyNr,
      String lblsurveyTxt,
      String lblicsDate,
      String lblicsResult) {
    this.farmerId = farmerId;
    this.farmerName = farmerName;
    this.gardenNr = gardenNr;
    this.surveyNr = surveyNr;
    this.surveyTxt = surveyTxt;
    this.icsDate = icsDate;
    this.icsResult = icsResult;
    this.lblfarmerId = lblfarmerId;
    this.lblfarmerName = lblfarmerName;
    this.lblgardenNr = lblgardenNr;
    this.lblsurveyNr = lblsurveyNr;
    this.lblsurveyTxt = lblsurveyTxt;
    this.lblicsDate = lblicsDate;
    this.lblicsResult = lblicsResult;
  }

  @Override
  public String farmerId() {
    return farmerId;
  }

  @Override
  public String farmerName() {
    return farmerName;
  }

  @Override
  public String gardenNr() {
    return gardenNr;
  }

  @Override
  public String surveyNr() {
    return surveyNr;
  }

  @Override
  public String surveyTxt() {
    return surveyTxt;
  }

  @Override
  public String icsDate() {
    return icsDate;
  }

  @Override
  public String icsResult() {
    return icsResult;
  }

  @Override
  public String lblfarmerId() {
    return lblfarmerId;
  }

  @Override
  public String lblfarmerName() {
    return lblfarmerName;
  }

  @Override
  public String lblgardenNr() {
    return lblgardenNr;
  }

  @Override
  public String lblsurveyNr() {
    return lblsurveyNr;
  }

  @Override
  public String lblsurveyTxt() {
    return lblsurveyTxt;
  }

  @Override
  public String lblicsDate() {
    return lblicsDate;
  }

  @Override
  public String lblicsResult() {
    return lblicsResult;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null", so the output cannot tell a null field from one
    // holding the string "null".
    return "IcsResult{"
        + "farmerId=" + farmerId + ", "
        + "farmerName=" + farmerName + ", "
        + "gardenNr=" + gardenNr + ", "
        + "surveyNr=" + surveyNr + ", "
        + "surveyTxt=" + surveyTxt + ", "
        + "icsDate=" + icsDate + ", "
        + "icsResult=" + icsResult + ", "
        + "lblfarmerId=" + lblfarmerId + ", "
        + "lblfarmerName=" + lblfarmerName + ", "
        + "lblgardenNr=" + lblgardenNr + ", "
        + "lblsurveyNr=" + lblsurveyNr + ", "
        + "lblsurveyTxt=" + lblsurveyTxt + ", "
        + "lblicsDate=" + lblicsDate + ", "
        + "lblicsResult=" + lblicsResult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessor methods rather than its fields, so any
    // IcsResult implementation can compare equal to this one.
    if (o instanceof IcsResult) {
      IcsResult that = (IcsResult) o;
      // Each term is null-safe: a null field matches only a null value on the other side, and
      // otherwise String.equals decides. The && chain stops at the first differing field.
      return ((this.farmerId == null) ? (that.farmerId() == null) : this.farmerId.equals(that.farmerId()))
           && ((this.farmerName == null) ? (that.farmerName() == null) : this.farmerName.equals(that.farmerName()))
           && ((this.gardenNr == null) ? (that.gardenNr() == null) : this.gardenNr.equals(that.gardenNr()))
           && ((this.surveyNr == null) ? (that.surveyNr() == null) : this.surveyNr.equals(that.surveyNr()))
           && ((this.surveyTxt == null) ? (that.surveyTxt() == null) : this.surveyTxt.equals(that.surveyTxt()))
           && ((this.icsDate == null) ? (that.icsDate() == null) : this.icsDate.equals(that.icsDate()))
           && ((this.icsResult == null) ? (that.icsResult() == null) : this.icsResult.equals(that.icsResult()))
           && ((this.lblfarmerId == null) ? (that.lblfarmerId() == null) : this.lblfarmerId.equals(that.lblfarmerId()))
           && ((this.lblfarmerName == null) ? (that.lblfarmerName() == null) : this.lblfarmerName.equals(that.lblfarmerName()))
           && ((this.lblgardenNr == null) ? (that.lblgardenNr() == null) : this.lblgardenNr.equals(that.lblgardenNr()))
           && ((this.lblsurveyNr == null) ? (that.lblsurveyNr() == null) : this.lblsurveyNr.equals(that.lblsurveyNr()))
           && ((this.lblsurveyTxt == null) ? (that.lblsurveyTxt() == null) : this.lblsurveyTxt.equals(that.lblsurveyTxt()))
           && ((this.lblicsDate == null) ? (that.lblicsDate() == null) : this.lblicsDate.equals(that.lblicsDate()))
           && ((this.lblicsResult == null) ? (that.lblicsResult() == null) : this.lblicsResult.equals(that.lblicsResult()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null contributing 0. Because earlier contributions are multiplied again at each later step,
    // swapping the values of two fields usually changes the result. Overflow wraps silently in int
    // arithmetic, which is intended for a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (farmerId == null) ? 0 : this.farmerId.hashCode();
    h$ *= 1000003;
    h$ ^= (farmerName == null) ? 0 : this.farmerName.hashCode();
    h$ *= 1000003;
    h$ ^= (gardenNr == null) ? 0 : this.gardenNr.hashCode();
    h$ *= 1000003;
    h$ ^= (surveyNr == null) ? 0 : this.surveyNr.hashCode();
    h$ *= 1000003;
    h$ ^= (surveyTxt == null) ? 0 : this.surveyTxt.hashCode();
    h$ *= 1000003;
    h$ ^= (icsDate == null) ? 0 : this.icsDate.hashCode();
    h$ *= 1000003;
    h$ ^= (icsResult == null) ? 0 : this.icsResult.hashCode();
    h$ *= 1000003;
    h$ ^= (lblfarmerId == null) ? 0 : this.lblfarmerId.hashCode();
    h$ *= 1000003;
    h$ ^= (lblfarmerName == null) ? 0 : this.lblfarmerName.hashCode();
    h$ *= 1000003;
    h$ ^= (lblgardenNr == null) ? 0 : this.lblgardenNr.hashCode();
    h$ *= 1000003;
    h$ ^= (lblsurveyNr == null) ? 0 : this.lblsurveyNr.hashCode();
    h$ *= 1000003;
    h$ ^= (lblsurveyTxt == null) ? 0 : this.lblsurveyTxt.hashCode();
    h$ *= 1000003;
    h$ ^= (lblicsDate == null) ? 0 : this.lblicsDate.hashCode();
    h$ *= 1000003;
    h$ ^= (lblicsResult == null) ? 0 : this.lblicsResult.hashCode();
    return h$;
  }

  /**
   * Mutable collector for the fourteen values; any field never set stays null. build() may be
   * called more than once, and each call creates a new instance from the current values, so later
   * setter calls do not alter instances already built.
   */
  static class Builder extends IcsResult.Builder {
    private String farmerId;
    private String farmerName;
    private String gardenNr;
    private String surveyNr;
    private String surveyTxt;
    private String icsDate;
    private String icsResult;
    private String lblfarmerId;
    private String lblfarmerName;
    private String lblgardenNr;
    private String lblsurveyNr;
    private String lblsurveyTxt;
    private String lblicsDate;
    private String lblicsResult;
    /**
     * Each setter stores its argument unchecked and returns this for chaining; calling the same
     * setter twice keeps only the last value.
     */
    @Override
    public IcsResult.Builder setFarmerId(String farmerId) {
      this.farmerId = farmerId;
      return this;
    }
    @Override
    public IcsResult.Builder setFarmerName(String farmerName) {
      this.farmerName = farmerName;
      return this;
    }
    @Override
    public IcsResult.Builder setGardenNr(String gardenNr) {
      this.gardenNr = gardenNr;
      return this;
    }
    @Override
    public IcsResult.Builder setSurveyNr(String surveyNr) {
      this.surveyNr = surveyNr;
      return this;
    }
    @Override
    public IcsResult.Builder setSurveyTxt(String surveyTxt) {
      this.surveyTxt = surveyTxt;
      return this;
    }
    @Override
    public IcsResult.Builder setIcsDate(String icsDate) {
      this.icsDate = icsDate;
      return this;
    }
    @Override
    public IcsResult.Builder setIcsResult(String icsResult) {
      this.icsResult = icsResult;
      return this;
    }
    @Override
    public IcsResult.Builder setLblfarmerId(String lblfarmerId) {
      this.lblfarmerId = lblfarmerId;
      return this;
    }
    @Override
    public IcsResult.Builder setLblfarmerName(String lblfarmerName) {
      this.lblfarmerName = lblfarmerName;
      return this;
    }
    @Override
    public IcsResult.Builder setLblgardenNr(String lblgardenNr) {
      this.lblgardenNr = lblgardenNr;
      return this;
    }
    @Override
    public IcsResult.Builder setLblsurveyNr(String lblsurveyNr) {
      this.lblsurveyNr = lblsurveyNr;
      return this;
    }
    @Override
    public IcsResult.Builder setLblsurveyTxt(String lblsurveyTxt) {
      this.lblsurveyTxt = lblsurveyTxt;
      return this;
    }
    @Override
    public IcsResult.Builder setLblicsDate(String lblicsDate) {
      this.lblicsDate = lblicsDate;
      return this;
    }
    @Override
    public IcsResult.Builder setLblicsResult(String lblicsResult) {
      this.lblicsResult = lblicsResult;
      return this;
    }
    @Override
    public IcsResult build() {
      // No field is required, so building without some setters yields an instance whose accessors
      // return null for those fields.
      return new AutoValue_IcsResult(
          this.farmerId,
          this.farmerName,
          this.gardenNr,
          this.surveyNr,
          this.surveyTxt,
          this.icsDate,
          this.icsResult,
          this.lblfarmerId,
          this.lblfarmerName,
          this.lblgardenNr,
          this.lblsurveyNr,
          this.lblsurveyTxt,
          this.lblicsDate,
          this.lblicsResult);
    }
  }

}
