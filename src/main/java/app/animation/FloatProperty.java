/*
 * Lets subclasses write a primitive float setter while still acting as an android.util.Property of
 * Float; set unboxes the value, so a null value throws NullPointerException.
 */
package app.animation;

import android.util.Property;

public abstract class FloatProperty<T> extends Property<T, Float> {
    public abstract void setFloatValue(T t, float f);

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public final void set(T object, Float value) {
        setFloatValue(object, value);
    }
}
