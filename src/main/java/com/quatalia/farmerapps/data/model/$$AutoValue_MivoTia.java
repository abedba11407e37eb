/*
 * Nineteen String properties sit in final fields, and the overridden accessors return them, so an
 * instance never changes after construction. equals and hashCode are derived from the same
 * nineteen values, so two MivoTia with equal properties can stand in for each other as map keys or
 * set members. The Builder collects the values one setter at a time and passes them all, in
 * constructor order, when build is called. The class is abstract and its constructor
 * package-private, so instances come only through its concrete subclass.
 */
package com.quatalia.farmerapps.data.model;

/**
 * The value class behind MivoTia: its properties, equality, and the Builder that makes the
 * concrete AutoValue_MivoTia.
 */
abstract class $$AutoValue_MivoTia extends MivoTia {
    /**
     * The fields come in pairs whose names differ only by the lbl prefix, plus disburseStatus,
     * which stands alone. Any of them may be null, since neither the constructor nor build checks
     * them.
     */
    private final String lblimsiid;
    private final String imsiid;
    private final String lblcertStandar;
    private final String certStandar;
    private final String lblcertHolder;
    private final String certHolder;
    private final String lblcertStart;
    private final String certStart;
    private final String lblcertEnd;
    private final String certEnd;
    private final String lblvalidityStart;
    private final String validityStart;
    private final String lblvalidityEnd;
    private final String validityEnd;
    private final String lblnetto;
    private final String netto;
    private final String lblpremiumFarmer;
    private final String premiumFarmer;
    private final String disburseStatus;

    /**
     * The parameters are positional and all of them are String, so passing two of them in swapped
     * order still compiles. build must therefore list the Builder's fields in exactly this order.
     */
    $$AutoValue_MivoTia(String lblimsiid, String imsiid, String lblcertStandar, String certStandar, String lblcertHolder, String certHolder, String lblcertStart, String certStart, String lblcertEnd, String certEnd, String lblvalidityStart, String validityStart, String lblvalidityEnd, String validityEnd, String lblnetto, String netto, String lblpremiumFarmer, String premiumFarmer, String disburseStatus) {
        // Each value is stored as given, with no null check; Strings are immutable, so the stored
        // state stays fixed.
        this.lblimsiid = lblimsiid;
        this.imsiid = imsiid;
        this.lblcertStandar = lblcertStandar;
        this.certStandar = certStandar;
        this.lblcertHolder = lblcertHolder;
        this.certHolder = certHolder;
        this.lblcertStart = lblcertStart;
        this.certStart = certStart;
        this.lblcertEnd = lblcertEnd;
        this.certEnd = certEnd;
        this.lblvalidityStart = lblvalidityStart;
        this.validityStart = validityStart;
        this.lblvalidityEnd = lblvalidityEnd;
        this.validityEnd = validityEnd;
        this.lblnetto = lblnetto;
        this.netto = netto;
        this.lblpremiumFarmer = lblpremiumFarmer;
        this.premiumFarmer = premiumFarmer;
        this.disburseStatus = disburseStatus;
    }

    /**
     * Each accessor returns its field exactly as stored, without defaulting, so a null given to
     * the Builder comes back as null.
     */
    @Override
    public String lblimsiid() {
        return lblimsiid;
    }

    @Override
    public String imsiid() {
        return imsiid;
    }

    @Override
    public String lblcertStandar() {
        return lblcertStandar;
    }

    @Override
    public String certStandar() {
        return certStandar;
    }

    @Override
    public String lblcertHolder() {
        return lblcertHolder;
    }

    @Override
    public String certHolder() {
        return certHolder;
    }

    @Override
    public String lblcertStart() {
        return lblcertStart;
    }

    @Override
    public String certStart() {
        return certStart;
    }

    @Override
    public String lblcertEnd() {
        return lblcertEnd;
    }

    @Override
    public String certEnd() {
        return certEnd;
    }

