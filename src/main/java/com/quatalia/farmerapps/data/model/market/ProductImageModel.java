/*
 * Maps ProductImage values to and from JSON with Gson's streaming API, using the keys file_name
 * and status. ProductImageModel only forwards both strings to its superclass constructor. The
 * nested ProductImageTypeAdapter writes both keys in order, emitting JSON null for null fields. It
 * reads an object key by key into a ProductImage.Builder. One String delegate adapter, fetched
 * from the Gson instance on first use and then cached, serves both fields in both directions.
 */
package com.quatalia.farmerapps.data.model.market;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ProductImageModel extends $$AutoValue_ProductImage {
    ProductImageModel(String file_name,
                      String status) {
        super(file_name,
                status);
    }

    static final class ProductImageTypeAdapter extends TypeAdapter<ProductImage> {
        private final Gson gson;

        ProductImageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Shared String delegate, null until first use. It is volatile so other threads see the
         * cached value, but with no lock two threads may each fetch it once.
         */
        private volatile TypeAdapter<String> string_adapter;

        @Override
        public void write(JsonWriter jsonWriter, ProductImage object)
                throws IOException {
            // A null image is written as a JSON null literal, which read turns back into a null
            // ProductImage.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("file_name");
            // A null file_name or status is still written as its key followed by null, so every
            // written object has exactly two keys.
            if (object.file_name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.file_name());
            }
            jsonWriter.name("status");
            if (object.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.status());
            }
            jsonWriter.endObject();
        }

        @Override
        public ProductImage read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ProductImage.Builder builder = ProductImage.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed and skipped, leaving that builder field unset. For
                // example, {"file_name":"a.jpg","status":null} sets only file_name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "file_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        // Only this case and the status case advance the reader through a value by
                        // reading it. Every other key falls through to skipValue.
                        builder.file_name(string_adapter.read(jsonReader));
                        continue;
                    }
                    case "status": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.status(string_adapter.read(jsonReader));
                        continue;
                    }
                    default:
                        // The value of any other key is skipped whole so the loop can read the
                        // next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Keys that were missing from the input reach build with their builder fields unset.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ProductImage" + ")";
        }
    }
}
