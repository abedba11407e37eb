/*
 * Turns a JSON object with eight string members into a ProductSell through ProductSell.builder(),
 * and writes one back out under the same eight names. The abstract class only forwards its
 * constructor values to BaseProductSell, and the nested adapter does all the JSON work. Read and
 * write share one String adapter, which is fetched from the Gson instance on first use and cached
 * in a volatile field. Reading accepts members in any order and skips unknown or null members,
 * while writing emits the members in one fixed order.
 */
package com.quatalia.farmerapps.data.model.transactionnew;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ProductSell extends BaseProductSell {

    /**
     * Passes the eight values unchanged and in the same order to BaseProductSell; because all
     * eight are Strings, swapping two arguments would still compile but would move values between
     * fields.
     */
    $AutoValue_ProductSell(String commodityName, String commoditySpecies, String commodityType, String qty, String satuanBerat, String pricePerunit, String totalAmount, String currency) {
        super(commodityName, commoditySpecies, commodityType, qty, satuanBerat, pricePerunit, totalAmount, currency);
    }

    /**
     * Gson adapter for ProductSell; the String adapter is looked up lazily on first use.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ProductSell> {
        /**
         * The String adapter cached for both read and write, and volatile so a value stored by one
         * thread is seen by others. If two threads use the adapter for the first time together,
         * each may call getAdapter and store its result, and the last store stays.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Used only to look up the String adapter.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ProductSell read(JsonReader reader) throws IOException {
            // A top-level JSON null consumes just that token and yields null rather than an empty
            // ProductSell.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Values are gathered in a builder and turned into a ProductSell only after the
            // closing brace, so members may come in any order.
            ProductSell.Builder builder = ProductSell.builder();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A member whose value is null is consumed and skipped, so that builder setter is
                // never called; for example {"Qty":null,"Currency":"a"} calls only Currency("a").
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Names match case-sensitively, so "qty" or "commodityName" fall through to the
                // default branch and are skipped.
                switch (name) {
                    // If a name occurs twice, its builder setter is called once for each
                    // occurrence, in document order.
                    case "CommodityName": {
                        // Copies the cached field into a local once, so the null check and the
                        // later use see the same value; every case below repeats this pattern.
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.CommodityName(string_adapter.read(reader));
                        break;
                    }
                    case "CommoditySpecies": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.CommoditySpecies(string_adapter.read(reader));
                        break;
                    }
                    case "CommodityType": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.CommodityType(string_adapter.read(reader));
                        break;
                    }
                    case "Qty": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.Qty(string_adapter.read(reader));
                        break;
                    }
                    case "SatuanBerat": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.SatuanBerat(string_adapter.read(reader));
                        break;
                    }
                    case "PricePerunit": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.PricePerunit(string_adapter.read(reader));
                        break;
                    }
                    case "TotalAmount": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.TotalAmount(string_adapter.read(reader));
                        break;
                    }
                    case "Currency": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.Currency(string_adapter.read(reader));
                        break;
                    }
                    default:
                        // Unknown members, including whole nested objects or arrays, are skipped
                        // so the reader stays positioned at the next name.
                        reader.skipValue();
                }
            }
            reader.endObject();
            // build() runs even when no known member was present, so {} reaches the builder with
            // no setter called; the result then depends on ProductSell.Builder.
            return builder.build();
        }

        @Override
        public void write(JsonWriter writer, ProductSell sell) throws IOException {
            // A null ProductSell is written as a JSON null instead of an object.
            if (sell == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // All eight names are written in a fixed order, CommodityName first and Currency last.
            // A null value goes through nullValue, and whether that name then shows in the output
            // depends on the writer's serializeNulls setting.
            writer.name("CommodityName");
            if (sell.CommodityName() == null) {
                writer.nullValue();
            } else {
                // The adapter lookup is repeated here, so write works even if read was never
                // called on this adapter.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.CommodityName());
            }
            writer.name("CommoditySpecies");
            if (sell.CommoditySpecies() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.CommoditySpecies());
            }
            writer.name("CommodityType");
            if (sell.CommodityType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.CommodityType());
            }
            writer.name("Qty");
            if (sell.Qty() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.Qty());
            }
            writer.name("SatuanBerat");
            if (sell.SatuanBerat() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.SatuanBerat());
            }
            writer.name("PricePerunit");
            if (sell.PricePerunit() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.PricePerunit());
            }
            writer.name("TotalAmount");
            if (sell.TotalAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.TotalAmount());
            }
            writer.name("Currency");
            if (sell.Currency() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, sell.Currency());
            }
            writer.endObject();
        }

        @Override
        public String toString() {
            // The text is the fixed TypeAdapter(ProductSell), whatever Gson instance the adapter
            // holds.
            return "TypeAdapter(" + "ProductSell" + ")";
        }
    }
}
