/*
 * Holds eighteen string values for a trader in final fields, with equality, hashing and a readable
 * toString over all of them. Nine are data values, and each is paired with an lbl-prefixed
 * counterpart in the same order. A Builder collects the values through chained setters, and build
 * passes them in constructor order to AutoValue_Trader. No value is checked, so any may be null.
 * Coordinates stay as text rather than numbers.
 */
package com.quatalia.farmerapps.data.model;

import java.util.Objects;

/** The value layer of Trader: the eighteen values, value equality and the builder. */
abstract class $$AutoValue_Trader extends Trader {

    /**
     * The first nine fields hold the data. latitude and longitude are strings, so nothing here
     * parses them or checks their range. They compare by exact text, so "1.5" and "1.50" are
     * different.
     */
    private final String name;
    private final String ownerName;
    private final String address;
    private final String district;
    private final String province;
    private final String phone;
    private final String latitude;
    private final String longitude;
    private final String picture;
    /**
     * The lbl-prefixed fields mirror the nine above one for one, in the same order. They take part
     * in equals, hashCode and toString just like the data fields.
     */
    private final String lblname;
    private final String lblownerName;
    private final String lbladdress;
    private final String lbldistrict;
    private final String lblprovince;
    private final String lblphone;
    private final String lbllatitude;
    private final String lbllongitude;
    private final String lblpicture;

