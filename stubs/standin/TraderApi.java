/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the traders
 * who buy the farmers' crops and the prices they post (CentralService trader/...). Traders join and
 * post their prices on the stand-in's own side (POST /standin/traders, /standin/trader-prices); the
 * answers carry TraderNew's and TraderPriceInfo's keys, a trader's latest price being the last one
 * posted. With the farmer's position, traders come nearest first with their distance; without it,
 * by name.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class TraderApi {

    /** The traders who joined: {id, name, phone, district, latitude, longitude}. */
    private final List<String[]> traders = new ArrayList<>();
    /** The prices posted, oldest first: {trader id, commodity, commodity type, price, date, uom, time}. */
    private final List<String[]> prices = new ArrayList<>();

    /** The stand-in's own side: a trader joins {name, phone, district, latitude, longitude}. */
    synchronized MockResponse join(JsonObject b) {
        String name = Json.str(b, "name"), lat = Json.str(b, "latitude"), lon = Json.str(b, "longitude");
        if (name == null || number(lat) == null || number(lon) == null) {
            return json(400, Json.obj("success", false, "message", "name, latitude and longitude are needed"));
        }
        String[] t = {String.format(Locale.ROOT, "TR-%02d", traders.size() + 1), name, Json.orEmpty(Json.str(b, "phone")),
                Json.orEmpty(Json.str(b, "district")), lat, lon};
        traders.add(t);
        return json(201, Json.obj("success", true, "data", trader(t, null, null)));
    }

    /** The stand-in's own side: a trader posts a price {traderId, commodity, commodityType, price, uom}. */
    synchronized MockResponse post(JsonObject b) {
        String[] t = byId(Json.str(b, "traderId"));
        String price = Json.str(b, "price");
        if (t == null || Json.str(b, "commodity") == null || number(price) == null) {
            return json(400, Json.obj("success", false, "message", "a known traderId, commodity and price are needed"));
        }
        prices.add(new String[]{t[0], Json.str(b, "commodity"), Json.orEmpty(Json.str(b, "commodityType")), price,
                new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()), Json.str(b, "uom") == null ? "Kg" : Json.str(b, "uom"),
                new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date())});
        return json(201, Json.obj("success", true, "data", price(prices.get(prices.size() - 1))));
    }

    /** Answers a trader/... request, or null when the path is none of these. */
    synchronized MockResponse handle(StandInServer.Request r) {
        if (r.is("GET", "trader/get-list")) {
            Double lat = number(r.query("CurrentFarmerLat")), lon = number(r.query("CurrentFarmerLong"));
            String search = Json.orEmpty(r.query("Search")).toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (String[] t : traders) {
                if (t[1].toLowerCase(Locale.ROOT).contains(search)) found.add(trader(t, lat, lon));
            }
            found.sort(lat == null || lon == null ? Comparator.comparing(o -> Json.str(o, "TraderName"))
                    : Comparator.comparingDouble(o -> Double.parseDouble(Json.str(o, "Distance").replace(" km", ""))));
            int offset = Math.max(0, (int) orZero(number(r.query("Offset"))));
            int limit = Math.max(1, (int) orZero(number(r.query("Limit"))));
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(found.get(i));
            return ok(page);
        }
        if (r.is("GET", "trader/detail")) {
            String[] t = byId(r.query("EntityId"));
            if (t == null) return json(200, Json.obj("success", false, "message", "trader " + r.query("EntityId") + " not found"));
            return ok(trader(t, number(r.query("CurrentFarmerLat")), number(r.query("CurrentFarmerLong"))));
        }
        if (r.is("GET", "trader/get-latest-price-commodity") || r.is("GET", "trader/get-price-history")) {
            // the latest price of each commodity, or every price posted; newest first, Limit from Offset
            List<String[]> posted = postedBy(r.query("EntityId")), shown = new ArrayList<>();
            for (String[] p : posted) {
                boolean newer = false;
                for (String[] q : shown) newer |= q[1].equals(p[1]);
                if (r.path().endsWith("get-price-history") || !newer) shown.add(p);
            }
            int offset = (int) orZero(number(r.query("Offset"))), limit = (int) orZero(number(r.query("Limit")));
            JsonArray page = new JsonArray();
            for (int i = offset; i < shown.size() && (limit <= 0 || i < offset + limit); i++) page.add(price(shown.get(i)));
            return ok(page);
        }
        if (r.is("GET", "trader/home-screen-latest-price")) { // the dashboard's card, today's highest price posted (HigestPriceToday)
            String[] top = null;
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
            for (String[] p : prices) {
                if (p[4].equals(today)
                        && (top == null || Double.parseDouble(p[3]) > Double.parseDouble(top[3]))) top = p;
            }
            if (top == null) return json(200, Json.obj("success", false, "message", "no price posted today"));
            JsonObject highest = price(top);
            highest.addProperty("Time", top[6]);
            highest.addProperty("TraderId", top[0]);
            return ok(highest);
        }
        return null;
    }

    private JsonObject trader(String[] t, Double lat, Double lon) {
        String distance = lat == null || lon == null ? null
                : String.format(Locale.ROOT, "%.1f km", km(lat, lon, Double.parseDouble(t[4]), Double.parseDouble(t[5])));
        List<String[]> posted = postedBy(t[0]);
        String[] last = posted.isEmpty() ? new String[6] : posted.get(0);
        JsonArray commodities = new JsonArray(), latest = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (String[] p : posted) {
            if (!seen.contains(p[1])) {
                seen.add(p[1]);
                commodities.add(Json.obj("CommodityId", p[1].toUpperCase(Locale.ROOT), "CommodityName", p[1]));
                latest.add(price(p));
            }
        }
        return Json.obj("EntityId", t[0], "TraderName", t[1], "TraderPhone", t[2], "TraderUsername", t[0],
                "TraderDistrict", t[3], "TraderLat", t[4], "TraderLong", t[5], "Distance", distance, "HasDetail", true,
                "LatestPriceCommodity", last[1], "LatestPriceCommodityType", last[2], "LatestPrice", last[3],
                "LatestPriceDate", last[4], "LatestPriceUom", last[5], "Currency", "IDR",
                "CommodityName", commodities, "LatestPriceMany", latest);
    }

    /** The prices trader id posted, newest first. */
    private List<String[]> postedBy(String id) {
        List<String[]> posted = new ArrayList<>();
        for (String[] p : prices) if (p[0].equals(id)) posted.add(0, p);
        return posted;
    }

    private static JsonObject price(String[] p) {
        return Json.obj("Commodity", p[1], "CommodityType", p[2], "Currency", "IDR", "Date", p[4], "Price", p[3], "Uom", p[5]);
    }

    private String[] byId(String id) {
        for (String[] t : traders) if (t[0].equals(id)) return t;
        return null;
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double orZero(Double d) {
        return d == null ? 0 : d;
    }

    private static MockResponse ok(Object data) {
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }
}
