package com.quatalia.farmerapps.data.model.dallemex;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A group of reasons why agri inputs were not planted, with the detailed reasons under it.
 */
public class DalleMexReason {
    @SerializedName("reasonId")
    private String reasonId;
    @SerializedName("reasonValue")
    private String reasonValue;
    @SerializedName("detailList")
    private List<Detail> detailList;

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonValue() {
        return reasonValue;
    }

    public List<Detail> getDetailList() {
        return detailList;
    }

    /** One reason of a group, with whether the user ticked it. */
    public static class Detail {
        @SerializedName("detailReasonId")
        private String detailReasonId;
        @SerializedName("detailReasonValue")
        private String detailReasonValue;
        private boolean checked;

        public String getDetailReasonId() {
            return detailReasonId;
        }

        public String getDetailReasonValue() {
            return detailReasonValue;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
