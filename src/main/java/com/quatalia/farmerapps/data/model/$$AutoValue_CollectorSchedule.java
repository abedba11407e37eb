/*
 * Holds an immutable CollectorSchedule value with six String properties: slot, date, timeStart,
 * timeEnd, quota and collectorName. Its Builder names its setters after the properties, without a
 * set prefix, unlike the Builders of the other model types here. Values flow from the builder
 * setters through build() into AutoValue_CollectorSchedule, and are then read only through the
 * accessors. Equality and hashing use all six fields in declaration order.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_CollectorSchedule extends CollectorSchedule {

  private final String slot;

  private final String date;

  private final String timeStart;

  private final String timeEnd;

  private final String quota;

  private final String collectorName;

  /**
   * Accepts null for any of the six properties, and nothing checks that timeStart comes before
   * timeEnd.
   */
  $$AutoValue_CollectorSchedule(
      String slot,
      String date,
      String timeStart,
      String timeEnd,
      String quota,
      String collectorName) {
    this.slot = slot;
    this.date = date;
    this.timeStart = timeStart;
    this.timeEnd = timeEnd;
    this.quota = quota;
    this.collectorName = collectorName;
  }

  @Override
  public String slot() {
    return slot;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public String timeStart() {
    return timeStart;
  }

  @Override
  public String timeEnd() {
    return timeEnd;
  }

  @Override
  public String quota() {
    return quota;
  }

  @Override
  public String collectorName() {
    return collectorName;
  }

  /**
   * Prints all six properties in order, with null shown as the text null.
   */
  @Override
  public String toString() {
    return "CollectorSchedule{"
        + "slot=" + slot + ", "
        + "date=" + date + ", "
        + "timeStart=" + timeStart + ", "
        + "timeEnd=" + timeEnd + ", "
        + "quota=" + quota + ", "
        + "collectorName=" + collectorName
        + "}";
  }

  /**
   * Two schedules are equal only if all six strings match exactly, so the same time written in a
   * different format counts as different.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CollectorSchedule) {
      CollectorSchedule that = (CollectorSchedule) o;
      // Each term is null-safe, and the && chain stops at the first field that differs.
      return ((this.slot == null) ? (that.slot() == null) : this.slot.equals(that.slot()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.timeStart == null) ? (that.timeStart() == null) : this.timeStart.equals(that.timeStart()))
           && ((this.timeEnd == null) ? (that.timeEnd() == null) : this.timeEnd.equals(that.timeEnd()))
           && ((this.quota == null) ? (that.quota() == null) : this.quota.equals(that.quota()))
           && ((this.collectorName == null) ? (that.collectorName() == null) : this.collectorName.equals(that.collectorName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the six fields in declaration order by multiplying by 1000003 and XORing in each hash,
    // with 0 for null. Reordering the fields changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (slot == null) ? 0 : this.slot.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : this.date.hashCode();
    h$ *= 1000003;
    h$ ^= (timeStart == null) ? 0 : this.timeStart.hashCode();
    h$ *= 1000003;
    h$ ^= (timeEnd == null) ? 0 : this.timeEnd.hashCode();
    h$ *= 1000003;
    h$ ^= (quota == null) ? 0 : this.quota.hashCode();
    h$ *= 1000003;
    h$ ^= (collectorName == null) ? 0 : this.collectorName.hashCode();
    return h$;
  }

  /**
   * Setters here are named slot(), date() and so on rather than setSlot(). Each one overwrites the
   * stored value and returns this for chaining.
   */
  static class Builder extends CollectorSchedule.Builder {
    private String slot;
    private String date;
    private String timeStart;
    private String timeEnd;
    private String quota;
    private String collectorName;
    Builder() {
    }
    @Override
    public CollectorSchedule.Builder slot(String slot) {
      this.slot = slot;
      return this;
    }
    @Override
    public CollectorSchedule.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public CollectorSchedule.Builder timeStart(String timeStart) {
      this.timeStart = timeStart;
      return this;
    }
    @Override
    public CollectorSchedule.Builder timeEnd(String timeEnd) {
      this.timeEnd = timeEnd;
      return this;
    }
    @Override
    public CollectorSchedule.Builder quota(String quota) {
      this.quota = quota;
      return this;
    }
    @Override
    public CollectorSchedule.Builder collectorName(String collectorName) {
      this.collectorName = collectorName;
      return this;
    }
    /**
     * Builds from the current state and leaves the builder as it was, so later setter calls do not
     * affect a schedule that has already been built.
     */
    @Override
    public CollectorSchedule build() {
      return new AutoValue_CollectorSchedule(
          this.slot,
          this.date,
          this.timeStart,
          this.timeEnd,
          this.quota,
          this.collectorName);
    }
  }

}
