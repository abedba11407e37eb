/*
 * Holds one city entry as four strings, each bound by Gson to the snake_case JSON key of the same
 * name and marked @Expose so it stays in when Gson keeps only exposed fields; the constructor
 * fills all four, and the getters and setters read or replace them one at a time.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityRegion {
    @Expose
    @SerializedName("city_name")
    private String city_name;
    @Expose
    @SerializedName("area_code")
    private String area_code;
    @Expose
    @SerializedName("regency")
    private String regency;
    @Expose
    @SerializedName("regency_code")
    private String regency_code;

    /**
     * Arguments go in city, area code, regency, regency code order, and since all four are Strings
     * a swap compiles but stores values in the wrong fields.
     */
    public CityRegion(String city_name, String area_code, String regency, String regency_code) {
        this.city_name = city_name;
        this.area_code = area_code;
        this.regency = regency;
        this.regency_code = regency_code;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getRegency() {
        return regency;
    }

    public String getRegency_code() {
        return regency_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setRegency(String regency) {
        this.regency = regency;
    }

    public void setRegency_code(String regency_code) {
        this.regency_code = regency_code;
    }
}
