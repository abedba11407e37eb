/*
 * Holds a single rain amount as a primitive double, read from whichever of the hour-keyed JSON
 * names is present, with a builder that requires the amount to be set.
 */
package com.quatalia.farmerapps.data.model.weather;

abstract class $$AutoValue_Rain extends Rain {

  private final double hour1;

  $$AutoValue_Rain(
      double hour1) {
    this.hour1 = hour1;
  }

  @Override
  @com.google.gson.annotations.SerializedName(value = "0h", alternate = {"1h", "2h", "3h", "4h", "5h", "6h"})
  public double hour1() {
    return hour1;
  }

  @Override
  public String toString() {
    return "Rain{"
        + "hour1=" + hour1
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rain) {
      Rain that = (Rain) o;
      return (Double.doubleToLongBits(this.hour1) == Double.doubleToLongBits(that.hour1()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.hour1) >>> 32) ^ Double.doubleToLongBits(this.hour1));
    return h$;
  }

  static class Builder extends Rain.Builder {
    private Double hour1;
    Builder() {
    }
    @Override
    public Rain.Builder hour1(double hour1) {
      this.hour1 = hour1;
      return this;
    }
    @Override
    public Rain build() {
      String missing = "";
      // The boxed holder means hour1(0.0) counts as set, and only never calling the setter makes
      // build fail.
      if (this.hour1 == null) {
        missing += " hour1";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Rain(
          this.hour1);
    }
  }

}
