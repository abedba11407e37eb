/*
 * Holds one nursery record as twelve immutable string values, including coordinates and
 * measurements kept as text, and provides value equality, hashing and a text form over all of
 * them. Values arrive through the nested Builder, whose build() hands them positionally to the
 * AutoValue_Nursery constructor; the accessors Nursery declares then return them unchanged. No
 * value is parsed, checked or required, so any of them may be null or hold any text.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_Nursery extends Nursery {

  /**
   * All fields are final and set only by the constructor; latitude, longitude and the other
   * figures stay strings and are never converted to numbers here.
   */
  private final String nurseryId;

  private final String objId;

  private final String nurseryNr;

  private final String established;

  private final String panjang;

  private final String district;

  private final String lebar;

  private final String latitude;

  private final String longitude;

  private final String kapasitas;

  private final String certStatus;

  private final String photo;

  /**
   * The order of these twelve String parameters must match the argument order in Builder.build();
   * the compiler cannot catch a swap between two of them.
   */
  $$AutoValue_Nursery(String nurseryId, String objId, String nurseryNr, String established, String panjang, String district, String lebar, String latitude, String longitude, String kapasitas, String certStatus, String photo) {
    this.nurseryId = nurseryId;
    this.objId = objId;
    this.nurseryNr = nurseryNr;
    this.established = established;
    this.panjang = panjang;
    this.district = district;
    this.lebar = lebar;
    this.latitude = latitude;
    this.longitude = longitude;
    this.kapasitas = kapasitas;
    this.certStatus = certStatus;
    this.photo = photo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Nursery is accepted, not only this class, and its values are read through accessors, so
    // different subclasses holding equal values compare equal.
    if (o instanceof Nursery) {
      Nursery that = (Nursery) o;
      // Comparison is textual: a latitude of "1.0" does not equal "1.00" though both name the same
      // number, and null equals only null. Evaluation stops at the first value that differs.
      return (this.nurseryId == null ? that.nurseryId() == null : this.nurseryId.equals(that.nurseryId()))
           && (this.objId == null ? that.objId() == null : this.objId.equals(that.objId()))
           && (this.nurseryNr == null ? that.nurseryNr() == null : this.nurseryNr.equals(that.nurseryNr()))
           && (this.established == null ? that.established() == null : this.established.equals(that.established()))
           && (this.panjang == null ? that.panjang() == null : this.panjang.equals(that.panjang()))
           && (this.district == null ? that.district() == null : this.district.equals(that.district()))
           && (this.lebar == null ? that.lebar() == null : this.lebar.equals(that.lebar()))
           && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
           && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
           && (this.kapasitas == null ? that.kapasitas() == null : this.kapasitas.equals(that.kapasitas()))
           && (this.certStatus == null ? that.certStatus() == null : this.certStatus.equals(that.certStatus()))
           && (this.photo == null ? that.photo() == null : this.photo.equals(that.photo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value is folded in by multiplying by 1000003 and XORing its hash, with null as 0, so
    // field position matters and overflow wraps. Example: nurseryId "1" (hash 49) gives 1000003 ^
    // 49 = 1000050 after the first step. The same twelve values feed equals, keeping the hashes of
    // equal objects equal.
    int h = 1;
    h *= 1000003;
    h ^= (nurseryId == null) ? 0 : this.nurseryId.hashCode();
    h *= 1000003;
    h ^= (objId == null) ? 0 : this.objId.hashCode();
    h *= 1000003;
    h ^= (nurseryNr == null) ? 0 : this.nurseryNr.hashCode();
    h *= 1000003;
    h ^= (established == null) ? 0 : this.established.hashCode();
    h *= 1000003;
    h ^= (panjang == null) ? 0 : this.panjang.hashCode();
    h *= 1000003;
    h ^= (district == null) ? 0 : this.district.hashCode();
    h *= 1000003;
    h ^= (lebar == null) ? 0 : this.lebar.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : this.latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : this.longitude.hashCode();
    h *= 1000003;
    h ^= (kapasitas == null) ? 0 : this.kapasitas.hashCode();
    h *= 1000003;
    h ^= (certStatus == null) ? 0 : this.certStatus.hashCode();
    h *= 1000003;
    h ^= (photo == null) ? 0 : this.photo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order; null values show as the word null, and photo is printed
    // exactly as stored.
    return "Nursery{"
         + "nurseryId=" + nurseryId + ", "
         + "objId=" + objId + ", "
         + "nurseryNr=" + nurseryNr + ", "
         + "established=" + established + ", "
         + "panjang=" + panjang + ", "
         + "district=" + district + ", "
         + "lebar=" + lebar + ", "
         + "latitude=" + latitude + ", "
         + "longitude=" + longitude + ", "
         + "kapasitas=" + kapasitas + ", "
         + "certStatus=" + certStatus + ", "
         + "photo=" + photo
         + "}";
  }

  /**
   * Each accessor returns its field as stored, with no default substituted for null.
   */
  @Override
  public String certStatus() {
    return certStatus;
  }

  @Override
  public String district() {
    return district;
  }

  @Override
  public String established() {
    return established;
  }

  @Override
  public String kapasitas() {
    return kapasitas;
  }

  @Override
  public String latitude() {
    return latitude;
  }

  @Override
  public String lebar() {
    return lebar;
  }

  @Override
  public String longitude() {
    return longitude;
  }

  @Override
  public String nurseryId() {
    return nurseryId;
  }

  @Override
  public String nurseryNr() {
    return nurseryNr;
  }

  @Override
  public String objId() {
    return objId;
  }

  @Override
  public String panjang() {
    return panjang;
  }

  @Override
  public String photo() {
    return photo;
  }

  /**
   * A mutable staging area: fields start null, setters may be called in any order and any number
   * of times, and only the last value per field reaches build().
   */
  static class Builder extends Nursery.Builder {
    private String nurseryId;
    private String objId;
    private String nurseryNr;
    private String established;
    private String panjang;
    private String district;
    private String lebar;
    private String latitude;
    private String longitude;
    private String kapasitas;
    private String certStatus;
    private String photo;
    Builder() {
    }
    /**
     * build() requires nothing to be set and does not fail on missing values; each call constructs
     * a new object from the builder's current values.
     */
    @Override
    public Nursery build() {
      return new AutoValue_Nursery(
          this.nurseryId,
          this.objId,
          this.nurseryNr,
          this.established,
          this.panjang,
          this.district,
          this.lebar,
          this.latitude,
          this.longitude,
          this.kapasitas,
          this.certStatus,
          this.photo);
    }
    /**
     * Each setter stores its argument without validation and returns this builder for chaining.
     */
    @Override
    public Nursery.Builder setCertStatus(String certStatus) {
      this.certStatus = certStatus;
      return this;
    }
    @Override
    public Nursery.Builder setDistrict(String district) {
      this.district = district;
      return this;
    }
    @Override
    public Nursery.Builder setEstablished(String established) {
      this.established = established;
      return this;
    }
    @Override
    public Nursery.Builder setKapasitas(String kapasitas) {
      this.kapasitas = kapasitas;
      return this;
    }
    @Override
    public Nursery.Builder setLatitude(String latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Nursery.Builder setLebar(String lebar) {
      this.lebar = lebar;
      return this;
    }
    @Override
    public Nursery.Builder setLongitude(String longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Nursery.Builder setNurseryId(String nurseryId) {
      this.nurseryId = nurseryId;
      return this;
    }
    @Override
    public Nursery.Builder setNurseryNr(String nurseryNr) {
      this.nurseryNr = nurseryNr;
      return this;
    }
    @Override
    public Nursery.Builder setObjId(String objId) {
      this.objId = objId;
      return this;
    }
    @Override
    public Nursery.Builder setPanjang(String panjang) {
      this.panjang = panjang;
      return this;
    }
    /**
     * photo comes last in constructor order but, like every setter, can be called at any point
     * before build().
     */
    @Override
    public Nursery.Builder setPhoto(String photo) {
      this.photo = photo;
      return this;
    }
  }

}
