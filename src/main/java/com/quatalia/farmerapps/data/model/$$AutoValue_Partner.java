/*
 * Holds a partner record as thirty immutable String values, sixteen plain ones and fourteen with
 * the lbl prefix, and gives Partner its accessors, toString, equals and hashCode. Instances come
 * either from the package-private constructor or from the nested Builder, whose setters collect
 * values in mutable fields until build() passes them, in the constructor's parameter order, to a
 * new AutoValue_Partner. No value is checked or required, so any accessor may return null, and
 * toString, equals and hashCode all treat null as an ordinary value. equals and hashCode walk the
 * fields in the same declared order, so two objects that are equal always hash alike.
 */
package com.quatalia.farmerapps.data.model;

/**
 * Declared abstract, so it can only be instantiated through a subclass; the Builder below creates
 * AutoValue_Partner objects. Values are fixed at construction and there are no setters on the
 * instance itself.
 */
abstract class $$AutoValue_Partner extends Partner {
    /**
     * Every field is final and assigned exactly once in the constructor, so a Partner never
     * changes after creation and can be shared between threads or used as a map key without
     * copying.
     */
    private final String traderID;
    private final String trader;
    private final String gender;
    private final String education;
    private final String companyName;
    private final String address;
    private final String status;
    private final String companyEstablished;
    private final String district;
    private final String subDistrict;
    private final String village;
    /**
     * Coordinates are kept as text and never parsed, so "-7.25" and "-7.250" are different values
     * for equals and hashCode even though they name the same number.
     */
    private final String latitude;
    private final String longitude;
    private final String phone;
    private final String supplychainID;
    private final String userName;
    /**
     * The fourteen lbl-prefixed fields share their stems with plain fields; status and userName
     * are the only plain fields with no lbl counterpart.
     */
    private final String lbltraderID;
    private final String lbltrader;
    private final String lblgender;
    private final String lbleducation;
    private final String lblcompanyName;
    private final String lbladdress;
    private final String lblcompanyEstablished;
    private final String lbldistrict;
    private final String lblsubDistrict;
    private final String lblvillage;
    private final String lbllatitude;
    private final String lbllongitude;
    private final String lblphone;
    private final String lblsupplychainID;

    /**
     * Stores each argument as given, with no null checks, trimming or format checks. All thirty
     * parameters are Strings, so passing two of them in swapped order still compiles and silently
     * stores values in the wrong fields; build() relies on this exact order, so any reordering
     * here must be mirrored there.
     */
    $$AutoValue_Partner(String traderID, String trader, String gender, String education, String companyName, String address, String status, String companyEstablished, String district, String subDistrict, String village, String latitude, String longitude, String phone, String supplychainID, String userName, String lbltraderID, String lbltrader, String lblgender, String lbleducation, String lblcompanyName, String lbladdress, String lblcompanyEstablished, String lbldistrict, String lblsubDistrict, String lblvillage, String lbllatitude, String lbllongitude, String lblphone, String lblsupplychainID) {
        this.traderID = traderID;
        this.trader = trader;
        this.gender = gender;
        this.education = education;
        this.companyName = companyName;
        this.address = address;
        this.status = status;
        this.companyEstablished = companyEstablished;
        this.district = district;
        this.subDistrict = subDistrict;
        this.village = village;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phone = phone;
        this.supplychainID = supplychainID;
        this.userName = userName;
        this.lbltraderID = lbltraderID;
        this.lbltrader = lbltrader;
        this.lblgender = lblgender;
        this.lbleducation = lbleducation;
        this.lblcompanyName = lblcompanyName;
        this.lbladdress = lbladdress;
        this.lblcompanyEstablished = lblcompanyEstablished;
        this.lbldistrict = lbldistrict;
        this.lblsubDistrict = lblsubDistrict;
        this.lblvillage = lblvillage;
        this.lbllatitude = lbllatitude;
        this.lbllongitude = lbllongitude;
        this.lblphone = lblphone;
        this.lblsupplychainID = lblsupplychainID;
    }

