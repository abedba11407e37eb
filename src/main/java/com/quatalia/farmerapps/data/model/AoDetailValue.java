/*
 * Converts AoDetail values to and from JSON objects for Gson, and hands the five AoDetail fields
 * to the $$AutoValue_AoDetail constructor. AoDetailTypeAdapter.read walks an object's members in
 * any order, fills an AoDetail.Builder and builds once the closing brace is reached. write emits
 * the same five keys in a fixed order. Both methods share three adapters that are fetched lazily
 * and kept in volatile fields, so only the first call pays for the Gson lookup.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AoDetailValue extends $$AutoValue_AoDetail {

  /**
   * Arguments pass through by position; aoUid, monitoring and competence are all Strings, so
   * swapping two of them here would still compile but store each value under the wrong accessor.
   */
  AoDetailValue(
      Integer id,
      String aoUid,
      String monitoring,
      String competence,
      AoQuiz question) {
    super(id, aoUid, monitoring, competence, question);
  }

  static final class AoDetailTypeAdapter extends TypeAdapter<AoDetail> {
    private final Gson gson;
    /**
     * Null until read or write first needs it; volatile so an adapter cached by one thread is seen
     * by others, and if two threads race each just fetches it from Gson and the last assignment
     * stays.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Shared by aoUid, monitoring and competence, since all three are Strings.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<AoQuiz> aoQuizAdapter;

    AoDetailTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public AoDetail read(JsonReader jsonReader) throws IOException {
      // A JSON null where an object is expected gives a null AoDetail, not an empty one; the null
      // token is consumed so the caller's reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AoDetail.Builder builderAoDetail = AoDetail.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, so the builder's setter is never
        // called for it: {"id":null} builds the same as input with no id key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and case-sensitively, in any order; a repeated key calls the setter
        // again, so the later value is the one built.
        switch (jsonName) {
          case "id": {
            TypeAdapter<Integer> idTypeAdapter = integerAdapter;
            if (idTypeAdapter == null) {
              idTypeAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // Gson's built-in Integer adapter throws on a number that is not a whole int, such as
            // 1.5, which fails the whole read.
            builderAoDetail.id(idTypeAdapter.read(jsonReader));
            continue;
          }
          case "aoUid": {
            TypeAdapter<String> aoUidTypeAdapter = stringAdapter;
            if (aoUidTypeAdapter == null) {
              aoUidTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderAoDetail.aoUid(aoUidTypeAdapter.read(jsonReader));
            continue;
          }
          case "monitoring": {
            TypeAdapter<String> monitoringTypeAdapter = stringAdapter;
            if (monitoringTypeAdapter == null) {
              monitoringTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderAoDetail.monitoring(monitoringTypeAdapter.read(jsonReader));
            continue;
          }
          case "competence": {
            TypeAdapter<String> competenceTypeAdapter = stringAdapter;
            if (competenceTypeAdapter == null) {
              competenceTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderAoDetail.competence(competenceTypeAdapter.read(jsonReader));
            continue;
          }
          case "question": {
            TypeAdapter<AoQuiz> questionTypeAdapter = aoQuizAdapter;
            if (questionTypeAdapter == null) {
              questionTypeAdapter = aoQuizAdapter = this.gson.getAdapter(AoQuiz.class);
            }
            // The nested object goes to whatever adapter this Gson instance returns for AoQuiz, so
            // that adapter's own null and unknown-key rules apply inside it.
            builderAoDetail.question(questionTypeAdapter.read(jsonReader));
            continue;
          }
          default: {
            // An unknown key has its whole value skipped, nested objects or arrays included, so
            // extra fields in the input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace; without it the reader would be left inside this object for
      // whoever reads next.
      jsonReader.endObject();
      return builderAoDetail.build();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AoDetail object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Every key is written even when its value is null; JsonWriter then keeps or drops the name
      // according to its serializeNulls setting.
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> idTypeAdapter = integerAdapter;
        if (idTypeAdapter == null) {
          idTypeAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        idTypeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("aoUid");
      if (object.aoUid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> aoUidTypeAdapter = stringAdapter;
        if (aoUidTypeAdapter == null) {
          aoUidTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        aoUidTypeAdapter.write(jsonWriter, object.aoUid());
      }
      jsonWriter.name("monitoring");
      if (object.monitoring() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> monitoringTypeAdapter = stringAdapter;
        if (monitoringTypeAdapter == null) {
          monitoringTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        monitoringTypeAdapter.write(jsonWriter, object.monitoring());
      }
      jsonWriter.name("competence");
      if (object.competence() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> competenceTypeAdapter = stringAdapter;
        if (competenceTypeAdapter == null) {
          competenceTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        competenceTypeAdapter.write(jsonWriter, object.competence());
      }
      jsonWriter.name("question");
      if (object.question() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AoQuiz> questionTypeAdapter = aoQuizAdapter;
        if (questionTypeAdapter == null) {
          questionTypeAdapter = aoQuizAdapter = this.gson.getAdapter(AoQuiz.class);
        }
        questionTypeAdapter.write(jsonWriter, object.question());
      }
      jsonWriter.endObject();
    }
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("AoDetail").append(")").toString();
    }
  }
}
