/*
 * Immutable pair of non-null strings, value and key, with accessors that carry Gson names,
 * field-wise equals and hashCode, and a Builder. Both the constructor and the Builder setters
 * reject null at once. build collects every unset property into one message before calling the
 * AutoValue_KpKeyVal constructor.
 */
package com.quatalia.koltipaylib.model;

abstract class $$AutoValue_KpKeyVal extends KpKeyVal {

  private final String value;

  private final String key;

  $$AutoValue_KpKeyVal(
      String value,
      String key) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @com.google.gson.annotations.SerializedName("value")
  @Override
  public String value() {
    return value;
  }

  @com.google.gson.annotations.SerializedName("key")
  @Override
  public String key() {
    return key;
  }

  @Override
  public String toString() {
    return "KpKeyVal{"
        + "value=" + value + ", "
        + "key=" + key
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any KpKeyVal and reads the other side through its accessors, so an instance of a
    // different subclass with equal strings compares equal here.
    if (o instanceof KpKeyVal) {
      KpKeyVal that = (KpKeyVal) o;
      return (this.value.equals(that.value()))
           && (this.key.equals(that.key()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes with the 1000003 multiplier and lets int overflow wrap. value is mixed
    // first, so swapping value and key generally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= key.hashCode();
    return h$;
  }

  static final class Builder extends KpKeyVal.Builder {
    private String value;
    private String key;
    Builder() {
    }
    @Override
    public KpKeyVal.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public KpKeyVal.Builder key(String key) {
      if (key == null) {
        throw new NullPointerException("Null key");
      }
      this.key = key;
      return this;
    }
    @Override
    public KpKeyVal build() {
      // With neither setter called, the message reads Missing required properties: value key.
      String missing = "";
      if (this.value == null) {
        missing += " value";
      }
      if (this.key == null) {
        missing += " key";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_KpKeyVal(
          this.value,
          this.key);
    }
  }

}
