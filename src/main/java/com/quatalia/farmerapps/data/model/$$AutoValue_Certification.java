/*
 * Holds one immutable Certification value made of fourteen String properties, seven of them with
 * the lbl prefix, and gives it value semantics. Callers fill a mutable Builder through chained
 * setters and then call build(), which passes every collected value to the AutoValue_Certification
 * constructor. Each field is stored once by the constructor and only read afterwards, through the
 * accessors, toString, equals and hashCode. Two instances are equal exactly when all fourteen
 * properties match, and the hash is built from the same fields in the same order.
 */
package com.quatalia.farmerapps.data.model;

/**
 * Abstract, so it is never created with new directly. Its fields are final and have no setters, so
 * a built value does not change after construction.
 */
abstract class $$AutoValue_Certification extends Certification {

  /**
   * None of the fourteen fields is checked for null, so any of them may be null and every method
   * below handles that case.
   */
  private final String certStandar;

  private final String certHolder;

  private final String certChAddress;

  private final String certValidFromToDate;

  private final String address;

  private final String district;

  private final String province;

  private final String lblcertStandar;

  private final String lblcertHolder;

  private final String lblcertChAddress;

  private final String lblcertValidFromToDate;

  private final String lbladdress;

  private final String lbldistrict;

  private final String lblprovince;

  /**
   * Stores each argument as given, with no null, empty or format check. The argument order must
   * match the field order used by Builder.build().
   */
  $$AutoValue_Certification(
      String certStandar,
      String certHolder,
      String certChAddress,
      String certValidFromToDate,
      String address,
      String district,
      String province,
      String lblcertStandar,
      String lblcertHolder,
      String lblcertChAddress,
      String lblcertValidFromToDate,
      String lbladdress,
      String lbldistrict,
      String lblprovince) {
    this.certStandar = certStandar;
    this.certHolder = certHolder;
    this.certChAddress = certChAddress;
    this.certValidFromToDate = certValidFromToDate;
    this.address = address;
    this.district = district;
    this.province = province;
    this.lblcertStandar = lblcertStandar;
    this.lblcertHolder = lblcertHolder;
    this.lblcertChAddress = lblcertChAddress;
    this.lblcertValidFromToDate = lblcertValidFromToDate;
    this.lbladdress = lbladdress;
    this.lbldistrict = lbldistrict;
    this.lblprovince = lblprovince;
  }

  /**
   * Each accessor returns the stored reference unchanged, which is null if that property was never
   * set on the builder.
   */
  @Override
  public String certStandar() {
    return certStandar;
  }

  @Override
  public String certHolder() {
    return certHolder;
  }

  @Override
  public String certChAddress() {
    return certChAddress;
  }

