/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the weather
 * service the dashboard and the weather advice read (OpenWeatherMapService's /data/2.5/weather and
 * /data/2.5/forecast, in the public weather API's JSON shape). It keeps no state: a small model
 * makes the reading from the request's place (lat/lon, or the name in q) and the time, so a place
 * has the same weather at the same hour, warmer at midday and nearer the equator, and rain on some
 * days and not others. Temperatures follow "units" (metric, imperial, or kelvin by default).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

public class WeatherApi {

    MockResponse handle(StandInServer.Request r) {
        String p = r.path();
        boolean current = p.equals("data/2.5/weather") || p.equals("weather");
        boolean forecast = p.equals("data/2.5/forecast") || p.equals("forecast");
        if (!r.method.equalsIgnoreCase("GET") || (!current && !forecast)) {
            return json(404, Json.obj("cod", "404", "message", "not served by the stand-in: " + r.method + " " + p));
        }
        Place place = Place.of(r.query("lat"), r.query("lon"), r.query("q"));
        if (place == null) return json(400, Json.obj("cod", "400", "message", "Nothing to geocode"));
        String units = r.query("units");
        long now = System.currentTimeMillis() / 1000;
        if (current) {
            JsonObject o = reading(place, now, units, false);
            o.add("coord", Json.obj("lat", place.lat, "lon", place.lon));
            o.addProperty("name", place.name);
            o.addProperty("id", place.id());
            o.addProperty("timezone", place.offsetSeconds());
            o.addProperty("cod", 200);
            return json(200, o);
        }
        JsonArray list = new JsonArray();
        long start = now - now % (3 * 3600) + 3 * 3600;
        for (int i = 0; i < 40; i++) list.add(reading(place, start + i * 3L * 3600, units, true));
        return json(200, Json.obj("cod", "200", "message", 0, "cnt", 40, "list", list,
                "city", Json.obj("id", place.id(), "name", place.name, "coord", Json.obj("lat", place.lat, "lon", place.lon),
                        "country", "", "population", 0, "timezone", place.offsetSeconds())));
    }

    /**
     * Central's weather_advisory: the advice for one reading, from the headers the app sends (the
     * weather, "weatherModified", and the bands "hummidityRating", "degreeRating",
     * "rainVolumeRating"), in WeatherAdvisorModel's shape (data[]: id, title, description, isDo).
     */
    static JsonObject advisory(StandInServer.Request r) {
        String weather = String.valueOf(r.header("weatherModified"));
        JsonArray data = new JsonArray();
        if (weather.equalsIgnoreCase("Rain")) {
            data.add(Json.obj("id", "1", "title", "Tunda penyemprotan", "description", "Hujan akan mencuci pestisida dari daun", "isDo", "false"));
            data.add(Json.obj("id", "2", "title", "Bersihkan saluran air", "description", "Cegah genangan di kebun", "isDo", "true"));
        } else {
            data.add(Json.obj("id", "3", "title", "Siram tanaman", "description", "Cuaca " + weather + ": siram pagi atau sore hari", "isDo", "true"));
        }
        if ("100".equals(r.header("hummidityRating"))) {
            data.add(Json.obj("id", "4", "title", "Periksa jamur", "description", "Kelembapan tinggi memicu penyakit jamur", "isDo", "true"));
        }
        if ("40".equals(r.header("degreeRating"))) {
            data.add(Json.obj("id", "5", "title", "Jangan memupuk siang hari", "description", "Suhu terlalu panas", "isDo", "false"));
        }
        return Json.obj("success", true, "message", "", "data", data);
    }

    /**
     * Central's smart_weather_advisory: for each forecast slot the app sends (BrileLorRequest's
     * data[]: date, event, temp, humidity, rainfall), what to do and not to do for each of the
     * farmer's commodities {Code, Value}, in BrileLorResponse's shape (data[]: commodityId,
     * commodityName, listDo[], listDont[] of {title, description}).
     */
    static JsonObject smartAdvisory(JsonObject request, JsonArray commodities) {
        JsonArray results = new JsonArray();
        JsonArray slots = request.has("data") && request.get("data").isJsonArray() ? request.getAsJsonArray("data") : new JsonArray();
        for (int i = 0; i < slots.size(); i++) {
            JsonObject slot = slots.get(i).getAsJsonObject();
            JsonArray data = new JsonArray();
            for (int c = 0; c < commodities.size(); c++) {
                JsonObject commodity = commodities.get(c).getAsJsonObject();
                JsonArray[] advice = advice(Json.str(slot, "event"), number(Json.str(slot, "temp")), number(Json.str(slot, "humidity")),
                        number(Json.str(slot, "rainfall")), Json.str(commodity, "Value"));
                data.add(Json.obj("commodityId", Json.str(commodity, "Code"), "commodityName", Json.str(commodity, "Value"),
                        "listDo", advice[0], "listDont", advice[1]));
            }
            results.add(Json.obj("data", data));
        }
        return Json.obj("success", true, "message", "", "data", results);
    }

    /**
     * Central's notification/weather/get-message: the text of a weather push, from its topic
     * ("weather-morning-lightrain", "weather-tomorrow-morning-fewclouds-dev": the part of the day
     * and the weather the app subscribed for), in BrileLorMessageResponse's shape {title, message}.
     */
    static JsonObject weatherMessage(String topic) {
        String t = Json.orEmpty(topic).toLowerCase(Locale.ROOT).replaceFirst("-dev$", "");
        String[][] parts = {{"weather-tomorrow-morning-", "besok pagi"}, {"weather-morning-", "pagi ini"}, {"weather-noon-", "siang ini"}};
        for (String[] part : parts) {
            if (t.startsWith(part[0]) && t.length() > part[0].length()) {
                String weather = t.substring(part[0].length());
                JsonArray[] advice = advice(weather.contains("rain") ? "Rain" : weather, Double.NaN, Double.NaN,
                        weather.contains("rain") ? 1 : 0, "kebun");
                StringBuilder text = new StringBuilder("Cuaca " + part[1] + ": " + weather + ".");
                for (int i = 0; i < advice[0].size(); i++) text.append(" ").append(Json.str(advice[0].get(i).getAsJsonObject(), "title")).append(".");
                for (int i = 0; i < advice[1].size(); i++) text.append(" Jangan: ").append(Json.str(advice[1].get(i).getAsJsonObject(), "title")).append(".");
                return Json.obj("success", true, "message", "", "data",
                        Json.obj("title", "Prakiraan cuaca " + part[1], "message", text.toString()));
            }
        }
        return Json.obj("success", false, "message", "no weather topic " + topic);
    }

    /** What to do and not to do for a commodity in a weather (NaN: not known): {listDo, listDont}. */
    private static JsonArray[] advice(String event, double temp, double humidity, double rainfall, String commodity) {
        JsonArray todo = new JsonArray(), dont = new JsonArray();
        boolean rain = "Rain".equalsIgnoreCase(event) || "Thunderstorm".equalsIgnoreCase(event) || rainfall > 0;
        if (rain) {
            todo.add(Json.obj("title", "Bersihkan saluran air", "description", "Cegah genangan air di kebun " + commodity + "."));
            dont.add(Json.obj("title", "Penyemprotan pestisida", "description", "Hujan mencuci pestisida dari daun " + commodity + "."));
            dont.add(Json.obj("title", "Pemupukan", "description", "Pupuk terbawa air hujan; tunggu hujan reda."));
        } else {
            todo.add(Json.obj("title", "Penyemprotan pestisida", "description", "Cuaca kering: semprot " + commodity + " pagi atau sore hari."));
            todo.add(Json.obj("title", "Pemupukan", "description", "Tanah tidak tergenang: pupuk " + commodity + " bisa diserap."));
        }
        if (humidity >= 85) todo.add(Json.obj("title", "Periksa penyakit jamur", "description", "Kelembapan " + Math.round(humidity) + "% memicu jamur pada " + commodity + "."));
        if (temp >= 32) dont.add(Json.obj("title", "Bekerja di kebun siang hari", "description", "Suhu " + Math.round(temp) + "°: kerjakan kebun pagi atau sore."));
        return new JsonArray[]{todo, dont};
    }

    private static double number(String s) {
        try {
            return s == null ? Double.NaN : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** One reading at time t (seconds) for place. */
    private static JsonObject reading(Place place, long t, String units, boolean slot) {
        double localHour = ((t + place.offsetSeconds()) % 86400) / 3600.0;
        long day = (t + place.offsetSeconds()) / 86400;
        double celsius = 31 - Math.abs(place.lat) * 0.35 - 6 * Math.cos((localHour - 3) / 24 * 2 * Math.PI) * 0.8;
        long seed = (Math.round(place.lat * 10) * 31 + Math.round(place.lon * 10)) * 1_000_003L + day;
        boolean rainyDay = Math.floorMod(seed * 2654435761L, 100) < 45;
        boolean raining = rainyDay && localHour >= 13 && localHour < 19;
        double rain = raining ? 0.5 + Math.floorMod(seed, 40) / 10.0 : 0;
        double humidity = Math.min(98, (raining ? 88 : 70) + Math.abs(place.lat) * 0.1 + (localHour < 7 ? 10 : 0));
        double temp = raining ? celsius - 2.5 : celsius;
        JsonObject o = Json.obj("dt", t,
                "main", Json.obj("temp", round(convert(temp, units)), "feels_like", round(convert(temp + humidity / 40, units)),
                        "temp_min", round(convert(temp - 1, units)), "temp_max", round(convert(temp + 1, units)),
                        "pressure", 1009, "sea_level", 1009, "grnd_level", 1009 - Math.floorMod(seed, 8), "humidity", Math.round(humidity),
                        "temp_kf", 0),
                "weather", Json.arr(raining
                        ? Json.obj("id", 500, "main", "Rain", "description", "light rain", "icon", localHour < 18 ? "10d" : "10n")
                        : Json.obj("id", localHour >= 6 && localHour < 18 ? 802 : 800,
                                "main", localHour >= 6 && localHour < 18 ? "Clouds" : "Clear",
                                "description", localHour >= 6 && localHour < 18 ? "scattered clouds" : "clear sky",
                                "icon", localHour >= 6 && localHour < 18 ? "03d" : "01n")),
                "wind", Json.obj("speed", 1.5 + Math.floorMod(seed, 30) / 10.0, "deg", Math.floorMod(seed, 360)));
        if (raining) o.add("rain", Json.obj(slot ? "3h" : "1h", round(slot ? rain * 3 : rain)));
        if (slot) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            o.addProperty("dt_txt", f.format(new Date(t * 1000)));
        }
        return o;
    }

    private static double convert(double celsius, String units) {
        if ("metric".equalsIgnoreCase(units)) return celsius;
        if ("imperial".equalsIgnoreCase(units)) return celsius * 9 / 5 + 32;
        return celsius + 273.15;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static final class Place {
        double lat, lon;
        String name;

        static Place of(String lat, String lon, String q) {
            Place p = new Place();
            try {
                if (lat != null && lon != null) {
                    p.lat = Double.parseDouble(lat);
                    p.lon = Double.parseDouble(lon);
                    if (Math.abs(p.lat) > 90 || Math.abs(p.lon) > 180) return null;
                    p.name = String.format(Locale.ROOT, "%.2f, %.2f", p.lat, p.lon);
                    return p;
                }
            } catch (NumberFormatException e) {
                return null;
            }
            if (q == null || q.trim().isEmpty()) return null;
            // a named place: a spot in the tropics fixed by its name
            int h = q.trim().toLowerCase(Locale.ROOT).hashCode();
            p.lat = Math.floorMod(h, 2000) / 100.0 - 10;
            p.lon = 95 + Math.floorMod(h / 2000, 4500) / 100.0;
            p.name = q.split(",")[0].trim();
            return p;
        }

        int offsetSeconds() {
            return (int) Math.round(lon / 15) * 3600;
        }

        int id() {
            return Math.abs((int) (Math.round(lat * 100) * 100_003L + Math.round(lon * 100)));
        }
    }
}
