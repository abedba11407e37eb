/*
 * Holds the twenty-three string properties of a Kiosk in final fields and implements the
 * accessors, value-based equals and hashCode, a readable toString, and the mutable Builder that
 * Kiosk declares. Twelve properties carry data: a trader id, owner and company details, a phone
 * number, coordinates kept as strings, and an address split into village, sub-district, district
 * and province. Eleven carry display labels paired with those values; traderID alone has no label.
 * Values flow one way: callers fill a Builder, build() copies them by position into a new
 * AutoValue_Kiosk, and after that nothing here can change them.
 */
package com.quatalia.farmerapps.data.model;

abstract class $AutoValue_Kiosk extends Kiosk {
    /**
     * Stores each argument as given, with no null, empty or format checks, so any property may be
     * null; equals, hashCode and toString below all treat null as a normal value. Parameter order
     * must match the argument order in Builder.build() exactly. Because every parameter is a
     * String, a swapped pair such as latitude and longitude would still compile and would silently
     * mix up the properties.
     */
    $AutoValue_Kiosk( String traderID,  String ownerName, String company, String category, String handphone, String latitude, String longitude, String address, String villageName, String subDistrictName, String districtName, String provinceName, String lblOwnerName, String lblCompany, String lblCategory, String lblHandphone, String lblLatitude, String lblLongitude, String lblAddress, String lblVillageName, String lblSubDistrictName, String lblDistrictName, String lblProvinceName) {
        this.traderID = traderID;
        this.ownerName = ownerName;
        this.company = company;
        this.category = category;
        this.handphone = handphone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.villageName = villageName;
        this.subDistrictName = subDistrictName;
        this.districtName = districtName;
        this.provinceName = provinceName;
        this.lblOwnerName = lblOwnerName;
        this.lblCompany = lblCompany;
        this.lblCategory = lblCategory;
        this.lblHandphone = lblHandphone;
        this.lblLatitude = lblLatitude;
        this.lblLongitude = lblLongitude;
        this.lblAddress = lblAddress;
        this.lblVillageName = lblVillageName;
        this.lblSubDistrictName = lblSubDistrictName;
        this.lblDistrictName = lblDistrictName;
        this.lblProvinceName = lblProvinceName;
    }

    /**
     * The fields are final and String is immutable, so a constructed instance never changes and
     * can be shared or cached without copying.
     */
    private final  String traderID;
    private final  String ownerName;
    private final  String company;
    private final  String category;
    private final  String handphone;
    private final  String latitude;
    private final  String longitude;
    private final  String address;
    private final  String villageName;
    private final  String subDistrictName;
    private final  String districtName;
    private final  String provinceName;
    /**
     * Display labels for the values above, one per property except traderID. They take part in
     * equals and hashCode just like the values, so two kiosks with identical data but different
     * labels are not equal and usually hash differently.
     */
    private final  String lblOwnerName;
    private final  String lblCompany;
    private final  String lblCategory;
    private final  String lblHandphone;
    private final  String lblLatitude;
    private final  String lblLongitude;
    private final  String lblAddress;
    private final  String lblVillageName;
    private final  String lblSubDistrictName;
    private final  String lblDistrictName;
    private final  String lblProvinceName;


    /**
     * Each accessor returns its field directly and may return null; no defaults are substituted.
     */
    @Override  public  String traderID() {
        return traderID;
    }
    @Override  public  String ownerName() {
        return ownerName;
    }
    @Override  public  String company() {
        return company;
    }
    @Override  public  String category() {
        return category;
    }
    @Override  public  String handphone() {
        return handphone;
    }
    @Override  public  String latitude() {
        return latitude;
    }
    @Override  public  String longitude() {
        return longitude;
    }
    @Override  public  String address() {
        return address;
    }
    @Override  public  String villageName() {
        return villageName;
    }
    @Override  public  String subDistrictName() {
        return subDistrictName;
    }
    @Override  public  String districtName() {
        return districtName;
    }
    @Override  public  String provinceName() {
        return provinceName;
    }
    @Override  public  String lblOwnerName() {
        return lblOwnerName;
    }
    @Override  public  String lblCompany() {
        return lblCompany;
    }
    @Override  public  String lblCategory() {
        return lblCategory;
    }
    @Override  public  String lblHandphone() {
        return lblHandphone;
    }
    @Override  public  String lblLatitude() {
        return lblLatitude;
    }
    @Override  public  String lblLongitude() {
        return lblLongitude;
    }
    @Override  public  String lblAddress() {
        return lblAddress;
    }
    @Override  public  String lblVillageName() {
        return lblVillageName;
    }
    @Override  public  String lblSubDistrictName() {
        return lblSubDistrictName;
    }
    @Override  public  String lblDistrictName() {
        return lblDistrictName;
    }
    @Override  public  String lblProvinceName() {
        return lblProvinceName;
    }


