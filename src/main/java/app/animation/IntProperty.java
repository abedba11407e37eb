/*
 * Lets subclasses write a primitive int setter while still acting as an android.util.Property of
 * Integer; set unboxes the value, so a null value throws NullPointerException.
 */
package app.animation;

import android.util.Property;

public abstract class IntProperty<T> extends Property<T, Integer> {
    public abstract void setIntValue(T t, int i);

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public final void set(T object, Integer value) {
        setIntValue(object, value);
    }
}
