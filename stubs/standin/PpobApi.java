/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): koltipaylib's
 * PPOB adapters (KpInternalApiService, paths below /kpi/<adapter>/: "history" the purchase
 * server, "historymynt" the member's purchase history). A purchase is paid from the member's
 * wallet that EmoneyApi holds: the inquiry names a product of the operator's catalogue and the
 * member's account, the payment (with the member's session and PIN) takes price and fee from the
 * balance and records the purchase in the member's history. Answers carry the field names of
 * GuessOperatorResponse, PpobMobileModel, PpobRecentTrxModel, KpInquiryModel, KpPaymentModel and
 * ListTransactionPpobModel.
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
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

public class PpobApi {

    /** Number prefixes of each operator. */
    private static final String[][] PREFIXES = {
            {"telkomsel", "0811", "0812", "0813", "0821", "0822", "0823", "0851", "0852", "0853"},
            {"indosat", "0814", "0815", "0816", "0855", "0856", "0857", "0858"},
            {"xl", "0817", "0818", "0819", "0859", "0877", "0878"},
            {"axis", "0831", "0832", "0833", "0838"},
            {"tri", "0895", "0896", "0897", "0898", "0899"}};
    /** Credit denominations every operator sells, and the fee of each sale. */
    private static final long[] DENOMINATIONS = {5000, 10000, 25000, 50000, 100000};
    private static final long FEE = 1500;

    static final class Inquiry {
        EmoneyApi.Member member;
        String productId, label, operator, customerNumber, typePpob, inquiredAt;
        long price;
    }

    private final EmoneyApi emoney;
    private final Map<String, Inquiry> inquiries = new LinkedHashMap<>();
    private final Map<EmoneyApi.Member, List<JsonObject>> purchases = new LinkedHashMap<>();
    private int nextTrx = 1;

    PpobApi(EmoneyApi emoney) {
        this.emoney = emoney;
    }

    MockResponse handle(StandInServer.Request r) {
        synchronized (emoney) {
            if (!r.method.equalsIgnoreCase("POST") || r.segments.isEmpty()) {
                return fail(404, "not served by the stand-in: " + r.method + " " + r.path());
            }
            JsonObject b = r.body();
            String path = r.shift().path();
            switch (r.segments.get(0) + " " + path) {
                case "history transaction/getPrefixPhone":
                    return ok(Json.obj("operator", Json.orEmpty(operatorOf(Json.str(b, "phone_number")))));
                case "history transaction/getProduct":
                    return products(b);
                case "history transaction/recentNumber":
                    return recent(b);
                case "history transaction/v2/inquiry":
                    return inquire(b);
                case "history transaction/v2/payment":
                    return pay(b);
                case "historymynt MyntMember/transactionHistory":
                    return history(b);
                default:
                    return fail(404, "not served by the stand-in: POST " + r.path());
            }
        }
    }

    private MockResponse products(JsonObject b) {
        String operator = Json.str(b, "label");
        if (!"mobile".equals(Json.str(b, "type")) || productsOf(operator).isEmpty()) {
            return json(200, Json.obj("status", false, "message", "no products for " + operator));
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : productsOf(operator)) list.add(p);
        return json(200, Json.obj("status", true, "message", "", "data", Json.obj("product_list", list)));
    }

    private static List<JsonObject> productsOf(String operator) {
        List<JsonObject> list = new ArrayList<>();
        boolean known = false;
        for (String[] p : PREFIXES) known |= p[0].equals(operator);
        if (!known) return list;
        for (long d : DENOMINATIONS) {
            list.add(Json.obj("product_id", operator.toUpperCase(Locale.ROOT) + d, "field_paket_data", "false",
                    "nominal", String.valueOf(d), "enable", "1", "price", String.valueOf(d), "fee", String.valueOf(FEE),
                    "type_ppob", "mobile", "label", String.format(Locale.ROOT, "%,d", d).replace(',', '.'),
                    "operator", operator, "field_denom", String.valueOf(d), "open_payment", false));
        }
        return list;
    }

    private MockResponse recent(JsonObject b) {
        EmoneyApi.Member m = emoney.byAccountNumber(Json.str(b, "emoney_account"));
        JsonArray list = new JsonArray();
        if (m != null) {
            for (JsonObject p : purchases.getOrDefault(m, new ArrayList<>())) {
                if (Json.str(p, "type_ppob").equals(Json.str(b, "type_ppob"))) {
                    list.add(Json.obj("customer_name", "", "customer_number", Json.str(p, "customer_number"),
                            "label", Json.str(p, "label"), "nominal", Json.str(p, "total_amount"),
                            "operator", Json.str(p, "operator"), "operator_code", Json.str(p, "operator_code"),
                            "power", "", "product_id", Json.str(p, "product_id"), "subscriber_segmentation", "",
                            "type_ppob", Json.str(p, "type_ppob")));
                }
            }
        }
        return json(200, Json.obj("status", true, "message", "", "data", list));
    }

