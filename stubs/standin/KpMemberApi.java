/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the e-money
 * API's member onboarding that koltipaylib calls beside EmoneyApi's wallets (paths below /kp/):
 * whether a phone holds a wallet (MyntCompany/isRegistered), the registration (EmoneyApi keeps the
 * member; here the registration also "sends" the member an OTP by SMS) and the first login with
 * that OTP (MyntMember/memberLoginOtp); a signed-out member's forgotten password, reset with an OTP
 * sent by SMS to a member's phone (MyntMember/reqForgotPass, MyntMember/changePassword); the withdrawal to a bank: the banks it pays out to
 * (MyntMember/getBankCode), the member's own bank accounts (registerBankAccount,
 * getRegisteredBankAcc) and the transfer from the wallet to one of them, inquiry and commit with
 * the PIN (trfMyntToBank[Commit]; only a member whose identity is verified may withdraw). What the
 * member's phone receives is read on the stand-in's own side: GET /standin/kp-member/otp?phone=;
 * the e-money operator's identity (KYC) decision goes in with POST /standin/kp-member/kyc
 * {phone, status, reason (a rejection's, shown to the member)}. The lender's loan limit for a
 * farmer (/kpi/loan/, the library's loan adapter):
 * the lender's offer and decisions go in with POST /standin/kp-member/loan-limits {farmerUid, phone,
 * max_loan_limit, activation_status}; checkAmarLimit answers the limit, its state and the lender's
 * documents (served as PDFs under /kpi/loan/documents/), activateAmarLimit/otp sends the OTP to the
 * farmer's phone (read with the same GET otp?phone=) and activateAmarLimit with that OTP and the
 * selfie asks for the limit (IN_PROGRESS until the lender decides). Answers carry the field names of MemberRegisteredBankModel,
 * MemberInquiryModel, MemberTransferModel and CommonReturnModel. The library's adapters also ask
 * whether the farmer is the bank's customer (amar registration/checkStatus {isValid}: a customer of
 * the bank stand-in whose partner user, users/pre-filled, is the farmer) and send the push token
 * (fcm/register, kept by user name); the app reports a farmer who signed in to the bank in the SDK
 * (registration/account {customer_id, customer_phone}), and checkStatus also answers from that report when the phone
 * is the bank's customer's. MyntMember/checkRegistration?phoneNumber= answers {isValid} from the bank's customers;
 * MyntMember/getRecentTransfer lists where the member's earlier transfers went (MemberRegisteredBankModel's rows).
 */
package standin;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static standin.EmoneyApi.fail;
import static standin.StandInServer.json;

public class KpMemberApi {

    /** The banks the e-money server pays out to: bank code, name. */
    private static final String[][] BANKS = {{"002", "BANK BRI"}, {"008", "BANK MANDIRI"}, {"009", "BANK BNI"}, {"014", "BANK BCA"}};
    /** The fee of a withdrawal to a bank. */
    static final long WITHDRAWAL_FEE = 2500;
    private static final String[] KYC = {"UNREGISTERED", "UPGRADE PENDING", "UPGRADE REJECTED", "REGISTERED"};

    static final class Withdrawal {
        EmoneyApi.Member member;
        JsonObject account;
        long amount;
        String traceId, inquiredAt;
    }

    private final EmoneyApi emoney;
    private final BankingApi bank;
    /** The push token the library last sent, by user name (the farmer id). */
    private final Map<String, String> fcmTokens = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The OTP last sent to each member's phone, by the member. */
    private final Map<EmoneyApi.Member, String> otps = new LinkedHashMap<>();
    /** The OTP last sent to reset each member's forgotten PIN. */
    private final Map<EmoneyApi.Member, String> resetOtps = new LinkedHashMap<>();
    /** The OTP last sent to reset each member's forgotten password. */
    private final Map<EmoneyApi.Member, String> passwordOtps = new LinkedHashMap<>();
    private final Map<EmoneyApi.Member, List<JsonObject>> bankAccounts = new LinkedHashMap<>();
    private final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    private int nextId = 1;
    /** The lender's loan limits, by the farmer's uid: the fields checkAmarLimit answers, the phone, the selfie. */
    private final Map<String, JsonObject> loanLimits = new LinkedHashMap<>();
    /** The OTP last sent for a loan limit's activation, by the farmer's uid. */
    private final Map<String, String> loanOtps = new LinkedHashMap<>();
    /** The phone the app reported for a farmer who signed in to the bank in the SDK, by the farmer's uid. */
    private final Map<String, String> bankSignIns = new LinkedHashMap<>();

