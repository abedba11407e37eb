/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the training
 * manuals (CentralService training/get-training) and each farmer's bookmarks of them
 * (training/submit-bookmark, training/remove-bookmark). Answers carry TrainingManualBook's keys;
 * a book the farmer bookmarked comes with IsBookmarked and its TrainingBookmarkId.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class TrainingApi {

    /** {TrainingId, title, CategoryId, category, TypeId, type, summary}. */
    private static final String[][] BOOKS = {
            {"TRN-1", "Pemangkasan kakao", "1", "Budidaya", "1", "artikel", "Memangkas cabang agar buah lebih banyak."},
            {"TRN-2", "Pemupukan berimbang", "1", "Budidaya", "2", "video", "Takaran pupuk sesuai umur tanaman."},
            {"TRN-3", "Fermentasi biji kakao", "2", "Pascapanen", "1", "artikel", "Lima hari fermentasi untuk mutu ekspor."},
    };

    /** Each farmer's bookmarks: bookmark id to training id. */
    private final Map<String, Map<String, String>> bookmarks = new LinkedHashMap<>();
    private int nextBookmark = 1;

    /** Answers a training/... request of farmer f, or null when the path is none of these. */
    MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        Map<String, String> mine = bookmarks.computeIfAbsent(f.farmerId, k -> new LinkedHashMap<>());
        if (r.is("GET", "training/get-training")) {
            String category = Json.orEmpty(r.query("CategoryId")), type = Json.orEmpty(r.query("Type"));
            JsonArray list = new JsonArray();
            for (String[] b : BOOKS) {
                if ((category.isEmpty() || category.equals(b[2])) && (type.isEmpty() || type.equals("0") || type.equals(b[4]))) {
                    String bookmark = null;
                    for (Map.Entry<String, String> m : mine.entrySet()) if (m.getValue().equals(b[0])) bookmark = m.getKey();
                    list.add(Json.obj("TrainingId", b[0], "TrainingTitle", b[1], "CategoryId", b[2], "CategoryName", b[3],
                            "TypeId", b[4], "TypeName", b[5], "TrainingSummary", b[6], "TrainingDesc", b[6],
                            "IsBookmarked", bookmark != null, "TrainingBookmarkId", bookmark));
                }
            }
            return json(200, Json.obj("success", true, "message", "", "data", list));
        }
        if (r.is("POST", "training/submit-bookmark")) {
            String training = Json.str(r.body(), "code", "TrainingId");
            boolean known = false;
            for (String[] b : BOOKS) known |= b[0].equals(training);
            if (!known) return json(200, Json.obj("success", false, "message", "training " + training + " not found"));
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
}
