package com.quatalia.farmerapps.data.model.dallemex;

import com.google.gson.annotations.SerializedName;

/**
 * The latest agri input headline of the farmer: the commodity and product category the
 * last distribution was for, and its unit.
 */
public class DalleMexHeadline {
    @SerializedName("commodityId")
    private String commodityId;
    @SerializedName("commodityName")
    private String commodityName;
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @SerializedName("productCategoryValue")
    private String productCategoryValue;
    @SerializedName("uom")
    private String uom;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryValue() {
        return productCategoryValue;
    }

    public String getUom() {
        return uom;
    }
}
