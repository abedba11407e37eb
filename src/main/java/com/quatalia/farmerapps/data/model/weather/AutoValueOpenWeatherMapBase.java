/*
 * Converts OpenWeatherMap values, an envelope of two ints, a message, a list of Forecast entries
 * and a City, to and from JSON objects. write emits the five keys in a fixed order, writing
 * explicit nulls for the three reference properties. read consumes keys in any order into an
 * OpenWeatherMap builder. The list goes through whatever adapter the shared Gson resolves for
 * Forecast, so each entry is handled by the Forecast adapter that Gson supplies.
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

abstract class AutoValueOpenWeatherMapBase extends $$AutoValue_OpenWeatherMap {

  AutoValueOpenWeatherMapBase(int cod, String message, int cnt, List<Forecast> list, City city) {
    super(
        cod,
        message,
        cnt,
        list,
        city);
  }

  static final class OpenWeatherMapTypeAdapter extends TypeAdapter<OpenWeatherMap> {
    private final Gson gson;
    /**
     * Shared by cod and cnt, which are primitive ints and so are written on every call without a
     * null check.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Obtained through TypeToken.getParameterized and cast, because getAdapter returns a
     * wildcard-typed adapter for a runtime-built type.
     */
    private volatile TypeAdapter<List<Forecast>> list__forecast_adapter;
    private volatile TypeAdapter<City> city_adapter;

    OpenWeatherMapTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null envelope becomes a JSON null; otherwise the keys are written in the order cod,
     * message, cnt, list, city.
     */
    @Override
    public void write(JsonWriter jsonWriter, OpenWeatherMap object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cod");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.cod());
      jsonWriter.name("message");
      // message, list and city may be null, and each writes an explicit JSON null under its name
      // in that case.
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("cnt");
      TypeAdapter<Integer> int__adapter1 = this.int__adapter;
      if (int__adapter1 == null) {
        this.int__adapter = int__adapter1 = gson.getAdapter(Integer.class);
      }
      int__adapter1.write(jsonWriter, object.cnt());
      jsonWriter.name("list");
      if (object.list() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Forecast>> list__forecast_adapter = this.list__forecast_adapter;
        if (list__forecast_adapter == null) {
          this.list__forecast_adapter = list__forecast_adapter = (TypeAdapter<List<Forecast>>) gson.getAdapter(TypeToken.getParameterized(List.class, Forecast.class));
        }
        list__forecast_adapter.write(jsonWriter, object.list());
      }
      jsonWriter.name("city");
      if (object.city() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<City> city_adapter = this.city_adapter;
        if (city_adapter == null) {
          this.city_adapter = city_adapter = gson.getAdapter(City.class);
        }
        city_adapter.write(jsonWriter, object.city());
      }
      jsonWriter.endObject();
    }

    /**
     * A top-level JSON null is consumed and returns null; otherwise each key is dispatched by name
     * and build is called after endObject.
     */
    @Override
    public OpenWeatherMap read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OpenWeatherMap.Builder builder_ = OpenWeatherMap.builder();

      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();

        // A null value leaves that property unset on the builder, so {"cod":200,"message":null}
        // calls only cod.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }

        switch (nextName) {
        case "cod":
          TypeAdapter<Integer> int__adapter = this.int__adapter;
          if (int__adapter == null) {
            this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
          }
          builder_.cod(int__adapter.read(jsonReader));
          break;
        case "message":
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            this.string_adapter = string_adapter = gson.getAdapter(String.class);
          }
          builder_.message(string_adapter.read(jsonReader));
          break;
        case "cnt":
          TypeAdapter<Integer> int__adapter1 = this.int__adapter;
          if (int__adapter1 == null) {
            this.int__adapter = int__adapter1 = gson.getAdapter(Integer.class);
          }
          builder_.cnt(int__adapter1.read(jsonReader));
          break;
        case "list":
          TypeAdapter<List<Forecast>> list__forecast_adapter = this.list__forecast_adapter;
          if (list__forecast_adapter == null) {
            this.list__forecast_adapter = list__forecast_adapter = (TypeAdapter<List<Forecast>>) gson.getAdapter(TypeToken.getParameterized(List.class, Forecast.class));
          }
          builder_.list(list__forecast_adapter.read(jsonReader));
          break;
        case "city":
          TypeAdapter<City> city_adapter = this.city_adapter;
          if (city_adapter == null) {
            this.city_adapter = city_adapter = gson.getAdapter(City.class);
          }
          builder_.city(city_adapter.read(jsonReader));
          break;
        // Keys other than the five known names are skipped together with their whole value.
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
      return "TypeAdapter(" + "OpenWeatherMap" + ")";
    }
  }
}
