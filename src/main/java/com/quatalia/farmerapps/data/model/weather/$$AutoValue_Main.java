/*
 * Holds eight numeric weather readings as primitive doubles, with a builder that must receive all
 * eight before build passes them to the AutoValue_Main constructor. Because the fields are
 * primitives there is no null case, and equals and hashCode both work on each double's bit
 * pattern. The builder stores boxed Doubles only to record which setters were called, and build
 * lists every reading still missing.
 */
package com.quatalia.farmerapps.data.model.weather;

abstract class $$AutoValue_Main extends Main {

  private final double temp;
  private final double temp_min;
  private final double temp_max;
  private final double pressure;
  private final double sea_level;
  private final double grnd_level;
  private final double humidity;
  private final double temp_kf;

  $$AutoValue_Main(
      double temp,
      double temp_min,
      double temp_max,
      double pressure,
      double sea_level,
      double grnd_level,
      double humidity,
      double temp_kf) {
    this.temp = temp;
    this.temp_min = temp_min;
    this.temp_max = temp_max;
    this.pressure = pressure;
    this.sea_level = sea_level;
    this.grnd_level = grnd_level;
    this.humidity = humidity;
    this.temp_kf = temp_kf;
  }

  @Override
  public double temp() {
    return temp;
  }

  @Override
  public double temp_min() {
    return temp_min;
  }

  @Override
  public double temp_max() {
    return temp_max;
  }

  @Override
  public double pressure() {
    return pressure;
  }

  @Override
  public double sea_level() {
    return sea_level;
  }

  @Override
  public double grnd_level() {
    return grnd_level;
  }

  @Override
  public double humidity() {
    return humidity;
  }

  @Override
  public double temp_kf() {
    return temp_kf;
  }

  @Override
  public String toString() {
    return "Main{"
        + "temp=" + temp + ", "
        + "temp_min=" + temp_min + ", "
        + "temp_max=" + temp_max + ", "
        + "pressure=" + pressure + ", "
        + "sea_level=" + sea_level + ", "
        + "grnd_level=" + grnd_level + ", "
        + "humidity=" + humidity + ", "
        + "temp_kf=" + temp_kf
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Main) {
      Main that = (Main) o;
      // Comparing doubleToLongBits rather than using == makes NaN equal to NaN and makes 0.0
      // differ from -0.0. This keeps equals in step with hashCode, so instances still match in
      // hash sets when a reading is NaN.
      return (Double.doubleToLongBits(this.temp) == Double.doubleToLongBits(that.temp()))
          && (Double.doubleToLongBits(this.temp_min) == Double.doubleToLongBits(that.temp_min()))
          && (Double.doubleToLongBits(this.temp_max) == Double.doubleToLongBits(that.temp_max()))
          && (Double.doubleToLongBits(this.pressure) == Double.doubleToLongBits(that.pressure()))
          && (Double.doubleToLongBits(this.sea_level) == Double.doubleToLongBits(that.sea_level()))
          && (Double.doubleToLongBits(this.grnd_level) == Double.doubleToLongBits(that.grnd_level()))
          && (Double.doubleToLongBits(this.humidity) == Double.doubleToLongBits(that.humidity()))
          && (Double.doubleToLongBits(this.temp_kf) == Double.doubleToLongBits(that.temp_kf()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before each field, so field order matters: swapping
    // the values of temp_min and temp_max generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    // Each double becomes its 64-bit pattern, folded by XORing the high and low halves. For 0.0
    // the pattern is all zeros and contributes 0, while -0.0 has only the sign bit set and
    // contributes 0x80000000, so the two hash differently just as equals separates them.
    h$ ^= (int) ((Double.doubleToLongBits(this.temp) >>> 32) ^ Double.doubleToLongBits(this.temp));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.temp_min) >>> 32) ^ Double.doubleToLongBits(this.temp_min));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.temp_max) >>> 32) ^ Double.doubleToLongBits(this.temp_max));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.pressure) >>> 32) ^ Double.doubleToLongBits(this.pressure));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.sea_level) >>> 32) ^ Double.doubleToLongBits(this.sea_level));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.grnd_level) >>> 32) ^ Double.doubleToLongBits(this.grnd_level));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.humidity) >>> 32) ^ Double.doubleToLongBits(this.humidity));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.temp_kf) >>> 32) ^ Double.doubleToLongBits(this.temp_kf));
    return h$;
  }

  static class Builder extends Main.Builder {
    /**
     * Boxed holders stay null until a setter runs, which is how build tells an unset reading from
     * a real 0.0.
     */
    private Double temp;
    private Double temp_min;
    private Double temp_max;
    private Double pressure;
    private Double sea_level;
    private Double grnd_level;
    private Double humidity;
    private Double temp_kf;
    Builder() {
    }
    /**
     * Setters accept any double, including NaN or infinities, with no range check.
     */
    @Override
    public Main.Builder temp(double temp) {
      this.temp = temp;
      return this;
    }
    @Override
    public Main.Builder temp_min(double temp_min) {
      this.temp_min = temp_min;
      return this;
    }
    @Override
    public Main.Builder temp_max(double temp_max) {
      this.temp_max = temp_max;
      return this;
    }
    @Override
    public Main.Builder pressure(double pressure) {
      this.pressure = pressure;
      return this;
    }
    @Override
    public Main.Builder sea_level(double sea_level) {
      this.sea_level = sea_level;
      return this;
    }
    @Override
    public Main.Builder grnd_level(double grnd_level) {
      this.grnd_level = grnd_level;
      return this;
    }
    @Override
    public Main.Builder humidity(double humidity) {
      this.humidity = humidity;
      return this;
    }
    @Override
    public Main.Builder temp_kf(double temp_kf) {
      this.temp_kf = temp_kf;
      return this;
    }
    @Override
    public Main build() {
      // Builds the error text by appending " name" for each unset reading in declaration order.
      // Setting only temp and humidity fails with "Missing required properties: temp_min temp_max
      // pressure sea_level grnd_level temp_kf".
      String missing = "";
      if (this.temp == null) {
        missing += " temp";
      }
      if (this.temp_min == null) {
        missing += " temp_min";
      }
      if (this.temp_max == null) {
        missing += " temp_max";
      }
      if (this.pressure == null) {
        missing += " pressure";
      }
      if (this.sea_level == null) {
        missing += " sea_level";
      }
      if (this.grnd_level == null) {
        missing += " grnd_level";
      }
      if (this.humidity == null) {
        missing += " humidity";
      }
      if (this.temp_kf == null) {
        missing += " temp_kf";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every holder is known to be non-null at this point, so unboxing them into the double
      // parameters cannot throw.
      return new AutoValue_Main(
          this.temp,
          this.temp_min,
          this.temp_max,
          this.pressure,
          this.sea_level,
          this.grnd_level,
          this.humidity,
          this.temp_kf);
    }
  }

}
