/*
 * Converts Ao values to and from JSON objects for Gson and passes the ten values of an Ao up to
 * $$AutoValue_Ao. AoModel itself only forwards its constructor arguments in order. Its nested
 * GsonTypeAdapter does the work: write emits one JSON object with ten keys in a fixed order, and
 * read accepts those keys in any order and feeds each into an Ao.Builder before building. Both
 * directions share two lazily filled adapter fields, fetched from the same Gson instance on first
 * need and reused afterwards.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Abstract, so instances come only from a concrete subclass; beyond the constructor it holds just
 * the nested adapter.
 */
abstract class AoModel extends $$AutoValue_Ao {
  AoModel(
      final String id,
      final String farmerId,
      final String gardenNr,
      final String surveyYear,
      final String production,
      final String monitoredBy,
      final String monitoredById,
      final String monitorDate,
      final String source,
      final List<AoQuiz> aoDetails) {
    // Argument order must match the super constructor exactly; nine of the ten are Strings, so
    // swapping two would still compile but put values in the wrong fields.
    super(
        id, farmerId, gardenNr, surveyYear, production, monitoredBy, monitoredById, monitorDate,
        source, aoDetails);
  }

  /**
   * Write and read use the same literal key strings; renaming a key in one method but not the
   * other breaks the round trip.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Ao> {

    /**
     * Source of the nested adapters, kept so they can be fetched on first use rather than in the
     * constructor.
     */
    private final Gson gson;
    /**
     * Null until the first non-null aoDetails value is written or read; volatile so a reference
     * stored by one thread is visible to others.
     */
    private volatile TypeAdapter<List<AoQuiz>> listAoQuizAdapter;
    /**
     * One String adapter shared by all nine string keys, filled the same lazy way.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Ao object) throws IOException {
      // A null Ao becomes a JSON null rather than an empty object, and read maps that back to
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // For a null field nullValue follows the key; with Gson's JsonWriter, when serializeNulls is
      // off the pending key is dropped along with the null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The local copy keeps the check and the write on one reference; two threads racing here
        // may both fetch the adapter, and each writes with the one it fetched.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("farmerId");
      if (object.farmerId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.farmerId());
      }
      jsonWriter.name("gardenNr");
      if (object.gardenNr() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.gardenNr());
      }
      jsonWriter.name("surveyYear");
      if (object.surveyYear() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.surveyYear());
      }
      jsonWriter.name("production");
      if (object.production() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.production());
      }
      jsonWriter.name("monitoredBy");
      if (object.monitoredBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.monitoredBy());
      }
      jsonWriter.name("monitoredById");
      if (object.monitoredById() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.monitoredById());
      }
      jsonWriter.name("monitorDate");
      if (object.monitorDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.monitorDate());
      }
      jsonWriter.name("source");
      if (object.source() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.source());
      }
      jsonWriter.name("aoDetails");
      if (object.aoDetails() == null) {
        jsonWriter.nullValue();
      } else {
        // TypeToken.getParameterized returns a TypeToken of unknown type, so this cast is
        // unchecked; the token names AoQuiz as the element type, so elements go through whatever
        // adapter the Gson instance has for AoQuiz.
        TypeAdapter<List<AoQuiz>> listAoQuizAdapter = this.listAoQuizAdapter;
        if (listAoQuizAdapter == null) {
          this.listAoQuizAdapter =
              listAoQuizAdapter =
                  (TypeAdapter<List<AoQuiz>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, AoQuiz.class));
        }
        listAoQuizAdapter.write(jsonWriter, object.aoDetails());
      }
      jsonWriter.endObject();
    }

    @Override
    public Ao read(JsonReader jsonReader) throws IOException {
      // Peeking first lets a JSON null be consumed and returned as null, where beginObject would
      // throw an IllegalStateException.
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Ao.Builder builder = Ao.builder();
      // Each known key calls its builder setter, once per occurrence, so a key given twice calls
      // its setter twice. Matching is exact and case-sensitive: "ID" falls to the default branch.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit null is consumed and no setter runs, so {"source": null} has the same effect
        // on the builder as a missing source key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.id(stringAdapter.read(jsonReader));
            break;
          }
          case "farmerId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.farmerId(stringAdapter.read(jsonReader));
            break;
          }
          case "gardenNr": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.gardenNr(stringAdapter.read(jsonReader));
            break;
          }
          case "surveyYear": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.surveyYear(stringAdapter.read(jsonReader));
            break;
          }
          case "production": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.production(stringAdapter.read(jsonReader));
            break;
          }
          case "monitoredBy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.monitoredBy(stringAdapter.read(jsonReader));
            break;
          }
          case "monitoredById": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.monitoredById(stringAdapter.read(jsonReader));
            break;
          }
          case "monitorDate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.monitorDate(stringAdapter.read(jsonReader));
            break;
          }
          case "source": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.source(stringAdapter.read(jsonReader));
            break;
          }
          case "aoDetails": {
            // Same lazy lookup as in write, stored in the same field, so whichever path runs first
            // fills it for the other.
            TypeAdapter<List<AoQuiz>> listAoQuizAdapter = this.listAoQuizAdapter;
            if (listAoQuizAdapter == null) {
              this.listAoQuizAdapter =
                  listAoQuizAdapter =
                      (TypeAdapter<List<AoQuiz>>)
                          gson.getAdapter(TypeToken.getParameterized(List.class, AoQuiz.class));
            }
            builder.aoDetails(listAoQuizAdapter.read(jsonReader));
            break;
          }
          // skipValue consumes an entire nested value, so {"extra": {"a": [1, 2]}} is passed over
          // in one call and the loop resumes at the next key.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Reached only after the closing brace is consumed; a field never set keeps whatever the
      // builder starts with.
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed text TypeAdapter(Ao); no field values appear in it.
      return "TypeAdapter(" + "Ao" + ")";
    }
  }
}
