package region;

/**
 * Holds one province's ID and name as strings. The com.google.gson.annotations.SerializedName names match the field names, so keep
 * each annotation when renaming.
 */
public class ProvinceModel {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("EntityProvinceID")
    private String EntityProvinceID;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Province")
    private String Province;

    public ProvinceModel(String entityProvinceID, String province) {
        EntityProvinceID = entityProvinceID;
        Province = province;
    }

    public String getEntityProvinceID() {
        return EntityProvinceID;
    }

    public String getProvince() {
        return Province;
    }

    public void setEntityProvinceID(String entityProvinceID) {
        EntityProvinceID = entityProvinceID;
    }

    public void setProvince(String province) {
        Province = province;
    }
}
