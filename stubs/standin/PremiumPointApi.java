/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the premium
 * point service (VelbeDorService, ApiRepository.premiumPointUrl -> /premiumpoint/): the products
 * points can be redeemed for, and each farmer's premium points with the
 * package of products recommended for them (a farmer without points: an empty package, no points).
 * Answers have VelbeDorBaseResponse's envelope
 * {statusCode "00", statusDescription, data} with VelbeDorProductRecomendationResponse's /
 * VelbeDorLowestPriceResponse's keys. The server operator's side is on /standin/premium-points:
 * a product offered (products), a farmer's points disbursed with the recommended products
 * (disbursements). The farmer's redemption is submitted in two steps, as the summary sends it: the
 * farm-cloud's premium-point/update-status (VelbeDorPointUpdateStatusRequest's keys) marks the
 * disbursement "submit", then postPackage (the package as VelbeDorProductRecomendationResponse's
 * keys) keeps the products the farmer chose, whose total the points must cover; the package is
 * then answered as approved by the farmer. Products an operator offers in a district (districtId)
 * are offered to the farmers there (hubId), those naming none to all.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class PremiumPointApi {

    private final FarmCloudApi farmCloud;
    /** The products offered, by productId: name, unit, price, productDescription, productImage. */
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    /** Each farmer's (farmerId) latest disbursement: points, period, the recommended {productId, quantity}. */
    private final Map<String, JsonObject> disbursements = new LinkedHashMap<>();
    private int next = 1;

    PremiumPointApi(FarmCloudApi farmCloud) {
        this.farmCloud = farmCloud;
    }

    /** A request of the premium point service (path below /premiumpoint/). */
    synchronized MockResponse handle(StandInServer.Request r) {
        FarmCloudApi.Farmer f = farmCloud.bySessionToken(r.header("Authorization"));
        if (f == null) return reply(401, "Unauthorized", null);
        if (r.is("GET", "v1/ktv/premium/product/getLowestPrice")) {
            // the cheapest product a farmer can redeem points for
            Double lowest = null;
            for (JsonObject p : offeredIn(r.query("districtId"))) {
                double price = p.get("price").getAsDouble();
                if (lowest == null || price < lowest) lowest = price;
            }
            // none offered in the district: a non-success status in a 200 answer, as the app reads "none"
            if (lowest == null) return json(200, Json.obj("statusCode", "01", "statusDescription", "no product is offered in the district"));
            return json(200, Json.obj("statusCode", "00", "statusDescription", "Success", "lowestPrice", lowest));
        }
        if (r.is("GET", "v1/ktv/premium/product/getRecomenPackage")) {
            if (!f.entityId.equals(r.query("farmerUid"))) return reply(403, "farmerUid is not the signed-in farmer's", null);
            JsonObject d = disbursements.get(f.farmerId);
            // a farmer without points (the dashboard asks for every farmer): no package, no points, no status
            if (d == null) return json(200, Json.obj("statusCode", "00", "statusDescription", "Success", "data", new JsonArray(),
                    "farmerUid", f.entityId, "farmerName", Json.orEmpty(f.name), "pointBalance", 0));
            JsonArray items = new JsonArray();
            double total = 0;
            for (JsonElement e : d.getAsJsonArray("recommended")) {
                JsonObject item = products.get(Json.str(e.getAsJsonObject(), "productId")).deepCopy();
                int quantity = e.getAsJsonObject().get("quantity").getAsInt();
                item.addProperty("quantity", String.valueOf(quantity));
                item.addProperty("price", String.valueOf(item.get("price").getAsDouble()));
                item.addProperty("productRecomendationPackageId", Json.str(d, "packageId"));
                total += quantity * item.get("price").getAsDouble();
                items.add(item);
            }
            boolean approved = d.has("approved"); // the package the farmer chose, once submitted
            JsonObject answer = Json.obj("statusCode", "00", "statusDescription", "Success", "data", items,
                    "farmerUid", f.entityId, "farmerName", Json.orEmpty(f.name), "premiumDisburseId", Json.str(d, "disburseId"),
                    "premiumDisburseDetailId", Json.str(d, "disburseDetailId"), "productRecomendationPackageId", Json.str(d, "packageId"),
                    "totalAmountRecomendation", approved ? 0 : total, "totalAmountApprovedByFarmer", approved ? total : 0,
                    "pointBalance", d.get("points").getAsDouble() - total, "statusCodeFc", "00", "statusDescFc", Json.orEmpty(Json.str(d, "statusFc")).isEmpty() ? "new" : Json.str(d, "statusFc"),
                    "rangeDisburse", Json.str(d, "period"));
            return json(200, answer);
        }
        if (r.is("GET", "v1/ktv/premium/getPremiumProduct")) {
            JsonArray offered = new JsonArray();
            for (JsonObject p : offeredIn(r.query("hubId"))) offered.add(p.deepCopy());
            return reply(200, "Success", offered);
        }
        if (r.is("POST", "v1/ktv/premium/product/postPackage")) {
            JsonObject b = r.body(), d = disbursements.get(f.farmerId);
            if (d == null || !Json.orEmpty(Json.str(d, "disburseDetailId")).equals(Json.str(b, "premiumDisburseDetailId"))) {
                return reply(404, "no premium points disbursed as " + Json.str(b, "premiumDisburseDetailId"), null);
            }
            if (!"submit".equals(Json.str(d, "statusFc"))) return reply(409, "the redemption's status was not submitted", null);
            JsonArray chosen = new JsonArray();
            double total = 0;
            for (JsonElement e : b.getAsJsonArray("data")) {
                String id = Json.str(e.getAsJsonObject(), "productId", "premiumProductId");
                if (!products.containsKey(Json.orEmpty(id))) return reply(404, "no product " + id, null);
                int quantity = Integer.parseInt(Json.str(e.getAsJsonObject(), "quantity"));
                total += quantity * products.get(id).get("price").getAsDouble();
                chosen.add(Json.obj("productId", id, "quantity", quantity));
            }
            if (total > d.get("points").getAsDouble()) return reply(400, "the products cost more than the points", null);
            d.add("recommended", chosen);
            d.addProperty("approved", true);
            return reply(200, "Success", null);
        }
        return reply(404, "not served by the stand-in: " + r.method + " " + r.path(), null);
    }

    /** The products offered in the district (those an operator offered in it or in none). */
    private List<JsonObject> offeredIn(String district) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products.values()) if (Json.str(p, "districtId") == null || Json.str(p, "districtId").equals(district)) found.add(p);
        return found;
    }

    /** The farm-cloud's premium-point/update-status: the signed-in farmer's disbursement gets the status the app sends. */
    synchronized MockResponse updateStatus(StandInServer.Request r) {
        FarmCloudApi.Farmer f = farmCloud.bySessionToken(r.header("Authorization"));
        if (f == null) return json(401, Json.obj("success", false, "message", "Unauthorized"));
        JsonObject b = r.body(), d = disbursements.get(f.farmerId);
        if (d == null || !Json.orEmpty(Json.str(d, "disburseDetailId")).equals(Json.str(b, "DisburseDetailId"))) {
            return json(404, Json.obj("success", false, "message", "no premium points disbursed as " + Json.str(b, "DisburseDetailId")));
        }
        d.addProperty("statusFc", Json.orEmpty(Json.str(b, "StatusFC")));
        d.addProperty("remainingPoint", Json.orEmpty(Json.str(b, "RemainingPoint")));
        return json(200, Json.obj("success", true, "message", "Status updated", "data", new JsonArray()));
    }

    /**
     * The farm-cloud's premium-point/get-status (VelbeDorPointStatusResponse's keys): the signed-in
     * farmer's disbursement, its points and status, and the kiosk the operator named to collect from.
     */
    synchronized MockResponse status(StandInServer.Request r) {
        FarmCloudApi.Farmer f = farmCloud.bySessionToken(r.header("Authorization"));
        if (f == null) return json(401, Json.obj("success", false, "message", "Unauthorized"));
        JsonObject d = disbursements.get(f.farmerId), kiosk = d == null || !d.has("kiosk") ? new JsonObject() : d.getAsJsonObject("kiosk");
        if (d == null || !f.entityId.equals(r.query("FarmerUid"))) return json(404, Json.obj("success", false, "message", "no premium points for " + r.query("FarmerUid")));
        JsonObject s = Json.obj("DisburseDetailId", Json.str(d, "disburseDetailId"), "FarmerUid", f.entityId, "Point", Json.str(d, "points"),
                "RemainingPoint", Json.str(d, "remainingPoint"), "StatusFC", Json.orEmpty(Json.str(d, "statusFc")).isEmpty() ? "new" : Json.str(d, "statusFc"),
                "StatusCreatedTimestamp", Json.str(d, "created"), "Period", Json.str(d, "period"), "FRKiosName", Json.str(kiosk, "name"),
                "FRKiosAddress", Json.str(kiosk, "address"), "FRKiosPhoneNo", Json.str(kiosk, "phoneNo"), "FRKiosLat", Json.str(kiosk, "lat"), "FRKiosLng", Json.str(kiosk, "lng"));
        JsonArray data = new JsonArray();
        data.add(s);
        return json(200, Json.obj("success", true, "message", "Success", "data", data));
    }

    /** The operator's side: /standin/premium-points/products {productId, name, unit, price}, /disbursements {farmerId, points, period, recommended, kiosk {name, address, phoneNo, lat, lng}}. */
    synchronized MockResponse own(StandInServer.Request r) {
        JsonObject b = r.body();
        if (r.is("POST", "products")) {
            if (Json.str(b, "productId") == null || Json.str(b, "price") == null) {
                return json(400, Json.obj("success", false, "message", "productId and price are needed"));
            }
            products.put(Json.str(b, "productId"), b.deepCopy());
            return json(200, Json.obj("success", true, "data", b));
        }
        if (r.is("POST", "disbursements")) {
            if (Json.str(b, "farmerId") == null || Json.str(b, "points") == null) {
                return json(400, Json.obj("success", false, "message", "farmerId and points are needed"));
            }
            JsonObject d = b.deepCopy();
            if (!d.has("recommended")) d.add("recommended", new JsonArray());
            for (JsonElement e : d.getAsJsonArray("recommended")) {
                if (!products.containsKey(Json.orEmpty(Json.str(e.getAsJsonObject(), "productId")))) {
                    return json(400, Json.obj("success", false, "message", "no product " + e));
                }
            }
            int n = next++;
            d.addProperty("disburseId", String.format(Locale.ROOT, "PD-%05d", n));
            d.addProperty("disburseDetailId", String.format(Locale.ROOT, "PDD-%05d", n));
            d.addProperty("packageId", String.format(Locale.ROOT, "PKG-%05d", n));
            d.addProperty("created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
            disbursements.put(Json.str(b, "farmerId"), d);
            return json(200, Json.obj("success", true, "data", d));
        }
        return json(404, Json.obj("success", false, "message", "the stand-in has no " + r.method + " premium-points/" + r.path()));
    }

    private static MockResponse reply(int code, String description, Object data) {
        return json(code, Json.obj("statusCode", code == 200 ? "00" : String.valueOf(code),
                "statusDescription", description, "data", data));
    }
}
