/*
 * Pairs one AoQuiz with the record it belongs to through aoUid, together with that question's
 * monitoring and competence strings. It is an immutable Parcelable value built through a builder.
 * Builder.fromJson reads a flat JSON object whose keys match the COLUMN_ constants and hands the
 * nested question object to AoQuiz.Builder.fromJson, so the two classes must agree on the nested
 * key names.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AoDetail implements Parcelable {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_AO_UID = "ao_uid";
    public static final String COLUMN_QUESTION_DETAIL = "question";
    public static final String COLUMN_MONITORING = "monitoring";
    public static final String COLUMN_COMPETENCE = "competence";

    public abstract Integer id();

    public abstract String aoUid();

    public abstract String monitoring();

    public abstract String competence();

    public abstract AoQuiz question();

    /**
     * aoId is stored as aoUid; all five properties are set in one builder chain.
     */
    public static AoDetail create(Integer id, String aoId,
                           String monitoring, String competence,
                           AoQuiz aoQuiz) {
        return builder()
                .id(id)
                .aoUid(aoId)
                .monitoring(monitoring)
                .competence(competence)
                .question(aoQuiz)
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_AoDetail.Builder();
    }

    public static TypeAdapter<AoDetail> typeAdapter(Gson gson) {
        return new AoDetailValue.AoDetailTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder aoUid(String aoId);

        public abstract Builder monitoring(String monitoring);

        public abstract Builder competence(String competence);

        public abstract Builder question(AoQuiz aoQuiz);

        public abstract AoDetail build();

        /**
         * Absent or null keys leave that property unset. id is read with getAsInt, so both 7 and
         * "7" give 7.
         */
        public static AoDetail fromJson(JsonObject jsonObject) {
            Builder builder = AoDetail.builder();
            if (jsonObject.has(COLUMN_ID) && !jsonObject.get(COLUMN_ID).isJsonNull()) {
                builder.id(jsonObject.get(COLUMN_ID).getAsInt());
            }

            if (jsonObject.has(COLUMN_AO_UID) && !jsonObject.get(COLUMN_AO_UID).isJsonNull()) {
                builder.aoUid(jsonObject.get(COLUMN_AO_UID).getAsString());
            }

            if (jsonObject.has(COLUMN_MONITORING) && !jsonObject.get(COLUMN_MONITORING).isJsonNull()) {
                builder.monitoring(jsonObject.get(COLUMN_MONITORING).getAsString());
            }

            if (jsonObject.has(COLUMN_COMPETENCE) && !jsonObject.get(COLUMN_COMPETENCE).isJsonNull()) {
                builder.competence(jsonObject.get(COLUMN_COMPETENCE).getAsString());
            }

            // The nested "question" object is parsed with AoQuiz's own keys (id, category,
            // question, choices, answer), not with the keys of this class.
            if (jsonObject.has(COLUMN_QUESTION_DETAIL) && !jsonObject.get(COLUMN_QUESTION_DETAIL).isJsonNull()) {
                JsonObject jsonQuiz = jsonObject.getAsJsonObject(COLUMN_QUESTION_DETAIL);
                builder.question(AoQuiz.Builder.fromJson(jsonQuiz));
            }

            return builder.build();
        }
    }
}
