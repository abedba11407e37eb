/*
 * Converts CollectorQuota values to and from JSON objects holding four string fields, using Gson's
 * streaming reader and writer. Writing emits the keys date, quota, lbldate and lblquota in that
 * fixed order. Reading accepts them in any order, drops null values and unknown keys, and fills a
 * CollectorQuota builder. Both directions share one String adapter, fetched lazily from the Gson
 * instance and cached in a volatile field. The outer abstract class only hands its four strings,
 * in the same order, to its superclass constructor.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class CollectorQuotaAdapters extends $$AutoValue_CollectorQuota {
    CollectorQuotaAdapters(
            final String date,
            final String quota,
            final String lbldate,
            final String lblquota) {
        super(
            date, quota, lbldate, lblquota);
    }

    static final class CollectorQuotaTypeAdapter extends TypeAdapter<CollectorQuota> {


		/**
		 * Starts null and is filled on first use by whichever of read or write needs it. Volatile
		 * lets other threads see a stored adapter; if two threads race, both fetch one and the
		 * later store simply overwrites the earlier.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		/**
		 * Used only to look up the String adapter, so it must be non-null before the first
		 * non-null field is read or written.
		 */
		private final Gson gson;
        
        CollectorQuotaTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        
        @Override
        public void write(JsonWriter jsonWriter, CollectorQuota object) throws IOException {
            // A null quota becomes a JSON null literal rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("date");
            // A null field is still written under its key, so the output always has all four keys;
            // with only quota set to "5" it is
            // {"date":null,"quota":"5","lbldate":null,"lblquota":null}.
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the write use
                // the same value.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.date());
            }
            jsonWriter.name("quota");
            if (object.quota() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.quota());
            }
            jsonWriter.name("lbldate");
            if (object.lbldate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.lbldate());
            }
            jsonWriter.name("lblquota");
            if (object.lblquota() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.lblquota());
            }
            jsonWriter.endObject();
        }
        
        
    
        @Override
        public CollectorQuota read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null instead of failing at beginObject.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            CollectorQuota.Builder builder = CollectorQuota.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed without calling any setter, so that field keeps
                // whatever the builder starts with.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; "Date" falls through to the default
                // branch.
                switch (name) {
                    
                    case "date":
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        builder.setDate(adapter.read(jsonReader));
                        // Skips the rest of the loop body and goes on to read the next key.
                        continue;
                    case "quota":
                        TypeAdapter<String> adapter2 = this.stringAdapter;
                        if (adapter2 == null) {
                            adapter2 = gson.getAdapter(String.class);
                            this.stringAdapter = adapter2;
                        }
                        builder.setQuota(adapter2.read(jsonReader));
                        continue;
                    case "lbldate":
                        TypeAdapter<String> adapter3 = this.stringAdapter;
                        if (adapter3 == null) {
                            adapter3 = gson.getAdapter(String.class);
                            this.stringAdapter = adapter3;
                        }
                        builder.setLbldate(adapter3.read(jsonReader));
                        continue;
                    case "lblquota":
                        TypeAdapter<String> adapter4 = this.stringAdapter;
                        if (adapter4 == null) {
                            adapter4 = gson.getAdapter(String.class);
                            this.stringAdapter = adapter4;
                        }
                        builder.setLblquota(adapter4.read(jsonReader));
                        continue;
                    default:
                        // Consumes the whole value of an unrecognised key, including any nested
                        // object or array, so the next nextName call lands on a key.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace once every key has been read, leaving the reader after
            // this object.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            // Gives the adapter a readable name in logs and error messages.
            return "TypeAdapter(" + "CollectorQuota" + ")";
        }
    }
}
