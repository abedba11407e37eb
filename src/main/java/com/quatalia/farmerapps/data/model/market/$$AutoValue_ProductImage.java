/*
 * Immutable value pairing an image file name with a status string, both required to be non-null.
 * It has value-based equals, hashCode and toString, and a Builder that enforces both properties
 * before building an AutoValue_ProductImage.
 */
package com.quatalia.farmerapps.data.model.market;

abstract class $$AutoValue_ProductImage extends ProductImage {

  private final String file_name;

  private final String status;

  $$AutoValue_ProductImage(
      String file_name,
      String status) {
    if (file_name == null) {
      throw new NullPointerException("Null file_name");
    }
    this.file_name = file_name;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public String file_name() {
    return file_name;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "ProductImage{"
        + "file_name=" + file_name
        + ", status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductImage) {
      ProductImage that = (ProductImage) o;
      // Any ProductImage with the same file name and status is equal regardless of subclass;
      // neither field needs a null check because the constructor forbids null.
      return (this.file_name.equals(that.file_name()))
          && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over file_name and then status, so
    // swapping the two strings generally changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.file_name.hashCode();
    h$ *= 1000003;
    h$ ^= this.status.hashCode();
    return h$;
  }

  static class Builder extends ProductImage.Builder {
    private String file_name;
    private String status;
    @Override
    public ProductImage.Builder file_name(String file_name) {
      if (file_name == null) {
        throw new NullPointerException("Null file_name");
      }
      this.file_name = file_name;
      return this;
    }
    @Override
    public ProductImage.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public ProductImage build() {
      // Both names are appended when both are unset, giving "Missing required properties:
      // file_name status". The setters already reject null, so only a setter that was never called
      // trips this.
      String missing = "";
      if (this.file_name == null) {
        missing += " file_name";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProductImage(
          this.file_name,
          this.status);
    }
  }

}
