/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farm-cloud's
 * inbox. Notifications are kept per farmer, in memory; the list and the read
 * status are answered from them. The list answers both ways the app reads it: "data" (the inbox)
 * and "results" (the notification tab that a push's broadcast_list_notification opens).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class InboxApi {

    private final Map<String, List<JsonObject>> byFarmer = new LinkedHashMap<>();
    private int nextId = 1;

    static boolean serves(String path) {
        return path.equals("notification/list") || path.equals("notification/update-read-status") || path.equals("notification/count");
    }

    /** The signed-in farmer's calls, or null for a path the inbox does not serve. */
    synchronized MockResponse handle(StandInServer.Request r, String farmerId) {
        List<JsonObject> mine = byFarmer.computeIfAbsent(farmerId, k -> new ArrayList<>());
        if (r.is("GET", "notification/list")) {
            int offset = number(r.query("Offset"), 0);
            int limit = number(r.query("Limit"), mine.size());
            JsonArray data = new JsonArray();
            JsonArray results = new JsonArray();
            for (int i = offset; i < mine.size() && i < offset + limit; i++) {
                data.add(resource(mine.get(i)));
                results.add(result(mine.get(i)));
            }
            return json(200, Json.obj("data", data, "results", results));
        }
        if (r.is("GET", "notification/count")) {
            return json(200, Json.obj("success", true, "message", "", "results", Json.obj("CountUnread", String.valueOf(unread(farmerId)))));
        }
        if (r.is("POST", "notification/update-read-status")) {
            String id = Json.str(r.body(), "notificationId");
            for (JsonObject n : mine) {
                if (n.get("id").getAsString().equals(id)) {
                    n.addProperty("status", "Read");
                    return json(200, Json.obj("success", true, "message", "", "data", Json.obj("notificationId", id)));
                }
            }
            return json(404, Json.obj("success", false, "message", "no notification " + id));
        }
        return null;
    }

    /** How many of the farmer's notifications are unread. */
    synchronized int unread(String farmerId) {
        int n = 0;
        for (JsonObject x : byFarmer.getOrDefault(farmerId, new ArrayList<>())) if (!"Read".equals(x.get("status").getAsString())) n++;
        return n;
    }

    /** The stand-in's own side: the farm-cloud sends a farmer a notification {farmerId, message, sender}. */
    synchronized MockResponse send(JsonObject b) {
        String farmerId = Json.str(b, "farmerId", "farmerid");
        String message = Json.str(b, "message", "text");
        if (farmerId == null || message == null) {
            return json(400, Json.obj("success", false, "message", "farmerId and message are needed"));
        }
        JsonObject n = Json.obj("id", String.valueOf(nextId++), "message", message,
                "sender", Json.orEmpty(Json.str(b, "sender")), "status", "Unread",
                "date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        byFarmer.computeIfAbsent(farmerId, k -> new ArrayList<>()).add(0, n);
        return json(200, Json.obj("success", true, "message", "", "data", n));
    }

    /** A notification as the inbox reads it: type "notification", attributes {x: {label, value}}. */
    private static JsonObject resource(JsonObject n) {
        JsonObject a = new JsonObject();
        a.add("date", Json.obj("label", "Tanggal", "value", n.get("date")));
        a.add("NotifMessage", Json.obj("label", "Pesan", "value", n.get("message")));
        a.add("OrgType", Json.obj("label", "Pengirim", "value", n.get("sender")));
        a.add("NotifID", Json.valued(n.get("id").getAsString()));
        a.add("StatusRead", Json.valued(n.get("status").getAsString()));
        return Json.obj("type", "notification", "id", n.get("id"), "attributes", a);
    }

    /** A notification as the notification tab reads it (ListNotification.fromJsonObject). */
    private static JsonObject result(JsonObject n) {
        return Json.obj("NotificationId", n.get("id"), "NotificationTitle", n.get("sender"),
                "NotificationType", n.get("sender"), "NotificationText", n.get("message"),
                "NotificationDate", n.get("date"), "NotificationReadStatus", "Read".equals(n.get("status").getAsString()));
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
