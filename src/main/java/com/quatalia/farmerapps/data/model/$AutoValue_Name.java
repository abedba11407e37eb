/*
 * Holds a first and a last name, neither of which may be null, with equality and hashing over
 * both. It also converts a Name to and from JSON through Gson. GsonTypeAdapter.write emits first
 * and then last. read accepts the two keys in any order, skips unknown keys and JSON nulls, and
 * passes the two strings to AutoValue_Name.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The value layer of Name: both parts non-null, value equality, and the Gson adapter that reads
 * and writes {"first": ..., "last": ...}.
 */
abstract class $AutoValue_Name extends Name {

    private final String first;
    private final String last;

    /**
     * Throws NullPointerException naming the null part. first is checked before last, so with both
     * null the message is "Null first".
     */
    $AutoValue_Name(String first, String last) {
        if (first == null) {
            throw new NullPointerException("Null first");
        }
        this.first = first;
        if (last == null) {
            throw new NullPointerException("Null last");
        }
        this.last = last;
    }

    @Override
    public String first() {
        return first;
    }

    @Override
    public String last() {
        return last;
    }

    @Override
    public String toString() {
        return "Name{first=" + first + ", last=" + last + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Name) {
            Name that = (Name) o;
            // Plain String.equals is enough on this side because the constructor rules out null; a
            // null from another Name implementation just makes equals return false.
            return this.first.equals(that.first()) && this.last.equals(that.last());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each part, multiplies by 1000003 and then XORs in that part's hash,
        // wrapping on int overflow. first is mixed in before last, so swapping the two parts
        // generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= first.hashCode();
        h *= 1000003;
        h ^= last.hashCode();
        return h;
    }

    /** Reads and writes a Name as one JSON object; a missing part reads as "". */
    static final class GsonTypeAdapter extends TypeAdapter<Name> {
        private final TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            // Looked up once per adapter instance and reused for every first and last value.
            this.stringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Name object) throws IOException {
            // A null Name is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("first");
            stringAdapter.write(jsonWriter, object.first());
            jsonWriter.name("last");
            stringAdapter.write(jsonWriter, object.last());
            jsonWriter.endObject();
        }

        @Override
        public Name read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // These defaults stand when a key is absent, so {"first":"Ann"} builds a Name whose
            // last part keeps its default, and a missing key never reaches the constructor's null
            // check.
            String first = "";
            String last = "";
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A JSON null for any key is consumed and ignored, leaving that part at its
                // default rather than passing null to the constructor.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                if ("first".equals(name)) {
                    first = stringAdapter.read(jsonReader);
                } else if ("last".equals(name)) {
                    last = stringAdapter.read(jsonReader);
                } else {
                    // Unknown keys are skipped whole, including any nested object or array.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Name(first, last);
        }
    }
}
