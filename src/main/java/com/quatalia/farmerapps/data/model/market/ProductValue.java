/*
 * Converts a market Product to and from JSON with Gson's streaming API. ProductValue passes all
 * thirty constructor arguments to its superclass. Its nested ProductTypeAdapter does the
 * conversion in both directions. write() emits every property under one fixed key, in a fixed
 * order, and writes JSON null for any reference property that is null. read() walks an object's
 * keys in whatever order they arrive, sends each recognised key (and some alternate spellings) to
 * a Product.Builder setter, and then builds the Product. Each value type is converted by an
 * adapter fetched lazily from the injected Gson. That adapter is cached in a volatile field shared
 * by both directions.
 */
package com.quatalia.farmerapps.data.model.market;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract, so it is never instantiated directly; its only job here is to forward the constructor
 * arguments and to host the adapter below.
 */
abstract class ProductValue extends $$AutoValue_Product {

    /**
     * Arguments go to the superclass in exactly the order received, so adding, removing or
     * reordering a property means editing both this list and the super call in step.
     * productCategoryId and stock are primitive ints and can never be null; every other numeric
     * property is boxed and may be absent.
     */
    ProductValue(Integer id, String productUid, String name, String description, int productCategoryId, Double weight, Integer productUnitId, String currency, Double basePrice, Double salePrice, Double discount, int stock, String expireDate, String action, String statusCode, String createdBy, String traderName, String address, String traderId, String modifiedBy, String dateCreated, String dateModified, String categoryNameEn, String categoryNameIn, String productImages, String firstImage, String unitNameEn, Integer itemInCart, String favorite, DataProductImage dataProductImage) {
        super(id, productUid, name, description, productCategoryId, weight, productUnitId, currency, basePrice, salePrice, discount, stock, expireDate, action, statusCode, createdBy, traderName, address, traderId, modifiedBy, dateCreated, dateModified, categoryNameEn, categoryNameIn, productImages, firstImage, unitNameEn, itemInCart, favorite, dataProductImage);
    }

