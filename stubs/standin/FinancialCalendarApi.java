/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farmer's
 * financial calendar (CentralService financial-calendar/...). The incomes and expenses a farmer
 * records by hand (submit-income, submit-expense: FinancialRecordManual's keys) are kept in memory;
 * the day's and the month's lists (FinancialCalendarListResponse's keys), their sums
 * (FinancialCalendarSummaryResponse) and the days' counts are computed from them. The option lists
 * are the farm-cloud's reference lists, the commodities and the farmer's own farms (GardenApi).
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
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class FinancialCalendarApi {

    /** The reference lists {Code, Value}; source "1" is the farm (the app then asks for the farm). */
    private static final Map<String, String[][]> OPTIONS = new LinkedHashMap<>();

    static {
        OPTIONS.put("source-income", new String[][]{{"1", "Hasil kebun"}, {"2", "Upah kerja"}, {"3", "Lainnya"}});
        OPTIONS.put("source-expense", new String[][]{{"1", "Kebun"}, {"2", "Lainnya"}});
        OPTIONS.put("source-expense-farm", new String[][]{{"1", "Pupuk"}, {"2", "Pestisida"}, {"3", "Bibit"}, {"4", "Tenaga kerja"}, {"5", "Alat"}});
        OPTIONS.put("source-expense-other", new String[][]{{"1", "Rumah tangga"}, {"2", "Pendidikan"}, {"3", "Kesehatan"}, {"4", "Transportasi"}});
        OPTIONS.put("uom", new String[][]{{"1", "kg"}, {"2", "ton"}, {"3", "liter"}, {"4", "karung"}, {"5", "buah"}});
    }

    private final GardenApi gardens;
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>(); // by farmer id
    private int nextId = 1, nextNumber = 1;

    FinancialCalendarApi(GardenApi gardens) {
        this.gardens = gardens;
    }

    /** Answers a financial-calendar/... request of farmer f, or null when the path is none of these. */
    synchronized MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        List<JsonObject> mine = records.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        String what = r.path().substring("financial-calendar/".length());
        if (r.method.equals("GET") && OPTIONS.containsKey(what)) {
            JsonArray a = new JsonArray();
            for (String[] o : OPTIONS.get(what)) a.add(Json.obj("Code", o[0], "Value", o[1]));
            return ok(a);
        }
        if (r.is("GET", "financial-calendar/commodity")) return ok(GardenApi.commodities());
        if (r.is("GET", "financial-calendar/garden")) return ok(gardens.options(f));
        if (r.is("GET", "financial-calendar/generate-transaction-number")) {
            String prefix = "expense".equalsIgnoreCase(r.query("type")) ? "EXP" : "INC";
            return ok(Json.obj("TransactionNumber", String.format(Locale.ROOT, "%s-%s-%04d", prefix, day(new Date()).replace("-", ""), nextNumber++)));
        }
        if (r.is("POST", "financial-calendar/submit-income")) return save(mine, r.body(), "IncomeManual");
        if (r.is("POST", "financial-calendar/submit-expense")) return save(mine, r.body(), "ExpenseManual");
        if (r.is("DELETE", "financial-calendar/delete-income") || r.is("DELETE", "financial-calendar/delete-expense")) {
            JsonObject kept = byId(mine, Json.str(r.body(), "TransactionId"));
            if (kept == null) return fail("transaction " + Json.str(r.body(), "TransactionId") + " not found");
            mine.remove(kept);
            return ok(new JsonArray());
        }
        if (r.is("GET", "financial-calendar/detail-income-manual") || r.is("GET", "financial-calendar/detail-expense-manual")) {
            JsonObject kept = byId(mine, r.query("TransactionId"));
            return kept == null ? fail("transaction " + r.query("TransactionId") + " not found") : ok(kept.deepCopy());
        }
        if (r.is("GET", "financial-calendar/list-date")) return list(f, within(mine, r.query("Date")), r);
        if (r.is("GET", "financial-calendar/list-month")) return list(f, within(mine, r.query("Month")), r);
        if (r.is("GET", "financial-calendar/summary-date")) return ok(summary(within(mine, r.query("Date"))));
        if (r.is("GET", "financial-calendar/summary-month")) return ok(summary(within(mine, r.query("Month"))));
        if (r.is("GET", "financial-calendar/count-month")) {
            Map<String, Integer> byDay = new TreeMap<>();
            for (JsonObject o : within(mine, r.query("Month"))) byDay.merge(Json.str(o, "Date"), 1, Integer::sum);
            JsonArray a = new JsonArray();
            for (Map.Entry<String, Integer> d : byDay.entrySet()) a.add(Json.obj("date", d.getKey(), "count", String.valueOf(d.getValue())));
            return ok(a);
        }
        return null;
    }

    /** A new record, or the farmer's record with the TransactionId sent, kept as the app sent it. */
    private MockResponse save(List<JsonObject> mine, JsonObject b, String type) {
        String date = Json.str(b, "Date", "TrxDate");
        BigDecimal total = decimal(Json.str(b, "TotalPrice"));
        if (date == null || total.signum() <= 0) return fail("Date and a TotalPrice above 0 are needed");
        String id = Json.str(b, "TransactionId");
        JsonObject old = id == null ? null : byId(mine, id);
        if (id != null && old == null) return fail("transaction " + id + " not found");
        JsonObject kept = b.deepCopy();
        kept.addProperty("type", type);
        kept.addProperty("TransactionId", id != null ? id : "FR-" + nextId++);
        kept.addProperty("Date", date.length() > 10 ? date.substring(0, 10) : date);
        kept.addProperty("TrxDate", kept.get("Date").getAsString() + new SimpleDateFormat(" HH:mm:ss", Locale.ROOT).format(new Date()));
        if (Json.str(b, "Currency") == null) kept.addProperty("Currency", "Rp");
        String[][] sources = OPTIONS.get(type.equals("IncomeManual") ? "source-income" : "source-expense");
        String source = Json.str(b, type.equals("IncomeManual") ? "SourceIncomeId" : "SourceExpenseId");
        for (String[] s : sources) if (s[0].equals(source)) kept.addProperty("SourceIncomeText", s[1]);
        if (old != null) mine.set(mine.indexOf(old), kept); else mine.add(kept);
        return json(200, Json.obj("success", true, "message", "saved", "data", Json.arr(kept.deepCopy())));
    }

    /** The records of a day (yyyy-MM-dd) or a month (yyyy-MM), newest first. */
    private static List<JsonObject> within(List<JsonObject> mine, String period) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : mine) if (period != null && Json.str(o, "Date").startsWith(period)) found.add(o);
        found.sort((a, b) -> Json.str(b, "TrxDate").compareTo(Json.str(a, "TrxDate")));
        return found;
    }

    /** One page (page from 1, limit) of the records as the calendar's list rows. */
    private static MockResponse list(FarmCloudApi.Farmer f, List<JsonObject> found, StandInServer.Request r) {
        int limit = Math.max(1, number(r.query("limit"), 10)), from = (Math.max(1, number(r.query("page"), 1)) - 1) * limit;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) {
            JsonObject o = found.get(i);
            boolean income = Json.str(o, "type").equals("IncomeManual");
            String total = decimal(Json.str(o, "TotalPrice")).stripTrailingZeros().toPlainString();
            rows.add(Json.obj("TransactionId", Json.str(o, "TransactionId"), "TransactionType", Json.str(o, "type"),
                    "FlagCategory", income ? "Income" : "Expense", "TrxNumber", Json.str(o, "TrxNumber"),
                    "TrxDate", Json.str(o, "TrxDate"), "TrxStatus", "", "UserName", Json.orEmpty(f.name),
                    "ItemName", Json.str(o, income ? "IncomeItem" : "ExpenseItem"), "Currency", Json.str(o, "Currency"),
                    "ItemPrice", decimal(Json.str(o, "ItemPrice")).stripTrailingZeros().toPlainString(),
                    "ItemQuantity", Json.str(o, "Quantity"), "UnitMeasureName", Json.str(o, "UnitMeasurementText"),
                    "ItemSubTotalPrice", total, "ItemTotalPrice", total));
        }
        return ok(rows);
    }

    /** The count and the sums of the records: income, expense, and income less expense. */
    private static JsonObject summary(List<JsonObject> found) {
        BigDecimal income = BigDecimal.ZERO, expense = BigDecimal.ZERO;
        for (JsonObject o : found) {
            BigDecimal v = decimal(Json.str(o, "TotalPrice"));
            if (Json.str(o, "type").equals("IncomeManual")) income = income.add(v); else expense = expense.add(v);
        }
        return Json.obj("count", String.valueOf(found.size()), "currency", found.isEmpty() ? "Rp" : Json.str(found.get(0), "Currency"),
                "total_income", income.stripTrailingZeros().toPlainString(), "total_expense", expense.stripTrailingZeros().toPlainString(),
                "total", income.subtract(expense).stripTrailingZeros().toPlainString());
    }

    private static JsonObject byId(List<JsonObject> mine, String id) {
        for (JsonObject o : mine) if (Json.str(o, "TransactionId").equals(id)) return o;
        return null;
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(d);
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static MockResponse ok(Object data) {
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }

    private static MockResponse fail(String message) {
        return json(200, Json.obj("success", false, "message", message));
    }
}