    KpMemberApi(EmoneyApi emoney, BankingApi bank) {
        this.emoney = emoney;
        this.bank = bank;
    }

    /** Whether this class answers the request below the service's prefix. */
    boolean serves(String service, StandInServer.Request r) {
        String p = r.path();
        switch (service) {
            case "kp":
                return p.equals("MyntCompany/isRegistered") || p.equals("MyntCompany/registerMember")
                        || p.equals("MyntMember/memberLogin") || p.equals("MyntMember/requestResetPin")
                        || p.equals("MyntMember/resetPin") || p.equals("MyntCompany/getProvinceCode")
                        || p.equals("MyntCompany/getCityCode") || p.equals("MyntMember/upgradeAccount")
                        || p.equals("MyntMember/memberLoginOtp") || p.equals("MyntMember/getBankCode")
                        || p.equals("MyntMember/registerBankAccount") || p.equals("MyntMember/getRegisteredBankAcc")
                        || p.equals("MyntMember/trfMyntToBank") || p.equals("MyntMember/trfMyntToBankCommit")
                        || p.equals("MyntMember/checkRegistration") || p.equals("MyntMember/getRecentTransfer")
                        || p.equals("MyntMember/reqForgotPass") || p.equals("MyntMember/changePassword");
            case "kpi":
                return p.equals("loan/checkAmarLimit") || p.equals("amar/registration/checkStatus") || p.equals("amar/registration/account") || p.equals("fcm/fcm/register") || p.startsWith("loan/activateAmarLimit") || p.startsWith("loan/documents/");
            case "standin":
                return p.startsWith("kp-member/");
            default:
                return false;
        }
    }

