/*
 * Converts User values to and from JSON over fourteen string properties, four of which use JSON
 * keys that differ from their accessor names. write emits a fixed-order object using farmerid,
 * avatar, VillageName and VillageID for personExtID, foto, villageName and villageID. read accepts
 * those keys plus the alternates personExtID and foto, so its own output parses back. Both methods
 * share one string adapter fetched lazily from the Gson instance given at construction. Unknown
 * keys and null values are skipped on read, and a top-level null maps to a null User both ways.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract layer over the generated $$AutoValue_User that adds a forwarding constructor and the
 * nested Gson adapter.
 */
abstract class UserBase extends $$AutoValue_User {

    /**
     * Arguments are positional Strings passed straight to the superclass in the same order, so
     * reordering them compiles but mixes up fields.
     */
    UserBase(
            String name,
            String email,
            String handphone,
            String userName,
            String personExtID,
            String partnerId,
            String foto,
            String token,
            String groupname,
            String district,
            String subDistrict,
            String source,
            String villageName,
            String villageID) {
        super(
                name,
                email,
                handphone,
                userName,
                personExtID,
                partnerId,
                foto,
                token,
                groupname,
                district,
                subDistrict,
                source,
                villageName,
                villageID);
    }

    /**
     * Gson adapter for User; aside from the cached string adapter it keeps no state between calls.
     */
    static final class UserTypeAdapter extends TypeAdapter<User> {

        /**
         * Lazily filled cache of Gson's String adapter, shared by write and read; volatile so a
         * store made by one thread is seen by others.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Gson instance from which the string adapter is fetched on first use.
         */
        private final Gson gson;

        UserTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a User as one JSON object with keys in a fixed order, each key followed by either
         * a null or the string value. For a User with only personExtID "F1", the object starts
         * name null, email null, handphone null, userName null, farmerid "F1"; whether null pairs
         * appear in the output depends on the writer's serializeNulls setting.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final User object) throws IOException {
            // A null User becomes a bare JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                // Unlike read, this uses the volatile field directly: it checks it, may store
                // Gson's adapter into it, then reads it again for the write call; the class never
                // assigns null to it, so once set, later fields skip the lookup.
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.email());
            }
            jsonWriter.name("handphone");
            if (object.handphone() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.handphone());
            }
            jsonWriter.name("userName");
            if (object.userName() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.userName());
            }
            // Key farmerid carries personExtID; read accepts it as well as personExtID, so output
            // from this method parses back.
            jsonWriter.name("farmerid");
            if (object.personExtID() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.personExtID());
            }
            jsonWriter.name("partnerId");
            if (object.partnerId() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.partnerId());
            }
            // Written as avatar; read maps both avatar and foto into foto.
            jsonWriter.name("avatar");
            if (object.foto() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.foto());
            }
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.token());
            }
            jsonWriter.name("groupName");
            if (object.groupName() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.groupName());
            }
            jsonWriter.name("district");
            if (object.district() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.district());
            }
            jsonWriter.name("subDistrict");
            if (object.subDistrict() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.subDistrict());
            }
            jsonWriter.name("source");
            if (object.source() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.source());
            }
            // The two village keys start with a capital letter and read matches them
            // case-sensitively, so villageName spelled in lower case would be skipped on input.
            jsonWriter.name("VillageName");
            if (object.villageName() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.villageName());
            }
            jsonWriter.name("VillageID");
            if (object.villageID() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.villageID());
            }
            // Closes the object; an IOException from any field write propagates before this point.
            jsonWriter.endObject();
        }


        /**
         * Builds a User from a JSON object, routing each key to a builder method. Keys may arrive
         * in any order; null values and unrecognised keys are consumed without touching the
         * builder. Example: {"farmerid":"F1","foto":"a.png","VillageID":null,"age":30} sets
         * personExtID to "F1" and foto to "a.png", consumes the null for VillageID, skips 30 for
         * the unknown age, then builds.
         */
        @Override
        public User read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed and returned as a null User; any token that is neither
            // null nor an object makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            User.Builder builder = User.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null here keeps it away from the string adapter and makes an
                // explicit null behave like a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matched cases read the value and continue to the next name; a key matching no
                // case leaves the switch and its value is skipped below. A repeated key calls the
                // builder method again with the later value.
                switch (_name) {
                    case "name": {
                        // Copies the field into a local and fetches and stores Gson's string
                        // adapter only while it is still null; that adapter also accepts number
                        // and boolean tokens, so "name":12 yields "12".
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.name(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "email": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.email(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "handphone": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.handphone(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "userName": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.userName(typeAdapter.read(jsonReader));
                        continue;
                    }
                    // Two keys feed one property: farmerid, which write produces, and personExtID;
                    // if both appear, the builder method is called once for each, in input order.
                    case "farmerid":
                    case "personExtID": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.personExtID(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "partnerId": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.partnerId(typeAdapter.read(jsonReader));
                        continue;
                    }
                    // avatar, the key write emits, and foto both set the foto property.
                    case "avatar":
                    case "foto": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.foto(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "token": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.token(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "groupName": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.groupName(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "district": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.district(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "subDistrict": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.subDistrict(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "source": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.source(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "VillageName": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.villageName(typeAdapter.read(jsonReader));
                        continue;
                    }
                    case "VillageID": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            stringAdapter = typeAdapter;
                        }
                        builder.villageID(typeAdapter.read(jsonReader));
                        continue;
                    }
                }
                // Reached only for keys no case matched; skipValue drops the value, nested objects
                // or arrays included, leaving the reader at the next name or the closing brace.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // This adapter requires no key; the built User reflects only the non-null recognised
            // keys read above.
            return builder.build();
        }

        /**
         * Returns the fixed label TypeAdapter(User).
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "User" + ")";
        }
    }
}
