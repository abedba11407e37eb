/*
 * Makes ProductSell parcelable: writeToParcel flattens the eight fields into a Parcel and CREATOR
 * rebuilds an object from one. Both sides walk the fields in the same fixed order, CommodityName,
 * CommoditySpecies, CommodityType, Qty, SatuanBerat, PricePerunit, TotalAmount, Currency, and
 * reordering or adding a field on only one side would shift every later read.
 */
package com.quatalia.farmerapps.data.model.transactionnew;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class ProductSellImpl extends $AutoValue_ProductSell {

  /**
   * Only forwards the values to the superclass; it is called by BaseProductSell.Builder.build and
   * by CREATOR.
   */
  ProductSellImpl(
      String CommodityName,
      String CommoditySpecies,
      String CommodityType,
      String Qty,
      String SatuanBerat,
      String PricePerunit,
      String TotalAmount,
      String Currency) {
    super(
        CommodityName,
        CommoditySpecies,
        CommodityType,
        Qty,
        SatuanBerat,
        PricePerunit,
        TotalAmount,
        Currency);
  }

  /**
   * Returns 0 because only ints and strings are written, with no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  // Each value is preceded by a flag: 0 when a string follows, 1 when the value is null.
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (CommodityName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(CommodityName());
    }
    if (CommoditySpecies() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(CommoditySpecies());
    }
    if (CommodityType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(CommodityType());
    }
    if (Qty() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(Qty());
    }
    if (SatuanBerat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(SatuanBerat());
    }
    if (PricePerunit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(PricePerunit());
    }
    if (TotalAmount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(TotalAmount());
    }
    if (Currency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(Currency());
    }
  }

  /**
   * Reads in the order writeToParcel wrote, so each field's flag int must be consumed before its
   * string.
   */
  public static final Parcelable.Creator<ProductSellImpl> CREATOR
      = new Parcelable.Creator<ProductSellImpl>() {

    @Override
    public ProductSellImpl createFromParcel(Parcel in) {
      String _CommodityName = null;
      String _CommoditySpecies = null;
      String _CommodityType = null;
      String _Qty = null;
      String _SatuanBerat = null;
      String _PricePerunit = null;
      String _TotalAmount = null;
      String _Currency = null;
      // Any flag other than 0 leaves the field null; e.g. if Qty was null, the writer put only a
      // 1, so no string is read and the next readInt takes SatuanBerat's flag.
      if (in.readInt() == 0) {
      _CommodityName = in.readString();
    }
      if (in.readInt() == 0) {
      _CommoditySpecies = in.readString();
    }
      if (in.readInt() == 0) {
      _CommodityType = in.readString();
    }
      if (in.readInt() == 0) {
      _Qty = in.readString();
    }
      if (in.readInt() == 0) {
      _SatuanBerat = in.readString();
    }
      if (in.readInt() == 0) {
      _PricePerunit = in.readString();
    }
      if (in.readInt() == 0) {
      _TotalAmount = in.readString();
    }
      if (in.readInt() == 0) {
      _Currency = in.readString();
    }
      return new ProductSellImpl(
          _CommodityName,
          _CommoditySpecies,
          _CommodityType,
          _Qty,
          _SatuanBerat,
          _PricePerunit,
          _TotalAmount,
          _Currency);
    }

    // Returns an array of the given size whose slots are all null.
    @Override
    public ProductSellImpl[] newArray(int size) {
      return new ProductSellImpl[size];
    }
  };
}
