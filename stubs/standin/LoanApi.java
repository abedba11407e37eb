/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the loan
 * service (LoanService, ApiRepository.loanUrl -> /loan/) with the farmers' loan applications.
 * The application list's path is absolute in the app
 * (/v2/ktv/loanApplication/list), so it reaches the stand-in at its root; the other calls come
 * under /loan/v1/ktv/... Answers have LoanBaseResponse's envelope {statusCode, statusDescription,
 * data} and LoanApplicationResponse's / LoanStatusHistoryResponse's keys. A lender's side is on
 * /standin/loan-applications: a farmer applies (its application is entered), a lender moves it to
 * a new status. The lenders' loan packages on offer (LoanProviderResponse's keys) are entered on
 * /standin/loan-packages and answered at v1/ktv/loanApplication/package, those of the farmer's
 * district (or of any district when the package names none). The loan service's list of values
 * (LoanListOfValueResponse's keys: listOfValueType, code, value; e.g. ln_doc_type, the documents
 * a package requires) is entered on /standin/loan-values and answered at v1/ktv/listOfValue/loan.
 * A farmer's own application (LoanProviderResponse's keys) comes to v1/ktv/loanApplication/insert
 * and is kept as the lender's would be; the agreement it previews (the farm-cloud's
 * loan/preview-contract) is the offered package's "agreement", its {{tenor}} filled in.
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

final class LoanApi {

    private final FarmCloudApi farmCloud;
    /** The applications, each with LoanApplicationResponse's keys and its "history" of statuses. */
    private final List<JsonObject> applications = new ArrayList<>();
    /** The loan packages lenders offer, each with LoanProviderResponse's keys. */
    private final List<JsonObject> packages = new ArrayList<>();
    /** The list of values, each with LoanListOfValueResponse's keys. */
    private final List<JsonObject> values = new ArrayList<>();
    private int next = 1;

    LoanApi(FarmCloudApi farmCloud) {
        this.farmCloud = farmCloud;
    }

