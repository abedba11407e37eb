package region;

/**
 * Holds one district's ID and name as strings. The c7.c_2 names match the field names, so keep
 * each annotation when renaming.
 */
public class DistrictModel {
    @c7.a_2
    @c7.c_2("EntityDistrictID")
    private String EntityDistrictID;
    @c7.a_2
    @c7.c_2("District")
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
