/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farm-cloud's
 * news (host screens C). What the editors publish is kept in memory, newest first, and listed page
 * by page.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class NewsApi {

    private final List<JsonObject> news = new ArrayList<>();
    private int nextId = 1;

    static boolean serves(String path) {
        return path.equals("news");
    }

    /** A signed-in farmer's call, or null for a path the news does not serve. */
    synchronized MockResponse handle(StandInServer.Request r) {
        if (r.is("GET", "news")) {
            int offset = number(r.query("offset"), 0);
            int limit = number(r.query("limit"), news.size());
            JsonArray page = new JsonArray();
            for (int i = offset; i < news.size() && i < offset + limit; i++) page.add(news.get(i));
            return json(200, Json.obj("success", true, "message", "", "data", Json.obj("type", "news", "attributes", page)));
        }
        return null;
    }

    /** The stand-in's own side: the editors publish an article {title, content}. */
    synchronized MockResponse publish(JsonObject b) {
        String title = Json.str(b, "title");
        if (title == null) return json(400, Json.obj("success", false, "message", "a title is needed"));
        JsonObject n = new JsonObject();
        n.add("NewsID", Json.valued(String.valueOf(nextId++)));
        n.add("Title", Json.valued(title));
        n.add("Content", Json.valued(Json.orEmpty(Json.str(b, "content"))));
        n.add("PublishDate", Json.valued(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        for (String k : new String[] {"ImagePath", "Link", "TotalView", "TotalLikes", "TotalShare", "LikeStatus", "ReadStatus"}) {
            n.add(k, Json.valued(""));
        }
        news.add(0, n);
        return json(200, Json.obj("success", true, "message", "", "data", n));
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
