/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the insurance
 * service (MibeRiaService, ApiRepository.insuranceUrl -> /insurance/) with the farmers' policies,
 * their packages and the compensations paid under them, and the insurers' help the farm-cloud
 * serves (CentralService e-insurace/faq, under /farmcloud/). Answers have
 * the app's models' keys: MiberiaMyPoliciesItemModel / PolicyDetailModel (one policy object),
 * PackageDetailAndTermConditionModel, DisbursementHistoryModel in ResponseCentral's data[],
 * FaqMibeRiaModel. An insurer's side is on /standin/insurance/...: it issues a policy to a farmer
 * (policies), describes a package (packages), pays a compensation under a policy (compensations)
 * and publishes its contact and FAQ (help).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class InsuranceApi {

    /** The policy detail's text fields the screens read without a null check: "" when the insurer gave none. */
    private static final String[] TEXTS = {"insurancePolicyNumber", "insuranceProductName", "packageId", "packageName",
            "institutionId", "institutionName", "personName", "personAddress", "personVillage", "personSubDistrict",
            "personDistrict", "personProvince", "personCountry", "personGenderId", "personBirthDate", "gridLocation",
            "insuranceStartDate", "insuranceEndDate", "currency", "status"};

    private final FarmCloudApi farmCloud;
    private final List<JsonObject> policies = new ArrayList<>();
    private final Map<String, JsonObject> packages = new LinkedHashMap<>();
    /** Newest first. */
    private final List<JsonObject> compensations = new ArrayList<>();
    /** The insurers' help by institutionId: InstitutionName, CallCenter, WebSite and the FAQ entries {ID, Title, Content}. */
    private final Map<String, JsonObject> help = new LinkedHashMap<>();
    private int next = 1;

    InsuranceApi(FarmCloudApi farmCloud) {
        this.farmCloud = farmCloud;
    }

    /** A request of the insurance service (path below /insurance/). */
    synchronized MockResponse handle(StandInServer.Request r) {
        FarmCloudApi.Farmer f = farmCloud.bySessionToken(r.header("Authorization"));
        if (f == null) return json(401, Json.obj("statusCode", "401", "statusDescription", "Unauthorized"));
        String farmerId = r.query("farmerId"), id;
        if (farmerId != null && !farmerId.equals(f.farmerId)) {
            return json(403, Json.obj("statusCode", "403", "statusDescription", "farmerId is not the signed-in farmer's"));
        }
        if (r.is("GET", "policy/farmer/checkStatus")) {
            return json(200, Json.obj("statusCode", "00", "isAvailablePolicy", !own(f).isEmpty()));
        }
        if (r.is("GET", "policy/data")) {
            List<JsonObject> mine = own(f);
            JsonArray page = page(mine, r.header("limit"), r.header("offset"));
            return json(200, Json.obj("statusCode", "00", "statusDescription", "Success", "count", mine.size(), "data", page));
        }
        if ((id = r.tail("GET", "policy/downloadPolis")) != null) {
            JsonObject p = policy(f, id);
            if (p == null) return json(404, Json.obj("statusCode", "404", "statusDescription", "no policy " + id));
            return json(200, Json.obj("polisPolicyScheduleUrl", Json.orEmpty(Json.str(p, "polisPolicyScheduleUrl"))));
        }
        if ((id = r.tail("GET", "policy")) != null) {
            JsonObject p = policy(f, id);
            if (p == null) return json(404, Json.obj("statusCode", "404", "statusDescription", "no policy " + id));
            return json(200, p);
        }
        if ((id = r.tail("GET", "package")) != null) {
            JsonObject p = packages.get(id);
            if (p == null) return json(404, Json.obj("statusCode", "404", "statusDescription", "no package " + id));
            return json(200, p);
        }
        if (r.is("GET", "compensation/history")) {
            String policyId = r.query("policyId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : compensations) {
                if (f.farmerId.equals(Json.str(c, "farmerId"))
                        && (policyId == null || policyId.isEmpty() || policyId.equals(Json.str(c, "insurancePolicyId")))) {
                    found.add(c);
                }
            }
            return json(200, Json.obj("success", true, "message", "", "data", page(found, r.query("limit"), r.query("offset"))));
        }
        if (r.is("GET", "compensation/history/detail")) {
            for (JsonObject c : compensations) {
                if (f.farmerId.equals(Json.str(c, "farmerId")) && Json.str(c, "id").equals(r.query("id"))) return json(200, c);
            }
            return json(404, Json.obj("statusCode", "404", "statusDescription", "no compensation " + r.query("id")));
        }
        return json(404, Json.obj("statusCode", "404", "statusDescription", "not served by the stand-in: " + r.method + " " + r.path()));
    }

    /** The farm-cloud's e-insurace/faq[/detail] for the signed-in farmer f: the help of the insurer of f's policy. */
    synchronized MockResponse faq(FarmCloudApi.Farmer f, StandInServer.Request r) {
        JsonObject h = null;
        for (JsonObject p : own(f)) {
            if (h == null) h = help.get(Json.orEmpty(Json.str(p, "institutionId")));
        }
        if (h == null) return json(404, Json.obj("success", false, "message", "no insurer's help for the farmer"));
        if (r.is("GET", "e-insurace/faq")) return json(200, Json.obj("success", true, "results", h));
        if (r.is("GET", "e-insurace/faq/detail")) {
            for (com.google.gson.JsonElement e : h.getAsJsonArray("data")) {
                if (Json.str(e.getAsJsonObject(), "ID").equals(r.header("categoryKey"))) {
                    return json(200, Json.obj("success", true, "results", e));
                }
            }
            return json(404, Json.obj("success", false, "message", "no FAQ entry " + r.header("categoryKey")));
        }
        return json(404, Json.obj("success", false, "message", "not served by the stand-in: " + r.method + " " + r.path()));
    }

    /** The insurer's side: /standin/insurance/policies, packages, compensations, help. */
    synchronized MockResponse own(StandInServer.Request r) {
        JsonObject b = r.body();
        if (r.is("POST", "policies")) {
            if (Json.str(b, "farmerId") == null) return json(400, Json.obj("success", false, "message", "farmerId is needed"));
            JsonObject p = b.deepCopy();
            p.addProperty("insurancePolicyId", String.format(Locale.ROOT, "POL-%05d", next++));
            for (String key : TEXTS) if (Json.str(p, key) == null) p.addProperty(key, "");
            if (!p.has("businessList")) p.add("businessList", new JsonArray());
            if (!p.has("document")) p.add("document", new JsonArray());
            policies.add(p);
            return json(200, Json.obj("success", true, "data", p));
        }
        if (r.is("POST", "packages")) {
            if (Json.str(b, "packageId") == null) return json(400, Json.obj("success", false, "message", "packageId is needed"));
            packages.put(Json.str(b, "packageId"), b.deepCopy());
            return json(200, Json.obj("success", true, "data", b));
        }
        if (r.is("POST", "compensations")) {
            JsonObject p = null;
            for (JsonObject x : policies) if (x.get("insurancePolicyId").getAsString().equals(Json.str(b, "insurancePolicyId"))) p = x;
            if (p == null) return json(404, Json.obj("success", false, "message", "no policy " + Json.str(b, "insurancePolicyId")));
            JsonObject c = b.deepCopy();
            int n = next++;
            c.addProperty("id", String.valueOf(n));
            c.addProperty("transactionId", String.format(Locale.ROOT, "CMP-%05d", n));
            c.addProperty("farmerId", Json.str(p, "farmerId"));
            c.addProperty("transactionDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            if (Json.str(c, "currency") == null) c.addProperty("currency", Json.str(p, "currency"));
            if (Json.str(c, "disburseStatus") == null) c.addProperty("disburseStatus", "success");
            compensations.add(0, c);
            return json(200, Json.obj("success", true, "data", c));
        }
        if (r.is("POST", "help")) {
            JsonArray faq = new JsonArray();
            for (com.google.gson.JsonElement e : b.has("faq") ? b.getAsJsonArray("faq") : new JsonArray()) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                entry.addProperty("ID", String.valueOf(next++));
                faq.add(entry);
            }
            JsonObject h = Json.obj("InstitutionName", Json.orEmpty(Json.str(b, "institutionName")),
                    "CallCenter", Json.orEmpty(Json.str(b, "callCenter")), "WebSite", Json.orEmpty(Json.str(b, "webSite")), "data", faq);
            help.put(Json.orEmpty(Json.str(b, "institutionId")), h);
            return json(200, Json.obj("success", true, "data", h));
        }
        return json(404, Json.obj("success", false, "message", "the stand-in has no " + r.method + " insurance/" + r.path()));
    }

    private List<JsonObject> own(FarmCloudApi.Farmer f) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : policies) if (f.farmerId.equals(Json.str(p, "farmerId"))) mine.add(p);
        return mine;
    }

    private JsonObject policy(FarmCloudApi.Farmer f, String id) {
        for (JsonObject p : own(f)) if (id.equals(Json.str(p, "insurancePolicyId"))) return p;
        return null;
    }

    /** limit rows from offset on; no limit (or 0) is all of them. */
    private static JsonArray page(List<JsonObject> rows, String limit, String offset) {
        int from = offset == null ? 0 : Math.max(0, Integer.parseInt(offset));
        int count = limit == null || Integer.parseInt(limit) <= 0 ? rows.size() : Integer.parseInt(limit);
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + count; i++) page.add(rows.get(i));
        return page;
    }
}
