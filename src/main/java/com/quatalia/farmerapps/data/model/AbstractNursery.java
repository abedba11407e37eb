/*
 * Converts Nursery values to and from JSON objects through Gson, treating each of the twelve
 * properties as a string under a JSON key that matches its accessor name. AbstractNursery only
 * forwards its constructor arguments to $$AutoValue_Nursery, while the nested NurseryTypeAdapter
 * does the JSON work. On write, the adapter reads each accessor in a fixed order and emits one
 * named member per property. On read, it walks the object's members and feeds matching values into
 * a Nursery.Builder before calling build. Both directions share one lazily resolved string adapter
 * obtained from the Gson instance given at construction.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state or behaviour of its own; its only role here is to hold the constructor and the
 * nested JSON adapter.
 */
abstract class AbstractNursery extends $$AutoValue_Nursery {

    /**
     * Every parameter is a String and they are passed on by position, so reordering either list
     * would compile but silently store values under the wrong properties.
     */
    AbstractNursery(
            String nurseryId,
            String objId,
            String nurseryNr,
            String established,
            String panjang,
            String district,
            String lebar,
            String latitude,
            String longitude,
            String kapasitas,
            String certStatus,
            String photo) {
        super(
                nurseryId,
                objId,
                nurseryNr,
                established,
                panjang,
                district,
                lebar,
                latitude,
                longitude,
                kapasitas,
                certStatus,
                photo);
    }

