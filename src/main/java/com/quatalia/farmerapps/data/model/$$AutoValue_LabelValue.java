/*
 * Holds an immutable label/value string pair with null-safe equality, hashing and a text form,
 * filled through a chained Builder whose build() creates an AutoValue_LabelValue. Either field may
 * be null, since nothing checks the inputs.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_LabelValue extends LabelValue {

  private final String label;

  private final String value;

  $$AutoValue_LabelValue(
      String label,
      String value) {
    this.label = label;
    this.value = value;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "LabelValue{"
        + "label=" + label + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LabelValue) {
      LabelValue that = (LabelValue) o;
      return ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: with both fields null, h$ becomes 1000003, then 1000003 squared, which is
    // 1000006000009 and wraps in int to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : this.value.hashCode();
    return h$;
  }

  static class Builder extends LabelValue.Builder {
    private String label;
    private String value;
    @Override
    public LabelValue.Builder label(String label) {
      this.label = label;
      return this;
    }
    @Override
    public LabelValue.Builder value(String value) {
      this.value = value;
      return this;
    }
    @Override
    public LabelValue build() {
      return new AutoValue_LabelValue(
          this.label,
          this.value);
    }
  }

}
