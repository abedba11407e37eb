package com.quatalia.farmerapps.data.model.trader;

import com.google.gson.annotations.SerializedName;

/**
 * A commodity a trader buys, for the today's-price filter.
 */
public class TraderCommodity {
    @SerializedName("commodityId")
    private String commodityId;
    @SerializedName("commodityName")
    private String commodityName;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }
}
