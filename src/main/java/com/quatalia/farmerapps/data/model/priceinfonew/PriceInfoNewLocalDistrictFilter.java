/*
 * Carries a single selected district as a filter value, null until setDistrict is called.
 */
package com.quatalia.farmerapps.data.model.priceinfonew;

public class PriceInfoNewLocalDistrictFilter {
    private PriceInfoNewDistrict district;

    public PriceInfoNewDistrict getDistrict() {
        return district;
    }

    public void setDistrict(PriceInfoNewDistrict district) {
        this.district = district;
    }
}