    /**
     * Each accessor returns its field unchanged, which may be null if the builder's setter was
     * never called or was called with null.
     */
    @Override
    public String address() {
        return address;
    }

    @Override
    public String companyEstablished() {
        return companyEstablished;
    }

    @Override
    public String companyName() {
        return companyName;
    }

    @Override
    public String district() {
        return district;
    }

    @Override
    public String education() {
        return education;
    }

    @Override
    public String gender() {
        return gender;
    }

    @Override
    public String latitude() {
        return latitude;
    }

    @Override
    public String lbladdress() {
        return lbladdress;
    }

    @Override
    public String lblcompanyEstablished() {
        return lblcompanyEstablished;
    }

    @Override
    public String lblcompanyName() {
        return lblcompanyName;
    }

    @Override
    public String lbldistrict() {
        return lbldistrict;
    }

    @Override
    public String lbleducation() {
        return lbleducation;
    }

    @Override
    public String lblgender() {
        return lblgender;
    }

    @Override
    public String lbllatitude() {
        return lbllatitude;
    }

    @Override
    public String lbllongitude() {
        return lbllongitude;
    }

    @Override
    public String lblphone() {
        return lblphone;
    }

    @Override
    public String lblsubDistrict() {
        return lblsubDistrict;
    }

    @Override
    public String lblsupplychainID() {
        return lblsupplychainID;
    }

    @Override
    public String lbltrader() {
        return lbltrader;
    }

    @Override
    public String lbltraderID() {
        return lbltraderID;
    }

    @Override
    public String lblvillage() {
        return lblvillage;
    }

