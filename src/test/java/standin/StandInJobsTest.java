/*
 * Runs whole user flows under Robolectric against a local StandInServer. The flows are farmer
 * registration with OTP, login, profile and expenses; e-money wallet registration, top-up and
 * transfer; user-pool sign-up and sign-in; and weather lookups. Before each test, startStandIn
 * starts the server and StandInSetting.pointAppAt rewrites the base URLs that the app and the
 * library read; stopStandIn shuts the server down afterwards. Farm-cloud calls go through the
 * nested FarmCloud helper, which uses CentralService over Retrofit when that class loads and
 * otherwise sends plain OkHttp requests on the same paths. Two flows end by checking that each
 * recorded request went to a loopback host.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.standIn;

import android.app.Application;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.data.model.brilelor.ForecastResponse;
import com.quatalia.farmerapps.data.model.expense.AddNewExpense;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.data.model.login.LoginBaseResponse;
import com.quatalia.farmerapps.data.model.login.LoginResponse;
import com.quatalia.farmerapps.data.model.register.Country;
import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's first jobs against the stand-in of its backends, pointed at through the setting
 * (StandInSetting, the base URL fields the code reads): a farmer registers with an OTP, logs in,
 * saves an expense and finds it listed; an e-money member registers a wallet, logs in, tops up and
 * transfers. The e-money calls go through koltipaylib's KpRepository and KpEmoneyService; the
 * farm-cloud calls through CentralService once it is in the build, until then over HTTP on the
 * same paths, read with the app's models.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInJobsTest {

    /**
     * Content type of the request bodies that FarmCloud.request builds for non-GET calls.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A new server for each test. Helpers read its URL, request counts and recorded requests.
     */
    private StandInServer server;
    /**
     * One client serves the weather calls, status() and the HTTP fallback. Each Response is closed
     * by try-with-resources.
     */
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    @Before
    public void startStandIn() throws Exception {
        // The server must be started before pointAppAt, so that its URL exists to be written into
        // the settings.
        server = new StandInServer().start();
        StandInSetting.pointAppAt(server);
    }

    @After
    public void stopStandIn() throws Exception {
        // Stopping the server after each test means the next test's URLs never reach a previous
        // instance.
        server.shutdown();
    }

    @Test
    public void theSettingPointsTheEmoneyLibraryAtTheStandIn() {
        String root = server.url().toString();
        // The dev and prod base URLs both become the server root plus "kp/", so whichever one the
        // library picks reaches the server.
        assertEquals(root + "kp/", KpRepository.DEV_BASE_URL);
        assertEquals(root + "kp/", KpRepository.PROD_BASE_URL);
        // service() maps a URL field name to the path segment that the field was pointed at.
        assertEquals("farmcloud", StandInSetting.service("farmCloudStagingNodeUrl"));
        assertEquals("gokios", StandInSetting.service("goKiosStagingUrlAlt2"));
        assertEquals("emoney", StandInSetting.service("eMoneyProductionUrl"));
    }

    @Test
    public void farmerRegistersWithOtpLogsInAndFindsTheSavedExpense() throws Exception {
        FarmCloud central = new FarmCloud();
        // The number is registered in international form. Later calls write it the local "0" way
        // to show that both spellings meet.
        String phone = "+6281234567001";

        // the places the registration form offers
        JsonObject provinces = central.call("getProvince", "GET", "register/get-province?country_code=ID", headers(), "ID");
        List<Country> list = gson.fromJson(provinces.get("data"), new TypeToken<List<Country>>() { }.getType());
        assertTrue(list.stream().anyMatch(c -> "Lampung".equals(c.getName())));
        // The province id picks the districts: one of that province appears, and one from
        // elsewhere does not.
        JsonObject districts = central.call("getDistrict", "GET", "register/get-district?province_id=18", headers(), "18");
        assertTrue(districts.getAsJsonArray("data").toString().contains("Tanggamus"));
        assertFalse(districts.getAsJsonArray("data").toString().contains("Pidie"));

        // a phone that is not registered yet
        JsonObject check = central.call("checkNumber", "GET", "register/check-phone-register", headers("phone", phone), null);
        // A false success means the number is still free to register.
        assertFalse(check.get("success").getAsBoolean());

        // the OTP goes out by SMS; the farmer types it in
        JsonObject sent = central.call("getOtpCentral", "POST", "register/send-otp", headers(),
                "{\"countryCode\":\"62\",\"phoneNumber\":\"81234567001\",\"channel\":\"sms\"}");
        assertTrue(sent.toString().contains("otp"));
        // The code is read from the server's own standin/otp endpoint through JobSteps.standIn
        // instead of from an SMS.
        String otp = standIn("GET", "standin/otp?phone=" + phone, null).get("otp").getAsString();
        // The wrong code is built to differ from the real one: "111111" if the OTP happens to be
        // "000000", otherwise "000000".
        JsonObject wrong = central.call("validateOtp", "POST", "register/validation-otp", headers(),
                "{\"phone\":\"" + phone + "\",\"otp\":\"" + (otp.equals("000000") ? "111111" : "000000") + "\"}");
        assertTrue(message(wrong).contains("wrong"));
        JsonObject verified = central.call("validateOtp", "POST", "register/validation-otp", headers(),
                "{\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}");
        assertTrue(message(verified).contains("success"));

        JsonObject registered = central.call("register", "POST", "register/registrasi", headers(),
                "{\"name\":\"Siti Aminah\",\"phone\":\"" + phone + "\",\"farmerid\":\"F-1001\",\"password\":\"Kebun#2024\","
                        + "\"province\":\"Lampung\",\"district\":\"Tanggamus\"}");
        assertTrue(registered.get("success").getAsBoolean());
        // The same number in its local spelling now reports as registered, so registration and
        // lookup match across spellings.
        assertTrue(central.call("checkNumber", "GET", "register/check-phone-register", headers("phone", "081234567001"), null)
                .get("success").getAsBoolean());

        // log in with what was registered (the phone written the local way)
        JsonObject refused = central.call("loginPhoneNumber", "POST", "register/login-phone-number", headers(),
                "{\"phone_number\":\"081234567001\",\"password\":\"wrong\"}");
        assertFalse(refused.get("success").getAsBoolean());
        // A refused login still carries data.detail, the text that explains the refusal.
        assertNotNull(refused.getAsJsonObject("data").get("detail").getAsString());
        JsonObject login = central.call("loginPhoneNumber", "POST", "register/login-phone-number", headers(),
                "{\"phone_number\":\"081234567001\",\"password\":\"Kebun#2024\"}");
        LoginBaseResponse session = gson.fromJson(login, LoginBaseResponse.class);
        assertTrue(session.isSuccess());
        assertEquals("F-1001", session.getFarmerId());
        // The first entry of data holds the tokens. The id token is sent as the whole
        // Authorization value, with no scheme prefix.
        LoginResponse tokens = session.getData().get(0);
        String idToken = tokens.getIdToken();
        assertNotNull(idToken);

        // the dashboard's profile, with the token
        JsonObject profile = central.call("getProfileCentral", "GET", "profile", headers("Authorization", idToken), null);
        assertEquals("Siti Aminah", profile.getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("attributes").getAsJsonObject("nama").get("value").getAsString());
        // status() always goes over HTTP, even when CentralService is in use, so the raw 401 code
        // can be read.
        assertEquals(401, central.status("GET", "profile", headers("Authorization", "not-a-token")));

        // a saved expense is listed
        AddNewExpense expense = new AddNewExpense();
        // The model holds the amount and the ids as strings, and Gson serialises it as the save
        // request's body.
        expense.setExpenseAmount("150000");
        expense.setExpenseCategoryID("2");
        expense.setNotes("urea 50 kg");
        expense.setTransactionDate("2026-12-14");
        JsonObject saved = central.call("addNewExpense", "POST", "save-expense", headers("Authorization", idToken), gson.toJson(expense));
        assertTrue(saved.get("success").getAsBoolean());
        NewExpense listed = gson.fromJson(central.call("getNewExpenseList", "GET", "get-expense",
                headers("Authorization", idToken, "estart", "2026-12-01", "eend", "2026-12-31"), null), NewExpense.class);
        // The listed model is turned back into a JSON tree, so the fields are read by their wire
        // names, ExpenseAmount and Note.
        JsonObject first = JsonParser.parseString(gson.toJson(listed)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("expense").get(0).getAsJsonObject();
        assertEquals("150000", first.get("ExpenseAmount").getAsString());
        assertEquals("urea 50 kg", first.get("Note").getAsString());
        // A range that does not contain the saved transaction date returns an empty array, which
        // shows that the estart and eend headers filter the list.
        JsonObject outside = central.call("getNewExpenseList", "GET", "get-expense",
                headers("Authorization", idToken, "estart", "2026-11-01", "eend", "2026-11-30"), null);
        assertEquals(0, outside.getAsJsonObject("data").getAsJsonArray("expense").size());

        // the token refresh AuthInterceptor makes
        JsonObject refreshed = central.call("refreshToken", "POST", "register/refresh-token", headers(),
                "{\"username\":\"" + session.getUsername() + "\",\"refreshtoken\":\"" + tokens.getRefreshToken() + "\"}");
        // The refreshed token must differ from the old one. The 200 that follows shows the server
        // accepts it.
        String newId = refreshed.getAsJsonArray("data").get(0).getAsJsonObject().get("IdToken").getAsString();
        assertNotEquals(idToken, newId);
        assertEquals(200, central.status("GET", "profile", headers("Authorization", newId)));

        // Checked at the end, so that every request this flow made is counted.
        assertOnlyTheStandInWasCalled();
    }

    @Test
    public void memberRegistersAWalletTopsUpAndTransfers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The library is started as the host starts it: initialize, then setContext.
        AlreDexApp.initialize(app);
        AlreDexApp.setContext(app);
        // as the host starts the library: the repository's preferences are opened
        AlreDexApp.getAppComponent().getComponent().initPreferences(app.getPackageName());
        // the library's service, built now that the setting is in place
        KpRepository kp = new KpRepository(KpEmoneyService.Creator.create());
        // This repository is built directly, after startStandIn has pointed the URLs, so its
        // service reaches the server. Its preferences must be opened before the calls below use
        // them.
        kp.initPreferences(app.getPackageName());

        JsonObject regA = kp.registerMemberEmoney2("Siti Aminah", "Dompet#1", "Dompet#1", "+6281200000001", "",
                "123456", "F-1001", kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        assertTrue(regA.get("status").getAsBoolean());
        JsonObject regB = kp.registerMemberEmoney2("Budi Santoso", "Dompet#2", "Dompet#2", "+6281200000002", "",
                "654321", "F-1002", kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        // The second member's account_number is kept as the transfer target.
        String accountB = regB.getAsJsonObject("data").get("account_number").getAsString();
        // The first member's number in its local spelling is refused as a duplicate.
        assertFalse(kp.registerMemberEmoney2("Again", "x", "x", "081200000001", "", "111111", "F-9",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst().get("status").getAsBoolean());

        // log in as AccountPresenter reads it: status "true", data.token
        JsonObject badLogin = kp.loginMember2("081200000001", "nope").blockingFirst();
        // status is read as a string, and a failed login is anything other than "true".
        assertNotEquals("true", badLogin.get("status").getAsString());
        JsonObject login = kp.loginMember2("081200000001", "Dompet#1").blockingFirst();
        assertEquals("true", login.get("status").getAsString());
        String tokenA = login.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();

        MemberModel before = kp.fetchMemberProfileById(tokenA, "F-1001", kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        // A new wallet starts at a zero balance.
        assertEquals(0, before.getDatas().getLast_balance());

        // top-up: the instruction names a virtual account; a bank pays into it
        MemberTopupInstructionModel topup = kp.fetchMemberTopupInstruction(tokenA, 1).blockingFirst();
        String va = topup.getAccount_topup();
        // The top-up instruction must name the virtual account that the payment goes to.
        assertTrue(topup.getData().get(0).getInstruction().toString().contains(va));
        // The server's va-payment endpoint credits that account as a bank transfer would, so the
        // balance becomes 50000.
        JsonObject paid = standIn("POST", "standin/emoney/va-payment", "{\"account_topup\":\"" + va + "\",\"amount\":50000}");
        assertTrue(paid.get("status").getAsBoolean());
        assertEquals(50000, kp.fetchMemberProfileById(tokenA, "F-1001", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getLast_balance());

        // transfer 20,000 to the second member: inquiry, a wrong PIN, then the right one
        MemberInquiryModel inquiry = kp.inquireMyntTransfer(tokenA, kp.generateTraceId(), "REF1", "MYNT", accountB,
                "Budi Santoso", "20000", "2026-12-15 10:00:00", "").blockingFirst();
        // The inquiry is taken before the commit. Its inquiry_id ties both commit attempts to this
        // one transfer.
        assertTrue(inquiry.isStatus());
        String inquiryId = inquiry.getData().getInquiry_id();
        MemberTransferModel wrongPin = commit(kp, tokenA, inquiryId, accountB, "000000");
        assertFalse(wrongPin.isStatus());
        // After one wrong PIN, the server reports "2" tries left.
        assertEquals("2", wrongPin.getRetryInvalidPin());
        MemberTransferModel done = commit(kp, tokenA, inquiryId, accountB, "123456");
        assertTrue(done.getMessage(), done.isStatus());
        assertNotNull(done.getData().getCommit_id());

        // 50000 topped up minus 20000 sent leaves the sender 30000, and the receiver holds 20000.
        assertEquals(30000, kp.fetchMemberProfileById(tokenA, "F-1001", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getLast_balance());
        // The second member logs in with the "+62" spelling of the number it registered.
        String tokenB = kp.loginMember2("+6281200000002", "Dompet#2").blockingFirst()
                .getAsJsonObject("data").get("token").getAsString();
        assertEquals(20000, kp.fetchMemberProfileById(tokenB, "F-1002", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getLast_balance());

        // the history, newest first
        TransactionHistoryModel history = kp.fetchMemberHistory(tokenA, "1").blockingFirst();
        // The list holds two entries, newest first: index 0 is the transfer's 20000 debit and
        // index 1 is the 50000 top-up credit.
        List<TransactionHistoryModel.Data.Transaction> trx = history.getData().getTransactions();
        assertEquals(2, trx.size());
        assertEquals(20000, trx.get(0).getDebit());
        assertEquals(50000, trx.get(1).getCredit());

        assertOnlyTheStandInWasCalled();
    }

    @Test
    public void farmerSignsUpInTheUserPoolSignsInAndOpensTheFarmCloud() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The pool id and app client are registered with the server's user-pool part before the
        // SDK pool is built, so that sign-up names a known pool.
        server.cognito().addPool("ap-southeast-1_StandInPool", "standin-app-client");
        // the pool as the app builds it, on the SDK's endpoint for its region
        CognitoUserPool pool = new CognitoUserPool(app, "ap-southeast-1_StandInPool", "standin-app-client", null,
                new ClientConfiguration(), Regions.AP_SOUTHEAST_1);

        // sign up as the registration screen does (the pool's trigger confirms with skipConfirmation)
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        attributes.addAttribute("name", "Dewi Lestari");
        attributes.addAttribute("phone_number", "+6281234567002");
        attributes.addAttribute("email", "F-2002@accounts.example");
        attributes.addAttribute("custom:objectid", "F-2002");
        attributes.addAttribute("custom:province", "Lampung");
        Map<String, String> metadata = new HashMap<>();
        metadata.put("skipConfirmation", "true");
        // A one-element array lets the anonymous handler store its outcome. signUp, getSession and
        // getDetails are the SDK's synchronous forms, so the handler has run by the time they
        // return.
        Object[] signUp = new Object[1];
        SignUpHandler signUpHandler = new SignUpHandler() {
            @Override
            public void onSuccess(CognitoUser user, SignUpResult result) {
                signUp[0] = result;
            }

            @Override
            public void onFailure(Exception exception) {
                signUp[0] = exception;
            }
        };
        // The skipConfirmation metadata makes the server confirm the user at once, which is why
        // getUserConfirmed is true.
        pool.signUp("F-2002", "Sawah#2025", attributes, null, metadata, signUpHandler);
        assertTrue(String.valueOf(signUp[0]), signUp[0] instanceof SignUpResult);
        assertTrue(((SignUpResult) signUp[0]).getUserConfirmed());
        // A second sign-up with the same username fails with an UsernameExists message, whatever
        // the password.
        pool.signUp("F-2002", "Other#2025", attributes, null, metadata, signUpHandler);
        assertTrue(signUp[0] instanceof Exception);
        assertTrue(((Exception) signUp[0]).getMessage().contains("UsernameExists"));

        // sign in (SRP): a wrong password is refused, the registered one gives a session
        CognitoUser user = pool.getUser("F-2002");
        // signIn returns whichever outcome its handler stored, and a wrong password stores the
        // exception.
        Object refused = signIn(user, "Sawah#2024");
        assertTrue(String.valueOf(refused), refused instanceof Exception);
        Object signedIn = signIn(user, "Sawah#2025");
        assertTrue(String.valueOf(signedIn), signedIn instanceof CognitoUserSession);
        CognitoUserSession session = (CognitoUserSession) signedIn;
        assertTrue(session.isValid());

        // the user's details, and the farm-cloud opened with the session's id token
        Object[] details = new Object[1];
        user.getDetails(new GetDetailsHandler() {
            @Override
            public void onSuccess(CognitoUserDetails d) {
                details[0] = d;
            }

            @Override
            public void onFailure(Exception exception) {
                details[0] = exception;
            }
        });
        assertTrue(String.valueOf(details[0]), details[0] instanceof CognitoUserDetails);
        // The details hold a map of attributes keyed by name, including the name given at sign-up.
        assertEquals("Dewi Lestari", ((CognitoUserDetails) details[0]).getAttributes().getAttributes().get("name"));
        // The session's JWT id token opens the farm-cloud profile, and the phone_number attribute
        // from sign-up comes back as "handphone".
        JsonObject profile = new FarmCloud().call("getProfileCentral", "GET", "profile",
                headers("Authorization", session.getIdToken().getJWTToken()), null);
        assertEquals("+6281234567002", profile.getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("attributes").getAsJsonObject("handphone").get("value").getAsString());

        // the SDK reached the stand-in's TLS listener, on this machine
        int n = server.tlsRequestCount();
        assertTrue(n >= 5);
        for (int i = 0; i < n; i++) {
            String host = server.takeTlsRequest().getHeader("Host");
            assertTrue(host, host.startsWith("127.0.0.1:"));
        }
    }

    @Test
    public void theDashboardsWeatherComesFromThePlaceAsked() throws Exception {
        // OpenWeatherMapService's paths start at the root of ApiRepository.openWeatherUrl's host
        String root = server.url().toString();
        // The appid is left empty, and the call still gets a 200.
        CurrentWeatherResponse lampung = weather(root + "data/2.5/weather?lat=-5.43&lon=105.26&units=metric&lang=id&appid=",
                CurrentWeatherResponse.class);
        CurrentWeatherResponse again = weather(root + "data/2.5/weather?lat=-5.43&lon=105.26&units=metric&lang=id&appid=",
                CurrentWeatherResponse.class);
        CurrentWeatherResponse north = weather(root + "data/2.5/weather?lat=60.1&lon=105.26&units=metric&appid=",
                CurrentWeatherResponse.class);
        // The same coordinates give the same temperature twice, so the value depends on the place
        // and not on chance.
        assertEquals(lampung.getMain().getTemp(), again.getMain().getTemp(), 0.001);
        // The far-north latitude reads colder than the place near the equator.
        assertTrue(lampung.getMain().getTemp() > north.getMain().getTemp());
        assertTrue(lampung.getMain().getTemp() > 15 && lampung.getMain().getTemp() < 40);
        assertFalse(lampung.getWeather().isEmpty());
        ForecastResponse forecast = weather(root + "data/2.5/forecast?lat=-5.43&lon=105.26&units=metric&appid=",
                ForecastResponse.class);
        // The forecast holds 40 entries.
        assertEquals(40, forecast.getList().size());
        assertNotNull(forecast.getList().get(0).getDt_txt());
        // Without lat and lon, the server answers 400.
        try (Response r = http.newCall(new Request.Builder().url(root + "data/2.5/weather?units=metric").build()).execute()) {
            assertEquals(400, r.code());
        }
    }

    // ------------------------------------------------------------------ helpers

    private <T> T weather(String url, Class<T> type) throws Exception {
        // The status must be 200 before Gson parses the body into the given type.
        try (Response r = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
            return gson.fromJson(r.body().string(), type);
        }
    }

    /** CognitoUser.getSession as the sign-in screen drives it: the details are given when asked. */
    private static Object signIn(CognitoUser user, String password) {
        Object[] outcome = new Object[1];
        // Drives the sign-in screen's callbacks. getAuthenticationDetails hands over the user id
        // and password, then continues. An MFA request or a challenge is stored as an
        // AssertionError, so the caller's instanceof check fails with that message.
        user.getSession(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession session, CognitoDevice device) {
                outcome[0] = session;
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                // No validation data is sent, only the user id and password.
                continuation.setAuthenticationDetails(new AuthenticationDetails(userId, password, null));
                continuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                outcome[0] = new AssertionError("MFA asked");
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                outcome[0] = new AssertionError("challenge " + continuation.getChallengeName());
            }

            @Override
            public void onFailure(Exception exception) {
                outcome[0] = exception;
            }
        });
        // Null if no callback ran.
        return outcome[0];
    }

    private MemberTransferModel commit(KpRepository kp, String token, String inquiryId, String account, String pin) {
        // The amount, recipient and times are fixed and only the PIN varies, so the wrong and
        // right attempts commit the same inquiry.
        return kp.commitMemberTransfer(token, inquiryId, kp.generateTraceId(), "MYNT", "Mynt to Mynt", account,
                "Budi Santoso", "0", "X", "20000", pin, "0", "2026-12-15 10:00:00", "2026-12-15 10:00:05", "").blockingFirst();
    }

    private void assertOnlyTheStandInWasCalled() throws InterruptedException {
        // Requiring at least one request keeps the loop from passing on a server that was never
        // called.
        int n = server.requestCount();
        assertTrue(n > 0);
        for (int i = 0; i < n; i++) {
            // takeRequest does not wait here, because requestCount already counts the requests
            // that are queued.
            RecordedRequest r = server.takeRequest();
            assertTrue(r.getHeader("Host"), r.getHeader("Host").startsWith("127.0.0.1:"));
        }
    }

    private static String message(JsonObject o) {
        // The OTP validation answer nests its text under data.attributes.message.
        return o.getAsJsonObject("data").getAsJsonObject("attributes").get("message").getAsString();
    }

    private static Map<String, String> headers(String... pairs) {
        // Arguments come in key-value pairs. A trailing key without a value is ignored, so
        // headers("a","1","b") gives {a=1}, and no arguments give an empty map.
        Map<String, String> h = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) h.put(pairs[i], pairs[i + 1]);
        return h;
    }

    /**
     * The farm-cloud API at the URL the app reads (ApiRepository.farmCloudNodeUrl, which the
     * setting points at the stand-in): through the app's CentralService when it is in the build,
     * else over HTTP on the same paths.
     */
    private final class FarmCloud {
        /**
         * Paths are appended to base by string concatenation, so base must end with "/".
         */
        final String base;
        final Object service;

        FarmCloud() throws Exception {
            // The default is the server root plus "farmcloud/", kept when the class lookups below
            // fail. If ApiRepository loads but CentralService does not, base keeps
            // farmCloudNodeUrl and service stays null.
            String url = server.url().resolve("farmcloud/").toString();
            Object central = null;
            try {
                url = (String) Class.forName("app.data.ApiRepository").getField("farmCloudNodeUrl").get(null);
                Class<?> type = Class.forName("com.quatalia.farmerapps.data.remote.CentralService");
                // The scalars converter is added before Gson, so String parameters are sent as
                // they are rather than as JSON strings.
                central = new Retrofit.Builder().baseUrl(url)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(type);
            } catch (ClassNotFoundException | LinkageError notBuiltYet) {
                // the farm-cloud service is not in the build yet
            }
            base = url;
            service = central;
        }

        JsonObject call(String serviceMethod, String httpMethod, String path, Map<String, String> headers, String body) throws Exception {
            // With a service, the path and the HTTP method are unused; the Retrofit annotations on
            // the interface supply them.
            if (service != null) {
                // The Retrofit proxy implements only the service interface, so index 0 is
                // CentralService. The first method whose name matches is used.
                for (Method m : service.getClass().getInterfaces()[0].getMethods()) {
                    if (!m.getName().equals(serviceMethod)) continue;
                    // Two-parameter methods take headers and a body (or query value), and the
                    // others take headers alone.
                    Object result = m.getParameterCount() == 2 ? m.invoke(service, headers, body)
                            : m.invoke(service, headers);
                    // blockingFirst waits for the first emission. Any result that is not a
                    // JsonObject is converted to a tree, which must serialise as an object.
                    Object value = ((Observable<?>) result).blockingFirst();
                    return value instanceof JsonObject ? (JsonObject) value : gson.toJsonTree(value).getAsJsonObject();
                }
                throw new AssertionError("CentralService has no " + serviceMethod);
            }
            // The fallback parses the body as JSON whatever the status code is.
            try (Response r = http.newCall(request(httpMethod, path, headers, body)).execute()) {
                return JsonParser.parseString(r.body().string()).getAsJsonObject();
            }
        }

        int status(String httpMethod, String path, Map<String, String> headers) throws Exception {
            // Only the code is read; the body is discarded when the response closes.
            try (Response r = http.newCall(request(httpMethod, path, headers, null)).execute()) {
                return r.code();
            }
        }

        private Request request(String httpMethod, String path, Map<String, String> headers, String body) {
            // Every header is set with header(), so a repeated name replaces the earlier value.
            Request.Builder b = new Request.Builder().url(base + path);
            for (Map.Entry<String, String> h : headers.entrySet()) b.header(h.getKey(), h.getValue());
            // a GET's second argument is its query value (in the path here), not a body
            b.method(httpMethod, body == null || httpMethod.equals("GET") ? null : RequestBody.create(body, JSON));
            return b.build();
        }
    }
}
