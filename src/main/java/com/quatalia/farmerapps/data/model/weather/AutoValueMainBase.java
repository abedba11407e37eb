/*
 * Reads and writes Main values as flat JSON objects of eight numeric properties through Gson's
 * streaming API. Every property is a primitive double, so write has no null branches. One lazily
 * cached Double adapter, fetched from the shared Gson, serves all eight properties in both
 * directions. read matches keys by name in any order, passes each value to the matching Main
 * builder setter and builds once after the closing brace.
 */
package com.quatalia.farmerapps.data.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AutoValueMainBase extends $$AutoValue_Main {

  /**
   * Passes the eight doubles to the superclass constructor in the order they are received here.
   */
  AutoValueMainBase(double temp, double temp_min, double temp_max, double pressure, double sea_level, double grnd_level, double humidity, double temp_kf) {
    super(
        temp,
        temp_min,
        temp_max,
        pressure,
        sea_level,
        grnd_level,
        humidity,
        temp_kf);
  }

  static final class MainTypeAdapter extends TypeAdapter<Main> {
    private final Gson gson;
    /**
     * The only cache in this adapter: the first property handled, in either write or read, fetches
     * gson.getAdapter(Double.class) and every later property reuses it.
     */
    private volatile TypeAdapter<Double> double__adapter;

    MainTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null Main becomes a JSON null; otherwise all eight keys are emitted every time, in the
     * fixed order from temp to temp_kf, with each double boxed before the Double adapter writes
     * it.
     */
    @Override
    public void write(JsonWriter jsonWriter, Main object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("temp");
      TypeAdapter<Double> double__adapter = this.double__adapter;
      if (double__adapter == null) {
        this.double__adapter = double__adapter = gson.getAdapter(Double.class);
      }
      double__adapter.write(jsonWriter, object.temp());
      jsonWriter.name("temp_min");
      // Each step reloads the field into a fresh local and repeats the null check, but after the
      // first property that check finds the adapter already cached.
      TypeAdapter<Double> double__adapter1 = this.double__adapter;
      if (double__adapter1 == null) {
        this.double__adapter = double__adapter1 = gson.getAdapter(Double.class);
      }
      double__adapter1.write(jsonWriter, object.temp_min());
      jsonWriter.name("temp_max");
      TypeAdapter<Double> double__adapter2 = this.double__adapter;
      if (double__adapter2 == null) {
        this.double__adapter = double__adapter2 = gson.getAdapter(Double.class);
      }
      double__adapter2.write(jsonWriter, object.temp_max());
      jsonWriter.name("pressure");
      TypeAdapter<Double> double__adapter3 = this.double__adapter;
      if (double__adapter3 == null) {
        this.double__adapter = double__adapter3 = gson.getAdapter(Double.class);
      }
      double__adapter3.write(jsonWriter, object.pressure());
      jsonWriter.name("sea_level");
      TypeAdapter<Double> double__adapter4 = this.double__adapter;
      if (double__adapter4 == null) {
        this.double__adapter = double__adapter4 = gson.getAdapter(Double.class);
      }
      double__adapter4.write(jsonWriter, object.sea_level());
      jsonWriter.name("grnd_level");
      TypeAdapter<Double> double__adapter5 = this.double__adapter;
      if (double__adapter5 == null) {
        this.double__adapter = double__adapter5 = gson.getAdapter(Double.class);
      }
      double__adapter5.write(jsonWriter, object.grnd_level());
      jsonWriter.name("humidity");
      TypeAdapter<Double> double__adapter6 = this.double__adapter;
      if (double__adapter6 == null) {
        this.double__adapter = double__adapter6 = gson.getAdapter(Double.class);
      }
      double__adapter6.write(jsonWriter, object.humidity());
      jsonWriter.name("temp_kf");
      TypeAdapter<Double> double__adapter7 = this.double__adapter;
      if (double__adapter7 == null) {
        this.double__adapter = double__adapter7 = gson.getAdapter(Double.class);
      }
      double__adapter7.write(jsonWriter, object.temp_kf());
      jsonWriter.endObject();
    }

    /**
     * A top-level JSON null is consumed and returns null; otherwise the loop runs until the object
     * has no more names, and then the builder is built once.
     */
    @Override
    public Main read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Main.Builder builder_ = Main.builder();

      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();

        // A JSON null for any key is consumed and its setter is skipped; for example
        // {"temp":290.1,"humidity":null} calls only temp, and what build does with unset
        // properties is decided by Main.Builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (nextName) {
        case "temp":
          TypeAdapter<Double> double__adapter = this.double__adapter;
          if (double__adapter == null) {
            this.double__adapter = double__adapter = gson.getAdapter(Double.class);
          }
          builder_.temp(double__adapter.read(jsonReader));
          break;
        case "temp_min":
          TypeAdapter<Double> double__adapter1 = this.double__adapter;
          if (double__adapter1 == null) {
            this.double__adapter = double__adapter1 = gson.getAdapter(Double.class);
          }
          builder_.temp_min(double__adapter1.read(jsonReader));
          break;
        case "temp_max":
          TypeAdapter<Double> double__adapter2 = this.double__adapter;
          if (double__adapter2 == null) {
            this.double__adapter = double__adapter2 = gson.getAdapter(Double.class);
          }
          builder_.temp_max(double__adapter2.read(jsonReader));
          break;
        case "pressure":
          TypeAdapter<Double> double__adapter3 = this.double__adapter;
          if (double__adapter3 == null) {
            this.double__adapter = double__adapter3 = gson.getAdapter(Double.class);
          }
          builder_.pressure(double__adapter3.read(jsonReader));
          break;
        case "sea_level":
          TypeAdapter<Double> double__adapter4 = this.double__adapter;
          if (double__adapter4 == null) {
            this.double__adapter = double__adapter4 = gson.getAdapter(Double.class);
          }
          builder_.sea_level(double__adapter4.read(jsonReader));
          break;
        case "grnd_level":
          TypeAdapter<Double> double__adapter5 = this.double__adapter;
          if (double__adapter5 == null) {
            this.double__adapter = double__adapter5 = gson.getAdapter(Double.class);
          }
          builder_.grnd_level(double__adapter5.read(jsonReader));
          break;
        case "humidity":
          TypeAdapter<Double> double__adapter6 = this.double__adapter;
          if (double__adapter6 == null) {
            this.double__adapter = double__adapter6 = gson.getAdapter(Double.class);
          }
          builder_.humidity(double__adapter6.read(jsonReader));
          break;
        case "temp_kf":
          TypeAdapter<Double> double__adapter7 = this.double__adapter;
          if (double__adapter7 == null) {
            this.double__adapter = double__adapter7 = gson.getAdapter(Double.class);
          }
          builder_.temp_kf(double__adapter7.read(jsonReader));
          break;
        // Any key other than the eight names has its whole value skipped, so extra fields in the
        // input do not stop parsing.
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
      // Returns the fixed text TypeAdapter(Main) to identify this adapter when it is printed.
      return "TypeAdapter(" + "Main" + ")";
    }
  }
}
