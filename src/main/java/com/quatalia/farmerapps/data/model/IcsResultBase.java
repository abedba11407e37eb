/*
 * Converts IcsResult values to and from JSON objects whose keys are the fourteen property names:
 * seven data strings and seven matching strings prefixed "lbl". IcsResultBase passes its
 * constructor arguments straight to $$AutoValue_IcsResult, and the nested IcsResultTypeAdapter
 * does the JSON work. Its read method streams one object's members into an IcsResult.Builder and
 * builds the value at the end, while write emits every property in a fixed order. Both directions
 * share one String adapter, fetched lazily from the Gson instance passed in at construction.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no fields of its own; it forwards construction upward and holds the nested JSON adapter.
 */
abstract class IcsResultBase extends $$AutoValue_IcsResult {

    /**
     * Arguments are passed through by position, so this order must stay identical to the super
     * constructor's parameter order; swapping two String parameters would still compile and would
     * silently exchange the values.
     */
    IcsResultBase(String farmerId, String farmerName, String gardenNr, String surveyNr, String surveyTxt, String icsDate, String icsResult, String lblfarmerId, String lblfarmerName, String lblgardenNr, String lblsurveyNr, String lblsurveyTxt, String lblicsDate, String lblicsResult) {
        super(farmerId, farmerName, gardenNr, surveyNr, surveyTxt, icsDate, icsResult, lblfarmerId, lblfarmerName, lblgardenNr, lblsurveyNr, lblsurveyTxt, lblicsDate, lblicsResult);
    }

    /**
     * Its only state is the Gson reference and the cached String adapter, so one instance can be
     * reused for many read and write calls. The Gson must be non-null, because every string field
     * is delegated to gson.getAdapter(String.class) on first use.
     */
    static final class IcsResultTypeAdapter extends TypeAdapter<IcsResult> {
        /**
         * Filled on first use by either read or write and then reused. It is volatile so that a
         * thread seeing a non-null reference sees a fully published adapter. Each use copies it to
         * a local first, so the null check and the call work on the same reference.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Source of the String adapter; keeping it lets the lookup wait until a string value is
         * actually read or written.
         */
        private final Gson gson;
        IcsResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        @SuppressWarnings("unchecked")
        public IcsResult read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object yields a null IcsResult instead of an
            // exception. nextNull consumes the token so the caller's reader stays correctly
            // positioned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Values are collected in a builder because members may arrive in any order;
            // {"icsDate":"x","farmerId":"y"} sets icsDate and then farmerId, and gives the same
            // result as the reverse order.
            IcsResult.Builder result = IcsResult.builder();
            while (in.hasNext()) {
                String _name = in.nextName();
                // A member whose value is JSON null is consumed and ignored, so its builder setter
                // is never called. Because write emits explicit nulls, a null property written out
                // reads back as an unset builder field.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively. Each recognised key calls its
                // setter once per occurrence, so a key repeated in the same object calls the
                // setter again with the later value.
                switch (_name) {
                    case "farmerId": {
                        // Every case uses the same cache pattern: read the volatile field once,
                        // fetch from Gson only if it is still null, then use the local copy. Two
                        // threads racing here may both call getAdapter, which only costs an extra
                        // lookup.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setFarmerId(stringAdapter.read(in));
                        break;
                    }
                    case "farmerName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setFarmerName(stringAdapter.read(in));
                        break;
                    }
                    case "gardenNr": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setGardenNr(stringAdapter.read(in));
                        break;
                    }
                    case "surveyNr": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setSurveyNr(stringAdapter.read(in));
                        break;
                    }
                    case "surveyTxt": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setSurveyTxt(stringAdapter.read(in));
                        break;
                    }
                    case "icsDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setIcsDate(stringAdapter.read(in));
                        break;
                    }
                    case "icsResult": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setIcsResult(stringAdapter.read(in));
                        break;
                    }
                    case "lblfarmerId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setLblfarmerId(stringAdapter.read(in));
                        break;
                    }
                    case "lblfarmerName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setLblfarmerName(stringAdapter.read(in));
                        break;
                    }
                    case "lblgardenNr": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setLblgardenNr(stringAdapter.read(in));
                        break;
                    }
                    case "lblsurveyNr": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setLblsurveyNr(stringAdapter.read(in));
                        break;
                    }
                    case "lblsurveyTxt": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setLblsurveyTxt(stringAdapter.read(in));
                        break;
                    }
                    case "lblicsDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setLblicsDate(stringAdapter.read(in));
                        break;
                    }
                    case "lblicsResult": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        result.setLblicsResult(stringAdapter.read(in));
                        break;
                    }
                    // An unrecognised key has its whole value skipped, including any nested object
                    // or array, so extra members in the payload do not break parsing and the
                    // reader is left at the next name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // Reached only after hasNext returns false, which means every member, known or
            // unknown, has been consumed; endObject would fail if a value had been left unread.
            in.endObject();
            // Properties that were absent from the JSON or given as null reach build() unset.
            return result.build();
        }

        @Override
        public void write(JsonWriter out, IcsResult value) throws IOException {
            // Mirrors the null handling in read: a null IcsResult is written as a JSON null
            // literal rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            // All fourteen names are written, in this fixed order, whichever properties are set,
            // so consumers of this output always see the same key order.
            out.beginObject();
            out.name("farmerId");
            // A null property is written as its name plus nullValue. With Gson's JsonWriter,
            // whether that pair actually appears depends on the writer's serializeNulls setting,
            // and read ignores a null value either way.
            if (value.farmerId() == null) {
                out.nullValue();
            } else {
                // Only non-null strings go through the cached adapter, so the lookup waits until
                // the first non-null property is written.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.farmerId());
            }
            out.name("farmerName");
            if (value.farmerName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.farmerName());
            }
            out.name("gardenNr");
            if (value.gardenNr() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.gardenNr());
            }
            out.name("surveyNr");
            if (value.surveyNr() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.surveyNr());
            }
            out.name("surveyTxt");
            if (value.surveyTxt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.surveyTxt());
            }
            out.name("icsDate");
            if (value.icsDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.icsDate());
            }
            out.name("icsResult");
            if (value.icsResult() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.icsResult());
            }
            out.name("lblfarmerId");
            if (value.lblfarmerId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.lblfarmerId());
            }
            out.name("lblfarmerName");
            if (value.lblfarmerName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.lblfarmerName());
            }
            out.name("lblgardenNr");
            if (value.lblgardenNr() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.lblgardenNr());
            }
            out.name("lblsurveyNr");
            if (value.lblsurveyNr() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.lblsurveyNr());
            }
            out.name("lblsurveyTxt");
            if (value.lblsurveyTxt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.lblsurveyTxt());
            }
            out.name("lblicsDate");
            if (value.lblicsDate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.lblicsDate());
            }
            // This is the last key written. A property added to IcsResult needs a matching case in
            // read and a name/value block here; without both it is left out of the JSON.
            out.name("lblicsResult");
            if (value.lblicsResult() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.lblicsResult());
            }
            // Closes the object opened at the start of write; beginObject and endObject must stay
            // paired or JsonWriter throws on the mismatched nesting.
            out.endObject();
        }

        /**
         * Gives the adapter a readable name in logs and debugger views instead of the default
         * Object.toString form.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "IcsResult" + ")";
        }
    }
}
