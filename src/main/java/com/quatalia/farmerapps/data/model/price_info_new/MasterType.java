/*
 * Represents a type option with a string id and name, created either as a fixed "All Type" entry
 * with id "0" or from a Gson JsonObject.
 */
package com.quatalia.farmerapps.data.model.price_info_new;

import com.google.gson.JsonObject;

public class MasterType {
    private String id;
    private String Name;

    public static MasterType addData(){
        MasterType data = new MasterType();
        data.setId("0");
        data.setName("All Type");
        return data;
    }

    public static MasterType fromJsonObject(JsonObject object){
        MasterType data = new MasterType();
        // Both "id" and "Name" must be present, because JsonObject.get returns null for an absent
        // key, and calling getAsString on null throws.
        data.setId(object.get("id").getAsString());
        data.setName(object.get("Name").getAsString());
        return data;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
