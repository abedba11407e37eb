/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the e-money
 * API that koltipaylib's KpEmoneyService calls (paths below /kp/). It keeps the wallets in
 * memory: member accounts with password, PIN, top-up virtual account, balance and history, the
 * session tokens, and the transfer inquiries waiting for their commit. A top-up is paid into the
 * member's virtual account by a bank (the stand-in's own POST /standin/emoney/va-payment) and
 * raises the balance; a transfer moves money between two members. Answers carry the field names of
 * the library's models (MemberModel, MemberTopupInstructionModel, TransactionHistoryModel,
 * MemberInquiryModel, MemberTransferModel, CommonReturnModel) and of the JSON its presenters read
 * (status, data.token).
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
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

public class EmoneyApi {

    static final int PAGE_SIZE = 10;
    static final int MAX_PIN_TRIES = 3;
    /** The most a basic (not upgraded) member may hold. */
    static final long LIMIT_BALANCE = 2_000_000;

    static final class Member {
        String myntId, name, phone, password, pin, farmerId, accountNumber, registeredAt, updatedAt, upgradeAt = "";
        /** What the member sent to be verified (upgradeAccount): identity card, its number, address... */
        JsonObject identity = new JsonObject();
        long balance;
        int badPins;
        /** UNREGISTERED (basic), UPGRADE PENDING, UPGRADE REJECTED or REGISTERED (identity verified). */
        String status = "UNREGISTERED";
        String rejectReason = ""; // why the operator rejected the identity (POST /standin/kp-member/kyc)
        final List<JsonObject> history = new ArrayList<>(); // newest last
        final List<JsonObject> transfers = new ArrayList<>(); // the accounts the member's transfers went to, newest last (getRecentTransfer)
    }

    static final class Inquiry {
        Member from, to;
        long amount;
        String traceId, referenceCode, inquiredAt;
    }

    private final Map<String, Member> members = new LinkedHashMap<>(); // by mynt id
    private final Map<String, Member> tokens = new LinkedHashMap<>();
    private final Map<String, Inquiry> inquiries = new LinkedHashMap<>();
    private int nextAccount = 1, nextTrx = 1;

    synchronized MockResponse handle(StandInServer.Request r) {
        if (!r.method.equalsIgnoreCase("POST")) {
            return fail(404, "not served by the stand-in: " + r.method + " " + r.path());
        }
        JsonObject b = r.body();
        switch (r.path()) {
            case "generate/alredexId":
                return ok("", Json.obj("alredex_id", newMyntId()));
            case "MyntCompany/isAlredexIdExist": {
                String id = Json.str(b, "alredex_id", "mynt_id");
                return ok("", Json.obj("alredex_id", Json.orEmpty(id), "exist", id != null && members.containsKey(id)));
            }
            case "MyntCompany/registerMember":
                return register(b);
            case "MyntMember/memberLogin":
                return login(b);
        }
        Member m = bySession(b, r);
        if (m == null) return fail(401, "invalid or expired token");
        switch (r.path()) {
            case "MyntMember/getProfile":
                return profile(m);
            case "MyntMember/topup":
                return topupInstruction(m, b);
            case "MyntMember/checkHistoryTrx":
                return history(m, b);
            case "MyntMember/trfMyntToMynt":
                return inquire(m, b);
            case "MyntMember/trfMyntToMyntCommit":
                return commit(m, b);
            case "MyntMember/updatePin":
                return changePin(m, b);
            case "MyntMember/updatePasswordLogin":
                return changePassword(m, b);
            default:
                return fail(404, "not served by the stand-in: POST " + r.path());
        }
    }

    // ---------------------------------------------------------------- the bank's side

    /** A bank pays amount into a top-up virtual account (account_topup). */
    synchronized MockResponse payVirtualAccount(JsonObject b) {
        String va = Json.str(b, "account_topup", "account_number", "va");
        long amount = amountOf(Json.str(b, "amount"));
        Member m = null;
        for (Member x : members.values()) if (x.accountNumber.equals(va)) m = x;
        if (m == null) return fail(404, "no virtual account " + va);
        if (amount <= 0) return fail(200, "amount must be more than 0");
        if (m.balance + amount > LIMIT_BALANCE) return fail(200, "the balance would pass the limit of " + LIMIT_BALANCE);
        m.balance += amount;
        record(m, "Top Up", amount, 0, Json.orEmpty(Json.str(b, "bank", "bank_name")), va);
        return ok("Top up received", Json.obj("account_topup", va, "amount", amount, "last_balance", m.balance));
    }

