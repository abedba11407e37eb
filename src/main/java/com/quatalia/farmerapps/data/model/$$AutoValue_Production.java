/*
 * Holds eleven string values for a production record as final fields and gives them value
 * equality. The values are five figures, each paired with an lbl-prefixed counterpart, plus
 * salesQuota. Callers fill a Builder through chained setters and then call build, which passes the
 * fields in constructor order to AutoValue_Production; each accessor then returns what the
 * constructor stored. No value is checked, so any of them may be null, and equals and hashCode
 * treat null as an ordinary value.
 */
package com.quatalia.farmerapps.data.model;

/**
 * The value class behind Production: its properties, equality, and the Builder that makes the
 * concrete AutoValue_Production.
 */
abstract class $$AutoValue_Production extends Production {
    /**
     * The five figures are kept as text; each pairs with the field of the same name prefixed by
     * lbl, which is stored, compared and hashed the same way.
     */
    private final String totalCertArea;
    private final String certVolume;
    private final String totalProductivity;
    private final String numberCertSalesToDate;
    private final String totalCertSales;
    private final String lbltotalCertArea;
    private final String lblcertVolume;
    private final String lbltotalProductivity;
    private final String lblnumberCertSalesToDate;
    private final String lbltotalCertSales;
    /**
     * salesQuota is the only value without an lbl counterpart.
     */
    private final String salesQuota;

    /**
     * Stores the arguments as given, with no null check or conversion. Every parameter is a
     * String, so arguments passed in the wrong order still compile; only the argument order in
     * Builder.build keeps each value in its own field.
     */
    $$AutoValue_Production(String totalCertArea, String certVolume, String totalProductivity, String numberCertSalesToDate, String totalCertSales, String lbltotalCertArea, String lblcertVolume, String lbltotalProductivity, String lblnumberCertSalesToDate, String lbltotalCertSales, String salesQuota) {
        this.totalCertArea = totalCertArea;
        this.certVolume = certVolume;
        this.totalProductivity = totalProductivity;
        this.numberCertSalesToDate = numberCertSalesToDate;
        this.totalCertSales = totalCertSales;
        this.lbltotalCertArea = lbltotalCertArea;
        this.lblcertVolume = lblcertVolume;
        this.lbltotalProductivity = lbltotalProductivity;
        this.lblnumberCertSalesToDate = lblnumberCertSalesToDate;
        this.lbltotalCertSales = lbltotalCertSales;
        this.salesQuota = salesQuota;
    }

    @Override
    public String totalCertArea() {
        return totalCertArea;
    }

    @Override
    public String certVolume() {
        return certVolume;
    }

    @Override
    public String totalProductivity() {
        return totalProductivity;
    }

    @Override
    public String numberCertSalesToDate() {
        return numberCertSalesToDate;
    }

    @Override
    public String totalCertSales() {
        return totalCertSales;
    }

    @Override
    public String lbltotalCertArea() {
        return lbltotalCertArea;
    }

    @Override
    public String lblcertVolume() {
        return lblcertVolume;
    }

    @Override
    public String lbltotalProductivity() {
        return lbltotalProductivity;
    }

    @Override
    public String lblnumberCertSalesToDate() {
        return lblnumberCertSalesToDate;
    }

    @Override
    public String lbltotalCertSales() {
        return lbltotalCertSales;
    }

