/*
 * Value-style market product list item with thirty abstract properties covering prices, stock,
 * trader and category details, image data and a favorite string, plus one mutable checked flag.
 * Instances come from the Builder, directly or through create, empty or setFavorite. JSON
 * conversion is delegated to ProductValue.ProductTypeAdapter. Properties are only exposed through
 * accessors, so changing the favorite means building a full copy with setFavorite.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmerapps.data.model.ListItem;

public abstract class Product extends ListItem implements Parcelable{

    /**
     * String constants for field names and for the two sort-direction words ASC and DESC.
     */
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_SALE_PRICE = "sale_price";
    public static final String COLUMN_BASE_PRICE = "base_price";
    public static final String COLUMN_DISCOUNT = "discount";
    public static final String COLUMN_ORDER_ASC = "ASC";
    public static final String COLUMN_ORDER_DESC = "DESC";

    /**
     * Per-instance selection state kept outside the builder's properties; every new instance
     * starts as true.
     */
    private boolean checked = true;

    /**
     * Passes each argument straight to the builder setter of the same property. productCategoryID
     * and stock are primitive int and cannot be null, while the other numbers are boxed and may
     * be.
     */
    public static Product create(Integer id, String productUid, String name, String description, int productCategoryID, Double weight, Integer productUnitID, String currency, Double basePrice, Double salePrice, Double discount, int stock, String expireDate, String action, String statusCode, String createdBy, String traderName, String address, String traderID, String modifiedBy, String dateCreated, String dateModified, String categoryNameEn, String categoryNameIn, String productImages, String firstImage, String unitNameEn, Integer itemInCart, String favorite, DataProductImage imageData) {
        return Product.builder()
                .id(id)
                .ProductUid(productUid)
                .Name(name)
                .Description(description)
                .ProductCategoryID(productCategoryID)
                .Weight(weight)
                .ProductUnitID(productUnitID)
                .Currency(currency)
                .BasePrice(basePrice)
                .SalePrice(salePrice)
                .Discount(discount)
                .Stock(stock)
                .ExpireDate(expireDate)
                .action(action)
                .StatusCode(statusCode)
                .CreatedBy(createdBy)
                .TraderName(traderName)
                .Address(address)
                .TraderID(traderID)
                .ModifiedBy(modifiedBy)
                .DateCreated(dateCreated)
                .DateModified(dateModified)
                .categoryNameEn(categoryNameEn)
                .categoryNameIn(categoryNameIn)
                .ProductImages(productImages)
                .firstImage(firstImage)
                .unitNameEn(unitNameEn)
                .itemInCart(itemInCart)
                .Favorite(favorite)
                .data_product_image(imageData)
                .build();
    }

    /**
     * Placeholder product with a null id, empty strings, zero numbers and currency "IDR".
     * ExpireDate, ModifiedBy, DateCreated, DateModified, ProductImages, unitNameEn, Favorite and
     * data_product_image are never set here, so they keep whatever default the builder has.
     */
    public static Product empty() {
        return Product.builder()
                .id(null)
                .ProductUid("")
                .Name("")
                .Description("")
                .ProductCategoryID(0)
                .categoryNameEn("")
                .categoryNameIn("")
                .Weight(0.0)
                .Currency("IDR")
                .ProductUnitID(0)
                .BasePrice(0.0)
                .SalePrice(0.0)
                .Discount(0.0)
                .Stock(0)
                .itemInCart(0)
                .action("")
                .StatusCode("")
                .CreatedBy("")
                .firstImage("")
                .TraderID("")
                .TraderName("")
                .Address("")
                .build();
    }

    /**
     * Returns a new Product that copies every builder property from the given one except Favorite,
     * which takes the new value. The source object is left as it was, and the checked flag is not
     * carried over, so the copy starts with the default true.
     */
    public static Product setFavorite(Product product, String favorite) {
        return Product.builder()
                .id(product.id())
                .ProductUid(product.ProductUid())
                .Name(product.Name())
                .Description(product.Description())
                .ProductCategoryID(product.ProductCategoryID())
                .Weight(product.Weight())
                .ProductUnitID(product.ProductUnitID())
                .Currency(product.Currency())
                .BasePrice(product.BasePrice())
                .SalePrice(product.SalePrice())
                .Discount(product.Discount())
                .Stock(product.Stock())
                .ExpireDate(product.ExpireDate())
                .action(product.action())
                .StatusCode(product.StatusCode())
                .CreatedBy(product.CreatedBy())
                .TraderName(product.TraderName())
                .Address(product.Address())
                .TraderID(product.TraderID())
                .ModifiedBy(product.ModifiedBy())
                .DateCreated(product.DateCreated())
                .DateModified(product.DateModified())
                .categoryNameEn(product.categoryNameEn())
                .categoryNameIn(product.categoryNameIn())
                .ProductImages(product.ProductImages())
                .firstImage(product.firstImage())
                .unitNameEn(product.unitNameEn())
                .itemInCart(product.itemInCart())
                .Favorite(favorite)
                .data_product_image(product.data_product_image())
                .build();
    }

    @Override
    public int getType() {
        // The constant 1 identifies this ListItem subtype.
        return 1;
    }

    public abstract Integer id();

    /**
     * Gson writes this property as ProductUID and also accepts ProductUid when reading; the other
     * annotated accessors follow the same primary-plus-alternate pattern.
     */
    @SerializedName(alternate = {"ProductUid"}, value = "ProductUID")
    public abstract String ProductUid();

    public abstract String Name();

    @SerializedName(alternate = {"Description"}, value = "description")
    public abstract String Description();

    @SerializedName(alternate = {"ProductCategoryID"}, value = "ProductCategoryId")
    public abstract int ProductCategoryID();

    public abstract String categoryNameEn();
    public abstract String categoryNameIn();
    @SerializedName(alternate = {"Weight"}, value = "weight")
    public abstract Double Weight();
    public abstract Integer ProductUnitID();
    public abstract String unitNameEn();
    public abstract String Currency();
    public abstract Double BasePrice();
    public abstract Double SalePrice();
    public abstract Double Discount();
    @SerializedName(alternate = {"Stock"}, value = "stock")
    public abstract int Stock();
    /**
     * Boxed Integer, unlike Stock, so it can be null.
     */
    public abstract Integer itemInCart();
    public abstract String ExpireDate();
    public abstract String firstImage();
    public abstract String action();
    public abstract String StatusCode();
    public abstract String CreatedBy();
    public abstract String TraderName();
    public abstract String TraderID();
    public abstract String Address();
    public abstract String DateCreated();
    public abstract String DateModified();
    public abstract String ModifiedBy();

    public abstract DataProductImage data_product_image();

    public abstract String ProductImages();
    public abstract String Favorite();

    /**
     * Applies Discount as a percentage of SalePrice. With SalePrice 20000.0 and Discount 10.0, the
     * result is 20000 - 2000 = 18000.0. BasePrice is not used, and a null SalePrice or Discount
     * throws NullPointerException on unboxing.
     */
    public double hargaDiskon() {
        return SalePrice() - (SalePrice() * Discount() / 100);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public static Builder builder() {
        return new $$AutoValue_Product.Builder();
    }

    /**
     * Lets Gson obtain the Product adapter through this static factory.
     */
    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new ProductValue.ProductTypeAdapter(gson);
    }

    /**
     * Declares one abstract setter per property, each returning the builder for chaining;
     * builder() returns the concrete implementation.
     */
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder ProductUid(String ProductUid);
        public abstract Builder Name(String Name);
        public abstract Builder Description(String Description);
        public abstract Builder ProductCategoryID(int ProductCategoryID);
        public abstract Builder categoryNameEn(String categoryNameEn);
        public abstract Builder categoryNameIn(String categoryNameIn);
        public abstract Builder Weight(Double Weight);
        public abstract Builder ProductUnitID(Integer ProductUnitID);
        public abstract Builder unitNameEn(String unitNameEn);
        public abstract Builder Currency(String Currency);
        public abstract Builder BasePrice(Double BasePrice);
        public abstract Builder SalePrice(Double SalePrice);
        public abstract Builder Discount(Double Discount);
        public abstract Builder Stock(int Stock);
        public abstract Builder itemInCart(Integer itemInCart);
        public abstract Builder ExpireDate(String ExpireDate);
        public abstract Builder firstImage(String firstImage);
        public abstract Builder action(String action);
        public abstract Builder StatusCode(String StatusCode);
        public abstract Builder CreatedBy(String CreatedBy);
        public abstract Builder TraderName(String TraderName);
        public abstract Builder TraderID(String TraderID);
        public abstract Builder Address(String Address);
        public abstract Builder DateCreated(String DateCreated);
        public abstract Builder DateModified(String DateModified);
        public abstract Builder ModifiedBy(String ModifiedBy);
        public abstract Builder ProductImages(String productImages);
        public abstract Builder data_product_image(DataProductImage imageData);
        public abstract Builder Favorite(String favorite);
        public abstract Product build();
    }
}
