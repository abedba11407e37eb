/*
 * Holds a whole forecast response: a status code, a message, an entry count, the list of Forecast
 * entries and the City they belong to. message, list and city must be non-null, which both the
 * constructor and the builder setters enforce. Build also requires cod and cnt to have been set.
 * All five properties take part in equals and hashCode.
 */
package com.quatalia.farmerapps.data.model.weather;

import java.util.List;

abstract class $$AutoValue_OpenWeatherMap extends OpenWeatherMap {

  private final int cod;
  private final String message;
  private final int cnt;
  private final List<Forecast> list;
  private final City city;

  $$AutoValue_OpenWeatherMap(
      int cod,
      String message,
      int cnt,
      List<Forecast> list,
      City city) {
    this.cod = cod;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    // cnt is stored as given and is not checked against list.size(), so the two can differ.
    this.cnt = cnt;
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    // The caller's list is kept as is, not copied.
    this.list = list;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
  }

  @Override
  public int cod() {
    return cod;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public int cnt() {
    return cnt;
  }

  @Override
  public List<Forecast> list() {
    return list;
  }

  @Override
  public City city() {
    return city;
  }

  @Override
  public String toString() {
    return "OpenWeatherMap{"
        + "cod=" + cod + ", "
        + "message=" + message + ", "
        + "cnt=" + cnt + ", "
        + "list=" + list + ", "
        + "city=" + city
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenWeatherMap) {
      OpenWeatherMap that = (OpenWeatherMap) o;
      // The ints compare with ==, and message, list and city call equals directly because the
      // constructor guarantees they are non-null. Whether two lists are equal depends on the List
      // implementation and on each Forecast's equals.
      return (this.cod == that.cod())
          && (this.message.equals(that.message()))
          && (this.cnt == that.cnt())
          && (this.list.equals(that.list()))
          && (this.city.equals(that.city()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Primitive ints are XORed in directly, so cod = 200 contributes 200 at this step.
    h$ ^= cod;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= cnt;
    h$ *= 1000003;
    h$ ^= list.hashCode();
    h$ *= 1000003;
    h$ ^= city.hashCode();
    return h$;
  }

  static class Builder extends OpenWeatherMap.Builder {
    /**
     * cod and cnt are boxed here so build can tell a missing value from 0, which means cod(0)
     * counts as set.
     */
    private Integer cod;
    private String message;
    private Integer cnt;
    private List<Forecast> list;
    private City city;
    Builder() {
    }
    @Override
    public OpenWeatherMap.Builder cod(int cod) {
      this.cod = cod;
      return this;
    }
    @Override
    public OpenWeatherMap.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }
    @Override
    public OpenWeatherMap.Builder cnt(int cnt) {
      this.cnt = cnt;
      return this;
    }
    @Override
    public OpenWeatherMap.Builder list(List<Forecast> list) {
      if (list == null) {
        throw new NullPointerException("Null list");
      }
      this.list = list;
      return this;
    }
    @Override
    public OpenWeatherMap.Builder city(City city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public OpenWeatherMap build() {
      // Missing names are appended in declaration order, so a builder given only list and city
      // fails with "Missing required properties: cod message cnt".
      String missing = "";
      if (this.cod == null) {
        missing += " cod";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.cnt == null) {
        missing += " cnt";
      }
      if (this.list == null) {
        missing += " list";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OpenWeatherMap(
          this.cod,
          this.message,
          this.cnt,
          this.list,
          this.city);
    }
  }

}