    /**
     * Lists all twenty-three properties in declaration order as name=value pairs joined by ", "
     * and wrapped in Kiosk{...}. String concatenation turns a null field into the text null, so
     * this method does not throw on missing data. Note that the output includes the phone number
     * and coordinates as stored.
     */
    @Override
    public String toString() {
        return "Kiosk{" +
                "traderID=" + traderID + ", " +
                "ownerName=" + ownerName + ", " +
                "company=" + company + ", " +
                "category=" + category + ", " +
                "handphone=" + handphone + ", " +
                "latitude=" + latitude + ", " +
                "longitude=" + longitude + ", " +
                "address=" + address + ", " +
                "villageName=" + villageName + ", " +
                "subDistrictName=" + subDistrictName + ", " +
                "districtName=" + districtName + ", " +
                "provinceName=" + provinceName + ", " +
                "lblOwnerName=" + lblOwnerName + ", " +
                "lblCompany=" + lblCompany + ", " +
                "lblCategory=" + lblCategory + ", " +
                "lblHandphone=" + lblHandphone + ", " +
                "lblLatitude=" + lblLatitude + ", " +
                "lblLongitude=" + lblLongitude + ", " +
                "lblAddress=" + lblAddress + ", " +
                "lblVillageName=" + lblVillageName + ", " +
                "lblSubDistrictName=" + lblSubDistrictName + ", " +
                "lblDistrictName=" + lblDistrictName + ", " +
                "lblProvinceName=" + lblProvinceName +
                "}";
    }

