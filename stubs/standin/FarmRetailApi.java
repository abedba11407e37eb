/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the kiosk shop.
 * Sellers' products (listed by a seller through the stand-in's own side,
 * POST /standin/farmretail/products) are served by district through the retail integration paths
 * (/webapi/transaction/fc-integration/...) and each customer's cart through /farmretail/cart/...,
 * in the shapes KioskCategoryRetailResponse, KioskProductRetailResponse, ResponseCentralResult,
 * BuyItemCartProductCountResponse, BuyItemPagingBaseResponse and BuyItemCartResponse read.
 * It keeps the customers' addresses and their orders as well (/farmretail/address/..., /order/...,
 * /list-order/customer, in the shapes BuyItemAddressResponse and BuyItemTransactionResponse read):
 * the checkout turns a seller's cart lines into an order that waits for the seller (whose side is
 * the stand-in's own POST /standin/farmretail/orders/<OrderID> {OrderStatus, DeliveryFeeAmount});
 * a confirmed order is paid with the customer's e-money wallet and PIN (EmoneyApi.pay) at the
 * service charge PaymentApi computes, and the paid order is processed. An order paid through a
 * bank's virtual account waits for the bank (the stand-in's own POST /standin/farmretail/va-payments
 * {VirtualAccount, amount}); order/check-payment answers its payment's state (BuyIteCheckPaymentResponse)
 * and order/success-payment processes it once paid. A product's category is the retail server's
 * (CATEGORIES, the ids KioskUtil names) that the seller named. The sellers of a district (getkiosbydistrict,
 * detailkios, getproduct and categoryproductbykios by the seller's Email) are those who list products there. The address form's lists are the
 * reference places (/ref/country, province, district, subdistrict, village: FarmCloudApi.PLACES).
 * The orders a customer paid or is paying are the customer's purchases on the expense list
 * (/webapi/transaction/fc-integration/getfarmertransaction, as TransactionNewExpenseResponse reads them),
 * each with its detail (the farm-cloud's financial-calendar/detail-expense-sales) and its payment's steps
 * as the order went through them (/farmretail/sales/history-payment); one whose payment waits, the customer
 * cancels (/farmretail/sales/cancel): it stays listed, cancelled, and out of the total.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

public class FarmRetailApi {

    private final Map<String, JsonObject> products = new LinkedHashMap<>();      // by ProductID
    private final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();   // by customer EntityID
    private final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>(); // by customer EntityID
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();     // by OrderID
    private final Map<String, JsonArray> paymentSteps = new LinkedHashMap<>(); // by OrderID: waiting, then paid, as the order went
    /** The retail server's product categories: {ProductCategoryID, name, name in Indonesian}. */
    private static final String[][] CATEGORIES = {{"1", "Fertilizer", "Pupuk"}, {"2", "Pesticide", "Pestisida"}, {"3", "Seeds", "Benih"},
            {"4", "Farm tools", "Alat pertanian"}, {"5", "Limestone", "Kapur"}, {"6", "Other products", "Produk lainnya"},
            {"11", "Seedling", "Bibit"}, {"18", "Herbicide", "Herbisida"}};
    private int nextProduct = 1, nextCart = 1, nextAddress = 1, nextOrder = 1;
    private final EmoneyApi emoney;
    private final PaymentApi payment;

    FarmRetailApi(EmoneyApi emoney, PaymentApi payment) {
        this.emoney = emoney;
        this.payment = payment;
    }

    /** A seller lists a product: Name, SalePrice, Stock, DistrictID, ProductCategoryID/Name, PersonName... */
    synchronized MockResponse addProduct(JsonObject b) {
        String name = Json.str(b, "Name"), district = Json.str(b, "DistrictID"), price = Json.str(b, "SalePrice");
        if (name == null || district == null || price == null) {
            return json(400, Json.obj("success", false, "message", "Name, DistrictID and SalePrice are needed"));
        }
        String[] category = null; // the category the seller named (or gave the id of)
        for (String[] c : CATEGORIES) {
            if (c[1].equalsIgnoreCase(Json.str(b, "ProductCategoryName")) || c[2].equalsIgnoreCase(Json.str(b, "ProductCategoryName"))) category = c;
            if (category == null && c[0].equals(Json.str(b, "ProductCategoryID"))) category = c;
        }
        if (category == null) return json(400, Json.obj("success", false, "message", "no product category " + Json.str(b, "ProductCategoryName")));
        String id = String.valueOf(nextProduct++);
        JsonObject p = b.deepCopy();
        p.addProperty("ProductCategoryID", category[0]);
        p.addProperty("ProductCategoryName", category[1]);
        p.addProperty("ProductCategoryNameIn", category[2]);
        p.addProperty("ProductID", id);
        p.addProperty("ProductUid", "PU-" + id);
        p.addProperty("ProductEntityID", Json.orEmpty(Json.str(b, "ProductEntityID", "CreatedBy")));
        p.addProperty("CreatedBy", Json.orEmpty(Json.str(b, "CreatedBy", "ProductEntityID")));
        p.addProperty("IsProduct", "1");
        p.addProperty("IsReceiveOrder", true);
        p.addProperty("Discount", Json.orEmpty(Json.str(b, "Discount")).isEmpty() ? "0" : Json.str(b, "Discount"));
        products.put(id, p);
        return json(201, Json.obj("success", true, "message", "listed", "data", p.deepCopy()));
    }

    /** /webapi/... : the retail integration's product paths. */
    synchronized MockResponse handleRetail(StandInServer.Request r) {
        String p = r.path().replaceFirst("^transaction/fc-integration/", "");
        String district = r.query("DistrictID");
        if (r.method.equals("GET") && p.equals("getkiosbydistrict")) {
            // the sellers who list products in the district
            Map<String, JsonObject> sellers = new LinkedHashMap<>();
            String name = Json.orEmpty(r.query("Name")).toLowerCase(Locale.ROOT);
            for (JsonObject x : inDistrict(district)) {
                JsonObject k = seller(x);
                if (Json.orEmpty(Json.str(k, "PersonName")).toLowerCase(Locale.ROOT).contains(name)) sellers.putIfAbsent(Json.str(k, "Email"), k);
            }
            return json(200, Json.obj("success", true, "message", "", "data", page(new ArrayList<>(sellers.values()), r, "total_data")));
        }
        if (r.method.equals("GET") && p.equals("detailkios")) {
            List<JsonObject> listed = bySeller(r.query("Email"));
            if (listed.isEmpty()) return json(404, Json.obj("success", false, "message", "no seller " + r.query("Email")));
            return json(200, Json.obj("success", true, "message", "", "data", seller(listed.get(0))));
        }
        if (r.method.equals("GET") && p.equals("getproduct")) {
            List<JsonObject> found = new ArrayList<>();
            String name = r.query("Name"), category = r.query("Category");
            for (JsonObject x : bySeller(r.query("Email"))) {
                if (name != null && !name.isEmpty() && !x.get("Name").getAsString().toLowerCase().contains(name.toLowerCase())) continue;
                if (category != null && !category.isEmpty() && !category.equals("0") && !category.equals(Json.str(x, "ProductCategoryID"))) continue;
                found.add(x);
            }
            return json(200, Json.obj("success", true, "message", "", "data", page(found, r, "total_data")));
        }
        if (r.method.equals("GET") && (p.equals("getservicebykios") || p.equals("categoryservicebykios"))) {
            // sellers list products only: no services
            return json(200, Json.obj("success", true, "message", "", "data", p.equals("getservicebykios") ? page(new ArrayList<>(), r, "total_data") : new JsonArray()));
        }
        if (r.method.equals("GET") && (p.equals("categoryproductbydistrict") || p.equals("categoryproductbykios"))) {
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject x : p.equals("categoryproductbykios") ? bySeller(r.query("Email")) : inDistrict(district)) {
                String id = Json.orEmpty(Json.str(x, "ProductCategoryID"));
                JsonObject c = categories.computeIfAbsent(id, k -> Json.obj("ProductCategoryID", k,
                        "ProductCategoryName", Json.orEmpty(Json.str(x, "ProductCategoryName")),
                        "ProductCategoryNameIn", Json.orEmpty(Json.str(x, "ProductCategoryNameIn", "ProductCategoryName")),
                        "Icon", "", "Count", "0"));
                c.addProperty("Count", String.valueOf(Integer.parseInt(c.get("Count").getAsString()) + 1));
            }
            JsonArray list = new JsonArray();
            categories.values().forEach(list::add);
            return json(200, Json.obj("success", true, "message", "", "data", list));
        }
        if (r.method.equals("GET") && p.equals("productbydistrict")) {
            List<JsonObject> found = new ArrayList<>();
            String name = r.query("Name"), category = r.query("Category"); // category "0": all
            for (JsonObject x : inDistrict(district)) {
                if (name != null && !name.isEmpty() && !x.get("Name").getAsString().toLowerCase().contains(name.toLowerCase())) continue;
                if (category != null && !category.isEmpty() && !category.equals("0") && !category.equals(Json.str(x, "ProductCategoryID"))) continue;
                found.add(x);
            }
            return json(200, Json.obj("success", true, "message", "", "data", page(found, r, "total")));
        }
        if (r.method.equals("GET") && p.equals("getproductdetail")) {
            JsonObject x = products.get(r.query("ProductID"));
            if (x == null) return json(404, Json.obj("success", false, "message", "no product " + r.query("ProductID")));
            return json(200, Json.obj("success", true, "message", "", "data", x.deepCopy()));
        }
        return json(404, Json.obj("success", false, "message", "not served by the stand-in: " + r.method + " /webapi/" + r.path()));
    }

    /**
     * The retail integration's getfarmertransaction: the orders customer entity (null: none) paid, is paying
     * or cancelled unpaid, newest first, ordered between startDate and endDate (yyyy-MM-dd), rowPerpage from
     * currentPage, with the total of those not cancelled.
     */
    synchronized MockResponse farmerTransactions(StandInServer.Request r, String entity) {
        String from = Json.orEmpty(r.query("startDate")), to = Json.orEmpty(r.query("endDate")) + "\uffff";
        List<JsonObject> found = new ArrayList<>();
        long total = 0;
        for (JsonObject o : orders.values()) {
            String day = Json.orEmpty(Json.str(o, "OrderDate"));
            if (!purchaseOf(o, entity) || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
            if (!o.get("OrderStatus").getAsString().startsWith("CANCELED")) total += Long.parseLong(o.get("Payment").getAsString());
            found.add(0, expense(o));
        }
        JsonObject page = page(found, r, "total");
        page.addProperty("total_transaction", String.valueOf(total));
        return json(200, Json.obj("success", true, "message", "", "data", page));
    }

    /**
     * The farm-cloud's financial-calendar/detail-expense-sales: the one of the orders customer entity (null: none) paid
     * or is paying whose code is TrxNumber, as getfarmertransaction lists it, with the seller's place and its payment.
     */
    synchronized MockResponse expenseDetail(StandInServer.Request r, String entity) {
        for (JsonObject o : orders.values()) {
            if (!o.get("OrderCode").getAsString().equals(r.query("TrxNumber")) || !purchaseOf(o, entity)) continue;
            JsonObject e = expense(o);
            e.addProperty("DistrictName", Json.orEmpty(Json.str(o, "SellerDistrict")));
            e.addProperty("AccountName", Json.orEmpty(Json.str(o, "SellerOrganizationName")));
            e.add("paymentDetail", paymentStatusOf(o));
            return json(200, Json.obj("success", true, "message", "", "data", e));
        }
        return json(200, Json.obj("success", false, "message", "no purchase " + r.query("TrxNumber")));
    }

    /** Whether customer entity paid or is paying the order (a payment method was chosen). */
    private static boolean purchaseOf(JsonObject o, String entity) {
        return o.get("CustomerID").getAsString().equals(entity) && !"0".equals(Json.str(o, "PaymentMethodID"));
    }

    /** An order the customer paid or is paying, as TransactionNewExpenseResponse reads it. */
    private static JsonObject expense(JsonObject o) {
        JsonArray detail = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("Product")) {
            JsonObject line = e.getAsJsonObject();
            detail.add(Json.obj("SaleDetailID", line.get("OrderDetailID"), "ProductUid", line.get("ProductUid"), "Name", line.get("Name"),
                    "Qty", line.get("Quantity"), "Price", line.get("Price"), "Discount", line.get("Discount"), "Total", line.get("Total"),
                    "TransactionCode", o.get("OrderCode")));
        }
        long due = Long.parseLong(o.get("PriceTotal").getAsString());
        return Json.obj("TransactionID", o.get("OrderID"), "TransactionCode", o.get("OrderCode"), "TransactionDate", Json.orEmpty(Json.str(o, "OrderDate")),
                "TransactionType", "expense", "KiosName", o.get("SellerOrganizationName"), "EntityID", o.get("SellerID"),
                "Price", String.valueOf(due), "PriceTotal", String.valueOf(due), "Qty", o.get("Qty"), "Discount", "0",
                "ServiceFee", o.get("ServiceFee"),
                "DeliveryTypeId", o.get("DeliveryTypeId"), "DeliveryFeeAmount", o.get("DeliveryFeeAmount"), "IsDeliveryFeeCovered", o.get("IsDeliveryFeeCovered"),
                "PaymentMethodID", o.get("PaymentMethodID"), "PaymentMethodNameIn", o.get("PaymentMethodName"), "Payment", o.get("Payment"),
                "StatusPayment", paymentStatus(o), "StatusCode", o.get("OrderStatus"), "ExpiredDate", Json.orEmpty(Json.str(o, "ExpiredDate")), "Detail", detail);
    }

    /**
     * The payment service's check-payment-bulky-status (/api/payment/...): the payments of the orders whose codes
     * the body names (a JSON list of codes, or {transactionCode}), as PaymentCheckPaymentStatusResponse reads them.
     */
    synchronized MockResponse paymentStatuses(StandInServer.Request r) {
        JsonElement asked = JsonParser.parseString(r.raw.getBody().clone().readUtf8());
        if (asked.isJsonPrimitive()) asked = JsonParser.parseString(asked.getAsString()); // a JSON text sent as a string
        List<String> codes = new ArrayList<>();
        if (asked.isJsonArray()) asked.getAsJsonArray().forEach(e -> codes.add(e.getAsString()));
        else if (asked.isJsonObject()) codes.add(Json.orEmpty(Json.str(asked.getAsJsonObject(), "transactionCode")));
        JsonArray data = new JsonArray();
        for (JsonObject o : orders.values()) {
            if (codes.contains(o.get("OrderCode").getAsString())) data.add(paymentStatusOf(o));
        }
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }

    /** /farmretail/... : the customer's cart. */
    synchronized MockResponse handleFarmRetail(StandInServer.Request r) {
        String p = r.path();
        if (r.is("GET", "cart/total-product")) {
            int n = 0;
            for (JsonObject line : cart(r.query("EntityID"))) n += Integer.parseInt(line.get("Quantity").getAsString());
            return json(200, Json.obj("success", true, "message", "", "data", Json.obj("TotalProductCart", String.valueOf(n))));
        }
        if (r.is("POST", "cart/add")) {
            JsonObject b = r.body();
            String entity = Json.str(b, "EntityID"), id = Json.str(b, "ProductID");
            JsonObject product = id == null ? null : products.get(id);
            if (entity == null || product == null) {
                return json(200, Json.obj("success", false, "message", "EntityID and a listed ProductID are needed"));
            }
            int qty = Integer.parseInt(Json.str(b, "Quantity") == null ? "1" : Json.str(b, "Quantity"));
            JsonObject line = null;
            for (JsonObject l : cart(entity)) if (l.get("ProductID").getAsString().equals(id)) line = l;
            if (line == null) {
                line = Json.obj("CartID", String.valueOf(nextCart++), "ProductID", id, "ProductUid", product.get("ProductUid"),
                        "Name", product.get("Name"), "Stock", Json.orEmpty(Json.str(product, "Stock")),
                        "Discount", product.get("Discount"), "SalePrice", product.get("SalePrice"), "Quantity", "0",
                        "Remarks", "", "Image", "", "IsDirectPurchase", false, "IsSelected", true, "IsDeleted", false,
                        "ProductEntityID", product.get("ProductEntityID"));
                cart(entity).add(line);
            }
            line.addProperty("Quantity", String.valueOf(Integer.parseInt(line.get("Quantity").getAsString()) + qty));
            return json(200, Json.obj("success", true, "message", "Added to cart", "data", Json.arr(line.deepCopy())));
        }
        if (r.is("GET", "cart/get")) {
            // one group a seller, the shape of BuyItemCartResponse
            Map<String, JsonObject> bySeller = new LinkedHashMap<>();
            for (JsonObject line : cart(r.query("EntityID"))) {
                JsonObject product = products.get(line.get("ProductID").getAsString());
                String seller = line.get("ProductEntityID").getAsString();
                JsonObject group = bySeller.computeIfAbsent(seller, k -> Json.obj("ProductEntityID", k,
                        "OrganizationName", Json.orEmpty(Json.str(product, "PersonName", "SellerName")),
                        "DistrictName", Json.orEmpty(Json.str(product, "DistrictName")), "DeliveryTypeId", "0",
                        "IsReceiveOrder", true, "CartProduct", new JsonArray()));
                group.getAsJsonArray("CartProduct").add(line.deepCopy());
            }
            return json(200, Json.obj("success", true, "message", "", "data", page(new ArrayList<>(bySeller.values()), r, "total_data")));
        }
        if (r.is("PUT", "cart/update")) {
            // the cart tab's quantities, selections and removals
            JsonObject b = r.body();
            if (Json.str(b, "EntityID") == null || !b.has("Cart")) return json(200, Json.obj("success", false, "message", "EntityID and Cart are needed"));
            for (com.google.gson.JsonElement e : b.getAsJsonArray("Cart")) {
                JsonObject in = e.getAsJsonObject();
                for (JsonObject line : cart(Json.str(b, "EntityID"))) {
                    if (!line.get("CartID").getAsString().equals(Json.str(in, "CartID"))) continue;
                    if (Json.str(in, "Quantity") != null) line.addProperty("Quantity", Json.str(in, "Quantity"));
                    line.addProperty("IsSelected", in.has("IsSelected") && in.get("IsSelected").getAsBoolean());
                    line.addProperty("Remarks", Json.orEmpty(Json.str(in, "Remarks")));
                    line.addProperty("IsDeleted", in.has("IsDeleted") && in.get("IsDeleted").getAsBoolean());
                }
            }
            cart(Json.str(b, "EntityID")).removeIf(line -> line.get("IsDeleted").getAsBoolean());
            return json(200, Json.obj("success", true, "message", "Cart updated"));
        }
        if (r.is("GET", "address/list")) {
            List<JsonObject> mine = addresses.getOrDefault(Json.orEmpty(r.query("EntityID")), new ArrayList<>());
            return json(200, Json.obj("success", true, "message", "", "data", page(mine, r, "total_data")));
        }
        if (r.is("GET", "address/detail-address")) {
            for (List<JsonObject> mine : addresses.values()) {
                for (JsonObject a : mine) {
                    if (a.get("AddressID").getAsString().equals(r.query("AddressID"))) return json(200, Json.obj("success", true, "message", "", "data", a.deepCopy()));
                }
            }
            return json(200, Json.obj("success", false, "message", "no address " + r.query("AddressID")));
        }
        if (r.is("GET", "order/check-payment")) {
            // the order's payment, by its id or code (the push names the order's id)
            for (JsonObject o : orders.values()) {
                if (o.get("OrderID").getAsString().equals(r.query("OrderCode")) || o.get("OrderCode").getAsString().equals(r.query("OrderCode"))) {
                    return json(200, Json.obj("success", true, "message", "", "data", Json.obj("OrderID", o.get("OrderID"), "Payment", paymentOf(o))));
                }
            }
            return json(200, Json.obj("success", false, "message", "no order " + r.query("OrderCode")));
        }
        if (r.is("POST", "order/success-payment")) {
            // the app reports a payment the bank made: the order is processed once its payment is in
            JsonObject o = orders.get(Json.orEmpty(Json.str(r.body(), "OrderID")));
            if (o == null) return json(200, Json.obj("success", false, "message", "no order " + Json.str(r.body(), "OrderID")));
            if (!"PAID".equals(o.get("PaymentStatus").getAsString())) return json(200, Json.obj("success", false, "message", "the order's payment is not in"));
            if ("WAITING_PAYMENT".equals(o.get("OrderStatus").getAsString())) o.addProperty("OrderStatus", "PROCESS");
            return json(200, Json.obj("success", true, "message", "Payment success"));
        }
        if (r.is("POST", "address/add-address")) {
            JsonObject a = r.body().deepCopy();
            String entity = Json.str(a, "EntityID");
            if (entity == null) return json(200, Json.obj("success", false, "message", "EntityID is needed"));
            a.addProperty("AddressID", String.valueOf(nextAddress++));
            List<JsonObject> list = addresses.computeIfAbsent(entity, k -> new ArrayList<>());
            boolean main = list.isEmpty() || (a.has("MainAddress") && a.get("MainAddress").getAsBoolean());
            if (main) list.forEach(x -> x.addProperty("MainAddress", false));
            a.addProperty("MainAddress", main);
            list.add(a);
            return json(200, Json.obj("success", true, "message", "Address saved"));
        }
        if (r.is("GET", "address/get")) {
            for (JsonObject a : addresses.getOrDefault(Json.orEmpty(r.query("EntityID")), new ArrayList<>())) {
                if (a.get("MainAddress").getAsBoolean()) return json(200, Json.obj("success", true, "message", "", "data", a.deepCopy()));
            }
            return json(200, Json.obj("success", false, "message", "no main address"));
        }
        if (r.is("POST", "order/add")) {
            return addOrders(r.body());
        }
        if (r.is("GET", "list-order/customer")) {
            List<JsonObject> found = new ArrayList<>();
            String status = r.query("Status");
            for (JsonObject o : orders.values()) {
                if (!o.get("CustomerID").getAsString().equals(r.query("EntityID"))) continue;
                if (status != null && !status.isEmpty() && !status.equals(o.get("OrderStatus").getAsString())) continue;
                found.add(0, o); // newest first
            }
            return json(200, Json.obj("success", true, "message", "", "data", page(found, r, "total_data")));
        }
        if (r.is("GET", "order/detail")) {
            JsonObject o = orders.get(Json.orEmpty(r.query("OrderID")));
            if (o == null) return json(200, Json.obj("success", false, "message", "no order " + r.query("OrderID")));
            return json(200, Json.obj("success", true, "message", "", "data", o.deepCopy()));
        }
        if (r.is("GET", "order/payment-option")) {
            return json(200, Json.obj("success", true, "message", "", "data", payment.options(r.query("SellerAlredexPhoneNumber"))));
        }
        if (r.is("POST", "order/submit-payment")) {
            return pay(r.body());
        }
        if (r.is("GET", "sales/history-payment")) { // the payment's steps (the expense detail's status tracking)
            return json(200, Json.obj("success", true, "message", "", "results", paymentSteps.getOrDefault(Json.orEmpty(r.query("TransactionID")), new JsonArray()).deepCopy()));
        }
        return json(404, Json.obj("success", false, "message", "not served by the stand-in: " + r.method + " /farmretail/" + p));
    }

    /**
     * The customer (entity, null: none signed in) cancels a purchase whose payment waits ({transactionCode}): the
     * order and its payment are CANCELED_FROM_CUSTOMER, a step of its payment, and its virtual account takes no payment.
     */
    synchronized MockResponse cancel(StandInServer.Request r, String entity) {
        String code = Json.orEmpty(Json.str(r.body(), "transactionCode"));
        for (JsonObject o : orders.values()) {
            if (!o.get("OrderCode").getAsString().equals(code) || !purchaseOf(o, entity)) continue;
            if (!"WAITING_PAYMENT".equals(o.get("OrderStatus").getAsString()) || !"UNPAID".equals(o.get("PaymentStatus").getAsString())) {
                return json(200, Json.obj("success", false, "message", "the order is " + o.get("OrderStatus").getAsString() + ", its payment " + o.get("PaymentStatus").getAsString()));
            }
            o.addProperty("OrderStatus", "CANCELED_FROM_CUSTOMER");
            o.addProperty("PaymentStatus", "CANCELED_FROM_CUSTOMER");
            step(o, "CANCELED_FROM_CUSTOMER");
            return json(200, Json.obj("success", true, "message", "Order canceled", "data", o.deepCopy()));
        }
        return json(200, Json.obj("success", false, "message", "no purchase " + code));
    }

    /** The checkout: one order a seller's group, from the customer's cart lines, waiting for the seller. */
    private MockResponse addOrders(JsonObject b) {
        String entity = Json.str(b, "EntityID");
        if (entity == null || !b.has("Order")) return json(200, Json.obj("success", false, "message", "EntityID and Order are needed"));
        List<JsonObject> made = new ArrayList<>();
        for (com.google.gson.JsonElement e : b.getAsJsonArray("Order")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject address = null;
            for (JsonObject a : addresses.getOrDefault(entity, new ArrayList<>())) {
                if (a.get("AddressID").getAsString().equals(Json.str(in, "AddressID"))) address = a;
            }
            if (address == null) return json(200, Json.obj("success", false, "message", "no address " + Json.str(in, "AddressID")));
            String id = String.valueOf(nextOrder++);
            JsonArray lines = new JsonArray();
            long total = 0;
            int qty = 0;
            JsonObject seller = null;
            for (com.google.gson.JsonElement pe : in.getAsJsonArray("Product")) {
                JsonObject line = pe.getAsJsonObject();
                JsonObject product = products.get(Json.orEmpty(Json.str(line, "ProductID")));
                if (product == null) return json(200, Json.obj("success", false, "message", "no product " + Json.str(line, "ProductID")));
                seller = product;
                int q = Integer.parseInt(Json.str(line, "Quantity"));
                long price = Long.parseLong(product.get("SalePrice").getAsString());
                total += price * q;
                qty += q;
                lines.add(Json.obj("OrderDetailID", id + "-" + (lines.size() + 1), "OrderID", id, "ProductID", product.get("ProductID"),
                        "ProductUid", product.get("ProductUid"), "Name", product.get("Name"), "Quantity", String.valueOf(q),
                        "Price", String.valueOf(price), "PriceProduct", String.valueOf(price), "PriceAfterDiscountProduct", String.valueOf(price),
                        "Discount", product.get("Discount"), "Total", String.valueOf(price * q), "Image", ""));
                cart(entity).removeIf(c -> c.get("CartID").getAsString().equals(Json.str(line, "CartID")));
            }
            JsonObject o = Json.obj("OrderID", id, "OrderCode", String.format("FR-%06d", Integer.parseInt(id)), "OrderDate", Json.orEmpty(Json.str(in, "OrderDate")),
                    "OrderStatus", "NEED_CONFIRM", "PaymentMethodID", "0", "PaymentMethodName", "", "PaymentStatus", "UNPAID",
                    "CustomerID", entity, "DeliveryTypeId", Json.orEmpty(Json.str(in, "DeliveryTypeId")),
                    "DeliveryFeeAmount", Json.orEmpty(Json.str(in, "DeliveryFeeAmount")), "IsDeliveryFeeCovered", "BUYER",
                    "ServiceFee", "0", "Price", String.valueOf(total), "PriceTotal", String.valueOf(total), "Qty", String.valueOf(qty),
                    "Product", lines, "SellerID", seller.get("ProductEntityID"),
                    "SellerOrganizationName", Json.orEmpty(Json.str(seller, "PersonName")), "SellerPersonName", Json.orEmpty(Json.str(seller, "PersonName")),
                    "SellerDistrict", Json.orEmpty(Json.str(seller, "DistrictName")),
                    "SellerAlredexPhoneNumber", Json.orEmpty(Json.str(seller, "SellerAlredexPhoneNumber")),
                    "CustomerStreet", Json.orEmpty(Json.str(address, "Street")), "CustomerDistrict", Json.orEmpty(Json.str(address, "DistrictName")),
                    "CustomerProvince", Json.orEmpty(Json.str(address, "ProvinceName")), "CustomerPersonName", Json.orEmpty(Json.str(address, "PICName")));
            orders.put(id, o);
            made.add(o);
        }
        JsonArray data = new JsonArray();
        made.forEach(o -> data.add(o.deepCopy()));
        return json(200, Json.obj("success", true, "message", "Order created", "data", data));
    }

    /** The seller's side: confirms (OrderStatus WAITING_PAYMENT, with its DeliveryFeeAmount) or cancels an order. */
    synchronized MockResponse sellerUpdates(String orderId, JsonObject b) {
        JsonObject o = orders.get(orderId);
        if (o == null) return json(404, Json.obj("success", false, "message", "no order " + orderId));
        String status = Json.str(b, "OrderStatus");
        if (!"NEED_CONFIRM".equals(o.get("OrderStatus").getAsString()) || !("WAITING_PAYMENT".equals(status) || "CANCELED".equals(status))) {
            return json(200, Json.obj("success", false, "message", "an order " + o.get("OrderStatus").getAsString() + " can't become " + status));
        }
        o.addProperty("OrderStatus", status);
        if (Json.str(b, "DeliveryFeeAmount") != null) o.addProperty("DeliveryFeeAmount", Json.str(b, "DeliveryFeeAmount"));
        if ("WAITING_PAYMENT".equals(status)) step(o, "Waiting Payment");
        return json(200, Json.obj("success", true, "message", "", "data", o.deepCopy()));
    }

    /** The customer pays a confirmed order: from the e-money wallet (token and PIN) into the seller's. */
    private MockResponse pay(JsonObject b) {
        JsonObject o = orders.get(Json.orEmpty(Json.str(b, "OrderID")));
        if (o == null) return json(200, Json.obj("success", false, "message", "no order " + Json.str(b, "OrderID")));
        if (!"WAITING_PAYMENT".equals(o.get("OrderStatus").getAsString())) {
            return json(200, Json.obj("success", false, "message", "the order is " + o.get("OrderStatus").getAsString()));
        }
        String method = Json.orEmpty(Json.str(b, "PaymentMethodID"));
        long due = (long) Double.parseDouble(o.get("PriceTotal").getAsString()) + (long) Double.parseDouble(o.get("DeliveryFeeAmount").getAsString().isEmpty() ? "0" : o.get("DeliveryFeeAmount").getAsString());
        JsonObject charge = payment.charge(method, due);
        if (charge == null) return json(200, Json.obj("success", false, "message", "no payment method " + method));
        if (!PaymentApi.EWALLET.equals(method)) {
            // a bank's virtual account, which the bank pays into before it expires
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.HOUR_OF_DAY, 24);
            charged(o, method, charge);
            o.addProperty("VirtualAccount", String.format("8808%08d", Integer.parseInt(o.get("OrderID").getAsString())));
            o.addProperty("ExpiredDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(expiry.getTime()));
            return json(200, Json.obj("success", true, "message", "Waiting for the payment"));
        }
        EmoneyApi.Member member = emoney.bySessionToken(Json.str(b, "EmoneyToken"));
        if (member == null) return json(200, Json.obj("success", false, "message", "invalid or expired e-money token"));
        String refused = emoney.pay(member, Json.str(b, "PIN"), charge.get("TotalPaidWithServiceCharge").getAsLong(), due,
                o.get("SellerAlredexPhoneNumber").getAsString(), "Order " + o.get("OrderCode").getAsString());
        if (refused != null) return json(200, Json.obj("success", false, "message", refused));
        o.addProperty("OrderStatus", "PROCESS");
        o.addProperty("PaymentStatus", "PAID");
        step(o, "Paid");
        charged(o, method, charge);
        return json(200, Json.obj("success", true, "message", "Payment success"));
    }

    /** The order records the payment method chosen and what its charge takes: the total paid and the service fee in it. */
    private static void charged(JsonObject o, String method, JsonObject charge) {
        o.addProperty("PaymentMethodID", method);
        o.addProperty("PaymentMethodName", charge.get("PaymentMethodName").getAsString());
        o.addProperty("Payment", String.valueOf(charge.get("TotalPaidWithServiceCharge").getAsLong()));
        o.addProperty("ServiceFee", String.valueOf(charge.get("TotalServiceCharge").getAsLong()));
    }

    /** The bank pays into an order's virtual account (the stand-in's own side): {VirtualAccount, amount}. */
    synchronized MockResponse bankPays(JsonObject b) {
        for (JsonObject o : orders.values()) {
            if (!Json.orEmpty(Json.str(b, "VirtualAccount")).equals(Json.str(o, "VirtualAccount")) || !"UNPAID".equals(o.get("PaymentStatus").getAsString())) continue;
            if (Long.parseLong(o.get("Payment").getAsString()) != (long) Double.parseDouble(Json.orEmpty(Json.str(b, "amount")).isEmpty() ? "0" : Json.str(b, "amount"))) return json(200, Json.obj("success", false, "message", "the amount due is " + o.get("Payment").getAsString()));
            o.addProperty("PaymentStatus", "PAID");
            step(o, "Paid");
            return json(200, Json.obj("success", true, "message", "paid", "data", o.deepCopy()));
        }
        return json(404, Json.obj("success", false, "message", "no unpaid virtual account " + Json.str(b, "VirtualAccount")));
    }

    /** The order's payment reached a step now (TransactionNewExpenseStatusTrackingResponse's keys). */
    private void step(JsonObject o, String status) {
        paymentSteps.computeIfAbsent(o.get("OrderID").getAsString(), k -> new JsonArray()).add(Json.obj("DateCreated",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Calendar.getInstance().getTime()), "StatusPayment", status, "TransactionID", o.get("OrderID")));
    }

    /** The order's payment's status as the app names it: paid, waiting, or the order's cancel. */
    private static String paymentStatus(JsonObject o) {
        String status = o.get("PaymentStatus").getAsString();
        return "PAID".equals(status) ? "Paid" : "UNPAID".equals(status) ? "Waiting Payment" : status;
    }

    /** The order's payment as BuyIteCheckPaymentResponse.Payment reads it. */
    private static JsonObject paymentOf(JsonObject o) {
        String status = Json.str(o, "PaymentMethodName") == null ? "" : paymentStatus(o);
        return Json.obj("PaymentMethodID", o.get("PaymentMethodID"), "PaymentMethodName", o.get("PaymentMethodName"), "PaymentStatus", status,
                "VirtualAccount", Json.orEmpty(Json.str(o, "VirtualAccount")), "Destination", Json.orEmpty(Json.str(o, "SellerOrganizationName")),
                "ExpiredDate", Json.orEmpty(Json.str(o, "ExpiredDate")), "TotalPaidPaymentWithServiceCharge", Json.orEmpty(Json.str(o, "Payment")),
                "TransactionCode", o.get("OrderCode"), "uid", o.get("OrderCode"));
    }

    /** The order's payment as PaymentCheckPaymentStatusResponse reads it: with its status's name and its one payment into the seller's account. */
    private static JsonObject paymentStatusOf(JsonObject o) {
        JsonObject payment = paymentOf(o);
        payment.add("PaymentStatusName", payment.get("PaymentStatus"));
        payment.add("PaymentDetail", Json.arr(Json.obj("AccountNumber", payment.get("VirtualAccount"), "AccountName", payment.get("Destination"),
                "TotalPaid", payment.get("TotalPaidPaymentWithServiceCharge"), "PaymentStatusName", payment.get("PaymentStatus"), "TransNumber", o.get("OrderCode"))));
        return payment;
    }

    /** The reference places the address form chooses from (/ref/...), below the parent its query names. */
    MockResponse places(StandInServer.Request r) {
        String[][] levels = {{"country", null}, {"province", "CountryID"}, {"district", "ProvinceID"}, {"subdistrict", "DistrictID"}, {"village", "SubDistrictID"}};
        for (String[] l : levels) {
            if (r.is("GET", l[0])) return FarmCloudApi.places(l[1] == null ? null : r.query(l[1]), l[0]);
        }
        return json(404, Json.obj("success", false, "message", "not served by the stand-in: " + r.method + " /ref/" + r.path()));
    }

    /** The seller who listed the product (GarsaNiaRetailResponse's keys), known by Email (or the entity that listed it). */
    private static JsonObject seller(JsonObject x) {
        String entity = Json.orEmpty(Json.str(x, "CreatedBy")), name = Json.orEmpty(Json.str(x, "PersonName"));
        return Json.obj("TraderID", entity, "EntityID", entity, "Username", entity, "PersonName", name, "OrganizationName", name,
                "Email", Json.orEmpty(Json.str(x, "Email", "CreatedBy")), "PhoneNumber", Json.orEmpty(Json.str(x, "PhoneNumber", "SellerAlredexPhoneNumber")),
                "Address", Json.orEmpty(Json.str(x, "Address")), "DistrictID", Json.str(x, "DistrictID"), "DistrictName", Json.orEmpty(Json.str(x, "DistrictName")),
                "IsReceiveOrder", true);
    }

    private List<JsonObject> bySeller(String email) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : products.values()) if (Json.orEmpty(Json.str(x, "Email", "CreatedBy")).equals(email)) list.add(x);
        return list;
    }

    private List<JsonObject> inDistrict(String district) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : products.values()) if (x.get("DistrictID").getAsString().equals(district)) list.add(x);
        return list;
    }

    private List<JsonObject> cart(String entity) {
        return carts.computeIfAbsent(entity == null ? "" : entity, k -> new ArrayList<>());
    }

    /** The page (rowPerpage, currentPage from 1; rowPerpage 0 for all) of items, with the paging keys the app's models read. */
    private static JsonObject page(List<JsonObject> items, StandInServer.Request r, String totalKey) {
        int size = parse(r.query("rowPerpage"), 10), current = parse(r.query("currentPage"), 1);
        if (size <= 0) { // no paging: all on one page
            size = Math.max(1, items.size());
            current = 1;
        }
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < items.size() && i < current * size; i++) data.add(items.get(i).deepCopy());
        return Json.obj("current_page", String.valueOf(current), "per_page", String.valueOf(size), totalKey,
                String.valueOf(items.size()), "total_page", String.valueOf(Math.max(1, (items.size() + size - 1) / size)), "data", data);
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
