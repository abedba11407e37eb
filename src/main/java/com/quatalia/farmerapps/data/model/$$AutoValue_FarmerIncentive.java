/*
 * Holds one incentive entry as an immutable group of six strings, all optional. Equality, hashing
 * and the text form walk the fields in the same order, and each treats null as a value of its own.
 * The Builder sets fields through chained set methods, and build passes whatever has been set,
 * nulls included, straight to the AutoValue_FarmerIncentive constructor, so it never throws for
 * missing values.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_FarmerIncentive extends FarmerIncentive {

  private final String slot;

  private final String time;

  private final String incentive;

  private final String lblslot;

  private final String lbltime;

  private final String lblincentive;

  $$AutoValue_FarmerIncentive(
      String slot,
      String time,
      String incentive,
      String lblslot,
      String lbltime,
      String lblincentive) {
    // No field is checked for null, so an instance can hold any mix of set and unset fields.
    this.slot = slot;
    this.time = time;
    this.incentive = incentive;
    this.lblslot = lblslot;
    this.lbltime = lbltime;
    this.lblincentive = lblincentive;
  }

  @Override
  public String slot() {
    return slot;
  }

  @Override
  public String time() {
    return time;
  }

  @Override
  public String incentive() {
    return incentive;
  }

  @Override
  public String lblslot() {
    return lblslot;
  }

  @Override
  public String lbltime() {
    return lbltime;
  }

  @Override
  public String lblincentive() {
    return lblincentive;
  }

  @Override
  public String toString() {
    return "FarmerIncentive{"
        + "slot=" + slot + ", "
        + "time=" + time + ", "
        + "incentive=" + incentive + ", "
        + "lblslot=" + lblslot + ", "
        + "lbltime=" + lbltime + ", "
        + "lblincentive=" + lblincentive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FarmerIncentive) {
      FarmerIncentive that = (FarmerIncentive) o;
      // Each field matches when both sides are null or both are equal strings, so two incentives
      // built from the same set calls are equal.
      return ((this.slot == null) ? (that.slot() == null) : this.slot.equals(that.slot()))
          && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
          && ((this.incentive == null) ? (that.incentive() == null) : this.incentive.equals(that.incentive()))
          && ((this.lblslot == null) ? (that.lblslot() == null) : this.lblslot.equals(that.lblslot()))
          && ((this.lbltime == null) ? (that.lbltime() == null) : this.lbltime.equals(that.lbltime()))
          && ((this.lblincentive == null) ? (that.lblincentive() == null) : this.lblincentive.equals(that.lblincentive()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, with 0 for a null, so an
    // instance with all six fields null hashes to 1000003 raised to the sixth power, wrapped to an
    // int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (slot == null) ? 0 : slot.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (incentive == null) ? 0 : incentive.hashCode();
    h$ *= 1000003;
    h$ ^= (lblslot == null) ? 0 : lblslot.hashCode();
    h$ *= 1000003;
    h$ ^= (lbltime == null) ? 0 : lbltime.hashCode();
    h$ *= 1000003;
    h$ ^= (lblincentive == null) ? 0 : lblincentive.hashCode();
    return h$;
  }

  /**
   * Fields start null, and each set method stores its value, null included, and returns this so
   * calls can be chained; build does not reset the builder.
   */
  static class Builder extends FarmerIncentive.Builder {
    private String slot;
    private String time;
    private String incentive;
    private String lblslot;
    private String lbltime;
    private String lblincentive;

    @Override
    public FarmerIncentive.Builder setSlot(String slot) {
      this.slot = slot;
      return this;
    }

    @Override
    public FarmerIncentive.Builder setTime(String time) {
      this.time = time;
      return this;
    }

    @Override
    public FarmerIncentive.Builder setIncentive(String incentive) {
      this.incentive = incentive;
      return this;
    }

    @Override
    public FarmerIncentive.Builder setLblslot(String lblslot) {
      this.lblslot = lblslot;
      return this;
    }

    @Override
    public FarmerIncentive.Builder setLbltime(String lbltime) {
      this.lbltime = lbltime;
      return this;
    }

    @Override
    public FarmerIncentive.Builder setLblincentive(String lblincentive) {
      this.lblincentive = lblincentive;
      return this;
    }

    @Override
    public FarmerIncentive build() {
      // No required-property check is made, so build on a fresh builder gives an instance whose
      // six fields are all null.
      return new AutoValue_FarmerIncentive(
          this.slot,
          this.time,
          this.incentive,
          this.lblslot,
          this.lbltime,
          this.lblincentive);
    }
  }

}
