/*
 * Supplies the field storage, accessors, value equality, hashing and text form behind ProductSell,
 * plus the concrete builder that ProductSell.builder() hands out. Callers set any of the eight
 * string fields on BaseProductSell.Builder in any order, and build() then passes them to
 * ProductSellImpl. The fields are final, so an instance never changes after construction, and
 * builder fields that were never set arrive as null.
 */
package com.quatalia.farmerapps.data.model.transactionnew;

abstract class BaseProductSell extends ProductSell {
  private final String CommodityName;
  private final String CommoditySpecies;
  private final String CommodityType;
  private final String Qty;
  private final String SatuanBerat;
  private final String PricePerunit;
  private final String TotalAmount;
  private final String Currency;

  /**
   * Package-private, so instances come only from subclasses in this package; every argument may be
   * null and is stored as given.
   */
  BaseProductSell(
      String CommodityName,
      String CommoditySpecies,
      String CommodityType,
      String Qty,
      String SatuanBerat,
      String PricePerunit,
      String TotalAmount,
      String Currency) {

    this.CommodityName = CommodityName;
    this.CommoditySpecies = CommoditySpecies;
    this.CommodityType = CommodityType;
    this.Qty = Qty;
    this.SatuanBerat = SatuanBerat;
    this.PricePerunit = PricePerunit;
    this.TotalAmount = TotalAmount;
    this.Currency = Currency;

  }

  @Override
  public String CommodityName() {
    return CommodityName;

  }

  @Override
  public String CommoditySpecies() {
    return CommoditySpecies;

  }

  @Override
  public String CommodityType() {
    return CommodityType;
  }

  @Override
  public String Currency() {
    return Currency;
  }

  @Override
  public String PricePerunit() {
    return PricePerunit;
  }

  @Override
  public String Qty() {
    return Qty;
  }

  @Override
  public String SatuanBerat() {
    return SatuanBerat;
  }

  @Override
  public String TotalAmount() {
    return TotalAmount;
  }

  /**
   * Equal to any ProductSell, not only this subclass, whose eight accessors match field by field;
   * a field that is null here matches only a null on the other side, e.g. CommodityName null
   * against "Rice" is unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductSell) {
      ProductSell that = (ProductSell) o;
      return (this.CommodityName == null ? that.CommodityName() == null : this.CommodityName.equals(that.CommodityName()))
           && (this.CommoditySpecies == null ? that.CommoditySpecies() == null : this.CommoditySpecies.equals(that.CommoditySpecies()))
           && (this.CommodityType == null ? that.CommodityType() == null : this.CommodityType.equals(that.CommodityType()))
           && (this.Qty == null ? that.Qty() == null : this.Qty.equals(that.Qty()))
           && (this.SatuanBerat == null ? that.SatuanBerat() == null : this.SatuanBerat.equals(that.SatuanBerat()))
           && (this.PricePerunit == null ? that.PricePerunit() == null : this.PricePerunit.equals(that.PricePerunit()))
           && (this.TotalAmount == null ? that.TotalAmount() == null : this.TotalAmount.equals(that.TotalAmount()))
           && (this.Currency == null ? that.Currency() == null : this.Currency.equals(that.Currency()));
    }
    return false;
  }

  /**
   * Mixes the fields in the same order as equals by multiplying by 1000003 and XOR-ing in each
   * field's hash, so equal objects hash alike; a null field XORs in 0, and int overflow simply
   * wraps around.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (CommodityName == null) ? 0 : this.CommodityName.hashCode();
    h *= 1000003;
    h ^= (CommoditySpecies == null) ? 0 : this.CommoditySpecies.hashCode();
    h *= 1000003;
    h ^= (CommodityType == null) ? 0 : this.CommodityType.hashCode();
    h *= 1000003;
    h ^= (Qty == null) ? 0 : this.Qty.hashCode();
    h *= 1000003;
    h ^= (SatuanBerat == null) ? 0 : this.SatuanBerat.hashCode();
    h *= 1000003;
    h ^= (PricePerunit == null) ? 0 : this.PricePerunit.hashCode();
    h *= 1000003;
    h ^= (TotalAmount == null) ? 0 : this.TotalAmount.hashCode();
    h *= 1000003;
    h ^= (Currency == null) ? 0 : this.Currency.hashCode();
    return h;
  }

  /**
   * String concatenation prints null fields as the text null, e.g. Qty=null.
   */
  @Override
  public String toString() {
    return "ProductSell{"
        + "CommodityName=" + CommodityName
        + ", CommoditySpecies=" + CommoditySpecies
        + ", CommodityType=" + CommodityType
        + ", Qty=" + Qty
        + ", SatuanBerat=" + SatuanBerat
        + ", PricePerunit=" + PricePerunit
        + ", TotalAmount=" + TotalAmount
        + ", Currency=" + Currency
        + "}";
  }

  /**
   * Mutable; setters may be called in any order or repeated, the last value wins, and fields never
   * set stay null.
   */
  static class Builder extends ProductSell.Builder {
    private String CommodityName;
    private String CommoditySpecies;
    private String CommodityType;
    private String Qty;
    private String SatuanBerat;
    private String PricePerunit;
    private String TotalAmount;
    private String Currency;

    @Override
    public ProductSell.Builder CommodityName(String CommodityName) {
      this.CommodityName = CommodityName;
      return this;
    }

    @Override
    public ProductSell.Builder CommoditySpecies(String CommoditySpecies) {
      this.CommoditySpecies = CommoditySpecies;
      return this;
    }

    @Override
    public ProductSell.Builder CommodityType(String CommodityType) {
      this.CommodityType = CommodityType;
      return this;
    }

    @Override
    public ProductSell.Builder Currency(String Currency) {
      this.Currency = Currency;
      return this;
    }

    @Override
    public ProductSell.Builder PricePerunit(String PricePerunit) {
      this.PricePerunit = PricePerunit;
      return this;
    }

    @Override
    public ProductSell.Builder Qty(String Qty) {
      this.Qty = Qty;
      return this;
    }

    @Override
    public ProductSell.Builder SatuanBerat(String SatuanBerat) {
      this.SatuanBerat = SatuanBerat;
      return this;
    }

    @Override
    public ProductSell.Builder TotalAmount(String TotalAmount) {
      this.TotalAmount = TotalAmount;
      return this;
    }

    /**
     * Does not check that any field was set, so a fresh builder yields an object with all eight
     * fields null; each call creates a new ProductSellImpl from the current values.
     */
    @Override
    public ProductSell build() {

      return new ProductSellImpl(
          CommodityName,
          CommoditySpecies,
          CommodityType,
          Qty,
          SatuanBerat,
          PricePerunit,
          TotalAmount,
          Currency);

    }
  }
}