    MockResponse handle(String service, StandInServer.Request r) {
        synchronized (emoney) {
            JsonObject b = r.body();
            switch (service + " " + r.method.toUpperCase(Locale.ROOT) + " " + r.path()) {
                case "kp POST MyntCompany/isRegistered":
                    return yesNo(emoney.byLogin(Json.str(b, "phone")) != null);
                case "kp POST MyntCompany/registerMember":
                    return register(r, b);
                case "kp POST MyntMember/memberLoginOtp":
                    return loginWithOtp(b);
                case "kp POST MyntMember/memberLogin":
                    return login(r, b);
                case "kp POST MyntMember/reqForgotPass":
                    return sendPasswordOtp(Json.str(b, "phone"));
                case "kp POST MyntMember/changePassword":
                    return resetPassword(b);
                case "kp POST MyntCompany/getProvinceCode":
                    return places("province", "ID");
                case "kp POST MyntCompany/getCityCode":
                    return places("city", Json.str(b, "province_id"));
                case "standin GET kp-member/otp":
                    return sentOtp(r.query("phone"));
                case "standin POST kp-member/kyc":
                    return kyc(b);
                case "standin POST kp-member/loan-limits":
                    return lenderDecides(r, b);
                case "kpi GET loan/checkAmarLimit":
                    return loanLimit(r.query("farmerUid"));
                case "kpi POST loan/activateAmarLimit/otp":
                    return sendLoanOtp(Json.str(b, "farmerUid"));
                case "kpi POST loan/activateAmarLimit":
                    return activateLoanLimit(b);
                case "kpi GET amar/registration/checkStatus":
                    return json(200, Json.obj("isValid", bankCustomer(r.query("farmerUid"))));
                case "kpi POST amar/registration/account":
                    bankSignIns.put(Json.orEmpty(Json.str(b, "customer_id")), Json.str(b, "customer_phone"));
                    return EmoneyApi.ok("registration status received", null);
                case "kp GET MyntMember/checkRegistration":
                    return json(200, Json.obj("isValid", bank.hasCustomerPhone(r.query("phoneNumber"))));
                case "kpi POST fcm/fcm/register":
                    fcmTokens.put(Json.orEmpty(Json.str(b, "username")), Json.str(b, "fcm_token"));
                    return EmoneyApi.ok("token registered", null);
            }
            if (service.equals("kpi") && r.method.equalsIgnoreCase("GET") && r.segments.size() == 4) return document(r);
            if (!service.equals("kp")) return fail(404, "the stand-in has no " + r.method + " " + r.path());
            EmoneyApi.Member m = emoney.bySessionToken(Json.str(b, "token"));
            if (m == null) return fail(401, "invalid or expired token");
            switch (r.path()) {
                case "MyntMember/getBankCode":
                    return banks();
                case "MyntMember/getRecentTransfer":
                    return recentTransfers(m);
                case "MyntMember/registerBankAccount":
                    return registerBankAccount(m, b);
                case "MyntMember/getRegisteredBankAcc":
                    return registeredBankAccounts(m);
                case "MyntMember/trfMyntToBank":
                    return inquireWithdrawal(m, b);
                case "MyntMember/trfMyntToBankCommit":
                    return commitWithdrawal(m, b);
                case "MyntMember/requestResetPin":
                    resetOtps.put(m, newOtp());
                    return EmoneyApi.ok("OTP sent to " + m.phone, null);
                case "MyntMember/resetPin":
                    return resetPin(m, b);
                case "MyntMember/upgradeAccount":
                    return upgrade(m, b);
                default:
                    return fail(404, "not served by the stand-in: " + r.method + " " + r.path());
            }
        }
    }

    // ---------------------------------------------------------------- the operator's side

    /** The e-money operator decides on a member's identity: {phone, status, reason}. */
    private MockResponse kyc(JsonObject b) {
        EmoneyApi.Member m = emoney.byLogin(Json.str(b, "phone"));
        String status = Json.str(b, "status");
        if (m == null) return fail(404, "no member with phone " + Json.str(b, "phone"));
        if (!java.util.Arrays.asList(KYC).contains(status)) return fail(200, "status must be one of " + String.join(", ", KYC));
        m.status = status;
        m.rejectReason = "UPGRADE REJECTED".equals(status) ? Json.orEmpty(Json.str(b, "reason")) : "";
        m.updatedAt = now();
        return EmoneyApi.ok("member " + m.phone + " is " + status, Json.obj("phone", m.phone, "member_status", status));
    }

    // ---------------------------------------------------------------- the lender's loan limit

    /** The lender offers a farmer a limit or decides on it: {farmerUid, phone, max_loan_limit, activation_status}. */
    private MockResponse lenderDecides(StandInServer.Request r, JsonObject b) {
        String uid = Json.str(b, "farmerUid");
        if (uid == null) return fail(200, "farmerUid is needed");
        JsonObject limit = loanLimits.get(uid);
        if (limit == null) {
            String docs = "http://" + r.header("Host") + "/kpi/loan/documents/" + uid + "/";
            limit = Json.obj("farmer_uid", uid, "activation_status", "INACTIVE", "max_loan_limit", "0",
                    "tnc_amar_url", docs + "tnc_amar.pdf", "contract_file_url", docs + "contract.pdf",
                    "tnc_vida_kyc", docs + "vida_kyc.pdf", "tnc_vida_signature", docs + "vida_signature.pdf",
                    "tnc_vida_consent", docs + "vida_consent.pdf");
            loanLimits.put(uid, limit);
        }
        for (String key : new String[]{"phone", "max_loan_limit", "activation_status"}) {
            if (Json.str(b, key) != null) limit.addProperty(key, Json.str(b, key));
        }
        return EmoneyApi.ok("loan limit of " + uid + " is " + Json.str(limit, "activation_status"), limitData(limit));
    }

