/*
 * Adds a hand-written Gson TypeAdapter for KpKeyVal, a pair of strings named value and key: read
 * walks one JSON object and builds an AutoValue_KpKeyVal from what it found, and write emits the
 * same two names, so what write produces is what read expects.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class KpKeyValBase extends $$AutoValue_KpKeyVal {

    /**
     * Passes value before key, the same order read uses when it calls the AutoValue_KpKeyVal
     * constructor.
     */
    KpKeyValBase(String value, String key) {
        super(value, key);
    }

    // Gson adapter that reads and writes KpKeyVal as JSON.
    static public final class KpKeyValTypeAdapter extends TypeAdapter<KpKeyVal> {

        private final TypeAdapter<String> valueAdapter;
        private final TypeAdapter<String> keyAdapter;

        /**
         * Both delegates are Gson's String adapter, looked up once per adapter instance instead of
         * on every read or write.
         */
        public KpKeyValTypeAdapter(Gson gson) {
            this.valueAdapter = gson.getAdapter(String.class);
            this.keyAdapter = gson.getAdapter(String.class);
        }

        @Override
        public KpKeyVal read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();

            String value = null;
            String key = null;

            while (jsonReader.hasNext()) {
                String UID = jsonReader.nextName();
                // A JSON null is skipped before the switch, so that local keeps its Java null; for
                // example {"key":null,"value":"a"} reaches the constructor as value "a" and key
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (UID) {
                    case "value":
                        value = valueAdapter.read(jsonReader);
                        break;
                    case "key":
                        key = keyAdapter.read(jsonReader);
                        break;
                    // Unknown names have their values consumed and dropped, which leaves the
                    // reader on the next name instead of failing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_KpKeyVal(value ,key);
        }

        @Override
        public void write(JsonWriter jsonWriter, KpKeyVal keyval) throws IOException {
            jsonWriter.beginObject();

            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, keyval.value());

            jsonWriter.name("key");
            keyAdapter.write(jsonWriter, keyval.key());

            jsonWriter.endObject();
        }
    }
}
