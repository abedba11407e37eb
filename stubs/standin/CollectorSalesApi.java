/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the sales of a
 * farmer's harvest to a collector (CentralService transaction-detail, transaction-detail-summary),
 * which the collector records on the stand-in's own side (POST /standin/collector-purchases
 * {farmerId, collector, date yyyy-MM-dd, commodity, species, type, qty (kg), price (a kg),
 * transport, tax, paymentMethod, paymentStatus}). Answers carry data[] of type "transaction" with
 * each attribute as {value} (JsonUtil's reading): TransactionPresenter's list and the summary's
 * Nett and TotalPayment of the period the body's searchType..searchValue (yyyy-MM-dd) names; a sale's
 * fees and currency also under the names the detail reads (TotalTransportFee, TaxItem, Currency...).
 * The tips a buyer or a cooperative gives the farmer (POST /standin/farmer-tips {farmerId, from,
 * value, message, status, date yyyy-MM-dd HH:mm:ss}) are listed by GET farmer-tips, newest first.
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

final class CollectorSalesApi {

    private final Map<String, List<JsonObject>> sales = new LinkedHashMap<>(); // by farmer id
    private final Map<String, List<JsonObject>> tips = new LinkedHashMap<>(); // by farmer id
    private int nextId = 1;

    /** GET farmer-tips: the tips farmer f received between filter_date_start and filter_date_end (days), newest first. */
    synchronized MockResponse tips(FarmCloudApi.Farmer f, StandInServer.Request r) {
        String from = Json.orEmpty(r.query("filter_date_start")), to = Json.orEmpty(r.query("filter_date_end"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tips.getOrDefault(f.farmerId, new ArrayList<>())) {
            String day = Json.str(t, "tipsDate").substring(0, 10);
            if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) found.add(t.deepCopy());
        }
        found.sort((a, b) -> Json.str(b, "tipsDate").compareTo(Json.str(a, "tipsDate")));
        JsonArray results = new JsonArray();
        found.forEach(results::add);
        return json(200, Json.obj("success", true, "message", "", "results", results));
    }

    /** The stand-in's own side: a buyer or a cooperative gives a farmer a tip. */
    synchronized MockResponse tip(JsonObject b) {
        String farmer = Json.str(b, "farmerId"), from = Json.str(b, "from"), value = Json.str(b, "value");
        if (farmer == null || from == null || value == null) return json(400, Json.obj("success", false, "message", "farmerId, from and value are needed"));
        String date = Json.orEmpty(Json.str(b, "date")).isEmpty() ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) : Json.str(b, "date");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")) return json(400, Json.obj("success", false, "message", "date is yyyy-MM-dd HH:mm:ss"));
        JsonObject t = Json.obj("tipsUserName", from, "tipsStatus", Json.orEmpty(Json.str(b, "status")).isEmpty() ? "Success" : Json.str(b, "status"),
                "tipsMessage", Json.orEmpty(Json.str(b, "message")), "tipsValue", value, "tipsDate", date);
        tips.computeIfAbsent(farmer, k -> new ArrayList<>()).add(t);
        return json(201, Json.obj("success", true, "message", "recorded", "data", t.deepCopy()));
    }

    /** Answers a transaction-detail... request of farmer f, or null when the path is none of these. */
    synchronized MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        boolean summary = r.is("POST", "transaction-detail-summary");
        if (!summary && !r.is("POST", "transaction-detail")) return null;
        String from = Json.orEmpty(Json.str(r.body(), "searchType")), to = Json.orEmpty(Json.str(r.body(), "searchValue"));
        List<JsonObject> found = new ArrayList<>();
        BigDecimal nett = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        for (JsonObject s : sales.getOrDefault(f.farmerId, new ArrayList<>())) {
            String day = Json.str(s, "TransactionDate");
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            found.add(0, s); // newest first
            nett = nett.add(new BigDecimal(Json.str(s, "Nett")));
            paid = paid.add(new BigDecimal(Json.str(s, "TotalPayment")));
        }
        if (found.isEmpty()) return json(200, Json.obj("success", false, "errors", Json.obj("detail", "Data not found")));
        JsonArray data = new JsonArray();
        if (summary) {
            data.add(Json.obj("type", "transaction", "id", f.farmerId, "attributes",
                    Json.obj("Nett", Json.obj("value", nett.toPlainString()), "TotalPayment", Json.obj("value", paid.toPlainString()))));
        } else {
            int offset = Math.max(0, number(r.header("Offset"))), limit = Math.max(1, number(r.header("Limit")));
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
                JsonObject s = found.get(i), attributes = new JsonObject();
                for (String k : s.keySet()) attributes.add(k, s.get(k).isJsonArray() ? s.get(k).deepCopy() : Json.obj("value", s.get(k)));
                data.add(Json.obj("type", "transaction", "id", Json.str(s, "TransactionID"), "attributes", attributes));
            }
        }
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }

    /** The stand-in's own side: a collector records buying a farmer's harvest. */
    synchronized MockResponse purchase(JsonObject b) {
        String farmer = Json.str(b, "farmerId"), collector = Json.str(b, "collector"), date = Json.str(b, "date");
        BigDecimal qty, price, transport, tax;
        try {
            qty = new BigDecimal(Json.str(b, "qty"));
            price = new BigDecimal(Json.str(b, "price"));
            transport = new BigDecimal(Json.orEmpty(Json.str(b, "transport")).isEmpty() ? "0" : Json.str(b, "transport"));
            tax = new BigDecimal(Json.orEmpty(Json.str(b, "tax")).isEmpty() ? "0" : Json.str(b, "tax"));
        } catch (RuntimeException e) {
            return json(400, Json.obj("success", false, "message", "qty and price (numbers) are needed"));
        }
        if (farmer == null || collector == null || date == null) return json(400, Json.obj("success", false, "message", "farmerId, collector and date are needed"));
        BigDecimal total = qty.multiply(price), payment = total.subtract(transport).subtract(tax);
        String method = Json.orEmpty(Json.str(b, "paymentMethod")).isEmpty() ? "Tunai" : Json.str(b, "paymentMethod");
        String id = "TRX-" + nextId++, commodity = Json.orEmpty(Json.str(b, "commodity"));
        JsonObject item = Json.obj("CommodityName", Json.obj("value", commodity), "CommoditySpecies", Json.obj("value", Json.orEmpty(Json.str(b, "species"))),
                "CommodityType", Json.obj("value", Json.orEmpty(Json.str(b, "type"))), "Qty", Json.obj("value", qty.toPlainString()),
                "SatuanBerat", Json.obj("value", "kg"), "PricePerunit", Json.obj("value", price.toPlainString()),
                "TotalAmount", Json.obj("value", total.toPlainString()), "Currency", Json.obj("value", "Rp"));
        JsonObject s = Json.obj("TransactionID", id, "InvoiceNumber", "INV-" + id, "TransactionDate", date, "Collector", collector,
                "CommodityName", commodity, "CommoditySpecies", Json.orEmpty(Json.str(b, "species")), "CommodityType", Json.orEmpty(Json.str(b, "type")),
                "TransactionType", "sales", "Gross", qty.toPlainString(), "Nett", qty.toPlainString(), "ContractPrice", price.toPlainString(),
                "TotalPrice", total.toPlainString(), "TotalAmount", total.toPlainString(), "Transport", transport.toPlainString(), "Tax", tax.toPlainString(),
                "Currency", "Rp", "TotalTransportFee", transport.toPlainString(), "TaxItem", tax.toPlainString(), "TotalServiceCharge", "0",
                "Discount", "0", "DisburseServiceCharge", "0",
                "TotalPaymentNoTax", total.subtract(transport).toPlainString(), "TotalPayment", payment.toPlainString(),
                "PaymentMethod", method,
                "PaymentStatus", Json.orEmpty(Json.str(b, "paymentStatus")).isEmpty() ? "Paid" : Json.str(b, "paymentStatus"),
                "PurchasedItem", Json.arr(item), "PaymentDetail", Json.arr(Json.obj("PaymentDetailID", Json.obj("value", "PD-" + id),
                        "PaymentLabel", Json.obj("value", method), "PaymentMethod", Json.obj("value", method), "ServiceCharge", Json.obj("value", "0"),
                        "DisburseAmount", Json.obj("value", payment.toPlainString()), "TotalDisburse", Json.obj("value", payment.toPlainString()))));
        sales.computeIfAbsent(farmer, k -> new ArrayList<>()).add(s);
        return json(201, Json.obj("success", true, "message", "recorded", "data", s.deepCopy()));
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
