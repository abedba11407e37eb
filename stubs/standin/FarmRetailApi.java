/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the kiosk shop
 * (host screens A, job 21). Sellers' products (listed by a seller through the stand-in's own side,
 * POST /standin/farmretail/products) are served by district through the retail integration paths
 * (/webapi/transaction/fc-integration/...) and each customer's cart through /farmretail/cart/...,
 * in the shapes KioskCategoryRetailResponse, KioskProductRetailResponse, ResponseCentralResult,
 * BuyItemCartProductCountResponse, BuyItemPagingBaseResponse and BuyItemCartResponse read.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

public class FarmRetailApi {

    private final Map<String, JsonObject> products = new LinkedHashMap<>();      // by ProductID
    private final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();   // by customer EntityID
    private int nextProduct = 1, nextCart = 1;

    /** A seller lists a product: Name, SalePrice, Stock, DistrictID, ProductCategoryID/Name, PersonName... */
    synchronized MockResponse addProduct(JsonObject b) {
        String name = Json.str(b, "Name"), district = Json.str(b, "DistrictID"), price = Json.str(b, "SalePrice");
        if (name == null || district == null || price == null) {
            return json(400, Json.obj("success", false, "message", "Name, DistrictID and SalePrice are needed"));
        }
        String id = String.valueOf(nextProduct++);
        JsonObject p = b.deepCopy();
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
        if (r.method.equals("GET") && p.equals("categoryproductbydistrict")) {
            Map<String, JsonObject> categories = new LinkedHashMap<>();
            for (JsonObject x : inDistrict(district)) {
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
        return json(404, Json.obj("success", false, "message", "not served by the stand-in: " + r.method + " /farmretail/" + p));
    }

    private List<JsonObject> inDistrict(String district) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : products.values()) if (x.get("DistrictID").getAsString().equals(district)) list.add(x);
        return list;
    }

    private List<JsonObject> cart(String entity) {
        return carts.computeIfAbsent(entity == null ? "" : entity, k -> new ArrayList<>());
    }

    /** The page (rowPerpage, currentPage from 1) of items, with the paging keys the app's models read. */
    private static JsonObject page(List<JsonObject> items, StandInServer.Request r, String totalKey) {
        int size = parse(r.query("rowPerpage"), 10), current = parse(r.query("currentPage"), 1);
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
