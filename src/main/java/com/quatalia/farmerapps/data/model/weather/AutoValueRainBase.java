/*
 * Reads and writes Rain values as JSON objects through Gson's streaming API; the only property is
 * hour1, a primitive double. write always emits a single "0h" key. read accepts any key from "0h"
 * to "6h", so a value read from "3h" is written back under "0h".
 */
package com.quatalia.farmerapps.data.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoValueRainBase extends $$AutoValue_Rain {

  AutoValueRainBase(double hour1) {
    super(
        hour1);
  }

  static final class RainTypeAdapter extends TypeAdapter<Rain> {
    private final Gson gson;
    private volatile TypeAdapter<Double> double__adapter;

    RainTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Rain object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The output key is "0h" whichever hourly key the value was read from.
      jsonWriter.name("0h");
      TypeAdapter<Double> double__adapter = this.double__adapter;
      if (double__adapter == null) {
        this.double__adapter = double__adapter = gson.getAdapter(Double.class);
      }
      double__adapter.write(jsonWriter, object.hour1());
      jsonWriter.endObject();
    }

    @Override
    public Rain read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Rain.Builder builder_ = Rain.builder();

      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();

        // A null hourly value is consumed without calling hour1, so {"1h":null} leaves the builder
        // untouched.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (nextName) {
        // every hourly key is read into the same hour1 value
        case "0h":
        case "1h":
        case "2h":
        case "3h":
        case "4h":
        case "5h":
        case "6h":
          TypeAdapter<Double> double__adapter = this.double__adapter;
          if (double__adapter == null) {
            this.double__adapter = double__adapter = gson.getAdapter(Double.class);
          }
          // The setter runs once per matching key in document order, so {"1h":0.2,"3h":0.7} passes
          // 0.2 and then 0.7.
          builder_.hour1(double__adapter.read(jsonReader));
          break;
        // Any key outside "0h" to "6h" is skipped with its whole value.
        default:
          jsonReader.skipValue();
          break;
        }
      }
      jsonReader.endObject();
      return builder_.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Rain" + ")";
    }
  }
}