    /**
     * All eighteen parameters are String, so the compiler cannot catch two swapped arguments; the
     * argument list in Builder.build has to follow this exact order.
     */
    $$AutoValue_Trader(
            String name,
            String ownerName,
            String address,
            String district,
            String province,
            String phone,
            String latitude,
            String longitude,
            String picture,
            String lblname,
            String lblownerName,
            String lbladdress,
            String lbldistrict,
            String lblprovince,
            String lblphone,
            String lbllatitude,
            String lbllongitude,
            String lblpicture) {
        // Values are stored as given, with no null check or trimming.
        this.name = name;
        this.ownerName = ownerName;
        this.address = address;
        this.district = district;
        this.province = province;
        this.phone = phone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.picture = picture;
        this.lblname = lblname;
        this.lblownerName = lblownerName;
        this.lbladdress = lbladdress;
        this.lbldistrict = lbldistrict;
        this.lblprovince = lblprovince;
        this.lblphone = lblphone;
        this.lbllatitude = lbllatitude;
        this.lbllongitude = lbllongitude;
        this.lblpicture = lblpicture;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String ownerName() {
        return ownerName;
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
    public String phone() {
        return phone;
    }

    @Override
    public String latitude() {
        return latitude;
    }

    @Override
    public String longitude() {
        return longitude;
    }

    @Override
    public String picture() {
        return picture;
    }

    @Override
    public String lblname() {
        return lblname;
    }

    @Override
    public String lblownerName() {
        return lblownerName;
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

    @Override
    public String lblphone() {
        return lblphone;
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
    public String lblpicture() {
        return lblpicture;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, separated by a comma and space. String
        // concatenation prints a null value as the text null, so an empty builder gives name=null,
        // ownerName=null and so on.
        return "Trader{"
                + "name=" + name + ", "
                + "ownerName=" + ownerName + ", "
                + "address=" + address + ", "
                + "district=" + district + ", "
                + "province=" + province + ", "
                + "phone=" + phone + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "picture=" + picture + ", "
                + "lblname=" + lblname + ", "
                + "lblownerName=" + lblownerName + ", "
                + "lbladdress=" + lbladdress + ", "
                + "lbldistrict=" + lbldistrict + ", "
                + "lblprovince=" + lblprovince + ", "
                + "lblphone=" + lblphone + ", "
                + "lbllatitude=" + lbllatitude + ", "
                + "lbllongitude=" + lbllongitude + ", "
                + "lblpicture=" + lblpicture
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Trader implementation passes this test; null fails it and yields false.
        if (!(o instanceof Trader)) {
            return false;
        }
        Trader that = (Trader) o;
        // Two nulls count as equal and null against text does not; the chain stops at the first
        // mismatch.
        return Objects.equals(name, that.name())
                && Objects.equals(ownerName, that.ownerName())
                && Objects.equals(address, that.address())
                && Objects.equals(district, that.district())
                && Objects.equals(province, that.province())
                && Objects.equals(phone, that.phone())
                && Objects.equals(latitude, that.latitude())
                && Objects.equals(longitude, that.longitude())
                && Objects.equals(picture, that.picture())
                && Objects.equals(lblname, that.lblname())
                && Objects.equals(lblownerName, that.lblownerName())
                && Objects.equals(lbladdress, that.lbladdress())
                && Objects.equals(lbldistrict, that.lbldistrict())
                && Objects.equals(lblprovince, that.lblprovince())
                && Objects.equals(lblphone, that.lblphone())
                && Objects.equals(lbllatitude, that.lbllatitude())
                && Objects.equals(lbllongitude, that.lbllongitude())
                && Objects.equals(lblpicture, that.lblpicture());
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen values as equals, in declaration order, so two equal instances
        // of this class get the same hash. Objects.hash allocates a new varargs array on each
        // call.
        return Objects.hash(name, ownerName, address, district, province, phone, latitude, longitude, picture, lblname, lblownerName, lbladdress, lbldistrict, lblprovince, lblphone, lbllatitude, lbllongitude, lblpicture);
    }

    /**
     * Declared final, unlike the builders of the other models here, so it cannot be subclassed.
     * Its fields start null, and none is required before build.
     */
    static final class Builder extends Trader.Builder {
        private String name;
        private String ownerName;
        private String address;
        private String district;
        private String province;
        private String phone;
        private String latitude;
        private String longitude;
        private String picture;
        private String lblname;
        private String lblownerName;
        private String lbladdress;
        private String lbldistrict;
        private String lblprovince;
        private String lblphone;
        private String lbllatitude;
        private String lbllongitude;
        private String lblpicture;

        /**
         * Every setter stores its argument unchanged and overwrites any earlier value. It returns
         * this, typed as Trader.Builder, for chaining.
         */
        @Override
        public Trader.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Trader.Builder setOwnerName(String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        public Trader.Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        @Override
        public Trader.Builder setDistrict(String district) {
            this.district = district;
            return this;
        }

        @Override
        public Trader.Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        @Override
        public Trader.Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Latitude and longitude are taken as strings, and no format is enforced when they are
         * set.
         */
        @Override
        public Trader.Builder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Trader.Builder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Trader.Builder setPicture(String picture) {
            this.picture = picture;
            return this;
        }

        /**
         * The lbl setters mirror the data setters; setting one of a pair leaves the other
         * untouched.
         */
        @Override
        public Trader.Builder setLblname(String lblname) {
            this.lblname = lblname;
            return this;
        }

        @Override
        public Trader.Builder setLblownerName(String lblownerName) {
            this.lblownerName = lblownerName;
            return this;
        }

        @Override
        public Trader.Builder setLbladdress(String lbladdress) {
            this.lbladdress = lbladdress;
            return this;
        }

        @Override
        public Trader.Builder setLbldistrict(String lbldistrict) {
            this.lbldistrict = lbldistrict;
            return this;
        }

        @Override
        public Trader.Builder setLblprovince(String lblprovince) {
            this.lblprovince = lblprovince;
            return this;
        }

        @Override
        public Trader.Builder setLblphone(String lblphone) {
            this.lblphone = lblphone;
            return this;
        }

        @Override
        public Trader.Builder setLbllatitude(String lbllatitude) {
            this.lbllatitude = lbllatitude;
            return this;
        }

        @Override
        public Trader.Builder setLbllongitude(String lbllongitude) {
            this.lbllongitude = lbllongitude;
            return this;
        }

        @Override
        public Trader.Builder setLblpicture(String lblpicture) {
            this.lblpicture = lblpicture;
            return this;
        }

        @Override
        public Trader build() {
            // Reads the builder fields by simple name, in constructor order. Each call makes a new
            // object and leaves the builder usable for further builds.
            return new AutoValue_Trader(name, ownerName, address, district, province, phone, latitude, longitude, picture, lblname, lblownerName, lbladdress, lbldistrict, lblprovince, lblphone, lbllatitude, lbllongitude, lblpicture);
        }
    }
}
