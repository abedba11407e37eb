/*
 * Converts user records between the User2 type and JSON through Gson. The nested adapter's write
 * method emits thirty keys from User2 accessors, one fixed key per accessor and always in the same
 * order. Its read method maps one to three spellings of each key onto the matching User2.Builder
 * setter. Both directions fetch the String and Double adapters from the injected Gson lazily and
 * keep them in volatile fields shared across calls and threads. The outer abstract class only
 * forwards thirty constructor values, in order, to its superclass.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private and abstract, so it is never instantiated directly. It declares no state of its
 * own; it passes construction through to its superclass and hosts the nested adapter.
 */
abstract class UserModel extends $$AutoValue_User2 {

    /**
     * Takes thirty values in the same order as the accessors the adapter writes: twenty-eight
     * Strings plus latitude and longitude as nullable Doubles.
     */
    UserModel(String userName, String name, String address, String phone, String email, String birthDate,
            String gender, String provinceName, String districtName, String subDistrictName, String villageName,
            Double latitude, Double longitude, String foto, String groupName, String commodityName,
            String supplierId, String supplierType, String supplierCode, String farmerType, String handphoneType,
            String isCertType, String partnerId, String villageID, String personID, String personExtID,
            String language, String nik, String token, String statusCode) {
        // Arguments are forwarded positionally with no checks or defaults. Almost every parameter
        // is a String, so swapping two of them still compiles but stores each value under the
        // wrong field. Any change to this order must match the superclass constructor exactly.
        super(userName, name, address, phone, email, birthDate, gender, provinceName, districtName, subDistrictName,
                villageName, latitude, longitude, foto, groupName, commodityName, supplierId, supplierType,
                supplierCode, farmerType, handphoneType, isCertType, partnerId, villageID, personID, personExtID,
                language, nik, token, statusCode);
    }

    /**
     * Serializes and deserializes User2 as a flat JSON object; nested objects and arrays are only
     * ever skipped on read, never produced. One instance can serve many calls, because its only
     * mutable state is the two cached delegate adapters.
     */
    static final class UserTypeAdapter extends TypeAdapter<User2> {
        /**
         * Source of the delegate adapters for String and Double. Reusing it means any custom
         * String or Double adapter registered on this Gson also applies inside this adapter.
         */
        private final Gson gson;
        /**
         * Filled on the first String field that is written or read, then reused. If two threads
         * both see null, each fetches an adapter from the same Gson and the last write wins;
         * either result works, so the race only costs a repeated lookup. Volatile makes a stored
         * adapter visible to other threads once assigned.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Same lazy caching as string_adapter, used only for latitude and longitude. It stays null
         * until the first non-null coordinate is written or read.
         */
        private volatile TypeAdapter<Double> double__adapter;