    /**
     * Per-type adapter cache: string_adapter covers twenty String properties, double__adapter
     * covers Weight, BasePrice, SalePrice and Discount, integer_adapter covers id, ProductUnitID
     * and itemInCart, int__adapter covers the two primitive ints, and dataProductImage_adapter
     * covers the nested image object. All of them start null and are filled on first use.
     */
    static final class ProductTypeAdapter extends TypeAdapter<Product> {
        /**
         * Source of every delegate adapter, so any custom adapters registered on this Gson
         * instance apply to the nested values too.
         */
        private final Gson gson;
        /**
         * Volatile so that an adapter stored by one thread is visible to others. If two threads
         * race, both call getAdapter and the later store overwrites the earlier one with an
         * adapter for the same type, so the outcome is unchanged.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<Double> double__adapter;
        private volatile TypeAdapter<DataProductImage> dataProductImage_adapter;
        /**
         * Holds an Integer adapter just like integer_adapter, but is used only for the primitive
         * int properties; the two fields are filled independently.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        /**
         * Makes no adapter lookup here. Delegates are fetched on first need, so building this
         * adapter costs nothing until a Product is actually read or written.
         */
        ProductTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Produces a single flat JSON object with thirty keys. Keys are written in this exact
         * sequence whatever order the builder received values in. A null Product becomes a bare
         * JSON null rather than an empty object.
         */
        @Override
        public void write(JsonWriter jsonWriter, Product object) throws IOException {
            // Handled up front so none of the accessors below is ever called on a null reference.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each field follows the same steps: write the key, then either write JSON null or
            // delegate to the cached adapter. Whether a key whose value is null survives in the
            // output depends on the JsonWriter's serializeNulls setting, because Gson's writer
            // defers a name until it sees the value.
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the later
                // write use the same reference even if another thread stores into the field in
                // between.
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.id());
            }
            // Output always uses "ProductUID", while read() also accepts "ProductUid". For
            // example, input {"ProductUid":"A1"} is written back as {"ProductUID":"A1",...}.
            jsonWriter.name("ProductUID");
            if (object.ProductUid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.ProductUid());
            }
            jsonWriter.name("Name");
            if (object.Name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.Name());
            }
            // Lower-case key on output, while read() accepts both "description" and "Description".
            jsonWriter.name("description");
            if (object.Description() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.Description());
            }
            // No null branch is needed, because ProductCategoryID() returns a primitive int. It is
            // boxed to Integer for the adapter, so a category of 7 is written as the number 7 and
            // can never appear as null.
            jsonWriter.name("ProductCategoryId");
            int toSerialize = object.ProductCategoryID();
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = this.gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(jsonWriter, toSerialize);
            // Written lower-case; read() accepts "weight" and "Weight". Delegates to the same
            // Double adapter as the three price fields below.
            jsonWriter.name("weight");
            if (object.Weight() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    double__adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double__adapter;
                }
                double__adapter.write(jsonWriter, object.Weight());
            }
            // Boxed Integer, unlike the category id, so a missing unit is written as JSON null
            // instead of a number.
            jsonWriter.name("ProductUnitID");
            if (object.ProductUnitID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.ProductUnitID());
            }
            jsonWriter.name("Currency");
            if (object.Currency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.Currency());
            }
            // BasePrice, SalePrice and Discount are written independently as raw doubles. Nothing
            // here relates them or checks their ranges, so a discount of 10.0 and a sale price of
            // 90.0 pass through exactly as stored.
            jsonWriter.name("BasePrice");
            if (object.BasePrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    double__adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double__adapter;
                }
                double__adapter.write(jsonWriter, object.BasePrice());
            }
            jsonWriter.name("SalePrice");
            if (object.SalePrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    double__adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double__adapter;
                }
                double__adapter.write(jsonWriter, object.SalePrice());
            }
            jsonWriter.name("Discount");
            if (object.Discount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double__adapter = this.double__adapter;
                if (double__adapter == null) {
                    double__adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double__adapter;
                }
                double__adapter.write(jsonWriter, object.Discount());
            }
            // Like the category id, stock is a primitive int with no null branch; a stock of 0 is
            // written as 0, never as null.
            jsonWriter.name("stock");
            // The local is named int__adapter1 only because int__adapter is already declared in
            // this method scope. It still reads and fills the same shared int__adapter field.
            int toSerialize1 = object.Stock();
            TypeAdapter<Integer> int__adapter1 = this.int__adapter;
            if (int__adapter1 == null) {
                int__adapter1 = this.gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter1;
            }
            int__adapter1.write(jsonWriter, toSerialize1);
            // ExpireDate and the DateCreated/DateModified fields further down are plain Strings.
            // They are copied verbatim with no date parsing or formatting, so any format the
            // server sends comes back out unchanged.
            jsonWriter.name("ExpireDate");
            if (object.ExpireDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.ExpireDate());
            }
            jsonWriter.name("action");
            if (object.action() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.action());
            }
            jsonWriter.name("StatusCode");
            if (object.StatusCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.StatusCode());
            }
            jsonWriter.name("CreatedBy");
            if (object.CreatedBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.CreatedBy());
            }
            jsonWriter.name("TraderName");
            if (object.TraderName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.TraderName());
            }
            // Address, like the trader fields around it, is written only under its capitalised
            // key, and read() recognises only that exact spelling.
            jsonWriter.name("Address");
            if (object.Address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.Address());
            }
            jsonWriter.name("TraderID");
            if (object.TraderID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.TraderID());
            }
            jsonWriter.name("ModifiedBy");
            if (object.ModifiedBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.ModifiedBy());
            }
            jsonWriter.name("DateCreated");
            if (object.DateCreated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.DateCreated());
            }
            jsonWriter.name("DateModified");
            if (object.DateModified() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.DateModified());
            }
            // Both category name variants are carried side by side as separate String keys;
            // neither is derived from the other or from ProductCategoryId.
            jsonWriter.name("categoryNameEn");
            if (object.categoryNameEn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.categoryNameEn());
            }
            jsonWriter.name("categoryNameIn");
            if (object.categoryNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.categoryNameIn());
            }
            // ProductImages is a single String here, not an array, so any list structure inside it
            // is kept as raw text. The structured image data travels separately in
            // data_product_image.
            jsonWriter.name("ProductImages");
            if (object.ProductImages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.ProductImages());
            }
            jsonWriter.name("firstImage");
            if (object.firstImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.firstImage());
            }
            jsonWriter.name("unitNameEn");
            if (object.unitNameEn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.unitNameEn());
            }
            // Boxed Integer, so a product with no cart entry can be written as JSON null rather
            // than 0.
            jsonWriter.name("itemInCart");
            if (object.itemInCart() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.itemInCart());
            }
            // Favorite is a String and not a boolean, so values such as "1" or "true" are written
            // through exactly as stored.
            jsonWriter.name("Favorite");
            if (object.Favorite() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.Favorite());
            }
            // The only nested object. Its layout comes entirely from whatever adapter Gson
            // supplies for DataProductImage, so changing how that type is serialised changes this
            // part of the output without touching this file.
            jsonWriter.name("data_product_image");
            if (object.data_product_image() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DataProductImage> dataProductImage_adapter = this.dataProductImage_adapter;
                if (dataProductImage_adapter == null) {
                    dataProductImage_adapter = this.gson.getAdapter(DataProductImage.class);
                    this.dataProductImage_adapter = dataProductImage_adapter;
                }
                dataProductImage_adapter.write(jsonWriter, object.data_product_image());
            }
            // Closes the object opened at the top. Every branch above writes exactly one value per
            // name, which keeps the name/value pairing valid for JsonWriter.
            jsonWriter.endObject();
        }

        /**
         * Gives a readable label when adapters are logged or inspected. It exposes no Product
         * data.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Product" + ")";
        }

        /**
         * Accepts the keys of an object in any order, and for several fields in either of two
         * spellings. Returns null for a JSON null, otherwise the result of Product.builder() after
         * every recognised non-null value has been set on it.
         */
        @Override
        public Product read(JsonReader jsonReader) throws IOException {
            // peek() does not consume the token. The explicit nextNull() call is needed so that
            // the reader is positioned after the null when control returns to the caller.
            JsonToken jsonToken = jsonReader.peek();
            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A fresh builder per call, so nothing carries over between Products decoded by the
            // same adapter.
            Product.Builder productBuilder = Product.builder();
            // Runs once per key/value pair. For example,
            // {"ProductUid":"A1","Stock":5,"extra":[1,2],"Weight":null} takes four passes: it sets
            // ProductUid to "A1" and Stock to 5, skips the array under "extra", and consumes the
            // null under "Weight".
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // Any key whose value is JSON null is consumed and ignored, so its builder setter
                // is never called. That property keeps whatever the builder holds by default, and
                // a null never reaches the primitive int setters.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case finishes with continue, so control never falls through into the next
                // case's body. Only the grouped labels share a body.
                switch (jsonName) {
                    case "id": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        productBuilder.id(integer_adapter.read(jsonReader));
                        continue;
                    }
                    // Both spellings feed the same setter. If an object contains both keys, the
                    // setter is simply called twice, in the order the keys appear.
                    case "ProductUID":
                    case "ProductUid": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.ProductUid(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "Name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.Name(string_adapter.read(jsonReader));
                        continue;
                    }
                    // Accepts the lower-case form that write() emits as well as the capitalised
                    // form.
                    case "description":
                    case "Description": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.Description(string_adapter.read(jsonReader));
                        continue;
                    }
                    // The two labels differ only in the case of the trailing "d", and both map to
                    // ProductCategoryID.
                    case "ProductCategoryId":
                    case "ProductCategoryID": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = this.gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // The Integer from the adapter is unboxed into the int setter. That cannot
                        // see null here, because null values were already skipped above.
                        productBuilder.ProductCategoryID(int__adapter.read(jsonReader));
                        continue;
                    }
                    // Weight and stock accept two spellings each; every key from ProductUnitID
                    // through ExpireDate and onward has only one.
                    case "weight":
                    case "Weight": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        productBuilder.Weight(double__adapter.read(jsonReader));
                        continue;
                    }
                    case "ProductUnitID": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        productBuilder.ProductUnitID(integer_adapter.read(jsonReader));
                        continue;
                    }
                    case "Currency": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.Currency(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "BasePrice": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        productBuilder.BasePrice(double__adapter.read(jsonReader));
                        continue;
                    }
                    case "SalePrice": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        productBuilder.SalePrice(double__adapter.read(jsonReader));
                        continue;
                    }
                    case "Discount": {
                        TypeAdapter<Double> double__adapter = this.double__adapter;
                        if (double__adapter == null) {
                            double__adapter = this.gson.getAdapter(Double.class);
                            this.double__adapter = double__adapter;
                        }
                        productBuilder.Discount(double__adapter.read(jsonReader));
                        continue;
                    }
                    // Like the category id, this value is unboxed into a primitive int setter.
                    case "stock":
                    case "Stock": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = this.gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        productBuilder.Stock(int__adapter.read(jsonReader));
                        continue;
                    }
                    // Read as a raw String with no validation, which matches how write() emits it.
                    case "ExpireDate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.ExpireDate(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "action": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.action(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "StatusCode": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.StatusCode(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "CreatedBy": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.CreatedBy(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "TraderName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.TraderName(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "Address": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.Address(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "TraderID": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.TraderID(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "ModifiedBy": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.ModifiedBy(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "DateCreated": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.DateCreated(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "DateModified": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.DateModified(string_adapter.read(jsonReader));
                        continue;
                    }
                    // Key matching is case-sensitive. "categoryNameEn" matches, but
                    // "CategoryNameEn" falls to the default branch and is skipped.
                    case "categoryNameEn": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.categoryNameEn(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "categoryNameIn": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.categoryNameIn(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "ProductImages": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.ProductImages(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "firstImage": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.firstImage(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "unitNameEn": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.unitNameEn(string_adapter.read(jsonReader));
                        continue;
                    }
                    // Boxed Integer, so any numeric value the Integer adapter accepts is stored
                    // as-is, including 0 or a negative number.
                    case "itemInCart": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        productBuilder.itemInCart(integer_adapter.read(jsonReader));
                        continue;
                    }
                    case "Favorite": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        productBuilder.Favorite(string_adapter.read(jsonReader));
                        continue;
                    }
                    // Delegates the whole nested object to Gson's DataProductImage adapter. That
                    // adapter must consume exactly one value so that the loop resumes at the next
                    // key.
                    case "data_product_image": {
                        TypeAdapter<DataProductImage> dataProductImage_adapter = this.dataProductImage_adapter;
                        if (dataProductImage_adapter == null) {
                            dataProductImage_adapter = this.gson.getAdapter(DataProductImage.class);
                            this.dataProductImage_adapter = dataProductImage_adapter;
                        }
                        productBuilder.data_product_image(dataProductImage_adapter.read(jsonReader));
                        continue;
                    }
                    // Unknown keys are consumed with skipValue, including arrays and nested
                    // objects, so the reader stays aligned and new server fields do not break
                    // decoding.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Reached once hasNext() reports no more pairs. Consumes the closing brace so that a
            // caller reading an enclosing array or object continues from the correct token.
            jsonReader.endObject();
            // Builds from only the properties that were actually set. Any property absent from the
            // JSON, null in the JSON, or under an unrecognised key is left to the builder's own
            // handling of unset values.
            return productBuilder.build();
        }
    }
}