    @Override
    public String lblvalidityStart() {
        return lblvalidityStart;
    }

    @Override
    public String validityStart() {
        return validityStart;
    }

    @Override
    public String lblvalidityEnd() {
        return lblvalidityEnd;
    }

    @Override
    public String validityEnd() {
        return validityEnd;
    }

    @Override
    public String lblnetto() {
        return lblnetto;
    }

    @Override
    public String netto() {
        return netto;
    }

    @Override
    public String lblpremiumFarmer() {
        return lblpremiumFarmer;
    }

    @Override
    public String premiumFarmer() {
        return premiumFarmer;
    }

    @Override
    public String disburseStatus() {
        return disburseStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against MivoTia rather than this class, so any MivoTia subclass holding the
        // same values compares equal. A null argument also fails instanceof and returns false.
        if (!(o instanceof MivoTia)) {
            return false;
        }
        // The cast cannot fail here, because the instanceof check has just passed.
        MivoTia that = (MivoTia) o;
        // The other object is read through its accessors, and Objects.equals treats two nulls as
        // equal. A certEnd that is null on both sides matches, while null against any non-null
        // value does not.
        return java.util.Objects.equals(this.lblimsiid, that.lblimsiid())
                && java.util.Objects.equals(this.imsiid, that.imsiid())
                && java.util.Objects.equals(this.lblcertStandar, that.lblcertStandar())
                && java.util.Objects.equals(this.certStandar, that.certStandar())
                && java.util.Objects.equals(this.lblcertHolder, that.lblcertHolder())
                && java.util.Objects.equals(this.certHolder, that.certHolder())
                && java.util.Objects.equals(this.lblcertStart, that.lblcertStart())
                && java.util.Objects.equals(this.certStart, that.certStart())
                && java.util.Objects.equals(this.lblcertEnd, that.lblcertEnd())
                && java.util.Objects.equals(this.certEnd, that.certEnd())
                && java.util.Objects.equals(this.lblvalidityStart, that.lblvalidityStart())
                && java.util.Objects.equals(this.validityStart, that.validityStart())
                && java.util.Objects.equals(this.lblvalidityEnd, that.lblvalidityEnd())
                && java.util.Objects.equals(this.validityEnd, that.validityEnd())
                && java.util.Objects.equals(this.lblnetto, that.lblnetto())
                && java.util.Objects.equals(this.netto, that.netto())
                && java.util.Objects.equals(this.lblpremiumFarmer, that.lblpremiumFarmer())
                && java.util.Objects.equals(this.premiumFarmer, that.premiumFarmer())
                && java.util.Objects.equals(this.disburseStatus, that.disburseStatus());
    }

    /**
     * Adding a property means adding it to the fields, the constructor, an accessor, equals,
     * hashCode, the Builder's fields, a setter and build. If equals and hashCode disagree on the
     * property list, hashed collections misplace the objects.
     */
    @Override
    public int hashCode() {
        // Objects.hash takes the same nineteen values in order, with null hashing as 0, so objects
        // that are equal under equals share a hash code.
        return java.util.Objects.hash(lblimsiid, imsiid, lblcertStandar, certStandar, lblcertHolder, certHolder, lblcertStart, certStart, lblcertEnd, certEnd, lblvalidityStart, validityStart, lblvalidityEnd, validityEnd, lblnetto, netto, lblpremiumFarmer, premiumFarmer, disburseStatus);
    }

    /**
     * The Builder holds values until build, and unset properties stay null. Each call to build
     * makes a new instance from the current values, so later setter calls leave instances already
     * built unchanged.
     */
    static class Builder extends MivoTia.Builder {
        /**
         * These fields mirror the outer fields one for one and start out null.
         */
        private String lblimsiid;
        private String imsiid;
        private String lblcertStandar;
        private String certStandar;
        private String lblcertHolder;
        private String certHolder;
        private String lblcertStart;
        private String certStart;
        private String lblcertEnd;
        private String certEnd;
        private String lblvalidityStart;
        private String validityStart;
        private String lblvalidityEnd;
        private String validityEnd;
        private String lblnetto;
        private String netto;
        private String lblpremiumFarmer;
        private String premiumFarmer;
        private String disburseStatus;

