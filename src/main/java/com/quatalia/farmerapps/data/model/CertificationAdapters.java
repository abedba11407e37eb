/*
 * Converts Certification values to and from JSON objects with Gson, covering fourteen string
 * properties: seven value fields and seven matching lbl-prefixed fields. The abstract class only
 * passes its constructor arguments up to $$AutoValue_Certification; the real work is in the nested
 * TypeAdapter. Writing walks the accessors in a fixed key order. Reading fills a
 * Certification.Builder key by key in whatever order the JSON gives and then builds. Both
 * directions share one lazily fetched String adapter, kept on the adapter instance and reused
 * across calls.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Being abstract, this class is never instantiated directly; it adds no state or behaviour of its
 * own beyond the nested adapter and the constructor chain.
 */
abstract class CertificationAdapters extends $$AutoValue_Certification {

    /**
     * Every parameter is a String and they are passed positionally, so the order here must match
     * the superclass constructor exactly; swapping two of them would still compile but would
     * silently store each value under the other's property.
     */
    CertificationAdapters(final String certStandar, final String certHolder, final String certChAddress, final String certValidFromToDate, final String address, final String district, final String province, final String lblcertStandar, final String lblcertHolder, final String lblcertChAddress, final String lblcertValidFromToDate, final String lbladdress, final String lbldistrict, final String lblprovince) {
        super(certStandar, certHolder, certChAddress, certValidFromToDate, address, district, province, lblcertStandar, lblcertHolder, lblcertChAddress, lblcertValidFromToDate, lbladdress, lbldistrict, lblprovince);
    }

    /**
     * Apart from the cached String adapter, the adapter holds no per-call state, so one instance
     * can be reused for any number of reads and writes.
     */
    static final class CertificationTypeAdapter extends TypeAdapter<Certification> {

