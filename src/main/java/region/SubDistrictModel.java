package region;

/**
 * Holds one sub-district's ID and name as strings. The c7.c_2 names equal the field names, so keep
 * each annotation when renaming a field.
 */
public class SubDistrictModel {
    @c7.a_2
    @c7.c_2("EntitySubDistrictID")
    private String EntitySubDistrictID;
    @c7.a_2
    @c7.c_2("SubDistrict")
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
