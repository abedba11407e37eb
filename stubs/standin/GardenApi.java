/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): a signed-in
 * farmer's farms (lands) as the farm-cloud keeps them (CentralService farm-management, its summary,
 * get-farm-number, garden, and the option lists list-commodity and list-ownership). A farm the
 * farmer saves is kept in memory under RaldaDexDetail's keys (FarmID, GardenNr, FarmSize,
 * Ownership...); the garden list answers the same farms as "kebun" entries whose attributes are
 * {label, value} pairs, the shape Garden.Builder.fromJson reads.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class GardenApi {

    /** The commodities a farm can grow: {Code, Value}. */
    private static final String[][] COMMODITIES = {{"48", "Kakao"}, {"113", "Kopi"}, {"115", "Rumput Laut"}};
    /** How a farmer holds the land: {Code, Value}. */
    private static final String[][] OWNERSHIPS = {{"1", "Milik Sendiri"}, {"2", "Sewa"}, {"3", "Bagi Hasil"}};

    private final Map<String, List<JsonObject>> farms = new LinkedHashMap<>(); // by farmer id
    private int nextId = 1;

    static boolean serves(String path) {
        return path.equals("garden") || path.startsWith("farm-management") || path.equals("get-farm-number")
                || path.equals("list-commodity") || path.equals("list-ownership");
    }

    /** Answers a request of the signed-in farmer f, or null when the path is none of these. */
    synchronized MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        List<JsonObject> mine = farms.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        if (r.is("GET", "list-commodity")) return ok(options(COMMODITIES));
        if (r.is("GET", "list-ownership")) return ok(options(OWNERSHIPS));
        if (r.is("GET", "get-farm-number")) {
            int next = 1;
            for (JsonObject farm : mine) next = Math.max(next, number(Json.str(farm, "GardenNr")) + 1);
            return ok(Json.arr(Json.obj("farmNumber", String.valueOf(next))));
        }
        if (r.is("POST", "farm-management") || r.is("PUT", "farm-management")) return save(f, mine, r.body());
        if (r.is("GET", "farm-management")) {
            String id = r.query("FarmID");
            if (id == null && r.query("EntityID") == null) return fail("FarmID or EntityID is needed");
            JsonArray found = new JsonArray();
            for (JsonObject farm : mine) if (id == null || id.equals(Json.str(farm, "FarmID"))) found.add(farm.deepCopy());
            if (id != null && found.size() == 0) return fail("farm " + id + " not found");
            return ok(found);
        }
        if (r.is("DELETE", "farm-management")) {
            JsonObject farm = byId(mine, r.query("FarmID"));
            if (farm == null) return fail("farm " + r.query("FarmID") + " not found");
            mine.remove(farm);
            return ok(Json.arr(farm));
        }
        if (r.is("GET", "farm-management-summary")) {
            BigDecimal size = BigDecimal.ZERO, production = BigDecimal.ZERO;
            for (JsonObject farm : mine) {
                size = size.add(decimal(Json.str(farm, "FarmSize")));
                production = production.add(decimal(Json.str(farm, "AnnualProduction")));
            }
            return ok(Json.arr(Json.obj("farmOwnership", String.valueOf(mine.size()),
                    "totalFarmSize", size.toPlainString(), "productivityPerYear", production.toPlainString())));
        }
        if (r.is("GET", "garden")) {
            JsonArray data = new JsonArray();
            for (JsonObject farm : mine) data.add(Json.obj("type", "kebun", "id", Json.str(farm, "FarmID"), "attributes", garden(f, farm)));
            return json(200, Json.obj("data", data));
        }
        return null;
    }

    /** The farmer's farms as options {Code: FarmID, Value: "Kebun <number>"} (the agri-input reports name one). */
    synchronized JsonArray options(FarmCloudApi.Farmer f) {
        JsonArray a = new JsonArray();
        for (JsonObject farm : farms.getOrDefault(f.farmerId, new ArrayList<>())) {
            a.add(Json.obj("Code", Json.str(farm, "FarmID"), "Value", "Kebun " + Json.str(farm, "GardenNr")));
        }
        return a;
    }

    /** The survey of the farmer's farms as the profile's "survey" entry carries it: {label, value} pairs Survey.Builder.fromJson reads. */
    synchronized JsonObject survey(FarmCloudApi.Farmer f) {
        List<JsonObject> mine = farms.getOrDefault(f.farmerId, new ArrayList<>());
        BigDecimal size = BigDecimal.ZERO, production = BigDecimal.ZERO, trees = BigDecimal.ZERO;
        for (JsonObject farm : mine) {
            size = size.add(decimal(Json.str(farm, "FarmSize")));
            production = production.add(decimal(Json.str(farm, "AnnualProduction")));
            trees = trees.add(decimal(Json.str(farm, "NumberTrees")));
        }
        BigDecimal yield = size.signum() == 0 ? BigDecimal.ZERO : production.divide(size, 2, java.math.RoundingMode.HALF_UP);
        Object[][] values = {{"name", Json.orEmpty(f.name)}, {"farmSize", size.toPlainString()}, {"averageYield", yield.toPlainString()},
                {"production", production.toPlainString()}, {"productiveTree", trees.toPlainString()}, {"noOfGarden", String.valueOf(mine.size())}};
        JsonObject s = new JsonObject();
        for (Object[] v : values) s.add((String) v[0], Json.obj("label", v[0], "value", v[1]));
        return s;
    }

    synchronized boolean has(FarmCloudApi.Farmer f, String farmId) {
        return byId(farms.getOrDefault(f.farmerId, new ArrayList<>()), farmId) != null;
    }

    static JsonArray commodities() {
        return options(COMMODITIES);
    }

    /** The commodities the farmer's farms grow {Code, Value}, each once. */
    synchronized JsonArray commoditiesOf(FarmCloudApi.Farmer f) {
        JsonArray a = new JsonArray();
        for (JsonObject farm : farms.getOrDefault(f.farmerId, new ArrayList<>())) {
            JsonObject c = Json.obj("Code", Json.str(farm, "Commodity"), "Value", Json.str(farm, "CommodityName"));
            if (Json.str(c, "Value") != null && !a.contains(c)) a.add(c);
        }
        return a;
    }

    /** A new farm (no FarmID) or the farmer's farm with that FarmID, as the app sent it. */
    private MockResponse save(FarmCloudApi.Farmer f, List<JsonObject> mine, JsonObject b) {
        if (Json.str(b, "GardenNr") == null || Json.str(b, "Ownership") == null) return fail("GardenNr and Ownership are needed");
        String id = Json.str(b, "FarmID");
        JsonObject farm = id == null ? null : byId(mine, id);
        if (id != null && farm == null) return fail("farm " + id + " not found");
        JsonObject kept = b.deepCopy();
        kept.addProperty("FarmID", id != null ? id : "FARM-" + nextId++);
        kept.addProperty("EntityID", f.entityId);
        if (farm != null) mine.set(mine.indexOf(farm), kept);
        else mine.add(kept);
        return json(200, Json.obj("success", true, "message", "Farm saved", "data", kept.deepCopy()));
    }

    /** The farm as the garden list's attributes: each a {label, value} pair. */
    private static JsonObject garden(FarmCloudApi.Farmer f, JsonObject farm) {
        String[][] keys = {{"SurveyNr", null}, {"certification", null}, {"landOwnerShip", "OwnershipName"}, {"size", "FarmSize"},
                {"landCerticate", null}, {"landUse", null}, {"averageYield", null}, {"production", "AnnualProduction"},
                {"productiveTree", "NumberTrees"}, {"totalOtherTree", "NumberOtherTrees"}, {"latitude", "Latitude"},
                {"longitude", "Longitude"}, {"gardenNr", "GardenNr"}, {"BatasUtara", null}, {"BatasSelatan", null},
                {"BatasTimur", null}, {"BatasBarat", null}, {"SoilType", null}, {"treeSeed", null}, {"DateUpdated", null},
                {"OwnerOfThePond", null}, {"YearOfFirstPlanting", null}, {"SeaweedType", null}, {"Polyculture", null},
                {"aoStatus", null}, {"commodity", "Commodity"}, {"CommodityName", "CommodityName"},
                {"CultivationMethod", "CultivationMethod"}};
        JsonObject a = new JsonObject();
        for (String[] k : keys) a.add(k[0], Json.obj("label", k[0], "value", Json.orEmpty(k[1] == null ? null : Json.str(farm, k[1]))));
        a.add("lastModifiedBy", Json.obj("label", "lastModifiedBy", "value", Json.orEmpty(f.username)));
        JsonElement polygon = farm.get("polygon");
        a.add("polygon", polygon != null && polygon.isJsonArray() ? polygon.deepCopy() : new JsonArray());
        return a;
    }

    private static JsonArray options(String[][] list) {
        JsonArray a = new JsonArray();
        for (String[] o : list) a.add(Json.obj("Code", o[0], "Value", o[1]));
        return a;
    }

    private static JsonObject byId(List<JsonObject> mine, String id) {
        for (JsonObject farm : mine) if (id != null && id.equals(Json.str(farm, "FarmID"))) return farm;
        return null;
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static MockResponse ok(JsonArray data) {
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }

    private static MockResponse fail(String message) {
        return json(200, Json.obj("success", false, "message", message, "data", new JsonArray()));
    }
}