    /** A request of the loan service (path from v1/ or v2/ on). */
    synchronized MockResponse handle(StandInServer.Request r) {
        FarmCloudApi.Farmer f = farmCloud.bySessionToken(r.header("Authorization"));
        if (f == null) return reply(401, "Unauthorized", null);
        String p = r.path(), id;
        if (r.is("GET", "v2/ktv/loanApplication/list")) {
            // the farmer's own applications, one when loanId names it
            if (!f.farmerId.equals(r.query("farmerId"))) return reply(403, "farmerId is not the signed-in farmer's", null);
            JsonArray found = new JsonArray();
            for (JsonObject a : applications) {
                if (f.farmerId.equals(Json.str(a, "farmerId"))
                        && (r.query("loanId") == null || r.query("loanId").equals(Json.str(a, "loanApplicationId")))) {
                    JsonObject shown = a.deepCopy();
                    shown.remove("history");
                    found.add(shown);
                }
            }
            return reply(200, "Success", found);
        }
        if (r.is("GET", "v1/ktv/listOfValue/loan")) {
            JsonArray all = new JsonArray();
            for (JsonObject v : values) all.add(v.deepCopy());
            return reply(200, "Success", all);
        }
        if (r.is("GET", "v1/ktv/loanApplication/package")) {
            // the packages on offer in the farmer's district
            JsonArray found = new JsonArray();
            for (JsonObject k : packages) {
                String district = Json.str(k, "districtId");
                if (district == null || district.isEmpty() || district.equals(r.query("districtId"))) found.add(k.deepCopy());
            }
            return reply(200, "Success", found);
        }
        if (r.is("POST", "v1/ktv/loanApplication/insert")) {
            // the farmer applies: LoanProviderResponse's keys become the kept application's
            JsonObject b = r.body();
            JsonArray documents = new JsonArray();
            if (b.get("documents") instanceof JsonArray) {
                for (com.google.gson.JsonElement d : b.getAsJsonArray("documents")) {
                    // LoanApplicationResponse.Document's keys: the type's code, its name, the file
                    documents.add(Json.obj("documentType", Json.str(d.getAsJsonObject(), "id"), "documentInfo", Json.str(d.getAsJsonObject(), "name"),
                            "documentUrl", Json.str(d.getAsJsonObject(), "image")));
                }
            }
            // margin and provision on what is asked for (cash and products), as the calculator reckons them; the whole paid in the instalments
            JsonArray products = new JsonArray();
            double cash = number(b, "cashSelected"), cost = productsChosen(b, products), total = cash + cost;
            double margin = total * number(b, "marginPercentage") / 100, provision = total * number(b, "provisionPercentage") / 100;
            JsonObject a = enter(Json.obj("farmerId", f.farmerId, "loanInstitutionName", Json.str(b, "loanInstitutionName"),
                    "packageName", Json.str(b, "loanPackageName"), "packageTypeId", Json.str(b, "loanPackageType"),
                    "cashAmount", cash, "productAmount", cost, "margin", number(b, "marginPercentage"),
                    "provision", number(b, "provisionPercentage"), "totalMargin", margin, "totalProvision", provision, "delivery", number(b, "delivery"),
                    "installmentPerMonth", (total + margin + provision + number(b, "delivery")) / Math.max(1, number(b, "noOfInstalment")),
                    "accountBankName", Json.str(b, "bankName"), "accountBankBranch", Json.str(b, "bankBranch"),
                    "accountHolderName", Json.str(b, "bankAccountName"), "accountNumber", Json.str(b, "bankAccountNumber"), "packagedetails", products,
                    "tenor", Json.str(b, "period"), "numberOfInstallment", Json.str(b, "noOfInstalment"),
                    "deliveryTypeId", Json.orEmpty(Json.str(b, "selectedDeliveryType")), "signatureUrl", Json.str(b, "signatureUrl"),
                    "documents", documents, "kiosDetail", b.get("kiosDetail"))); // the kiosk to collect the products from
            return reply(200, "Success", Json.str(a, "loanApplicationId"));
        }
        if (r.method.equals("GET") && p.startsWith("v1/ktv/loanApplication/") && p.endsWith("/status")
                && r.segments.size() == 5) {
            JsonObject a = own(f, r.segments.get(3));
            if (a == null) return reply(404, "no loan application " + r.segments.get(3), null);
            // the cash steps, and the product steps of a package with products (156, 157)
            JsonArray history = a.getAsJsonArray("history");
            boolean products = !"155".equals(Json.str(a, "packageTypeId"));
            return reply(200, "Success", Json.obj("cash", "156".equals(Json.str(a, "packageTypeId")) ? new JsonArray() : history,
                    "product", products ? history : new JsonArray()));
        }
        return reply(404, "not served by the stand-in: " + r.method + " " + p, null);
    }

