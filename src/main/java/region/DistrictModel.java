package region;

/**
 * Holds one district's ID and name as strings. The com.google.gson.annotations.SerializedName names match the field names, so keep
 * each annotation when renaming.
 */
public class DistrictModel {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("EntityDistrictID")
    private String EntityDistrictID;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("District")
    private String District;

    public DistrictModel(String entityDistrictID, String district) {
        EntityDistrictID = entityDistrictID;
        District = district;
    }

    public String getDistrict() {
        return District;
    }

    public String getEntityDistrictID() {
        return EntityDistrictID;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setEntityDistrictID(String entityDistrictID) {
        EntityDistrictID = entityDistrictID;
    }
}
