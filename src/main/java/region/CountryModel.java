package region;

/**
 * Holds one country as plain strings. Each field carries its own c7.c_2 name, and only flag's
 * differs from its Java name.
 */
public class CountryModel {
    @c7.a_2
    @c7.c_2("EntityCountryID")
    private String EntityCountryID;
    @c7.a_2
    @c7.c_2("Country")
    private String Country;
    /**
     * The field is called flag, but its annotated name is "CountryImage", so renaming the field
     * leaves that name untouched.
     */
    @c7.a_2
    @c7.c_2("CountryImage")
    private String flag;
    @c7.a_2
    @c7.c_2("CountryID")
    private String CountryID;

    public CountryModel(String entityCountryID, String country, String flag, String countryID) {
        EntityCountryID = entityCountryID;
        Country = country;
        this.flag = flag;
        CountryID = countryID;
    }

    public String getCountry() {
        return Country;
    }

    public String getCountryID() {
        return CountryID;
    }

    public String getEntityCountryID() {
        return EntityCountryID;
    }

    public String getFlag() {
        return flag;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setCountryID(String countryID) {
        CountryID = countryID;
    }

    public void setEntityCountryID(String entityCountryID) {
        EntityCountryID = entityCountryID;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
