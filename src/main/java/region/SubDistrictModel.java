package region;

/**
 * Holds one sub-district's ID and name as strings. The com.google.gson.annotations.SerializedName names equal the field names, so keep
 * each annotation when renaming a field.
 */
public class SubDistrictModel {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("EntitySubDistrictID")
    private String EntitySubDistrictID;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("SubDistrict")
    private String SubDistrict;

    public SubDistrictModel(String entitySubDistrictID, String subDistrict) {
        EntitySubDistrictID = entitySubDistrictID;
        SubDistrict = subDistrict;
    }

    public String getEntitySubDistrictID() {
        return EntitySubDistrictID;
    }

    public String getSubDistrict() {
        return SubDistrict;
    }

    public void setEntitySubDistrictID(String entitySubDistrictID) {
        EntitySubDistrictID = entitySubDistrictID;
    }

    public void setSubDistrict(String subDistrict) {
        SubDistrict = subDistrict;
    }
}