        /**
         * Stores the Gson instance only; no adapters are resolved here. Lookups are deferred until
         * the first field that needs them.
         */
        UserTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object whose key order is fixed by the order of the blocks below. A null
         * field produces a JSON null under its key, unless the writer has serializeNulls turned
         * off, in which case JsonWriter drops both the name and the value. Every key this method
         * writes is also accepted by read, so its output can be read back.
         */
        public void write(JsonWriter jsonWriter, User2 object) throws IOException {
            // A null User2 becomes a bare JSON null rather than an empty object. read maps that
            // null token back to a null result.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each name call below must come before exactly one value; writing a name without a
            // value, or two values in a row, makes JsonWriter throw IllegalStateException.
            jsonWriter.beginObject();
            // The written key is lower-case "username", while read accepts both "username" and
            // "userName". Changing a key here without adding it to read's switch would break
            // round-tripping.
            jsonWriter.name("username");
            if (object.userName() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local so it is read once per use. That one
                // reference is then checked for null and used for the call. Every block below
                // repeats this same pattern.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.userName());
            }
            // The name() accessor is written under "PersonName". read also accepts "Name" and
            // "name" for this same builder setter.
            jsonWriter.name("PersonName");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("Address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.address());
            }
            // phone() goes out as "Handphone". A consumer that expects a "phone" key will not find
            // one, even though read accepts both spellings.
            jsonWriter.name("Handphone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.phone());
            }
            jsonWriter.name("Email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.email());
            }
            jsonWriter.name("DateOfBirthDate");
            if (object.birthDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.birthDate());
            }
            jsonWriter.name("Gender");
            if (object.gender() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.gender());
            }
            jsonWriter.name("ProvinceName");
            if (object.provinceName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.provinceName());
            }
            jsonWriter.name("DistrictName");
            if (object.districtName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.districtName());
            }
            jsonWriter.name("SubDistrictName");
            if (object.subDistrictName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.subDistrictName());
            }
            jsonWriter.name("VillageName");
            if (object.villageName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.villageName());
            }
            // Coordinates go through Gson's Double adapter, so they appear as JSON numbers, for
            // example -6.2 rather than "-6.2". With Gson's default settings a NaN or infinite
            // value makes the write fail with IllegalArgumentException, unless special
            // floating-point values are enabled on the Gson instance.
            jsonWriter.name("Latitude");
            if (object.latitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double__adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double_adapter;
                }
                double_adapter.write(jsonWriter, object.latitude());
            }
            jsonWriter.name("Longitude");
            if (object.longitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double__adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double__adapter = double_adapter;
                }
                double_adapter.write(jsonWriter, object.longitude());
            }
            jsonWriter.name("Foto");
            if (object.foto() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.foto());
            }
            jsonWriter.name("GroupName");
            if (object.groupName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.groupName());
            }
            // commodityName() goes out under the short key "commodity". read maps both "commodity"
            // and "commodityName" back to the same setter.
            jsonWriter.name("commodity");
            if (object.commodityName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.commodityName());
            }
            jsonWriter.name("SupplierID");
            if (object.supplierId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.supplierId());
            }
            jsonWriter.name("SupplierType");
            if (object.supplierType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.supplierType());
            }
            jsonWriter.name("SupplierCode");
            if (object.supplierCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.supplierCode());
            }
            jsonWriter.name("FarmerType");
            if (object.farmerType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.farmerType());
            }
            jsonWriter.name("HandphoneType");
            if (object.handphoneType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.handphoneType());
            }
            jsonWriter.name("IsCertType");
            if (object.isCertType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.isCertType());
            }
            jsonWriter.name("PartnerID");
            if (object.partnerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.partnerId());
            }
            jsonWriter.name("VillageID");
            if (object.villageID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.villageID());
            }
            jsonWriter.name("PersonID");
            if (object.personID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.personID());
            }
            jsonWriter.name("PersonExtID");
            if (object.personExtID() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.personExtID());
            }
            // "language" is one of only two keys that read accepts in a single spelling.
            // Capitalising this key would make read skip it as unknown.
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.language());
            }
            jsonWriter.name("NIK");
            if (object.nik() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.nik());
            }
            // "token" is written as-is with no masking, so it appears in plain text in any JSON
            // this adapter produces.
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.token());
            }
            // StatusCode is the last field written. Moving blocks changes the key order of the
            // output but not what read accepts, because read matches keys by name rather than
            // position.
            jsonWriter.name("StatusCode");
            if (object.statusCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.statusCode());
            }
            // Closes the object opened at the top. Without this call the writer is left mid-object
            // and the JSON it produces is incomplete.
            jsonWriter.endObject();
        }

        // Accepts several spellings of each key; unknown keys are skipped.
        public User2 read(JsonReader jsonReader) throws IOException {
            // Peeking first lets a JSON null map to a null User2 instead of failing in
            // beginObject. Any other non-object token, such as an array or a string, still reaches
            // beginObject and throws IllegalStateException.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Starts from an empty builder. Fields whose keys never appear, or arrive as JSON
            // null, are never set here, so what build() does with them is decided by
            // User2.Builder.
            jsonReader.beginObject();
            User2.Builder builder = User2.builder();
            // Keys are handled in whatever order they arrive, so input order does not matter. If a
            // field appears twice, for example "Email" and then "email", its setter is called
            // twice and the later value is the one passed last.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // An explicit JSON null is consumed and dropped before the switch, so no setter is
                // ever called with null. {"Email": null} therefore leaves email exactly as if the
                // key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Matching is exact and case-sensitive. "Address" and "address" both reach
                    // builder.address, but "ADDRESS" falls to default and is skipped. The String
                    // adapter reads a number token as text, so "PersonID": 123 sets personID to
                    // "123".
                    switch (nextName) {
                        case "Address":
                        case "address":
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            builder.address(string_adapter.read(jsonReader));
                            // Every case ends with break; dropping one would fall through into the
                            // next case and pass the following setter a second value read from the
                            // stream, which would desynchronise the reader.
                            break;
                        case "DateOfBirthDate":
                        case "birthDate":
                            TypeAdapter<String> string_adapter2 = this.string_adapter;
                            if (string_adapter2 == null) {
                                string_adapter2 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter2;
                            }
                            builder.birthDate(string_adapter2.read(jsonReader));
                            break;
                        case "Email":
                        case "email":
                            TypeAdapter<String> string_adapter3 = this.string_adapter;
                            if (string_adapter3 == null) {
                                string_adapter3 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter3;
                            }
                            builder.email(string_adapter3.read(jsonReader));
                            break;
                        case "Gender":
                        case "gender":
                            TypeAdapter<String> string_adapter4 = this.string_adapter;
                            if (string_adapter4 == null) {
                                string_adapter4 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter4;
                            }
                            builder.gender(string_adapter4.read(jsonReader));
                            break;
                        case "Foto":
                        case "foto":
                            TypeAdapter<String> string_adapter5 = this.string_adapter;
                            if (string_adapter5 == null) {
                                string_adapter5 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter5;
                            }
                            builder.foto(string_adapter5.read(jsonReader));
                            break;
                        case "FarmerType":
                        case "farmerType":
                            TypeAdapter<String> string_adapter6 = this.string_adapter;
                            if (string_adapter6 == null) {
                                string_adapter6 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter6;
                            }
                            builder.farmerType(string_adapter6.read(jsonReader));
                            break;
                        case "GroupName":
                        case "groupName":
                            TypeAdapter<String> string_adapter7 = this.string_adapter;
                            if (string_adapter7 == null) {
                                string_adapter7 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter7;
                            }
                            builder.groupName(string_adapter7.read(jsonReader));
                            break;
                        case "HandphoneType":
                        case "handphoneType":
                            TypeAdapter<String> string_adapter8 = this.string_adapter;
                            if (string_adapter8 == null) {
                                string_adapter8 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter8;
                            }
                            builder.handphoneType(string_adapter8.read(jsonReader));
                            break;
                        case "IsCertType":
                        case "isCertType":
                            TypeAdapter<String> string_adapter9 = this.string_adapter;
                            if (string_adapter9 == null) {
                                string_adapter9 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter9;
                            }
                            builder.isCertType(string_adapter9.read(jsonReader));
                            break;
                        // Gson's Double adapter also accepts a quoted number, so "Latitude":
                        // "-6.2" and "Latitude": -6.2 both set latitude to -6.2. A non-numeric
                        // string makes the read throw instead of being skipped.
                        case "Latitude":
                        case "latitude":
                            TypeAdapter<Double> double_adapter = this.double__adapter;
                            if (double_adapter == null) {
                                double_adapter = this.gson.getAdapter(Double.class);
                                this.double__adapter = double_adapter;
                            }
                            builder.latitude(double_adapter.read(jsonReader));
                            break;
                        case "Longitude":
                        case "longitude":
                            TypeAdapter<Double> double_adapter2 = this.double__adapter;
                            if (double_adapter2 == null) {
                                double_adapter2 = this.gson.getAdapter(Double.class);
                                this.double__adapter = double_adapter2;
                            }
                            builder.longitude(double_adapter2.read(jsonReader));
                            break;
                        case "NIK":
                        case "nik":
                            TypeAdapter<String> string_adapter10 = this.string_adapter;
                            if (string_adapter10 == null) {
                                string_adapter10 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter10;
                            }
                            builder.nik(string_adapter10.read(jsonReader));
                            break;
                        // This is the only field with three spellings. "Name", "PersonName" and
                        // "name" all call builder.name, so an object that has both "Name" and
                        // "PersonName" keeps whichever one comes later.
                        case "Name":
                        case "PersonName":
                        case "name":
                            TypeAdapter<String> string_adapter11 = this.string_adapter;
                            if (string_adapter11 == null) {
                                string_adapter11 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter11;
                            }
                            builder.name(string_adapter11.read(jsonReader));
                            break;
                        case "PartnerID":
                        case "partnerId":
                            TypeAdapter<String> string_adapter12 = this.string_adapter;
                            if (string_adapter12 == null) {
                                string_adapter12 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter12;
                            }
                            builder.partnerId(string_adapter12.read(jsonReader));
                            break;
                        case "PersonExtID":
                        case "personExtID":
                            TypeAdapter<String> string_adapter13 = this.string_adapter;
                            if (string_adapter13 == null) {
                                string_adapter13 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter13;
                            }
                            builder.personExtID(string_adapter13.read(jsonReader));
                            break;
                        case "PersonID":
                        case "personID":
                            TypeAdapter<String> string_adapter14 = this.string_adapter;
                            if (string_adapter14 == null) {
                                string_adapter14 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter14;
                            }
                            builder.personID(string_adapter14.read(jsonReader));
                            break;
                        case "Handphone":
                        case "phone":
                            TypeAdapter<String> string_adapter15 = this.string_adapter;
                            if (string_adapter15 == null) {
                                string_adapter15 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter15;
                            }
                            builder.phone(string_adapter15.read(jsonReader));
                            break;
                        case "StatusCode":
                        case "statusCode":
                            TypeAdapter<String> string_adapter16 = this.string_adapter;
                            if (string_adapter16 == null) {
                                string_adapter16 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter16;
                            }
                            builder.statusCode(string_adapter16.read(jsonReader));
                            break;
                        case "SubDistrictName":
                        case "subDistrictName":
                            TypeAdapter<String> string_adapter17 = this.string_adapter;
                            if (string_adapter17 == null) {
                                string_adapter17 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter17;
                            }
                            builder.subDistrictName(string_adapter17.read(jsonReader));
                            break;
                        case "SupplierCode":
                        case "supplierCode":
                            TypeAdapter<String> string_adapter18 = this.string_adapter;
                            if (string_adapter18 == null) {
                                string_adapter18 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter18;
                            }
                            builder.supplierCode(string_adapter18.read(jsonReader));
                            break;
                        case "SupplierID":
                        case "supplierId":
                            TypeAdapter<String> string_adapter19 = this.string_adapter;
                            if (string_adapter19 == null) {
                                string_adapter19 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter19;
                            }
                            builder.supplierId(string_adapter19.read(jsonReader));
                            break;
                        case "SupplierType":
                        case "supplierType":
                            TypeAdapter<String> string_adapter20 = this.string_adapter;
                            if (string_adapter20 == null) {
                                string_adapter20 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter20;
                            }
                            builder.supplierType(string_adapter20.read(jsonReader));
                            break;
                        case "VillageID":
                        case "villageID":
                            TypeAdapter<String> string_adapter21 = this.string_adapter;
                            if (string_adapter21 == null) {
                                string_adapter21 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter21;
                            }
                            builder.villageID(string_adapter21.read(jsonReader));
                            break;
                        case "VillageName":
                        case "villageName":
                            TypeAdapter<String> string_adapter22 = this.string_adapter;
                            if (string_adapter22 == null) {
                                string_adapter22 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter22;
                            }
                            builder.villageName(string_adapter22.read(jsonReader));
                            break;
                        // The short key "commodity" is the one write emits. "commodityName" is
                        // also accepted, so input using either key fills the same field.
                        case "commodity":
                        case "commodityName":
                            TypeAdapter<String> string_adapter23 = this.string_adapter;
                            if (string_adapter23 == null) {
                                string_adapter23 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter23;
                            }
                            builder.commodityName(string_adapter23.read(jsonReader));
                            break;
                        case "districtName":
                        case "DistrictName":
                            TypeAdapter<String> string_adapter24 = this.string_adapter;
                            if (string_adapter24 == null) {
                                string_adapter24 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter24;
                            }
                            builder.districtName(string_adapter24.read(jsonReader));
                            break;
                        // Only the lower-case spelling is matched. A "Language" key falls to
                        // default and is skipped, leaving the language field unset.
                        case "language":
                            TypeAdapter<String> string_adapter25 = this.string_adapter;
                            if (string_adapter25 == null) {
                                string_adapter25 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter25;
                            }
                            builder.language(string_adapter25.read(jsonReader));
                            break;
                        case "provinceName":
                        case "ProvinceName":
                            TypeAdapter<String> string_adapter26 = this.string_adapter;
                            if (string_adapter26 == null) {
                                string_adapter26 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter26;
                            }
                            builder.provinceName(string_adapter26.read(jsonReader));
                            break;
                        // Like "language", only one spelling is accepted. "Token" or "TOKEN" in
                        // the input is silently ignored, and the token field is left unset.
                        case "token":
                            TypeAdapter<String> string_adapter28 = this.string_adapter;
                            if (string_adapter28 == null) {
                                string_adapter28 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter28;
                            }
                            builder.token(string_adapter28.read(jsonReader));
                            break;
                        // Both "userName" and "username" are accepted, while write always emits
                        // "username". Input in either form round-trips to the lower-case key.
                        case "userName":
                        case "username":
                            TypeAdapter<String> string_adapter29 = this.string_adapter;
                            if (string_adapter29 == null) {
                                string_adapter29 = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter29;
                            }
                            builder.userName(string_adapter29.read(jsonReader));
                            break;
                        // skipValue consumes the whole value, including any nested object or
                        // array. That keeps the reader positioned on the next key, so unknown keys
                        // never break parsing.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // Requires the closing brace; trailing content inside the object that hasHasNext did
            // not consume would make this throw. It must run before build so the reader is left
            // just past this object for any enclosing parser.
            jsonReader.endObject();
            // The builder is only built after the whole object has been consumed. Any validation
            // build() performs therefore sees every key from the input, with the later value
            // winning for duplicates.
            return builder.build();
        }

        /**
         * Names the handled type so the adapter can be recognised in Gson error messages and debug
         * logs. It has no effect on serialization.
         */
        public String toString() {
            return "TypeAdapter(" + "User2" + ")";
        }
    }

}
