/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farm-cloud's
 * financial calendar (CentralService financial-calendar/...), the income and expense records a
 * signed-in farmer enters by hand. It keeps each farmer's records in memory and answers with the
 * keys the app's models read (FinancialRecordManual, FinancialCalendarListResponse,
 * FinancialCalendarSummaryResponse, FinancialCalendarSummaryCountResponse, TransactionNumber,
 * CodeValueLabel).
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
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class FinancialCalendarApi {

    /** The option lists the record form chooses from: {code, value}. */
    private static final Map<String, String[][]> OPTIONS = new LinkedHashMap<>();

    static {
        OPTIONS.put("source-income", new String[][]{{"1", "Hasil kebun"}, {"2", "Hasil ternak"}, {"3", "Lainnya"}});
        OPTIONS.put("source-expense", new String[][]{{"1", "Kebun"}, {"2", "Lainnya"}});
        OPTIONS.put("source-expense-farm", new String[][]{{"1", "Pupuk"}, {"2", "Benih"}, {"3", "Tenaga kerja"}});
        OPTIONS.put("source-expense-other", new String[][]{{"1", "Sekolah"}, {"2", "Rumah tangga"}});
        OPTIONS.put("uom", new String[][]{{"1", "kg"}, {"2", "ton"}, {"3", "karung"}});
        OPTIONS.put("commodity", new String[][]{{"1", "Kakao"}, {"2", "Kopi"}, {"3", "Jagung"}});
    }

    /** Each farmer's records, in the order entered (FinancialRecordManual's keys plus "type"). */
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private int nextId = 1;

    /** Answers a financial-calendar/... request of farmer f, or null when the path is none of these. */
    MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        String p = r.path();
        if (!p.startsWith("financial-calendar/")) return null;
        String what = p.substring("financial-calendar/".length());
        List<JsonObject> mine = records.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        if (r.method.equals("GET") && OPTIONS.containsKey(what)) return options(OPTIONS.get(what));
        if (r.is("GET", "financial-calendar/garden")) return ok(new JsonArray()); // the stand-in knows no farms
        if (r.is("GET", "financial-calendar/generate-transaction-number")) {
            String prefix = "expense".equalsIgnoreCase(r.query("type")) ? "EXP" : "INC";
            return ok(Json.obj("TransactionNumber", String.format(Locale.ROOT, "%s-%s-%04d", prefix, f.farmerId, mine.size() + 1)));
        }
        if (r.is("POST", "financial-calendar/submit-income")) return save(f, mine, r.body(), "IncomeManual", null);
        if (r.is("POST", "financial-calendar/submit-expense")) return save(f, mine, r.body(), "ExpenseManual", null);
        if (r.is("PUT", "financial-calendar/update-income") || r.is("PUT", "financial-calendar/update-expense")) {
            JsonObject old = byId(mine, Json.str(r.body(), "TransactionId"));
            if (old == null) return fail("record " + Json.str(r.body(), "TransactionId") + " not found");
            return save(f, mine, r.body(), old.get("type").getAsString(), old);
        }
        if (r.is("DELETE", "financial-calendar/delete-income") || r.is("DELETE", "financial-calendar/delete-expense")) {
            JsonObject old = byId(mine, Json.str(r.body(), "TransactionId"));
            if (old == null) return fail("record " + Json.str(r.body(), "TransactionId") + " not found");
            mine.remove(old);
            return ok(new JsonArray());
        }
        if (r.is("GET", "financial-calendar/detail-income-manual") || r.is("GET", "financial-calendar/detail-expense-manual")) {
            JsonObject rec = byId(mine, r.query("TransactionId"));
            return rec == null ? fail("record " + r.query("TransactionId") + " not found") : ok(rec.deepCopy());
        }
        if (r.is("GET", "financial-calendar/list-date")) return list(f, mine, day(r.query("Date")), r);
        if (r.is("GET", "financial-calendar/list-month")) return list(f, mine, month(r.query("Month")), r);
        if (r.is("GET", "financial-calendar/summary-date")) return summary(mine, day(r.query("Date")));
        if (r.is("GET", "financial-calendar/summary-month")) return summary(mine, month(r.query("Month")));
        if (r.is("GET", "financial-calendar/count-month")) {
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject rec : within(mine, month(r.query("Month")))) counts.merge(date(rec), 1, Integer::sum);
            JsonArray a = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) a.add(Json.obj("date", c.getKey(), "count", String.valueOf(c.getValue())));
            return ok(a);
        }
        return null;
    }

    private MockResponse save(FarmCloudApi.Farmer f, List<JsonObject> mine, JsonObject b, String type, JsonObject old) {
        String item = Json.str(b, "IncomeManual".equals(type) ? "IncomeItem" : "ExpenseItem");
        String date = Json.str(b, "Date", "TrxDate");
        if (item == null || date == null || Json.str(b, "TotalPrice") == null) {
            return fail("the item, the date and the total price are needed");
        }
        JsonObject rec = b.deepCopy();
        rec.addProperty("type", type);
        rec.addProperty("TransactionId", old != null ? old.get("TransactionId").getAsString() : String.valueOf(nextId++));
        rec.addProperty("CreatedTime", old != null ? old.get("CreatedTime").getAsString()
                : new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date()));
        if (old != null) mine.set(mine.indexOf(old), rec); else mine.add(rec);
        return ok(Json.arr(Json.obj("TransactionId", rec.get("TransactionId").getAsString())));
    }

    /** One page (page from 1, limit rows) of the records within the period, as the calendar lists them. */
    private MockResponse list(FarmCloudApi.Farmer f, List<JsonObject> mine, String period, StandInServer.Request r) {
        List<JsonObject> found = within(mine, period);
        int page = Math.max(1, number(r.query("page"), 1)), limit = Math.max(1, number(r.query("limit"), 10));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            JsonObject rec = found.get(i);
            boolean income = "IncomeManual".equals(rec.get("type").getAsString());
            a.add(Json.obj("TransactionId", rec.get("TransactionId").getAsString(),
                    "TransactionType", rec.get("type").getAsString(), "FlagCategory", income ? "Income" : "Expense",
                    "TrxNumber", Json.str(rec, "TrxNumber"), "TrxDate", date(rec) + " " + rec.get("CreatedTime").getAsString(),
                    "TrxStatus", "1", "ItemName", Json.str(rec, income ? "IncomeItem" : "ExpenseItem"),
                    "ItemPrice", Json.str(rec, "ItemPrice"), "ItemQuantity", Json.str(rec, "Quantity"),
                    "ItemSubTotalPrice", Json.str(rec, "TotalPrice"), "ItemTotalPrice", Json.str(rec, "TotalPrice"),
                    "UnitMeasureName", Json.orEmpty(Json.str(rec, "UnitMeasurementText")),
                    "Currency", Json.str(rec, "Currency"), "UserName", Json.orEmpty(f.name)));
        }
        return ok(a);
    }

    private MockResponse summary(List<JsonObject> mine, String period) {
        double income = 0, expense = 0;
        List<JsonObject> found = within(mine, period);
        for (JsonObject rec : found) {
            double total = Double.parseDouble(Json.str(rec, "TotalPrice"));
            if ("IncomeManual".equals(rec.get("type").getAsString())) income += total; else expense += total;
        }
        return ok(Json.obj("count", String.valueOf(found.size()), "currency", "",
                "total", plain(income - expense), "total_income", plain(income), "total_expense", plain(expense)));
    }

    private static List<JsonObject> within(List<JsonObject> mine, String period) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : mine) if (period != null && date(rec).startsWith(period)) found.add(rec);
        return found;
    }

    private static JsonObject byId(List<JsonObject> mine, String id) {
        for (JsonObject rec : mine) if (rec.get("TransactionId").getAsString().equals(id)) return rec;
        return null;
    }

    /** The record's day, yyyy-MM-dd. */
    private static String date(JsonObject rec) {
        String d = Json.orEmpty(Json.str(rec, "Date", "TrxDate"));
        return d.length() >= 10 ? d.substring(0, 10) : d;
    }

    /** yyyy-MM-dd of a date or date-time given, else null. */
    private static String day(String d) {
        return d == null || d.length() < 10 ? null : d.substring(0, 10);
    }

    /** yyyy-MM of a month, date or date-time given, else null. */
    private static String month(String d) {
        return d == null || d.length() < 7 ? null : d.substring(0, 7);
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static MockResponse options(String[][] values) {
        JsonArray a = new JsonArray();
        for (String[] v : values) a.add(Json.obj("Code", v[0], "Value", v[1]));
        return ok(a);
    }

    private static MockResponse ok(Object data) {
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }

    private static MockResponse fail(String message) {
        return json(200, Json.obj("success", false, "message", message, "data", new JsonArray()));
    }
}
