/*
 * Holds thirty user-profile properties as an immutable value and supplies a mutable builder that
 * produces it. Callers fill a Builder through chained setters and call build(). build() hands
 * every collected value, in constructor order, to AutoValue_User2, the concrete subclass of this
 * class. No property is checked for null anywhere, so any of them may be absent. The accessors
 * carry Gson naming metadata for JSON keys. equals, hashCode and toString all walk the same thirty
 * properties in declaration order.
 */
package com.quatalia.farmerapps.data.model;

/**
 * Abstract and package-private, so instances come from the concrete subclass that build() creates.
 * Equality accepts any User2, not only this class.
 */
abstract class $$AutoValue_User2 extends User2 {

    /**
     * Each property is final and set once in the constructor. None has a null check, so every
     * field may hold null and every consumer must allow for that.
     */
    private final String userName;
    private final String name;
    private final String address;
    private final String phone;
    private final String email;
    private final String birthDate;
    private final String gender;
    private final String provinceName;
    private final String districtName;
    private final String subDistrictName;
    private final String villageName;
    /**
     * Boxed Double rather than double, so a missing coordinate can stay null instead of defaulting
     * to 0.0.
     */
    private final Double latitude;
    private final Double longitude;
    private final String foto;
    private final String groupName;
    private final String commodityName;
    private final String supplierId;
    private final String supplierType;
    private final String supplierCode;
    private final String farmerType;
    private final String handphoneType;
    private final String isCertType;
    private final String partnerId;
    private final String villageID;
    private final String personID;
    private final String personExtID;
    private final String language;
    private final String nik;
    private final String token;
    private final String statusCode;

    /**
     * Takes the thirty values positionally, in the same order as the fields. Twenty-eight of them
     * are String, so swapping two arguments still compiles but silently stores values under the
     * wrong property; build() must keep this exact order.
     */
    $$AutoValue_User2(
            String userName,
            String name,
            String address,
            String phone,
            String email,
            String birthDate,
            String gender,
            String provinceName,
            String districtName,
            String subDistrictName,
            String villageName,
            Double latitude,
            Double longitude,
            String foto,
            String groupName,
            String commodityName,
            String supplierId,
            String supplierType,
            String supplierCode,
            String farmerType,
            String handphoneType,
            String isCertType,
            String partnerId,
            String villageID,
            String personID,
            String personExtID,
            String language,
            String nik,
            String token,
            String statusCode) {
        // Assignments are plain reference copies with no validation or defaulting, so a null
        // argument is stored as null.
        this.userName = userName;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.birthDate = birthDate;
        this.gender = gender;
        this.provinceName = provinceName;
        this.districtName = districtName;
        this.subDistrictName = subDistrictName;
        this.villageName = villageName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.foto = foto;
        this.groupName = groupName;
        this.commodityName = commodityName;
        this.supplierId = supplierId;
        this.supplierType = supplierType;
        this.supplierCode = supplierCode;
        this.farmerType = farmerType;
        this.handphoneType = handphoneType;
        this.isCertType = isCertType;
        this.partnerId = partnerId;
        this.villageID = villageID;
        this.personID = personID;
        this.personExtID = personExtID;
        this.language = language;
        this.nik = nik;
        this.token = token;
        this.statusCode = statusCode;
    }

