/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farm-cloud's
 * news, videos and the dashboard's highlights. What the editors publish is
 * kept in memory, newest first, listed page by page (news, video; cms-highlight all) and opened one
 * by one (news/detail, video/detail). The farmers' views, shares and likes (update-view,
 * update-share, update-like) are counted on each item; LikeStatus is the asking farmer's own, and so is
 * ReadStatus ("Baru" until the farmer opened the item: update-view, then "Dibaca").
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class NewsApi {

    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> highlights = new ArrayList<>();
    /** The farmers who like an item, by its id. */
    private final Map<String, Set<String>> likes = new LinkedHashMap<>();
    /** The farmers who opened an item, by its id. */
    private final Map<String, Set<String>> readers = new LinkedHashMap<>();
    private int nextId = 1;

    static boolean serves(String path) {
        return path.equals("news") || path.equals("news/detail") || path.equals("video") || path.equals("video/detail")
                || path.equals("cms-highlight") || path.equals("update-view") || path.equals("update-share") || path.equals("update-like");
    }

    /** A call of the signed-in farmer, or null for a path the news does not serve. */
    synchronized MockResponse handle(StandInServer.Request r, String farmerId) {
        if (r.is("GET", "news")) return page(news, "news", r, farmerId);
        if (r.is("GET", "video")) return page(videos, "video", r, farmerId);
        if (r.is("GET", "cms-highlight")) {
            JsonArray all = new JsonArray();
            for (JsonObject h : highlights) all.add(h);
            return json(200, Json.obj("success", true, "message", "", "data", all));
        }
        if (r.is("GET", "news/detail")) return detail(byId(r.query("NewsId")), r.query("NewsId"), farmerId);
        if (r.is("GET", "video/detail")) return detail(byId(r.query("VidId")), r.query("VidId"), farmerId);
        if (r.method.equals("POST") && serves(r.path())) {
            String id = Json.str(r.body(), "data_id");
            JsonObject item = byId(id);
            if (item == null) return json(200, Json.obj("success", false, "message", "no item " + id, "error_message", "no item " + id));
            Set<String> fans = likes.computeIfAbsent(id, k -> new HashSet<>());
            if (r.path().equals("update-like")) {
                if ("like".equalsIgnoreCase(Json.str(r.body(), "type"))) fans.add(farmerId); else fans.remove(farmerId);
            } else {
                String count = r.path().equals("update-view") ? "TotalView" : "TotalShare";
                if (count.equals("TotalView")) readers.computeIfAbsent(id, k -> new HashSet<>()).add(farmerId);
                item.add(count, Json.valued(String.valueOf(number(item.getAsJsonObject(count).get("value").getAsString(), 0) + 1)));
            }
            return json(200, Json.obj("success", true, "message", "", "data", shown(item, farmerId)));
        }
        return null;
    }

    /** limit items from offset: {data: {type, attributes[]}}. */
    private MockResponse page(List<JsonObject> items, String type, StandInServer.Request r, String farmerId) {
        int offset = number(r.query("offset"), 0);
        int limit = number(r.query("limit"), items.size());
        JsonArray page = new JsonArray();
        for (int i = offset; i < items.size() && i < offset + limit; i++) page.add(shown(items.get(i), farmerId));
        return json(200, Json.obj("success", true, "message", "", "data", Json.obj("type", type, "attributes", page)));
    }

    /** The item: {success, data}; else the reasons the readers show. */
    private MockResponse detail(JsonObject item, String id, String farmerId) {
        if (item != null) return json(200, Json.obj("success", true, "message", "", "data", shown(item, farmerId)));
        String message = "no item " + id;
        return json(200, Json.obj("success", false, "message", message, "error_message", message,
                "errors", Json.obj("title", "Not found", "detail", message), "title", "Not found", "detail", message));
    }

    /** The item as farmer sees it: its likes counted, and whether the farmer likes it. */
    private JsonObject shown(JsonObject item, String farmerId) {
        JsonObject o = item.deepCopy();
        Set<String> fans = likes.getOrDefault(id(item), new HashSet<>());
        o.add("TotalLikes", Json.valued(String.valueOf(fans.size())));
        o.add("LikeStatus", Json.valued(fans.contains(farmerId) ? "liked" : "dislike")); // the app's readers: "liked" or "dislike"
        o.add("ReadStatus", Json.valued(readers.getOrDefault(id(item), new HashSet<>()).contains(farmerId) ? "Dibaca" : "Baru"));
        return o;
    }

    private JsonObject byId(String id) {
        List<JsonObject> all = new ArrayList<>(news);
        all.addAll(videos);
        for (JsonObject item : all) if (id(item).equals(id)) return item;
        return null;
    }

    private static String id(JsonObject item) {
        return item.getAsJsonObject(item.has("NewsID") ? "NewsID" : "VidID").get("value").getAsString();
    }

    /** The stand-in's own side: the editors publish an article {title, content, tags, image}. */
    synchronized MockResponse publish(JsonObject b) {
        String title = Json.str(b, "title");
        if (title == null) return json(400, Json.obj("success", false, "message", "a title is needed"));
        JsonObject n = item("NewsID", title, b);
        n.add("ImagePath", Json.valued(Json.orEmpty(Json.str(b, "image"))));
        n.add("Link", Json.valued(""));
        n.add("tag", Json.valued(Json.orEmpty(Json.str(b, "tags"))));
        news.add(0, n);
        return json(200, Json.obj("success", true, "message", "", "data", n));
    }

    /** The stand-in's own side: the editors publish a video {title, url, content, thumbnail}. */
    synchronized MockResponse publishVideo(JsonObject b) {
        String title = Json.str(b, "title"), url = Json.str(b, "url");
        if (title == null || url == null) return json(400, Json.obj("success", false, "message", "a title and a url are needed"));
        JsonObject v = item("VidID", title, b);
        v.add("VideoUrl", Json.valued(url));
        v.add("Link", Json.valued(url));
        v.add("PicThumb", Json.valued(Json.orEmpty(Json.str(b, "thumbnail"))));
        videos.add(0, v);
        return json(200, Json.obj("success", true, "message", "", "data", v));
    }

    /** The stand-in's own side: the editors put a story among the dashboard's highlights {title, summary, content, image}. */
    synchronized MockResponse highlight(JsonObject b) {
        String title = Json.str(b, "title");
        if (title == null) return json(400, Json.obj("success", false, "message", "a title is needed"));
        JsonObject h = item("CmsId", title, b);
        h.add("Summary", Json.valued(Json.orEmpty(Json.str(b, "summary"))));
        h.add("ImagePath", Json.valued(Json.orEmpty(Json.str(b, "image"))));
        highlights.add(0, h);
        return json(200, Json.obj("success", true, "message", "", "data", h));
    }

    /** A new item under a new id: its title, content and today's date, its counts at 0; each key {value}. */
    private JsonObject item(String idKey, String title, JsonObject b) {
        JsonObject o = new JsonObject();
        o.add(idKey, Json.valued(String.valueOf(nextId++)));
        o.add("Title", Json.valued(title));
        o.add("Content", Json.valued(Json.orEmpty(Json.str(b, "content"))));
        o.add("PublishDate", Json.valued(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        for (String k : new String[] {"TotalView", "TotalLikes", "TotalShare"}) o.add(k, Json.valued("0"));
        o.add("LikeStatus", Json.valued(""));
        o.add("ReadStatus", Json.valued(""));
        return o;
    }

    private static int number(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
