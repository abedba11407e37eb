/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the signed-in
 * farmer's bank accounts as the farm-cloud keeps them (CentralService bank-account/...): the banks
 * (get-bank-master, Bank's keys, IsExist for a bank the farmer holds an account at)
 * and the holder's relations (get-account-relation) to choose from, an account submitted (new, or
 * changed when it names its EntityAccountID) or deleted, under BankAccount's keys. The profile
 * (GET profile) lists the accounts as "bank_account" entries whose {value} attributes
 * BankAccount.fromJson reads.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

final class BankAccountApi {

    /** The banks: {BankID, BankName}. */
    private static final String[][] BANKS = {{"002", "Bank Rakyat Indonesia"}, {"008", "Bank Mandiri"}, {"009", "Bank Negara Indonesia"},
            {"014", "Bank Central Asia"}};
    /** How the holder is related to the farmer: {id, name}. */
    private static final String[][] RELATIONS = {{"1", "Diri sendiri"}, {"2", "Suami/Istri"}, {"3", "Anak"}, {"4", "Orang tua"}};

    private final Map<String, List<JsonObject>> accounts = new LinkedHashMap<>(); // by farmer id
    private int next = 1;

    synchronized MockResponse handle(FarmCloudApi.Farmer f, StandInServer.Request r) {
        List<JsonObject> mine = accounts.computeIfAbsent(f.farmerId, k -> new ArrayList<>());
        JsonArray data = new JsonArray();
        if (r.is("GET", "bank-account/get-bank-master")) {
            for (String[] b : BANKS) {
                boolean held = false;
                for (JsonObject a : mine) held |= b[0].equals(Json.str(a, "BankID"));
                data.add(Json.obj("BankID", b[0], "BankName", b[1], "IsExist", held));
            }
            return ok(data);
        }
        if (r.is("GET", "bank-account/get-account-relation")) {
            for (String[] x : RELATIONS) data.add(Json.obj("id", x[0], "name", x[1]));
            return ok(data);
        }
        JsonObject b = r.body();
        JsonObject kept = null;
        for (JsonObject a : mine) if (a.get("EntityAccountID").getAsString().equals(Json.str(b, "EntityAccountID"))) kept = a;
        if (r.is("POST", "bank-account/submit") || r.is("POST", "bank-account/update")) {
            if (Json.str(b, "BankName") == null || Json.str(b, "BankBranchName") == null || Json.str(b, "AccountNumber") == null) {
                return fail("BankName, BankBranchName and AccountNumber are needed");
            }
            if (Json.str(b, "EntityAccountID") != null && kept == null) return fail("no bank account " + Json.str(b, "EntityAccountID"));
            JsonObject a = b.deepCopy();
            a.addProperty("EntityAccountID", kept != null ? Json.str(b, "EntityAccountID") : "BA-" + next++);
            a.addProperty("accountVerified", "false");
            if (kept != null) mine.set(mine.indexOf(kept), a);
            else mine.add(a);
            return ok(Json.arr(a.deepCopy()));
        }
        if (r.is("POST", "bank-account/delete")) {
            if (kept == null) return fail("no bank account " + Json.str(b, "EntityAccountID"));
            mine.remove(kept);
            return ok(Json.arr(kept));
        }
        return null;
    }

    /** The farmer's accounts as the profile's "bank_account" entries. */
    synchronized JsonArray entries(FarmCloudApi.Farmer f) {
        String[][] keys = {{"EntityAccountID", "EntityAccountID"}, {"bankName", "BankName"}, {"bankID", "BankID"}, {"bankBranch", "BankBranchName"},
                {"bankAccountHolder", "AccountHolderName"}, {"bankAccountNumber", "AccountNumber"},
                {"bankAcountHolderRelation", "AccountHolderRelationName"}, {"bankAcountHolderRelationID", "AccountHolderRelation"},
                {"bankAccountVerified", "accountVerified"}};
        JsonArray data = new JsonArray();
        for (JsonObject a : accounts.getOrDefault(f.farmerId, new ArrayList<>())) {
            JsonObject attributes = new JsonObject();
            for (String[] k : keys) attributes.add(k[0], Json.obj("label", k[0], "value", Json.orEmpty(Json.str(a, k[1]))));
            data.add(Json.obj("type", "bank_account", "id", Json.str(a, "EntityAccountID"), "attributes", attributes));
        }
        return data;
    }

    private static MockResponse ok(JsonArray data) {
        return json(200, Json.obj("success", true, "message", "", "data", data));
    }

    private static MockResponse fail(String message) {
        return json(200, Json.obj("success", false, "message", message, "data", new JsonArray()));
    }
}
