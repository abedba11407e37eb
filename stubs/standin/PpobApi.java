/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): koltipaylib's
 * PPOB adapters (KpInternalApiService, paths below /kpi/<adapter>/: "history" the purchase
 * server, "historymynt" the member's purchase history and its detail, "app" the PDAM regions). A
 * purchase is paid from the member's wallet that EmoneyApi holds: the inquiry names a product of
 * the catalogue and the member's account, the payment (with the member's session and PIN) takes
 * price and fee from the balance and records the purchase in the member's history. Mobile credit
 * is every operator's; the other bills are a biller's: POST /standin/ppob/products {type_ppob,
 * product_id, label, operator, price, fee, open_payment, paket_data} enters a product (an operator's
 * data package: type_ppob mobile, paket_data true; an electricity token,
 * an e-wallet top-up, or the service a bill is paid through: electricity_postpaid, bpjs_kesehatan,
 * pdam (operator: the PDAM's region code, label its name), internet_service, mobile_postpaid
 * (operator: the phone operator)), POST /standin/ppob/bills {type_ppob, customer_number,
 * customer_name, amount, period, operator_code, power, segmentation, address} a customer: a bill
 * to pay, or (amount 0) a meter (with its tariff in rupiah a kWh) or e-wallet account that buys a
 * product. Answers carry the field
 * names of GuessOperatorResponse, PpobMobileModel, PpobPlnPrepaidModel, PpobPdamLocation,
 * EwalletMobileModel, PpobRecentTrxModel, KpInquiryModel (with the inquiry data of each bill),
 * KpPaymentModel, ListTransactionPpobModel and the history detail models.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.security.SecureRandom;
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
        String productId, label, operator, customerNumber, customerName, typePpob, inquiredAt, paketData;
        long price, fee;
        JsonObject bill;
    }

    private final EmoneyApi emoney;
    private final Map<String, Inquiry> inquiries = new LinkedHashMap<>();
    private final Map<EmoneyApi.Member, List<JsonObject>> purchases = new LinkedHashMap<>();
    /** The biller's products (beyond mobile credit) and customers' bills, as entered on its side. */
    private final List<JsonObject> catalogue = new ArrayList<>();
    private final List<JsonObject> bills = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextTrx = 1;

    PpobApi(EmoneyApi emoney) {
        this.emoney = emoney;
    }

    MockResponse handle(StandInServer.Request r) {
        synchronized (emoney) {
            if (r.segments.isEmpty()) return fail(404, "not served by the stand-in: " + r.method + " " + r.path());
            String path = r.shift().path();
            if (r.method.equalsIgnoreCase("GET")) {
                switch (r.segments.get(0) + " " + path) {
                    case "app product/pdam":
                        return regions("pdam");
                    case "history product/getEwalletProduct":
                        return ewallets();
                    default:
                        return fail(404, "not served by the stand-in: GET " + r.path());
                }
            }
            if (!r.method.equalsIgnoreCase("POST")) return fail(404, "not served by the stand-in: " + r.method + " " + r.path());
            JsonObject b = r.body();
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
                case "historymynt MyntMember/transactionHistory/detail":
                    return detail(b);
                default:
                    return fail(404, "not served by the stand-in: POST " + r.path());
            }
        }
    }

    private MockResponse products(JsonObject b) {
        String operator = Json.str(b, "label");
        List<JsonObject> found = "mobile".equals(Json.str(b, "type")) ? productsOf(operator) : catalogueOf(Json.str(b, "type"), operator);
        if (found.isEmpty()) {
            return json(200, Json.obj("status", false, "message", "no products for " + operator));
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : found) list.add(p.deepCopy());
        return json(200, Json.obj("status", true, "message", "", "data", Json.obj("product_list", list)));
    }

    private List<JsonObject> productsOf(String operator) {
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
        for (JsonObject p : catalogue) { // the operator's data packages
            if (p.get("type_ppob").getAsString().equals("mobile") && p.get("operator").getAsString().equalsIgnoreCase(operator)) list.add(p);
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
        String type = Json.orEmpty(Json.str(b, "type_ppob"));
        if (m == null) return inquiryFail("14", "account " + Json.str(b, "account_number") + " not found");
        String operator = type.equals("mobile") ? operatorOf(customer) : null;
        JsonObject product = null;
        for (JsonObject p : type.equals("mobile") ? productsOf(operator == null ? "" : operator) : catalogueOf(type, null)) {
            if (Json.str(p, "product_id").equals(productId)) product = p;
        }
        if (product == null) return inquiryFail("14", "product " + productId + " is not sold for " + customer);
        JsonObject bill = null;
        if (!type.equals("mobile")) {
            for (JsonObject x : bills) {
                if (x.get("type_ppob").getAsString().equals(type) && x.get("customer_number").getAsString().equals(customer)
                        && !x.get("paid").getAsBoolean() && (Json.str(b, "operator_code") == null
                        || Json.str(b, "operator_code").equals(Json.str(x, "operator_code")))) bill = x;
            }
            boolean known = false; // 20: no such customer, 50: the customer's bills are paid (billing.ResponseCode)
            for (JsonObject x : bills) known |= x.get("type_ppob").getAsString().equals(type) && x.get("customer_number").getAsString().equals(customer);
            if (bill == null) return inquiryFail(known ? "50" : "20", "no " + type + " customer or unpaid bill " + customer);
        }
        Inquiry q = new Inquiry();
        q.member = m;
        q.productId = productId;
        q.label = Json.str(product, "label");
        q.operator = operator != null ? operator : Json.orEmpty(Json.str(product, "operator"));
        q.customerNumber = customer;
        q.customerName = bill == null ? "" : Json.str(bill, "customer_name");
        q.typePpob = type;
        q.paketData = Json.str(product, "field_paket_data");
        q.bill = bill;
        long amount = EmoneyApi.amountOf(Json.str(b, "amount"));
        q.price = bill != null && EmoneyApi.amountOf(Json.str(bill, "amount")) > 0 ? EmoneyApi.amountOf(Json.str(bill, "amount"))
                : "true".equals(Json.str(b, "open_payment")) && amount > 0 ? amount : EmoneyApi.amountOf(Json.str(product, "price"));
        q.fee = EmoneyApi.amountOf(Json.str(product, "fee"));
        q.inquiredAt = now();
        String id = "PINQ" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        inquiries.put(id, q);
        return json(200, Json.obj("status", true, "response_code", "00", "message", "", "inquiry_id", id,
                "customer_number", customer, "customer_name", q.customerName, "product_id", productId, "label", q.label,
                "operator_code", q.operator, "amount", q.price, "fee", q.fee, "total_amount", q.price + q.fee,
                "data", billData(q, id)));
    }

    /** The inquiry's data under the names of each bill's inquiry model (electricity, PDAM, BPJS, phone). */
    private static JsonObject billData(Inquiry q, String id) {
        JsonObject bill = q.bill == null ? new JsonObject() : q.bill;
        String name = q.customerName, period = Json.orEmpty(Json.str(bill, "period"));
        long power = EmoneyApi.amountOf(Json.str(bill, "power"));
        JsonObject d = Json.obj("status", true, "response_code", "00", "rc", "00", "message", "", "trx_id", id,
                "customer_no", q.customerNumber, "customer_number", q.customerNumber, "customer_name", name,
                "bill_amount", q.price, "admin_fee", String.valueOf(q.fee), "total_amount", q.price + q.fee,
                "bill_count", 1, "bill_periode", period, "subscriber_id", q.customerNumber, "subscriber_name", name,
                "material_number", q.customerNumber, "power", power, "subscriber_segmentation", Json.orEmpty(Json.str(bill, "segmentation")),
                "admin_charge", q.fee, "amount", q.price, "blth_summary", period, "bill_status", "1", "outstanding_bill", "1",
                "idpel", q.customerNumber, "name", name, "blth", period, "rp_tag", String.valueOf(q.price),
                "customer_address", Json.orEmpty(Json.str(bill, "address")), "bill_repeat_count", 1,
                "no_va", q.customerNumber, "premi", q.price, "periode", period, "va_count", "1");
        d.add("bills", new JsonArray());
        return d;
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
        long total = q.price + q.fee;
        if (total > m.balance) return payment("51", "insufficient balance", null, null);
        inquiries.remove(Json.str(b, "inquiry_id"));
        emoney.debit(m, (q.typePpob.equals("mobile") && !"true".equals(q.paketData) ? "Pembelian Pulsa " : q.typePpob.equals("electricity")
                || q.typePpob.equals("ewallet") ? "Pembelian " : "Pembayaran ") + q.label, total, q.customerNumber);
        if (q.bill != null && EmoneyApi.amountOf(Json.str(q.bill, "amount")) > 0) q.bill.addProperty("paid", true);
        String trx = "PPOB" + (nextTrx++), at = now();
        JsonObject p = Json.obj("transaction_id", trx, "transaction_date", at, "order_id", Json.orEmpty(Json.str(b, "order_id")),
                "customer_number", q.customerNumber, "customer_name", q.customerName, "emoney_name", m.name,
                "farmerid", Json.orEmpty(Json.str(b, "farmerid")), "label", q.label, "operator", q.operator, "operator_code", q.operator,
                "product_id", q.productId, "type_ppob", q.typePpob, "field_paket_data", q.paketData, "image", "", "credit", 0, "debit", total,
                "response_code", "10", "transaction_status", "success", "total_amount", String.valueOf(total),
                "transaction_type", "purchase", "amount", q.price, "fee", q.fee);
        p.addProperty("account_number_destination", m.accountNumber);
        p.addProperty("account_name_destination", m.name);
        if (q.bill != null) {
            p.addProperty("period", Json.orEmpty(Json.str(q.bill, "period")));
            p.addProperty("data_subscriber_segmentation", Json.orEmpty(Json.str(q.bill, "segmentation")));
            p.addProperty("data_power", Json.orEmpty(Json.str(q.bill, "power")));
            double tariff = q.bill.has("tariff") ? q.bill.get("tariff").getAsDouble() : 0; // rupiah per kWh
            if (tariff > 0) p.addProperty("data_jml_kwh", String.format(Locale.ROOT, "%.2f", q.price / tariff));
        }
        if (q.typePpob.equals("electricity")) { // the token the meter takes
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 20; i++) token.append(random.nextInt(10));
            p.addProperty("token", token.toString().replaceAll("(.{4})(?!$)", "$1-"));
        }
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

    /**
     * A purchase's detail, under the names of the history detail model of its type (the list's row
     * names the purchase by transaction_id).
     */
    private MockResponse detail(JsonObject b) {
        for (List<JsonObject> own : purchases.values()) {
            for (JsonObject p : own) {
                if (!p.get("transaction_id").getAsString().equals(Json.str(b, "transaction_id"))) continue;
                JsonObject d = p.deepCopy();
                String price = p.get("amount").getAsString(), fee = p.get("fee").getAsString(), at = Json.str(p, "transaction_date");
                String[][] same = {{"status_trx", "success"}, {"payment_method_ppob", "mynt"}, {"payment_method", "mynt"},
                        {"created_at_ppob", at}, {"created_at", at}, {"created", at}, {"price_product", price}, {"price", price},
                        {"product_price", price}, {"amount_ppob", price}, {"fee_ppob", fee}, {"admin_fee", fee}, {"admin_charge", fee},
                        {"meter_number", Json.str(p, "customer_number")}, {"account_number", Json.str(p, "customer_number")},
                        {"customer_id", Json.str(p, "customer_number")}, {"customer_no", Json.str(p, "customer_number")},
                        {"bill_periode", Json.orEmpty(Json.str(p, "period"))}, {"account_name", Json.str(p, "customer_name")},
                        {"data_subscriber_name", Json.str(p, "customer_name")}, {"subscriber_name", Json.str(p, "customer_name")},
                        {"name", Json.str(p, "customer_name")}, {"data_name", Json.str(p, "customer_name")},
                        {"product_label", Json.str(p, "label")}, {"commit_id", Json.str(p, "transaction_id")},
                        {"serial_number", Json.orEmpty(Json.str(p, "token"))}, {"status", "success"}, {"response_code", "00"}};
                for (String[] kv : same) d.addProperty(kv[0], kv[1]);
                return json(200, d);
            }
        }
        return fail(404, "no transaction " + Json.str(b, "transaction_id"));
    }

    // ---------------------------------------------------------------- the biller's side

    /** A biller enters a product (POST products) or a customer's bill (POST bills). */
    MockResponse biller(StandInServer.Request r) {
        synchronized (emoney) {
            JsonObject b = r.body();
            String type = Json.str(b, "type_ppob");
            if (r.is("POST", "products")) {
                String id = Json.str(b, "product_id"), price = Json.orEmpty(Json.str(b, "price"));
                if (type == null || id == null || !price.matches("[0-9]+")) return fail(200, "type_ppob, product_id and price are needed");
                String nominal = Json.str(b, "nominal") == null ? price : Json.str(b, "nominal");
                JsonObject p = Json.obj("product_id", id, "field_paket_data", String.valueOf("true".equals(Json.str(b, "paket_data"))), "nominal", nominal, "enable", "1",
                        "price", price, "fee", Json.str(b, "fee") == null ? String.valueOf(FEE) : Json.str(b, "fee"),
                        "type_ppob", type, "label", Json.orEmpty(Json.str(b, "label")), "operator", Json.orEmpty(Json.str(b, "operator")),
                        "field_denom", nominal, "open_payment", "true".equals(Json.str(b, "open_payment")));
                catalogue.removeIf(x -> x.get("type_ppob").getAsString().equals(type) && x.get("product_id").getAsString().equals(id));
                catalogue.add(p);
                return json(200, Json.obj("status", true, "message", "product entered", "data", p));
            }
            if (r.is("POST", "bills")) {
                String customer = Json.str(b, "customer_number"), name = Json.str(b, "customer_name");
                if (type == null || customer == null || name == null) return fail(200, "type_ppob, customer_number and customer_name are needed");
                JsonObject bill = b.deepCopy();
                bill.addProperty("amount", String.valueOf(EmoneyApi.amountOf(Json.str(b, "amount"))));
                bill.addProperty("paid", false);
                bills.add(bill);
                return json(200, Json.obj("status", true, "message", "bill entered", "data", bill));
            }
            return fail(404, "the biller's side has no " + r.method + " " + r.path());
        }
    }

    /** The biller's products of a type (those of the operator, when it sells under that name). */
    private List<JsonObject> catalogueOf(String type, String operator) {
        List<JsonObject> all = new ArrayList<>(), own = new ArrayList<>();
        for (JsonObject p : catalogue) {
            if (!p.get("type_ppob").getAsString().equals(type)) continue;
            all.add(p);
            if (p.get("operator").getAsString().equalsIgnoreCase(String.valueOf(operator))) own.add(p);
        }
        return own.isEmpty() ? all : own;
    }

    /** The regions of a type's products (the PDAMs): code and name. */
    private MockResponse regions(String type) {
        JsonArray list = new JsonArray();
        for (JsonObject p : catalogueOf(type, null)) list.add(Json.obj("code", Json.str(p, "operator"), "name", Json.str(p, "label")));
        return json(200, list);
    }

    /** The e-wallets the biller tops up (the operators of its ewallet products). */
    private MockResponse ewallets() {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : catalogueOf("ewallet", null)) {
            String op = Json.str(p, "operator");
            if (op == null || seen.contains(op)) continue;
            seen.add(op);
            JsonArray notes = new JsonArray();
            notes.add(Json.obj("lang", "id", "message", "Isi saldo " + op));
            list.add(Json.obj("id", op, "operator", op, "notes", notes, "enabled", "1"));
        }
        return json(200, list);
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

    /** A refusal, with its inquiry data too (the presenters pass on only an answer with data; the screens read the code). */
    private static MockResponse inquiryFail(String code, String message) {
        return json(200, Json.obj("status", false, "response_code", code, "message", message,
                "data", Json.obj("status", false, "response_code", code, "message", message)));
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
