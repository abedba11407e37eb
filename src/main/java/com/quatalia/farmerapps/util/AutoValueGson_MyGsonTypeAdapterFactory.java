package com.quatalia.farmerapps.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The factory MyGsonTypeAdapterFactory hands to Gson: for a value class of the app that declares
 * {@code static TypeAdapter<X> typeAdapter(Gson)} (the AutoValue models), or a subclass of one,
 * Gson gets that adapter; every other type is left to Gson (null).
 */
final class AutoValueGson_MyGsonTypeAdapterFactory extends MyGsonTypeAdapterFactory {
    private static final String APP_PACKAGE = "com.quatalia.farmerapps.";

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (!c.getName().startsWith(APP_PACKAGE)) {
                return null;
            }
            try {
                Method m = c.getDeclaredMethod("typeAdapter", Gson.class);
                if (Modifier.isStatic(m.getModifiers()) && TypeAdapter.class.isAssignableFrom(m.getReturnType())) {
                    m.setAccessible(true);
                    return (TypeAdapter<T>) m.invoke(null, gson);
                }
            } catch (NoSuchMethodException e) {
                // not declared here: try the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot get the Gson adapter of " + c.getName(), e);
            }
        }
        return null;
    }
}
