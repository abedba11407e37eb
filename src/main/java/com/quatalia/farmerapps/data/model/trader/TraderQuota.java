/*
 * Holds one quota slot parsed by Gson: its date, slot number, start and end times and quota
 * amount, all kept as raw strings with no time or number parsing.
 */
package com.quatalia.farmerapps.data.model.trader;

import com.google.gson.annotations.SerializedName;

public class TraderQuota {
    /**
     * Field names differ from the JSON keys, so a field can be renamed but the annotation values
     * must keep matching the payload.
     */
    @SerializedName("QuotaDate")
    private String date;
    @SerializedName("TimeEnd")
    private String endTime;
    @SerializedName("Quota")
    private String quota;
    @SerializedName("SlotNo")
    private String slotNo;
    @SerializedName("TimeStart")
    private String startTime;

    public String getDate() {
        return this.date;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getQuota() {
        return this.quota;
    }

    public String getSlotNo() {
        return this.slotNo;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setSlotNo(String slotNo) {
        this.slotNo = slotNo;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
