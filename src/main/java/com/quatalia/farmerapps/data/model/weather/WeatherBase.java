/*
 * Supplies the Gson adapter for Weather on top of $$AutoValue_Weather: the nested adapter writes a
 * Weather as a four-key JSON object and reads one back through Weather.builder(). Both directions
 * fetch Gson's Integer and String adapters lazily and keep them in volatile fields that write and
 * read share, so whichever runs first pays for the lookup. read accepts missing, null and unknown
 * keys instead of failing on them.
 */
package com.quatalia.farmerapps.data.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class WeatherBase extends $$AutoValue_Weather {

  /**
   * Passes the four values straight to the superclass constructor in the same id, main,
   * description, icon order.
   */
  WeatherBase(final int id, final String main, final String description, final String icon) {
    super(id, main, description, icon);
  }

  static final class WeatherTypeAdapter extends TypeAdapter<Weather> {

    /**
     * Cached on first use; volatile makes a cached adapter visible to other threads, and a race
     * only means each thread looks it up once.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private final Gson gson;

    WeatherTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Weather object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("main");
      if (object.main() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.main());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("icon");
      if (object.icon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.icon());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "PMD.CyclomaticComplexity", "PMD.NPathComplexity"})
    public Weather read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final Weather.Builder builder = Weather.builder();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // A null value is consumed and skipped, so the builder never receives null and keeps
        // whatever it already holds for that property.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.id(intAdapter.read(jsonReader));
            break;
          }
          case "main": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.main(stringAdapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.description(stringAdapter.read(jsonReader));
            break;
          }
          case "icon": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.icon(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects included:
            // {"id":800,"extra":{"a":1}} sets only id.
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object leaves the reader positioned after it for any enclosing parser.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Weather" + ")";
    }
  }
}
