package com.quatalia.farmerapps.data.model.emoney;

/**
 * A province of the e-money address lists (the "data"."province" entries of the provinces
 * answer): its code and name.
 */
public class Province {

    private final String provinceCode;
    private final String provinceName;

    public Province(String provinceCode, String provinceName) {
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /** The code, as the cities request takes it. */
    public String getId() {
        return provinceCode;
    }

    public String getName() {
        return provinceName;
    }

    @Override
    public String toString() {
        return provinceName;
    }
}
