/*
 * Part of the stand-in for the app's backends (stubs/standin, not part of the app): the farm-cloud
 * API that CentralService calls (paths below /farmcloud/). It keeps, in memory: the field agents'
 * roster of farmers, the OTPs sent, the registered accounts with their sessions, the expenses each
 * farmer saved, and the latest app version. Answers carry the field names the app's models and
 * presenters read (LoginBaseResponse, LoginResponse, CheckCentralResponse, RefreshTokenModel,
 * NewExpense, AddNewExpense, ExpenseCategory2, AppVersion, ProfileFarmerDetail, and the
 * data[].attributes objects OtpPresenter reads).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

import static standin.StandInServer.json;

public class FarmCloudApi {

    /** How long a sent OTP can be validated. */
    static final long OTP_LIFETIME_MS = 5 * 60 * 1000;
    /** How long an id token is accepted before the app must refresh it. */
    static final long TOKEN_LIFETIME_S = 3600;

    static final class Farmer {
        String farmerId, name, phone, email, username, password, partnerId, province, district,
                subDistrict, nik, gender, birthDate, address, country, commodityId, variantId, familyStatus, familyStatusId;
        /** The push token the app last sent (farmer-Update-fcm). */
        String fcmToken;
        /** The farmer's last manual update request (manual-update-submit), under ManualUpdateResponse's keys. */
        JsonObject manualUpdate;
        String entityId;
        /** Has an account (signed up in the app, or registered with the farm-cloud). */
        boolean registered;
        /** Its sign-in (user pool) account is confirmed. */
        boolean confirmed;
        /** The user pool attributes it signed up with (name, phone_number, custom:...). */
        final Map<String, String> attributes = new LinkedHashMap<>();
    }

    static final class Otp {
        String code, phone;
        long sentAt;
        boolean verified;
    }

    static final class Session {
        Farmer farmer;
        long expiresAt;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Farmer> farmers = new LinkedHashMap<>();   // by farmer id
    private final Map<String, Otp> otps = new LinkedHashMap<>();         // by phone digits
    private final Map<String, Session> idTokens = new LinkedHashMap<>();
    private final Map<String, Farmer> refreshTokens = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> expenses = new LinkedHashMap<>(); // by farmer id
    private final List<JsonObject> expenseCategories = new ArrayList<>();
    final InboxApi inbox = new InboxApi();
    final NewsApi news = new NewsApi();
    private final List<JsonObject> fieldAgents = new ArrayList<>();   // their attributes
    private final List<JsonObject> observations = new ArrayList<>();  // field agents' adoption observations, {label, value} each
    private int nextFarmer = 1, nextExpense = 1;
    final FarmingApi farming = new FarmingApi();
    private final BankAccountApi bankAccounts = new BankAccountApi(); // the farmer's bank accounts
    final InsuranceApi insurance = new InsuranceApi(this); // the insurance service and its help
    private JsonObject appVersion = Json.obj("Id", "1", "VersionText", "1.0.0", "VersionDesc", "",
            "IsForceUpdate", "0", "ApplicationUrl", "", "CreatedTimestamp", now());

    public FarmCloudApi() {
        String[][] categories = {{"1", "Seeds", "Benih"}, {"2", "Fertilizer", "Pupuk"},
                {"3", "Pesticide", "Pestisida"}, {"4", "Labour", "Tenaga kerja"}, {"5", "Other", "Lainnya"}};
        for (String[] c : categories) {
            expenseCategories.add(Json.obj("ExpenseCategoryID", c[0], "ExpenseCategoryName", c[1],
                    "ExpenseCategoryNameIn", c[2], "CategoryType", "expense", "DateCreated", now(),
                    "StatusCode", "1", "ModifiedBy", "standin", "DateModified", now()));
        }
    }

    synchronized MockResponse handle(StandInServer.Request r) {
        String p = r.path();
        // ---- registration
        if (r.is("GET", "check-farmer-id-status")) return checkFarmerId(r.query("FarmerId"));
        if (r.is("GET", "register/check-phone-register")) return checkPhoneRegister(r, true);
        if (r.is("GET", "register/check-phone")) return checkPhoneRegister(r, false);
        if (r.is("POST", "register/send-otp")) return sendOtp(r.body());
        if (r.is("POST", "register/validation-otp")) return validateOtp(r.body());
        if (r.is("POST", "register/registrasi")) return register(r.body(), signedIn(r));
        // ---- sign-in
        if (r.is("POST", "register/login-phone-number")) return login(r.body(), "phone");
        if (r.is("POST", "register/login-username")) return login(r.body(), "username");
        if (r.is("POST", "register/login-email")) return login(r.body(), "email");
        if (r.is("POST", "register/refresh-token")) return refresh(r.body());
        if (r.is("GET", "latest-app-version")) return json(200, Json.obj("success", true, "message", "", "data", Json.arr(appVersion)));
        // the category list under the keys its two readers take: NewAddExpenseActivity (expense_category), CommonListData (list)
        if (r.is("GET", "expense-category")) return json(200, Json.obj("success", true, "message", "", "data", Json.obj("expense_category", categories(), "list", categories())));
        // the forgot-password flow's last step (the phone's OTP validated first)
        if (r.is("POST", "register/farmer-forgot-password")) return resetPassword(r.body(), signedIn(r));
        // ---- the places registration and the profile choose from
        if (r.is("GET", "register/get-country") || r.is("GET", "profile/get-country")) return places(null, "country");
        if (r.is("GET", "register/get-province")) return places(r.query("country_code"), "province");
        if (r.is("GET", "profile/get-province")) return places(r.query("country_id"), "province");
        if (r.is("GET", "register/get-district") || r.is("GET", "profile/get-district")) return places(r.query("province_id"), "district");
        if (r.is("GET", "register/get-sub-district") || r.is("GET", "profile/get-sub-district")) return places(r.query("district_id"), "sub-district");
        // the profile's genders and family statuses (CodeValueLabel's keys)
        if (r.is("GET", "profile/get-gender")) return codes(GENDERS);
        if (r.is("GET", "profile/get-family-status")) return codes(FAMILY_STATUSES);
        // the registration's referral code, a field agent's staff id (UserValidationPresenter reads data.attributes.isvalid)
        if (r.is("POST", "check-staffid")) return json(200, Json.obj("success", true, "message", "", "data", Json.obj("type", "staff",
                "attributes", Json.obj("isvalid", fieldAgents.stream().anyMatch(a -> value(a, "StaffID").equalsIgnoreCase(Json.orEmpty(Json.str(r.body(), "staffId"))))))));
        // ---- everything below needs a signed-in farmer
        Farmer f = signedIn(r);
        if (f == null) {
            boolean known = isServed(r);
            // without a signed-in farmer the stand-in can't tell whether it serves the path: not logged as unserved
            return json(known ? 401 : 404, Json.obj("success", false, "message", known ? "Unauthorized" : "no signed-in farmer for " + r.method + " " + p));
        }
        // the field agents of the farmer's province (search by name, paged)
        if (r.is("GET", "field-agent")) return fieldAgents(f, r.query("Search"), r.query("Offset"), r.query("Limit"));
        // the adoption observations field agents made on the farmer's farms (AoStatusActivity)
        if (r.is("GET", "adoption-observation")) return json(200, Json.obj("success", true, "message", "", "data", observations(f)));
        // one object: the dashboards read data as the farmer's CheckCentralResponse
        if (r.is("GET", "check-central")) return json(200, Json.obj("success", true, "message", "", "data", checkCentral(f)));
        // the device's push token, kept for the farm-cloud's pushes (the app also sends an empty body)
        if (r.is("POST", "farmer-Update-fcm")) {
            f.fcmToken = pick(Json.str(r.body(), "newToken"), f.fcmToken);
            return json(200, Json.obj("success", true, "message", "", "data", Json.obj("fcmToken", Json.orEmpty(f.fcmToken))));
        }
        // the profile readers take a body with a "success" member for a refusal: the answer is data[] alone
        // with the unread count (TotalNotif) the dashboard's badge shows
        if (r.is("GET", "profile")) return json(200, Json.obj("data", profileEntries(f)));
        if (r.is("GET", "profile/get")) return json(200, Json.obj("success", true, "message", "", "data", profileDetail(f)));
        if (r.is("POST", "profile/edit")) return editProfile(f, r.body());
        // the farmer's manual update (ManualUpdateActivity), kept and answered back as the latest data (none before a submit)
        if (r.is("POST", "manual-update-submit")) return submitManualUpdate(f, r.body());
        if (r.is("GET", "manual-update-get-latest-data")) return json(200, Json.obj("success", true, "message", "", "data", f.manualUpdate));
        MockResponse bank = p.startsWith("bank-account/") ? bankAccounts.handle(f, r) : null;
        if (bank != null) return bank;
        // ---- the inbox, the news
        MockResponse inboxOrNews = inbox.handle(r, f.farmerId);
        if (inboxOrNews == null) inboxOrNews = news.handle(r, f.farmerId);
        if (inboxOrNews != null) return inboxOrNews;
        if (r.is("POST", "save-expense")) return saveExpense(f, r.body());
        if (r.is("GET", "get-expense")) return listExpenses(f, r.header("estart"), r.header("eend"));
        String id;
        if ((id = r.tail("GET", "get-expenseid")) != null) return expenseById(f, id);
        if ((id = r.tail("PUT", "update-expense")) != null) return updateExpense(f, id, r.body());
        if ((id = r.tail("DELETE", "delete-expense")) != null) return deleteExpense(f, id);
        // the advice for one forecast reading (ForecastActivity, WeatherPresenter.loadAdvisors)
        if (r.is("GET", "weather_advisory")) return json(200, WeatherApi.advisory(r));
        // the smart weather advice for the farmer's commodities, a weather push's text
        if (r.is("POST", "smart_weather_advisory")) return json(200, WeatherApi.smartAdvisory(r.body(), farming.commodities(f)));
        if (r.is("GET", "notification/weather/get-message")) return json(200, WeatherApi.weatherMessage(r.query("topic")));
        if (p.startsWith("e-insurace/")) return insurance.faq(f, r); // the insurer's help
        // sales recorded by hand, traders, trainings, premium points, password
        MockResponse farmingAnswer = farming.handle(f, r);
        if (farmingAnswer != null) return farmingAnswer;
        return json(404, Json.obj("success", false, "message", "not served by the stand-in: " + r.method + " " + p));
    }

    private static boolean isServed(StandInServer.Request r) {
        String p = r.path();
        return p.equals("check-central") || p.startsWith("profile") || p.equals("save-expense") || InboxApi.serves(p) || NewsApi.serves(p)
                || p.equals("get-expense") || p.startsWith("get-expenseid/") || p.startsWith("update-expense/")
                || p.startsWith("delete-expense/");
    }

    // ---------------------------------------------------------------- the stand-in's own side

    /** A field agent enters a farmer in the roster: farmerId, name, phone, partnerId, province... */
    synchronized MockResponse addToRoster(JsonObject b) {
        String id = Json.str(b, "farmerId", "farmerid", "id");
        String name = Json.str(b, "name", "nama");
        if (id == null || name == null) {
            return json(400, Json.obj("success", false, "message", "farmerId and name are needed"));
        }
        if (farmers.containsKey(id)) {
            return json(409, Json.obj("success", false, "message", "farmer " + id + " is in the roster already"));
        }
        Farmer f = new Farmer();
        f.farmerId = id;
        fill(f, b);
        farmers.put(id, f);
        return json(201, Json.obj("success", true, "message", "added", "data", Json.arr(userResource(f))));
    }

    synchronized MockResponse publishVersion(JsonObject b) {
        String version = Json.str(b, "VersionText", "version");
        if (version == null) return json(400, Json.obj("success", false, "message", "VersionText is needed"));
        appVersion = Json.obj("Id", String.valueOf(Integer.parseInt(appVersion.get("Id").getAsString()) + 1),
                "VersionText", version, "VersionDesc", Json.orEmpty(Json.str(b, "VersionDesc")),
                "IsForceUpdate", "true".equalsIgnoreCase(Json.str(b, "IsForceUpdate")) || "1".equals(Json.str(b, "IsForceUpdate")) ? "1" : "0",
                "ApplicationUrl", Json.orEmpty(Json.str(b, "ApplicationUrl")), "CreatedTimestamp", now());
        return json(200, Json.obj("success", true, "data", Json.arr(appVersion)));
    }

    /** A field agent joins the farm-cloud: name, phone, province (the farmers they serve), ... */
    synchronized MockResponse addFieldAgent(JsonObject b) {
        String name = Json.str(b, "name");
        String province = Json.str(b, "province", "ProvinceName");
        if (name == null || province == null) return json(400, Json.obj("success", false, "message", "name and province are needed"));
        JsonObject a = new JsonObject();
        String[][] fields = {{"StaffID", "FA-" + (fieldAgents.size() + 1)}, {"name", name}, {"phone", Json.str(b, "phone")},
                {"email", Json.str(b, "email")}, {"Gender", Json.str(b, "gender", "Gender")}, {"ProvinceName", province},
                {"LocationName", Json.str(b, "location", "LocationName")}, {"Latitude", Json.str(b, "latitude", "Latitude")},
                {"Longitude", Json.str(b, "longitude", "Longitude")}};
        for (String[] kv : fields) a.add(kv[0], Json.obj("label", kv[0], "value", Json.orEmpty(kv[1])));
        fieldAgents.add(a);
        return json(201, Json.obj("success", true, "data", Json.arr(Json.obj("type", "field-agent", "id", fields[0][1], "attributes", a))));
    }

    /** A field agent records an adoption observation of a farmer's farm: farmerId, gardenNr, surveyYear, observationBy, date, production. */
    synchronized MockResponse addObservation(JsonObject b) {
        String farmer = Json.str(b, "farmerId", "FarmerID");
        if (farmer == null || !farmers.containsKey(farmer)) return json(400, Json.obj("success", false, "message", "a farmer in the roster is needed"));
        JsonObject o = new JsonObject();
        String[][] fields = {{"id", "AO-" + (observations.size() + 1)}, {"FarmerID", farmer}, {"GardenNr", Json.str(b, "gardenNr", "GardenNr")},
                {"SurveyYear", Json.str(b, "surveyYear", "SurveyYear")}, {"ObservationBy", Json.str(b, "observationBy", "ObservationBy")},
                {"DateCollection", Json.str(b, "date", "DateCollection")}, {"Production", Json.str(b, "production", "Production")}};
        for (String[] kv : fields) o.add(kv[0], Json.obj("label", kv[0], "value", Json.orEmpty(kv[1])));
        observations.add(o);
        return json(201, Json.obj("success", true, "data", Json.arr(o)));
    }

    private synchronized JsonArray observations(Farmer f) {
        JsonArray mine = new JsonArray();
        for (JsonObject o : observations) if (f.farmerId.equals(o.getAsJsonObject("FarmerID").get("value").getAsString())) mine.add(o.deepCopy());
        return mine;
    }

    /** The push token the app of farmerId last sent, or null. */
    synchronized String fcmToken(String farmerId) {
        Farmer f = farmers.get(farmerId);
        return f == null ? null : f.fcmToken;
    }

    /** The last OTP sent to phone (any spelling of the same number), or null. */
    public synchronized String lastOtp(String phone) {
        Otp o = otps.get(digits(phone));
        if (o == null) {
            for (Map.Entry<String, Otp> e : otps.entrySet()) {
                if (samePhone(e.getKey(), phone)) o = e.getValue();
            }
        }
        return o == null ? null : o.code;
    }

    // ---------------------------------------------------------------- registration

    private MockResponse checkFarmerId(String farmerId) {
        Farmer f = farmerId == null ? null : farmers.get(farmerId);
        if (f == null && farmerId != null) {
            for (Farmer x : farmers.values()) if (farmerId.equals(x.nik)) f = x;
        }
        // a phone number (the change of phone asks so): taken when a registered farmer has it
        if (f == null && farmerId != null && byPhone(farmerId) != null && byPhone(farmerId).registered) f = byPhone(farmerId);
        if (f == null) {
            // data[0].message: FarmerVerificationPresenter reads it ("farmer": the number is free)
            return json(200, Json.obj("success", false, "message", "Farmer ID not found",
                    "errors", Json.arr(Json.obj("detail", "Farmer ID " + farmerId + " not found")),
                    "data", Json.arr(Json.obj("type", "farmer", "message", "farmer " + farmerId + " not found"))));
        }
        // "results": the farmer the registration's farmer-id step reads (FarmerPresenter.fetchFarmer)
        return json(200, Json.obj("success", true, "message", "", "data", Json.arr(userResource(f)),
                "results", Json.obj("personname", Json.orEmpty(f.name), "FarmerId", f.farmerId,
                        "CurrentPhoneNumber", Json.orEmpty(f.phone), "EntityId", Json.orEmpty(f.entityId),
                        "Status", f.registered ? "REGISTERED" : "AVAILABLE", "ObjectID", f.farmerId,
                        "ObjectPartnerID", Json.orEmpty(f.partnerId), "email", Json.orEmpty(f.email))));
    }

    /**
     * check-phone: success=true means the phone (or the farmer id in the "id" header) is
     * registered already. check-phone-register (known=true): success=true means a farmer has that
     * phone, in the roster or registered, and data[0] is its entity as the registration's phone
     * steps read it (EntityID, PersonName, ObjectID...); else data[0].message says "farmer" not found.
     */
    private MockResponse checkPhoneRegister(StandInServer.Request r, boolean known) {
        String phone = r.header("phone");
        String id = r.header("id");
        Farmer f = phone != null ? byPhone(phone) : (id != null ? farmers.get(id) : null);
        boolean registered = f != null && f.registered;
        boolean success = known ? f != null : registered;
        String message = f == null ? "farmer not found" : registered ? "Phone number is Registered" : "Phone number is available";
        JsonObject entry = Json.obj("type", "phone", "id", Json.orEmpty(phone != null ? phone : id), "message", message,
                "attributes", Json.obj("user_exist_in_cognito", registered, "phone", Json.orEmpty(phone)));
        if (f != null) {
            for (Object[] kv : new Object[][]{{"EntityID", f.entityId}, {"email", f.email}, {"PersonName", f.name},
                    {"ObjectID", f.farmerId}, {"ObjectPartnerID", f.partnerId}, {"isRegistered", String.valueOf(registered)}}) {
                entry.addProperty((String) kv[0], Json.orEmpty((String) kv[1]));
            }
        }
        return json(200, Json.obj("success", success, "status", success ? 1 : 0, "message", message, "data", Json.arr(entry)));
    }

    private MockResponse sendOtp(JsonObject b) {
        String phone = phoneOf(b);
        if (phone == null) {
            return json(400, Json.obj("success", false, "message", "phone is needed", "data", Json.obj("detail", "phone is needed")));
        }
        Otp o = new Otp();
        o.code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        o.sentAt = System.currentTimeMillis();
        o.phone = phone;
        otps.put(digits(phone), o);
        System.out.println("[stand-in] OTP for " + phone + ": " + o.code);
        String msg = "otp sent to " + phone;
        return json(200, Json.obj("success", true, "message", msg,
                "data", Json.obj("type", "otp", "attributes", Json.obj("message", msg, "phone", phone,
                        "expiredIn", OTP_LIFETIME_MS / 1000))));
    }

    private MockResponse validateOtp(JsonObject b) {
        String phone = phoneOf(b);
        String code = Json.str(b, "otp", "code", "otpCode");
        String message = checkOtp(phone, code, true);
        return json(200, Json.obj("success", message.contains("success"), "message", message,
                "data", Json.obj("type", "otp", "attributes", Json.obj("message", message, "phone", Json.orEmpty(phone)))));
    }

    /** "success", "expired" or "wrong" (the words OtpPresenter looks for). */
    private String checkOtp(String phone, String code, boolean markVerified) {
        Otp o = phone == null ? null : otps.get(digits(phone));
        if (o == null || code == null) return "OTP wrong";
        if (System.currentTimeMillis() - o.sentAt > OTP_LIFETIME_MS) return "OTP expired";
        if (!o.code.equals(code)) return "OTP wrong";
        if (markVerified) o.verified = true;
        return "OTP validation success";
    }

    private MockResponse register(JsonObject b, Farmer me) {
        String phone = phoneOf(b);
        if (phone == null) return fail(200, "phone is needed");
        Otp o = otps.get(digits(phone));
        for (Otp x : otps.values()) if (o == null && samePhone(x.phone, phone)) o = x;
        String code = Json.str(b, "otp");
        boolean verified = o != null && (o.verified || (code != null && checkOtp(phone, code, true).contains("success")));
        if (!verified) return fail(200, "the phone number is not verified with an OTP");
        String id = Json.str(b, "farmerid", "farmerId", "FarmerId", "objectid", "custom:objectid");
        Farmer f = id == null ? null : farmers.get(id);
        Farmer owner = byPhone(phone);
        // the signed-in farmer (named by the farmer id or the old phone) changes to the phone just verified
        if (me != null && (me == f || (id != null && samePhone(me.phone, id)))) {
            if (owner != null && owner != me) return fail(200, "Phone number is registered already");
            me.phone = o.phone;
            otps.remove(digits(o.phone));
            return json(200, Json.obj("success", true, "message", "Phone number changed",
                    "data", Json.obj("message", "Phone number changed to " + me.phone)));
        }
        if (owner != null && owner.registered && owner != f) return fail(200, "Phone number is registered already");
        // a farmer who signed up in the app completes the registration with the same phone
        if (f != null && f.registered && f.phone != null && !samePhone(f.phone, phone)) {
            return fail(200, "Farmer ID " + id + " is registered already");
        }
        if (f == null) {
            f = new Farmer();
            f.farmerId = id != null ? id : String.format(Locale.ROOT, "FC%06d", nextFarmer++);
            farmers.put(f.farmerId, f);
        }
        fill(f, b);
        f.phone = phone;
        f.registered = true;
        f.confirmed = true; // its phone was verified with the OTP: the user pool's account is confirmed
        f.entityId = f.entityId != null ? f.entityId : UUID.randomUUID().toString();
        if (f.username == null) f.username = f.farmerId;
        return json(200, Json.obj("success", true, "message", "Registration success",
                "data", Json.arr(userResource(f))));
    }

    private void fill(Farmer f, JsonObject b) {
        f.name = pick(Json.str(b, "name", "nama"), f.name);
        f.phone = pick(phoneOf(b), f.phone);
        f.email = pick(Json.str(b, "email"), f.email);
        f.username = pick(Json.str(b, "username"), f.username);
        f.password = pick(Json.str(b, "password"), f.password);
        f.partnerId = pick(Json.str(b, "partnerid", "partnerId", "custom:partnerid"), f.partnerId);
        f.province = pick(Json.str(b, "province", "custom:province"), f.province);
        f.district = pick(Json.str(b, "district", "custom:district"), f.district);
        f.subDistrict = pick(Json.str(b, "subdistrict", "subDistrict", "custom:subdistrict"), f.subDistrict);
        f.nik = pick(Json.str(b, "nik", "NIK"), f.nik);
        f.gender = pick(Json.str(b, "gender"), f.gender);
        f.familyStatus = pick(Json.str(b, "familyStatus"), f.familyStatus);
        f.familyStatusId = pick(Json.str(b, "familyStatusID"), f.familyStatusId);
        f.birthDate = pick(Json.str(b, "birth", "birthDate", "Birthdate"), f.birthDate);
        f.address = pick(Json.str(b, "address"), f.address);
        f.country = pick(Json.str(b, "country", "countryCode"), f.country);
        f.commodityId = pick(Json.str(b, "commodityid", "commodity"), f.commodityId);
        f.variantId = pick(Json.str(b, "variantid", "variant"), f.variantId);
    }

    /**
     * A registered phone whose last OTP was validated gets the new password; the OTP is used up. The
     * signed-in farmer (settings' change of password) needs no OTP for the own phone.
     */
    private MockResponse resetPassword(JsonObject b, Farmer self) {
        String phone = phoneOf(b);
        String password = Json.str(b, "password");
        Farmer f = phone == null ? null : byPhone(phone);
        Otp o = phone == null ? null : otps.get(digits(phone));
        String detail = f == null || !f.registered ? "Phone number " + phone + " is not registered"
                : (o == null || !o.verified) && f != self ? "The phone number is not verified with an OTP"
                : password == null || password.isEmpty() ? "password is needed" : null;
        if (detail != null) {
            return json(200, Json.obj("success", false, "message", detail,
                    "data", Json.arr(Json.obj("title", "Reset password failed", "detail", detail))));
        }
        f.password = password;
        otps.remove(digits(phone));
        return json(200, Json.obj("success", true, "message", "Password changed",
                "data", Json.arr(Json.obj("title", "Password changed", "detail", "The password of " + phone + " is changed"))));
    }

    // ---------------------------------------------------------------- sign-in

    private MockResponse login(JsonObject b, String kind) {
        String name;
        Farmer f;
        if (kind.equals("phone")) {
            name = phoneOf(b);
            f = name == null ? null : byPhone(name);
        } else if (kind.equals("email")) {
            name = Json.str(b, "email");
            f = null;
            for (Farmer x : farmers.values()) if (name != null && name.equalsIgnoreCase(x.email)) f = x;
        } else {
            name = Json.str(b, "username", "userName");
            f = name == null ? null : farmers.get(name);
            for (Farmer x : farmers.values()) if (f == null && name != null && name.equals(x.username)) f = x;
        }
        String password = Json.str(b, "password");
        if (f == null || !f.registered) return loginFailure("User " + name + " is not registered");
        if (f.password == null) return loginFailure("No password was registered for " + name);
        if (!f.password.equals(password)) return loginFailure("Incorrect username or password.");
        JsonObject tokens = issueTokens(f);
        return json(200, Json.obj("success", true, "message", "Login success",
                "entityId", f.entityId, "farmerId", f.farmerId, "username", f.username,
                "data", Json.arr(tokens), "checkCentral", checkCentral(f)));
    }

    private MockResponse loginFailure(String message) {
        return json(200, Json.obj("success", false, "message", message, "data", Json.obj("detail", message)));
    }

    /** AuthInterceptor sends {username, refreshtoken}; ApiRepository.refreshToken2 {userLogin, refreshToken}. */
    private MockResponse refresh(JsonObject b) {
        String token = Json.str(b, "refreshtoken", "refreshToken", "RefreshToken");
        String user = Json.str(b, "username", "userLogin");
        Farmer f = token == null ? null : refreshTokens.get(token);
        if (f == null || (user != null && !user.equals(f.username) && !user.equals(f.farmerId) && !samePhone(f.phone, user))) {
            return json(401, Json.obj("success", false, "message", "Invalid refresh token", "data", new JsonArray()));
        }
        JsonObject tokens = issueTokens(f);
        refreshTokens.remove(tokens.get("RefreshToken").getAsString());
        tokens.remove("RefreshToken");
        return json(200, Json.obj("success", true, "message", "", "data", Json.arr(tokens)));
    }

    /** The tokens of a new session: id and access tokens are JWT-shaped (the sign-in SDK reads their "exp"). */
    JsonObject issueTokens(Farmer f) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject idClaims = Json.obj("sub", f.entityId, "cognito:username", f.farmerId, "token_use", "id",
                "iat", now, "exp", now + TOKEN_LIFETIME_S, "auth_time", now, "jti", UUID.randomUUID().toString());
        for (Map.Entry<String, String> a : attributesOf(f).entrySet()) idClaims.addProperty(a.getKey(), a.getValue());
        String id = jwt(idClaims);
        String access = jwt(Json.obj("sub", f.entityId, "username", f.farmerId, "token_use", "access",
                "scope", "aws.cognito.signin.user.admin", "iat", now, "exp", now + TOKEN_LIFETIME_S,
                "jti", UUID.randomUUID().toString()));
        String refresh = "refresh-" + UUID.randomUUID();
        Session s = new Session();
        s.farmer = f;
        s.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_S * 1000;
        idTokens.put(id, s);
        idTokens.put(access, s);
        refreshTokens.put(refresh, f);
        return Json.obj("AccessToken", access, "ExpiresIn", TOKEN_LIFETIME_S, "TokenType", "Bearer",
                "RefreshToken", refresh, "IdToken", id);
    }

    private static String jwt(JsonObject claims) {
        java.util.Base64.Encoder e = java.util.Base64.getUrlEncoder().withoutPadding();
        return e.encodeToString(Json.obj("alg", "none", "kid", "standin").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + e.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + e.encodeToString("standin".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- for the sign-in service (CognitoApi)

    /** The account signing in under name: its farmer id or user name, or its phone or e-mail. */
    Farmer cognitoUser(String name) {
        if (name == null) return null;
        Farmer f = farmers.get(name);
        if (f != null) return f;
        for (Farmer x : farmers.values()) if (name.equals(x.username) || name.equalsIgnoreCase(Json.orEmpty(x.email))) return x;
        return byPhone(name);
    }

    Farmer farmerByPhone(String phone) {
        return byPhone(phone);
    }

    /** A sign-up: the farmer with that id (from the roster, or new) gets the account and password. */
    Farmer signUp(String username, String password, Map<String, String> attributes, boolean confirmed) {
        Farmer f = farmers.get(username);
        if (f == null) {
            f = new Farmer();
            f.farmerId = username;
            farmers.put(username, f);
        }
        f.attributes.putAll(attributes);
        JsonObject b = new JsonObject();
        for (Map.Entry<String, String> a : attributes.entrySet()) b.addProperty(a.getKey(), a.getValue());
        fill(f, b);
        f.phone = pick(attributes.get("phone_number"), f.phone);
        f.password = password;
        f.username = f.farmerId;
        f.registered = true;
        f.confirmed = confirmed;
        if (f.entityId == null) f.entityId = UUID.randomUUID().toString();
        return f;
    }

    /** Sends a code to phone (as an OTP is sent) and returns it. */
    String sendCode(String phone) {
        JsonObject b = new JsonObject();
        b.addProperty("phone", phone);
        sendOtp(b);
        return lastOtp(phone);
    }

    boolean checkCode(String phone, String code) {
        return checkOtp(phone, code, true).contains("success");
    }

    Farmer byRefreshToken(String token) {
        return token == null ? null : refreshTokens.get(token);
    }

    Farmer bySessionToken(String token) {
        Session s = token == null ? null : idTokens.get(token);
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : s.farmer;
    }

    /** The user pool attributes of f, from what it signed up or registered with. */
    Map<String, String> attributesOf(Farmer f) {
        Map<String, String> a = new LinkedHashMap<>(f.attributes);
        a.put("sub", Json.orEmpty(f.entityId));
        if (f.name != null) a.put("name", f.name);
        if (f.phone != null) a.put("phone_number", f.phone);
        if (f.email != null) a.put("email", f.email);
        a.put("custom:objectid", f.farmerId);
        if (f.partnerId != null) a.put("custom:partnerid", f.partnerId);
        return a;
    }

    /** The retail server's customer: the EntityID of the signed-in farmer, when the Email asked for is the farmer's (or none). */
    synchronized String customer(StandInServer.Request r) {
        Farmer f = signedIn(r);
        String email = Json.orEmpty(r.query("Email"));
        return f == null || !(email.isEmpty() || email.equalsIgnoreCase(f.email)) ? null : f.entityId;
    }

    private Farmer signedIn(StandInServer.Request r) {
        String auth = r.header("Authorization");
        if (auth == null) return null;
        if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
        Session s = idTokens.get(auth.trim());
        if (s == null || s.expiresAt < System.currentTimeMillis()) return null;
        return s.farmer;
    }

    // ---------------------------------------------------------------- the signed-in farmer

    private JsonObject checkCentral(Farmer f) {
        JsonObject menu = new JsonObject();
        for (String m : new String[]{"agri-input-inventory", "all-feature", "buy-item", "chat-bot",
                "electronic-insurance", "financial-calendar", "loan", "my-farm", "premium-point",
                "traders-price", "training"}) {
            menu.addProperty(m, true);
        }
        JsonObject routes = new JsonObject();
        for (String m : new String[]{"profile", "transaction", "news", "video", "trainings", "notification",
                "garden", "trader", "daily-price", "farmer-training"}) {
            routes.addProperty(m, true);
        }
        return Json.obj("EntityID", f.entityId, "farmerid", f.farmerId, "username", f.username, "id", f.farmerId,
                "parterid", Json.orEmpty(f.partnerId), "commodityid", Json.orEmpty(f.commodityId),
                "variantid", Json.orEmpty(f.variantId), "type", "Farmer", "accessMenu", menu, "attributes", routes);
    }

    /** The data[] entry OtpPresenter and the profile screens read: type "user" with attributes {x: {value}}. */
    private JsonObject userResource(Farmer f) {
        JsonObject a = new JsonObject();
        a.add("nama", Json.valued(f.name));
        a.add("handphone", Json.valued(f.phone));
        a.add("PartnerID", Json.valued(f.partnerId));
        a.add("province", Json.valued(f.province));
        a.add("district", Json.valued(f.district));
        a.add("subDistrict", Json.valued(f.subDistrict));
        a.add("email", Json.valued(f.email));
        a.add("username", Json.valued(f.username));
        a.add("farmerId", Json.valued(f.farmerId));
        a.add("NIK", Json.valued(f.nik));
        a.add("address", Json.valued(f.address)); // the address the profile's edit sent
        a.add("EntityID", Json.valued(f.entityId));
        a.add("EntityUID", Json.valued(f.entityId)); // ProfileLabelValue.entityUid (the premium points' farmerUid)
        String[][] at = located(f); // the codes of the farmer's places (ProfileLabelValue.districtId...)
        String[] codes = {"country", "provinceID", "districtID", "subDistrictID"};
        for (int i = 0; i < codes.length; i++) a.add(codes[i], Json.valued(at[i] == null ? null : at[i][0]));
        a.add("countryText", Json.valued(at[0] == null ? null : at[0][1]));
        a.addProperty("user_exist_in_cognito", f.registered);
        return Json.obj("type", "user", "id", f.farmerId, "attributes", a);
    }

    /** The profile's entries: the user, the survey of the farmer's farms, the bank accounts. */
    private JsonArray profileEntries(Farmer f) {
        JsonArray data = Json.arr(userResource(f), Json.obj("type", "survey", "id", f.farmerId, "attributes", farming.gardens.survey(f)));
        data.addAll(bankAccounts.entries(f));
        data.add(Json.obj("type", "notification", "attributes", Json.obj("TotalNotif", Json.valued(String.valueOf(inbox.unread(f.farmerId))))));
        return data;
    }

    /** ProfileFarmerDetail's keys. */
    private JsonObject profileDetail(Farmer f) {
        String[][] at = located(f);
        return Json.obj("id", f.farmerId, "objectId", f.farmerId, "nama", f.name, "farmerId", f.farmerId,
                "handphone", f.phone, "address", f.address, "Birthdate", f.birthDate, "gender", f.gender,
                "genderID", f.gender, "country", code(at[0], 0), "countryText", code(at[0], 1), "province", f.province,
                "provinceID", code(at[1], 0), "district", f.district, "districtID", code(at[2], 0),
                "subDistrict", f.subDistrict, "subDistrictID", code(at[3], 0), "NIK", f.nik, "username", f.username,
                "familyStatus", f.familyStatus, "familyStatusID", f.familyStatusId);
    }

    private static String code(String[] place, int field) {
        return place == null ? null : place[field];
    }

    /**
     * The farmer's country, province, district and sub-district as places ({code, name, parent} or
     * null), from the names or codes the farmer's data gives; a level not given is the parent of the
     * one below it (registration gives no country).
     */
    private static String[][] located(Farmer f) {
        String[][] at = {place(f.country), place(f.province), place(f.district), place(f.subDistrict)};
        if (at[0] != null && !at[0][2].isEmpty()) at[0] = null;
        for (int i = 2; i >= 0; i--) if (at[i] == null && at[i + 1] != null) at[i] = place(at[i + 1][2]);
        return at;
    }

    /** The place with that code or name, or null. */
    static String[] place(String codeOrName) {
        for (String[] p : PLACES) if (p[0].equalsIgnoreCase(Json.orEmpty(codeOrName)) || p[1].equalsIgnoreCase(Json.orEmpty(codeOrName))) return p;
        return null;
    }

    private MockResponse submitManualUpdate(Farmer f, JsonObject b) {
        f.manualUpdate = Json.obj("ReferralCodeImage", Json.orEmpty(Json.str(b, "image")), "ReferralCodeNewVersion", Json.orEmpty(Json.str(b, "newVersion")),
                "ReferralCodeOldVersion", Json.orEmpty(Json.str(b, "oldVersion")), "ReferralCode", Json.orEmpty(Json.str(b, "referralCode")));
        return json(200, Json.obj("success", true, "message", "", "data", Json.arr(f.manualUpdate)));
    }

    private MockResponse editProfile(Farmer f, JsonObject b) {
        String password = f.password;
        fill(f, b);
        f.password = password; // the password is not changed through the profile
        return json(200, Json.obj("success", true, "message", "Profile saved", "data", Json.arr(profileDetail(f))));
    }

    private MockResponse fieldAgents(Farmer f, String search, String offset, String limit) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : fieldAgents) {
            boolean here = f.province == null || f.province.equalsIgnoreCase(value(a, "ProvinceName"));
            boolean named = search == null || value(a, "name").toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
            if (here && named) found.add(a);
        }
        int from = Math.min(found.size(), offset == null ? 0 : Integer.parseInt(offset));
        int to = Math.min(found.size(), from + (limit == null || Integer.parseInt(limit) <= 0 ? found.size() : Integer.parseInt(limit)));
        JsonArray data = new JsonArray();
        for (JsonObject a : found.subList(from, to)) data.add(Json.obj("type", "field_agent", "id", value(a, "StaffID"), "attributes", a));
        // no "success": the dashboard's reader (DashboardFragment.loadFieldAgents) takes a body with it for a refusal
        return json(200, Json.obj("message", "", "total", found.size(), "data", data));
    }

    private static String value(JsonObject labelled, String key) {
        return labelled.getAsJsonObject(key).get("value").getAsString();
    }

    // ---------------------------------------------------------------- places

    /** {code, name, parent code}: countries, then provinces, districts and sub-districts below them. */
    static final String[][] PLACES = {
            {"ID", "Indonesia", ""}, {"CI", "Cote d'Ivoire", ""}, {"GH", "Ghana", ""},
            {"18", "Lampung", "ID"}, {"11", "Aceh", "ID"}, {"73", "Sulawesi Selatan", "ID"},
            {"1806", "Tanggamus", "18"}, {"1804", "Lampung Barat", "18"}, {"1107", "Pidie", "11"},
            {"7317", "Luwu", "73"},
            {"1806010", "Wonosobo", "1806"}, {"1806020", "Kota Agung", "1806"}, {"1804050", "Sumber Jaya", "1804"},
            {"1107010", "Tangse", "1107"}, {"7317020", "Bajo", "7317"},
            {"1806010001", "Way Panas", "1806010"}, {"1806010002", "Banjar Negeri", "1806010"}, {"1806020001", "Kuripan", "1806020"},
    };

    /** {Code, Value}: the genders and the family statuses a profile chooses from. */
    static final String[][] GENDERS = {{"1", "Laki-laki"}, {"2", "Perempuan"}};
    static final String[][] FAMILY_STATUSES = {{"1", "Belum Kawin"}, {"2", "Kawin"}, {"3", "Cerai Hidup"}, {"4", "Cerai Mati"}};

    static MockResponse codes(String[][] codes) {
        JsonArray list = new JsonArray();
        for (String[] c : codes) list.add(Json.obj("Code", c[0], "Value", c[1]));
        return json(200, Json.obj("success", true, "message", "", "data", list));
    }

    /** The places of a level below parent (all countries when the level is "country"). */
    static MockResponse places(String parent, String level) {
        if (!level.equals("country") && (parent == null || parent.isEmpty())) {
            return json(200, Json.obj("success", false, "message", "the parent of the " + level + " list is needed"));
        }
        JsonArray list = new JsonArray();
        for (String[] p : PLACES) {
            boolean isCountry = p[2].isEmpty();
            if (level.equals("country") ? isCountry : (!isCountry && p[2].equalsIgnoreCase(parent))) {
                // the keys of register.Country (id, code, name, image) and BuyItemLocationResponse (value, text)
                list.add(Json.obj("id", p[0], "code", p[0], "name", p[1], "image", "", "value", p[0], "text", p[1]));
            }
        }
        return json(200, Json.obj("success", true, "message", "", "data", list, "results", list.deepCopy()));
    }

    // ---------------------------------------------------------------- expenses

    private JsonArray categories() {
        JsonArray a = new JsonArray();
        for (JsonObject c : expenseCategories) a.add(c.deepCopy());
        return a;
    }

    private MockResponse saveExpense(Farmer f, JsonObject b) {
        String amount = Json.str(b, "ExpenseAmount", "amount", "total");
        String category = Json.str(b, "ExpenseCategoryID", "categoryId");
        if (amount == null || category == null) return fail(200, "ExpenseAmount and ExpenseCategoryID are needed");
        try {
            Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return fail(200, "ExpenseAmount is not a number: " + amount);
        }
        String id = String.valueOf(nextExpense++);
        String date = serverTime(pick(Json.str(b, "TransactionDate", "date"), today()));
        if (date == null) return fail(200, "TransactionDate is not a date");
        JsonObject e = Json.obj("ExpenseID", id, "message", "", "statusCode", pick(Json.str(b, "StatusCode"), "1"),
                "TransactionDate", date,
                "TransactionCode", pick(Json.str(b, "TransactionCode"), "EXP-" + f.farmerId + "-" + id),
                "ExpenseCategoryID", category, "Note", Json.orEmpty(Json.str(b, "Notes", "Note")),
                "ExpenseAmount", amount, "CreatedBy", f.username, "DateCreated", pick(Json.str(b, "DateCreated"), now()),
                "ModifiedBy", pick(Json.str(b, "ModifiedBy"), f.username), "DateModified", now());
        expenses.computeIfAbsent(f.farmerId, k -> new ArrayList<>()).add(e);
        return json(200, Json.obj("success", true, "message", "Expense saved", "data", e.deepCopy()));
    }

    /** NewExpense's shape: {data: {expense: [...]}}, those whose TransactionDate is within estart..eend. */
    private MockResponse listExpenses(Farmer f, String start, String end) {
        JsonArray list = new JsonArray();
        for (JsonObject e : expenses.getOrDefault(f.farmerId, new ArrayList<>())) {
            String d = e.get("TransactionDate").getAsString();
            String day = d.length() >= 10 ? d.substring(0, 10) : d;
            if (start != null && !start.isEmpty() && !"null".equals(start) && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0) continue;
            if (end != null && !end.isEmpty() && !"null".equals(end) && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
            list.add(e.deepCopy());
        }
        return json(200, Json.obj("success", true, "message", "", "data", Json.obj("expense", list, "total", list.size())));
    }

    private JsonObject findExpense(Farmer f, String id) {
        for (JsonObject e : expenses.getOrDefault(f.farmerId, new ArrayList<>())) {
            if (e.get("ExpenseID").getAsString().equals(id)) return e;
        }
        return null;
    }

    /** The edit form's shape: {results: {..., Notes, ExpenseCategoryName}}. */
    private MockResponse expenseById(Farmer f, String id) {
        JsonObject e = findExpense(f, id);
        if (e == null) return fail(404, "expense " + id + " not found");
        JsonObject r = e.deepCopy();
        r.addProperty("Notes", e.get("Note").getAsString());
        for (JsonObject c : expenseCategories) {
            if (c.get("ExpenseCategoryID").getAsString().equals(e.get("ExpenseCategoryID").getAsString())) {
                r.addProperty("ExpenseCategoryName", c.get("ExpenseCategoryName").getAsString());
            }
        }
        return json(200, Json.obj("success", true, "message", "", "results", r));
    }

    private MockResponse updateExpense(Farmer f, String id, JsonObject b) {
        JsonObject e = findExpense(f, id);
        if (e == null) return fail(404, "expense " + id + " not found");
        String sent = Json.str(b, "TransactionDate"), date = sent == null ? null : serverTime(sent);
        if (sent != null && date == null) return fail(200, "TransactionDate is not a date");
        for (String[] k : new String[][]{{"ExpenseAmount", "ExpenseAmount"}, {"ExpenseCategoryID", "ExpenseCategoryID"},
                {"Notes", "Note"}, {"Note", "Note"}, {"TransactionDate", "TransactionDate"}, {"StatusCode", "statusCode"}}) {
            String v = Json.str(b, k[0]);
            if (v != null) e.addProperty(k[1], k[1].equals("TransactionDate") ? date : v);
        }
        e.addProperty("ModifiedBy", f.username);
        e.addProperty("DateModified", now());
        return json(200, Json.obj("success", true, "message", "Expense updated", "data", e.deepCopy()));
    }

    private MockResponse deleteExpense(Farmer f, String id) {
        JsonObject e = findExpense(f, id);
        if (e == null) return fail(404, "expense " + id + " not found");
        expenses.get(f.farmerId).remove(e);
        return json(200, Json.obj("success", true, "message", "Expense deleted", "data", Json.obj("ExpenseID", id)));
    }

    // ---------------------------------------------------------------- helpers

    private MockResponse fail(int code, String message) {
        return json(code, Json.obj("success", false, "message", message, "data", Json.obj("detail", message)));
    }

    private static String phoneOf(JsonObject b) {
        String phone = Json.str(b, "phone", "phoneNumber", "phone_number", "handphone", "msisdn");
        String cc = Json.str(b, "countryCode");
        if (phone != null && cc != null && !phone.startsWith("+") && !phone.startsWith("0")) {
            phone = "+" + digits(cc) + phone;
        }
        return phone;
    }

    private Farmer byPhone(String phone) {
        for (Farmer f : farmers.values()) if (f.phone != null && samePhone(f.phone, phone)) return f;
        return null;
    }

    /** Digits only, without the trunk 0: "+62 812-345" and "0812345" both end in "812345". */
    static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        while (d.startsWith("0")) d = d.substring(1);
        return d;
    }

    /** The same number written with or without its country code. */
    static boolean samePhone(String a, String b) {
        String x = digits(a), y = digits(b);
        if (x.isEmpty() || y.isEmpty()) return false;
        if (x.equals(y)) return true;
        String longer = x.length() > y.length() ? x : y, shorter = longer == x ? y : x;
        return shorter.length() >= 8 && longer.endsWith(shorter) && longer.length() - shorter.length() <= 3;
    }

    private static String pick(String value, String fallback) {
        return value != null ? value : fallback;
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** A date the app sent ("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as the server keeps and answers it, "yyyy-MM-dd HH:mm:ss"; null when it is none. */
    private static String serverTime(String sent) {
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new SimpleDateFormat(p, Locale.ROOT).parse(sent));
            } catch (java.text.ParseException e) {
                // the next pattern
            }
        }
        return null;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