    @Override
    public String longitude() {
        return longitude;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String subDistrict() {
        return subDistrict;
    }

    @Override
    public String supplychainID() {
        return supplychainID;
    }

    @Override
    public String trader() {
        return trader;
    }

    @Override
    public String traderID() {
        return traderID;
    }

    @Override
    public String userName() {
        return userName;
    }

    @Override
    public String village() {
        return village;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value pairs. A null field prints as the
        // text null, so a missing value and the literal string "null" look the same in the output.
        return "Partner{"
                + "traderID=" + traderID + ", "
                + "trader=" + trader + ", "
                + "gender=" + gender + ", "
                + "education=" + education + ", "
                + "companyName=" + companyName + ", "
                + "address=" + address + ", "
                + "status=" + status + ", "
                + "companyEstablished=" + companyEstablished + ", "
                + "district=" + district + ", "
                + "subDistrict=" + subDistrict + ", "
                + "village=" + village + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "phone=" + phone + ", "
                + "supplychainID=" + supplychainID + ", "
                + "userName=" + userName + ", "
                + "lbltraderID=" + lbltraderID + ", "
                + "lbltrader=" + lbltrader + ", "
                + "lblgender=" + lblgender + ", "
                + "lbleducation=" + lbleducation + ", "
                + "lblcompanyName=" + lblcompanyName + ", "
                + "lbladdress=" + lbladdress + ", "
                + "lblcompanyEstablished=" + lblcompanyEstablished + ", "
                + "lbldistrict=" + lbldistrict + ", "
                + "lblsubDistrict=" + lblsubDistrict + ", "
                + "lblvillage=" + lblvillage + ", "
                + "lbllatitude=" + lbllatitude + ", "
                + "lbllongitude=" + lbllongitude + ", "
                + "lblphone=" + lblphone + ", "
                + "lblsupplychainID=" + lblsupplychainID
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity check first, so comparing an object with itself skips all thirty field
        // comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any Partner, not only this class, and reads the other side through its accessors
        // rather than its fields, so a different Partner implementation with the same accessor
        // values compares equal. A null argument fails instanceof and falls through to false.
        if (o instanceof Partner) {
            Partner that = (Partner) o;
            // Each term is null-safe: two nulls match, a null against a non-null does not,
            // otherwise String.equals compares case-sensitively. The && chain stops at the first
            // differing field, so later accessors on the other object are not called once a
            // mismatch is found.
            return (this.traderID == null ? that.traderID() == null : this.traderID.equals(that.traderID()))
                    && (this.trader == null ? that.trader() == null : this.trader.equals(that.trader()))
                    && (this.gender == null ? that.gender() == null : this.gender.equals(that.gender()))
                    && (this.education == null ? that.education() == null : this.education.equals(that.education()))
                    && (this.companyName == null ? that.companyName() == null : this.companyName.equals(that.companyName()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                    && (this.companyEstablished == null ? that.companyEstablished() == null : this.companyEstablished.equals(that.companyEstablished()))
                    && (this.district == null ? that.district() == null : this.district.equals(that.district()))
                    && (this.subDistrict == null ? that.subDistrict() == null : this.subDistrict.equals(that.subDistrict()))
                    && (this.village == null ? that.village() == null : this.village.equals(that.village()))
                    && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
                    && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
                    && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
                    && (this.supplychainID == null ? that.supplychainID() == null : this.supplychainID.equals(that.supplychainID()))
                    && (this.userName == null ? that.userName() == null : this.userName.equals(that.userName()))
                    && (this.lbltraderID == null ? that.lbltraderID() == null : this.lbltraderID.equals(that.lbltraderID()))
                    && (this.lbltrader == null ? that.lbltrader() == null : this.lbltrader.equals(that.lbltrader()))
                    && (this.lblgender == null ? that.lblgender() == null : this.lblgender.equals(that.lblgender()))
                    && (this.lbleducation == null ? that.lbleducation() == null : this.lbleducation.equals(that.lbleducation()))
                    && (this.lblcompanyName == null ? that.lblcompanyName() == null : this.lblcompanyName.equals(that.lblcompanyName()))
                    && (this.lbladdress == null ? that.lbladdress() == null : this.lbladdress.equals(that.lbladdress()))
                    && (this.lblcompanyEstablished == null ? that.lblcompanyEstablished() == null : this.lblcompanyEstablished.equals(that.lblcompanyEstablished()))
                    && (this.lbldistrict == null ? that.lbldistrict() == null : this.lbldistrict.equals(that.lbldistrict()))
                    && (this.lblsubDistrict == null ? that.lblsubDistrict() == null : this.lblsubDistrict.equals(that.lblsubDistrict()))
                    && (this.lblvillage == null ? that.lblvillage() == null : this.lblvillage.equals(that.lblvillage()))
                    && (this.lbllatitude == null ? that.lbllatitude() == null : this.lbllatitude.equals(that.lbllatitude()))
                    && (this.lbllongitude == null ? that.lbllongitude() == null : this.lbllongitude.equals(that.lbllongitude()))
                    && (this.lblphone == null ? that.lblphone() == null : this.lblphone.equals(that.lblphone()))
                    && (this.lblsupplychainID == null ? that.lblsupplychainID() == null : this.lblsupplychainID.equals(that.lblsupplychainID()));
        }
        // Reached for null and for any object that is not a Partner.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in that field's hash, letting int overflow wrap. For example, after the first step
        // h is 1000003, and a traderID of "A" (hash 65) turns it into 1000003 ^ 65 = 999938.
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, matching equals, where two nulls count as equal, so equal
        // objects still produce equal hashes.
        h ^= (traderID == null) ? 0 : this.traderID.hashCode();
        h *= 1000003;
        h ^= (trader == null) ? 0 : this.trader.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : this.gender.hashCode();
        h *= 1000003;
        h ^= (education == null) ? 0 : this.education.hashCode();
        h *= 1000003;
        h ^= (companyName == null) ? 0 : this.companyName.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (companyEstablished == null) ? 0 : this.companyEstablished.hashCode();
        h *= 1000003;
        h ^= (district == null) ? 0 : this.district.hashCode();
        h *= 1000003;
        h ^= (subDistrict == null) ? 0 : this.subDistrict.hashCode();
        h *= 1000003;
        h ^= (village == null) ? 0 : this.village.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (supplychainID == null) ? 0 : this.supplychainID.hashCode();
        h *= 1000003;
        h ^= (userName == null) ? 0 : this.userName.hashCode();
        h *= 1000003;
        h ^= (lbltraderID == null) ? 0 : this.lbltraderID.hashCode();
        h *= 1000003;
        h ^= (lbltrader == null) ? 0 : this.lbltrader.hashCode();
        h *= 1000003;
        h ^= (lblgender == null) ? 0 : this.lblgender.hashCode();
        h *= 1000003;
        h ^= (lbleducation == null) ? 0 : this.lbleducation.hashCode();
        h *= 1000003;
        h ^= (lblcompanyName == null) ? 0 : this.lblcompanyName.hashCode();
        h *= 1000003;
        h ^= (lbladdress == null) ? 0 : this.lbladdress.hashCode();
        h *= 1000003;
        h ^= (lblcompanyEstablished == null) ? 0 : this.lblcompanyEstablished.hashCode();
        h *= 1000003;
        h ^= (lbldistrict == null) ? 0 : this.lbldistrict.hashCode();
        h *= 1000003;
        h ^= (lblsubDistrict == null) ? 0 : this.lblsubDistrict.hashCode();
        h *= 1000003;
        h ^= (lblvillage == null) ? 0 : this.lblvillage.hashCode();
        h *= 1000003;
        h ^= (lbllatitude == null) ? 0 : this.lbllatitude.hashCode();
        h *= 1000003;
        h ^= (lbllongitude == null) ? 0 : this.lbllongitude.hashCode();
        h *= 1000003;
        h ^= (lblphone == null) ? 0 : this.lblphone.hashCode();
        h *= 1000003;
        // Because every field is mixed in after a multiply, the same values placed in different
        // fields, such as swapped district and village, usually give different hashes.
        h ^= (lblsupplychainID == null) ? 0 : this.lblsupplychainID.hashCode();
        return h;
    }

    /**
     * Mutable collector for Partner values; every field starts as null and stays null unless its
     * setter is called. Nothing is required before build(), so a Partner with all thirty values
     * null is allowed. A Builder is not thread-safe, since its fields are plain and
     * unsynchronized.
     */
    static class Builder extends Partner.Builder {
        /**
         * These fields mirror the outer class one for one; a new Partner property needs a field
         * here, a setter, and a matching argument in build().
         */
        private String traderID;
        private String trader;
        private String gender;
        private String education;
        private String companyName;
        private String address;
        private String status;
        private String companyEstablished;
        private String district;
        private String subDistrict;
        private String village;
        private String latitude;
        private String longitude;
        private String phone;
        private String supplychainID;
        private String userName;
        private String lbltraderID;
        private String lbltrader;
        private String lblgender;
        private String lbleducation;
        private String lblcompanyName;
        private String lbladdress;
        private String lblcompanyEstablished;
        private String lbldistrict;
        private String lblsubDistrict;
        private String lblvillage;
        private String lbllatitude;
        private String lbllongitude;
        private String lblphone;
        private String lblsupplychainID;

        @Override
        public Partner build() {
            // Passes the current builder values in the constructor's parameter order. Each call
            // makes a new object, and since the constructor stores the values in final fields,
            // setters called on this builder afterwards do not change objects already built.
            return new AutoValue_Partner(
                    this.traderID,
                    this.trader,
                    this.gender,
                    this.education,
                    this.companyName,
                    this.address,
                    this.status,
                    this.companyEstablished,
                    this.district,
                    this.subDistrict,
                    this.village,
                    this.latitude,
                    this.longitude,
                    this.phone,
                    this.supplychainID,
                    this.userName,
                    this.lbltraderID,
                    this.lbltrader,
                    this.lblgender,
                    this.lbleducation,
                    this.lblcompanyName,
                    this.lbladdress,
                    this.lblcompanyEstablished,
                    this.lbldistrict,
                    this.lblsubDistrict,
                    this.lblvillage,
                    this.lbllatitude,
                    this.lbllongitude,
                    this.lblphone,
                    this.lblsupplychainID);
        }

        /**
         * Package-private, so code outside this package obtains a builder through whatever Partner
         * exposes.
         */
        Builder() {
        }

        /**
         * Each setter overwrites any earlier value, so the last call wins, and passing null clears
         * a value. Returning this allows chained calls ending in build().
         */
        @Override
        public Partner.Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        @Override
        public Partner.Builder setCompanyEstablished(String companyEstablished) {
            this.companyEstablished = companyEstablished;
            return this;
        }

        @Override
        public Partner.Builder setCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        @Override
        public Partner.Builder setDistrict(String district) {
            this.district = district;
            return this;
        }

        @Override
        public Partner.Builder setEducation(String education) {
            this.education = education;
            return this;
        }

        @Override
        public Partner.Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        @Override
        public Partner.Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Partner.Builder setLbladdress(String lbladdress) {
            this.lbladdress = lbladdress;
            return this;
        }

        @Override
        public Partner.Builder setLblcompanyEstablished(String lblcompanyEstablished) {
            this.lblcompanyEstablished = lblcompanyEstablished;
            return this;
        }

        @Override
        public Partner.Builder setLblcompanyName(String lblcompanyName) {
            this.lblcompanyName = lblcompanyName;
            return this;
        }

        @Override
        public Partner.Builder setLbldistrict(String lbldistrict) {
            this.lbldistrict = lbldistrict;
            return this;
        }

        @Override
        public Partner.Builder setLbleducation(String lbleducation) {
            this.lbleducation = lbleducation;
            return this;
        }

        @Override
        public Partner.Builder setLblgender(String lblgender) {
            this.lblgender = lblgender;
            return this;
        }

        @Override
        public Partner.Builder setLbllatitude(String lbllatitude) {
            this.lbllatitude = lbllatitude;
            return this;
        }

        @Override
        public Partner.Builder setLbllongitude(String lbllongitude) {
            this.lbllongitude = lbllongitude;
            return this;
        }

        @Override
        public Partner.Builder setLblphone(String lblphone) {
            this.lblphone = lblphone;
            return this;
        }

        @Override
        public Partner.Builder setLblsubDistrict(String lblsubDistrict) {
            this.lblsubDistrict = lblsubDistrict;
            return this;
        }

        @Override
        public Partner.Builder setLblsupplychainID(String lblsupplychainID) {
            this.lblsupplychainID = lblsupplychainID;
            return this;
        }

        @Override
        public Partner.Builder setLbltrader(String lbltrader) {
            this.lbltrader = lbltrader;
            return this;
        }

        @Override
        public Partner.Builder setLbltraderID(String lbltraderID) {
            this.lbltraderID = lbltraderID;
            return this;
        }

        @Override
        public Partner.Builder setLblvillage(String lblvillage) {
            this.lblvillage = lblvillage;
            return this;
        }

        @Override
        public Partner.Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Partner.Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Like userName, status has no lbl-prefixed setter to go with it.
         */
        @Override
        public Partner.Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        @Override
        public Partner.Builder setSubDistrict(String subDistrict) {
            this.subDistrict = subDistrict;
            return this;
        }

        @Override
        public Partner.Builder setSupplychainID(String supplychainID) {
            this.supplychainID = supplychainID;
            return this;
        }

        @Override
        public Partner.Builder setTrader(String trader) {
            this.trader = trader;
            return this;
        }

        /**
         * traderID is the first value compared in equals and the first mixed into hashCode, but
         * the builder treats it like any other optional value.
         */
        @Override
        public Partner.Builder setTraderID(String traderID) {
            this.traderID = traderID;
            return this;
        }

        /**
         * userName appears only as a plain value; it is still included in equals, hashCode and
         * toString.
         */
        @Override
        public Partner.Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Sets the last of the thirty values; setters may be called in any order, since build()
         * reads them all only at the end.
         */
        @Override
        public Partner.Builder setVillage(String village) {
            this.village = village;
            return this;
        }
    }

}