    /**
     * Accepts any Kiosk, not only this class, and reads the other object through its accessor
     * methods rather than its fields. As a result, another Kiosk implementation with the same
     * twenty-three property values counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object is equal to itself without comparing any fields.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument and any non-Kiosk object both fall
        // through to false.
        if (o instanceof Kiosk) {
            Kiosk that = (Kiosk) o;
            // Each property is compared null-safely: two nulls match, a null and a non-null
            // differ, and otherwise String.equals decides. The && chain stops at the first
            // mismatch in declaration order, so traderID is always checked first. Adding a
            // property means adding a clause here and a matching step in hashCode; otherwise equal
            // objects could hash differently.
            return ((this.traderID == null) ? (that.traderID() == null) : this.traderID.equals(that.traderID()))
                 && ((this.ownerName == null) ? (that.ownerName() == null) : this.ownerName.equals(that.ownerName()))
                 && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
                 && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
                 && ((this.handphone == null) ? (that.handphone() == null) : this.handphone.equals(that.handphone()))
                 && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
                 && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
                 && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
                 && ((this.villageName == null) ? (that.villageName() == null) : this.villageName.equals(that.villageName()))
                 && ((this.subDistrictName == null) ? (that.subDistrictName() == null) : this.subDistrictName.equals(that.subDistrictName()))
                 && ((this.districtName == null) ? (that.districtName() == null) : this.districtName.equals(that.districtName()))
                 && ((this.provinceName == null) ? (that.provinceName() == null) : this.provinceName.equals(that.provinceName()))
                 && ((this.lblOwnerName == null) ? (that.lblOwnerName() == null) : this.lblOwnerName.equals(that.lblOwnerName()))
                 && ((this.lblCompany == null) ? (that.lblCompany() == null) : this.lblCompany.equals(that.lblCompany()))
                 && ((this.lblCategory == null) ? (that.lblCategory() == null) : this.lblCategory.equals(that.lblCategory()))
                 && ((this.lblHandphone == null) ? (that.lblHandphone() == null) : this.lblHandphone.equals(that.lblHandphone()))
                 && ((this.lblLatitude == null) ? (that.lblLatitude() == null) : this.lblLatitude.equals(that.lblLatitude()))
                 && ((this.lblLongitude == null) ? (that.lblLongitude() == null) : this.lblLongitude.equals(that.lblLongitude()))
                 && ((this.lblAddress == null) ? (that.lblAddress() == null) : this.lblAddress.equals(that.lblAddress()))
                 && ((this.lblVillageName == null) ? (that.lblVillageName() == null) : this.lblVillageName.equals(that.lblVillageName()))
                 && ((this.lblSubDistrictName == null) ? (that.lblSubDistrictName() == null) : this.lblSubDistrictName.equals(that.lblSubDistrictName()))
                 && ((this.lblDistrictName == null) ? (that.lblDistrictName() == null) : this.lblDistrictName.equals(that.lblDistrictName()))
                 && ((this.lblProvinceName == null) ? (that.lblProvinceName() == null) : this.lblProvinceName.equals(that.lblProvinceName()));

        }
        // Reached only when the argument is null or is not a Kiosk.
        return false;
    }

    /**
     * Mixes in every field that equals compares, in the same order, with a null field counting as
     * 0. This keeps the rule that equal kiosks produce equal hashes, which hash-based collections
     * rely on. Reordering the steps changes every hash value but still keeps that rule.
     */
    @Override
    public int hashCode() {
        // Starts from 1. Each of the twenty-three steps below then multiplies the running value by
        // 1000003 and XORs in the next field's hash.
        int h$ = 1;
        // The multiply comes before each XOR, so the same string gives a different result
        // depending on which property holds it. For example, swapping the owner and company values
        // produces a different hash.
        h$ *= 1000003;
        // Worked example with traderID "A", whose String hash is 65. First, 1 × 1000003 = 1000003
        // (0xF4243). XOR with 65 (0x41) gives 0xF4202, which is 999938. The next multiply goes
        // past the int range and wraps silently; only consistency matters, so the wrap does no
        // harm.
        h$ ^= (traderID == null) ? 0 : this.traderID.hashCode();
        h$ *= 1000003;
        h$ ^= (ownerName == null) ? 0 : this.ownerName.hashCode();
        h$ *= 1000003;
        h$ ^= (company == null) ? 0 : this.company.hashCode();
        h$ *= 1000003;
        h$ ^= (category == null) ? 0 : this.category.hashCode();
        h$ *= 1000003;
        h$ ^= (handphone == null) ? 0 : this.handphone.hashCode();
        h$ *= 1000003;
        h$ ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h$ *= 1000003;
        h$ ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h$ *= 1000003;
        h$ ^= (address == null) ? 0 : this.address.hashCode();
        h$ *= 1000003;
        h$ ^= (villageName == null) ? 0 : this.villageName.hashCode();
        h$ *= 1000003;
        h$ ^= (subDistrictName == null) ? 0 : this.subDistrictName.hashCode();
        h$ *= 1000003;
        h$ ^= (districtName == null) ? 0 : this.districtName.hashCode();
        h$ *= 1000003;
        h$ ^= (provinceName == null) ? 0 : this.provinceName.hashCode();
        h$ *= 1000003;
        h$ ^= (lblOwnerName == null) ? 0 : this.lblOwnerName.hashCode();
        h$ *= 1000003;
        h$ ^= (lblCompany == null) ? 0 : this.lblCompany.hashCode();
        h$ *= 1000003;
        h$ ^= (lblCategory == null) ? 0 : this.lblCategory.hashCode();
        h$ *= 1000003;
        h$ ^= (lblHandphone == null) ? 0 : this.lblHandphone.hashCode();
        h$ *= 1000003;
        h$ ^= (lblLatitude == null) ? 0 : this.lblLatitude.hashCode();
        h$ *= 1000003;
        h$ ^= (lblLongitude == null) ? 0 : this.lblLongitude.hashCode();
        h$ *= 1000003;
        h$ ^= (lblAddress == null) ? 0 : this.lblAddress.hashCode();
        h$ *= 1000003;
        h$ ^= (lblVillageName == null) ? 0 : this.lblVillageName.hashCode();
        h$ *= 1000003;
        h$ ^= (lblSubDistrictName == null) ? 0 : this.lblSubDistrictName.hashCode();
        h$ *= 1000003;
        h$ ^= (lblDistrictName == null) ? 0 : this.lblDistrictName.hashCode();
        h$ *= 1000003;
        // The last mixed field is lblProvinceName. No final scrambling step follows, so this value
        // is the result.
        h$ ^= (lblProvinceName == null) ? 0 : this.lblProvinceName.hashCode();
        return h$;
    }

    /**
     * Mutable builder with no synchronization, so each instance is meant for one thread at a time.
     * Every field starts null, and a property whose setter is never called stays null in the built
     * Kiosk, because build() checks nothing.
     */
    static class Builder extends Kiosk.Builder {
        /**
         * These fields mirror the value class one to one and hold whatever was last set, including
         * null.
         */
        private  String traderID;
        private  String ownerName;
        private  String company;
        private  String category;
        private  String handphone;
        private  String latitude;
        private  String longitude;
        private  String address;
        private  String villageName;
        private  String subDistrictName;
        private  String districtName;
        private  String provinceName;
        private  String lblOwnerName;
        private  String lblCompany;
        private  String lblCategory;
        private  String lblHandphone;
        private  String lblLatitude;
        private  String lblLongitude;
        private  String lblAddress;
        private  String lblVillageName;
        private  String lblSubDistrictName;
        private  String lblDistrictName;
        private  String lblProvinceName;

