/*
 * Maps AoQuiz values to and from JSON objects through Gson and forwards the five quiz fields to
 * the $$AutoValue_AoQuiz constructor. AoQuizTypeAdapter.read consumes one JSON object, feeding
 * recognised members into an AoQuiz.Builder and skipping the rest. write emits id, categoryName,
 * question, choices and answer in that order. The Integer and String adapters are looked up from
 * Gson on first use and kept in volatile fields that both methods share.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AoQuizValue extends $$AutoValue_AoQuiz {

  /**
   * choices is a primitive int while id is a boxed Integer, so only id can arrive here as null;
   * the three String arguments must keep the superclass's order, since a swap would still compile.
   */
  AoQuizValue(
      Integer id,
      String categoryName,
      String question,
      int choices,
      String answer) {
    super(id, categoryName, question, choices, answer);
  }

  static final class AoQuizTypeAdapter extends TypeAdapter<AoQuiz> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Holds the same kind of Integer adapter as integerAdapter but is cached on its own, so the
     * first use of choices makes its own Gson lookup even when id has already filled
     * integerAdapter.
     */
    private volatile TypeAdapter<Integer> choicesAdapter;

    AoQuizTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public AoQuiz read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AoQuiz.Builder builderAoQuiz = AoQuiz.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // Null member values are dropped before the switch, so the value handed to builder.choices
        // always comes from a non-null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "id": {
            TypeAdapter<Integer> idTypeAdapter = integerAdapter;
            if (idTypeAdapter == null) {
              idTypeAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            builderAoQuiz.id(idTypeAdapter.read(jsonReader));
            continue;
          }
          case "categoryName": {
            TypeAdapter<String> categoryNameTypeAdapter = stringAdapter;
            if (categoryNameTypeAdapter == null) {
              categoryNameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderAoQuiz.categoryName(categoryNameTypeAdapter.read(jsonReader));
            continue;
          }
          case "question": {
            TypeAdapter<String> questionTypeAdapter = stringAdapter;
            if (questionTypeAdapter == null) {
              questionTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // Here question is a plain string, unlike the question key of AoDetail, which holds a
            // whole AoQuiz object.
            builderAoQuiz.question(questionTypeAdapter.read(jsonReader));
            continue;
          }
          case "choices": {
            TypeAdapter<Integer> choicesTypeAdapter = choicesAdapter;
            if (choicesTypeAdapter == null) {
              choicesTypeAdapter = choicesAdapter = this.gson.getAdapter(Integer.class);
            }
            // With Gson's built-in Integer adapter a quoted number such as "4" is also accepted,
            // while 4.5 or a word makes the read throw.
            builderAoQuiz.choices(choicesTypeAdapter.read(jsonReader));
            continue;
          }
          case "answer": {
            TypeAdapter<String> answerTypeAdapter = stringAdapter;
            if (answerTypeAdapter == null) {
              answerTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            builderAoQuiz.answer(answerTypeAdapter.read(jsonReader));
            continue;
          }
          default: {
            // Skips the value of any other key in full, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builderAoQuiz.build();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AoQuiz object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> idTypeAdapter = integerAdapter;
        if (idTypeAdapter == null) {
          idTypeAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        idTypeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("categoryName");
      if (object.categoryName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> categoryNameTypeAdapter = stringAdapter;
        if (categoryNameTypeAdapter == null) {
          categoryNameTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        categoryNameTypeAdapter.write(jsonWriter, object.categoryName());
      }
      jsonWriter.name("question");
      if (object.question() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> questionTypeAdapter = stringAdapter;
        if (questionTypeAdapter == null) {
          questionTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        questionTypeAdapter.write(jsonWriter, object.question());
      }
      jsonWriter.name("choices");
      // choices has no null branch because the int is boxed for the adapter, so its key is written
      // on every call and a value of 0 goes out as 0.
      TypeAdapter<Integer> choicesTypeAdapter = choicesAdapter;
      if (choicesTypeAdapter == null) {
        choicesTypeAdapter = choicesAdapter = this.gson.getAdapter(Integer.class);
      }
      choicesTypeAdapter.write(jsonWriter, object.choices());
      jsonWriter.name("answer");
      // answer follows the same null rule as the other Strings: its key gets a JSON null, which
      // the writer drops when it is not serializing nulls.
      if (object.answer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> answerTypeAdapter = stringAdapter;
        if (answerTypeAdapter == null) {
          answerTypeAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        answerTypeAdapter.write(jsonWriter, object.answer());
      }
      jsonWriter.endObject();
    }
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("AoQuiz").append(")").toString();
    }
  }
}
