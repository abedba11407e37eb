/*
 * Converts LabelValue values to and from JSON objects with two string members, "label" and
 * "value". LabelValueBase forwards both constructor arguments to $$AutoValue_LabelValue. The
 * nested LabelValueTypeAdapter reads members into a LabelValue.Builder and writes both keys in a
 * fixed order, sharing one lazily cached String adapter taken from the Gson it was built with.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class LabelValueBase extends $$AutoValue_LabelValue {

    /**
     * Order matters here: label comes first and value second, matching the super constructor; both
     * are Strings, so a swap would compile unnoticed.
     */
    LabelValueBase(String label, String value) {
        super(label, value);
    }

    static final class LabelValueTypeAdapter extends TypeAdapter<LabelValue> {
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;
        LabelValueTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        @SuppressWarnings("unchecked")
        public LabelValue read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            LabelValue.Builder result = LabelValue.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // As in IcsResultBase's adapter, a null member is consumed and skipped, so
                // {"label":null,"value":"5"} sets only value on the builder.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "label": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.label(stringAdapter.read(in));
                        break;
                    }
                    case "value": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.value(stringAdapter.read(in));
                        break;
                    }
                    // Keys other than "label" and "value" are skipped whole, so
                    // {"label":"a","value":"b","extra":[1,2]} still reads as label "a" and value
                    // "b".
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return result.build();
        }

        @Override
        public void write(JsonWriter out, LabelValue value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("label");
            // Both keys are always emitted, and a null label is written as an explicit JSON null,
            // subject to the JsonWriter's serializeNulls setting.
            if (value.label() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.label());
            }
            out.name("value");
            if (value.value() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.value());
            }
            out.endObject();
        }

        /**
         * Names the adapter by its target type for logging and debugging.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "LabelValue" + ")";
        }
    }
}
