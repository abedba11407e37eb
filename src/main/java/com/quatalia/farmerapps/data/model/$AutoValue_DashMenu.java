/*
 * Holds four properties, two ints and two non-null Strings, as an immutable value. Its Builder
 * refuses to produce an instance until all four have been set. Null strings are rejected both in
 * the builder setters and in the constructor, so equals and hashCode call the string methods
 * without null guards.
 */
package com.quatalia.farmerapps.data.model;

abstract class $AutoValue_DashMenu extends DashMenu {

    private final int id;
    private final int icon;
    private final String name;
    private final String desc;

    $AutoValue_DashMenu(
            int id,
            int icon,
            String name,
            String desc) {
        this.id = id;
        this.icon = icon;
        // Rejects null here as well as in the builder, so name and desc are non-null in every
        // instance and later methods need no null checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (desc == null) {
            throw new NullPointerException("Null desc");
        }
        this.desc = desc;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public int icon() {
        return icon;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String desc() {
        return desc;
    }

    @Override
    public String toString() {
        return "DashMenu{"
                + "id=" + id + ", "
                + "icon=" + icon + ", "
                + "name=" + name + ", "
                + "desc=" + desc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DashMenu) {
            DashMenu that = (DashMenu) o;
            // The ints compare with ==, and the strings with equals directly, which the
            // constructor's null checks make possible.
            return (this.id == that.id())
                    && (this.icon == that.icon())
                    && (this.name.equals(that.name()))
                    && (this.desc.equals(that.desc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= icon;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= desc.hashCode();
        return h;
    }

    static class Builder extends DashMenu.Builder {
        /**
         * Boxed Integer rather than int, so null can mean not yet set. A primitive would default
         * to 0 and hide a missing id or icon.
         */
        private Integer id;
        private Integer icon;
        private String name;
        private String desc;

        @Override
        public DashMenu.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public DashMenu.Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public DashMenu.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public DashMenu.Builder desc(String desc) {
            if (desc == null) {
                throw new NullPointerException("Null desc");
            }
            this.desc = desc;
            return this;
        }

        @Override
        public DashMenu build() {
            // Names of unset properties are appended one by one. If only icon and desc are
            // missing, the message reads "Missing required properties: icon desc".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.icon == null) {
                missing += " icon";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.desc == null) {
                missing += " desc";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_DashMenu(
                    this.id,
                    this.icon,
                    this.name,
                    this.desc);
        }
    }

}
