/*
 * Reads one string field from either a Gson JsonObject or raw JSON text, returning a fallback
 * instead of throwing. It can also serialize any object to JSON with Gson. The text-based readers
 * funnel through readJsonField, whose fallback rules differ from the JsonObject path.
 */
package com.quatalia.koltipaylib.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

public class JsonUtil {


    public static String getJsonString(JsonObject json, String key){
        return  getJsonStringOrDefault(json, key, "");
    }

    /**
     * A missing key returns def. A present value that getAsString cannot handle, such as an
     * object, an array or JSON null, throws inside the try; the exception is swallowed and def is
     * still returned.
     */
    public static String getJsonStringOrDefault(JsonObject json, String key, String def){
        String result = def;
        try {
            if (json.has(key))

                result = json.get(key).getAsString();
            else
                return def;
        } catch (Exception e){}

        return result;
    }

    public static String getJsonField(String json, String key){
        return  readJsonField(json, key, "");
    }

    public static String getJsonFieldOrDefault(String json, String key, String def){
        return readJsonField(json, key, def);
    }

    /**
     * A "null" value returns def only when def is non-empty, and "" otherwise. A missing key
     * returns def, or "" if def is null. Text that is not a JSON object, including a null json
     * that String.valueOf turns into "null", lands in the catch and returns "" regardless of def.
     */
    private static String readJsonField(String json, String key, String def){
        String result = "";
        try {
            JSONObject jo = new JSONObject(String.valueOf(json));

            if(jo.has(key)){
                result = jo.getString(key);
                if(result.equals("null"))
                    return (!(def == null || def.isEmpty())) ?  def : "";
                else
                    return result;
            } else {
                return def != null ? def : "";
            }

        } catch (Exception e){}
        return result;

    }

    /**
     * A new Gson with default settings is built on every call.
     */
    public static String toJson(Object input){
        Gson gson = new Gson();
        return gson.toJson(input);
    }
}
