/*
 * Holds an immutable CollectorQuota value with four String properties: date, quota, lbldate and
 * lblquota. A Builder collects them through chained setters, and build() hands them to
 * AutoValue_CollectorQuota. equals and hashCode cover all four fields in the same order.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_CollectorQuota extends CollectorQuota {

  private final String date;

  private final String quota;

  private final String lbldate;

  private final String lblquota;

  $$AutoValue_CollectorQuota(
      String date,
      String quota,
      String lbldate,
      String lblquota) {
    this.date = date;
    this.quota = quota;
    this.lbldate = lbldate;
    this.lblquota = lblquota;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String quota() {
    return quota;
  }

  @Override
  public String lbldate() {
    return lbldate;
  }

  @Override
  public String lblquota() {
    return lblquota;
  }

  @Override
  public String toString() {
    return "CollectorQuota{"
        + "date=" + date + ", "
        + "quota=" + quota + ", "
        + "lbldate=" + lbldate + ", "
        + "lblquota=" + lblquota
        + "}";
  }

  /**
   * quota is compared as text, so values such as "5" and "05" count as different.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollectorQuota) {
      CollectorQuota that = (CollectorQuota) o;
      // Null-safe check for each field: null matches only null, and the check stops at the first
      // field that differs.
      return ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.quota == null) ? (that.quota() == null) : this.quota.equals(that.quota()))
           && ((this.lbldate == null) ? (that.lbldate() == null) : this.lbldate.equals(that.lbldate()))
           && ((this.lblquota == null) ? (that.lblquota() == null) : this.lblquota.equals(that.lblquota()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the four fields multiplies by 1000003 and XORs in the field's
    // hash, with null counting as 0. The order of the fields affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : this.date.hashCode();
    h$ *= 1000003;
    h$ ^= (quota == null) ? 0 : this.quota.hashCode();
    h$ *= 1000003;
    h$ ^= (lbldate == null) ? 0 : this.lbldate.hashCode();
    h$ *= 1000003;
    h$ ^= (lblquota == null) ? 0 : this.lblquota.hashCode();
    return h$;
  }

  /**
   * Unset properties stay null. Setters can be called repeatedly, and the last value set wins.
   */
  static class Builder extends CollectorQuota.Builder {
    private String date;
    private String quota;
    private String lbldate;
    private String lblquota;
    Builder() {
    }
    @Override
    public CollectorQuota.Builder setDate(String date) {
      this.date = date;
      return this;
    }
    @Override
    public CollectorQuota.Builder setQuota(String quota) {
      this.quota = quota;
      return this;
    }
    @Override
    public CollectorQuota.Builder setLbldate(String lbldate) {
      this.lbldate = lbldate;
      return this;
    }
    @Override
    public CollectorQuota.Builder setLblquota(String lblquota) {
      this.lblquota = lblquota;
      return this;
    }
    /**
     * Does no validation and can be called more than once, giving a separate value each time.
     */
    @Override
    public CollectorQuota build() {
      return new AutoValue_CollectorQuota(
          this.date,
          this.quota,
          this.lbldate,
          this.lblquota);
    }
  }

}
