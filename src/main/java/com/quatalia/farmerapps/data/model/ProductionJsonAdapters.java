/*
 * Converts Production values to and from a flat JSON object of eleven string properties, using the
 * accessor names as keys unchanged. The abstract class only forwards the constructor arguments to
 * $$AutoValue_Production. The nested adapter writes every property through one String adapter
 * fetched lazily from Gson. When reading, it accepts the keys in any order, passes each value to
 * the matching setX method of a Production.Builder, and then calls build(). Unknown keys and null
 * values are skipped.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ProductionJsonAdapters
        extends $$AutoValue_Production {
    /**
     * Arguments are passed by position in the superclass's order. All eleven are Strings, so
     * swapping any two, such as certVolume and lblcertVolume, still compiles and silently
     * exchanges their contents.
     */
    ProductionJsonAdapters(String totalCertArea, String certVolume, String totalProductivity, String numberCertSalesToDate, String totalCertSales, String lbltotalCertArea, String lblcertVolume, String lbltotalProductivity, String lblnumberCertSalesToDate, String lbltotalCertSales, String salesQuota) {
        super(totalCertArea, certVolume, totalProductivity, numberCertSalesToDate, totalCertSales, lbltotalCertArea, lblcertVolume, lbltotalProductivity, lblnumberCertSalesToDate, lbltotalCertSales, salesQuota);
    }

    /**
     * Every property is a String, so this adapter needs only one cached delegate, unlike the
     * Integer, String and Long trio used for PaymentMethod.
     */
    static final class ProductionTypeAdapter
            extends TypeAdapter<Production> {
        private final Gson gson;
        /**
         * Filled on first use and then shared by all eleven properties in both directions. It is
         * volatile so a reference stored by one thread is seen whole by another; a race only
         * causes a repeated getAdapter call.
         */
        private volatile TypeAdapter<String> stringAdapter;

        ProductionTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Production model)
                throws IOException {
            // A null model is written as a bare JSON null, which read maps back to null.
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();

            // Keys are written in the same order as the constructor parameters, with the five
            // value fields first and their five lbl counterparts next, then salesQuota.
            jsonWriter.name("totalCertArea");
            // A null property still writes its key and a null value; the writer's serializeNulls
            // setting decides whether the pair survives.
            if (model.totalCertArea() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is read once into a local, and on the first non-null property it is
                // replaced by the String adapter registered on the Gson instance.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                // Values are emitted as JSON strings even when they hold digits: a totalCertArea
                // of "12.5" is written as "12.5" in quotes, not as 12.5.
                stringAdapter.write(jsonWriter, model.totalCertArea());
            }

            jsonWriter.name("certVolume");
            if (model.certVolume() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.certVolume());
            }

            jsonWriter.name("totalProductivity");
            if (model.totalProductivity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.totalProductivity());
            }

            jsonWriter.name("numberCertSalesToDate");
            if (model.numberCertSalesToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.numberCertSalesToDate());
            }

            jsonWriter.name("totalCertSales");
            if (model.totalCertSales() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.totalCertSales());
            }

            // The lbl properties are serialized exactly like the value properties. Nothing ties a
            // label to its value, so each may be null independently.
            jsonWriter.name("lbltotalCertArea");
            if (model.lbltotalCertArea() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.lbltotalCertArea());
            }

            jsonWriter.name("lblcertVolume");
            if (model.lblcertVolume() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.lblcertVolume());
            }

            jsonWriter.name("lbltotalProductivity");
            if (model.lbltotalProductivity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.lbltotalProductivity());
            }

            jsonWriter.name("lblnumberCertSalesToDate");
            if (model.lblnumberCertSalesToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.lblnumberCertSalesToDate());
            }

            jsonWriter.name("lbltotalCertSales");
            if (model.lbltotalCertSales() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.lbltotalCertSales());
            }

            // salesQuota has no lbl counterpart and is the last key written.
            jsonWriter.name("salesQuota");
            if (model.salesQuota() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.salesQuota());
            }

            // Closes the object; all eleven keys have been written by this point, each as a string
            // or a null.
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Production read(final JsonReader reader)
                throws IOException {
            // A top-level JSON null returns null without touching the builder.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();
            // Properties accumulate in the builder; any key missing from the input never calls its
            // setter, and build() decides the outcome.
            final Production.Builder builder = Production.builder();

            while (reader.hasNext()) {
                final String name = reader.nextName();

                // A null value is consumed and its key dropped, so {"salesQuota": null} leaves
                // salesQuota as the builder held it instead of setting null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Keys match exactly and case-sensitively; "TotalCertArea" falls to default. A
                // repeated key calls its setter again with the later value.
                switch (name) {
                    case "totalCertArea": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        // Gson's String adapter also accepts JSON numbers and booleans, so an
                        // input of 12.5 arrives here as the text "12.5" and is written back later
                        // as "12.5".
                        builder.setTotalCertArea(stringAdapter.read(reader));
                        // continue goes straight to the next key of the while loop, leaving the
                        // switch.
                        continue;
                    }

                    case "certVolume": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCertVolume(stringAdapter.read(reader));
                        continue;
                    }

                    case "totalProductivity": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setTotalProductivity(stringAdapter.read(reader));
                        continue;
                    }

                    case "numberCertSalesToDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setNumberCertSalesToDate(stringAdapter.read(reader));
                        continue;
                    }

                    case "totalCertSales": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setTotalCertSales(stringAdapter.read(reader));
                        continue;
                    }

                    case "lbltotalCertArea": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        // The lbl keys are parsed the same way as their value counterparts, only
                        // into separate builder properties.
                        builder.setLbltotalCertArea(stringAdapter.read(reader));
                        continue;
                    }

                    case "lblcertVolume": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLblcertVolume(stringAdapter.read(reader));
                        continue;
                    }

                    case "lbltotalProductivity": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLbltotalProductivity(stringAdapter.read(reader));
                        continue;
                    }

                    case "lblnumberCertSalesToDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLblnumberCertSalesToDate(stringAdapter.read(reader));
                        continue;
                    }

                    case "lbltotalCertSales": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLbltotalCertSales(stringAdapter.read(reader));
                        continue;
                    }

                    case "salesQuota": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        // salesQuota is the last known key; anything else reaching the switch is
                        // skipped below.
                        builder.setSalesQuota(stringAdapter.read(reader));
                        continue;
                    }

                    default: {
                        // skipValue consumes an entire unknown value, including nested structures,
                        // so the next nextName call starts on a key.
                        reader.skipValue();
                    }
                }
            }
            // The loop has read or skipped every member, which endObject requires.
            reader.endObject();

            return builder.build();
        }

        @Override
        public String toString() {
            // A fixed label for logs and debugging.
            return "TypeAdapter(" + "Production" + ")";
        }
    }
}
