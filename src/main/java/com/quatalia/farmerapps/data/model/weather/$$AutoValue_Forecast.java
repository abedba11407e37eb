/*
 * Holds one forecast entry: a timestamp, the main readings, a list of weather conditions, a text
 * time, and optional local-time, creation-time, day-part and rain data, built through a builder.
 * Three properties, main, weather and dt_txt, must not be null, and both the constructor and their
 * builder setters throw NullPointerException at once if they are. Build also reports every
 * required property still unset, dt included. The other four may be null, and equals and hashCode
 * treat null as its own value.
 */
package com.quatalia.farmerapps.data.model.weather;

import java.util.List;

abstract class $$AutoValue_Forecast extends Forecast {

  private final long dt;
  private final Main main;
  private final List<Weather> weather;
  private final String dt_txt;
  private final String dt_local;
  private final Long created_at;
  private final String day_part;
  private final Rain rain;

  $$AutoValue_Forecast(
      long dt,
      Main main,
      List<Weather> weather,
      String dt_txt,
      String dt_local,
      Long created_at,
      String day_part,
      Rain rain) {
    this.dt = dt;
    if (main == null) {
      throw new NullPointerException("Null main");
    }
    this.main = main;
    if (weather == null) {
      throw new NullPointerException("Null weather");
    }
    // The list reference is kept as passed, so later changes the caller makes to that list show up
    // in weather(), equals and hashCode.
    this.weather = weather;
    if (dt_txt == null) {
      throw new NullPointerException("Null dt_txt");
    }
    this.dt_txt = dt_txt;
    this.dt_local = dt_local;
    this.created_at = created_at;
    this.day_part = day_part;
    this.rain = rain;
  }

  @Override
  public long dt() {
    return dt;
  }

  @Override
  public Main main() {
    return main;
  }

  @Override
  public List<Weather> weather() {
    return weather;
  }

  @Override
  public String dt_txt() {
    return dt_txt;
  }

  @Override
  public String dt_local() {
    return dt_local;
  }

  @Override
  public Long created_at() {
    return created_at;
  }

  @Override
  public String day_part() {
    return day_part;
  }

  /**
   * The Gson annotation names the JSON key "rain" for this property, and the value may be null.
   */
  @Override
  @com.google.gson.annotations.SerializedName("rain")
  public Rain rain() {
    return rain;
  }

  @Override
  public String toString() {
    return "Forecast{"
        + "dt=" + dt + ", "
        + "main=" + main + ", "
        + "weather=" + weather + ", "
        + "dt_txt=" + dt_txt + ", "
        + "dt_local=" + dt_local + ", "
        + "created_at=" + created_at + ", "
        + "day_part=" + day_part + ", "
        + "rain=" + rain
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Forecast) {
      Forecast that = (Forecast) o;
      // The required fields are compared directly because they cannot be null, dt compares as a
      // long with ==, and the four optional fields use a null-safe check.
      return (this.dt == that.dt())
          && (this.main.equals(that.main()))
          && (this.weather.equals(that.weather()))
          && (this.dt_txt.equals(that.dt_txt()))
          && (this.dt_local == null ? that.dt_local() == null : this.dt_local.equals(that.dt_local()))
          && (this.created_at == null ? that.created_at() == null : this.created_at.equals(that.created_at()))
          && (this.day_part == null ? that.day_part() == null : this.day_part.equals(that.day_part()))
          && (this.rain == null ? that.rain() == null : this.rain.equals(that.rain()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit dt into 32 bits by XORing its high and low halves. For example, dt = 1
    // contributes 1, while dt = 2^32 + 1 gives a high half of 1 XOR the full value, which casts to
    // 0.
    h$ ^= (int) ((dt >>> 32) ^ dt);
    h$ *= 1000003;
    h$ ^= main.hashCode();
    h$ *= 1000003;
    h$ ^= weather.hashCode();
    h$ *= 1000003;
    h$ ^= dt_txt.hashCode();
    h$ *= 1000003;
    h$ ^= (dt_local == null) ? 0 : dt_local.hashCode();
    h$ *= 1000003;
    h$ ^= (created_at == null) ? 0 : created_at.hashCode();
    h$ *= 1000003;
    h$ ^= (day_part == null) ? 0 : day_part.hashCode();
    h$ *= 1000003;
    h$ ^= (rain == null) ? 0 : rain.hashCode();
    return h$;
  }

  static class Builder extends Forecast.Builder {
    /**
     * Boxed so build can tell an unset dt from a real 0, which means dt(0) counts as set.
     */
    private Long dt;
    private Main main;
    private List<Weather> weather;
    private String dt_txt;
    private String dt_local;
    private Long created_at;
    private String day_part;
    private Rain rain;
    Builder() {
    }
    @Override
    public Forecast.Builder dt(long dt) {
      this.dt = dt;
      return this;
    }
    @Override
    public Forecast.Builder main(Main main) {
      // Setters for required properties reject null immediately, so the error points at the caller
      // that passed it rather than at build.
      if (main == null) {
        throw new NullPointerException("Null main");
      }
      this.main = main;
      return this;
    }
    @Override
    public Forecast.Builder weather(List<Weather> weather) {
      if (weather == null) {
        throw new NullPointerException("Null weather");
      }
      this.weather = weather;
      return this;
    }
    @Override
    public Forecast.Builder dt_txt(String dt_txt) {
      if (dt_txt == null) {
        throw new NullPointerException("Null dt_txt");
      }
      this.dt_txt = dt_txt;
      return this;
    }
    @Override
    public Forecast.Builder dt_local(String dt_local) {
      this.dt_local = dt_local;
      return this;
    }
    @Override
    public Forecast.Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }
    @Override
    public Forecast.Builder day_part(String day_part) {
      this.day_part = day_part;
      return this;
    }
    @Override
    public Forecast.Builder rain(Rain rain) {
      this.rain = rain;
      return this;
    }
    @Override
    public Forecast build() {
      // Appends a space and the name of each unset required property. A builder given only dt
      // therefore fails with "Missing required properties: main weather dt_txt".
      String missing = "";
      if (this.dt == null) {
        missing += " dt";
      }
      if (this.main == null) {
        missing += " main";
      }
      if (this.weather == null) {
        missing += " weather";
      }
      if (this.dt_txt == null) {
        missing += " dt_txt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Forecast(
          this.dt,
          this.main,
          this.weather,
          this.dt_txt,
          this.dt_local,
          this.created_at,
          this.day_part,
          this.rain);
    }
  }

}
