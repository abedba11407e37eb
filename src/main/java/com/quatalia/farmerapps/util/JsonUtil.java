/*
 * Gson lookup helpers that do not throw: each reads a key from a JsonObject and returns a default
 * when the key is absent, null or the wrong shape. The Value and Label variants expect the key to
 * hold an object and read its value or label field.
 */
package com.quatalia.farmerapps.util;

import com.google.gson.JsonObject;

public class JsonUtil {
    public static String getStringOrEmpty(JsonObject json, String key){
        return getStringOrDefault(json, key, "");
    }

    public static String getStringOrDefault(JsonObject json, String key, String defaultValue){
        try {
            if (json.has(key)) {
                // A JSON null, a nested object or an array makes getAsString throw, and the catch
                // turns that into the default.
                return json.get(key).getAsString();
            }
        } catch (Exception e){
            // can be throwable
        }
        return defaultValue;
    }

    public static String getValueOrEmpty(JsonObject json, String key){
        return getValueOrDefault(json, key, "");
    }

    public static String getValueOrDefault(JsonObject json, String key, String defaultValue){
        try {
            if (json.has(key) && !json.get(key).isJsonNull()) {
                // For {"crop":{"value":"3","label":"Rice"}}, key crop gives "3" here and "Rice"
                // from getLabelOrDefault; a missing value field throws and yields the default.
                return json.get(key).getAsJsonObject().get("value").getAsString();
            }
        } catch (Exception e){
            // can be throwable
        }
        return defaultValue;
    }

    public static String getLabelOrEmpty(JsonObject json, String key){
        return getLabelOrDefault(json, key, "");
    }

    public static String getLabelOrDefault(JsonObject json, String key, String defaultValue){
        try {
            if (json.has(key) && !json.get(key).isJsonNull()) {
                return json.get(key).getAsJsonObject().get("label").getAsString();
            }
        } catch (Exception e){
            // can be throwable
        }
        return defaultValue;
    }

    public static boolean getBooleanOrFalse(JsonObject json, String key){
        return getBooleanOrDefault(json, key, false);
    }

    public static boolean getBooleanOrDefault(JsonObject json, String key, boolean defaultValue){
        try{
            if (json.has(key)){
                return json.get(key).getAsBoolean();
            }
        } catch (Exception e){
            // can be throwable
        }
        return defaultValue;
    }
}