    /**
     * Instances hold no per-call state beyond the cached string adapter, so one adapter can
     * serialize and parse any number of Nursery values in sequence.
     */
    static final class NurseryTypeAdapter extends TypeAdapter<Nursery> {
        /**
         * The Gson instance supplies the string adapter; it is kept so the lookup can be deferred
         * until the first non-null property is written or read.
         */
        private final Gson gson;
        // Resolved lazily on first use
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * Only stores the Gson reference; no adapter lookup happens here, so construction does no
         * work even if the adapter is never used.
         */
        NurseryTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Produces one JSON object with all twelve keys in a fixed order: nurseryId, objId,
         * nurseryNr, established, panjang, district, lebar, latitude, longitude, kapasitas,
         * certStatus, photo. For example, a Nursery whose only non-null property is district "X"
         * yields eleven keys paired with null plus "district":"X".
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Nursery object) throws IOException {
            // A null Nursery becomes a bare JSON null rather than an empty object, matching the
            // null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            {
                final String nurseryIdValue = object.nurseryId();
                // The key is written before the value check, so a null property still appears in
                // the output paired with an explicit null.
                jsonWriter.name("nurseryId");

                if (nurseryIdValue == null) {
                    jsonWriter.nullValue();
                } else {
                    // Reading the volatile field once into a local means the null check and the
                    // write call use the same reference, even if another thread assigns the field
                    // in between.
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        // The lookup result is stored back into the field so later properties and
                        // later calls skip the lookup. Concurrent first calls may each perform the
                        // lookup before one sees the other's assignment.
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, nurseryIdValue);
                }
            }

            {
                final String objIdValue = object.objId();
                jsonWriter.name("objId");

                if (objIdValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, objIdValue);
                }
            }

            {
                final String nurseryNrValue = object.nurseryNr();
                jsonWriter.name("nurseryNr");

                if (nurseryNrValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, nurseryNrValue);
                }
            }

            {
                final String establishedValue = object.established();
                jsonWriter.name("established");

                if (establishedValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, establishedValue);
                }
            }

            {
                final String panjangValue = object.panjang();
                jsonWriter.name("panjang");

                if (panjangValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, panjangValue);
                }
            }

            {
                final String districtValue = object.district();
                jsonWriter.name("district");

                if (districtValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, districtValue);
                }
            }

            {
                final String lebarValue = object.lebar();
                jsonWriter.name("lebar");

                if (lebarValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, lebarValue);
                }
            }

            {
                final String latitudeValue = object.latitude();
                jsonWriter.name("latitude");

                if (latitudeValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, latitudeValue);
                }
            }

            {
                final String longitudeValue = object.longitude();
                jsonWriter.name("longitude");

                if (longitudeValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, longitudeValue);
                }
            }

            {
                final String kapasitasValue = object.kapasitas();
                jsonWriter.name("kapasitas");

                if (kapasitasValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, kapasitasValue);
                }
            }

            {
                final String certStatusValue = object.certStatus();
                jsonWriter.name("certStatus");

                if (certStatusValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, certStatusValue);
                }
            }

            {
                final String photoValue = object.photo();
                jsonWriter.name("photo");

                if (photoValue == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> delegateString = this.stringAdapter;
                    if (delegateString == null) {
                        delegateString = this.stringAdapter = gson.getAdapter(String.class);
                    }
                    delegateString.write(jsonWriter, photoValue);
                }
            }
            // Closes the object opened by beginObject; every branch above writes exactly one name
            // and one value, keeping the writer's nesting balanced.
            jsonWriter.endObject();
        }

        /**
         * Accepts members in any order and ignores unknown keys. Returns null only for a top-level
         * JSON null; otherwise the result is whatever builder.build produces from the properties
         * that were set.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Nursery read(JsonReader jsonReader) throws IOException {
            // Consumes the null token so the reader advances past it before returning, instead of
            // leaving it for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // A fresh builder per call keeps values from one parsed object from leaking into the
            // next.
            final Nursery.Builder builder = Nursery.builder();

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String temp = jsonReader.nextName();
                // A member whose value is null is consumed and skipped, so its setter is never
                // called and the builder keeps whatever it held before. Because write emits null
                // for null properties, a round trip leaves those properties unset rather than
                // explicitly set to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so a key such as "NurseryId" falls through
                // to the default branch. If the same key appears twice, its setter runs again and
                // the later value replaces the earlier one.
                switch (temp) {
                    case "nurseryId": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        // The string adapter consumes exactly one value token here, leaving the
                        // reader positioned at the next member name for the loop's hasNext check.
                        builder.setNurseryId(temp2.read(jsonReader));
                        break;
                    }

                    case "objId": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setObjId(temp2.read(jsonReader));
                        break;
                    }

                    case "nurseryNr": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setNurseryNr(temp2.read(jsonReader));
                        break;
                    }

                    case "established": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setEstablished(temp2.read(jsonReader));
                        break;
                    }

                    case "panjang": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setPanjang(temp2.read(jsonReader));
                        break;
                    }

                    case "district": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setDistrict(temp2.read(jsonReader));
                        break;
                    }

                    case "lebar": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLebar(temp2.read(jsonReader));
                        break;
                    }

                    case "latitude": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLatitude(temp2.read(jsonReader));
                        break;
                    }

                    case "longitude": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLongitude(temp2.read(jsonReader));
                        break;
                    }

                    case "kapasitas": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setKapasitas(temp2.read(jsonReader));
                        break;
                    }

                    case "certStatus": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setCertStatus(temp2.read(jsonReader));
                        break;
                    }

                    case "photo": {
                        TypeAdapter<String> temp2 = this.stringAdapter;
                        if (temp2 == null) {
                            temp2 = this.stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setPhoto(temp2.read(jsonReader));
                        break;
                    }

                    // skipValue discards the whole value of an unrecognised key, including nested
                    // objects or arrays, so extra fields in the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject requires the reader to be at the object's closing brace, which holds once
            // hasNext reports no more members.
            jsonReader.endObject();
            // Parsing only decides which setters were called; what happens when a property was
            // never set is up to build.
            return builder.build();
        }

        /**
         * Returns the fixed text "TypeAdapter(Nursery)", identifying the adapter without exposing
         * the Gson instance or cached delegate.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Nursery" + ")";
        }
    }
}
