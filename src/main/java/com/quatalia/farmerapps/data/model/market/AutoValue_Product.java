/*
 * Makes a product value that can travel between Android components in a Parcel. The constructor
 * hands all thirty values straight to ProductValue, which holds them and supplies the accessors.
 * writeToParcel writes each accessor's value with writeValue. CREATOR rebuilds an instance by
 * reading the same thirty values back in the same order and passing them to the same constructor.
 * Each position in the write sequence must match the cast at that position in the read and the
 * constructor parameter it feeds.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Product the Builder makes, parcelled property by property.
 */
final class AutoValue_Product extends ProductValue {
    /**
     * Package-private, so code outside this package cannot call it directly. ProductCategoryID and
     * Stock are plain int, while every other parameter is an object and may be null.
     */
    AutoValue_Product(Integer id, String ProductUid, String Name, String Description, int ProductCategoryID, Double Weight, Integer ProductUnitID, String Currency, Double BasePrice, Double SalePrice, Double Discount, int Stock, String ExpireDate, String action, String StatusCode, String CreatedBy, String TraderName, String Address, String TraderID, String ModifiedBy, String DateCreated, String DateModified, String categoryNameEn, String categoryNameIn, String ProductImages, String firstImage, String unitNameEn, Integer itemInCart, String Favorite, DataProductImage data_product_image) {
        super(id, ProductUid, Name, Description, ProductCategoryID, Weight, ProductUnitID, Currency, BasePrice, SalePrice, Discount, Stock, ExpireDate, action, StatusCode, CreatedBy, TraderName, Address, TraderID, ModifiedBy, DateCreated, DateModified, categoryNameEn, categoryNameIn, ProductImages, firstImage, unitNameEn, itemInCart, Favorite, data_product_image);
    }

    /**
     * Android unparcels through this public static field named CREATOR. It rebuilds this subtype,
     * not just ProductValue.
     */
    public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
        // readValue reads the type tag that writeValue stored, so a null written for an object
        // property comes back as null. The two int properties are written boxed and unboxed here,
        // so they are never null. The class loader is what Parcel uses to load the class of a
        // Parcelable or Serializable value. An order mismatch fails loudly only when the types
        // differ. Swapping the Name and Description writes would silently swap the two fields,
        // while swapping Weight and Currency would throw ClassCastException at the Double cast.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Product createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Product(
                    (Integer) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (Integer) in.readValue(Product.class.getClassLoader()),
                    (Double) in.readValue(Product.class.getClassLoader()),
                    (Integer) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (Double) in.readValue(Product.class.getClassLoader()),
                    (Double) in.readValue(Product.class.getClassLoader()),
                    (Double) in.readValue(Product.class.getClassLoader()),
                    (Integer) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (Integer) in.readValue(Product.class.getClassLoader()),
                    (String) in.readValue(Product.class.getClassLoader()),
                    (DataProductImage) in.readValue(Product.class.getClassLoader()));
        }

        @Override
        public AutoValue_Product[] newArray(int size) {
            // Slots start null; Parcel fills them when it unparcels an array of products.
            return new AutoValue_Product[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The flags argument plays no part. Each value goes through writeValue, which prefixes a type
     * tag so that nulls and boxed numbers survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(ProductUid());
        dest.writeValue(Name());
        dest.writeValue(Description());
        // An int property: writeValue boxes it to Integer, and the read casts it back to Integer
        // before unboxing.
        dest.writeValue(ProductCategoryID());
        dest.writeValue(Weight());
        dest.writeValue(ProductUnitID());
        dest.writeValue(Currency());
        dest.writeValue(BasePrice());
        dest.writeValue(SalePrice());
        dest.writeValue(Discount());
        dest.writeValue(Stock());
        dest.writeValue(ExpireDate());
        dest.writeValue(action());
        dest.writeValue(StatusCode());
        dest.writeValue(CreatedBy());
        dest.writeValue(TraderName());
        dest.writeValue(Address());
        dest.writeValue(TraderID());
        dest.writeValue(ModifiedBy());
        dest.writeValue(DateCreated());
        dest.writeValue(DateModified());
        dest.writeValue(categoryNameEn());
        dest.writeValue(categoryNameIn());
        dest.writeValue(ProductImages());
        dest.writeValue(firstImage());
        dest.writeValue(unitNameEn());
        dest.writeValue(itemInCart());
        dest.writeValue(Favorite());
        // Last in the sequence. A new property has to go at the same position here, in the CREATOR
        // read list and in the constructor call.
        dest.writeValue(data_product_image());
    }
}