    private static JsonObject limitData(JsonObject limit) {
        JsonObject d = limit.deepCopy();
        d.remove("phone");
        d.remove("selfie");
        return d;
    }

    private MockResponse loanLimit(String uid) {
        JsonObject limit = uid == null ? null : loanLimits.get(uid);
        if (limit == null) return fail(404, "no loan limit for " + uid);
        return EmoneyApi.ok("", limitData(limit));
    }

    private MockResponse sendLoanOtp(String uid) {
        JsonObject limit = uid == null ? null : loanLimits.get(uid);
        if (limit == null || !"INACTIVE".equals(Json.str(limit, "activation_status"))) {
            return json(200, Json.obj("statusDescription", "No limit to activate for " + uid));
        }
        loanOtps.put(uid, newOtp());
        return json(200, Json.obj("statusDescription", "Ok", "phone", Json.orEmpty(Json.str(limit, "phone"))));
    }

    /** The farmer asks for the limit with the OTP and a selfie: the lender reviews it (IN_PROGRESS). */
    private MockResponse activateLoanLimit(JsonObject b) {
        String uid = Json.str(b, "farmerUid");
        String otp = uid == null ? null : loanOtps.get(uid);
        if (otp == null || !otp.equals(Json.str(b, "otp"))) {
            return json(400, Json.obj("statusDescription", "Failed", "errorCode", "E02", "message", "invalid OTP"));
        }
        String selfie = Json.str(b, "selfieBase64");
        if (selfie == null || selfie.isEmpty()) return json(400, Json.obj("statusDescription", "Failed", "errorCode", "E01", "message", "the selfie is needed"));
        loanOtps.remove(uid);
        JsonObject limit = loanLimits.get(uid);
        limit.addProperty("selfie", selfie);
        limit.addProperty("activation_status", "IN_PROGRESS");
        return json(200, Json.obj("statusDescription", "Ok", "data", limitData(limit)));
    }

    /** The lender's document for the farmer, as a one-page PDF: GET loan/documents/<uid>/<name>.pdf. */
    private MockResponse document(StandInServer.Request r) {
        JsonObject limit = loanLimits.get(r.segments.get(2));
        if (limit == null || !r.segments.get(1).equals("documents")) return fail(404, "no document at " + r.path());
        String text = (r.segments.get(3) + ": limit Rp " + Json.str(limit, "max_loan_limit") + " for " + r.segments.get(2))
                .replaceAll("[()\\\\]", "");
        String page = "BT /F1 12 Tf 50 800 Td (" + text + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + page.length() + ">>stream\n" + page + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf").setBody(pdf);
    }

    // ---------------------------------------------------------------- withdrawal to a bank

    private MockResponse banks() {
        JsonArray list = new JsonArray();
        for (String[] bank : BANKS) list.add(Json.obj("bank_code", bank[0], "bank_name", bank[1]));
        return EmoneyApi.ok("", Json.obj("bank", list));
    }

    private static String bankName(String code) {
        for (String[] bank : BANKS) if (bank[0].equals(code)) return bank[1];
        return null;
    }

