/*
 * Makes the image-list wrapper Parcelable by writing the whole list with Parcel.writeList and
 * reading it back into a new instance through CREATOR.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_DataProductImage extends DataProductImageBase {

  AutoValue_DataProductImage(List<ProductImage> product_image) {
    super(product_image);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList writes each element together with its class, so every element in the list must
    // itself be writable to a Parcel.
    dest.writeList(product_image());
  }

  public static final Parcelable.Creator<AutoValue_DataProductImage> CREATOR = new Parcelable.Creator<AutoValue_DataProductImage>() {
    @Override
    public AutoValue_DataProductImage createFromParcel(Parcel in) {
      // Resolves the element classes with DataProductImage's class loader, since they share its
      // package; the cast to List<ProductImage> is unchecked.
      return new AutoValue_DataProductImage((List<ProductImage>)in.readArrayList(DataProductImage.class.getClassLoader()));
    }

    @Override
    public AutoValue_DataProductImage[] newArray(int size) {
      return new AutoValue_DataProductImage[size];
    }
  };

}