        /**
         * Every setter simply overwrites the earlier value, so calling one twice keeps the last
         * value. Each returns this so calls can chain. The return type is Kiosk.Builder, so
         * chained calls only see methods declared on Kiosk.Builder.
         */
        @Override
        public Kiosk.Builder traderID( String traderID) {
            this.traderID = traderID;
            return this;
        }

        @Override
        public Kiosk.Builder ownerName( String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        @Override
        public Kiosk.Builder company( String company) {
            this.company = company;
            return this;
        }

        @Override
        public Kiosk.Builder category( String category) {
            this.category = category;
            return this;
        }

        @Override
        public Kiosk.Builder handphone( String handphone) {
            this.handphone = handphone;
            return this;
        }

        @Override
        public Kiosk.Builder latitude( String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Kiosk.Builder longitude( String longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Kiosk.Builder address( String address) {
            this.address = address;
            return this;
        }

        @Override
        public Kiosk.Builder villageName( String villageName) {
            this.villageName = villageName;
            return this;
        }

        @Override
        public Kiosk.Builder subDistrictName( String subDistrictName) {
            this.subDistrictName = subDistrictName;
            return this;
        }

        @Override
        public Kiosk.Builder districtName( String districtName) {
            this.districtName = districtName;
            return this;
        }

        @Override
        public Kiosk.Builder provinceName( String provinceName) {
            this.provinceName = provinceName;
            return this;
        }

        @Override
        public Kiosk.Builder lblOwnerName( String lblOwnerName) {
            this.lblOwnerName = lblOwnerName;
            return this;
        }

        @Override
        public Kiosk.Builder lblCompany( String lblCompany) {
            this.lblCompany = lblCompany;
            return this;
        }

        @Override
        public Kiosk.Builder lblCategory( String lblCategory) {
            this.lblCategory = lblCategory;
            return this;
        }

        @Override
        public Kiosk.Builder lblHandphone( String lblHandphone) {
            this.lblHandphone = lblHandphone;
            return this;
        }

        @Override
        public Kiosk.Builder lblLatitude( String lblLatitude) {
            this.lblLatitude = lblLatitude;
            return this;
        }

        @Override
        public Kiosk.Builder lblLongitude( String lblLongitude) {
            this.lblLongitude = lblLongitude;
            return this;
        }

        @Override
        public Kiosk.Builder lblAddress( String lblAddress) {
            this.lblAddress = lblAddress;
            return this;
        }

        @Override
        public Kiosk.Builder lblVillageName( String lblVillageName) {
            this.lblVillageName = lblVillageName;
            return this;
        }

        @Override
        public Kiosk.Builder lblSubDistrictName( String lblSubDistrictName) {
            this.lblSubDistrictName = lblSubDistrictName;
            return this;
        }

        @Override
        public Kiosk.Builder lblDistrictName( String lblDistrictName) {
            this.lblDistrictName = lblDistrictName;
            return this;
        }

        @Override
        public Kiosk.Builder lblProvinceName( String lblProvinceName) {
            this.lblProvinceName = lblProvinceName;
            return this;
        }

        /**
         * Can be called more than once. Each call creates a new Kiosk from the builder's current
         * fields. Setter calls made afterwards change the builder but not kiosks already built,
         * since the built object holds its own final copies of the references.
         */
        @Override
        public Kiosk build() {
            // Arguments follow declaration order, data values first and labels after, starting
            // with traderID. Since they are all Strings, the compiler cannot catch an argument
            // placed in the wrong position.
            return new AutoValue_Kiosk(
                    this.traderID,
                    this.ownerName,
                    this.company,
                    this.category,
                    this.handphone,
                    this.latitude,
                    this.longitude,
                    this.address,
                    this.villageName,
                    this.subDistrictName,
                    this.districtName,
                    this.provinceName,
                    this.lblOwnerName,
                    this.lblCompany,
                    this.lblCategory,
                    this.lblHandphone,
                    this.lblLatitude,
                    this.lblLongitude,
                    this.lblAddress,
                    this.lblVillageName,
                    this.lblSubDistrictName,
                    this.lblDistrictName,
                    this.lblProvinceName);
        }
    }

}
