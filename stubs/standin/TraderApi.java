/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the traders
 * who buy the farmers' crops and the prices they posted (CentralService trader/...). The stand-in
 * holds a small roster of traders with their place and latest prices; answers carry TraderNew's and
 * TraderPriceInfo's keys. With the farmer's position, traders come nearest first with their
 * distance; without it, by name.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class TraderApi {

    /** {id, name, phone, district, latitude, longitude, commodity, commodity type, price per kg, price date}. */
    private static final String[][] TRADERS = {
            {"TR-01", "UD Sumber Rejeki", "+6281311110001", "Tanggamus", "-5.4420", "104.6290", "Kakao", "Fermentasi", "38500", "2026-12-14"},
            {"TR-02", "CV Tani Makmur", "+6281311110002", "Tanggamus", "-5.3870", "104.6950", "Kakao", "Asalan", "33000", "2026-12-15"},
            {"TR-03", "Koperasi Kopi Lampung", "+6281311110003", "Lampung Barat", "-5.0290", "104.3050", "Kopi", "Robusta", "29000", "2026-12-13"},
    };

    /** Answers a trader/... request, or null when the path is none of these. */
    MockResponse handle(StandInServer.Request r) {
        if (r.is("GET", "trader/get-list")) {
            Double lat = number(r.query("CurrentFarmerLat")), lon = number(r.query("CurrentFarmerLong"));
            String search = Json.orEmpty(r.query("Search")).toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (String[] t : TRADERS) {
                if (t[1].toLowerCase(Locale.ROOT).contains(search)) found.add(trader(t, lat, lon));
            }
            found.sort(lat == null || lon == null ? Comparator.comparing(o -> Json.str(o, "TraderName"))
                    : Comparator.comparingDouble(o -> Double.parseDouble(Json.str(o, "Distance").replace(" km", ""))));
            int offset = Math.max(0, (int) (double) orZero(number(r.query("Offset"))));
            int limit = Math.max(1, (int) (double) orZero(number(r.query("Limit"))));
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
            String[] t = byId(r.query("EntityId"));
            JsonArray prices = new JsonArray();
            if (t != null && orZero(number(r.query("Offset"))) == 0) prices.add(price(t));
            return ok(prices);
        }
        return null;
    }

    private static JsonObject trader(String[] t, Double lat, Double lon) {
        String distance = lat == null || lon == null ? null
                : String.format(Locale.ROOT, "%.1f km", km(lat, lon, Double.parseDouble(t[4]), Double.parseDouble(t[5])));
        return Json.obj("EntityId", t[0], "TraderName", t[1], "TraderPhone", t[2], "TraderUsername", t[0],
                "TraderDistrict", t[3], "TraderLat", t[4], "TraderLong", t[5], "Distance", distance, "HasDetail", true,
                "LatestPriceCommodity", t[6], "LatestPriceCommodityType", t[7], "LatestPrice", t[8],
                "LatestPriceDate", t[9], "LatestPriceUom", "Kg", "Currency", "IDR",
                "CommodityName", Json.arr(Json.obj("CommodityId", t[6].toUpperCase(Locale.ROOT), "CommodityName", t[6])),
                "LatestPriceMany", Json.arr(price(t)));
    }

    private static JsonObject price(String[] t) {
        return Json.obj("Commodity", t[6], "CommodityType", t[7], "Currency", "IDR", "Date", t[9], "Price", t[8], "Uom", "Kg");
    }

    private static String[] byId(String id) {
        for (String[] t : TRADERS) if (t[0].equals(id)) return t;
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
