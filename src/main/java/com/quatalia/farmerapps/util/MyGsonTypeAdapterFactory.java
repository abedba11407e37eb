/*
 * Gson TypeAdapterFactory annotated for auto-value-gson; createAdapterFactory returns the
 * AutoValueGson_ implementation, which is meant to be registered with a Gson builder.
 */
package com.quatalia.farmerapps.util;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class MyGsonTypeAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory createAdapterFactory() {
        return new AutoValueGson_MyGsonTypeAdapterFactory();
    }
}
