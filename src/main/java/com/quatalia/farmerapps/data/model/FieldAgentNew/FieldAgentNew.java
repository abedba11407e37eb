/*
 * Turns a JSON response into a list of field agent records and gives each record a text distance
 * between two coordinate pairs. fromJsonObject reads each entry's "attributes" object into the
 * sixteen string fields. The getters and setters give plain access to those fields. getDistance
 * uses no instance state: it parses the four coordinate strings it is given, formats the distance
 * with LocationUtil, and cuts off the fraction.
 */
package com.quatalia.farmerapps.data.model.FieldAgentNew;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.LocationUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FieldAgentNew{
    /**
     * Every field below holds the text from the matching attribute, including the coordinates,
     * which are stored as strings and parsed only when a distance is asked for.
     */
    private String Address;
    private String DistrictID;
    private String email;
    private String EmpNr;
    private String gender;
    private String Latitude;
    private String LocationName;
    private String Longitude;
    private String name;
    private String ObjectCommodity;
    private String PersonID;
    private String phone;
    private String PhotoUrl;
    private String ProvinceName;
    private String StaffID;
    private String user_name;

    /**
     * The parser never sets this flag, so it stays false unless a caller uses setEndOfPage.
     */
    boolean isEndOfPage = false;

    /**
     * Returns an empty list, not null, when there is nothing to read. Each entry adds one item,
     * kept in the same order as the array.
     */
    public static List<FieldAgentNew> fromJsonObject(JsonObject array){
        List<FieldAgentNew> listModel = new ArrayList<>();
        // Checking has, isJsonNull and isJsonArray in this order means a missing key, a JSON null
        // or a non-array value all skip the loop instead of throwing.
        if (array.has("data") && !array.get("data").isJsonNull() && array.get("data").isJsonArray()){
            for(JsonElement element : array.getAsJsonArray("data")){
                // Each array element must itself be an object: Gson's getAsJsonObject throws
                // IllegalStateException for a primitive or array element, which ends the whole
                // parse.
                JsonObject json = element.getAsJsonObject().getAsJsonObject("attributes");
                FieldAgentNew item = new FieldAgentNew();
                // Each value goes through JsonUtil.getValueOrEmpty and then StringUtils.orEmpty
                // before it is stored, so absent attributes reach the setters as the helpers'
                // fallback rather than aborting the loop.
                item.setStaffID(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"StaffID")));
                item.setPhone(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"phone")));
                item.setAddress(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"Address")));
                item.setUser_name(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"user_name")));
                item.setEmail(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"email")));
                item.setPersonID(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"PersonID")));
                item.setPhotoUrl(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"PhotoUrl")));
                item.setEmpNr(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"EmpNr")));
                item.setName(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"name")));
                // The source key is "Gender" with a capital G, while the field and setter use
                // lowercase gender.
                item.setGender(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"Gender")));
                item.setLatitude(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"Latitude")));
                item.setLongitude(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"Longitude")));
                item.setObjectCommodity(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"ObjectCommodity")));
                item.setDistrictID(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"DistrictID")));
                item.setProvinceName(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"ProvinceName")));
                item.setLocationName(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(json,"LocationName")));
                listModel.add(item);
            }
        }
        return listModel;
    }

    // Distance between two coordinates, cut at the decimal point
    public String getDistance(String lat1, String long1, String lat2, String long2){
        // A missing coordinate falls back to "0" through StringUtils.orDefault. Text that is
        // present but not numeric, such as "abc", still makes Double.parseDouble throw
        // NumberFormatException.
        double latA = Double.parseDouble(StringUtils.orDefault(lat1,"0"));
        double longA = Double.parseDouble(StringUtils.orDefault(long1, "0"));
        double latB = Double.parseDouble(StringUtils.orDefault(lat2,"0"));
        double longB = Double.parseDouble(StringUtils.orDefault(long2, "0"));

        // The four parsed values are passed in this order: the first latitude and longitude, then
        // the second pair.
        String s = LocationUtil.formatDistanceKm(latA,longA,latB,longB);
        // This truncates rather than rounds: "12.99" becomes "12". A formatted value with no dot,
        // such as "5", stays as it is.
        int indexdot = s.indexOf('.');
        // When the dot is at index 0, for example ".5", the result is an empty string.
        if(indexdot != - 1){
            s = s.substring(0,indexdot);
        }
        return s;
    }

    public String getAddress() {
        return Address;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpNr() {
        return EmpNr;
    }

    public String getGender() {
        return gender;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLocationName() {
        return LocationName;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getName() {
        return name;
    }

    public String getObjectCommodity() {
        return ObjectCommodity;
    }

    public String getPersonID() {
        return PersonID;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getStaffID() {
        return StaffID;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * A per-item flag that callers can use to mark a list position, for example the last entry of
     * a loaded page.
     */
    public boolean isEndOfPage() {
        return isEndOfPage;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpNr(String empNr) {
        EmpNr = empNr;
    }

    /**
     * This is the only place the flag changes. fromJsonObject leaves it false on every item it
     * builds.
     */
    public void setEndOfPage(boolean endOfPage) {
        isEndOfPage = endOfPage;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectCommodity(String objectCommodity) {
        ObjectCommodity = objectCommodity;
    }

    public void setPersonID(String personID) {
        PersonID = personID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setStaffID(String staffID) {
        StaffID = staffID;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
