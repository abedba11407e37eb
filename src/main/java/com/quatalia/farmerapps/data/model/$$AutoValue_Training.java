/*
 * Holds seven string values for a training, name, start, end, days, trainingType, groupName and
 * districtLocation, plus an lbl-prefixed counterpart for each. Equality and hashing cover all
 * fourteen. A Builder gathers them through chained setters, and build passes them in constructor
 * order to AutoValue_Training. The values are stored as given: none is required, and nothing
 * relates start, end and days to each other, so they are only ever compared as text.
 */
package com.quatalia.farmerapps.data.model;

/**
 * The value class behind Training: its properties, equality, and the Builder that makes the
 * concrete AutoValue_Training.
 */
abstract class $$AutoValue_Training extends Training {
    private final String name;
    /**
     * start, end and days are plain strings, and nothing here parses them as dates or numbers, so
     * "1" and "01" count as different days.
     */
    private final String start;
    private final String end;
    private final String days;
    private final String trainingType;
    private final String groupName;
    private final String districtLocation;
    /**
     * Counterparts of the seven values above, in the same order.
     */
    private final String lblname;
    private final String lblstart;
    private final String lblend;
    private final String lbldays;
    private final String lbltrainingType;
    private final String lblgroupName;
    private final String lbldistrictLocation;

    /**
     * There are fourteen String parameters, so a swap between two of them still compiles; the
     * order used by Builder.build must match this list exactly.
     */
    $$AutoValue_Training(String name, String start, String end, String days, String trainingType, String groupName, String districtLocation, String lblname, String lblstart, String lblend, String lbldays, String lbltrainingType, String lblgroupName, String lbldistrictLocation) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.days = days;
        this.trainingType = trainingType;
        this.groupName = groupName;
        this.districtLocation = districtLocation;
        this.lblname = lblname;
        this.lblstart = lblstart;
        this.lblend = lblend;
        this.lbldays = lbldays;
        this.lbltrainingType = lbltrainingType;
        this.lblgroupName = lblgroupName;
        this.lbldistrictLocation = lbldistrictLocation;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String start() {
        return start;
    }

    @Override
    public String end() {
        return end;
    }

    @Override
    public String days() {
        return days;
    }

    @Override
    public String trainingType() {
        return trainingType;
    }

    @Override
    public String groupName() {
        return groupName;
    }

    @Override
    public String districtLocation() {
        return districtLocation;
    }

    @Override
    public String lblname() {
        return lblname;
    }

    @Override
    public String lblstart() {
        return lblstart;
    }

    @Override
    public String lblend() {
        return lblend;
    }

    @Override
    public String lbldays() {
        return lbldays;
    }

    @Override
    public String lbltrainingType() {
        return lbltrainingType;
    }

    @Override
    public String lblgroupName() {
        return lblgroupName;
    }

    @Override
    public String lbldistrictLocation() {
        return lbldistrictLocation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Training implementation; null fails the instanceof test and returns false.
        if (!(o instanceof Training)) {
            return false;
        }
        Training that = (Training) o;
        // Compares field by field with Objects.equals and stops at the first difference; a null on
        // both sides counts as equal.
        return java.util.Objects.equals(this.name, that.name())
                && java.util.Objects.equals(this.start, that.start())
                && java.util.Objects.equals(this.end, that.end())
                && java.util.Objects.equals(this.days, that.days())
                && java.util.Objects.equals(this.trainingType, that.trainingType())
                && java.util.Objects.equals(this.groupName, that.groupName())
                && java.util.Objects.equals(this.districtLocation, that.districtLocation())
                && java.util.Objects.equals(this.lblname, that.lblname())
                && java.util.Objects.equals(this.lblstart, that.lblstart())
                && java.util.Objects.equals(this.lblend, that.lblend())
                && java.util.Objects.equals(this.lbldays, that.lbldays())
                && java.util.Objects.equals(this.lbltrainingType, that.lbltrainingType())
                && java.util.Objects.equals(this.lblgroupName, that.lblgroupName())
                && java.util.Objects.equals(this.lbldistrictLocation, that.lbldistrictLocation());
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen values as equals, in declaration order, so two equal instances
        // of this class share a hash code. With every value null the result is 31 to the
        // fourteenth power, wrapped to an int.
        return java.util.Objects.hash(name, start, end, days, trainingType, groupName, districtLocation, lblname, lblstart, lblend, lbldays, lbltrainingType, lblgroupName, lbldistrictLocation);
    }

    /**
     * Fields start null. The setters come in lbl/value pairs, but each sets only its own field, so
     * the other field of a pair stays null until its own setter runs.
     */
    static class Builder extends Training.Builder {
        private String name;
        private String start;
        private String end;
        private String days;
        private String trainingType;
        private String groupName;
        private String districtLocation;
        private String lblname;
        private String lblstart;
        private String lblend;
        private String lbldays;
        private String lbltrainingType;
        private String lblgroupName;
        private String lbldistrictLocation;

        /**
         * Each setter overwrites its field and returns this, so the last call for a field wins.
         */
        @Override
        public Training.Builder setLblname(String lblname) {
            this.lblname = lblname;
            return this;
        }

        @Override
        public Training.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Training.Builder setLblstart(String lblstart) {
            this.lblstart = lblstart;
            return this;
        }

        @Override
        public Training.Builder setStart(String start) {
            this.start = start;
            return this;
        }

        @Override
        public Training.Builder setLblend(String lblend) {
            this.lblend = lblend;
            return this;
        }

        @Override
        public Training.Builder setEnd(String end) {
            this.end = end;
            return this;
        }

        @Override
        public Training.Builder setLbldays(String lbldays) {
            this.lbldays = lbldays;
            return this;
        }

        @Override
        public Training.Builder setDays(String days) {
            this.days = days;
            return this;
        }

        @Override
        public Training.Builder setLbltrainingType(String lbltrainingType) {
            this.lbltrainingType = lbltrainingType;
            return this;
        }

        @Override
        public Training.Builder setTrainingType(String trainingType) {
            this.trainingType = trainingType;
            return this;
        }

        @Override
        public Training.Builder setLblgroupName(String lblgroupName) {
            this.lblgroupName = lblgroupName;
            return this;
        }

        @Override
        public Training.Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        @Override
        public Training.Builder setLbldistrictLocation(String lbldistrictLocation) {
            this.lbldistrictLocation = lbldistrictLocation;
            return this;
        }

        @Override
        public Training.Builder setDistrictLocation(String districtLocation) {
            this.districtLocation = districtLocation;
            return this;
        }

        @Override
        public Training build() {
            // Makes a new object from the current fields each time. The builder stays usable, and
            // later changes to it do not reach objects already built.
            return new AutoValue_Training(this.name, this.start, this.end, this.days, this.trainingType, this.groupName, this.districtLocation, this.lblname, this.lblstart, this.lblend, this.lbldays, this.lbltrainingType, this.lblgroupName, this.lbldistrictLocation);
        }
    }
}
