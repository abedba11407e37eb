package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A coaching task of the farmer (a row of the coaching task list, and the task's detail page): its
 * name, dates, topic, funding, target, status, interest and the recommendations the farmer ticks.
 * It travels between the screens as JSON (Gson), and is sent back as the submit body.
 */
public class DordaLixDetail {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    @SerializedName("deadlineDate")
    private String deadlineDate;
    @SerializedName("topic")
    private String topic;
    @SerializedName("founding")
    private String founding;
    @SerializedName("otherFounding")
    private String otherFounding;
    @SerializedName("target")
    private String target;
    @SerializedName("status")
    private String status;
    @SerializedName("interest")
    private String interest;
    @SerializedName("listRecommendation")
    private List<DordaLixRecommendation> listRecommendation = new ArrayList<>();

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

    /** Never null ("" when the server sent none): the screens compare it directly. */
    public String getStatus() {
        return StringUtils.orEmpty(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** Never null ("" when the server sent none): the screens compare it directly. */
    public String getInterest() {
        return StringUtils.orEmpty(interest);
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /** Never null: an empty list when the task has no recommendations. */
    public List<DordaLixRecommendation> getListRecommendation() {
        if (listRecommendation == null) {
            listRecommendation = new ArrayList<>();
        }
        return listRecommendation;
    }

    public void setListRecommendation(List<DordaLixRecommendation> listRecommendation) {
        this.listRecommendation = listRecommendation;
    }

    /** The tasks of a coaching task list response; no data array gives an empty list. */
    public static List<DordaLixDetail> fromJsonObjectList(JsonObject object) {
        List<DordaLixDetail> list = new ArrayList<>();
        if (object.has("data") && !object.get("data").isJsonNull() && object.get("data").isJsonArray()) {
            for (JsonElement element : object.getAsJsonArray("data")) {
                DordaLixDetail item = new DordaLixDetail();
                fill(item, element.getAsJsonObject());
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The task detail response merged into the task the list opened: values the response holds
     * replace the list's, the others stay. The same object is returned.
     */
    public static DordaLixDetail fromJsonObjectList(DordaLixDetail detail, JsonObject object) {
        JsonElement data = object.has("data") ? object.get("data") : null;
        if (data != null && data.isJsonArray() && data.getAsJsonArray().size() > 0) {
            fill(detail, data.getAsJsonArray().get(0).getAsJsonObject());
        } else if (data != null && data.isJsonObject()) {
            fill(detail, data.getAsJsonObject());
        }
        return detail;
    }

    /**
     * The checked states the farmer already submitted, set on the task's recommendations of the
     * same title. The same object is returned.
     */
    public static DordaLixDetail fromSubmit(DordaLixDetail detail, DordaLixSubmit submit) {
        if (submit == null || submit.getListRecommendation() == null) {
            return detail;
        }
        for (DordaLixRecommendation sent : submit.getListRecommendation()) {
            for (DordaLixRecommendation own : detail.getListRecommendation()) {
                if (own.getTitle() != null && own.getTitle().equalsIgnoreCase(sent.getTitle())) {
                    own.setChecked(sent.isChecked());
                }
            }
        }
        return detail;
    }

    /** Reads one row ({"id": ..., "attributes": {...}}, or the attributes alone) into item. */
    private static void fill(DordaLixDetail item, JsonObject row) {
        JsonObject attributes = row.has("attributes") && row.get("attributes").isJsonObject()
                ? row.getAsJsonObject("attributes") : row;
        String id = JsonUtil.getStringOrEmpty(row, "id");
        if (StringUtils.isEmptyText(id)) {
            id = JsonUtil.getStringOrEmpty(attributes, "ActivityNCID");
        }
        if (!StringUtils.isEmptyText(id)) {
            item.setId(id);
        }
        item.setName(pick(attributes, "Name", item.name));
        item.setDate(pick(attributes, "Date", item.date));
        item.setDeadlineDate(pick(attributes, "DeadlineDate", item.deadlineDate));
        item.setTopic(pick(attributes, "Topic", item.topic));
        item.setFounding(pick(attributes, "Founding", item.founding));
        item.setOtherFounding(pick(attributes, "OtherFounding", item.otherFounding));
        item.setTarget(pick(attributes, "Target", item.target));
        item.setStatus(pick(attributes, "Status", item.status));
        item.setInterest(pick(attributes, "Interest", item.interest));
        if (attributes.has("Recommendation") && attributes.get("Recommendation").isJsonArray()) {
            JsonArray array = attributes.getAsJsonArray("Recommendation");
            List<DordaLixRecommendation> recommendations = new ArrayList<>();
            for (JsonElement element : array) {
                JsonObject r = element.getAsJsonObject();
                DordaLixRecommendation recommendation = new DordaLixRecommendation();
                recommendation.setTitle(JsonUtil.getStringOrEmpty(r, "Title"));
                recommendation.setDescription(JsonUtil.getStringOrEmpty(r, "Description"));
                recommendation.setChecked(JsonUtil.getBooleanOrFalse(r, "Checked"));
                recommendations.add(recommendation);
            }
            item.setListRecommendation(recommendations);
        }
    }

    /** The attribute's text (a plain value or a {"value": ...} entry), else the current one. */
    private static String pick(JsonObject attributes, String key, String current) {
        if (!attributes.has(key) || attributes.get(key).isJsonNull()) {
            return current;
        }
        JsonElement element = attributes.get(key);
        return element.isJsonObject() ? JsonUtil.getValueOrDefault(attributes, key, current)
                : JsonUtil.getStringOrDefault(attributes, key, current);
    }
}