    // ---------------------------------------------------------------- members

    private MockResponse register(JsonObject b) {
        String name = Json.str(b, "name");
        String phone = Json.str(b, "phone");
        String password = Json.str(b, "password");
        String confirmation = Json.str(b, "password_confirmation");
        String pin = Json.str(b, "pin");
        if (name == null || phone == null || password == null) return fail(200, "name, phone and password are needed");
        if (confirmation != null && !confirmation.equals(password)) return fail(200, "the password confirmation does not match");
        if (pin == null || !pin.matches("[0-9]{6}")) return fail(200, "the PIN must be 6 digits");
        if (byLogin(phone) != null) return fail(200, "phone " + phone + " has a wallet already");
        String myntId = Json.str(b, "mynt_id");
        if (myntId == null) myntId = newMyntId();
        if (members.containsKey(myntId)) return fail(200, "mynt id " + myntId + " is taken");
        Member m = new Member();
        m.myntId = myntId;
        m.name = name;
        m.phone = phone;
        m.password = password;
        m.pin = pin;
        m.farmerId = Json.str(b, "id", "farmerid");
        m.accountNumber = String.format(Locale.ROOT, "8808%08d", nextAccount++);
        m.registeredAt = m.updatedAt = now();
        members.put(myntId, m);
        return ok("Registration success", Json.obj("mynt_id", m.myntId, "account_number", m.accountNumber,
                "name", m.name, "phone", m.phone));
    }

    private MockResponse login(JsonObject b) {
        String username = Json.str(b, "username", "phone");
        Member m = byLogin(username);
        if (m == null || !m.password.equals(Json.str(b, "password"))) {
            return fail(200, "21", "wrong phone number or password");
        }
        return loggedIn(m);
    }

    /** A new session of the member (KpMemberApi's login with OTP too). */
    MockResponse loggedIn(Member m) {
        String token = "kp-" + UUID.randomUUID();
        tokens.put(token, m);
        return ok("Login success", Json.obj("token", token, "mynt_id", m.myntId, "phone", m.phone, "name", m.name));
    }

    private MockResponse profile(Member m) {
        JsonObject d = Json.obj("id", m.myntId, "mynt_id", m.myntId, "account_name", m.name,
                "account_number", m.accountNumber, "phone", m.phone, "email", "", "address", Json.orEmpty(Json.str(m.identity, "address")),
                "avatar", "", "birth_date", "", "birth_place", "", "citizenship", "INDONESIA",
                "country_code", "ID", "country_name", "Indonesia", "fund_resource", "", "id_number", Json.orEmpty(Json.str(m.identity, "identity_number")),
                "last_balance", m.balance, "limit_balance", LIMIT_BALANCE, "limit_transactions", LIMIT_BALANCE,
                "member_status", m.status, "member_type", "REGISTERED".equals(m.status) ? "premium" : "basic", "occupation", "", "province_code", Json.orEmpty(Json.str(m.identity, "province_code")),
                "regency_code", Json.orEmpty(Json.str(m.identity, "regency_code")), "referral_code", "", "referral_email", "", "referral_name", "",
                "referral_phone", "", "registered_at", m.registeredAt, "reject_reason", m.rejectReason,
                "total_transactions", m.history.size(), "updated_at", m.updatedAt, "upgrade_at", m.upgradeAt);
        return ok("Success.", d); // the message the library reads as a loaded profile (KpMainViewV2)
    }

    private MockResponse topupInstruction(Member m, JsonObject b) {
        boolean indonesian = "2".equals(Json.str(b, "langId"));
        JsonArray data = new JsonArray();
        String[][] channels = {{"ATM", "atm"}, {"Mobile Banking", "mobile"}, {"Internet Banking", "internet"}};
        for (String[] c : channels) {
            JsonArray steps = new JsonArray();
            if (indonesian) {
                steps.add("Pilih menu Transfer ke Virtual Account di " + c[0]);
                steps.add("Masukkan nomor virtual account " + m.accountNumber);
                steps.add("Masukkan jumlah top up, lalu konfirmasi atas nama " + m.name);
            } else {
                steps.add("Choose Transfer to Virtual Account in " + c[0]);
                steps.add("Enter the virtual account number " + m.accountNumber);
                steps.add("Enter the top-up amount and confirm the name " + m.name);
            }
            data.add(Json.obj("name", c[0], "type", c[1], "instruction", steps));
        }
        JsonObject o = Json.obj("status", true, "code", "200", "response_code", "00", "message", "",
                "account_topup", m.accountNumber, "data", data);
        return json(200, o);
    }

