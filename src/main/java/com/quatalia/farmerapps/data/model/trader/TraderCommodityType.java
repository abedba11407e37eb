/*
 * Gson model for a commodity type id and its display text. Equality and hashing depend only on the
 * id and ignore letter case.
 */
package com.quatalia.farmerapps.data.model.trader;

import com.google.gson.annotations.SerializedName;

public class TraderCommodityType {
    @SerializedName("CommodityTypeText")
    private String commodityType;
    @SerializedName("CommodityTypeId")
    private String commodityTypeId;

    /**
     * Two instances are equal when their ids match under equalsIgnoreCase; the display text is not
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !this.commodityTypeId.equalsIgnoreCase(((TraderCommodityType) obj).commodityTypeId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds case the same way equals does, so equal objects share a hash: ids "AB" and "ab" both
     * give 31 * 97 + 98 = 3105. A null id hashes to 0.
     */
    @Override
    public int hashCode() {
        if (this.commodityTypeId == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < this.commodityTypeId.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.commodityTypeId.charAt(i)));
        }
        return h;
    }

    public String getCommodityType() {
        return this.commodityType;
    }

    public String getCommodityTypeId() {
        return this.commodityTypeId;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setCommodityTypeId(String commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }
}
