/*
 * Immutable value holding a product category's ID, optional uid, two name strings, icon and item
 * count. It provides value-based equals, hashCode and toString, plus a mutable Builder that checks
 * required properties before constructing. Construction goes through the Builder's build, which
 * passes the collected values to AutoValue_ProductCategory, whose constructor chains back to this
 * class's constructor. Everything except uid must be non-null, so equals and hashCode call methods
 * on those fields without null checks.
 */
package com.quatalia.farmerapps.data.model.market;

abstract class $$AutoValue_ProductCategory extends ProductCategory {

  private final int ProductCategoryID;

  private final String uid;

  private final String ProductCategeoryNameIn;

  private final String ProductCategoryName;

  private final String Icon;

  private final int count;

  /**
   * Rejects null for the two names and the icon with a NullPointerException naming the property;
   * uid is the only reference field allowed to be null.
   */
  $$AutoValue_ProductCategory(
      int ProductCategoryID,
      String uid,
      String ProductCategeoryNameIn,
      String ProductCategoryName,
      String Icon,
      int count) {
    this.ProductCategoryID = ProductCategoryID;
    this.uid = uid;
    if (ProductCategeoryNameIn == null) {
      throw new NullPointerException("Null ProductCategeoryNameIn");
    }
    this.ProductCategeoryNameIn = ProductCategeoryNameIn;
    if (ProductCategoryName == null) {
      throw new NullPointerException("Null ProductCategoryName");
    }
    this.ProductCategoryName = ProductCategoryName;
    if (Icon == null) {
      throw new NullPointerException("Null Icon");
    }
    this.Icon = Icon;
    this.count = count;
  }

  @Override
  public int ProductCategoryID() {
    return ProductCategoryID;
  }

  @Override
  public String uid() {
    return uid;
  }

  @Override
  public String ProductCategeoryNameIn() {
    return ProductCategeoryNameIn;
  }

  @Override
  public String ProductCategoryName() {
    return ProductCategoryName;
  }

  @Override
  public String Icon() {
    return Icon;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public String toString() {
    return "ProductCategory{"
        + "ProductCategoryID=" + ProductCategoryID
        + ", uid=" + uid
        + ", ProductCategeoryNameIn=" + ProductCategeoryNameIn
        + ", ProductCategoryName=" + ProductCategoryName
        + ", Icon=" + Icon
        + ", count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductCategory) {
      ProductCategory that = (ProductCategory) o;
      // Compares through the other object's accessors, so any ProductCategory subclass with the
      // same six values counts as equal; uid is the one field compared null-aware.
      return (this.ProductCategoryID == that.ProductCategoryID())
          && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
          && (this.ProductCategeoryNameIn.equals(that.ProductCategeoryNameIn()))
          && (this.ProductCategoryName.equals(that.ProductCategoryName()))
          && (this.Icon.equals(that.Icon()))
          && (this.count == that.count());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, in declaration order, with int
    // overflow wrapping silently. For example, with ProductCategoryID 5 the value after the first
    // two steps is 1000003 ^ 5 = 1000006. A null uid contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.ProductCategoryID;
    h$ *= 1000003;
    h$ ^= (uid == null) ? 0 : this.uid.hashCode();
    h$ *= 1000003;
    h$ ^= this.ProductCategeoryNameIn.hashCode();
    h$ *= 1000003;
    h$ ^= this.ProductCategoryName.hashCode();
    h$ *= 1000003;
    h$ ^= this.Icon.hashCode();
    h$ *= 1000003;
    h$ ^= this.count;
    return h$;
  }

  /**
   * Setters return this so calls can be chained, and each setter overwrites any earlier value for
   * its property.
   */
  static class Builder extends ProductCategory.Builder {
    /**
     * Boxed Integer rather than int so build can tell an unset ID or count (null) from one set to
     * zero.
     */
    private Integer ProductCategoryID;
    private String uid;
    private String ProductCategeoryNameIn;
    private String ProductCategoryName;
    private String Icon;
    private Integer count;

    @Override
    public ProductCategory.Builder ProductCategoryID(int ProductCategoryID) {
      this.ProductCategoryID = ProductCategoryID;
      return this;
    }

    @Override
    public ProductCategory.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public ProductCategory.Builder ProductCategeoryNameIn(String ProductCategeoryNameIn) {
      // Null is rejected when set rather than deferred to build, so the exception points at the
      // caller that passed it.
      if (ProductCategeoryNameIn == null) {
        throw new NullPointerException("Null ProductCategeoryNameIn");
      }
      this.ProductCategeoryNameIn = ProductCategeoryNameIn;
      return this;
    }

    @Override
    public ProductCategory.Builder ProductCategoryName(String ProductCategoryName) {
      if (ProductCategoryName == null) {
        throw new NullPointerException("Null ProductCategoryName");
      }
      this.ProductCategoryName = ProductCategoryName;
      return this;
    }

    @Override
    public ProductCategory.Builder Icon(String Icon) {
      if (Icon == null) {
        throw new NullPointerException("Null Icon");
      }
      this.Icon = Icon;
      return this;
    }

    @Override
    public ProductCategory.Builder count(int count) {
      this.count = count;
      return this;
    }

    @Override
    public ProductCategory build() {
      // Collects every unset required property before failing, so one exception lists them all.
      // For example, if only Icon and count were never set, the message is "Missing required
      // properties: Icon count". uid is not checked and may stay null.
      String missing = "";
      if (this.ProductCategoryID == null) {
        missing += " ProductCategoryID";
      }
      if (this.ProductCategeoryNameIn == null) {
        missing += " ProductCategeoryNameIn";
      }
      if (this.ProductCategoryName == null) {
        missing += " ProductCategoryName";
      }
      if (this.Icon == null) {
        missing += " Icon";
      }
      if (this.count == null) {
        missing += " count";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes ProductCategoryID and count into the int constructor parameters; the checks above
      // guarantee they are non-null here.
      return new AutoValue_ProductCategory(
          this.ProductCategoryID,
          this.uid,
          this.ProductCategeoryNameIn,
          this.ProductCategoryName,
          this.Icon,
          this.count);
    }
  }

}
