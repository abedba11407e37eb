/*
 * Plain holder for one training history row, with nine string fields and matching getters and
 * setters but no serialization annotations or logic.
 */
package com.quatalia.farmerapps.data.model.training;

public class TrainingHistory {
    private String attendance;
    /**
     * Days is stored on its own as a string; nothing here derives it from start and end or checks
     * that the three agree.
     */
    private String days;
    private String districtLocation;
    private String end;
    private String groupName;
    private String name;
    private String start;
    /**
     * Status and attendance are free strings with no defined set of values in this class, so any
     * comparison lives with the caller.
     */
    private String status;
    private String trainingType;

    public String getAttendance() {
        return this.attendance;
    }

    public String getDays() {
        return this.days;
    }

    public String getDistrictLocation() {
        return this.districtLocation;
    }

    public String getEnd() {
        return this.end;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getName() {
        return this.name;
    }

    public String getStart() {
        return this.start;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTrainingType() {
        return this.trainingType;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDistrictLocation(String districtLocation) {
        this.districtLocation = districtLocation;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }
}