    @Override
    public String salesQuota() {
        return salesQuota;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true at once and skips the eleven comparisons.
        if (o == this) {
            return true;
        }
        // Any Production passes this test, not only this class, so another Production
        // implementation with the same accessor values compares equal; null fails instanceof and
        // yields false.
        if (!(o instanceof Production)) {
            return false;
        }
        Production that = (Production) o;
        // Objects.equals counts two nulls as equal and null against text as unequal, and the chain
        // stops at the first differing field. Strings compare by exact text, so "10" and "10.0"
        // differ.
        return java.util.Objects.equals(this.totalCertArea, that.totalCertArea())
                && java.util.Objects.equals(this.certVolume, that.certVolume())
                && java.util.Objects.equals(this.totalProductivity, that.totalProductivity())
                && java.util.Objects.equals(this.numberCertSalesToDate, that.numberCertSalesToDate())
                && java.util.Objects.equals(this.totalCertSales, that.totalCertSales())
                && java.util.Objects.equals(this.lbltotalCertArea, that.lbltotalCertArea())
                && java.util.Objects.equals(this.lblcertVolume, that.lblcertVolume())
                && java.util.Objects.equals(this.lbltotalProductivity, that.lbltotalProductivity())
                && java.util.Objects.equals(this.lblnumberCertSalesToDate, that.lblnumberCertSalesToDate())
                && java.util.Objects.equals(this.lbltotalCertSales, that.lbltotalCertSales())
                && java.util.Objects.equals(this.salesQuota, that.salesQuota());
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds the values in this order as 31 * h plus each
        // element's hash, with null counting as 0; two fields null and "a" would give 31 * (31 * 1
        // + 0) + 97 = 1058. It covers the same fields as equals, so two equal instances of this
        // class hash alike.
        return java.util.Objects.hash(totalCertArea, certVolume, totalProductivity, numberCertSalesToDate, totalCertSales, lbltotalCertArea, lblcertVolume, lbltotalProductivity, lblnumberCertSalesToDate, lbltotalCertSales, salesQuota);
    }

    /**
     * Mutable collector for the eleven values; every field starts null and stays null unless its
     * setter runs, and build does not require any of them to be set.
     */
    static class Builder extends Production.Builder {
        private String totalCertArea;
        private String certVolume;
        private String totalProductivity;
        private String numberCertSalesToDate;
        private String totalCertSales;
        private String lbltotalCertArea;
        private String lblcertVolume;
        private String lbltotalProductivity;
        private String lblnumberCertSalesToDate;
        private String lbltotalCertSales;
        private String salesQuota;

        /**
         * Each setter overwrites its field, so calling one twice keeps the last value, and it
         * returns this so calls can be chained in any order.
         */
        @Override
        public Production.Builder setLbltotalCertArea(String lbltotalCertArea) {
            this.lbltotalCertArea = lbltotalCertArea;
            return this;
        }

        @Override
        public Production.Builder setTotalCertArea(String totalCertArea) {
            this.totalCertArea = totalCertArea;
            return this;
        }

        @Override
        public Production.Builder setLblcertVolume(String lblcertVolume) {
            this.lblcertVolume = lblcertVolume;
            return this;
        }

        @Override
        public Production.Builder setCertVolume(String certVolume) {
            this.certVolume = certVolume;
            return this;
        }

        @Override
        public Production.Builder setLbltotalProductivity(String lbltotalProductivity) {
            this.lbltotalProductivity = lbltotalProductivity;
            return this;
        }

        @Override
        public Production.Builder setTotalProductivity(String totalProductivity) {
            this.totalProductivity = totalProductivity;
            return this;
        }

        @Override
        public Production.Builder setLblnumberCertSalesToDate(String lblnumberCertSalesToDate) {
            this.lblnumberCertSalesToDate = lblnumberCertSalesToDate;
            return this;
        }

        @Override
        public Production.Builder setNumberCertSalesToDate(String numberCertSalesToDate) {
            this.numberCertSalesToDate = numberCertSalesToDate;
            return this;
        }

        @Override
        public Production.Builder setLbltotalCertSales(String lbltotalCertSales) {
            this.lbltotalCertSales = lbltotalCertSales;
            return this;
        }

        @Override
        public Production.Builder setTotalCertSales(String totalCertSales) {
            this.totalCertSales = totalCertSales;
            return this;
        }

        @Override
        public Production.Builder setSalesQuota(String salesQuota) {
            this.salesQuota = salesQuota;
            return this;
        }

        /**
         * Makes a new AutoValue_Production from the current fields on every call; the builder
         * keeps its values, so a second build yields another equal object, and later setter calls
         * do not change objects already built.
         */
        @Override
        public Production build() {
            return new AutoValue_Production(this.totalCertArea, this.certVolume, this.totalProductivity, this.numberCertSalesToDate, this.totalCertSales, this.lbltotalCertArea, this.lblcertVolume, this.lbltotalProductivity, this.lblnumberCertSalesToDate, this.lbltotalCertSales, this.salesQuota);
        }
    }
}
