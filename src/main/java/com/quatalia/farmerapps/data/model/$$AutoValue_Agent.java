/*
 * Implements the Agent value type: nineteen String properties are fixed at construction in final
 * fields and read back through the overridden accessors. The equals, hashCode and toString methods
 * all walk the same fields in the same declaration order. The nested Builder collects values one
 * setter at a time, and its build method passes them positionally to the AutoValue_Agent
 * constructor, returning the result as an Agent. No property is required or checked anywhere, so
 * any of them may be null and build never fails for a field left unset.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_Agent extends Agent {

  /**
   * Parameters are stored in the order listed, and the Builder's build call passes its values
   * positionally in that same order; since every parameter is a String, reordering either side
   * would silently swap properties rather than fail to compile.
   */
  $$AutoValue_Agent(
    final String userName,
    final String name,
    final String phone,
    final String email,
    final String address,
    final String latitude,
    final String longitude,
    final String employeeId,
    final String photoUrl,
    final String country,
    final String lbluserName,
    final String lblname,
    final String lblphone,
    final String lblemail,
    final String lbladdress,
    final String lbllatitude,
    final String lbllongitude,
    final String lblemployeeId,
    final String lblcountry
  ) {
    this.userName = userName;
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.address = address;
    this.latitude = latitude;
    this.longitude = longitude;
    this.employeeId = employeeId;
    this.photoUrl = photoUrl;
    this.country = country;
    this.lbluserName = lbluserName;
    this.lblname = lblname;
    this.lblphone = lblphone;
    this.lblemail = lblemail;
    this.lbladdress = lbladdress;
    this.lbllatitude = lbllatitude;
    this.lbllongitude = lbllongitude;
    this.lblemployeeId = lblemployeeId;
    this.lblcountry = lblcountry;
  }

  /**
   * Each property is a final field paired with an accessor that returns it as stored, so an
   * instance never changes after construction and repeated calls return the same reference.
   */
  private final String userName;

  @Override
  public String userName() {
    return userName;
  }

  private final String name;

  @Override
  public String name() {
    return name;
  }

  private final String phone;

  @Override
  public String phone() {
    return phone;
  }

  private final String email;

  @Override
  public String email() {
    return email;
  }

  private final String address;

  @Override
  public String address() {
    return address;
  }

  private final String latitude;

  @Override
  public String latitude() {
    // Latitude and longitude are kept as strings, so no numeric range is enforced and callers must
    // parse them before use.
    return latitude;
  }

  private final String longitude;

  @Override
  public String longitude() {
    return longitude;
  }

  private final String employeeId;

  @Override
  public String employeeId() {
    return employeeId;
  }

  private final String photoUrl;

  @Override
  public String photoUrl() {
    return photoUrl;
  }

  private final String country;

  @Override
  public String country() {
    return country;
  }

  /**
   * The nine lbl-prefixed properties mirror the plain ones by name except photoUrl, which has no
   * lbl counterpart.
   */
  private final String lbluserName;

  @Override
  public String lbluserName() {
    return lbluserName;
  }

  private final String lblname;

  @Override
  public String lblname() {
    return lblname;
  }

  private final String lblphone;

  @Override
  public String lblphone() {
    return lblphone;
  }

  private final String lblemail;

  @Override
  public String lblemail() {
    return lblemail;
  }

  private final String lbladdress;

  @Override
  public String lbladdress() {
    return lbladdress;
  }

  private final String lbllatitude;

  @Override
  public String lbllatitude() {
    return lbllatitude;
  }

  private final String lbllongitude;

  @Override
  public String lbllongitude() {
    return lbllongitude;
  }

  private final String lblemployeeId;

  @Override
  public String lblemployeeId() {
    return lblemployeeId;
  }

  private final String lblcountry;

  @Override
  public String lblcountry() {
    return lblcountry;
  }

  /**
   * Lists every property as name=value in declaration order, printing null fields as the text
   * null, so a partially filled instance still prints all nineteen entries.
   */
  @Override
  public String toString() {
    return "Agent{" +
        "userName=" + userName + ", " +
        "name=" + name + ", " +
        "phone=" + phone + ", " +
        "email=" + email + ", " +
        "address=" + address + ", " +
        "latitude=" + latitude + ", " +
        "longitude=" + longitude + ", " +
        "employeeId=" + employeeId + ", " +
        "photoUrl=" + photoUrl + ", " +
        "country=" + country + ", " +
        "lbluserName=" + lbluserName + ", " +
        "lblname=" + lblname + ", " +
        "lblphone=" + lblphone + ", " +
        "lblemail=" + lblemail + ", " +
        "lbladdress=" + lbladdress + ", " +
        "lbllatitude=" + lbllatitude + ", " +
        "lbllongitude=" + lbllongitude + ", " +
        "lblemployeeId=" + lblemployeeId + ", " +
        "lblcountry=" + lblcountry +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check lets comparing an instance with itself skip all nineteen field
    // comparisons.
    if (o == this) {
      return true;
    }
    // The test is against Agent, not this class, so any Agent implementation with the same values
    // compares equal; null or a non-Agent object falls through to false.
    if (o instanceof Agent) {
      Agent that = (Agent) o;
      // The other side is read through its accessor methods rather than its fields, a null field
      // matches only a null, and the chain stops at the first property that differs.
      return ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
           && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
           && ((this.employeeId == null) ? (that.employeeId() == null) : this.employeeId.equals(that.employeeId()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && ((this.lbluserName == null) ? (that.lbluserName() == null) : this.lbluserName.equals(that.lbluserName()))
           && ((this.lblname == null) ? (that.lblname() == null) : this.lblname.equals(that.lblname()))
           && ((this.lblphone == null) ? (that.lblphone() == null) : this.lblphone.equals(that.lblphone()))
           && ((this.lblemail == null) ? (that.lblemail() == null) : this.lblemail.equals(that.lblemail()))
           && ((this.lbladdress == null) ? (that.lbladdress() == null) : this.lbladdress.equals(that.lbladdress()))
           && ((this.lbllatitude == null) ? (that.lbllatitude() == null) : this.lbllatitude.equals(that.lbllatitude()))
           && ((this.lbllongitude == null) ? (that.lbllongitude() == null) : this.lbllongitude.equals(that.lbllongitude()))
           && ((this.lblemployeeId == null) ? (that.lblemployeeId() == null) : this.lblemployeeId.equals(that.lblemployeeId()))
           && ((this.lblcountry == null) ? (that.lblcountry() == null) : this.lblcountry.equals(that.lblcountry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in that property's hash, using 0 for null; int overflow wraps silently. For example, a
    // userName of "a" (hash 97) after the first step gives 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    // Because the multiply comes before each XOR, the same values placed in swapped fields give
    // different hashes; every field used in equals is also mixed in here, so equal instances hash
    // alike.
    h$ ^= (userName == null) ? 0 : this.userName.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : this.phone.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : this.address.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : this.longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (employeeId == null) ? 0 : this.employeeId.hashCode();
    h$ *= 1000003;
    h$ ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (country == null) ? 0 : this.country.hashCode();
    h$ *= 1000003;
    h$ ^= (lbluserName == null) ? 0 : this.lbluserName.hashCode();
    h$ *= 1000003;
    h$ ^= (lblname == null) ? 0 : this.lblname.hashCode();
    h$ *= 1000003;
    h$ ^= (lblphone == null) ? 0 : this.lblphone.hashCode();
    h$ *= 1000003;
    h$ ^= (lblemail == null) ? 0 : this.lblemail.hashCode();
    h$ *= 1000003;
    h$ ^= (lbladdress == null) ? 0 : this.lbladdress.hashCode();
    h$ *= 1000003;
    h$ ^= (lbllatitude == null) ? 0 : this.lbllatitude.hashCode();
    h$ *= 1000003;
    h$ ^= (lbllongitude == null) ? 0 : this.lbllongitude.hashCode();
    h$ *= 1000003;
    h$ ^= (lblemployeeId == null) ? 0 : this.lblemployeeId.hashCode();
    h$ *= 1000003;
    h$ ^= (lblcountry == null) ? 0 : this.lblcountry.hashCode();
    // For an instance with all fields null, the result is 1000003 raised to the nineteenth power,
    // truncated to 32 bits.
    return h$;
  }

  /**
   * Mutable builder whose fields all start null; each setter stores its argument and returns this
   * so calls can be chained, and calling the same setter twice keeps only the last value.
   */
  static class Builder extends Agent.Builder {
    private String userName;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String latitude;
    private String longitude;
    private String employeeId;
    private String photoUrl;
    private String country;
    private String lbluserName;
    private String lblname;
    private String lblphone;
    private String lblemail;
    private String lbladdress;
    private String lbllatitude;
    private String lbllongitude;
    private String lblemployeeId;
    private String lblcountry;
    /**
     * Package-private, so only code in this package can create a Builder directly.
     */
    Builder() {
    }
    @Override
    public Agent.Builder setUserName(final String userName) {
      this.userName = userName;
      return this;
    }
    @Override
    public Agent.Builder setName(final String name) {
      this.name = name;
      return this;
    }
    @Override
    public Agent.Builder setPhone(final String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Agent.Builder setEmail(final String email) {
      this.email = email;
      return this;
    }
    @Override
    public Agent.Builder setAddress(final String address) {
      this.address = address;
      return this;
    }
    @Override
    public Agent.Builder setLatitude(final String latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Agent.Builder setLongitude(final String longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Agent.Builder setEmployeeId(final String employeeId) {
      this.employeeId = employeeId;
      return this;
    }
    @Override
    public Agent.Builder setPhotoUrl(final String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }
    @Override
    public Agent.Builder setCountry(final String country) {
      this.country = country;
      return this;
    }
    @Override
    public Agent.Builder setLbluserName(final String lbluserName) {
      this.lbluserName = lbluserName;
      return this;
    }
    @Override
    public Agent.Builder setLblname(final String lblname) {
      this.lblname = lblname;
      return this;
    }
    @Override
    public Agent.Builder setLblphone(final String lblphone) {
      this.lblphone = lblphone;
      return this;
    }
    @Override
    public Agent.Builder setLblemail(final String lblemail) {
      this.lblemail = lblemail;
      return this;
    }
    @Override
    public Agent.Builder setLbladdress(final String lbladdress) {
      this.lbladdress = lbladdress;
      return this;
    }
    @Override
    public Agent.Builder setLbllatitude(final String lbllatitude) {
      this.lbllatitude = lbllatitude;
      return this;
    }
    @Override
    public Agent.Builder setLbllongitude(final String lbllongitude) {
      this.lbllongitude = lbllongitude;
      return this;
    }
    @Override
    public Agent.Builder setLblemployeeId(final String lblemployeeId) {
      this.lblemployeeId = lblemployeeId;
      return this;
    }
    @Override
    public Agent.Builder setLblcountry(final String lblcountry) {
      this.lblcountry = lblcountry;
      return this;
    }
    /**
     * Copies the current builder values into a new AutoValue_Agent each time it is called, so one
     * builder can produce several instances. Later setter calls do not alter agents already built,
     * because the strings were already stored in their final fields.
     */
    @Override
    public Agent build() {
      // Argument order here must match the constructor's parameter order exactly; nothing checks
      // for unset properties, so they arrive as null.
      return new AutoValue_Agent(
          this.userName,
          this.name,
          this.phone,
          this.email,
          this.address,
          this.latitude,
          this.longitude,
          this.employeeId,
          this.photoUrl,
          this.country,
          this.lbluserName,
          this.lblname,
          this.lblphone,
          this.lblemail,
          this.lbladdress,
          this.lbllatitude,
          this.lbllongitude,
          this.lblemployeeId,
          this.lblcountry);
    }
  }

}
