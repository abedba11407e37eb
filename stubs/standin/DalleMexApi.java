/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farmer's
 * agri-input (seed) inventory as the farm-cloud keeps it (CentralService dalleMex/...). A
 * distributor hands a farmer a lot of an agri input (the stand-in's own side, POST
 * /standin/dallemex/distributions {farmerId, commodityId, commodityName, productCategoryId,
 * productCategoryValue, productName, amount, uom, salesName}); the farmer reports how much of a lot
 * was planted (dalleMex/Submit), which uses the lot up. The headlines, the stock summary, the
 * history, the lots still in stock and the reports are answered from what is kept, with the keys of
 * DalleMexHeadline, DalleMexSummary, DalleMexList, DalleMexTransaction and DalleMexDetail. The farms
 * a report names are the farmer's farms (GardenApi).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class DalleMexApi {

    /** Why a farmer could not plant all of a lot: {reasonId, reasonValue, {detailReasonId, detailReasonValue}...}. */
    private static final String[][] REASONS = {{"1", "Kondisi benih", "11", "Benih rusak", "12", "Benih tidak tumbuh"},
            {"2", "Kondisi lahan", "21", "Lahan belum siap", "0", "Lainnya"}};

    private final GardenApi farms;
    private final Map<String, List<JsonObject>> lots = new LinkedHashMap<>();     // by farmer id
    private final Map<String, List<JsonObject>> reports = new LinkedHashMap<>();  // by farmer id
    private int nextLot = 1, nextReport = 1;

    DalleMexApi(GardenApi farms) {
        this.farms = farms;
    }

    /** A distributor hands the farmer a lot (the stand-in's own side). */
    synchronized MockResponse distribute(JsonObject b) {
        String farmer = Json.str(b, "farmerId"), amount = Json.str(b, "amount");
        if (farmer == null || amount == null || Json.str(b, "productCategoryId") == null || Json.str(b, "commodityId") == null) {
            return json(400, Json.obj("success", false, "message", "farmerId, commodityId, productCategoryId and amount are needed"));
        }
        int n = nextLot++;
        JsonObject lot = Json.obj("stockId", "STK-" + n, "transactionNo", "DST-" + n, "transactionDate", today(),
                "transactionType", "Distribusi", "productName", Json.orEmpty(Json.str(b, "productName")),
                "salesName", Json.orEmpty(Json.str(b, "salesName")), "commodityId", Json.str(b, "commodityId"),
                "commodityName", Json.orEmpty(Json.str(b, "commodityName")), "productCategoryId", Json.str(b, "productCategoryId"),
                "productCategoryValue", Json.orEmpty(Json.str(b, "productCategoryValue")), "uom", Json.orEmpty(Json.str(b, "uom")),
                "received", amount, "stockAmount", amount);
        lots.computeIfAbsent(farmer, k -> new ArrayList<>()).add(lot);
        return json(201, Json.obj("success", true, "message", "distributed", "data", lot.deepCopy()));
    }

    /** Answers a dalleMex/... request of the signed-in farmer f, or null when the path is none of these. */
    synchronized MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        List<JsonObject> mine = lots.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        List<JsonObject> used = reports.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        String category = r.query("productCategoryId"), commodity = r.query("commodityId");
        if (r.is("GET", "dalleMex/ListHeadline") || r.is("GET", "dalleMex/ListProductCategory")) {
            Map<String, JsonObject> found = new LinkedHashMap<>();
            boolean headline = r.path().endsWith("ListHeadline");
            for (JsonObject lot : mine) {
                String key = (headline ? Json.str(lot, "commodityId") : "") + "/" + Json.str(lot, "productCategoryId");
                found.computeIfAbsent(key, k -> headline
                        ? Json.obj("commodityId", lot.get("commodityId"), "commodityName", lot.get("commodityName"),
                        "productCategoryId", lot.get("productCategoryId"), "productCategoryValue", lot.get("productCategoryValue"), "uom", lot.get("uom"))
                        : Json.obj("productCategoryId", lot.get("productCategoryId"), "productCategoryValue", lot.get("productCategoryValue")));
            }
            return ok(new JsonArray(), found.values());
        }
        if (r.is("GET", "dalleMex/ListReason")) {
            JsonArray a = new JsonArray();
            for (String[] g : REASONS) {
                JsonArray details = new JsonArray();
                for (int i = 2; i + 1 < g.length; i += 2) details.add(Json.obj("detailReasonId", g[i], "detailReasonValue", g[i + 1]));
                a.add(Json.obj("reasonId", g[0], "reasonValue", g[1], "detailList", details));
            }
            return json(200, Json.obj("success", true, "message", "", "data", a));
        }
        if (r.is("GET", "dalleMex/ListFarm")) return json(200, Json.obj("success", true, "message", "", "data", farms.options(f)));
        if (r.is("GET", "dalleMex/ListCommodity")) return json(200, Json.obj("success", true, "message", "", "data", GardenApi.commodities()));
        if (r.is("GET", "dalleMex/ListTransaction")) {
            List<JsonObject> inStock = new ArrayList<>();
            for (JsonObject lot : of(mine, category, commodity)) if (decimal(Json.str(lot, "stockAmount")).signum() > 0) inStock.add(lot);
            return ok(new JsonArray(), inStock);
        }
        if (r.is("GET", "dalleMex/ListHeader")) {
            BigDecimal received = BigDecimal.ZERO, stock = BigDecimal.ZERO, planted = BigDecimal.ZERO, unplanted = BigDecimal.ZERO;
            String dateStock = null, datePlanted = null, uom = null;
            for (JsonObject lot : of(mine, category, commodity)) {
                received = received.add(decimal(Json.str(lot, "received")));
                stock = stock.add(decimal(Json.str(lot, "stockAmount")));
                dateStock = Json.str(lot, "transactionDate");
                uom = Json.str(lot, "uom");
            }
            for (JsonObject report : of(used, category, commodity)) {
                planted = planted.add(decimal(Json.str(report, "seedPlantedAmount")));
                unplanted = unplanted.add(decimal(Json.str(report, "seedUnplantedAmount")));
                datePlanted = Json.str(report, "dateActivity");
            }
            return json(200, Json.obj("success", true, "message", "", "data", Json.obj("productCategoryId", category,
                    "dateStock", dateStock, "seedStockAmount", stock.toPlainString(), "dateLastPlanted", datePlanted,
                    "seedPlantedAmount", planted.toPlainString(), "seedUnplantedAmount", unplanted.toPlainString(),
                    "seedReceiveAmount", received.toPlainString(), "uom", uom)));
        }
        if (r.is("GET", "dalleMex/List")) {
            JsonArray history = new JsonArray();
            for (JsonObject report : of(used, category, commodity)) {
                history.add(Json.obj("dalleMexId", report.get("dalleMexId"), "type", "use", "date", report.get("dateActivity"),
                        "seedReceiveAmount", report.get("seedStockAmount"), "seedPlantedAmount", report.get("seedPlantedAmount"),
                        "seedUnplantedAmount", report.get("seedUnplantedAmount"), "uom", report.get("uom")));
            }
            for (JsonObject lot : of(mine, category, commodity)) {
                history.add(Json.obj("dalleMexId", lot.get("stockId"), "type", "receive", "date", lot.get("transactionDate"),
                        "seedReceiveAmount", lot.get("received"), "uom", lot.get("uom")));
            }
            return json(200, Json.obj("success", true, "message", "", "data", history));
        }
        if (r.is("POST", "dalleMex/Submit")) return submit(f, mine, used, r.body());
        if (r.is("GET", "dalleMex/Detail")) {
            JsonObject report = byKey(used, "dalleMexId", r.query("dalleMexId"));
            return report == null ? fail("report " + r.query("dalleMexId") + " not found")
                    : json(200, Json.obj("success", true, "message", "", "data", Json.arr(report.deepCopy())));
        }
        if (r.is("POST", "dalleMex/Delete")) {
            JsonObject report = byKey(used, "dalleMexId", Json.str(r.body(), "dalleMexId"));
            if (report == null) return fail("report " + Json.str(r.body(), "dalleMexId") + " not found");
            used.remove(report);
            JsonObject lot = byKey(mine, "stockId", Json.str(report, "stockId"));
            if (lot != null) lot.addProperty("stockAmount", decimal(Json.str(lot, "stockAmount")).add(spent(report)).toPlainString());
            return json(200, Json.obj("success", true, "message", "deleted", "data", report.deepCopy()));
        }
        return null;
    }

    /** A report of how much of one lot the farmer planted on one of the farms: the lot is used up by that much. */
    private MockResponse submit(FarmCloudApi.Farmer f, List<JsonObject> mine, List<JsonObject> used, JsonObject b) {
        JsonObject lot = byKey(mine, "stockId", Json.str(b, "stockId"));
        if (lot == null) return fail("stock " + Json.str(b, "stockId") + " is not the farmer's");
        if (!farms.has(f, Json.str(b, "farmId"))) return fail("farm " + Json.str(b, "farmId") + " is not the farmer's");
        BigDecimal left = decimal(Json.str(lot, "stockAmount")).subtract(spent(b));
        if (left.signum() < 0) return fail("more than the " + Json.str(lot, "stockAmount") + " in stock");
        JsonObject report = b.deepCopy();
        report.addProperty("dalleMexId", "DMX-" + nextReport++);
        report.addProperty("commodityId", Json.str(lot, "commodityId"));
        report.addProperty("seedStockAmount", Json.str(lot, "stockAmount"));
        report.addProperty("uom", Json.str(lot, "uom"));
        lot.addProperty("stockAmount", left.toPlainString());
        used.add(0, report);
        return json(200, Json.obj("success", true, "message", "saved", "data", report.deepCopy()));
    }

    private static BigDecimal spent(JsonObject report) {
        return decimal(Json.str(report, "seedPlantedAmount")).add(decimal(Json.str(report, "seedUnplantedAmount")));
    }

    private static List<JsonObject> of(List<JsonObject> list, String category, String commodity) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list) {
            if (category != null && !category.equals(Json.str(o, "productCategoryId"))) continue;
            if (commodity != null && !commodity.equals(Json.str(o, "commodityId"))) continue;
            found.add(o);
        }
        return found;
    }

    private static JsonObject byKey(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (value != null && value.equals(Json.str(o, key))) return o;
        return null;
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static MockResponse ok(JsonArray into, Iterable<JsonObject> items) {
        for (JsonObject o : items) into.add(o.deepCopy());
        return json(200, Json.obj("success", true, "message", "", "data", into));
    }

    private static MockResponse fail(String message) {
        return json(200, Json.obj("success", false, "message", message, "data", new JsonArray()));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
