package region;

/**
 * Holds one province's ID and name as strings. The c7.c_2 names match the field names, so keep
 * each annotation when renaming.
 */
public class ProvinceModel {
    @c7.a_2
    @c7.c_2("EntityProvinceID")
    private String EntityProvinceID;
    @c7.a_2
    @c7.c_2("Province")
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
