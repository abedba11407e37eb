/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): small helpers
 * to build JSON answers and read request bodies whose key spelling varies between callers.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Json {

    private Json() {
    }

    /** An object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], value(pairs[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(value(v));
        return a;
    }

    static JsonElement value(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** {"value": v}, the shape the farm-cloud's user attributes have ("" for a value not given: the readers take it as text). */
    static JsonObject valued(Object v) {
        return obj("value", v == null ? "" : v);
    }

    /** The first of keys (compared ignoring case) that holds a non-empty value, else null. */
    static String str(JsonObject body, String... keys) {
        for (String key : keys) {
            for (String k : body.keySet()) {
                if (k.equalsIgnoreCase(key)) {
                    JsonElement e = body.get(k);
                    if (e != null && !e.isJsonNull()) {
                        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                        if (!s.trim().isEmpty()) return s.trim();
                    }
                }
            }
        }
        return null;
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
