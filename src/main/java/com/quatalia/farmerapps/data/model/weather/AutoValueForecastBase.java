/*
 * Converts Forecast values to and from JSON objects with Gson's streaming API through one nested
 * TypeAdapter that a Gson instance can use in both directions. write emits all eight properties
 * under fixed keys. read takes keys in whatever order they arrive, feeds each recognised value to
 * a Forecast builder and builds once at the end. Adapters for the property types are fetched from
 * the shared Gson on first use and cached in fields. Nested Main, Weather and Rain values
 * therefore go through whatever adapters that Gson resolves for those types.
 */
package com.quatalia.farmerapps.data.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class AutoValueForecastBase extends $$AutoValue_Forecast {

  /**
   * Passes all eight values to the superclass constructor in the order they are received here.
   */
  AutoValueForecastBase(long dt, Main main, List<Weather> weather, String dt_txt, String dt_local, Long created_at, String day_part, Rain rain) {
    super(
        dt,
        main,
        weather,
        dt_txt,
        dt_local,
        created_at,
        day_part,
        rain);
  }

  static final class ForecastTypeAdapter extends TypeAdapter<Forecast> {
    private final Gson gson;
    /**
     * Two Long caches exist: this one serves the primitive dt, which is written without a null
     * check, and long___adapter serves the nullable created_at; both end up holding
     * gson.getAdapter(Long.class).
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<Main> main_adapter;
    private volatile TypeAdapter<List<Weather>> list__weather_adapter;
    /**
     * Shared by dt_txt, dt_local and day_part, so whichever of them is handled first fills the
     * cache for the other two.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Rain> rain_adapter;
    private volatile TypeAdapter<Long> long___adapter;

    ForecastTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null Forecast becomes a JSON null; otherwise keys are written in a fixed order from dt to
     * rain, using the same names read matches on.
     */
    @Override
    public void write(JsonWriter jsonWriter, Forecast object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("dt");
      // The volatile field is copied into a local once, so the null test and the call use the same
      // reference; if two threads race, both fetch from the same Gson and the later store replaces
      // the earlier one.
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        this.long__adapter = long__adapter = gson.getAdapter(Long.class);
      }
      // dt is a primitive long, so it is boxed and written on every call with no null branch.
      long__adapter.write(jsonWriter, object.dt());
      jsonWriter.name("main");
      // Each nullable property writes an explicit JSON null rather than omitting its name; whether
      // the key then appears in the output depends on the JsonWriter's serializeNulls setting.
      if (object.main() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Main> main_adapter = this.main_adapter;
        if (main_adapter == null) {
          this.main_adapter = main_adapter = gson.getAdapter(Main.class);
        }
        main_adapter.write(jsonWriter, object.main());
      }
      jsonWriter.name("weather");
      if (object.weather() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Weather>> list__weather_adapter = this.list__weather_adapter;
        if (list__weather_adapter == null) {
          // getAdapter with a parameterized TypeToken returns a wildcard-typed adapter, so the
          // cast is needed to write List<Weather>; read reuses the same cached adapter.
          this.list__weather_adapter = list__weather_adapter = (TypeAdapter<List<Weather>>) gson.getAdapter(TypeToken.getParameterized(List.class, Weather.class));
        }
        list__weather_adapter.write(jsonWriter, object.weather());
      }
      jsonWriter.name("dt_txt");
      if (object.dt_txt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.dt_txt());
      }
      jsonWriter.name("dt_local");
      if (object.dt_local() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.dt_local());
      }
      jsonWriter.name("created_at");
      if (object.created_at() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long___adapter = this.long___adapter;
        if (long___adapter == null) {
          this.long___adapter = long___adapter = gson.getAdapter(Long.class);
        }
        long___adapter.write(jsonWriter, object.created_at());
      }
      jsonWriter.name("day_part");
      if (object.day_part() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.day_part());
      }
      jsonWriter.name("rain");
      if (object.rain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Rain> rain_adapter = this.rain_adapter;
        if (rain_adapter == null) {
          this.rain_adapter = rain_adapter = gson.getAdapter(Rain.class);
        }
        rain_adapter.write(jsonWriter, object.rain());
      }
      jsonWriter.endObject();
    }

    /**
     * A top-level JSON null is consumed and yields null instead of a Forecast; otherwise build
     * runs only after every key of the object has been handled.
     */
    @Override
    public Forecast read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Forecast.Builder builder_ = Forecast.builder();

      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();

        // A null value is consumed and its setter is never called; for example
        // {"dt":null,"dt_txt":"x"} calls only dt_txt on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (nextName) {
        case "dt":
          TypeAdapter<Long> long__adapter = this.long__adapter;
          if (long__adapter == null) {
            this.long__adapter = long__adapter = gson.getAdapter(Long.class);
          }
          builder_.dt(long__adapter.read(jsonReader));
          break;
        case "main":
          TypeAdapter<Main> main_adapter = this.main_adapter;
          if (main_adapter == null) {
            this.main_adapter = main_adapter = gson.getAdapter(Main.class);
          }
          builder_.main(main_adapter.read(jsonReader));
          break;
        case "weather":
          TypeAdapter<List<Weather>> list__weather_adapter = this.list__weather_adapter;
          if (list__weather_adapter == null) {
            this.list__weather_adapter = list__weather_adapter = (TypeAdapter<List<Weather>>) gson.getAdapter(TypeToken.getParameterized(List.class, Weather.class));
          }
          builder_.weather(list__weather_adapter.read(jsonReader));
          break;
        case "dt_txt":
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = gson.getAdapter(String.class);
          }
          builder_.dt_txt(string_adapter.read(jsonReader));
          break;
        case "dt_local":
          // The cases share one switch scope, so the locals need distinct names, but they all
          // still read and fill the single string_adapter field.
          TypeAdapter<String> string_adapter1 = this.string_adapter;
          if (string_adapter1 == null) {
            this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
          }
          builder_.dt_local(string_adapter1.read(jsonReader));
          break;
        case "created_at":
          TypeAdapter<Long> long___adapter = this.long___adapter;
          if (long___adapter == null) {
            this.long___adapter = long___adapter = gson.getAdapter(Long.class);
          }
          builder_.created_at(long___adapter.read(jsonReader));
          break;
        case "day_part":
          TypeAdapter<String> string_adapter2 = this.string_adapter;
          if (string_adapter2 == null) {
            this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
          }
          builder_.day_part(string_adapter2.read(jsonReader));
          break;
        case "rain":
          TypeAdapter<Rain> rain_adapter = this.rain_adapter;
          if (rain_adapter == null) {
            this.rain_adapter = rain_adapter = gson.getAdapter(Rain.class);
          }
          builder_.rain(rain_adapter.read(jsonReader));
          break;
        // An unknown key's whole value, including any nested object or array, is skipped so the
        // reader lands on the next name.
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
      // Returns the fixed text TypeAdapter(Forecast) to identify this adapter when it is printed.
      return "TypeAdapter(" + "Forecast" + ")";
    }
  }
}
