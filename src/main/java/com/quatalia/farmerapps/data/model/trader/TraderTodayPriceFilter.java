/*
 * Holds a price filter selection: one commodity plus two lists of commodity types. Both lists
 * start empty rather than null, so they can be iterated or filled before any setter runs; getters
 * hand back the live lists and setters store the given reference, so outside changes show through.
 */
package com.quatalia.farmerapps.data.model.trader;

import java.util.ArrayList;
import java.util.List;

public class TraderTodayPriceFilter {
    private TraderCommodity commodity;
    private List<TraderCommodityType> commodityTypeList = new ArrayList<>();
    private List<TraderCommodityType> commodityTypeListAll = new ArrayList<>();

    public TraderCommodity getCommodity() {
        return this.commodity;
    }

    public List<TraderCommodityType> getCommodityTypeList() {
        return this.commodityTypeList;
    }

    public List<TraderCommodityType> getCommodityTypeListAll() {
        return this.commodityTypeListAll;
    }

    public void setCommodity(TraderCommodity commodity) {
        this.commodity = commodity;
    }

    public void setCommodityTypeList(List<TraderCommodityType> commodityTypeList) {
        this.commodityTypeList = commodityTypeList;
    }

    public void setCommodityTypeListAll(List<TraderCommodityType> commodityTypeListAll) {
        this.commodityTypeListAll = commodityTypeListAll;
    }
}
