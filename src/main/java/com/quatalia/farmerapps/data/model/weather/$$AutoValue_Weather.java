/*
 * Holds one weather condition with a numeric id and three text fields, main, description and icon,
 * none of which may be null. The constructor and the three string setters throw
 * NullPointerException on null. Build also fails with IllegalStateException, naming whichever of
 * id, main, description or icon was never set.
 */
package com.quatalia.farmerapps.data.model.weather;

abstract class $$AutoValue_Weather extends Weather {

  private final int id;
  private final String main;
  private final String description;
  private final String icon;

  $$AutoValue_Weather(
      int id,
      String main,
      String description,
      String icon) {
    // id is a primitive, so it has no null check, and any int is accepted, including 0 or a
    // negative value.
    this.id = id;
    if (main == null) {
      throw new NullPointerException("Null main");
    }
    this.main = main;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String main() {
    return main;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String toString() {
    return "Weather{"
        + "id=" + id + ", "
        + "main=" + main + ", "
        + "description=" + description + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Weather) {
      Weather that = (Weather) o;
      // The strings are guaranteed non-null, so they are compared with equals directly, while id
      // compares as an int.
      return (this.id == that.id())
          && (this.main.equals(that.main()))
          && (this.description.equals(that.description()))
          && (this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The id is XORed in as it is, so id = 800 contributes 800 before the next multiplication.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= main.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= icon.hashCode();
    return h$;
  }

  static class Builder extends Weather.Builder {
    /**
     * Boxed so that an unset id can be told apart from id(0).
     */
    private Integer id;
    private String main;
    private String description;
    private String icon;
    Builder() {
    }
    @Override
    public Weather.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Weather.Builder main(String main) {
      // Rejecting null in the setter makes the failure surface at the call that passed it, before
      // build runs.
      if (main == null) {
        throw new NullPointerException("Null main");
      }
      this.main = main;
      return this;
    }
    @Override
    public Weather.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Weather.Builder icon(String icon) {
      if (icon == null) {
        throw new NullPointerException("Null icon");
      }
      this.icon = icon;
      return this;
    }
    @Override
    public Weather build() {
      String missing = "";
      // A builder with only main and icon set fails with "Missing required properties: id
      // description".
      if (this.id == null) {
        missing += " id";
      }
      if (this.main == null) {
        missing += " main";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Weather(
          this.id,
          this.main,
          this.description,
          this.icon);
    }
  }

}
