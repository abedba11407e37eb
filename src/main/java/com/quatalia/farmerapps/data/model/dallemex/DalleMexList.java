/*
 * Gson fills this history row from the keys named in the annotations. There are no setters, so
 * Gson's reflection is the only way the fields get values. Each getter returns the field
 * unchanged, which is null when the key was absent.
 */
package com.quatalia.farmerapps.data.model.dallemex;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the agri input history: a stock received ("receive") or a use, with its date,
 * amounts and unit.
 */
public class DalleMexList {
    @SerializedName("dalleMexId")
    private String dalleMexId;
    @SerializedName("type")
    private String type;
    @SerializedName("date")
    private String date;
    /**
     * The amounts stay as text; nothing here parses or totals them, so any arithmetic must do its
     * own parsing.
     */
    @SerializedName("seedReceiveAmount")
    private String seedReceiveAmount;
    @SerializedName("seedPlantedAmount")
    private String seedPlantedAmount;
    @SerializedName("seedUnplantedAmount")
    private String seedUnplantedAmount;
    @SerializedName("uom")
    private String uom;

    public String getDalleMexId() {
        return dalleMexId;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getSeedReceiveAmount() {
        return seedReceiveAmount;
    }

    public String getSeedPlantedAmount() {
        return seedPlantedAmount;
    }

    public String getSeedUnplantedAmount() {
        return seedUnplantedAmount;
    }

    public String getUom() {
        return uom;
    }
}
