/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the training
 * manuals (CentralService training/get-training, training/get-training-detail), each farmer's
 * bookmarks of them (training/submit-bookmark, training/remove-bookmark) and each farmer's progress
 * in them (training/submit-user-training-status). The farm-cloud's editors enter the manuals on the
 * stand-in's own side (POST /standin/trainings). Answers carry TrainingManualBook's keys: a book's
 * type is the farmer's progress in it ("1" new until the farmer sends another status), a book the
 * farmer bookmarked comes with IsBookmarked and its TrainingBookmarkId, and the detail carries the
 * pages (TrainingDetail with their ContainerData).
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

final class TrainingApi {

    /** The progress a farmer reports, by the TypeId the app filters on. */
    private static final String[][] PROGRESS = {{"1", "baru"}, {"2", "selesai"}, {"3", "belum selesai"}, {"4", "direkomendasikan"}};

    /** The manuals the editors entered, in TrainingManualBook's keys, without TrainingDetail. */
    private final List<JsonObject> books = new ArrayList<>();
    /** Each manual's pages (TrainingDetail), by TrainingId. */
    private final Map<String, JsonArray> pages = new LinkedHashMap<>();
    /** The categories' ids, by name. */
    private final Map<String, String> categories = new LinkedHashMap<>();
    /** Each farmer's bookmarks: bookmark id to training id. */
    private final Map<String, Map<String, String>> bookmarks = new LinkedHashMap<>();
    /** Each farmer's progress: training id to TypeId. */
    private final Map<String, Map<String, String>> progress = new LinkedHashMap<>();
    private int nextBook = 1, nextBookmark = 1, nextPage = 1;

