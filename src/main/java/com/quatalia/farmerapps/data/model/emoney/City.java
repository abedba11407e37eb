package com.quatalia.farmerapps.data.model.emoney;

/**
 * A city of a province in the e-money address lists (the "data"."city" entries of the cities
 * answer): its name and area code, and the regency it belongs to with the regency's code.
 */
public class City {

    private final String cityName;
    private final String areaCode;
    private final String regency;
    private final String regencyCode;

    public City(String cityName, String areaCode, String regency, String regencyCode) {
        this.cityName = cityName;
        this.areaCode = areaCode;
        this.regency = regency;
        this.regencyCode = regencyCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getRegency() {
        return regency;
    }

    public String getRegencyCode() {
        return regencyCode;
    }

    public String getName() {
        return cityName;
    }

    public String getCode() {
        return areaCode;
    }

    @Override
    public String toString() {
        return cityName;
    }
}