    private MockResponse registerBankAccount(EmoneyApi.Member m, JsonObject b) {
        String code = Json.str(b, "bank_code");
        String number = Json.str(b, "account_number");
        String name = Json.str(b, "account_name");
        if (bankName(code) == null) return fail(200, "unknown bank " + code);
        if (number == null || !number.matches("[0-9]{6,20}")) return fail(200, "the account number must be 6 to 20 digits");
        if (name == null) return fail(200, "the account name is needed");
        List<JsonObject> own = bankAccounts.computeIfAbsent(m, x -> new ArrayList<>());
        for (JsonObject a : own) {
            if (code.equals(Json.str(a, "bank_code")) && number.equals(Json.str(a, "account_number"))) {
                return fail(200, "the account is registered already");
            }
        }
        JsonObject account = Json.obj("bank_id", "B" + (nextId++), "bank_code", code, "bank_name", bankName(code),
                "account_number", number, "account_name", name, "charge", String.valueOf(WITHDRAWAL_FEE),
                "service_code", "007", "status", "active", "registered_at", now(),
                "relationship", Json.orEmpty(Json.str(b, "relationship")));
        own.add(account);
        return EmoneyApi.ok("Bank account registered", null);
    }

    private MockResponse registeredBankAccounts(EmoneyApi.Member m) {
        JsonArray list = new JsonArray();
        for (JsonObject a : bankAccounts.getOrDefault(m, new ArrayList<>())) list.add(a.deepCopy());
        return json(200, Json.obj("status", true, "code", "200", "message", "", "data", list));
    }

    private MockResponse inquireWithdrawal(EmoneyApi.Member m, JsonObject b) {
        if (!"REGISTERED".equals(m.status)) return fail(200, "only a verified member can withdraw to a bank");
        JsonObject account = null;
        for (JsonObject a : bankAccounts.getOrDefault(m, new ArrayList<>())) {
            if (Json.orEmpty(Json.str(a, "bank_code")).equals(Json.str(b, "bank_code"))
                    && Json.orEmpty(Json.str(a, "account_number")).equals(Json.str(b, "account_number"))) account = a;
        }
        if (account == null) return fail(200, "01", "Invalid destination bank account");
        long amount = EmoneyApi.amountOf(Json.str(b, "amount"));
        if (amount <= 0) return fail(200, "amount must be more than 0");
        if (amount + WITHDRAWAL_FEE > m.balance) return fail(200, "03", "insufficient balance");
        Withdrawal w = new Withdrawal();
        w.member = m;
        w.account = account;
        w.amount = amount;
        w.traceId = Json.orEmpty(Json.str(b, "trace_id"));
        w.inquiredAt = now();
        String id = "WDR" + (nextId++);
        withdrawals.put(id, w);
        return EmoneyApi.ok("", withdrawalData(id, w, null));
    }

    private MockResponse commitWithdrawal(EmoneyApi.Member m, JsonObject b) {
        String id = Json.str(b, "inquiry_id");
        Withdrawal w = id == null ? null : withdrawals.get(id);
        if (w == null || w.member != m) return fail(200, "inquiry " + id + " not found");
        if (m.badPins >= EmoneyApi.MAX_PIN_TRIES) return json(200, Json.obj("status", false, "code", "400",
                "response_code", "28", "message", "the PIN is blocked"));
        if (!m.pin.equals(Json.str(b, "pin"))) {
            m.badPins++;
            return json(200, Json.obj("status", false, "code", "400", "response_code", "08", "message", "wrong PIN",
                    "retry_invalid_pin", String.valueOf(m.badPins)));
        }
        m.badPins = 0;
        if (w.amount + WITHDRAWAL_FEE > m.balance) return fail(200, "03", "insufficient balance");
        withdrawals.remove(id);
        emoney.debit(m, "Withdrawal to " + Json.str(w.account, "bank_name"), w.amount + WITHDRAWAL_FEE,
                Json.str(w.account, "account_number"));
        m.transfers.add(w.account.deepCopy());
        return EmoneyApi.ok("Withdrawal success", withdrawalData(id, w, "WTB" + (nextId++)));
    }

