/*
 * Carries one country record between JSON and the app. Gson fills the fields through their
 * annotations, and the getters and setters read and replace them without checks, so a field
 * missing from the JSON stays null.
 */
package region;

/**
 * Holds one country as plain strings. Each field carries its own com.google.gson.annotations.SerializedName name, and only flag's
 * differs from its Java name.
 */
public class CountryModel {
    /**
     * Expose only matters if the Gson instance excludes fields without it; otherwise all four
     * fields are mapped anyway.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("EntityCountryID")
    private String EntityCountryID;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Country")
    private String Country;
    /**
     * The JSON key CountryImage fills this field, so renaming the field is harmless but changing
     * the annotation breaks parsing.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("CountryImage")
    private String flag;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("CountryID")
    private String CountryID;

    /**
     * Arguments come in the order entity ID, name, flag, country ID; all are strings, so swapped
     * IDs compile without error.
     */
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
