/*
 * Holds one quiz entry as an AutoValue value type with an id, category name, question text, an int
 * choices value and answer text. Instances come from create with every field given, from empty as
 * a placeholder, or from Builder.fromJson, which reads the keys named by the COLUMN constants.
 * Gson serialization goes through a separate generated type adapter instead.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AoQuiz implements Parcelable {
    /**
     * These constants are the JSON keys that fromJson reads; note that the "category" key fills
     * the categoryName property.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_QUESTION = "question";
    public static final String COLUMN_CHOICES = "choices";
    public static final String COLUMN_ANSWER = "answer";

    public abstract Integer id();

    public abstract String categoryName();

    public abstract String question();

    public abstract int choices();

    public abstract String answer();

    public static AoQuiz create(Integer id, String categoryName,
                         String question, int choices,
                         String answer) {
        return builder()
                .id(id)
                .categoryName(categoryName)
                .question(question)
                .choices(choices)
                .answer(answer)
                .build();
    }

    /**
     * Placeholder quiz with a null id, empty question, category and answer text, and no choices.
     */
    public static AoQuiz empty() {
        return builder()
                .id(null)
                .question("")
                .categoryName("")
                .choices(0)
                .answer("")
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_AoQuiz.Builder();
    }

    public static TypeAdapter<AoQuiz> typeAdapter(Gson gson) {
        // Gson uses this adapter, so the key-by-key checks in fromJson do not apply to Gson-driven
        // parsing.
        return new AoQuizValue.AoQuizTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder categoryName(String categoryName);

        public abstract Builder question(String question);

        public abstract Builder choices(int choices);

        public abstract Builder answer(String answer);

        public abstract AoQuiz build();

        /**
         * Each property is set only when its key exists and is not JSON null. Any property left
         * unset makes the AutoValue build() throw IllegalStateException.
         */
        public static AoQuiz fromJson(JsonObject jsonObject) {
            Builder builder = AoQuiz.builder();
            // getAsInt on a non-numeric value throws, so a malformed id aborts the whole parse.
            if (jsonObject.has(COLUMN_ID) && !jsonObject.get(COLUMN_ID).isJsonNull()) {
                builder.id(jsonObject.get(COLUMN_ID).getAsInt());
            }

            if (jsonObject.has(COLUMN_CATEGORY) && !jsonObject.get(COLUMN_CATEGORY).isJsonNull()) {
                builder.categoryName(jsonObject.get(COLUMN_CATEGORY).getAsString());
            }

            if (jsonObject.has(COLUMN_QUESTION) && !jsonObject.get(COLUMN_QUESTION).isJsonNull()) {
                builder.question(jsonObject.get(COLUMN_QUESTION).getAsString());
            }

            if (jsonObject.has(COLUMN_CHOICES) && !jsonObject.get(COLUMN_CHOICES).isJsonNull()) {
                // For input {"choices": 4} this sets 4. A missing or null key leaves choices unset
                // rather than defaulting to 0 as empty() does.
                builder.choices(jsonObject.get(COLUMN_CHOICES).getAsInt());
            }

            if (jsonObject.has(COLUMN_ANSWER) && !jsonObject.get(COLUMN_ANSWER).isJsonNull()) {
                builder.answer(jsonObject.get(COLUMN_ANSWER).getAsString());
            }

            return builder.build();
        }
    }
}
