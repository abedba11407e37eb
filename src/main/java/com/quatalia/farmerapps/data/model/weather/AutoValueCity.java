/*
 * Converts City values to and from JSON objects with the keys id, name, coord, country, population
 * and timezone, and supplies the constructor that passes field values up the class chain.
 * CityTypeAdapter keeps the Gson instance it was given and uses Gson's own adapters for Integer,
 * String and LatLng. Each of those adapters is fetched the first time it is needed and then cached
 * in a field. Writing emits the keys in a fixed order, while reading accepts them in any order,
 * skips null or unknown ones and feeds the rest into City.builder() before building.
 */
package com.quatalia.farmerapps.data.model.weather;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class AutoValueCity extends $$AutoValue_City {

    /**
     * Passes all six values, any of which may be null, unchanged to the superclass constructor.
     */
    AutoValueCity(
            Integer id,
            String name,
            LatLng coord,
            String country,
            Integer population,
            Integer timezone) {
        super(
                id,
                name,
                coord,
                country,
                population,
                timezone);
    }

    /**
     * City.typeAdapter creates one of these for each call, bound to the Gson passed in, and write
     * and read share the three cached delegate adapters below.
     */
    static final class CityTypeAdapter extends TypeAdapter<City> {

        /**
         * Source of the delegate adapters, so any adapter registered on this Gson for Integer,
         * String or LatLng is used in place of the default.
         */
        private final Gson gson;
        /**
         * Shared by id, population and timezone; it stays null until the first of those is written
         * or read, and is volatile so a thread sees an adapter stored by another.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by name and country, and filled on first use in the same way.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<LatLng> latLngAdapter;

        CityTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a JSON null for a null City, and otherwise one object with the six names in a
         * fixed order. A null field goes through nullValue, which the writer either emits as null
         * or drops together with its name, depending on its serializeNulls setting. Each name()
         * must be followed by exactly one value, which is why every branch writes either nullValue
         * or a delegate value.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, City object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field to a local so the check and the use see the same
                // adapter, asking Gson and storing the result only when none is cached yet.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("coord");
            if (object.coord() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LatLng> latLngAdapter = this.latLngAdapter;
                if (latLngAdapter == null) {
                    this.latLngAdapter = latLngAdapter = this.gson.getAdapter(LatLng.class);
                }
                latLngAdapter.write(jsonWriter, object.coord());
            }
            jsonWriter.name("country");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.country());
            }
            jsonWriter.name("population");
            if (object.population() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.population());
            }
            jsonWriter.name("timezone");
            if (object.timezone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.timezone());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null, and otherwise reads one object whose keys may come in any
         * order. A key whose value is null is consumed and skipped, leaving that builder field
         * unset, and an unknown key is skipped whole. For example,
         * {"id":7,"extra":[1,2],"name":null} sets only id. A repeated key calls its setter again,
         * so the last value read is the one built.
         */
        @SuppressWarnings("unchecked")
        @Override
        public City read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            City.Builder builder = City.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The null must be consumed here before continuing, or the reader would still sit
                // on that value and the next nextName call would fail.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.id(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.name(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "coord": {
                        TypeAdapter<LatLng> latLngAdapter = this.latLngAdapter;
                        if (latLngAdapter == null) {
                            this.latLngAdapter = latLngAdapter = this.gson.getAdapter(LatLng.class);
                        }
                        builder.coord(latLngAdapter.read(jsonReader));
                        break;
                    }
                    case "country": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder.country(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "population": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.population(integerAdapter.read(jsonReader));
                        break;
                    }
                    case "timezone": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder.timezone(integerAdapter.read(jsonReader));
                        break;
                    }
                    // skipValue consumes the whole value, nested objects and arrays included,
                    // which keeps the reader aligned on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Yields the fixed text TypeAdapter(City); the capacity of 30 only sizes the buffer.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(30);
            builder.append("TypeAdapter").append("(").append("City").append(")");
            return builder.toString();
        }
    }

}
