/*
 * Converts ProductCategory values to and from JSON objects with Gson's streaming API.
 * ProductCategoryModel only forwards its six constructor arguments to its superclass. The nested
 * ProductCategoryTypeAdapter does the mapping. Its write method emits six fixed keys in a fixed
 * order. Its read method walks whatever keys arrive, feeds the matching ones into a
 * ProductCategory.Builder, and builds the value at the end. Both directions share two delegate
 * adapters, one for Integer and one for String, each fetched on first use and cached on the
 * adapter instance.
 */
package com.quatalia.farmerapps.data.model.market;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares no fields of its own. All six constructor arguments are passed to the superclass by
 * position, so their order must stay as it is, with ProductCategeoryNameIn third and count last.
 */
abstract class ProductCategoryModel extends $$AutoValue_ProductCategory {
    ProductCategoryModel(int productCategoryID,
                         String uid,
                         String productCategeoryNameIn,
                         String productCategoryName,
                         String icon,
                         int count) {
        super(productCategoryID,
                uid,
                productCategeoryNameIn,
                productCategoryName,
                icon,
                count);
    }

    /**
     * Depends on one Gson instance, whose getAdapter supplies the Integer and String delegates.
     * Write and read use the same key spellings, so a written object reads back into the same
     * fields unless a value was null.
     */
    static final class ProductCategoryTypeAdapter extends TypeAdapter<ProductCategory> {
        private final Gson gson;

        ProductCategoryTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Delegate caches stay null until first needed. They are volatile, so a store made by one
         * thread is seen by other threads. No lock is taken, so two threads may both call
         * gson.getAdapter, and the later store is kept.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<String> string_adapter;

        @Override
        public void write(JsonWriter jsonWriter, ProductCategory object)
                throws IOException {
            // A null category is written as a JSON null literal rather than an empty object, which
            // matches the null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("ProductCategoryID");
            // Copies the volatile field into a local so it is read once per use. The same
            // fetch-and-cache step repeats before every delegate call below.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            // The int id is boxed to Integer for the delegate. A primitive cannot be null, so
            // neither this field nor count needs a null check.
            int__adapter.write(jsonWriter, object.ProductCategoryID());
            jsonWriter.name("uid");
            // A null String field is still written as its key followed by an explicit JSON null,
            // not left out, so every written object carries all six keys.
            if (object.uid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.uid());
            }
            jsonWriter.name("ProductCategeoryNameIn");
            if (object.ProductCategeoryNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.ProductCategeoryNameIn());
            }
            jsonWriter.name("ProductCategoryName");
            if (object.ProductCategoryName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.ProductCategoryName());
            }
            jsonWriter.name("Icon");
            if (object.Icon() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.Icon());
            }
            jsonWriter.name("count");
            TypeAdapter<Integer> int__adapter1 = this.int__adapter;
            if (int__adapter1 == null) {
                int__adapter1 = gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter1;
            }
            int__adapter1.write(jsonWriter, object.count());
            jsonWriter.endObject();
        }

        @Override
        public ProductCategory read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null ProductCategory, and no builder is created.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ProductCategory.Builder builder = ProductCategory.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so the builder never receives
                // null. For example, {"uid":null,"count":3} sets only count. This skip also keeps
                // the Integer delegate from ever returning null for the int fields.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively, spelled as write spells them. A
                // repeated key calls the same builder setter again.
                switch (name) {
                    case "ProductCategoryID": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // The Integer from the delegate goes straight to the builder. The NULL
                        // check above guarantees it is not null at this point.
                        builder.ProductCategoryID(int__adapter.read(jsonReader));
                        continue;
                    }
                    case "uid": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.uid(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "ProductCategeoryNameIn": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.ProductCategeoryNameIn(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "ProductCategoryName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.ProductCategoryName(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "Icon": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.Icon(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "count": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        builder.count(int__adapter.read(jsonReader));
                        continue;
                    }
                    default:
                        // The value of any unknown key, including a nested object or array, is
                        // skipped whole, so the reader is positioned at the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Keys that are absent from the input, or null in it, leave the matching builder field
            // unset when build is called.
            return builder.build();
        }

        @Override
        public String toString() {
            // Names only the handled type and says nothing about instance state.
            return "TypeAdapter(" + "ProductCategory" + ")";
        }
    }
}
