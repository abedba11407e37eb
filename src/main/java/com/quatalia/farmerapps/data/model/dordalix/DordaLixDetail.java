package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.annotations.SerializedName;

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
}
