/*
 * Holds one product record in final fields, set either by direct construction or through the
 * nested Builder, whose build() checks required values before calling the AutoValue_Product
 * constructor. The constructor and the Builder's setters both refuse null for ProductUid, Name,
 * StatusCode and CreatedBy, and build() also insists that ProductCategoryID and Stock were set.
 * Accessors return the stored values, with SerializedName annotations on five of them declaring
 * JSON key spellings. equals, hashCode and toString each cover every field, so two products are
 * equal only when all their values match.
 */
package com.quatalia.farmerapps.data.model.market;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Product extends Product {

    /**
     * Fields mirror the accessors one to one; only ProductCategoryID and Stock are primitive, so
     * every other numeric field is boxed and may hold null.
     */
    private final Integer id;
    private final String ProductUid;
    private final String Name;
    private final String Description;
    /**
     * Primitive, so it always holds a number; the Builder tracks it as a nullable Integer to tell
     * an unset value apart from zero.
     */
    private final int ProductCategoryID;
    private final Double Weight;
    private final Integer ProductUnitID;
    private final String Currency;
    private final Double BasePrice;
    private final Double SalePrice;
    private final Double Discount;
    private final int Stock;
    private final String ExpireDate;
    private final String action;
    private final String StatusCode;
    private final String CreatedBy;
    private final String TraderName;
    private final String Address;
    private final String TraderID;
    private final String ModifiedBy;
    private final String DateCreated;
    private final String DateModified;
    private final String categoryNameEn;
    private final String categoryNameIn;
    private final String ProductImages;
    private final String firstImage;
    private final String unitNameEn;
    private final Integer itemInCart;
    private final String Favorite;
    /**
     * Nested value object whose own equals and hashCode feed into this product's equality and
     * hash.
     */
    private final DataProductImage data_product_image;

    /**
     * Parameters arrive positionally in declaration order, and build() lists its arguments in that
     * same order; since many neighbours share the type String, a swapped pair would still compile
     * and silently store values in the wrong fields.
     */
    $$AutoValue_Product(
            Integer id,
            String ProductUid,
            String Name,
            String Description,
            int ProductCategoryID,
            Double Weight,
            Integer ProductUnitID,
            String Currency,
            Double BasePrice,
            Double SalePrice,
            Double Discount,
            int Stock,
            String ExpireDate,
            String action,
            String StatusCode,
            String CreatedBy,
            String TraderName,
            String Address,
            String TraderID,
            String ModifiedBy,
            String DateCreated,
            String DateModified,
            String categoryNameEn,
            String categoryNameIn,
            String ProductImages,
            String firstImage,
            String unitNameEn,
            Integer itemInCart,
            String Favorite,
            DataProductImage data_product_image
    ) {
        this.id = id;
        // ProductUid, Name, StatusCode and CreatedBy are the only references rejected when null,
        // so equals and hashCode can call methods on them without a null test.
        if (ProductUid == null) {
            throw new NullPointerException("Null ProductUid");
        }
        this.ProductUid = ProductUid;
        if (Name == null) {
            throw new NullPointerException("Null Name");
        }
        this.Name = Name;
        // From here on each value is stored exactly as given, null included, except for the
        // StatusCode and CreatedBy checks further down.
        this.Description = Description;
        this.ProductCategoryID = ProductCategoryID;
        this.Weight = Weight;
        this.ProductUnitID = ProductUnitID;
        this.Currency = Currency;
        this.BasePrice = BasePrice;
        this.SalePrice = SalePrice;
        this.Discount = Discount;
        this.Stock = Stock;
        this.ExpireDate = ExpireDate;
        this.action = action;
        if (StatusCode == null) {
            throw new NullPointerException("Null StatusCode");
        }
        this.StatusCode = StatusCode;
        if (CreatedBy == null) {
            throw new NullPointerException("Null CreatedBy");
        }
        this.CreatedBy = CreatedBy;
        this.TraderName = TraderName;
        this.Address = Address;
        this.TraderID = TraderID;
        this.ModifiedBy = ModifiedBy;
        this.DateCreated = DateCreated;
        this.DateModified = DateModified;
        this.categoryNameEn = categoryNameEn;
        this.categoryNameIn = categoryNameIn;
        this.ProductImages = ProductImages;
        this.firstImage = firstImage;
        this.unitNameEn = unitNameEn;
        this.itemInCart = itemInCart;
        this.Favorite = Favorite;
        this.data_product_image = data_product_image;
    }

    @Override
    public Integer id() {
        return id;
    }

    /**
     * Declares 'ProductUID' as the JSON key and accepts 'ProductUid', the accessor's own spelling,
     * as an alternate name.
     */
    @SerializedName(alternate = { "ProductUid" }, value = "ProductUID")
    @Override
    public String ProductUid() {
        return ProductUid;
    }

    @Override
    public String Name() {
        return Name;
    }

    /**
     * The primary key is lower-case 'description', with the capitalised 'Description' as the
     * alternate; the value may be null.
     */
    @SerializedName(alternate = { "Description" }, value = "description")
    @Override
    public String Description() {
        return Description;
    }

    /**
     * The primary key ends in 'Id' and the alternate in 'ID'; the value is a primitive int and
     * cannot be null.
     */
    @SerializedName(alternate = { "ProductCategoryID" }, value = "ProductCategoryId")
    @Override
    public int ProductCategoryID() {
        return ProductCategoryID;
    }

    /**
     * 'weight' is the primary key and 'Weight' the alternate; the boxed value may be null.
     */
    @SerializedName(alternate = { "Weight" }, value = "weight")
    @Override
    public Double Weight() {
        return Weight;
    }

    /**
     * Accessors without a SerializedName annotation declare no alternate key; each returns its
     * stored field unchanged.
     */
    @Override
    public Integer ProductUnitID() {
        return ProductUnitID;
    }

    @Override
    public String Currency() {
        return Currency;
    }

    @Override
    public Double BasePrice() {
        return BasePrice;
    }

    @Override
    public Double SalePrice() {
        return SalePrice;
    }

    @Override
    public Double Discount() {
        return Discount;
    }

    /**
     * 'stock' is the primary key and 'Stock' the alternate; returns the primitive count, so
     * callers need no null check.
     */
    @SerializedName(alternate = { "Stock" }, value = "stock")
    @Override
    public int Stock() {
        return Stock;
    }

    @Override
    public String ExpireDate() {
        return ExpireDate;
    }

    @Override
    public String action() {
        return action;
    }

    @Override
    public String StatusCode() {
        return StatusCode;
    }

    @Override
    public String CreatedBy() {
        return CreatedBy;
    }

    @Override
    public String TraderName() {
        return TraderName;
    }

    @Override
    public String Address() {
        return Address;
    }

    @Override
    public String TraderID() {
        return TraderID;
    }

    @Override
    public String ModifiedBy() {
        return ModifiedBy;
    }

    @Override
    public String DateCreated() {
        return DateCreated;
    }

    @Override
    public String DateModified() {
        return DateModified;
    }

    @Override
    public String categoryNameEn() {
        return categoryNameEn;
    }

    @Override
    public String categoryNameIn() {
        return categoryNameIn;
    }

    @Override
    public String ProductImages() {
        return ProductImages;
    }

    @Override
    public String firstImage() {
        return firstImage;
    }

    @Override
    public String unitNameEn() {
        return unitNameEn;
    }

    @Override
    public Integer itemInCart() {
        return itemInCart;
    }

    @Override
    public String Favorite() {
        return Favorite;
    }

    @Override
    public DataProductImage data_product_image() {
        return data_product_image;
    }

    @Override
    public String toString() {
        // Concatenates every field as name=value in declaration order; null references print as
        // the text 'null', and data_product_image contributes whatever its own toString returns.
        return "Product{" +
                "id=" + id +
                ", ProductUid=" + ProductUid +
                ", Name=" + Name +
                ", Description=" + Description +
                ", ProductCategoryID=" + ProductCategoryID +
                ", Weight=" + Weight +
                ", ProductUnitID=" + ProductUnitID +
                ", Currency=" + Currency +
                ", BasePrice=" + BasePrice +
                ", SalePrice=" + SalePrice +
                ", Discount=" + Discount +
                ", Stock=" + Stock +
                ", ExpireDate=" + ExpireDate +
                ", action=" + action +
                ", StatusCode=" + StatusCode +
                ", CreatedBy=" + CreatedBy +
                ", TraderName=" + TraderName +
                ", Address=" + Address +
                ", TraderID=" + TraderID +
                ", ModifiedBy=" + ModifiedBy +
                ", DateCreated=" + DateCreated +
                ", DateModified=" + DateModified +
                ", categoryNameEn=" + categoryNameEn +
                ", categoryNameIn=" + categoryNameIn +
                ", ProductImages=" + ProductImages +
                ", firstImage=" + firstImage +
                ", unitNameEn=" + unitNameEn +
                ", itemInCart=" + itemInCart +
                ", Favorite=" + Favorite +
                ", data_product_image=" + data_product_image +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and accepts any Product implementation, and the other side is
        // read only through its accessors, so the comparison also works when 'that' is a different
        // subclass.
        if (o instanceof Product) {
            Product that = (Product) o;
            // Nullable fields use the null-aware ternary, where both null counts as equal and one
            // null as unequal; the four required Strings call equals directly, and the two ints
            // compare with ==. Boxed Doubles use Double.equals, so NaN equals NaN but 0.0 differs
            // from -0.0. The && chain stops at the first mismatch.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && (this.ProductUid.equals(that.ProductUid()))
                    && (this.Name.equals(that.Name()))
                    && ((this.Description == null) ? (that.Description() == null) : this.Description.equals(that.Description()))
                    && (this.ProductCategoryID == that.ProductCategoryID())
                    && ((this.Weight == null) ? (that.Weight() == null) : this.Weight.equals(that.Weight()))
                    && ((this.ProductUnitID == null) ? (that.ProductUnitID() == null) : this.ProductUnitID.equals(that.ProductUnitID()))
                    && ((this.Currency == null) ? (that.Currency() == null) : this.Currency.equals(that.Currency()))
                    && ((this.BasePrice == null) ? (that.BasePrice() == null) : this.BasePrice.equals(that.BasePrice()))
                    && ((this.SalePrice == null) ? (that.SalePrice() == null) : this.SalePrice.equals(that.SalePrice()))
                    && ((this.Discount == null) ? (that.Discount() == null) : this.Discount.equals(that.Discount()))
                    && (this.Stock == that.Stock())
                    && ((this.ExpireDate == null) ? (that.ExpireDate() == null) : this.ExpireDate.equals(that.ExpireDate()))
                    && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
                    && (this.StatusCode.equals(that.StatusCode()))
                    && (this.CreatedBy.equals(that.CreatedBy()))
                    && ((this.TraderName == null) ? (that.TraderName() == null) : this.TraderName.equals(that.TraderName()))
                    && ((this.Address == null) ? (that.Address() == null) : this.Address.equals(that.Address()))
                    && ((this.TraderID == null) ? (that.TraderID() == null) : this.TraderID.equals(that.TraderID()))
                    && ((this.ModifiedBy == null) ? (that.ModifiedBy() == null) : this.ModifiedBy.equals(that.ModifiedBy()))
                    && ((this.DateCreated == null) ? (that.DateCreated() == null) : this.DateCreated.equals(that.DateCreated()))
                    && ((this.DateModified == null) ? (that.DateModified() == null) : this.DateModified.equals(that.DateModified()))
                    && ((this.categoryNameEn == null) ? (that.categoryNameEn() == null) : this.categoryNameEn.equals(that.categoryNameEn()))
                    && ((this.categoryNameIn == null) ? (that.categoryNameIn() == null) : this.categoryNameIn.equals(that.categoryNameIn()))
                    && ((this.ProductImages == null) ? (that.ProductImages() == null) : this.ProductImages.equals(that.ProductImages()))
                    && ((this.firstImage == null) ? (that.firstImage() == null) : this.firstImage.equals(that.firstImage()))
                    && ((this.unitNameEn == null) ? (that.unitNameEn() == null) : this.unitNameEn.equals(that.unitNameEn()))
                    && ((this.itemInCart == null) ? (that.itemInCart() == null) : this.itemInCart.equals(that.itemInCart()))
                    && ((this.Favorite == null) ? (that.Favorite() == null) : this.Favorite.equals(that.Favorite()))
                    && ((this.data_product_image == null) ? (that.data_product_image() == null) : this.data_product_image.equals(that.data_product_image()));
        }
        // Reached for null and for any object that is not a Product.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply the running value by 1000003, then XOR
        // in the field's hash, with 0 standing for null. Trace: h = 1, times 1000003 gives
        // 1000003; a null id leaves it at 1000003; the next multiply overflows int and wraps,
        // which Java int arithmetic does silently and which is part of the mixing.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        // Required fields skip the null test because the constructor has already rejected null for
        // them.
        h ^= this.ProductUid.hashCode();
        h *= 1000003;
        h ^= this.Name.hashCode();
        h *= 1000003;
        h ^= (Description == null) ? 0 : this.Description.hashCode();
        h *= 1000003;
        // An int is XORed in as its own value, the same number Integer.hashCode would give for it.
        h ^= this.ProductCategoryID;
        h *= 1000003;
        h ^= (Weight == null) ? 0 : this.Weight.hashCode();
        h *= 1000003;
        h ^= (ProductUnitID == null) ? 0 : this.ProductUnitID.hashCode();
        h *= 1000003;
        h ^= (Currency == null) ? 0 : this.Currency.hashCode();
        h *= 1000003;
        h ^= (BasePrice == null) ? 0 : this.BasePrice.hashCode();
        h *= 1000003;
        h ^= (SalePrice == null) ? 0 : this.SalePrice.hashCode();
        h *= 1000003;
        h ^= (Discount == null) ? 0 : this.Discount.hashCode();
        h *= 1000003;
        // Stock is mixed in exactly like ProductCategoryID, as its raw int value.
        h ^= this.Stock;
        h *= 1000003;
        h ^= (ExpireDate == null) ? 0 : this.ExpireDate.hashCode();
        h *= 1000003;
        h ^= (action == null) ? 0 : this.action.hashCode();
        h *= 1000003;
        h ^= this.StatusCode.hashCode();
        h *= 1000003;
        h ^= this.CreatedBy.hashCode();
        h *= 1000003;
        h ^= (TraderName == null) ? 0 : this.TraderName.hashCode();
        h *= 1000003;
        h ^= (Address == null) ? 0 : this.Address.hashCode();
        h *= 1000003;
        h ^= (TraderID == null) ? 0 : this.TraderID.hashCode();
        h *= 1000003;
        h ^= (ModifiedBy == null) ? 0 : this.ModifiedBy.hashCode();
        h *= 1000003;
        h ^= (DateCreated == null) ? 0 : this.DateCreated.hashCode();
        h *= 1000003;
        h ^= (DateModified == null) ? 0 : this.DateModified.hashCode();
        h *= 1000003;
        h ^= (categoryNameEn == null) ? 0 : this.categoryNameEn.hashCode();
        h *= 1000003;
        h ^= (categoryNameIn == null) ? 0 : this.categoryNameIn.hashCode();
        h *= 1000003;
        h ^= (ProductImages == null) ? 0 : this.ProductImages.hashCode();
        h *= 1000003;
        h ^= (firstImage == null) ? 0 : this.firstImage.hashCode();
        h *= 1000003;
        h ^= (unitNameEn == null) ? 0 : this.unitNameEn.hashCode();
        h *= 1000003;
        h ^= (itemInCart == null) ? 0 : this.itemInCart.hashCode();
        h *= 1000003;
        h ^= (Favorite == null) ? 0 : this.Favorite.hashCode();
        h *= 1000003;
        // Every field hashed here is also compared in equals, which keeps equal products hashing
        // alike; a field dropped from equals must leave this method too.
        h ^= (data_product_image == null) ? 0 : this.data_product_image.hashCode();
        return h;
    }

    /**
     * Mutable collector whose setters store values and return this for chaining. build() reads but
     * never clears these fields, so calling it twice on one builder yields two equal products.
     */
    static class Builder extends Product.Builder {
        private Integer id;
        private String ProductUid;
        private String Name;
        private String Description;
        /**
         * Boxed even though its setter takes an int, so that null can mean never set and build()
         * can report it; Stock below follows the same rule.
         */
        private Integer ProductCategoryID;
        private Double Weight;
        private Integer ProductUnitID;
        private String Currency;
        private Double BasePrice;
        private Double SalePrice;
        private Double Discount;
        private Integer Stock;
        private String ExpireDate;
        private String action;
        private String StatusCode;
        private String CreatedBy;
        private String TraderName;
        private String Address;
        private String TraderID;
        private String ModifiedBy;
        private String DateCreated;
        private String DateModified;
        private String categoryNameEn;
        private String categoryNameIn;
        private String ProductImages;
        private String firstImage;
        private String unitNameEn;
        private Integer itemInCart;
        private String Favorite;
        private DataProductImage data_product_image;
        Builder() {
        }
        @Override
        public Product.Builder id(Integer id) {
            this.id = id;
            return this;
        }
        @Override
        public Product.Builder ProductUid(String ProductUid) {
            // Required setters fail immediately with NullPointerException on null, whereas a
            // required value that is simply never set only fails later, in build(), with
            // IllegalStateException.
            if (ProductUid == null) {
                throw new NullPointerException("Null ProductUid");
            }
            this.ProductUid = ProductUid;
            return this;
        }
        @Override
        public Product.Builder Name(String Name) {
            if (Name == null) {
                throw new NullPointerException("Null Name");
            }
            this.Name = Name;
            return this;
        }
        @Override
        public Product.Builder Description(String Description) {
            this.Description = Description;
            return this;
        }
        @Override
        public Product.Builder ProductCategoryID(int ProductCategoryID) {
            // Autoboxes the int; a value of 0 counts as set, because build() treats only null as
            // missing.
            this.ProductCategoryID = ProductCategoryID;
            return this;
        }
        @Override
        public Product.Builder Weight(Double Weight) {
            this.Weight = Weight;
            return this;
        }
        @Override
        public Product.Builder ProductUnitID(Integer ProductUnitID) {
            this.ProductUnitID = ProductUnitID;
            return this;
        }
        @Override
        public Product.Builder Currency(String Currency) {
            this.Currency = Currency;
            return this;
        }
        @Override
        public Product.Builder BasePrice(Double BasePrice) {
            this.BasePrice = BasePrice;
            return this;
        }
        @Override
        public Product.Builder SalePrice(Double SalePrice) {
            this.SalePrice = SalePrice;
            return this;
        }
        @Override
        public Product.Builder Discount(Double Discount) {
            this.Discount = Discount;
            return this;
        }
        @Override
        public Product.Builder Stock(int Stock) {
            // Boxed the same way as ProductCategoryID, so a stock of 0 passes build()'s check.
            this.Stock = Stock;
            return this;
        }
        @Override
        public Product.Builder ExpireDate(String ExpireDate) {
            this.ExpireDate = ExpireDate;
            return this;
        }
        @Override
        public Product.Builder action(String action) {
            this.action = action;
            return this;
        }
        @Override
        public Product.Builder StatusCode(String StatusCode) {
            if (StatusCode == null) {
                throw new NullPointerException("Null StatusCode");
            }
            this.StatusCode = StatusCode;
            return this;
        }
        @Override
        public Product.Builder CreatedBy(String CreatedBy) {
            if (CreatedBy == null) {
                throw new NullPointerException("Null CreatedBy");
            }
            this.CreatedBy = CreatedBy;
            return this;
        }
        @Override
        public Product.Builder TraderName(String TraderName) {
            this.TraderName = TraderName;
            return this;
        }
        @Override
        public Product.Builder Address(String Address) {
            this.Address = Address;
            return this;
        }
        @Override
        public Product.Builder TraderID(String TraderID) {
            this.TraderID = TraderID;
            return this;
        }
        @Override
        public Product.Builder ModifiedBy(String ModifiedBy) {
            this.ModifiedBy = ModifiedBy;
            return this;
        }
        @Override
        public Product.Builder DateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
            return this;
        }
        @Override
        public Product.Builder DateModified(String DateModified) {
            this.DateModified = DateModified;
            return this;
        }
        @Override
        public Product.Builder categoryNameEn(String categoryNameEn) {
            this.categoryNameEn = categoryNameEn;
            return this;
        }
        @Override
        public Product.Builder categoryNameIn(String categoryNameIn) {
            this.categoryNameIn = categoryNameIn;
            return this;
        }
        @Override
        public Product.Builder ProductImages(String ProductImages) {
            this.ProductImages = ProductImages;
            return this;
        }
        @Override
        public Product.Builder firstImage(String firstImage) {
            this.firstImage = firstImage;
            return this;
        }
        @Override
        public Product.Builder unitNameEn(String unitNameEn) {
            this.unitNameEn = unitNameEn;
            return this;
        }
        @Override
        public Product.Builder itemInCart(Integer itemInCart) {
            this.itemInCart = itemInCart;
            return this;
        }
        @Override
        public Product.Builder Favorite(String Favorite) {
            this.Favorite = Favorite;
            return this;
        }
        @Override
        public Product.Builder data_product_image(DataProductImage data_product_image) {
            this.data_product_image = data_product_image;
            return this;
        }
        @Override
        public Product build() {
            // Collects every missing required name before failing, so a single exception lists
            // them all. Example: with ProductUid and Stock unset, missing becomes ' ProductUid'
            // and then ' ProductUid Stock', giving the message 'Missing required properties:
            // ProductUid Stock'.
            String missing = "";
            // For ProductUid, Name, StatusCode and CreatedBy null here can only mean the setter
            // was never called, since those setters reject null.
            if (this.ProductUid == null) {
                missing += " ProductUid";
            }
            if (this.Name == null) {
                missing += " Name";
            }
            if (this.ProductCategoryID == null) {
                missing += " ProductCategoryID";
            }
            if (this.Stock == null) {
                missing += " Stock";
            }
            if (this.StatusCode == null) {
                missing += " StatusCode";
            }
            if (this.CreatedBy == null) {
                missing += " CreatedBy";
            }
            // Non-empty exactly when at least one check above appended a name.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above ensure ProductCategoryID and Stock are non-null before they are
            // unboxed into the constructor's int parameters; without them an unset value would
            // throw NullPointerException here instead of the clearer IllegalStateException.
            // Optional fields pass through as null.
            return new AutoValue_Product(
                    this.id,
                    this.ProductUid,
                    this.Name,
                    this.Description,
                    this.ProductCategoryID,
                    this.Weight,
                    this.ProductUnitID,
                    this.Currency,
                    this.BasePrice,
                    this.SalePrice,
                    this.Discount,
                    this.Stock,
                    this.ExpireDate,
                    this.action,
                    this.StatusCode,
                    this.CreatedBy,
                    this.TraderName,
                    this.Address,
                    this.TraderID,
                    this.ModifiedBy,
                    this.DateCreated,
                    this.DateModified,
                    this.categoryNameEn,
                    this.categoryNameIn,
                    this.ProductImages,
                    this.firstImage,
                    this.unitNameEn,
                    this.itemInCart,
                    this.Favorite,
                    this.data_product_image
            );
        }
    }

}