    /**
     * The SerializedName value is the JSON key for this property, and the alternate entries are
     * extra keys that also map to it when reading. A payload using either "username" or "userName"
     * therefore fills userName().
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "username", alternate = {"userName"})
    public String userName() {
        return userName;
    }

    /**
     * Name accepts three keys: "PersonName" as the primary one, plus "name" and "Name" as
     * alternates. Payloads with differing capitalisation still land in the same property.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "PersonName", alternate = {"name", "Name"})
    public String name() {
        return name;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "Address", alternate = {"address"})
    public String address() {
        return address;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "Handphone", alternate = {"phone"})
    public String phone() {
        return phone;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "Email", alternate = {"email"})
    public String email() {
        return email;
    }

    /**
     * The birth date is held as a raw String with no parsing, so its format is whatever the source
     * supplied. Its primary key is "DateOfBirthDate", not "BirthDate".
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "DateOfBirthDate", alternate = {"birthDate"})
    public String birthDate() {
        return birthDate;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "Gender", alternate = {"gender"})
    public String gender() {
        return gender;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "ProvinceName", alternate = {"provinceName"})
    public String provinceName() {
        return provinceName;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "DistrictName", alternate = {"districtName"})
    public String districtName() {
        return districtName;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "SubDistrictName", alternate = {"subDistrictName"})
    public String subDistrictName() {
        return subDistrictName;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "VillageName", alternate = {"villageName"})
    public String villageName() {
        return villageName;
    }

    /**
     * Returns the boxed coordinate as stored. Unboxing it to a double without a null check throws
     * NullPointerException when no latitude was supplied.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "Latitude", alternate = {"latitude"})
    public Double latitude() {
        return latitude;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "Longitude", alternate = {"longitude"})
    public Double longitude() {
        return longitude;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "Foto", alternate = {"foto"})
    public String foto() {
        return foto;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "GroupName", alternate = {"groupName"})
    public String groupName() {
        return groupName;
    }

    /**
     * Unlike most properties here, the primary key "commodity" differs from the accessor name;
     * "commodityName" is only an alternate.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "commodity", alternate = {"commodityName"})
    public String commodityName() {
        return commodityName;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "SupplierID", alternate = {"supplierId"})
    public String supplierId() {
        return supplierId;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "SupplierType", alternate = {"supplierType"})
    public String supplierType() {
        return supplierType;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "SupplierCode", alternate = {"supplierCode"})
    public String supplierCode() {
        return supplierCode;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "FarmerType", alternate = {"farmerType"})
    public String farmerType() {
        return farmerType;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "HandphoneType", alternate = {"handphoneType"})
    public String handphoneType() {
        return handphoneType;
    }

    /**
     * Despite the is- prefix, this is a String, not a boolean, and it is stored unparsed.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "IsCertType", alternate = {"isCertType"})
    public String isCertType() {
        return isCertType;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "PartnerID", alternate = {"partnerId"})
    public String partnerId() {
        return partnerId;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "VillageID", alternate = {"villageID"})
    public String villageID() {
        return villageID;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "PersonID", alternate = {"personID"})
    public String personID() {
        return personID;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "PersonExtID", alternate = {"personExtID"})
    public String personExtID() {
        return personExtID;
    }

    /**
     * Only the exact key "language" maps here, with no alternates, so a key spelled with different
     * capitalisation does not match this property.
     */
    @Override
    @com.google.gson.annotations.SerializedName("language")
    public String language() {
        return language;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "NIK", alternate = {"nik"})
    public String nik() {
        return nik;
    }

    /**
     * Like language(), token has a single key and no alternate spellings.
     */
    @Override
    @com.google.gson.annotations.SerializedName("token")
    public String token() {
        return token;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "StatusCode", alternate = {"statusCode"})
    public String statusCode() {
        return statusCode;
    }

    /**
     * Prints every property in declaration order as name=value pairs. String concatenation renders
     * a null field as the text "null", so a build with nothing set yields "User2{userName=null,
     * name=null, ...}".
     */
    @Override
    public String toString() {
        return "User2{"
                + "userName=" + userName + ", "
                + "name=" + name + ", "
                + "address=" + address + ", "
                + "phone=" + phone + ", "
                + "email=" + email + ", "
                + "birthDate=" + birthDate + ", "
                + "gender=" + gender + ", "
                + "provinceName=" + provinceName + ", "
                + "districtName=" + districtName + ", "
                + "subDistrictName=" + subDistrictName + ", "
                + "villageName=" + villageName + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "foto=" + foto + ", "
                + "groupName=" + groupName + ", "
                + "commodityName=" + commodityName + ", "
                + "supplierId=" + supplierId + ", "
                + "supplierType=" + supplierType + ", "
                + "supplierCode=" + supplierCode + ", "
                + "farmerType=" + farmerType + ", "
                + "handphoneType=" + handphoneType + ", "
                + "isCertType=" + isCertType + ", "
                + "partnerId=" + partnerId + ", "
                + "villageID=" + villageID + ", "
                + "personID=" + personID + ", "
                + "personExtID=" + personExtID + ", "
                + "language=" + language + ", "
                + "nik=" + nik + ", "
                + "token=" + token + ", "
                + "statusCode=" + statusCode
                + "}";
    }

