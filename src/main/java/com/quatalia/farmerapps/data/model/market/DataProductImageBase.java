/*
 * Gson TypeAdapter that writes a DataProductImage as an object with one key, product_image, and
 * reads such an object back through the DataProductImage builder. The list itself is delegated to
 * Gson's own adapter for List<ProductImage>. That adapter is looked up once and kept in a volatile
 * field that write and read share.
 */
package com.quatalia.farmerapps.data.model.market;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class DataProductImageBase extends $$AutoValue_DataProductImage {

    static final class DataProductImageTypeAdapter extends TypeAdapter<DataProductImage> {
        private final Gson gson;
        // created lazily on first use
        private volatile TypeAdapter<List<ProductImage>> list__productImage_adapter;

        DataProductImageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DataProductImage object) throws IOException {
            // A null object is written as JSON null, and a null list is written as
            // "product_image": null inside the object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("product_image");
            if (object.product_image() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cached field once into a local so the null check and the use see the
                // same value; if two threads race, each may fetch from Gson and the last
                // assignment wins.
                TypeAdapter<List<ProductImage>> adapter = this.list__productImage_adapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<ProductImage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ProductImage.class));
                    this.list__productImage_adapter = adapter;
                }
                adapter.write(jsonWriter, object.product_image());
            }
            jsonWriter.endObject();
        }

        @Override
        public DataProductImage read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null rather than an empty instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            DataProductImage.Builder builder = DataProductImage.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value under any key is consumed and ignored, leaving that builder
                // property unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    if ("product_image".equals(nextName)) {
                        TypeAdapter<List<ProductImage>> adapter = this.list__productImage_adapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<ProductImage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ProductImage.class));
                            this.list__productImage_adapter = adapter;
                        }
                        builder.product_image(adapter.read(jsonReader));
                    } else {
                        // Unknown keys are skipped, value and all, so extra fields in the input do
                        // not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds only after endObject, so the builder has seen every key. For example,
            // {"product_image":[...],"x":1} sets the list and skips x.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DataProductImage" + ")";
        }
    }

    DataProductImageBase(List<ProductImage> product_image) {
        super(product_image);
    }
}
