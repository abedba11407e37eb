/*
 * Converts PaymentMethod values to and from a JSON object whose keys differ from the accessor
 * names: id is "PaymentMethodID", storedBy is "CreatedBy", createdAt is "DateCreated" and
 * updatedAt is "DateModified". The abstract class only forwards the six properties to
 * $$AutoValue_PaymentMethod. The nested adapter does the conversion. It writes each property
 * through a Gson adapter that it fetches the first time it is needed and then keeps in a field.
 * When reading, it accepts keys in any order and feeds them into a PaymentMethod.Builder before
 * calling build().
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class PaymentMethodJsonAdapters
        extends $$AutoValue_PaymentMethod {

    /**
     * Arguments are passed to the superclass by position, in its order. methodName, methodNameIn
     * and storedBy are all Strings, and createdAt and updatedAt are both Longs, so swapping two of
     * them still compiles and silently mixes up fields.
     */
    PaymentMethodJsonAdapters(
            final Integer id,
            final String methodName,
            final String methodNameIn,
            final Long createdAt,
            final Long updatedAt,
            final String storedBy) {
        super(id, methodName, methodNameIn, createdAt, updatedAt, storedBy);
    }

    /**
     * One instance can serve many reads and writes, since its only state besides the Gson instance
     * is the three cached adapters.
     */
    static final class PaymentMethodTypeAdapter extends TypeAdapter<PaymentMethod> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled lazily. It is volatile so other threads see a fully
         * published reference; if two threads race, both call getAdapter and each uses whatever
         * Gson returned.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;

        PaymentMethodTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PaymentMethod model) throws IOException {
            // A null model becomes a bare JSON null rather than an empty object, and read turns
            // that back into null.
            if (model == null) {
                jsonWriter.nullValue();

                return;
            }

            jsonWriter.beginObject();

            // Keys are written in a fixed order. "CreatedBy" holds the storedBy string, not a
            // timestamp, and comes before the two Long fields.
            jsonWriter.name("PaymentMethodID");
            if (model.id() == null) {
                // A null property still emits its key followed by null; whether that pair reaches
                // the output depends on the writer's serializeNulls setting.
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied to a local so it is read once. On first use the
                // adapter comes from gson, which returns any adapter registered for Integer on
                // that instance.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, model.id());
            }

            jsonWriter.name("PaymentMethodName");
            if (model.methodName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.methodName());
            }

            jsonWriter.name("PaymentMethodNameIn");
            if (model.methodNameIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.methodNameIn());
            }

            jsonWriter.name("CreatedBy");
            if (model.storedBy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.storedBy());
            }

            jsonWriter.name("DateCreated");
            if (model.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                // createdAt and updatedAt share one Long adapter, so both come out as plain JSON
                // numbers unless the Gson instance maps Long differently.
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                }
                longAdapter.write(jsonWriter, (model.createdAt()));
            }
            jsonWriter.name("DateModified");
            if (model.updatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                }
                longAdapter.write(jsonWriter, model.updatedAt());
            }

            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PaymentMethod read(final JsonReader reader) throws IOException {
            // A top-level JSON null yields null, mirroring write.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();
            // The builder collects values so keys may arrive in any order. A key absent from the
            // input leaves its builder property untouched, and build() decides what that means.
            final PaymentMethod.Builder builder = PaymentMethod.builder();

            while (reader.hasNext()) {
                final String name = reader.nextName();

                // A null value is consumed and its key ignored. For example, {"PaymentMethodName":
                // null} never calls methodName(...), so the builder keeps whatever it already had.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Matching is exact and case-sensitive, so "paymentMethodId" goes to default and
                // is skipped. If a key repeats, its setter runs again and receives the later value
                // last.
                switch (name) {
                    case "PaymentMethodID": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // continue resumes the while loop, which moves on to the next key.
                        builder.id(integerAdapter.read(reader));
                        continue;
                    }

                    case "PaymentMethodName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.methodName(stringAdapter.read(reader));
                        continue;
                    }
                    case "PaymentMethodNameIn": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.methodNameIn(stringAdapter.read(reader));
                        continue;
                    }

                    case "CreatedBy": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.storedBy(stringAdapter.read(reader));
                        continue;
                    }

                    case "DateCreated": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        builder.createdAt(longAdapter.read(reader));
                        continue;
                    }
                    case "DateModified": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        builder.updatedAt(longAdapter.read(reader));
                        continue;
                    }

                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // an unknown key never leaves the reader part-way through a value.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // endObject succeeds here because the loop has read or skipped every member's value.
            reader.endObject();

            return builder.build();
        }

        @Override
        public String toString() {
            // A fixed label that identifies the adapter in logs and debugger output.
            return "TypeAdapter(" + "PaymentMethod" + ")";
        }
    }
}