    /**
     * Two objects are equal when all thirty properties match. The other side is read through its
     * accessors, not its fields, so the two objects may be different User2 subclasses.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check skips the thirty comparisons when an object is compared with itself.
        if (o == this) {
            return true;
        }
        // Anything that is not a User2, including null, falls through to false, because instanceof
        // is false for null.
        if (o instanceof User2) {
            User2 that = (User2) o;
            // Each property is compared null-safely: two nulls match, a null against a value does
            // not, and otherwise equals decides. The Double coordinates use Double.equals, so NaN
            // matches NaN but 0.0 does not match -0.0. The && chain stops at the first mismatch.
            return ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
                    && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
                    && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
                    && ((this.birthDate == null) ? (that.birthDate() == null) : this.birthDate.equals(that.birthDate()))
                    && ((this.gender == null) ? (that.gender() == null) : this.gender.equals(that.gender()))
                    && ((this.provinceName == null) ? (that.provinceName() == null) : this.provinceName.equals(that.provinceName()))
                    && ((this.districtName == null) ? (that.districtName() == null) : this.districtName.equals(that.districtName()))
                    && ((this.subDistrictName == null) ? (that.subDistrictName() == null) : this.subDistrictName.equals(that.subDistrictName()))
                    && ((this.villageName == null) ? (that.villageName() == null) : this.villageName.equals(that.villageName()))
                    && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
                    && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
                    && ((this.foto == null) ? (that.foto() == null) : this.foto.equals(that.foto()))
                    && ((this.groupName == null) ? (that.groupName() == null) : this.groupName.equals(that.groupName()))
                    && ((this.commodityName == null) ? (that.commodityName() == null) : this.commodityName.equals(that.commodityName()))
                    && ((this.supplierId == null) ? (that.supplierId() == null) : this.supplierId.equals(that.supplierId()))
                    && ((this.supplierType == null) ? (that.supplierType() == null) : this.supplierType.equals(that.supplierType()))
                    && ((this.supplierCode == null) ? (that.supplierCode() == null) : this.supplierCode.equals(that.supplierCode()))
                    && ((this.farmerType == null) ? (that.farmerType() == null) : this.farmerType.equals(that.farmerType()))
                    && ((this.handphoneType == null) ? (that.handphoneType() == null) : this.handphoneType.equals(that.handphoneType()))
                    && ((this.isCertType == null) ? (that.isCertType() == null) : this.isCertType.equals(that.isCertType()))
                    && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
                    && ((this.villageID == null) ? (that.villageID() == null) : this.villageID.equals(that.villageID()))
                    && ((this.personID == null) ? (that.personID() == null) : this.personID.equals(that.personID()))
                    && ((this.personExtID == null) ? (that.personExtID() == null) : this.personExtID.equals(that.personExtID()))
                    && ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()))
                    && ((this.nik == null) ? (that.nik() == null) : this.nik.equals(that.nik()))
                    && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
                    && ((this.statusCode == null) ? (that.statusCode() == null) : this.statusCode.equals(that.statusCode()));
        }
        return false;
    }

    /**
     * Combines the same thirty properties that equals compares, so equal objects always get equal
     * hashes. A null property contributes 0.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and then XORs in the next property's
        // hash, and int overflow simply wraps. Trace: start at 1, and the first multiply gives
        // 1000003. With a null userName, XOR 0 leaves 1000003. The next multiply already exceeds
        // the int range and wraps.
        int h = 1;
        h *= 1000003;
        h ^= (userName == null) ? 0 : this.userName.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (birthDate == null) ? 0 : this.birthDate.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : this.gender.hashCode();
        h *= 1000003;
        h ^= (provinceName == null) ? 0 : this.provinceName.hashCode();
        h *= 1000003;
        h ^= (districtName == null) ? 0 : this.districtName.hashCode();
        h *= 1000003;
        h ^= (subDistrictName == null) ? 0 : this.subDistrictName.hashCode();
        h *= 1000003;
        h ^= (villageName == null) ? 0 : this.villageName.hashCode();
        h *= 1000003;
        // Double.hashCode comes from the value's bit pattern, which keeps it consistent with
        // Double.equals. For example, 0.0 and -0.0 hash differently, just as equals treats them as
        // unequal.
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (foto == null) ? 0 : this.foto.hashCode();
        h *= 1000003;
        h ^= (groupName == null) ? 0 : this.groupName.hashCode();
        h *= 1000003;
        h ^= (commodityName == null) ? 0 : this.commodityName.hashCode();
        h *= 1000003;
        h ^= (supplierId == null) ? 0 : this.supplierId.hashCode();
        h *= 1000003;
        h ^= (supplierType == null) ? 0 : this.supplierType.hashCode();
        h *= 1000003;
        h ^= (supplierCode == null) ? 0 : this.supplierCode.hashCode();
        h *= 1000003;
        h ^= (farmerType == null) ? 0 : this.farmerType.hashCode();
        h *= 1000003;
        h ^= (handphoneType == null) ? 0 : this.handphoneType.hashCode();
        h *= 1000003;
        h ^= (isCertType == null) ? 0 : this.isCertType.hashCode();
        h *= 1000003;
        h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
        h *= 1000003;
        h ^= (villageID == null) ? 0 : this.villageID.hashCode();
        h *= 1000003;
        h ^= (personID == null) ? 0 : this.personID.hashCode();
        h *= 1000003;
        h ^= (personExtID == null) ? 0 : this.personExtID.hashCode();
        h *= 1000003;
        h ^= (language == null) ? 0 : this.language.hashCode();
        h *= 1000003;
        h ^= (nik == null) ? 0 : this.nik.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : this.token.hashCode();
        h *= 1000003;
        h ^= (statusCode == null) ? 0 : this.statusCode.hashCode();
        // The result depends on property order, so reordering these steps changes every hash value
        // even though equality stays the same.
        return h;
    }

    /**
     * Mutable collector for the thirty properties. Every field starts null, no setter rejects
     * null, and build() checks nothing, so a builder with nothing set still produces a User2 whose
     * properties are all null.
     */
    static class Builder extends User2.Builder {
        /**
         * These mirror the value fields one to one but are not final, so calling a setter again
         * overwrites the earlier value and the last call wins.
         */
        private String userName;
        private String name;
        private String address;
        private String phone;
        private String email;
        private String birthDate;
        private String gender;
        private String provinceName;
        private String districtName;
        private String subDistrictName;
        private String villageName;
        private Double latitude;
        private Double longitude;
        private String foto;
        private String groupName;
        private String commodityName;
        private String supplierId;
        private String supplierType;
        private String supplierCode;
        private String farmerType;
        private String handphoneType;
        private String isCertType;
        private String partnerId;
        private String villageID;
        private String personID;
        private String personExtID;
        private String language;
        private String nik;
        private String token;
        private String statusCode;

