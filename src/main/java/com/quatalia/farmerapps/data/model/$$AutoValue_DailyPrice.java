/*
 * Holds an immutable DailyPrice value made of price, priceStart, priceEnd and three lbl-prefixed
 * companions, all stored as Strings. A Builder collects them, build() passes them to
 * AutoValue_DailyPrice, and the accessors return them unchanged. equals and hashCode compare the
 * stored text, not numeric amounts.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_DailyPrice extends DailyPrice {

  private final String price;

  private final String priceStart;

  private final String priceEnd;

  private final String lblprice;

  private final String lblpriceStart;

  private final String lblpriceEnd;

  /**
   * Stores the six arguments as given. Nothing parses the price strings or checks that priceStart
   * is less than or equal to priceEnd.
   */
  $$AutoValue_DailyPrice(
      String price,
      String priceStart,
      String priceEnd,
      String lblprice,
      String lblpriceStart,
      String lblpriceEnd) {
    this.price = price;
    this.priceStart = priceStart;
    this.priceEnd = priceEnd;
    this.lblprice = lblprice;
    this.lblpriceStart = lblpriceStart;
    this.lblpriceEnd = lblpriceEnd;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public String priceStart() {
    return priceStart;
  }

  @Override
  public String priceEnd() {
    return priceEnd;
  }

  @Override
  public String lblprice() {
    return lblprice;
  }

  @Override
  public String lblpriceStart() {
    return lblpriceStart;
  }

  @Override
  public String lblpriceEnd() {
    return lblpriceEnd;
  }

  /**
   * Lists all six properties in declaration order, and a null field prints as the text null.
   */
  @Override
  public String toString() {
    return "DailyPrice{"
        + "price=" + price + ", "
        + "priceStart=" + priceStart + ", "
        + "priceEnd=" + priceEnd + ", "
        + "lblprice=" + lblprice + ", "
        + "lblpriceStart=" + lblpriceStart + ", "
        + "lblpriceEnd=" + lblpriceEnd
        + "}";
  }

  /**
   * Because prices are compared as text, values such as "1000" and "1000.0" are not equal, even
   * though they are numerically the same.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyPrice) {
      DailyPrice that = (DailyPrice) o;
      // Each field must be null on both sides or equal by String.equals. The check stops at the
      // first field that differs.
      return ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.priceStart == null) ? (that.priceStart() == null) : this.priceStart.equals(that.priceStart()))
           && ((this.priceEnd == null) ? (that.priceEnd() == null) : this.priceEnd.equals(that.priceEnd()))
           && ((this.lblprice == null) ? (that.lblprice() == null) : this.lblprice.equals(that.lblprice()))
           && ((this.lblpriceStart == null) ? (that.lblpriceStart() == null) : this.lblpriceStart.equals(that.lblpriceStart()))
           && ((this.lblpriceEnd == null) ? (that.lblpriceEnd() == null) : this.lblpriceEnd.equals(that.lblpriceEnd()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the six fields multiplies by 1000003 and XORs in the field's
    // hash, with null counting as 0. Equal values therefore always get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : this.price.hashCode();
    h$ *= 1000003;
    h$ ^= (priceStart == null) ? 0 : this.priceStart.hashCode();
    h$ *= 1000003;
    h$ ^= (priceEnd == null) ? 0 : this.priceEnd.hashCode();
    h$ *= 1000003;
    h$ ^= (lblprice == null) ? 0 : this.lblprice.hashCode();
    h$ *= 1000003;
    h$ ^= (lblpriceStart == null) ? 0 : this.lblpriceStart.hashCode();
    h$ *= 1000003;
    h$ ^= (lblpriceEnd == null) ? 0 : this.lblpriceEnd.hashCode();
    return h$;
  }

  /**
   * Holds the six properties, all null at the start, until build() is called. The setters
   * overwrite values without checks and return this for chaining.
   */
  static class Builder extends DailyPrice.Builder {
    private String price;
    private String priceStart;
    private String priceEnd;
    private String lblprice;
    private String lblpriceStart;
    private String lblpriceEnd;
    Builder() {
    }
    @Override
    public DailyPrice.Builder setPrice(String price) {
      this.price = price;
      return this;
    }
    @Override
    public DailyPrice.Builder setPriceStart(String priceStart) {
      this.priceStart = priceStart;
      return this;
    }
    @Override
    public DailyPrice.Builder setPriceEnd(String priceEnd) {
      this.priceEnd = priceEnd;
      return this;
    }
    @Override
    public DailyPrice.Builder setLblprice(String lblprice) {
      this.lblprice = lblprice;
      return this;
    }
    @Override
    public DailyPrice.Builder setLblpriceStart(String lblpriceStart) {
      this.lblpriceStart = lblpriceStart;
      return this;
    }
    @Override
    public DailyPrice.Builder setLblpriceEnd(String lblpriceEnd) {
      this.lblpriceEnd = lblpriceEnd;
      return this;
    }
    /**
     * Does not check that any price was set, so an unused builder gives a DailyPrice with all six
     * properties null.
     */
    @Override
    public DailyPrice build() {
      return new AutoValue_DailyPrice(
          this.price,
          this.priceStart,
          this.priceEnd,
          this.lblprice,
          this.lblpriceStart,
          this.lblpriceEnd);
    }
  }

}