    private static JsonObject withdrawalData(String id, Withdrawal w, String commitId) {
        JsonObject d = Json.obj("inquiry_id", id, "account_name", Json.str(w.account, "account_name"),
                "account_number", Json.str(w.account, "account_number"), "bank_code", Json.str(w.account, "bank_code"),
                "bank_name", Json.str(w.account, "bank_name"), "amount", String.valueOf(w.amount),
                "charge", String.valueOf(WITHDRAWAL_FEE), "total_amount", String.valueOf(w.amount + WITHDRAWAL_FEE),
                "service_code", "007", "service_name", "Mynt to Bank", "reference_code", id,
                "trace_id", w.traceId, "inquired_at", w.inquiredAt);
        if (commitId != null) {
            d.addProperty("commit_id", commitId);
            d.addProperty("committed_at", now());
        }
        return d;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private MockResponse register(StandInServer.Request r, JsonObject b) {
        MockResponse registered = emoney.handle(r);
        EmoneyApi.Member m = emoney.byLogin(Json.str(b, "phone"));
        if (m != null && !otps.containsKey(m)) otps.put(m, newOtp());
        return registered;
    }

    private MockResponse loginWithOtp(JsonObject b) {
        EmoneyApi.Member m = emoney.byLogin(Json.str(b, "username", "phone"));
        if (m == null || !m.password.equals(Json.str(b, "password"))) return fail(200, "21", "wrong phone number or password");
        String otp = otps.get(m);
        if (otp == null || !otp.equals(Json.str(b, "otp"))) return fail(200, "wrong OTP");
        otps.remove(m);
        return emoney.loggedIn(m);
    }

    /**
     * The member logs in with phone and password. A member who has not yet confirmed the phone with
     * the OTP the registration sent (memberLoginOtp) gets a new OTP by SMS and response code "20",
     * which sends the app to its OTP screen.
     */
    private MockResponse login(StandInServer.Request r, JsonObject b) {
        EmoneyApi.Member m = emoney.byLogin(Json.str(b, "username", "phone"));
        if (m == null || !m.password.equals(Json.str(b, "password")) || !otps.containsKey(m)) return emoney.handle(r);
        otps.put(m, newOtp());
        return json(200, Json.obj("status", false, "code", "400", "response_code", "20",
                "message", "the phone number is not verified yet: an OTP was sent to " + m.phone));
    }

    /** A signed-out member who forgot the password gets an OTP by SMS (code "01": no member with the phone). */
    private MockResponse sendPasswordOtp(String phone) {
        EmoneyApi.Member m = emoney.byLogin(phone);
        if (m == null) return fail(200, "01", "no member with phone " + phone);
        passwordOtps.put(m, newOtp());
        return EmoneyApi.ok("OTP sent to " + m.phone, null);
    }

    /** The member sets a new password with the OTP reqForgotPass sent (code "17": a wrong OTP). */
    private MockResponse resetPassword(JsonObject b) {
        EmoneyApi.Member m = emoney.byLogin(Json.str(b, "phone"));
        String otp = m == null ? null : passwordOtps.get(m), password = Json.str(b, "password");
        if (otp == null || !otp.equals(Json.str(b, "otp"))) return fail(200, "17", "invalid OTP");
        if (password == null || password.isEmpty()) return fail(200, "the password is needed");
        if (!password.equals(Json.str(b, "password_confirmation"))) return fail(200, "the password confirmation does not match");
        passwordOtps.remove(m);
        m.password = password;
        m.updatedAt = now();
        return EmoneyApi.ok("Password changed", null);
    }

    /** The member sets a new PIN with the OTP requestResetPin sent (code "17": a wrong OTP). */
    private MockResponse resetPin(EmoneyApi.Member m, JsonObject b) {
        String otp = resetOtps.get(m), pin = Json.str(b, "pin");
        if (otp == null || !otp.equals(Json.str(b, "otp"))) {
            return json(200, Json.obj("status", false, "code", "400", "response_code", "17", "message", "invalid OTP"));
        }
        if (pin == null || !pin.matches("[0-9]{6}")) return fail(200, "the PIN must be 6 digits");
        if (!pin.equals(Json.str(b, "pin_confirmation"))) return fail(200, "the PIN confirmation does not match");
        resetOtps.remove(m);
        m.pin = pin;
        m.badPins = 0;
        m.updatedAt = now();
        return EmoneyApi.ok("PIN changed", null);
    }

    /**
     * The member asks to be verified with the identity card: the photo, its number and the
     * member's data are kept and the operator decides (POST /standin/kp-member/kyc).
     */
    private MockResponse upgrade(EmoneyApi.Member m, JsonObject b) {
        if (!m.status.equals("UNREGISTERED") && !m.status.equals("UPGRADE REJECTED")) {
            return fail(200, "the member is " + m.status + " already");
        }
        String number = Json.str(b, "identity_number");
        if (number == null || !number.matches("[0-9]{16}")) return fail(200, "the identity number must be 16 digits");
        if (Json.str(b, "identity_document") == null || Json.str(b, "identity_document").isEmpty()) {
            return fail(200, "the photo of the identity card is needed");
        }
        if (!isPlace(Json.str(b, "province_code"), "ID") || !isPlace(Json.str(b, "regency_code"), Json.str(b, "province_code"))) {
            return fail(200, "unknown province or regency");
        }
        m.identity = b.deepCopy();
        m.identity.remove("token");
        m.status = "UPGRADE PENDING";
        m.rejectReason = "";
        m.updatedAt = m.upgradeAt = now();
        return EmoneyApi.ok("Upgrade request received", Json.obj("member_status", m.status, "upgrade_at", m.upgradeAt));
    }

    /** The provinces of Indonesia, or the regencies (cities) of a province, as the farm-cloud knows them. */
    private static MockResponse places(String level, String parent) {
        JsonArray list = new JsonArray();
        for (String[] p : FarmCloudApi.PLACES) {
            if (parent == null || !p[2].equals(parent)) continue;
            list.add(level.equals("province") ? Json.obj("id", p[0], "province_name", p[1])
                    : Json.obj("city_name", p[1], "area_code", p[0], "regency", p[1], "regency_code", p[0]));
        }
        return EmoneyApi.ok("", Json.obj(level, list));
    }

    private static boolean isPlace(String code, String parent) {
        for (String[] p : FarmCloudApi.PLACES) if (p[0].equals(code) && p[2].equals(parent)) return true;
        return false;
    }

    private String newOtp() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    private MockResponse sentOtp(String phone) {
        EmoneyApi.Member m = emoney.byLogin(phone);
        String otp = m == null ? null : passwordOtps.containsKey(m) ? passwordOtps.get(m) : otps.containsKey(m) ? otps.get(m) : resetOtps.get(m);
        for (Map.Entry<String, String> loan : loanOtps.entrySet()) {
            String to = Json.str(loanLimits.get(loan.getKey()), "phone");
            if (otp == null && to != null && phone != null && to.replace("+", "").equals(phone.replace("+", "").trim())) otp = loan.getValue();
        }
        if (otp == null) return json(404, Json.obj("status", false, "message", "no OTP was sent to " + phone));
        return json(200, Json.obj("status", true, "phone", phone, "otp", otp));
    }

    /** Whether the bank's customers hold one whose partner user is the farmer, or whose phone the app reported for the farmer. */
    private boolean bankCustomer(String farmerUid) {
        if (farmerUid == null || farmerUid.isEmpty()) return false;
        return bank.hasPartnerUser(farmerUid) || bank.hasCustomerPhone(bankSignIns.get(farmerUid));
    }

    /** Where the member's earlier transfers went, the latest first, each account once. */
    private MockResponse recentTransfers(EmoneyApi.Member m) {
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = m.transfers.size() - 1; i >= 0; i--) {
            JsonObject t = m.transfers.get(i);
            if (seen.add(Json.str(t, "bank_code") + "/" + Json.str(t, "account_number"))) list.add(t.deepCopy());
        }
        return json(200, Json.obj("status", true, "code", "200", "message", "", "data", list));
    }

    private static MockResponse yesNo(boolean value) {
        return json(200, Json.obj("status", true, "code", "200", "response_code", "00", "message", "", "data", value));
    }
}
