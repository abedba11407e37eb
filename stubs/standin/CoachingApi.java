/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the coaching a
 * field agent gives a farmer on a farm (CentralService coaching/get-recommendation,
 * coaching/submit-recommendation). The field agent enters each coaching on the stand-in's own side
 * (POST /standin/coachings {farmerId, farm, name, date yyyy-MM-dd, deadlineDate, topic, founding,
 * otherFounding, target, interest, recommendations: [{title, description}]}). The app asks one path
 * in four forms, told apart by their headers: "page" (a year) gives the farms coached that year
 * (data[] {id, attributes.No}, DordaLix), "status" (a farm's id) and "keyword" (the year) give that
 * farm's coachings (data[] DordaLixDetail rows), "id" gives one coaching, and none gives what the
 * farmer submitted for the coaching ActivityNCID names (DordaLixSubmit: the recommendations with
 * their checked state, kept from submit-recommendation).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class CoachingApi {

    private final Map<String, List<JsonObject>> coachings = new LinkedHashMap<>(); // by farmer id
    private final Map<String, String> farms = new LinkedHashMap<>(); // farm id by farmer id and farm name
    private int nextCoaching = 1;

    /** Answers a coaching/... request of farmer f, or null when the path is none of these. */
    synchronized MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        List<JsonObject> mine = coachings.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        if (r.is("POST", "coaching/submit-recommendation")) {
            JsonObject c = byId(mine, Json.str(r.body(), "id"));
            if (c == null) return json(200, Json.obj("success", false, "message", "coaching " + Json.str(r.body(), "id") + " not found"));
            JsonArray sent = r.body().has("listRecommendation") && r.body().get("listRecommendation").isJsonArray()
                    ? r.body().getAsJsonArray("listRecommendation") : new JsonArray();
            for (JsonElement e : c.getAsJsonArray("Recommendation")) {
                JsonObject kept = e.getAsJsonObject();
                for (JsonElement s : sent) {
                    if (Json.orEmpty(Json.str(s.getAsJsonObject(), "title")).equals(Json.str(kept, "Title"))) {
                        kept.addProperty("Checked", "true".equals(Json.str(s.getAsJsonObject(), "checked")));
                    }
                }
            }
            c.addProperty("Status", "Selesai");
            return json(200, Json.obj("success", true, "message", "submitted", "data", new JsonArray()));
        }
        if (!r.is("GET", "coaching/get-recommendation")) return null;
        JsonArray data = new JsonArray();
        if (r.header("page") != null) { // the farms coached in the year
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject c : mine) {
                if (!Json.str(c, "Date").startsWith(r.header("page"))) continue;
                rows.computeIfAbsent(Json.str(c, "FarmID"), k -> Json.obj("id", k, "attributes", Json.obj("No", c.get("Farm"))));
            }
            rows.values().forEach(data::add);
        } else if (r.header("status") != null) { // a farm's coachings in the year
            for (JsonObject c : mine) {
                if (Json.str(c, "FarmID").equals(r.header("status")) && Json.str(c, "Date").startsWith(Json.orEmpty(r.header("keyword")))) {
                    data.add(Json.obj("id", c.get("ActivityNCID"), "attributes", c.deepCopy()));
                }
            }
        } else if (r.header("id") != null) { // one coaching
            JsonObject c = byId(mine, r.header("id"));
            if (c != null) data.add(Json.obj("id", c.get("ActivityNCID"), "attributes", c.deepCopy()));
        } else { // what the farmer submitted for a coaching
            JsonObject c = byId(mine, r.query("ActivityNCID"));
            if (c == null) return json(200, Json.obj("success", false, "message", "coaching " + r.query("ActivityNCID") + " not found"));
            JsonArray recommendations = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("Recommendation")) {
                JsonObject kept = e.getAsJsonObject();
                recommendations.add(Json.obj("title", kept.get("Title"), "description", kept.get("Description"), "checked", kept.get("Checked")));
            }
            return json(200, Json.obj("success", true, "message", "", "data", Json.obj("ActivityNCID", c.get("ActivityNCID"), "Recommendation", recommendations)));
        }
        if (data.size() == 0) return json(200, Json.obj("success", false, "errors", Json.obj("detail", "Data not found")));
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }

    /** The stand-in's own side: a field agent enters a coaching of a farmer on a farm. */
    synchronized MockResponse enter(JsonObject b) {
        String farmer = Json.str(b, "farmerId"), farm = Json.str(b, "farm"), name = Json.str(b, "name"), date = Json.str(b, "date");
        if (farmer == null || farm == null || name == null || date == null) {
            return json(400, Json.obj("success", false, "message", "farmerId, farm, name and date are needed"));
        }
        String farmId = farms.computeIfAbsent(farmer + "/" + farm, k -> "FARM-" + (farms.size() + 1));
        JsonArray recommendations = new JsonArray();
        JsonArray given = b.has("recommendations") && b.get("recommendations").isJsonArray() ? b.getAsJsonArray("recommendations") : new JsonArray();
        for (JsonElement e : given) {
            JsonObject g = e.getAsJsonObject();
            recommendations.add(Json.obj("Title", Json.orEmpty(Json.str(g, "title")), "Description", Json.orEmpty(Json.str(g, "description")), "Checked", false));
        }
        JsonObject c = Json.obj("ActivityNCID", "NC-" + nextCoaching++, "FarmID", farmId, "Farm", farm, "Name", name, "Date", date,
                "DeadlineDate", Json.orEmpty(Json.str(b, "deadlineDate")), "Topic", Json.orEmpty(Json.str(b, "topic")),
                "Founding", Json.orEmpty(Json.str(b, "founding")), "OtherFounding", Json.orEmpty(Json.str(b, "otherFounding")),
                "Target", Json.orEmpty(Json.str(b, "target")), "Status", "Belum Dimulai", "Interest", Json.orEmpty(Json.str(b, "interest")),
                "Recommendation", recommendations);
        coachings.computeIfAbsent(farmer, k -> new ArrayList<>()).add(c);
        return json(201, Json.obj("success", true, "message", "entered", "data", c.deepCopy()));
    }

    private static JsonObject byId(List<JsonObject> mine, String id) {
        for (JsonObject c : mine) if (Json.str(c, "ActivityNCID").equals(id)) return c;
        return null;
    }
}