        /**
         * Every setter stores its argument and returns this builder, so calls can be chained in
         * any order, as in builder.userName(u).token(t).build().
         */
        @Override
        public User2.Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public User2.Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public User2.Builder address(String address) {
            this.address = address;
            return this;
        }

        @Override
        public User2.Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public User2.Builder email(String email) {
            this.email = email;
            return this;
        }

        @Override
        public User2.Builder birthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        @Override
        public User2.Builder gender(String gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public User2.Builder provinceName(String provinceName) {
            this.provinceName = provinceName;
            return this;
        }

        @Override
        public User2.Builder districtName(String districtName) {
            this.districtName = districtName;
            return this;
        }

        @Override
        public User2.Builder subDistrictName(String subDistrictName) {
            this.subDistrictName = subDistrictName;
            return this;
        }

        @Override
        public User2.Builder villageName(String villageName) {
            this.villageName = villageName;
            return this;
        }

        @Override
        public User2.Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public User2.Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public User2.Builder foto(String foto) {
            this.foto = foto;
            return this;
        }

        @Override
        public User2.Builder groupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        @Override
        public User2.Builder commodityName(String commodityName) {
            this.commodityName = commodityName;
            return this;
        }

        @Override
        public User2.Builder supplierId(String supplierId) {
            this.supplierId = supplierId;
            return this;
        }

        @Override
        public User2.Builder supplierType(String supplierType) {
            this.supplierType = supplierType;
            return this;
        }

        @Override
        public User2.Builder supplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
            return this;
        }

        @Override
        public User2.Builder farmerType(String farmerType) {
            this.farmerType = farmerType;
            return this;
        }

        @Override
        public User2.Builder handphoneType(String handphoneType) {
            this.handphoneType = handphoneType;
            return this;
        }

        @Override
        public User2.Builder isCertType(String isCertType) {
            this.isCertType = isCertType;
            return this;
        }

        @Override
        public User2.Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        @Override
        public User2.Builder villageID(String villageID) {
            this.villageID = villageID;
            return this;
        }

        @Override
        public User2.Builder personID(String personID) {
            this.personID = personID;
            return this;
        }

        @Override
        public User2.Builder personExtID(String personExtID) {
            this.personExtID = personExtID;
            return this;
        }

        @Override
        public User2.Builder language(String language) {
            this.language = language;
            return this;
        }

        @Override
        public User2.Builder nik(String nik) {
            this.nik = nik;
            return this;
        }

        @Override
        public User2.Builder token(String token) {
            this.token = token;
            return this;
        }

        @Override
        public User2.Builder statusCode(String statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        /**
         * Passes the builder's current values to a new object. Later setter calls on the same
         * builder affect only objects built afterwards, not ones already returned, so one builder
         * can produce several users.
         */
        @Override
        public User2 build() {
            // The concrete subclass receives the values in field order, the same order the
            // constructor above declares.
            return new AutoValue_User2(
                    this.userName,
                    this.name,
                    this.address,
                    this.phone,
                    this.email,
                    this.birthDate,
                    this.gender,
                    this.provinceName,
                    this.districtName,
                    this.subDistrictName,
                    this.villageName,
                    this.latitude,
                    this.longitude,
                    this.foto,
                    this.groupName,
                    this.commodityName,
                    this.supplierId,
                    this.supplierType,
                    this.supplierCode,
                    this.farmerType,
                    this.handphoneType,
                    this.isCertType,
                    this.partnerId,
                    this.villageID,
                    this.personID,
                    this.personExtID,
                    this.language,
                    this.nik,
                    this.token,
                    this.statusCode);
        }
    }

}
