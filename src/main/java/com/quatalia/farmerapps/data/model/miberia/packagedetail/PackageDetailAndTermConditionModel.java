/*
 * Holds two text blocks from one response: the JSON key "insuranceDetail" is read into
 * packageDetail, and "termCondition" into termCondition. Either stays null when its key is absent.
 */
package com.quatalia.farmerapps.data.model.miberia.packagedetail;

import com.google.gson.annotations.SerializedName;

public class PackageDetailAndTermConditionModel {
    @SerializedName("insuranceDetail")
    private String packageDetail;
    @SerializedName("termCondition")
    private String termCondition;

    public String getPackageDetail() {
        return packageDetail;
    }

    public String getTermCondition() {
        return termCondition;
    }

    public void setPackageDetail(String packageDetail) {
        this.packageDetail = packageDetail;
    }

    public void setTermCondition(String termCondition) {
        this.termCondition = termCondition;
    }

}
