/*
 * Holds a survey record as an immutable value made of twelve strings: six data values (name,
 * farmSize, averageYield, production, productiveTree, noOfGarden), each paired with an
 * lbl-prefixed field of the same base name. The constructor fills the final fields once, and the
 * accessors only return them. toString, equals and hashCode all use the declared order, data
 * values first and then the lbl fields. The nested Builder gathers the twelve values with chained
 * setX methods. build() passes them positionally to AutoValue_Survey, so that call and this
 * constructor must list the fields in the same order.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_Survey extends Survey {

    /**
     * The lbl fields are declared in the same order as their data fields. Each later method lists
     * them in this same pairing, so a new pair must be added in both halves.
     */
    private final String name;

    private final String farmSize;

    private final String averageYield;

    private final String production;

    private final String productiveTree;

    private final String noOfGarden;

    private final String lblname;

    private final String lblfarmSize;

    private final String lblaverageYield;

    private final String lblproduction;

    private final String lblproductiveTree;

    private final String lblnoOfGarden;

    /**
     * Arguments are taken by position and stored without checks; nulls are allowed. Since every
     * parameter is a String, putting, for example, lblname in the name slot would compile without
     * complaint, so the order here must match Builder.build.
     */
    $$AutoValue_Survey(
            String name,
            String farmSize,
            String averageYield,
            String production,
            String productiveTree,
            String noOfGarden,
            String lblname,
            String lblfarmSize,
            String lblaverageYield,
            String lblproduction,
            String lblproductiveTree,
            String lblnoOfGarden) {
        this.name = name;
        this.farmSize = farmSize;
        this.averageYield = averageYield;
        this.production = production;
        this.productiveTree = productiveTree;
        this.noOfGarden = noOfGarden;
        this.lblname = lblname;
        this.lblfarmSize = lblfarmSize;
        this.lblaverageYield = lblaverageYield;
        this.lblproduction = lblproduction;
        this.lblproductiveTree = lblproductiveTree;
        this.lblnoOfGarden = lblnoOfGarden;
    }

    /**
     * The accessors are listed alphabetically rather than in field order; the order they appear in
     * does not matter, because only the constructor and build() depend on position.
     */
    @Override
    public String averageYield() {
        return averageYield;
    }

    @Override
    public String farmSize() {
        return farmSize;
    }

    @Override
    public String lblaverageYield() {
        return lblaverageYield;
    }

    @Override
    public String lblfarmSize() {
        return lblfarmSize;
    }

    @Override
    public String lblname() {
        return lblname;
    }

    @Override
    public String lblnoOfGarden() {
        return lblnoOfGarden;
    }

    @Override
    public String lblproduction() {
        return lblproduction;
    }

    @Override
    public String lblproductiveTree() {
        return lblproductiveTree;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String noOfGarden() {
        return noOfGarden;
    }

    @Override
    public String production() {
        return production;
    }

    @Override
    public String productiveTree() {
        return productiveTree;
    }

    @Override
    public String toString() {
        // Fields print in constructor order. A null prints as "null", so an unset field looks the
        // same as the literal text "null".
        return "Survey{"
                + "name=" + name + ", "
                + "farmSize=" + farmSize + ", "
                + "averageYield=" + averageYield + ", "
                + "production=" + production + ", "
                + "productiveTree=" + productiveTree + ", "
                + "noOfGarden=" + noOfGarden + ", "
                + "lblname=" + lblname + ", "
                + "lblfarmSize=" + lblfarmSize + ", "
                + "lblaverageYield=" + lblaverageYield + ", "
                + "lblproduction=" + lblproduction + ", "
                + "lblproductiveTree=" + lblproductiveTree + ", "
                + "lblnoOfGarden=" + lblnoOfGarden
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Survey is accepted, not only this class, and the other object is read through its
        // accessors. Two instances are equal only when all twelve values match, labels included.
        if (o instanceof Survey) {
            Survey that = (Survey) o;
            // Each field is compared the same way: a null here equals only a null there, otherwise
            // String.equals decides. The comparison is case-sensitive, and numeric-looking values
            // such as farmSize are compared as text, so "2" and "2.0" differ.
            return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.farmSize == null) ? (that.farmSize() == null) : this.farmSize.equals(that.farmSize()))
                    && ((this.averageYield == null) ? (that.averageYield() == null) : this.averageYield.equals(that.averageYield()))
                    && ((this.production == null) ? (that.production() == null) : this.production.equals(that.production()))
                    && ((this.productiveTree == null) ? (that.productiveTree() == null) : this.productiveTree.equals(that.productiveTree()))
                    && ((this.noOfGarden == null) ? (that.noOfGarden() == null) : this.noOfGarden.equals(that.noOfGarden()))
                    && ((this.lblname == null) ? (that.lblname() == null) : this.lblname.equals(that.lblname()))
                    && ((this.lblfarmSize == null) ? (that.lblfarmSize() == null) : this.lblfarmSize.equals(that.lblfarmSize()))
                    && ((this.lblaverageYield == null) ? (that.lblaverageYield() == null) : this.lblaverageYield.equals(that.lblaverageYield()))
                    && ((this.lblproduction == null) ? (that.lblproduction() == null) : this.lblproduction.equals(that.lblproduction()))
                    && ((this.lblproductiveTree == null) ? (that.lblproductiveTree() == null) : this.lblproductiveTree.equals(that.lblproductiveTree()))
                    && ((this.lblnoOfGarden == null) ? (that.lblnoOfGarden() == null) : this.lblnoOfGarden.equals(that.lblnoOfGarden()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, then for each of the twelve fields in declared order multiplies by
        // 1000003 and XORs in that field's hash, with null giving 0. Int overflow wraps, which is
        // expected. This matches equals: equal objects give the same hash, because the same fields
        // are used in the same order.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : this.name.hashCode();
        h$ *= 1000003;
        h$ ^= (farmSize == null) ? 0 : this.farmSize.hashCode();
        h$ *= 1000003;
        h$ ^= (averageYield == null) ? 0 : this.averageYield.hashCode();
        h$ *= 1000003;
        h$ ^= (production == null) ? 0 : this.production.hashCode();
        h$ *= 1000003;
        h$ ^= (productiveTree == null) ? 0 : this.productiveTree.hashCode();
        h$ *= 1000003;
        h$ ^= (noOfGarden == null) ? 0 : this.noOfGarden.hashCode();
        h$ *= 1000003;
        h$ ^= (lblname == null) ? 0 : this.lblname.hashCode();
        h$ *= 1000003;
        h$ ^= (lblfarmSize == null) ? 0 : this.lblfarmSize.hashCode();
        h$ *= 1000003;
        h$ ^= (lblaverageYield == null) ? 0 : this.lblaverageYield.hashCode();
        h$ *= 1000003;
        h$ ^= (lblproduction == null) ? 0 : this.lblproduction.hashCode();
        h$ *= 1000003;
        h$ ^= (lblproductiveTree == null) ? 0 : this.lblproductiveTree.hashCode();
        h$ *= 1000003;
        h$ ^= (lblnoOfGarden == null) ? 0 : this.lblnoOfGarden.hashCode();
        return h$;
    }

    /**
     * The builder's fields start as null. Nothing enforces that any setter is called, so build()
     * on a fresh builder gives a Survey whose twelve values are all null.
     */
    static class Builder extends Survey.Builder {
        private String name;
        private String farmSize;
        private String averageYield;
        private String production;
        private String productiveTree;
        private String noOfGarden;
        private String lblname;
        private String lblfarmSize;
        private String lblaverageYield;
        private String lblproduction;
        private String lblproductiveTree;
        private String lblnoOfGarden;

        Builder() {
        }

        /**
         * Each setter replaces the earlier value, including with null, and returns this so calls
         * can be chained. The setters are listed alphabetically; the order in which they are
         * called does not matter.
         */
        @Override
        public Survey.Builder setAverageYield(String averageYield) {
            this.averageYield = averageYield;
            return this;
        }

        @Override
        public Survey.Builder setFarmSize(String farmSize) {
            this.farmSize = farmSize;
            return this;
        }

        @Override
        public Survey.Builder setLblaverageYield(String lblaverageYield) {
            this.lblaverageYield = lblaverageYield;
            return this;
        }

        @Override
        public Survey.Builder setLblfarmSize(String lblfarmSize) {
            this.lblfarmSize = lblfarmSize;
            return this;
        }

        @Override
        public Survey.Builder setLblname(String lblname) {
            this.lblname = lblname;
            return this;
        }

        @Override
        public Survey.Builder setLblnoOfGarden(String lblnoOfGarden) {
            this.lblnoOfGarden = lblnoOfGarden;
            return this;
        }

        @Override
        public Survey.Builder setLblproduction(String lblproduction) {
            this.lblproduction = lblproduction;
            return this;
        }

        @Override
        public Survey.Builder setLblproductiveTree(String lblproductiveTree) {
            this.lblproductiveTree = lblproductiveTree;
            return this;
        }

        @Override
        public Survey.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Survey.Builder setNoOfGarden(String noOfGarden) {
            this.noOfGarden = noOfGarden;
            return this;
        }

        @Override
        public Survey.Builder setProduction(String production) {
            this.production = production;
            return this;
        }

        @Override
        public Survey.Builder setProductiveTree(String productiveTree) {
            this.productiveTree = productiveTree;
            return this;
        }

        /**
         * Values are passed in constructor order, not setter order, so this list is the one place
         * that ties each setter to its field. The builder keeps its state after build(), so
         * calling it again yields an equal, separate Survey.
         */
        @Override
        public Survey build() {
            return new AutoValue_Survey(
                    this.name,
                    this.farmSize,
                    this.averageYield,
                    this.production,
                    this.productiveTree,
                    this.noOfGarden,
                    this.lblname,
                    this.lblfarmSize,
                    this.lblaverageYield,
                    this.lblproduction,
                    this.lblproductiveTree,
                    this.lblnoOfGarden);
        }
    }

}