    private MockResponse inquire(JsonObject b) {
        EmoneyApi.Member m = emoney.byAccountNumber(Json.str(b, "account_number"));
        String customer = Json.str(b, "customer_number");
        String productId = Json.str(b, "product_id");
        if (m == null) return inquiryFail("14", "account " + Json.str(b, "account_number") + " not found");
        String operator = operatorOf(customer);
        JsonObject product = null;
        for (JsonObject p : productsOf(operator == null ? "" : operator)) {
            if (Json.str(p, "product_id").equals(productId)) product = p;
        }
        if (product == null) return inquiryFail("14", "product " + productId + " is not sold for " + customer);
        Inquiry q = new Inquiry();
        q.member = m;
        q.productId = productId;
        q.label = Json.str(product, "label");
        q.operator = operator;
        q.customerNumber = customer;
        q.typePpob = Json.orEmpty(Json.str(b, "type_ppob"));
        q.price = Long.parseLong(Json.str(product, "price"));
        q.inquiredAt = now();
        String id = "PINQ" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        inquiries.put(id, q);
        return json(200, Json.obj("status", true, "response_code", "00", "message", "", "inquiry_id", id,
                "customer_number", customer, "customer_name", "", "product_id", productId, "label", q.label,
                "operator_code", operator, "amount", q.price, "fee", FEE, "total_amount", q.price + FEE,
                "data", Json.obj("customer_no", customer, "customer_number", customer, "status", true,
                        "response_code", "00", "message", "", "bill_amount", q.price, "admin_fee", String.valueOf(FEE),
                        "total_amount", q.price + FEE, "trx_id", id, "customer_name", "")));
    }

    private MockResponse pay(JsonObject b) {
        EmoneyApi.Member m = emoney.bySessionToken(Json.str(b, "token_emoney"));
        if (m == null) return payment("401", "invalid or expired token", null, null);
        Inquiry q = inquiries.get(Json.str(b, "inquiry_id"));
        if (q == null || q.member != m || !q.customerNumber.equals(Json.str(b, "customer_number"))
                || !q.productId.equals(Json.str(b, "product_id"))) {
            return payment("14", "inquiry " + Json.str(b, "inquiry_id") + " not found", null, null);
        }
        if (m.badPins >= EmoneyApi.MAX_PIN_TRIES) return payment("28", "the PIN is blocked", null, null);
        if (!m.pin.equals(Json.str(b, "pin_alredex"))) {
            m.badPins++;
            return payment("08", "wrong PIN", String.valueOf(m.badPins), null);
        }
        m.badPins = 0;
        long total = q.price + FEE;
        if (total > m.balance) return payment("51", "insufficient balance", null, null);
        inquiries.remove(Json.str(b, "inquiry_id"));
        emoney.debit(m, "Pembelian Pulsa " + q.label, total, q.customerNumber);
        String trx = "PPOB" + (nextTrx++);
        JsonObject p = Json.obj("transaction_id", trx, "transaction_date", now(), "order_id", Json.orEmpty(Json.str(b, "order_id")),
                "customer_number", q.customerNumber, "emoney_name", m.name, "farmerid", Json.orEmpty(Json.str(b, "farmerid")),
                "label", q.label, "operator", q.operator, "operator_code", q.operator, "product_id", q.productId,
                "type_ppob", q.typePpob, "field_paket_data", "false", "image", "", "credit", 0, "debit", total,
                "response_code", "10", "transaction_status", "success", "total_amount", String.valueOf(total),
                "transaction_type", "purchase");
        purchases.computeIfAbsent(m, k -> new ArrayList<>()).add(p);
        return payment("10", "Transaksi berhasil", null, p);
    }

    private MockResponse history(JsonObject b) {
        EmoneyApi.Member m = emoney.bySessionToken(Json.str(b, "token"));
        if (m == null) return fail(401, "invalid or expired token");
        List<JsonObject> all = purchases.getOrDefault(m, new ArrayList<>());
        int page = Math.max(1, Integer.parseInt(Json.orEmpty(Json.str(b, "page")).isEmpty() ? "1" : Json.str(b, "page")));
        int pages = Math.max(1, (all.size() + EmoneyApi.PAGE_SIZE - 1) / EmoneyApi.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * EmoneyApi.PAGE_SIZE, n = 0; i >= 0 && n < EmoneyApi.PAGE_SIZE; i--, n++) {
            list.add(all.get(i).deepCopy());
        }
        return json(200, Json.obj("status", true, "message", "",
                "data", Json.obj("page", page, "total_page", pages, "transactions", list)));
    }

    private static String operatorOf(String phone) {
        if (phone == null) return null;
        String n = phone.replaceAll("[^0-9]", "");
        if (n.startsWith("62")) n = "0" + n.substring(2);
        if (!n.startsWith("0")) n = "0" + n;
        for (String[] p : PREFIXES) {
            for (int i = 1; i < p.length; i++) if (n.startsWith(p[i])) return p[0];
        }
        return null;
    }

    private static MockResponse payment(String code, String message, String retries, JsonObject purchase) {
        JsonObject o = purchase == null ? new JsonObject() : purchase.deepCopy();
        o.addProperty("status", "10".equals(code) ? "success" : "failed");
        o.addProperty("response_code", code);
        o.addProperty("message", message);
        if (retries != null) o.addProperty("retry_invalid_pin", retries);
        return json(200, o);
    }

    private static MockResponse inquiryFail(String code, String message) {
        return json(200, Json.obj("status", false, "response_code", code, "message", message));
    }

    private static MockResponse ok(JsonObject data) {
        return json(200, Json.obj("status", true, "code", "200", "response_code", "00", "message", "", "data", data));
    }

    private static MockResponse fail(int http, String message) {
        return json(http, Json.obj("status", false, "code", String.valueOf(http == 200 ? 400 : http),
                "response_code", "99", "message", message));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
