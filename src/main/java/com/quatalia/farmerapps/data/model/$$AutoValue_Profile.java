/*
 * Holds a profile's name, email, hexColor, dateOfBirth, bio and avatar in final fields, with
 * equality and hashing over all six. A Builder collects the values through chained setters, and
 * build passes them to AutoValue_Profile in constructor order. Nothing is validated, so any value
 * may be null.
 */
package com.quatalia.farmerapps.data.model;

import java.util.Date;

/**
 * The value class behind Profile: its properties, equality, and the Builder that makes the
 * concrete AutoValue_Profile.
 */
abstract class $$AutoValue_Profile extends Profile {
    /**
     * name is the Name type from this package, so equals relies on Name's own equals for this
     * part.
     */
    private final Name name;
    private final String email;
    private final String hexColor;
    private final Date dateOfBirth;
    private final String bio;
    private final String avatar;

    $$AutoValue_Profile(Name name, String email, String hexColor, Date dateOfBirth, String bio, String avatar) {
        this.name = name;
        this.email = email;
        this.hexColor = hexColor;
        this.dateOfBirth = dateOfBirth;
        this.bio = bio;
        this.avatar = avatar;
    }

    @Override
    public Name name() {
        return name;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String hexColor() {
        return hexColor;
    }

    @Override
    public Date dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String bio() {
        return bio;
    }

    @Override
    public String avatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Profile implementation passes; null fails here and yields false.
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile that = (Profile) o;
        // dateOfBirth compares through Date.equals, that is by millisecond instant; a null in the
        // same position on both sides counts as equal.
        return java.util.Objects.equals(this.name, that.name())
                && java.util.Objects.equals(this.email, that.email())
                && java.util.Objects.equals(this.hexColor, that.hexColor())
                && java.util.Objects.equals(this.dateOfBirth, that.dateOfBirth())
                && java.util.Objects.equals(this.bio, that.bio())
                && java.util.Objects.equals(this.avatar, that.avatar());
    }

    @Override
    public int hashCode() {
        // With all six values null the result is 31 to the sixth power, 887503681, because
        // Objects.hash starts at 1 and multiplies by 31 for each element, with null adding 0.
        return java.util.Objects.hash(name, email, hexColor, dateOfBirth, bio, avatar);
    }

    /**
     * Fields start null, and build does not check that any setter was called.
     */
    static class Builder extends Profile.Builder {
        private Name name;
        private String email;
        private String hexColor;
        private Date dateOfBirth;
        private String bio;
        private String avatar;

        /**
         * Each setter overwrites its field and returns this, so the last call for a field wins.
         */
        @Override
        public Profile.Builder setName(Name name) {
            this.name = name;
            return this;
        }

        @Override
        public Profile.Builder setBio(String bio) {
            this.bio = bio;
            return this;
        }

        @Override
        public Profile.Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public Profile.Builder setDateOfBirth(Date dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        @Override
        public Profile.Builder setHexColor(String hexColor) {
            this.hexColor = hexColor;
            return this;
        }

        @Override
        public Profile.Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        @Override
        public Profile build() {
            // Each call makes a new object from the current fields in constructor order: name,
            // email, hexColor, dateOfBirth, bio, avatar.
            return new AutoValue_Profile(this.name, this.email, this.hexColor, this.dateOfBirth, this.bio, this.avatar);
        }
    }
}
