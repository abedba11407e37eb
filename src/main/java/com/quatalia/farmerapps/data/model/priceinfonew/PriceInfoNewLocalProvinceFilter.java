/*
 * Groups a selected province with a list of product names to filter on.
 */
package com.quatalia.farmerapps.data.model.priceinfonew;

import java.util.ArrayList;
import java.util.List;

public class PriceInfoNewLocalProvinceFilter {
    private PriceInfoNewProvince province;
    private List<PriceInfoNewProductName> productNameList;

    /**
     * The list starts empty rather than null, so callers can add to it at once; setProductNameList
     * replaces the list and may set null.
     */
    public PriceInfoNewLocalProvinceFilter() {
        productNameList = new ArrayList<>();
    }

    public List<PriceInfoNewProductName> getProductNameList() {
        return productNameList;
    }

    public PriceInfoNewProvince getProvince() {
        return province;
    }

    public void setProductNameList(List<PriceInfoNewProductName> productNameList) {
        this.productNameList = productNameList;
    }

    public void setProvince(PriceInfoNewProvince province) {
        this.province = province;
    }

}
