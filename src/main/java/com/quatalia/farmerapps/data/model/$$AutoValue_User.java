/*
 * Holds a user record of fourteen string fields and gives it value semantics: the constructor
 * stores each field once, the accessors return the stored values, and equals, hashCode and
 * toString all read every field in the same declaration order. A nested Builder gathers the same
 * fields one setter at a time and then hands them all to the AutoValue_User constructor in
 * build(). No field is checked, so any of them may be null, and every comparison and hash step
 * treats null as its own value.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so instances come from the AutoValue_User subclass that Builder.build() creates, not
 * from this class directly.
 */
abstract class $$AutoValue_User extends User {

  private final String name;
  private final String email;
  private final String handphone;
  private final String userName;
  private final String personExtID;
  private final String partnerId;
  private final String foto;
  private final String token;
  private final String groupName;
  private final String district;
  private final String subDistrict;
  private final String source;
  private final String villageName;
  private final String villageID;

  /**
   * Parameter order must match the order Builder.build() passes its fields in, because every
   * argument is a String and a swap would still compile.
   */
  $$AutoValue_User(
      final String name,
      final String email,
      final String handphone,
      final String userName,
      final String personExtID,
      final String partnerId,
      final String foto,
      final String token,
      final String groupName,
      final String district,
      final String subDistrict,
      final String source,
      final String villageName,
      final String villageID) {
    this.name = name;
    this.email = email;
    this.handphone = handphone;
    this.userName = userName;
    this.personExtID = personExtID;
    this.partnerId = partnerId;
    this.foto = foto;
    this.token = token;
    this.groupName = groupName;
    this.district = district;
    this.subDistrict = subDistrict;
    this.source = source;
    this.villageName = villageName;
    this.villageID = villageID;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String handphone() {
    return handphone;
  }

  @Override
  public String userName() {
    return userName;
  }

  @Override
  @SerializedName(value = "farmerid", alternate = "personExtID")
  public String personExtID() {
    return personExtID;
  }

  @Override
  public String partnerId() {
    return partnerId;
  }

  @Override
  @SerializedName(value = "avatar", alternate = "foto")
  public String foto() {
    return foto;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String groupName() {
    return groupName;
  }

  @Override
  public String district() {
    return district;
  }

  @Override
  public String subDistrict() {
    return subDistrict;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  @SerializedName("VillageName")
  public String villageName() {
    return villageName;
  }

  @Override
  @SerializedName("VillageID")
  public String villageID() {
    return villageID;
  }

  @Override
  public String toString() {
    // Lists all fourteen fields in declaration order, and a null field prints as the text "null".
    return "User{"
        + "name=" + name + ", "
        + "email=" + email + ", "
        + "handphone=" + handphone + ", "
        + "userName=" + userName + ", "
        + "personExtID=" + personExtID + ", "
        + "partnerId=" + partnerId + ", "
        + "foto=" + foto + ", "
        + "token=" + token + ", "
        + "groupName=" + groupName + ", "
        + "district=" + district + ", "
        + "subDistrict=" + subDistrict + ", "
        + "source=" + source + ", "
        + "villageName=" + villageName + ", "
        + "villageID=" + villageID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any User, not only this class, and reads the other side through its accessors, so a
    // different User implementation with the same values also compares equal.
    if (o instanceof User) {
      User that = (User) o;
      // Each term counts two nulls as equal and a null against a non-null as unequal, and it only
      // calls equals on this side once that side is known to be non-null.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.handphone == null) ? (that.handphone() == null) : this.handphone.equals(that.handphone()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.personExtID == null) ? (that.personExtID() == null) : this.personExtID.equals(that.personExtID()))
           && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
           && ((this.foto == null) ? (that.foto() == null) : this.foto.equals(that.foto()))
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
           && ((this.groupName == null) ? (that.groupName() == null) : this.groupName.equals(that.groupName()))
           && ((this.district == null) ? (that.district() == null) : this.district.equals(that.district()))
           && ((this.subDistrict == null) ? (that.subDistrict() == null) : this.subDistrict.equals(that.subDistrict()))
           && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
           && ((this.villageName == null) ? (that.villageName() == null) : this.villageName.equals(that.villageName()))
           && ((this.villageID == null) ? (that.villageID() == null) : this.villageID.equals(that.villageID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1 and then, for each field, multiplies by 1000003 and XORs in the field's hash,
    // with null adding 0; int overflow just wraps. For example, after the first step with name "a"
    // (hash 97), h is 1000003 XOR 97, which is 999970.
    int h = 1;
    // The fields must be folded in the same order equals checks them, so that equal objects keep
    // equal hashes when fields are added or removed.
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (handphone == null) ? 0 : this.handphone.hashCode();
    h *= 1000003;
    h ^= (userName == null) ? 0 : this.userName.hashCode();
    h *= 1000003;
    h ^= (personExtID == null) ? 0 : this.personExtID.hashCode();
    h *= 1000003;
    h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
    h *= 1000003;
    h ^= (foto == null) ? 0 : this.foto.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= (groupName == null) ? 0 : this.groupName.hashCode();
    h *= 1000003;
    h ^= (district == null) ? 0 : this.district.hashCode();
    h *= 1000003;
    h ^= (subDistrict == null) ? 0 : this.subDistrict.hashCode();
    h *= 1000003;
    h ^= (source == null) ? 0 : this.source.hashCode();
    h *= 1000003;
    h ^= (villageName == null) ? 0 : this.villageName.hashCode();
    h *= 1000003;
    h ^= (villageID == null) ? 0 : this.villageID.hashCode();
    return h;
  }

  /**
   * Mutable and not synchronized; a field that is never set stays null and is passed to the record
   * as null.
   */
  static class Builder extends User.Builder {
    private String name;
    private String email;
    private String handphone;
    private String userName;
    private String personExtID;
    private String partnerId;
    private String foto;
    private String token;
    private String groupName;
    private String district;
    private String subDistrict;
    private String source;
    private String villageName;
    private String villageID;
    /**
     * Each setter stores its value and returns this, so calls can be chained; a later call to the
     * same setter overwrites the earlier value.
     */
    @Override
    public User.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public User.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public User.Builder handphone(String handphone) {
      this.handphone = handphone;
      return this;
    }

    @Override
    public User.Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    @Override
    public User.Builder personExtID(String personExtID) {
      this.personExtID = personExtID;
      return this;
    }

    @Override
    public User.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }

    @Override
    public User.Builder foto(String foto) {
      this.foto = foto;
      return this;
    }

    @Override
    public User.Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public User.Builder groupName(String groupName) {
      this.groupName = groupName;
      return this;
    }

    @Override
    public User.Builder district(String district) {
      this.district = district;
      return this;
    }

    @Override
    public User.Builder subDistrict(String subDistrict) {
      this.subDistrict = subDistrict;
      return this;
    }

    @Override
    public User.Builder source(String source) {
      this.source = source;
      return this;
    }

    @Override
    public User.Builder villageName(String villageName) {
      this.villageName = villageName;
      return this;
    }

    @Override
    public User.Builder villageID(String villageID) {
      this.villageID = villageID;
      return this;
    }

    /**
     * Makes no check, so every field may still be null. The builder keeps its state after
     * building, so calling build() again gives a new, equal User, and any setter called in between
     * changes only later builds.
     */
    @Override
    public User build() {
      return new AutoValue_User(
          this.name,
          this.email,
          this.handphone,
          this.userName,
          this.personExtID,
          this.partnerId,
          this.foto,
          this.token,
          this.groupName,
          this.district,
          this.subDistrict,
          this.source,
          this.villageName,
          this.villageID);
    }
  }

}
