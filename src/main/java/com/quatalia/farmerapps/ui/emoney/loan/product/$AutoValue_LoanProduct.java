/*
 * Holds the four loan product values in final fields and gives them value semantics: equals and
 * hashCode cover all four, and productUid is the only one that may not be null. The nested Builder
 * collects values through chained setters, and its build() passes them to the
 * AutoValue_LoanProduct constructor.
 */
package com.quatalia.farmerapps.ui.emoney.loan.product;

abstract class $AutoValue_LoanProduct extends LoanProduct {

  private final Integer productId;

  private final String productUid;

  private final String name;

  private final Double price;

  $AutoValue_LoanProduct(
      Integer productId,
      String productUid,
      String name,
      Double price) {
    this.productId = productId;
    // productUid is the one required value; rejecting null here lets equals and hashCode call its
    // methods without a null check.
    if (productUid == null) {
      throw new NullPointerException("Null ProductUid");
    }
    this.productUid = productUid;
    this.name = name;
    this.price = price;
  }

  @Override
  public Integer getProductId() {
    return productId;
  }

  @Override
  public String getProductUid() {
    return productUid;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Double getPrice() {
    return price;
  }

  @Override
  public String toString() {
    // The product id is labelled "id" in this text, not productId.
    return "LoanProduct{"
        + "id=" + productId + ", "
        + "ProductUid=" + productUid + ", "
        + "name=" + name + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LoanProduct is compared through its getters, not just this class, so equal values from
    // another subclass still match; a null field matches only null.
    if (o instanceof LoanProduct) {
      LoanProduct that = (LoanProduct) o;
      return ((this.productId == null) ? (that.getProductId() == null) : this.productId.equals(that.getProductId()))
           && (this.productUid.equals(that.getProductUid()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with 0 for null;
    // e.g. a null productId leaves h$ at 1000003 after the first two steps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : this.productId.hashCode();
    h$ *= 1000003;
    h$ ^= this.productUid.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : this.price.hashCode();
    return h$;
  }

  static class Builder extends LoanProduct.Builder {
    private Integer productId;
    private String productUid;
    private String name;
    private Double price;
    Builder() {
    }
    @Override
    public LoanProduct.Builder setProductId(Integer productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public LoanProduct.Builder setProductUid(String productUid) {
      if (productUid == null) {
        throw new NullPointerException("Null ProductUid");
      }
      this.productUid = productUid;
      return this;
    }
    @Override
    public LoanProduct.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public LoanProduct.Builder setPrice(Double price) {
      this.price = price;
      return this;
    }
    @Override
    public LoanProduct build() {
      // The setter already rejects a null productUid, so this check fails only when setProductUid
      // was never called, giving "Missing required properties: ProductUid".
      String missing = "";
      if (this.productUid == null) {
        missing += " ProductUid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoanProduct(
          this.productId,
          this.productUid,
          this.name,
          this.price);
    }
  }

}