    private MockResponse history(Member m, JsonObject b) {
        int page = Math.max(1, (int) amountOf(Json.str(b, "page")));
        int total = m.history.size();
        int pages = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = total - 1 - (page - 1) * PAGE_SIZE, n = 0; i >= 0 && n < PAGE_SIZE; i--, n++) {
            list.add(m.history.get(i).deepCopy());
        }
        return json(200, Json.obj("code", 200, "status", true, "message", "",
                "data", Json.obj("page", page, "page_total", pages, "transactions", list)));
    }

    private MockResponse inquire(Member m, JsonObject b) {
        String to = Json.str(b, "account_number", "phone", "mynt_id");
        long amount = amountOf(Json.str(b, "amount"));
        Member dest = byAccount(to);
        if (dest == null) return fail(200, "01", "destination account " + to + " not found");
        if (dest == m) return fail(200, "cannot transfer to the same account");
        if (amount <= 0) return fail(200, "amount must be more than 0");
        if (amount > m.balance) return fail(200, "03", "insufficient balance");
        Inquiry q = new Inquiry();
        q.from = m;
        q.to = dest;
        q.amount = amount;
        q.traceId = Json.orEmpty(Json.str(b, "trace_id"));
        q.referenceCode = Json.orEmpty(Json.str(b, "reference_code"));
        q.inquiredAt = now();
        String id = "INQ" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        inquiries.put(id, q);
        return ok("", transferData(id, q, null));
    }

    private MockResponse commit(Member m, JsonObject b) {
        String id = Json.str(b, "inquiry_id");
        Inquiry q = id == null ? null : inquiries.get(id);
        if (q == null || q.from != m) return fail(200, "inquiry " + id + " not found");
        if (m.badPins >= MAX_PIN_TRIES) return fail(200, "07", "the PIN is blocked");
        if (!m.pin.equals(Json.str(b, "pin"))) { // 08 with the wrong tries so far (TransferPresenter: 3 is the last)
            m.badPins++;
            JsonObject o = Json.obj("status", false, "code", "401", "response_code", "08", "message", "wrong PIN",
                    "retry_invalid_pin", String.valueOf(m.badPins));
            return json(200, o);
        }
        m.badPins = 0;
        if (q.amount > m.balance) return fail(200, "03", "insufficient balance");
        if (q.to.balance + q.amount > LIMIT_BALANCE) return fail(200, "the destination balance would pass its limit");
        inquiries.remove(id);
        m.balance -= q.amount;
        q.to.balance += q.amount;
        String commitId = "TRX" + (nextTrx++);
        record(m, "Transfer to " + q.to.name, 0, q.amount, q.to.name, q.to.accountNumber);
        record(q.to, "Transfer from " + m.name, q.amount, 0, m.name, m.accountNumber);
        m.transfers.add(Json.obj("bank_id", q.to.myntId, "bank_code", "0", "bank_name", "Mynt", "account_number", q.to.accountNumber,
                "account_name", q.to.name, "charge", "0", "service_code", "006", "status", "active", "registered_at", now()));
        JsonObject d = transferData(id, q, commitId);
        return ok("Transfer success", d);
    }

    private JsonObject transferData(String inquiryId, Inquiry q, String commitId) {
        JsonObject d = Json.obj("inquiry_id", inquiryId, "account_name", q.to.name, "account_number", q.to.accountNumber,
                "amount", String.valueOf(q.amount), "charge", "0", "total_amount", String.valueOf(q.amount),
                "bank_code", "0", "bank_name", "X", "service_code", "MYNT", "service_name", "Mynt to Mynt",
                "reference_code", q.referenceCode, "trace_id", q.traceId, "inquired_at", q.inquiredAt);
        if (commitId != null) {
            d.addProperty("commit_id", commitId);
            d.addProperty("committed_at", now());
        }
        return d;
    }

    private MockResponse changePin(Member m, JsonObject b) {
        String pin = Json.str(b, "pin");
        if (!m.pin.equals(Json.str(b, "old_pin"))) { // code 08 takes the PIN change back to the old PIN
            return json(200, Json.obj("status", false, "code", "400", "response_code", "08", "message", "wrong PIN"));
        }
        if (pin == null || !pin.matches("[0-9]{6}")) return fail(200, "the PIN must be 6 digits");
        if (!pin.equals(Json.str(b, "pin_confirmation"))) return fail(200, "the PIN confirmation does not match");
        m.pin = pin;
        m.updatedAt = now();
        return ok("PIN changed", null);
    }

    private MockResponse changePassword(Member m, JsonObject b) {
        String password = Json.str(b, "password");
        if (!m.password.equals(Json.str(b, "old_password"))) return fail(200, "wrong password");
        if (password == null || !password.equals(Json.str(b, "password_confirmation"))) return fail(200, "the password confirmation does not match");
        m.password = password;
        m.updatedAt = now();
        return ok("Password changed", null);
    }

    // ---------------------------------------------------------------- koltipaylib PPOB (PpobApi)

    /** The member whose e-money account number this is (null if none). */
    Member byAccountNumber(String account) {
        if (account == null) return null;
        for (Member x : members.values()) if (x.accountNumber.equals(account)) return x;
        return null;
    }

    /** The member a session token belongs to (null if none). */
    Member bySessionToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** A purchase paid from the member's balance, in the member's history. */
    void debit(Member m, String name, long amount, String relatedAccount) {
        m.balance -= amount;
        record(m, name, 0, amount, "", relatedAccount);
    }

    // ---------------------------------------------------------------- the kiosk's orders (FarmRetailApi)

    /** Whether the phone (+62..., 62..., 0...) holds a wallet. */
    synchronized boolean hasWallet(String phone) {
        return byLogin(phone) != null;
    }

    /**
     * The member pays a seller with the PIN: amount from the wallet, received to the seller's (the
     * rest is the service charge). Null when paid, else why not (the retail server's keys for the
     * buyer's blocked PIN, a wrong PIN and a short balance, as BuyItemUtil.getAlredexErrorMessage reads them).
     */
    synchronized String pay(Member m, String pin, long amount, long received, String sellerPhone, String what) {
        Member seller = byLogin(sellerPhone);
        if (seller == null) return "the seller has no wallet";
        if (m.badPins >= MAX_PIN_TRIES) return "BUYER_ALREDEX_ACCOUNT_BLOCKED";
        if (pin == null || !m.pin.equals(pin)) {
            m.badPins++;
            return "INVALID_ALREDEX_PIN";
        }
        m.badPins = 0;
        if (amount > m.balance) return "INSUFFICIENT_ALREDEX_BALANCE";
        if (seller.balance + received > LIMIT_BALANCE) return "the seller's balance would pass its limit";
        m.balance -= amount;
        seller.balance += received;
        record(m, what, 0, amount, seller.name, seller.accountNumber);
        record(seller, what, received, 0, m.name, m.accountNumber);
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private void record(Member m, String name, long credit, long debit, String relatedName, String relatedAccount) {
        m.updatedAt = now();
        m.history.add(Json.obj("transaction_id", "T" + (nextTrx++), "transaction_name", name,
                "transaction_time", m.updatedAt, "credit", credit, "debit", debit, "balance", m.balance,
                "related_account_name", relatedName, "related_account_number", relatedAccount));
    }

    private Member bySession(JsonObject b, StandInServer.Request r) {
        String token = Json.str(b, "token");
        if (token == null) token = r.header("token");
        return token == null ? null : tokens.get(token);
    }

    Member byLogin(String username) {
        if (username == null) return null;
        Member m = members.get(username);
        if (m != null) return m;
        for (Member x : members.values()) if (FarmCloudApi.samePhone(x.phone, username)) return x;
        return null;
    }

    private Member byAccount(String account) {
        if (account == null) return null;
        for (Member x : members.values()) if (x.accountNumber.equals(account)) return x;
        return byLogin(account);
    }

    private String newMyntId() {
        String id;
        do {
            id = String.valueOf(1_000_000_000L + (long) (Math.random() * 8_999_999_999L));
        } while (members.containsKey(id));
        return id;
    }

    static long amountOf(String s) {
        if (s == null) return 0;
        try {
            return (long) Double.parseDouble(s.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static MockResponse ok(String message, JsonObject data) {
        JsonObject o = Json.obj("status", true, "code", "200", "response_code", "00", "message", message);
        if (data != null) o.add("data", data);
        return json(200, o);
    }

    static MockResponse fail(int http, String message) {
        return fail(http, "99", message);
    }

    /** A refusal with the response code the library maps to its message (KpMessageUtil: 01 no account, 03 short balance, 07 blocked, 21 wrong login). */
    static MockResponse fail(int http, String responseCode, String message) {
        return json(http, Json.obj("status", false, "code", String.valueOf(http == 200 ? 400 : http),
                "response_code", responseCode, "message", message));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
