/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the sales a
 * signed-in farmer records by hand (CentralService non-transaction/...). It keeps each farmer's
 * records in memory and answers with the keys the app reads (the category list's Code and Value,
 * results.total_sales and results.data[] with FCSalesNonTransactionID, CategoryID, TransactionDate,
 * Note, Value; errors.detail when nothing is found).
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

final class NonTransactionSalesApi {

    /** The categories of a sale recorded by hand: {CategoryID, name}. */
    private static final String[][] CATEGORIES = {{"1", "Penjualan Hasil Panen"}, {"2", "Penjualan Lainnya"},
            {"3", "Pendapatan Lainnya"}};

    private final Map<String, List<JsonObject>> sales = new LinkedHashMap<>(); // by farmer id
    private int nextId = 1;

    /** Answers a non-transaction/... request of farmer f, or null when the path is none of these. */
    MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        List<JsonObject> mine = sales.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        if (r.is("GET", "non-transaction/category")) {
            JsonArray a = new JsonArray();
            for (String[] c : CATEGORIES) a.add(Json.obj("Code", c[0], "Value", c[1]));
            return json(200, Json.obj("success", true, "message", "", "results", a));
        }
        if (r.is("POST", "non-transaction/submit")) return save(f, mine, r.body(), null);
        if (r.is("POST", "non-transaction/update")) {
            JsonObject old = byId(mine, Json.str(r.body(), "FCSalesNonTransactionID"));
            return old == null ? fail("sale " + Json.str(r.body(), "FCSalesNonTransactionID") + " not found") : save(f, mine, r.body(), old);
        }
        if (r.is("POST", "non-transaction/delete")) {
            JsonObject old = byId(mine, Json.str(r.body(), "FCSalesNonTransactionID", "id"));
            if (old == null) return fail("sale " + Json.str(r.body(), "FCSalesNonTransactionID", "id") + " not found");
            mine.remove(old);
            return json(200, Json.obj("success", true, "message", "deleted", "results", old.deepCopy()));
        }
        if (r.is("GET", "non-transaction/get-data")) return list(mine, r);
        return null;
    }

    private MockResponse save(FarmCloudApi.Farmer f, List<JsonObject> mine, JsonObject b, JsonObject old) {
        String date = Json.str(b, "TransactionDate"), category = Json.str(b, "CategoryID"), value = Json.str(b, "Value");
        if (date == null || category == null || value == null) return fail("TransactionDate, CategoryID and Value are needed");
        try {
            new BigDecimal(value);
        } catch (NumberFormatException e) {
            return fail("Value is not a number: " + value);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        JsonObject sale = Json.obj("FCSalesNonTransactionID", old != null ? Json.str(old, "FCSalesNonTransactionID") : "NT" + nextId++,
                "EntityID", Json.orEmpty(f.entityId), "CategoryID", category, "TransactionDate", date,
                "Note", Json.orEmpty(Json.str(b, "Note")), "Value", value,
                "DateCreated", old != null ? Json.str(old, "DateCreated") : now, "CreatedBy", f.farmerId,
                "DateModified", now, "ModifiedBy", f.farmerId);
        if (old != null) mine.set(mine.indexOf(old), sale); else mine.add(sale);
        return json(200, Json.obj("success", true, "message", "saved", "results", sale.deepCopy()));
    }

    /** The sales between startDate and endDate (yyyy-MM-dd) of CategoryId (0: all), Limit from Offset. */
    private MockResponse list(List<JsonObject> mine, StandInServer.Request r) {
        String from = Json.orEmpty(r.query("startDate")), to = Json.orEmpty(r.query("endDate"));
        String category = Json.orEmpty(r.query("CategoryId"));
        List<JsonObject> found = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject s : mine) {
            String day = Json.str(s, "TransactionDate");
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0
                    && (category.isEmpty() || category.equals("0") || category.equals(Json.str(s, "CategoryID")))) {
                found.add(s);
                total = total.add(new BigDecimal(Json.str(s, "Value")));
            }
        }
        if (found.isEmpty()) {
            return json(200, Json.obj("success", false, "errors", Json.obj("detail", "Data not found")));
        }
        int offset = Math.max(0, number(r.query("Offset"))), limit = Math.max(1, number(r.query("Limit")));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(found.get(i).deepCopy());
        return json(200, Json.obj("success", true, "message", "",
                "results", Json.obj("total_sales", total.toPlainString(), "data", page)));
    }

    private static JsonObject byId(List<JsonObject> mine, String id) {
        for (JsonObject s : mine) if (Json.str(s, "FCSalesNonTransactionID").equals(id)) return s;
        return null;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static MockResponse fail(String message) {
        return json(200, Json.obj("success", false, "message", message, "error_message", message,
                "errors", Json.obj("detail", message)));
    }
}