    /** What the products the farmer checked cost (productDetail: salePrice times qtySelected); each goes to listed (Packagedetail's keys). */
    private static double productsChosen(JsonObject b, JsonArray listed) {
        double total = 0;
        if (!(b.get("productDetail") instanceof JsonArray)) return total;
        for (com.google.gson.JsonElement e : b.getAsJsonArray("productDetail")) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("checked") && d.get("checked").getAsBoolean() && number(d, "qtySelected") > 0) {
                total += number(d, "salePrice") * number(d, "qtySelected");
                listed.add(Json.obj("productId", d.get("productId"), "name", Json.str(d, "name"), "image", Json.str(d, "image"),
                        "salePrice", Json.str(d, "salePrice"), "quantity", (int) number(d, "qtySelected")));
            }
        }
        return total;
    }

    /** The lender's side: a farmer's application entered {farmerId, loanInstitutionName, packageName, packageTypeId, cashAmount, tenor, ...}. */
    synchronized MockResponse apply(JsonObject b) {
        if (Json.str(b, "farmerId") == null) return json(400, Json.obj("success", false, "message", "farmerId is needed"));
        return json(200, Json.obj("success", true, "data", enter(b)));
    }

    /** An application entered as new, with its id, date and first step. */
    private JsonObject enter(JsonObject b) {
        JsonObject a = b.deepCopy();
        String id = String.format(Locale.ROOT, "LA-%05d", next++);
        a.addProperty("loanApplicationId", id);
        a.addProperty("loanDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date())); // as the loan screens read it (DateUtil.formatTimestamp)
        a.addProperty("statusDesc", "new");
        for (String key : new String[]{"loanContractId", "deliveryTypeId", "packageTypeId", "loanInstitutionName", "packageName"}) {
            if (Json.str(a, key) == null) a.addProperty(key, "");
        }
        double cash = number(a, "cashAmount"), products = number(a, "productAmount");
        a.addProperty("totalAmount", cash + products);
        if (!a.has("documents")) a.add("documents", new JsonArray());
        a.add("history", Json.arr(step("new", "")));
        applications.add(a);
        return a;
    }

    /** The farm-cloud's loan/preview-contract: the offered package's agreement for the loan being applied for. */
    synchronized MockResponse previewContract(StandInServer.Request r) {
        if (farmCloud.bySessionToken(r.header("Authorization")) == null) return json(401, Json.obj("success", false, "message", "Unauthorized"));
        String id = Json.str(r.body(), "loanPackageId");
        for (JsonObject k : packages) {
            if (Json.str(k, "loanPackageId").equals(id)) {
                String content = Json.orEmpty(Json.str(k, "agreement")).replace("{{tenor}}", Json.orEmpty(Json.str(r.body(), "period")));
                return json(200, Json.obj("success", true, "message", "", "data", Json.obj("Content", content)));
            }
        }
        return json(404, Json.obj("success", false, "message", "no loan package " + id));
    }

    /** The lender's side: a value (loan-values) or a package (loan-packages) entered. */
    synchronized MockResponse enter(String what, JsonObject b) {
        return what.equals("loan-values") ? value(b) : offer(b);
    }

    /** A value of the list {listOfValueType, code, value}. */
    private MockResponse value(JsonObject b) {
        if (Json.str(b, "listOfValueType") == null || Json.str(b, "code") == null) {
            return json(400, Json.obj("success", false, "message", "listOfValueType and code are needed"));
        }
        JsonObject v = b.deepCopy();
        v.addProperty("entityListOfValueId", next++);
        if (!v.has("active")) v.addProperty("active", "1");
        values.add(v);
        return json(200, Json.obj("success", true, "data", v));
    }

    /** A loan package offered {loanInstitutionName, loanPackageName, loanPackageType, totalLoanAmount, ...}. */
    private MockResponse offer(JsonObject b) {
        if (Json.str(b, "loanInstitutionName") == null || Json.str(b, "loanPackageName") == null) {
            return json(400, Json.obj("success", false, "message", "loanInstitutionName and loanPackageName are needed"));
        }
        JsonObject k = b.deepCopy();
        k.addProperty("loanPackageId", next++);
        if (!k.has("productDetail")) k.add("productDetail", new JsonArray()); // a package without products has none (the app sums them)
        packages.add(k);
        return json(200, Json.obj("success", true, "data", k));
    }

    /** The lender's side: the application id moves to {status, note}. */
    synchronized MockResponse moveTo(String id, JsonObject b) {
        String status = Json.str(b, "status");
        JsonObject a = null;
        for (JsonObject x : applications) if (id.equals(Json.str(x, "loanApplicationId"))) a = x;
        if (a == null || status == null) return json(404, Json.obj("success", false, "message", "no loan application " + id + " or no status"));
        a.addProperty("statusDesc", status);
        a.getAsJsonArray("history").add(step(status, Json.orEmpty(Json.str(b, "note"))));
        return json(200, Json.obj("success", true, "data", a));
    }

    private JsonObject own(FarmCloudApi.Farmer f, String id) {
        for (JsonObject a : applications) {
            if (id.equals(Json.str(a, "loanApplicationId")) && f.farmerId.equals(Json.str(a, "farmerId"))) return a;
        }
        return null;
    }

    private JsonObject step(String status, String note) {
        return Json.obj("id", String.valueOf(next++), "status", status, "note", note,
                "date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
    }

    private static double number(JsonObject a, String key) {
        String s = Json.str(a, key);
        return s == null ? 0 : Double.parseDouble(s);
    }

    /** LoanBaseResponse's envelope: statusCode "00" is success. */
    private static MockResponse reply(int code, String description, Object data) {
        return json(code, Json.obj("statusCode", code == 200 ? "00" : String.valueOf(code),
                "statusDescription", description, "data", data));
    }
}
