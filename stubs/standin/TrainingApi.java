/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the training
 * manuals (CentralService training/get-training, training/get-training-detail), each farmer's
 * bookmarks of them (training/submit-bookmark, training/remove-bookmark) and each farmer's progress
 * in them (training/submit-user-training-status). The farm-cloud's editors enter the manuals on the
 * stand-in's own side (POST /standin/trainings). Answers carry TrainingManualBook's keys: a book's
 * type is the farmer's progress in it ("1" new until the farmer sends another status), a book the
 * farmer bookmarked comes with IsBookmarked and its TrainingBookmarkId, and the detail carries the
 * pages (TrainingDetail with their ContainerData). A manual the farmer opened (its detail asked for)
 * or sent a status of is in the farmer's online history (training/get-training-history, latest
 * first); the offline trainings a field agent saw the farmer attend (POST /standin/training-attendances)
 * are the farmer's offline history of a month (GET trainings, the month as yyyy-MM in the header
 * period), as data[] of type "training" with the attributes TrainingHistoryPresenter reads.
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
    /** Each farmer's online history: the training ids opened or given a status, latest last. */
    private final Map<String, List<String>> opened = new LinkedHashMap<>();
    /** Each farmer's offline trainings a field agent entered, by farmer id. */
    private final Map<String, List<JsonObject>> attended = new LinkedHashMap<>();
    private int nextBook = 1, nextBookmark = 1, nextPage = 1, nextAttendance = 1;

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
            opened(f, Json.str(b, "TrainingId"));
            book.add("TrainingDetail", pages.get(Json.str(b, "TrainingId")).deepCopy());
            return json(200, Json.obj("success", true, "message", "", "data", Json.arr(book)));
        }
        if (r.is("POST", "training/submit-user-training-status")) {
            String training = Json.str(r.body(), "trainingId"), status = Json.str(r.body(), "status");
            if (byId(training) == null || name(status) == null) {
                return json(200, Json.obj("success", false, "message", "training " + training + " or status " + status + " unknown"));
            }
            progress.computeIfAbsent(f.farmerId, k -> new LinkedHashMap<>()).put(training, status);
            opened(f, training);
            return json(200, Json.obj("success", true, "message", "status kept", "data", new JsonArray()));
        }
        if (r.is("GET", "training/get-training-history")) {
            JsonArray list = new JsonArray();
            List<String> ids = opened.getOrDefault(f.farmerId, new ArrayList<>());
            for (int i = ids.size() - 1; i >= 0; i--) list.add(bookOf(f, byId(ids.get(i)), mine)); // latest first
            return json(200, Json.obj("success", true, "message", "", "data", list));
        }
        if (r.is("GET", "training/get-bookmarked-training")) { // the farmer's bookmarks ("Penanda"), Search in their titles
            String search = Json.orEmpty(r.query("Search")).toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (String training : mine.values()) {
                if (Json.str(byId(training), "TrainingTitle").toLowerCase(Locale.ROOT).contains(search)) list.add(bookOf(f, byId(training), mine));
            }
            return json(200, Json.obj("success", true, "message", "", "data", list));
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

    /** The offline trainings farmer f attended in the month (yyyy-MM) the header period names. */
    synchronized MockResponse attendedIn(FarmCloudApi.Farmer f, StandInServer.Request r) {
        String month = Json.orEmpty(r.header("period"));
        JsonArray list = new JsonArray();
        for (JsonObject a : attended.getOrDefault(f.farmerId, new ArrayList<>())) {
            if (!Json.str(a, "start").startsWith(month)) continue;
            JsonObject attributes = new JsonObject(); // each attribute as {value}, as JsonUtil reads it
            for (String k : a.keySet()) attributes.add(k, Json.obj("value", a.get(k)));
            list.add(Json.obj("type", "training", "id", a.get("id"), "attributes", attributes));
        }
        if (list.size() == 0) return json(200, Json.obj("success", false, "errors", Json.obj("detail", "Data not found")));
        return json(200, Json.obj("success", true, "message", "", "data", list));
    }

    /**
     * The stand-in's own side: a field agent enters an offline training a farmer attended
     * {farmerId, name, start, end (yyyy-MM-dd), days, trainingType, group, district, status, attendance}.
     */
    synchronized MockResponse attend(JsonObject b) {
        String farmer = Json.str(b, "farmerId"), name = Json.str(b, "name"), start = Json.str(b, "start");
        if (farmer == null || name == null || start == null) return json(400, Json.obj("success", false, "message", "farmerId, name and start are needed"));
        JsonObject a = Json.obj("id", "TA-" + nextAttendance++, "name", name, "start", start, "end", Json.orEmpty(Json.str(b, "end", "start")),
                "AttendanceDays", Json.orEmpty(Json.str(b, "days")).isEmpty() ? "1" : Json.str(b, "days"),
                "trainingType", Json.orEmpty(Json.str(b, "trainingType")), "GroupName", Json.orEmpty(Json.str(b, "group")),
                "DistrictLocation", Json.orEmpty(Json.str(b, "district")), "status", Json.orEmpty(Json.str(b, "status")),
                "attendance", Json.orEmpty(Json.str(b, "attendance")));
        attended.computeIfAbsent(farmer, k -> new ArrayList<>()).add(a);
        return json(201, Json.obj("success", true, "message", "entered", "data", a.deepCopy()));
    }

    private void opened(FarmCloudApi.Farmer f, String training) {
        List<String> mine = opened.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        mine.remove(training);
        mine.add(training);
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