        /**
         * Consulted only to look up the String adapter, so whatever String handling is registered
         * on this Gson instance is the one applied to every field.
         */
        private final Gson gson;
        /**
         * Starts null and is filled the first time a non-null field is written or read. Two
         * threads may both see null and both fetch from gson, with the later store replacing the
         * earlier one; volatile makes a stored reference visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;

        CertificationTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits one JSON object whose keys follow the order of the statements below, which is also
         * the order of the constructor parameters.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final Certification object) throws IOException {
            // A null Certification becomes a JSON null rather than an empty object, which read()
            // turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each key is named even when its value is null. Whether a name/null pair such as
            // "certHolder":null actually appears in the output depends on the writer's
            // serializeNulls setting, which Gson turns off by default.
            jsonWriter.beginObject();
            jsonWriter.name("certStandar");
            if (object.certStandar() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local means the null check and the write use
                // the same reference, and the field is read only once in the common case where it
                // is already set.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                // Delegating to Gson's String adapter, not calling jsonWriter.value directly, lets
                // any String adapter registered on the Gson instance control the output.
                stringTypeAdapter.write(jsonWriter, object.certStandar());
            }
            // From here on, each property repeats the same pattern: name the key, write null or
            // fetch the cached adapter if needed, then delegate.
            jsonWriter.name("certHolder");
            if (object.certHolder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    this.stringAdapter = stringTypeAdapter2 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter2.write(jsonWriter, object.certHolder());
            }
            jsonWriter.name("certChAddress");
            if (object.certChAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                if (stringTypeAdapter3 == null) {
                    this.stringAdapter = stringTypeAdapter3 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter3.write(jsonWriter, object.certChAddress());
            }
            jsonWriter.name("certValidFromToDate");
            if (object.certValidFromToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                if (stringTypeAdapter4 == null) {
                    this.stringAdapter = stringTypeAdapter4 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter4.write(jsonWriter, object.certValidFromToDate());
            }
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                if (stringTypeAdapter5 == null) {
                    this.stringAdapter = stringTypeAdapter5 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter5.write(jsonWriter, object.address());
            }
            jsonWriter.name("district");
            if (object.district() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter6 = this.stringAdapter;
                if (stringTypeAdapter6 == null) {
                    this.stringAdapter = stringTypeAdapter6 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter6.write(jsonWriter, object.district());
            }
            jsonWriter.name("province");
            if (object.province() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter7 = this.stringAdapter;
                if (stringTypeAdapter7 == null) {
                    this.stringAdapter = stringTypeAdapter7 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter7.write(jsonWriter, object.province());
            }
            // The lbl-prefixed keys are written after the seven value keys and in the same
            // relative order. read() does not depend on this order.
            jsonWriter.name("lblcertStandar");
            if (object.lblcertStandar() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter8 = this.stringAdapter;
                if (stringTypeAdapter8 == null) {
                    this.stringAdapter = stringTypeAdapter8 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter8.write(jsonWriter, object.lblcertStandar());
            }
            jsonWriter.name("lblcertHolder");
            if (object.lblcertHolder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter9 = this.stringAdapter;
                if (stringTypeAdapter9 == null) {
                    this.stringAdapter = stringTypeAdapter9 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter9.write(jsonWriter, object.lblcertHolder());
            }
            jsonWriter.name("lblcertChAddress");
            if (object.lblcertChAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter10 = this.stringAdapter;
                if (stringTypeAdapter10 == null) {
                    this.stringAdapter = stringTypeAdapter10 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter10.write(jsonWriter, object.lblcertChAddress());
            }
            jsonWriter.name("lblcertValidFromToDate");
            if (object.lblcertValidFromToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter11 = this.stringAdapter;
                if (stringTypeAdapter11 == null) {
                    this.stringAdapter = stringTypeAdapter11 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter11.write(jsonWriter, object.lblcertValidFromToDate());
            }
            jsonWriter.name("lbladdress");
            if (object.lbladdress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter12 = this.stringAdapter;
                if (stringTypeAdapter12 == null) {
                    this.stringAdapter = stringTypeAdapter12 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter12.write(jsonWriter, object.lbladdress());
            }
            jsonWriter.name("lbldistrict");
            if (object.lbldistrict() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter13 = this.stringAdapter;
                if (stringTypeAdapter13 == null) {
                    this.stringAdapter = stringTypeAdapter13 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter13.write(jsonWriter, object.lbldistrict());
            }
            jsonWriter.name("lblprovince");
            if (object.lblprovince() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter14 = this.stringAdapter;
                if (stringTypeAdapter14 == null) {
                    this.stringAdapter = stringTypeAdapter14 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter14.write(jsonWriter, object.lblprovince());
            }
            // Closing the object here pairs with beginObject above; an exception thrown by any
            // field write leaves the object unclosed in the writer.
            jsonWriter.endObject();
        }

        /**
         * Accepts either JSON null or an object. Keys may come in any order, and keys that are
         * missing, null or unknown do not stop the read.
         */
        @Override
        public Certification read(final JsonReader jsonReader) throws IOException {
            // Consumes the null token before returning, so the reader is positioned after it, just
            // as it would be after reading a value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Fails with an exception if the next token is not the start of an object, for example
            // when the JSON holds a bare string or an array where a certification is expected.
            jsonReader.beginObject();
            // Despite its name, this local is the builder for the whole object. Properties never
            // set on it keep whatever default the builder has when build() runs.
            final Certification.Builder certStandar = Certification.builder();
            // Runs once per member of the object. If a key appears twice, its setter is called
            // again, so the later value is the one passed last.
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // An explicit null is consumed but no setter is called, so {"address":null} and an
                // object with no address key leave the builder in the same state.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Matching is exact and case-sensitive. "CertStandar" or "cert_standar" does
                    // not match a case and falls through to the default branch.
                    switch (nextName) {
                        case "certStandar": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                            }
                            // Each case reads exactly one value and then uses continue to jump to
                            // the next member. This bypasses the skipValue below, which would
                            // otherwise consume the following member as well.
                            certStandar.setCertStandar(stringTypeAdapter.read(jsonReader));
                            continue;
                        }
                        case "certHolder": {
                            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                            if (stringTypeAdapter2 == null) {
                                this.stringAdapter = stringTypeAdapter2 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setCertHolder(stringTypeAdapter2.read(jsonReader));
                            continue;
                        }
                        case "certChAddress": {
                            TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                            if (stringTypeAdapter3 == null) {
                                this.stringAdapter = stringTypeAdapter3 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setCertChAddress(stringTypeAdapter3.read(jsonReader));
                            continue;
                        }
                        case "certValidFromToDate": {
                            TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                            if (stringTypeAdapter4 == null) {
                                this.stringAdapter = stringTypeAdapter4 = this.gson.getAdapter(String.class);
                            }
                            // Like every other property, the validity text is stored as the string
                            // read, with no parsing into a date or range here.
                            certStandar.setCertValidFromToDate(stringTypeAdapter4.read(jsonReader));
                            continue;
                        }
                        case "address": {
                            TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                            if (stringTypeAdapter5 == null) {
                                this.stringAdapter = stringTypeAdapter5 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setAddress(stringTypeAdapter5.read(jsonReader));
                            continue;
                        }
                        case "district": {
                            TypeAdapter<String> stringTypeAdapter6 = this.stringAdapter;
                            if (stringTypeAdapter6 == null) {
                                this.stringAdapter = stringTypeAdapter6 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setDistrict(stringTypeAdapter6.read(jsonReader));
                            continue;
                        }
                        case "province": {
                            TypeAdapter<String> stringTypeAdapter7 = this.stringAdapter;
                            if (stringTypeAdapter7 == null) {
                                this.stringAdapter = stringTypeAdapter7 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setProvince(stringTypeAdapter7.read(jsonReader));
                            continue;
                        }
                        case "lblcertStandar": {
                            TypeAdapter<String> stringTypeAdapter8 = this.stringAdapter;
                            if (stringTypeAdapter8 == null) {
                                this.stringAdapter = stringTypeAdapter8 = this.gson.getAdapter(String.class);
                            }
                            // The lbl-prefixed keys are independent setters; a label can be set
                            // while its matching value is absent, and the reverse.
                            certStandar.setLblcertStandar(stringTypeAdapter8.read(jsonReader));
                            continue;
                        }
                        case "lblcertHolder": {
                            TypeAdapter<String> stringTypeAdapter9 = this.stringAdapter;
                            if (stringTypeAdapter9 == null) {
                                this.stringAdapter = stringTypeAdapter9 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setLblcertHolder(stringTypeAdapter9.read(jsonReader));
                            continue;
                        }
                        case "lblcertChAddress": {
                            TypeAdapter<String> stringTypeAdapter10 = this.stringAdapter;
                            if (stringTypeAdapter10 == null) {
                                this.stringAdapter = stringTypeAdapter10 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setLblcertChAddress(stringTypeAdapter10.read(jsonReader));
                            continue;
                        }
                        case "lblcertValidFromToDate": {
                            TypeAdapter<String> stringTypeAdapter11 = this.stringAdapter;
                            if (stringTypeAdapter11 == null) {
                                this.stringAdapter = stringTypeAdapter11 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setLblcertValidFromToDate(stringTypeAdapter11.read(jsonReader));
                            continue;
                        }
                        case "lbladdress": {
                            TypeAdapter<String> stringTypeAdapter12 = this.stringAdapter;
                            if (stringTypeAdapter12 == null) {
                                this.stringAdapter = stringTypeAdapter12 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setLbladdress(stringTypeAdapter12.read(jsonReader));
                            continue;
                        }
                        case "lbldistrict": {
                            TypeAdapter<String> stringTypeAdapter13 = this.stringAdapter;
                            if (stringTypeAdapter13 == null) {
                                this.stringAdapter = stringTypeAdapter13 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setLbldistrict(stringTypeAdapter13.read(jsonReader));
                            continue;
                        }
                        case "lblprovince": {
                            TypeAdapter<String> stringTypeAdapter14 = this.stringAdapter;
                            if (stringTypeAdapter14 == null) {
                                this.stringAdapter = stringTypeAdapter14 = this.gson.getAdapter(String.class);
                            }
                            certStandar.setLblprovince(stringTypeAdapter14.read(jsonReader));
                            continue;
                        }
                        // An unknown key breaks out of the switch instead of continuing, so
                        // control reaches skipValue with that key's value still unread.
                        default:
                            break;
                    }
                    // Discards the whole value, however deeply nested. For
                    // {"extra":{"a":[1,2]},"district":"X"}, all of "extra" is skipped and the next
                    // iteration reads "district".
                    jsonReader.skipValue();
                }
            }
            // Requires that every member was consumed; the loop guarantees this because each
            // branch either reads, nulls or skips exactly one value.
            jsonReader.endObject();
            // build() runs even when no key matched, so an empty JSON object {} is passed to
            // build() with no properties set.
            return certStandar.build();
        }

        @Override
        public String toString() {
            // A fixed label used only when the adapter is printed, for example in logs or
            // exception messages. It contains no field values.
            return "TypeAdapter(" + "Certification" + ")";
        }
    }

}
