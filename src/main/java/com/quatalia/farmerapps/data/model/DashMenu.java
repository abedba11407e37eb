/*
 * Immutable menu entry built with AutoValue from an int id, an int icon, a name and a description,
 * all required. create fills every field through the generated builder, and the generated subclass
 * supplies the Parcelable code.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DashMenu implements Parcelable {
    public abstract int id();
    public abstract int icon();
    public abstract String name();
    public abstract String desc();

    /**
     * AutoValue rejects a null name or desc with a NullPointerException because neither property
     * is marked nullable.
     */
    public static DashMenu create(int id, int icon, String name, String desc) {
        return builder()
                .id(id)
                .icon(icon)
                .name(name)
                .desc(desc)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_DashMenu.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(int id);
        public abstract Builder icon(int icon);
        public abstract Builder name(String name);
        public abstract Builder desc(String desc);
        public abstract DashMenu build();
    }
}
