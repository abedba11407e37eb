package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One coaching task: its dates, topic, funding, target, status and interest, with the
 * recommendations the farmer ticks off.
 */
public class DordaLixDetail {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    @SerializedName("deadline_date")
    private String deadlineDate;
    @SerializedName("topic")
    private String topic;
    @SerializedName("founding")
    private String founding;
    @SerializedName("other_founding")
    private String otherFounding;
    @SerializedName("target")
    private String target;
    @SerializedName("status")
    private String status;
    @SerializedName("interest")
    private String interest;
    @SerializedName("list_recommendation")
    private List<DordaLixRecommendation> listRecommendation;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getFounding() {
        return founding;
    }

    public void setFounding(String founding) {
        this.founding = founding;
    }

    public String getOtherFounding() {
        return otherFounding;
    }

    public void setOtherFounding(String otherFounding) {
        this.otherFounding = otherFounding;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public List<DordaLixRecommendation> getListRecommendation() {
        return listRecommendation;
    }

    public void setListRecommendation(List<DordaLixRecommendation> listRecommendation) {
        this.listRecommendation = listRecommendation;
    }

    /**
     * The payload of a central response: the first of "results", "result" and "data" that is
     * present, or null.
     */
    private static JsonElement payloadOf(JsonObject response) {
        for (String key : new String[]{"results", "result", "data"}) {
            if (response.has(key) && !response.get(key).isJsonNull()) {
                return response.get(key);
            }
        }
        return null;
    }

    /**
     * The coaching tasks of a list response: each entry of the payload array (a single object
     * gives a one-task list, no payload an empty list).
     */
    public static List<DordaLixDetail> fromJsonObjectList(JsonObject response) {
        List<DordaLixDetail> tasks = new ArrayList<>();
        JsonElement payload = payloadOf(response);
        Gson gson = new Gson();
        if (payload != null && payload.isJsonArray()) {
            JsonArray items = payload.getAsJsonArray();
            for (JsonElement item : items) {
                if (item.isJsonObject()) {
                    tasks.add(gson.fromJson(item, DordaLixDetail.class));
                }
            }
        } else if (payload != null && payload.isJsonObject()) {
            tasks.add(gson.fromJson(payload, DordaLixDetail.class));
        }
        return tasks;
    }

    /**
     * The task detail of a detail response, read from its payload object; a value the response
     * lacks keeps the one of the task it was opened from.
     */
    public static DordaLixDetail fromJsonObjectList(DordaLixDetail detail, JsonObject response) {
        JsonElement payload = payloadOf(response);
        if (payload == null || !payload.isJsonObject()) {
            return detail;
        }
        DordaLixDetail loaded = new Gson().fromJson(payload, DordaLixDetail.class);
        if (loaded.id == null) loaded.id = detail.id;
        if (loaded.name == null) loaded.name = detail.name;
        if (loaded.date == null) loaded.date = detail.date;
        if (loaded.deadlineDate == null) loaded.deadlineDate = detail.deadlineDate;
        if (loaded.topic == null) loaded.topic = detail.topic;
        if (loaded.founding == null) loaded.founding = detail.founding;
        if (loaded.otherFounding == null) loaded.otherFounding = detail.otherFounding;
        if (loaded.target == null) loaded.target = detail.target;
        if (loaded.status == null) loaded.status = detail.status;
        if (loaded.interest == null) loaded.interest = detail.interest;
        if (loaded.listRecommendation == null) loaded.listRecommendation = detail.listRecommendation;
        return loaded;
    }

    /**
     * The task with what the farmer already submitted: the submitted status, and each
     * recommendation ticked as in the submission (matched by title). A null submission leaves the
     * task as it is.
     */
    public static DordaLixDetail fromSubmit(DordaLixDetail detail, DordaLixSubmit submit) {
        if (submit == null) {
            return detail;
        }
        if (submit.getStatus() != null && !submit.getStatus().isEmpty()) {
            detail.status = submit.getStatus();
        }
        if (detail.listRecommendation != null && submit.getListRecommendation() != null) {
            for (DordaLixRecommendation recommendation : detail.listRecommendation) {
                for (DordaLixRecommendation submitted : submit.getListRecommendation()) {
                    if (recommendation.getTitle() != null && recommendation.getTitle().equals(submitted.getTitle())) {
                        recommendation.setChecked(submitted.isChecked());
                    }
                }
            }
        }
        return detail;
    }
}
