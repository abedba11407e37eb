/*
 * Holds one immutable survey record for a farmer's garden. It is made through a builder and passed
 * between Android components as a Parcelable, and Gson serialization is handed to a separate
 * adapter. Builder.fromJson is the JSON entry point. It reads scalar fields that arrive wrapped as
 * objects with a "value" member, and it accepts two alternative key names for the observer and for
 * the date. It fills the question list either from four parallel keyed objects or from a "Detail"
 * array. Fields whose key is absent or JSON null are left unset, and the raw JSON text is always
 * kept as the source.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class Ao implements Parcelable {
    /**
     * Most of these are the key names fromJson looks up in the incoming object; COLUMN_QUESTION
     * through COLUMN_OPT_ANSWER name four objects that are all keyed by the same question names.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_FARMER_ID = "FarmerID";
    public static final String COLUMN_GARDEN_NR = "GardenNr";
    public static final String COLUMN_SURVEY_YEAR = "SurveyYear";
    public static final String COLUMN_MONITOR_DATE = "DateCollection";
    public static final String COLUMN_MONITORED_BY = "ObservationBy";
    public static final String COLUMN_MONITORED_BY_ID = "ObservationByID";
    public static final String COLUMN_SOURCE = "source";
    public static final String COLUMN_DETAILS = "ao_details";
    public static final String COLUMN_QUESTION = "question";
    public static final String COLUMN_GROUP = "group";
    public static final String COLUMN_ANSWER = "answer";
    public static final String COLUMN_OPT_ANSWER = "opt_answer";

    public abstract String id();

    public abstract String farmerId();

    public abstract String gardenNr();

    public abstract String surveyYear();

    public abstract String production();

    public abstract String monitoredBy();

    public abstract String monitoredById();

    public abstract String monitorDate();

    public abstract String source();

    /**
     * Questions with their answers in a fixed order; fromJson sets each AoQuiz id to its position
     * in that order.
     */
    public abstract List<AoQuiz> aoDetails();

    /**
     * Sets every property in one builder chain; aoDetail is stored as the aoDetails list.
     */
    public static Ao create(String id, String farmerId,
                     String gardenNr, String surveyYear,
                     String production, String monitoredBy,
                     String monitoredById, String monitorDate,
                     String source, List<AoQuiz> aoDetail) {
        return builder()
                .id(id)
                .farmerId(farmerId)
                .gardenNr(gardenNr)
                .surveyYear(surveyYear)
                .production(production)
                .monitoredBy(monitoredBy)
                .monitoredById(monitoredById)
                .monitorDate(monitorDate)
                .source(source)
                .aoDetails(aoDetail)
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_Ao.Builder();
    }

    /**
     * Returns the adapter Gson uses for Ao; fromJson below is a separate path that this method
     * does not call.
     */
    public static TypeAdapter<Ao> typeAdapter(Gson gson) {
        return new AoModel.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(String id);

        public abstract Builder farmerId(String farmerId);

        public abstract Builder gardenNr(String gardenNr);

        public abstract Builder surveyYear(String surveyYear);

        public abstract Builder production(String production);

        public abstract Builder monitoredBy(String monitoredBy);

        public abstract Builder monitoredById(String monitoredById);

        public abstract Builder monitorDate(String monitorDate);

        public abstract Builder source(String source);

        public abstract Builder aoDetails(List<AoQuiz> aoDetail);

        public abstract Ao build();

        /**
         * Reads jsonObject field by field into a fresh builder and stores jsonString unchanged as
         * source. Scalar values are expected as objects with a "value" member, so {"FarmerID":
         * {"value": "F12"}} sets farmerId to F12.
         */
        public static Ao fromJson(JsonObject jsonObject, String jsonString) {
            Builder builder = Ao.builder();
            if (jsonObject.has(COLUMN_ID) && !jsonObject.get(COLUMN_ID).isJsonNull()) {
                builder.id(jsonObject.get(COLUMN_ID).getAsJsonObject().get("value").getAsString());
            }

            if (jsonObject.has(COLUMN_FARMER_ID) && !jsonObject.get(COLUMN_FARMER_ID).isJsonNull()) {
                builder.farmerId(jsonObject.get(COLUMN_FARMER_ID).getAsJsonObject().get("value").getAsString());
            }

            if (jsonObject.has(COLUMN_GARDEN_NR) && !jsonObject.get(COLUMN_GARDEN_NR).isJsonNull()) {
                builder.gardenNr(jsonObject.get(COLUMN_GARDEN_NR).getAsJsonObject().get("value").getAsString());
            }

            if (jsonObject.has(COLUMN_SURVEY_YEAR) && !jsonObject.get(COLUMN_SURVEY_YEAR).isJsonNull()) {
                builder.surveyYear(jsonObject.get(COLUMN_SURVEY_YEAR).getAsJsonObject().get("value").getAsString());
            }

            // "Production" has no constant but is read like the other wrapped fields.
            if (jsonObject.has("Production") && !jsonObject.get("Production").isJsonNull()) {
                builder.production(jsonObject.get("Production").getAsJsonObject().get("value").getAsString());
            }

            if (jsonObject.has(COLUMN_MONITORED_BY) && !jsonObject.get(COLUMN_MONITORED_BY).isJsonNull()) {
                builder.monitoredBy(jsonObject.get(COLUMN_MONITORED_BY).getAsJsonObject().get("value").getAsString());
            }

            // Runs after the ObservationBy check, so when both keys are present the MonitoredBy
            // value wins.
            if (jsonObject.has("MonitoredBy") && !jsonObject.get("MonitoredBy").isJsonNull()) {
                builder.monitoredBy(jsonObject.get("MonitoredBy").getAsJsonObject().get("value").getAsString());
            }

            if (jsonObject.has(COLUMN_MONITORED_BY_ID) && !jsonObject.get(COLUMN_MONITORED_BY_ID).isJsonNull()) {
                builder.monitoredById(jsonObject.get(COLUMN_MONITORED_BY_ID).getAsJsonObject().get("value").getAsString());
            }

            if (jsonObject.has(COLUMN_MONITOR_DATE) && !jsonObject.get(COLUMN_MONITOR_DATE).isJsonNull()) {
                builder.monitorDate(jsonObject.get(COLUMN_MONITOR_DATE).getAsJsonObject().get("value").getAsString());
            }

            // Alternative date key holding epoch milliseconds as text. It is checked last, so it
            // overrides both monitorDate from DateCollection and surveyYear from SurveyYear.
            // Example: "1600000000000" on a device set to UTC yields 2020-09-13 and year 2020,
            // because the default time zone is used.
            if (jsonObject.has("MonitorDate") && !jsonObject.get("MonitorDate").isJsonNull()) {
                String monitorDate = jsonObject.get("MonitorDate").getAsJsonObject().get("value").getAsString();
                // An empty string is skipped, which keeps any values set earlier.
                if (!TextUtils.isEmpty(monitorDate)) {
                    try {
                        // Milliseconds timestamp to date
                        long mCreatedAt = Long.parseLong(monitorDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(mCreatedAt);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        String monitorDateString = sdf.format(calendar.getTime());
                        builder.monitorDate(monitorDateString);
                        builder.surveyYear(String.valueOf(calendar.get(Calendar.YEAR)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The keyed layout is used only when all four objects are present and non-null;
            // otherwise the Detail array is tried instead.
            if (jsonObject.has(COLUMN_QUESTION) && !jsonObject.get(COLUMN_QUESTION).isJsonNull()
                    && jsonObject.has(COLUMN_GROUP) && !jsonObject.get(COLUMN_GROUP).isJsonNull()
                    && jsonObject.has(COLUMN_ANSWER) && !jsonObject.get(COLUMN_ANSWER).isJsonNull()
                    && jsonObject.has(COLUMN_OPT_ANSWER) && !jsonObject.get(COLUMN_OPT_ANSWER).isJsonNull()) {

                ArrayList<AoQuiz> aoQuizzes = new ArrayList<>();

                JsonObject optQuestions = jsonObject.get(COLUMN_QUESTION).getAsJsonObject();
                JsonObject optGroups = jsonObject.get(COLUMN_GROUP).getAsJsonObject();
                JsonObject optAnswer = jsonObject.get(COLUMN_ANSWER).getAsJsonObject();
                JsonObject opt_answers = jsonObject.get(COLUMN_OPT_ANSWER).getAsJsonObject();

                // The fixed question keys and their order. Each key must exist in all four
                // objects, and its index becomes the AoQuiz id, so PlantingMaterial is 0 and
                // FertilizerApplication is 13.
                String[] questionParams = new String[]{
                        "PlantingMaterial", "FarmCondTreeAge",
                        "FarmCondTreeDensity", "FarmCondTreeHealth", "DebilitatingDisease",
                        "Pruning", "PestDiseaseSanitation", "Weeding", "Harvesting",
                        "ShadeManagement", "SoilCondition", "OrganicMatter",
                        "FertilizerFormulation", "FertilizerApplication"
                };

                for (int i = 0; i < questionParams.length; i++) {
                    // toString gives the JSON form, so a string arrives wrapped in quotes.
                    // Removing every quote character turns "\"Pruning\"" into Pruning, and it also
                    // drops any quotes inside the text.
                    String question = optQuestions.get(questionParams[i]).toString().replace("\"", "");
                    String group = optGroups.get(questionParams[i]).toString().replace("\"", "");
                    // The chosen answer sits one level deeper, under the question's "value"
                    // member.
                    String answer = optAnswer.get(questionParams[i]).getAsJsonObject().get("value").toString().replace("\"", "");

                    // Counts which of the keys "1", "2" and "3" the question's opt_answer object
                    // has, giving 0 to 3. For example, an object with only "1" and "3" gives 2,
                    // and any other keys are ignored.
                    int choices = 0;
                    if(opt_answers.get(questionParams[i]).getAsJsonObject().has("1")){
                        choices = choices + 1;
                    }

                    if(opt_answers.get(questionParams[i]).getAsJsonObject().has("2")){
                        choices = choices + 1;
                    }

                    if(opt_answers.get(questionParams[i]).getAsJsonObject().has("3")){
                        choices = choices + 1;
                    }

                    AoQuiz aoQuiz = AoQuiz.create(i, group, question, choices, answer);
                    aoQuizzes.add(aoQuiz);
                }

                builder.aoDetails(aoQuizzes);
            }

            else if (jsonObject.has("Detail") && !jsonObject.get("Detail").isJsonNull()) {
                JsonArray participantQuizJsonArray = jsonObject.getAsJsonArray("Detail");
                // Option counts by position: choices[i] is used for the i-th array element, so the
                // elements are read against these 14 positions.
                int[] choices = new int[]{3, 2, 2, 2, 2, 3, 3, 2, 2, 2, 2, 2, 3, 3};

                List<AoQuiz> aoQuizList = new ArrayList<>();
                for (int i = 0; i < participantQuizJsonArray.size(); i++) {
                    JsonObject jsonQuiz = participantQuizJsonArray.get(i).getAsJsonObject();

                    String question = jsonQuiz.get("Question").getAsString();
                    String monitoring = jsonQuiz.get("Monitoring").getAsString();
                    String competence = jsonQuiz.get("Category").getAsString();

                    AoQuiz aoQuiz = AoQuiz.create(
                            i,
                            competence,
                            question,
                            choices[i],
                            monitoring
                    );

                    aoQuizList.add(aoQuiz);
                }

                builder.aoDetails(aoQuizList);
            }

            // Set on every path, whichever question layout was found.
            builder.source(jsonString);

            return builder.build();
        }

    }
}