        /**
         * Each setter only assigns and returns this, so calls can be chained; setting the same
         * property twice keeps the last value.
         */
        @Override
        public MivoTia.Builder setLblimsiid(String lblimsiid) {
            this.lblimsiid = lblimsiid;
            return this;
        }

        @Override
        public MivoTia.Builder setImsiid(String imsiid) {
            this.imsiid = imsiid;
            return this;
        }

        @Override
        public MivoTia.Builder setLblcertStandar(String lblcertStandar) {
            this.lblcertStandar = lblcertStandar;
            return this;
        }

        @Override
        public MivoTia.Builder setCertStandar(String certStandar) {
            this.certStandar = certStandar;
            return this;
        }

        @Override
        public MivoTia.Builder setLblcertHolder(String lblcertHolder) {
            this.lblcertHolder = lblcertHolder;
            return this;
        }

        @Override
        public MivoTia.Builder setCertHolder(String certHolder) {
            this.certHolder = certHolder;
            return this;
        }

        @Override
        public MivoTia.Builder setLblcertStart(String lblcertStart) {
            this.lblcertStart = lblcertStart;
            return this;
        }

        @Override
        public MivoTia.Builder setCertStart(String certStart) {
            this.certStart = certStart;
            return this;
        }

        @Override
        public MivoTia.Builder setLblcertEnd(String lblcertEnd) {
            this.lblcertEnd = lblcertEnd;
            return this;
        }

        @Override
        public MivoTia.Builder setCertEnd(String certEnd) {
            this.certEnd = certEnd;
            return this;
        }

        @Override
        public MivoTia.Builder setLblvalidityStart(String lblvalidityStart) {
            this.lblvalidityStart = lblvalidityStart;
            return this;
        }

        @Override
        public MivoTia.Builder setValidityStart(String validityStart) {
            this.validityStart = validityStart;
            return this;
        }

        @Override
        public MivoTia.Builder setLblvalidityEnd(String lblvalidityEnd) {
            this.lblvalidityEnd = lblvalidityEnd;
            return this;
        }

        @Override
        public MivoTia.Builder setValidityEnd(String validityEnd) {
            this.validityEnd = validityEnd;
            return this;
        }

        @Override
        public MivoTia.Builder setLblnetto(String lblnetto) {
            this.lblnetto = lblnetto;
            return this;
        }

        @Override
        public MivoTia.Builder setNetto(String netto) {
            this.netto = netto;
            return this;
        }

        @Override
        public MivoTia.Builder setLblpremiumFarmer(String lblpremiumFarmer) {
            this.lblpremiumFarmer = lblpremiumFarmer;
            return this;
        }

        @Override
        public MivoTia.Builder setPremiumFarmer(String premiumFarmer) {
            this.premiumFarmer = premiumFarmer;
            return this;
        }

        @Override
        public MivoTia.Builder setDisburseStatus(String disburseStatus) {
            this.disburseStatus = disburseStatus;
            return this;
        }

        /**
         * build performs no validation, so a Builder with nothing set yields an instance whose
         * nineteen accessors all return null.
         */
        @Override
        public MivoTia build() {
            // The arguments follow the constructor's parameter order one for one; any reordering
            // would move values between properties without a compile error.
            return new AutoValue_MivoTia(this.lblimsiid, this.imsiid, this.lblcertStandar, this.certStandar, this.lblcertHolder, this.certHolder, this.lblcertStart, this.certStart, this.lblcertEnd, this.certEnd, this.lblvalidityStart, this.validityStart, this.lblvalidityEnd, this.validityEnd, this.lblnetto, this.netto, this.lblpremiumFarmer, this.premiumFarmer, this.disburseStatus);
        }
    }
}
