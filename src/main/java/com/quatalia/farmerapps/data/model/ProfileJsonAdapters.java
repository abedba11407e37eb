/*
 * Converts Profile values to and from a JSON object with keys name, email, hexColor, dateOfBirth,
 * bio and avatar, matching the accessor names. The abstract class forwards the six properties to
 * $$AutoValue_Profile. The nested adapter writes each property through a Gson adapter for Name,
 * String or Date, fetched the first time it is needed and cached in a field. When reading, it
 * accepts keys in any order and fills a Profile.Builder before build(). Name and Date values are
 * delegated entirely to whatever the Gson instance is configured with.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class ProfileJsonAdapters
        extends $$AutoValue_Profile {

    /**
     * Arguments go to the superclass by position; email, hexColor, bio and avatar are all Strings,
     * so reordering them still compiles and mixes their values.
     */
    ProfileJsonAdapters(
            final Name name,
            final String email,
            final String hexColor,
            final Date dateOfBirth,
            final String bio,
            final String avatar) {
        super(name, email, hexColor, dateOfBirth, bio, avatar);
    }

    static final class ProfileTypeAdapter
            extends TypeAdapter<Profile> {
        private final Gson gson;
        /**
         * The three caches start null and are filled on demand, so a Profile without a name or
         * date never asks Gson for those adapters. They are volatile so a stored reference is
         * visible whole to other threads.
         */
        private volatile TypeAdapter<Name> nameAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The Date adapter is whatever the Gson instance provides, so the date format written and
         * accepted follows that instance's configuration, not this class.
         */
        private volatile TypeAdapter<Date> dateAdapter;

        ProfileTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Profile model)
                throws IOException {
            // A null model is written as JSON null, and read maps that back to null.
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();

            // name is written as a nested value produced by Gson's adapter for Name; its shape is
            // decided there, not here.
            jsonWriter.name("name");
            if (model.name() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is read once into a local, then filled from
                // gson.getAdapter(Name.class) on first use.
                TypeAdapter<Name> nameAdapter = this.nameAdapter;
                if (nameAdapter == null) {
                    this.nameAdapter = nameAdapter = gson.getAdapter(Name.class);
                }
                nameAdapter.write(jsonWriter, model.name());
            }

            jsonWriter.name("email");
            if (model.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.email());
            }

            jsonWriter.name("hexColor");
            if (model.hexColor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.hexColor());
            }

            // dateOfBirth depends on the Date adapter, so reading must use a Gson instance
            // configured like the one that wrote, or parsing may fail.
            jsonWriter.name("dateOfBirth");
            if (model.dateOfBirth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, model.dateOfBirth());
            }

            jsonWriter.name("bio");
            if (model.bio() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.bio());
            }

            jsonWriter.name("avatar");
            if (model.avatar() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, model.avatar());
            }

            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Profile read(final JsonReader reader)
                throws IOException {
            // A top-level JSON null yields null before any object parsing starts.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();
            // The builder lets keys arrive in any order. A missing key leaves its property unset,
            // and build() decides whether that is allowed.
            final Profile.Builder builder = Profile.builder();

            while (reader.hasNext()) {
                final String name = reader.nextName();

                // A null value is consumed and the key ignored, so {"bio": null} never calls
                // setBio.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Keys match exactly and case-sensitively; "Email" is skipped by default. A
                // duplicate key calls its setter again, passing the later value last.
                switch (name) {
                    case "name": {
                        TypeAdapter<Name> nameAdapter = this.nameAdapter;
                        if (nameAdapter == null) {
                            this.nameAdapter = nameAdapter = gson.getAdapter(Name.class);
                        }
                        builder.setName(nameAdapter.read(reader));
                        // break exits only the switch; the while loop then reads the next key.
                        // This has the same effect as the continue statements used by the other
                        // adapters.
                        break;
                    }

                    case "email": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setEmail(stringAdapter.read(reader));
                        break;
                    }

                    case "hexColor": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setHexColor(stringAdapter.read(reader));
                        break;
                    }

                    case "dateOfBirth": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                        }
                        // The nested adapter consumes the whole date value, whatever form the
                        // configured Date adapter expects.
                        builder.setDateOfBirth(dateAdapter.read(reader));
                        break;
                    }

                    case "bio": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setBio(stringAdapter.read(reader));
                        break;
                    }

                    case "avatar": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setAvatar(stringAdapter.read(reader));
                        break;
                    }

                    // skipValue consumes an unknown value and any nesting inside it, keeping the
                    // reader aligned for the next nextName.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            // Every member has been read or skipped by now, which endObject requires.
            reader.endObject();

            return builder.build();
        }

        @Override
        public String toString() {
            // A fixed label for logs and debugging.
            return "TypeAdapter(" + "Profile" + ")";
        }
    }
}