    /** Answers a training/... request of farmer f, or null when the path is none of these. */
    synchronized MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        Map<String, String> mine = bookmarks.computeIfAbsent(f.farmerId, k -> new LinkedHashMap<>());
        if (r.is("GET", "training/get-training")) {
            String category = Json.orEmpty(r.query("CategoryId")), type = Json.orEmpty(r.query("Type"));
            String search = Json.orEmpty(r.query("Search")).toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonObject b : books) {
                JsonObject book = bookOf(f, b, mine);
                if ((category.isEmpty() || category.equals(Json.str(b, "CategoryId")))
                        && (type.isEmpty() || type.equals("0") || type.equals(Json.str(book, "TypeId")))
                        && Json.str(b, "TrainingTitle").toLowerCase(Locale.ROOT).contains(search)) {
                    list.add(book);
                }
            }
            return json(200, Json.obj("success", true, "message", "", "data", list));
        }
        if (r.is("GET", "training/get-training-detail")) {
            JsonObject b = byId(r.query("TrainingId"));
            if (b == null) return json(200, Json.obj("success", false, "message", "training " + r.query("TrainingId") + " not found"));
            JsonObject book = bookOf(f, b, mine);
            book.add("TrainingDetail", pages.get(Json.str(b, "TrainingId")).deepCopy());
            return json(200, Json.obj("success", true, "message", "", "data", Json.arr(book)));
        }
        if (r.is("POST", "training/submit-user-training-status")) {
            String training = Json.str(r.body(), "trainingId"), status = Json.str(r.body(), "status");
            if (byId(training) == null || name(status) == null) {
                return json(200, Json.obj("success", false, "message", "training " + training + " or status " + status + " unknown"));
            }
            progress.computeIfAbsent(f.farmerId, k -> new LinkedHashMap<>()).put(training, status);
            return json(200, Json.obj("success", true, "message", "status kept", "data", new JsonArray()));
        }
        if (r.is("POST", "training/submit-bookmark")) {
            String training = Json.str(r.body(), "code", "TrainingId");
            if (byId(training) == null) return json(200, Json.obj("success", false, "message", "training " + training + " not found"));
            if (!mine.containsValue(training)) mine.put("BM-" + nextBookmark++, training);
            return json(200, Json.obj("success", true, "message", "bookmarked", "data", new JsonArray()));
        }
        if (r.is("POST", "training/remove-bookmark")) {
            String bookmark = Json.str(r.body(), "code", "TrainingBookmarkId");
            if (bookmark == null || mine.remove(bookmark) == null) {
                return json(200, Json.obj("success", false, "message", "bookmark " + bookmark + " not found"));
            }
            return json(200, Json.obj("success", true, "message", "removed", "data", new JsonArray()));
        }
        return null;
    }

    /**
     * The stand-in's own side: an editor enters a manual {title, category, summary, description,
     * image, pages: [{title, image, notes: [{title, text, x, y}]}]}.
     */
    synchronized MockResponse enter(JsonObject b) {
        String title = Json.str(b, "title"), category = Json.str(b, "category");
        if (title == null || category == null) return json(400, Json.obj("success", false, "message", "a title and a category are needed"));
        String id = "TRN-" + nextBook++;
        String categoryId = categories.computeIfAbsent(category, k -> String.valueOf(categories.size() + 1));
        JsonObject book = Json.obj("TrainingId", id, "TrainingTitle", title, "CategoryId", categoryId, "CategoryName", category,
                "TrainingSummary", Json.orEmpty(Json.str(b, "summary")), "TrainingDesc", Json.orEmpty(Json.str(b, "description", "summary")),
                "TrainingImage", Json.orEmpty(Json.str(b, "image")));
        JsonArray content = new JsonArray();
        JsonArray given = b.has("pages") && b.get("pages").isJsonArray() ? b.getAsJsonArray("pages") : new JsonArray();
        for (JsonElement p : given) {
            JsonObject page = p.getAsJsonObject();
            JsonArray notes = new JsonArray();
            JsonArray givenNotes = page.has("notes") && page.get("notes").isJsonArray() ? page.getAsJsonArray("notes") : new JsonArray();
            for (JsonElement n : givenNotes) {
                JsonObject note = n.getAsJsonObject();
                notes.add(Json.obj("TrainingDetailContainerId", String.valueOf(nextPage++), "TrainingDetailContainerNo", String.valueOf(notes.size() + 1),
                        "TrainingDetailContainerTitle", Json.orEmpty(Json.str(note, "title")), "TrainingDetailContainerDesc", Json.orEmpty(Json.str(note, "text")),
                        "TrainingDetailContainerXCoordinate", Json.orEmpty(Json.str(note, "x")), "TrainingDetailContainerYCoordinate", Json.orEmpty(Json.str(note, "y")),
                        "TrainingDetailContainerPosition", String.valueOf(notes.size() + 1), "TrainingDetailContainerType", "text", "TrainingDetailContainerImage", ""));
            }
            content.add(Json.obj("TrainingDetailId", String.valueOf(nextPage++), "TrainingDetailStoryTitle", Json.orEmpty(Json.str(page, "title")),
                    "TrainingDetailMainImage", Json.orEmpty(Json.str(page, "image")), "ContainerData", notes));
        }
        books.add(book);
        pages.put(id, content);
        return json(201, Json.obj("success", true, "message", "entered", "data", book.deepCopy()));
    }

    /** The book as farmer f sees it: its progress as its type, and its bookmark. */
    private JsonObject bookOf(FarmCloudApi.Farmer f, JsonObject b, Map<String, String> mine) {
        JsonObject book = b.deepCopy();
        String id = Json.str(b, "TrainingId");
        String type = progress.getOrDefault(f.farmerId, new LinkedHashMap<>()).getOrDefault(id, "1");
        book.addProperty("TypeId", type);
        book.addProperty("TypeName", name(type));
        String bookmark = null;
        for (Map.Entry<String, String> m : mine.entrySet()) if (m.getValue().equals(id)) bookmark = m.getKey();
        book.addProperty("IsBookmarked", bookmark != null);
        book.addProperty("TrainingBookmarkId", bookmark);
        return book;
    }

    private static String name(String type) {
        for (String[] p : PROGRESS) if (p[0].equals(type)) return p[1];
        return null;
    }

    private JsonObject byId(String id) {
        for (JsonObject b : books) if (Json.str(b, "TrainingId").equals(id)) return b;
        return null;
    }
}