  @Override
  public String certValidFromToDate() {
    return certValidFromToDate;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String district() {
    return district;
  }

  @Override
  public String province() {
    return province;
  }

  @Override
  public String lblcertStandar() {
    return lblcertStandar;
  }

  @Override
  public String lblcertHolder() {
    return lblcertHolder;
  }

  @Override
  public String lblcertChAddress() {
    return lblcertChAddress;
  }

  @Override
  public String lblcertValidFromToDate() {
    return lblcertValidFromToDate;
  }

  @Override
  public String lbladdress() {
    return lbladdress;
  }

  @Override
  public String lbldistrict() {
    return lbldistrict;
  }

  @Override
  public String lblprovince() {
    return lblprovince;
  }

  /**
   * Lists all fourteen properties in declaration order, and a null field prints as the text null.
   */
  @Override
  public String toString() {
    return "Certification{"
        + "certStandar=" + certStandar + ", "
        + "certHolder=" + certHolder + ", "
        + "certChAddress=" + certChAddress + ", "
        + "certValidFromToDate=" + certValidFromToDate + ", "
        + "address=" + address + ", "
        + "district=" + district + ", "
        + "province=" + province + ", "
        + "lblcertStandar=" + lblcertStandar + ", "
        + "lblcertHolder=" + lblcertHolder + ", "
        + "lblcertChAddress=" + lblcertChAddress + ", "
        + "lblcertValidFromToDate=" + lblcertValidFromToDate + ", "
        + "lbladdress=" + lbladdress + ", "
        + "lbldistrict=" + lbldistrict + ", "
        + "lblprovince=" + lblprovince
        + "}";
  }

  /**
   * Compares field by field in declaration order and stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false. The other object is read
    // through its accessors, so any Certification subclass can compare equal to this one.
    if (o instanceof Certification) {
      Certification that = (Certification) o;
      // A null field equals only a null field on the other side. Otherwise String.equals applies,
      // so the comparison is exact and case-sensitive.
      return ((this.certStandar == null) ? (that.certStandar() == null) : this.certStandar.equals(that.certStandar()))
           && ((this.certHolder == null) ? (that.certHolder() == null) : this.certHolder.equals(that.certHolder()))
           && ((this.certChAddress == null) ? (that.certChAddress() == null) : this.certChAddress.equals(that.certChAddress()))
           && ((this.certValidFromToDate == null) ? (that.certValidFromToDate() == null) : this.certValidFromToDate.equals(that.certValidFromToDate()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.district == null) ? (that.district() == null) : this.district.equals(that.district()))
           && ((this.province == null) ? (that.province() == null) : this.province.equals(that.province()))
           && ((this.lblcertStandar == null) ? (that.lblcertStandar() == null) : this.lblcertStandar.equals(that.lblcertStandar()))
           && ((this.lblcertHolder == null) ? (that.lblcertHolder() == null) : this.lblcertHolder.equals(that.lblcertHolder()))
           && ((this.lblcertChAddress == null) ? (that.lblcertChAddress() == null) : this.lblcertChAddress.equals(that.lblcertChAddress()))
           && ((this.lblcertValidFromToDate == null) ? (that.lblcertValidFromToDate() == null) : this.lblcertValidFromToDate.equals(that.lblcertValidFromToDate()))
           && ((this.lbladdress == null) ? (that.lbladdress() == null) : this.lbladdress.equals(that.lbladdress()))
           && ((this.lbldistrict == null) ? (that.lbldistrict() == null) : this.lbldistrict.equals(that.lbldistrict()))
           && ((this.lblprovince == null) ? (that.lblprovince() == null) : this.lblprovince.equals(that.lblprovince()));
    }
    return false;
  }

  /**
   * Must stay in step with equals: any field added to or removed from one method has to change in
   * the other, or equal values could hash differently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash,
    // with null counting as 0. For example, a null certStandar leaves h$ at 1 * 1000003 ^ 0 =
    // 1000003. Later multiplications overflow int and wrap silently, which is harmless for a hash.
    h$ *= 1000003;
    h$ ^= (certStandar == null) ? 0 : this.certStandar.hashCode();
    h$ *= 1000003;
    h$ ^= (certHolder == null) ? 0 : this.certHolder.hashCode();
    h$ *= 1000003;
    h$ ^= (certChAddress == null) ? 0 : this.certChAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (certValidFromToDate == null) ? 0 : this.certValidFromToDate.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : this.address.hashCode();
    h$ *= 1000003;
    h$ ^= (district == null) ? 0 : this.district.hashCode();
    h$ *= 1000003;
    h$ ^= (province == null) ? 0 : this.province.hashCode();
    h$ *= 1000003;
    h$ ^= (lblcertStandar == null) ? 0 : this.lblcertStandar.hashCode();
    h$ *= 1000003;
    h$ ^= (lblcertHolder == null) ? 0 : this.lblcertHolder.hashCode();
    h$ *= 1000003;
    h$ ^= (lblcertChAddress == null) ? 0 : this.lblcertChAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (lblcertValidFromToDate == null) ? 0 : this.lblcertValidFromToDate.hashCode();
    h$ *= 1000003;
    h$ ^= (lbladdress == null) ? 0 : this.lbladdress.hashCode();
    h$ *= 1000003;
    h$ ^= (lbldistrict == null) ? 0 : this.lbldistrict.hashCode();
    h$ *= 1000003;
    h$ ^= (lblprovince == null) ? 0 : this.lblprovince.hashCode();
    return h$;
  }

  /**
   * A mutable collector for the fourteen properties. It can be reused, and each call to build()
   * creates a new value from whatever it holds at that moment.
   */
  static class Builder extends Certification.Builder {
    /**
     * Every builder field starts as null, and build() keeps a property null if its setter was
     * never called.
     */
    private String certStandar;
    private String certHolder;
    private String certChAddress;
    private String certValidFromToDate;
    private String address;
    private String district;
    private String province;
    private String lblcertStandar;
    private String lblcertHolder;
    private String lblcertChAddress;
    private String lblcertValidFromToDate;
    private String lbladdress;
    private String lbldistrict;
    private String lblprovince;
    Builder() {
    }
    /**
     * Every setter overwrites the previous value without validation and returns this, so calls can
     * be chained in any order.
     */
    @Override
    public Certification.Builder setCertStandar(String certStandar) {
      this.certStandar = certStandar;
      return this;
    }
    @Override
    public Certification.Builder setCertHolder(String certHolder) {
      this.certHolder = certHolder;
      return this;
    }
    @Override
    public Certification.Builder setCertChAddress(String certChAddress) {
      this.certChAddress = certChAddress;
      return this;
    }
    @Override
    public Certification.Builder setCertValidFromToDate(String certValidFromToDate) {
      this.certValidFromToDate = certValidFromToDate;
      return this;
    }
    @Override
    public Certification.Builder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Certification.Builder setDistrict(String district) {
      this.district = district;
      return this;
    }
    @Override
    public Certification.Builder setProvince(String province) {
      this.province = province;
      return this;
    }
    @Override
    public Certification.Builder setLblcertStandar(String lblcertStandar) {
      this.lblcertStandar = lblcertStandar;
      return this;
    }
    @Override
    public Certification.Builder setLblcertHolder(String lblcertHolder) {
      this.lblcertHolder = lblcertHolder;
      return this;
    }
    @Override
    public Certification.Builder setLblcertChAddress(String lblcertChAddress) {
      this.lblcertChAddress = lblcertChAddress;
      return this;
    }
    @Override
    public Certification.Builder setLblcertValidFromToDate(String lblcertValidFromToDate) {
      this.lblcertValidFromToDate = lblcertValidFromToDate;
      return this;
    }
    @Override
    public Certification.Builder setLbladdress(String lbladdress) {
      this.lbladdress = lbladdress;
      return this;
    }
    @Override
    public Certification.Builder setLbldistrict(String lbldistrict) {
      this.lbldistrict = lbldistrict;
      return this;
    }
    @Override
    public Certification.Builder setLblprovince(String lblprovince) {
      this.lblprovince = lblprovince;
      return this;
    }
    /**
     * Performs no check that the properties were set, so calling build() on an empty builder gives
     * a Certification with all fourteen properties null.
     */
    @Override
    public Certification build() {
      // The arguments are passed in the same order as the fields are declared. Swapping two of
      // them would swap the properties silently, because all fourteen are Strings.
      return new AutoValue_Certification(
          this.certStandar,
          this.certHolder,
          this.certChAddress,
          this.certValidFromToDate,
          this.address,
          this.district,
          this.province,
          this.lblcertStandar,
          this.lblcertHolder,
          this.lblcertChAddress,
          this.lblcertValidFromToDate,
          this.lbladdress,
          this.lbldistrict,
          this.lblprovince);
    }
  }

}
