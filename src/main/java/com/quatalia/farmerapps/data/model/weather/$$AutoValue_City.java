/*
 * Holds six city properties that cannot be changed once set, and any of them may be null. A
 * builder fills them one at a time, and build passes them to the AutoValue_City constructor.
 * Equality and hashing treat null as a value of its own, so two cities with every field unset are
 * equal and hash the same. The builder does no checks, so build never fails and any property that
 * was not set arrives as null.
 */
package com.quatalia.farmerapps.data.model.weather;

import com.google.android.gms.maps.model.LatLng;

abstract class $$AutoValue_City extends City {

  private final Integer id;
  private final String name;
  private final LatLng coord;
  private final String country;
  private final Integer population;
  private final Integer timezone;

  $$AutoValue_City(
      Integer id,
      String name,
      LatLng coord,
      String country,
      Integer population,
      Integer timezone) {
    this.id = id;
    this.name = name;
    this.coord = coord;
    this.country = country;
    this.population = population;
    this.timezone = timezone;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public LatLng coord() {
    return coord;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public Integer population() {
    return population;
  }

  @Override
  public Integer timezone() {
    return timezone;
  }

  @Override
  public String toString() {
    return "City{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "coord=" + coord + ", "
        + "country=" + country + ", "
        + "population=" + population + ", "
        + "timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any City through its accessors, not only this class, with a null-safe test
    // per field, so a null id matches only another null id.
    if (o instanceof City) {
      City that = (City) o;
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.coord == null ? that.coord() == null : this.coord.equals(that.coord()))
          && (this.country == null ? that.country() == null : this.country.equals(that.country()))
          && (this.population == null ? that.population() == null : this.population.equals(that.population()))
          && (this.timezone == null ? that.timezone() == null : this.timezone.equals(that.timezone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, with null adding 0. Each step multiplies the running value first, so
    // moving the same values into different fields generally changes the result. Equal cities hash
    // the same because both methods use the same six fields and the same null rule.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (coord == null) ? 0 : coord.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : country.hashCode();
    h$ *= 1000003;
    h$ ^= (population == null) ? 0 : population.hashCode();
    h$ *= 1000003;
    h$ ^= (timezone == null) ? 0 : timezone.hashCode();
    return h$;
  }

  /**
   * Collects values in mutable fields. Each setter returns the same builder for chaining, and
   * calling a setter twice keeps the last value.
   */
  static class Builder extends City.Builder {
    private Integer id;
    private String name;
    private LatLng coord;
    private String country;
    private Integer population;
    private Integer timezone;
    Builder() {
    }
    @Override
    public City.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public City.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public City.Builder coord(LatLng coord) {
      this.coord = coord;
      return this;
    }
    @Override
    public City.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public City.Builder population(Integer population) {
      this.population = population;
      return this;
    }
    @Override
    public City.Builder timezone(Integer timezone) {
      this.timezone = timezone;
      return this;
    }
    @Override
    public City build() {
      return new AutoValue_City(
          this.id,
          this.name,
          this.coord,
          this.country,
          this.population,
          this.timezone);
    }
  }

}
