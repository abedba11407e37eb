/*
 * Keeps the session state and preferences of the e-money and bill-payment client, and turns method
 * arguments into JSON request bodies for remote calls that return RxJava Observables. A typical
 * call merges its arguments with stored values such as the application id, trace id, member token
 * and farmer id. It then sends the body through either the injected emoneyService or a service
 * that KpInternalApiService.Creator picks by isLiveMode. Preferences live in the SharedPreferences
 * that initPreferences opens, so it must run before any preference accessor. Signed inquiry and
 * payment calls build a parameter map for the signature next to the JSON body, and the two must
 * carry the same fields.
 */
package com.quatalia.koltipaylib.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.signature.PpobGenerateSignatureV2;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.EwalletMobileModel;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.HistoryDetailParser;
import com.quatalia.koltipaylib.model.ppob_v2.pdam.KpInquiryPdamData;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;
import com.quatalia.koltipaylib.util.JsonUtil;

import billing.BackgroundManager;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import security.EncryptedPreferences;

import paymentlist.HeaderItem;
import paymentlist.PaymentMethodItem;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

public class KpRepository {

    /**
     * Set once by the constructor. Account, login, bank, transfer and payment-reference calls go
     * through it, while product lists, inquiries and commits get a service from
     * KpInternalApiService.Creator instead.
     */
    private final KpEmoneyService emoneyService;
    /**
     * Null until initPreferences runs, and every preference accessor except getRegisterPending
     * reads it directly. Each initPreferences call replaces it, so values written before a switch
     * stay in the previous store.
     */
    private SharedPreferences prefs;
    /**
     * These last-entered account values live only in memory: nothing here persists them, and
     * clearSession leaves them as they are.
     */
    private String lastUsername;
    private String lastPassword;
    private String lastName;
    private String lastEmail;
    private String lastPhone;
    private String sessionName;
    private String referral;
    /**
     * A boxed Boolean that starts as null, so isLoggedIn returns null until setLoggedIn is called;
     * a caller unboxing it to boolean before then would throw.
     */
    private Boolean loggedIn;
    /**
     * tokenMerchant and tokenMember cache the last token read or written. loadToken writes
     * tokenMember for whatever key it is given, including the merchant key read by
     * fetchMerchantProfile.
     */
    private String tokenMerchant;
    private String tokenMember;
    private boolean isUpgraded = false;
    /**
     * Only setDirty and clearSession touch it; clearSession resets it to false.
     */
    private boolean isDirty = false;
    private MerchantModel merchant;
    private String pendingId;
    private boolean isRegistered = false;
    private boolean isVerified = false;
    private String storedAux3 = "";
    /**
     * getStoredValue overwrites this with each value it reads, so it holds the last lookup, or the
     * key itself when that lookup found nothing.
     */
    private String storedValue = "";
    private String storedAux = "";
    private String storedAux2 = "";
    private View anchorView;
    private Class<?> launchClass;
    private String lastCode;
    /**
     * Both intents are held in memory only and are returned exactly as they were set.
     */
    private Intent launchIntent, pendingIntent;
    /**
     * Public and mutable statics, so a change here is seen by every KpRepository in the process.
     */
    public static String DEV_BASE_URL = "https://wallet-api-dev.service.example/";
    public static String PROD_BASE_URL = "https://wallet-api.service.example/";
    /**
     * initPreferences prepends this to the name it is given to form the preference file names.
     * Changing it points later calls at a different store without moving existing data.
     */
    public static String PREF_PREFIX = "KP_";
    /**
     * A static shared by all instances, and overwritten by setModeEnvName, which initPreferences
     * calls with its name argument.
     */
    public static String APP_PACKAGE = "com.quatalia.coffeetraceability";
    /**
     * A static mirror written by setModeEnv. getModeEnv, isLiveMode and getProductCodes read the
     * "kp_mode_env" preference instead, so after clearSession or a new store this field and those
     * methods can disagree.
     */
    public static String modeEnv = "live";
    private String deviceId;

    /**
     * Stores only the service. The preference store stays unset until initPreferences, so this
     * constructor alone is not enough for any preference-backed method.
     */
    public KpRepository(KpEmoneyService emoneyService) {
        this.emoneyService = emoneyService;
    }

    public KpEmoneyService getEmoneyService() {
        return emoneyService;
    }

    public Integer getKpPaymentReference() {
        // Delegates to KpEPaymentReference without reading this repository's preferences.
        return KpEPaymentReference.loadLanguageId();
    }

    /**
     * Maps the stored language code, which defaults to "en", to a numeric id: "en" gives 1, "in"
     * or "id" gives 2, "es" gives 3 and "fr" gives 4. Anything else falls back to 1, and case is
     * ignored, so a stored "ID" also yields 2. setLanguage stores "id" for "in", but "in" is still
     * handled in case a value arrives through setPref.
     */
    public int getLanguageId() {
        String language = getLanguage();
        if ("en".equalsIgnoreCase(language)) {
            return 1;
        } else if ("in".equalsIgnoreCase(language)) {
            return 2;
        } else if ("id".equalsIgnoreCase(language)) {
            return 2;
        } else if ("es".equalsIgnoreCase(language)) {
            return 3;
        } else if ("fr".equalsIgnoreCase(language)) {
            return 4;
        }
        return 1;
    }

    public String getPaymentReferenceKey(Integer id) {
        // The id is turned into text first, so a null Integer is looked up as the string "null".
        return KpEPaymentReference.getPaymentStatusName(String.valueOf(id));
    }

    /**
     * Flattens payment methods into a list for display: each group contributes a HeaderItem
     * followed by a PaymentMethodItem for each of its methods, in input order. Groups are keyed by
     * the text of the group id in a TreeMap, so they sort as strings: ids 1, 2 and 10 come out as
     * "1", "10", "2". An empty input gives an empty list.
     */
    public List<KpListItem> groupPaymentMethods(List<PaymentMethodTrace> list) {
        List<KpListItem> dataList = new ArrayList<>();
        Map<String, List<PaymentMethodTrace>> paymentMethodGroup;
        paymentMethodGroup = new TreeMap<>();
        for (PaymentMethodTrace paymentMethodTrace : list) {
            // The same string conversion is used for the lookup and for the put, so methods
            // sharing a group id always collect into one list.
            List<PaymentMethodTrace> innerList = paymentMethodGroup.get(String.valueOf(paymentMethodTrace.getPaymentGroupID()));
            if (innerList == null) {
                innerList = new ArrayList<>();
                paymentMethodGroup.put(String.valueOf(paymentMethodTrace.getPaymentGroupID()), innerList);
            }
            innerList.add(paymentMethodTrace);
        }
        for (String key : paymentMethodGroup.keySet()) {
            // Only keys "1", "2" and "3" have names ("Instant", "Virtual Account", "Other"). A
            // group with any other id still gets a header, with empty text.
            String groupName = "";
            if (key.equalsIgnoreCase("1")) {
                groupName = "Instant";
            } else {
                if (key.equalsIgnoreCase("2")) {
                    groupName = "Virtual Account";
                } else {
                    if (key.equalsIgnoreCase("3")) {
                        groupName = "Other";
                    }
                }
            }
            // The header is added before its members, so a consumer that walks the list sees each
            // header directly followed by its methods.
            dataList.add(new HeaderItem(groupName));
            for (PaymentMethodTrace item : paymentMethodGroup.get(key)) {
                dataList.add(new PaymentMethodItem(item));
            }
        }
        return dataList;
    }

    /**
     * A new HistoryDetailParser is made per call, and any exception it throws propagates. Inside
     * the map in fetchHistoryDetail, RxJava turns such an exception into an onError instead of a
     * crash.
     */
    private static BaseHistoryDetailModel parseHistoryDetail2(String typePpob, JsonObject resultJson) throws Exception {
        HistoryDetailParser parser = new HistoryDetailParser();
        return parser.parseHistoryDetail(typePpob, resultJson.getAsJsonObject());
    }

    public void setFcmToken(String setFcmToken) {
        // Like every string setter here, this goes through putStringPref, whose apply() writes to
        // disk asynchronously.
        putStringPref("kp_fcmToken", setFcmToken);
    }

    public void setApplicationId(String setApplicationId) {
        putStringPref("kp_application_id", setApplicationId);
    }

    public String getFcmToken() {
        return getPref("kp_fcmToken", "");
    }

    public String getApplicationName() {
        // Returns the built-in default name until setApplicationName stores another one.
        return getPref("kp_application_name", "coffeetrace");
    }

    public void setWalletActive(String isWalletActive) {
        // The key is spelled "kp_wallet_activ", and getWalletActive reads the same spelling, so
        // both must change together.
        putStringPref("kp_wallet_activ", isWalletActive);
    }

    /**
     * A generic string write for keys that have no dedicated setter, such as
     * "payload_submit_payment", which getPaymentPayload reads.
     */
    public void setPref(String key, String value) {
        putStringPref(key, value);
    }

    public String getWalletActive() {
        return getPref("kp_wallet_activ", "");
    }

    public void setApplicationName(String setApplicationName) {
        putStringPref("kp_application_name", setApplicationName);
    }

    public String getApplicationId() {
        // The built-in default is used until setApplicationId stores a value. The result goes into
        // the "application-id" header and into the "application_id" body field of many requests.
        return getPref("kp_application_id", "i!re0e2aat2FvGtmN1a");
    }

    public void setEmoneyAuth(String setAuthEmoney) {
        putStringPref("kp_emoneyAuth", setAuthEmoney);
    }

    public Boolean getBoolean(String key, boolean defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds a non-boolean value, and
        // this call needs initPreferences to have run.
        return prefs.getBoolean(key, defaultValue);
    }

    public void setLaunchClass(Class<?> launchClass) {
        this.launchClass = launchClass;
    }

    /**
     * Generates a 13-digit id from a random UUID.
     *
     * @return String
     */
    public String generateTraceId() {
        // A random UUID's 32 hex digits are read as one 128-bit number, which has at most 39
        // decimal digits. Formatting with %040d zero-pads it to 40 digits, and the last 13 are
        // kept, so the result always has 13 digits and may start with zeros. For example, a
        // decimal value ending in ...4020000000123 gives "4020000000123". Nothing here stores the
        // result; the headers use getTraceId, which reads "kp_trace_id".
        String traceId;
        traceId = String.format("%040d", new BigInteger(UUID.randomUUID().toString().replace("-", ""), 16));
        traceId = traceId.substring(traceId.length() - 13);
        return traceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getStoredValue(String key) {
        // The default is the key itself, so an absent key "abc" returns "abc", and that same text
        // is cached in storedValue.
        String name = getPref(key, key);
        storedValue = name;
        return storedValue;
    }

    public String getSessionName() {
        return this.sessionName;
    }

    public String getPrefOrDefault(String key) {
        // Same lookup as getStoredValue, with the key as its own default, but without caching the
        // result.
        return getPref(key, key);
    }

    public Boolean isLoggedIn() {
        // May return null before setLoggedIn has been called.
        return loggedIn;
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public Class<?> getLaunchClass() {
        return launchClass;
    }

    public String getPref(String key, String def) {
        // getPref and getString behave the same. A key holding a non-string value makes
        // SharedPreferences throw ClassCastException.
        return prefs.getString(key, def);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setPaymentMe(String data) {
        // Takes a JSON string that loadSavedPayment later parses as KpPayment.
        putStringPref("payment_me", data);
    }

    public String getTokenParentValue() {
        // Sent as the "token" header by both buildHeaders and buildSignedHeaders. It is empty
        // until setTokenParent stores a value.
        return getPref("kp_token_parent", "");
    }

    public void setLastCode(String lastCode) {
        this.lastCode = lastCode;
    }

    public String getLastCode() {
        // Reports "0" while no code has been set; clearSession also sets it to "0".
        if (KpRepository.this.lastCode == null) {
            return "0";
        }
        return KpRepository.this.lastCode;
    }

    public void clearPhoneNumbers() {
        // Writes empty strings instead of removing the keys; getFillPhone and getBasicAuthPhone
        // also default to "", so callers see the same result either way.
        putStringPref("kp_fill_phone_number", "");
        putStringPref("kp_basic_auth_phone_number", "");
    }

    public KpPayment loadSavedPayment() {
        // An empty stored value returns a new, blank KpPayment. Malformed JSON makes Gson throw
        // JsonSyntaxException to the caller, and a stored JSON null makes the method return null.
        String result = getPref("payment_me", "");
        KpPayment model = new KpPayment();
        if (!result.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            model = gson.fromJson(result, KpPayment.class);
        }
        return model;
    }

    public JsonObject getPaymentPayload() {
        // Reads the key written through setPref(key, value). Empty returns an empty JsonObject,
        // and malformed JSON throws from Gson.
        String result = getPref("payload_submit_payment", "");
        JsonObject model = new JsonObject();
        if (!result.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            model = gson.fromJson(result, JsonObject.class);
        }
        return model;
    }

    public void setPref(String key, float value) {
        // Stores a float, so reading the same key back with getPref or getString would make
        // SharedPreferences throw ClassCastException.
        prefs.edit().putFloat(key, value).apply();
    }

    public void setPin(final String value) {
        // Stored through putStringPref like the other string values, under "kp_pin".
        putStringPref("kp_pin", value);
    }

    public String getLastUsername() {
        return lastUsername;
    }

    public String getLastPassword() {
        return lastPassword;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastEmail() {
        return lastEmail;
    }

    public String getLastPhone() {
        return lastPhone;
    }

    public void setPendingId(String pendingId) {
        this.pendingId = pendingId;
    }

    public void setLastPhone(String lastPhone) {
        this.lastPhone = lastPhone;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setDirty(boolean dirty) {
        this.isDirty = dirty;
    }

    public String getFillPhone() {
        return getPref("kp_fill_phone_number", "");
    }

    public void setLastPassword(String lastPassword) {
        this.lastPassword = lastPassword;
    }

    public void setRegistered(boolean registered) {
        this.isRegistered = registered;
    }

    public void setPaymentMethod(String value) {
        putStringPref("kp_data_payment_method", value);
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setLastUsername(String lastUsername) {
        this.lastUsername = lastUsername;
    }

    public void setLastEmail(String lastEmail) {
        this.lastEmail = lastEmail;
    }

    public void setMemberAccountName(String value) {
        putStringPref("kp_member_account_name", value);
    }

    public void setMemberAccountNumber(String value) {
        putStringPref("kp_member_account_number", value);
    }

    public void setLanguage(String value) {
        // Normalises "in" to "id" before storing, so getLanguage never returns "in" through this
        // path. Both codes map to 2 in getLanguageId.
        putStringPref("kp_language", Objects.equals(value, "in") ? "id" : value);
    }

    public void setUpgraded(boolean upgraded) {
        this.isUpgraded = upgraded;
    }

    public boolean isUpgraded() {
        return isUpgraded;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setTokenParent(String value) {
        putStringPref("kp_token_parent", value);
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        this.isVerified = verified;
    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setModeEnv(String value) {
        // Updates the static field and the preference together. isLiveMode compares the stored
        // value case-sensitively with "live", so only that exact text selects the live servers.
        modeEnv = value;
        putStringPref("kp_mode_env", value);
    }

    public void setModeEnvName(String module) {
        // Despite the name, this writes the static APP_PACKAGE, which is shared by every instance.
        APP_PACKAGE = module;
    }

    public void putStringPref(String key, String value) {
        // The single path for string preference writes. apply() returns before the write reaches
        // disk.
        prefs.edit().putString(key, value).apply();
    }

    public void publishEvent(JsonObject data) {
        // init is called before getInstance on every publish, so publishing works even if nothing
        // else has set up BackgroundManager yet.
        BackgroundManager.init(AlreDexApp.getApplication());
        BackgroundManager.getInstance().updateData(data);
    }

    /**
     * Opens the preference store named PREF_PREFIX plus name and records name through
     * setModeEnvName. It must run before the other preference accessors, because they dereference
     * prefs.
     */
    public void initPreferences(final String name) {
        setModeEnvName(name);
        SharedPreferences newPrefs;
        // Falls back to plain preferences if the encrypted ones cannot be opened
        try {
            // The store is given the plain file name and the same name with "enc" appended.
            newPrefs = new EncryptedPreferences(AlreDexApp.getContext(), PREF_PREFIX + name, PREF_PREFIX + name + "enc");
            // Once the encrypted store has opened, the plain file with the same name is emptied so
            // its old values do not remain beside the encrypted ones. This happens on every
            // successful call.
            AlreDexApp.getContext().getSharedPreferences(PREF_PREFIX + name, Context.MODE_PRIVATE).edit().clear().apply();
        } catch (Exception e) {
            // In the fallback case the plain file is used as it is, contents included.
            newPrefs = AlreDexApp.getContext().getSharedPreferences(PREF_PREFIX + name, Context.MODE_PRIVATE);
        }

        this.prefs = newPrefs;
    }

    public HashMap<String, String> buildHeaders(boolean isOldBeeToken) {
        // Builds the unsigned header set for the KpInternalApiService calls: the parent token, an
        // empty "server_id", the application id and the stored trace id. The trace id is "" until
        // setTraceId stores one.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", getTokenParentValue());
        headers.put("server_id", "");
        headers.put("application-id", getApplicationId());
        headers.put("trace-id", getTraceId());
        return headers;
    }

    /**
     * Builds the headers for the signed V2 inquiry and payment calls. The Date header and the
     * signature input use the same timestamp string, and params has to carry the same fields as
     * the JSON body the caller sends. Exceptions from the signature code reach the caller
     * directly.
     */
    public HashMap<String, String> buildSignedHeaders(Map<String, Object> params) throws Exception {
        String newFormat = "yyyy-MM-dd HH:mm:ss";
        // The timestamp uses the device's default locale and time zone, for example "2024-01-31
        // 14:05:09" with a Western-digit locale.
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat, Locale.getDefault());
        String dateZone = sdf.format(new Date());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("application-id", getApplicationId());
        headers.put("trace-id", getTraceId());
        headers.put("token", getTokenParentValue());
        headers.put("Content-Type", "application/json");
        headers.put("Date", dateZone);
        // The signature is always computed for the "POST" method over params and the exact
        // dateZone string placed in the Date header above.
        headers.put("Signature", PpobGenerateSignatureV2.generateSignature("POST", params, dateZone));
        return headers;
    }

    public HashMap<String, String> getHeaderMap() {
        // The unsigned header path used by most KpInternalApiService calls: getHeaders goes to
        // getHeaderMap, which calls buildHeaders.
        return buildHeaders(true);
    }

    public Map<String, String> getHeaders() {
        return getHeaderMap();
    }

    public void setBooleanPref(String key, boolean value) {
        // Reading this key later through getRegisterPending or getBoolean returns the stored
        // value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public Observable<JsonObject> registerMemberEmoney2(String name, String password, String password_confirmation, String phone, String id_mynt, String pin, String farmerId, String app_id, String trace_id) {
        // The body keys differ from the parameter names: id_mynt is sent as "mynt_id" and farmerId
        // as "id". The body is sent as a JSON string.
        JsonElement params = new JsonObjectBuilder()
                .set("name", name)
                .set("password", password)
                .set("password_confirmation", password_confirmation)
                .set("phone", phone)
                .set("mynt_id", id_mynt)
                .set("pin", pin)
                .set("id", farmerId)
                .set("application_id", app_id)
                .set("trace_id", trace_id)
                .build();
        return emoneyService.registerMemberEmoney(params.toString());
    }

    public Observable<List<EwalletMobileModel>> fetchEwalletProducts() {
        // No body is sent, only the unsigned headers. The server is chosen by isLiveMode each time
        // the method is called.
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).getEwalletProduct(getHeaders());
    }

    public Observable<CommonReturnModel> registerMerchant2(String name, String password, String password_confirmation, String pin, String phone, String id_mynt, String merchant_type, String farmerId, String app_id, String trace_id) {
        // farmerId goes out twice, as "farmerid" and as "id", and merchant_type is sent under
        // "type".
        JsonElement params = new JsonObjectBuilder()
                .set("name", name)
                .set("password", password)
                .set("password_confirmation", password_confirmation)
                .set("pin", pin)
                .set("phone", phone)
                .set("mynt_id", id_mynt)
                .set("type", merchant_type)
                .set("farmerid", farmerId)
                .set("id", farmerId)
                .set("application_id", app_id)
                .set("trace_id", trace_id)
                .build();
        return emoneyService.registerMerchant(params.toString());
    }

    public Observable<CommonReturnModel> resetPasswordMember2(String phone, String otp, String newPassword, String newPasswordConfirmation) {
        // The member and merchant password resets build identical bodies and differ only in the
        // emoneyService endpoint they call.
        JsonElement params = new JsonObjectBuilder()
                .set("phone", phone)
                .set("otp", otp)
                .set("password", newPassword)
                .set("password_confirmation", newPasswordConfirmation)
                .build();
        return emoneyService.resetPasswordMember(params.toString());
    }

    public Observable<CommonReturnModel> resetPasswordMerchant2(String phone, String otp, String newPassword, String newPasswordConfirmation) {
        JsonElement params = new JsonObjectBuilder()
                .set("phone", phone)
                .set("otp", otp)
                .set("password", newPassword)
                .set("password_confirmation", newPasswordConfirmation)
                .build();
        return emoneyService.resetPasswordMerchant(params.toString());
    }

    public Observable<MemberTopupInstructionModel> fetchMemberTopupInstruction(String token, int ln_id) {
        // ln_id is sent as a JSON number under "langId". getLanguageId gives values in this form.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("langId", ln_id)
                .build();
        return emoneyService.getMemberTopupInstruction(params.toString());
    }

    public Observable<JsonObject> fetchMemberBanks(String token) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .build();
        return emoneyService.getListBankMember(params.toString());
    }

    public Observable<TransactionHistoryModel> fetchMemberHistory(String token, String page) {
        // page is sent as a JSON string here, whereas fetchTransactionHistory sends its page as a
        // number.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("page", page)
                .build();
        return emoneyService.getMemberHistoryTransaction(params.toString());
    }

    public Observable<ListTransactionPpobModel> fetchTransactionHistory(int page) {
        // The token comes from getMemberToken, which returns the text "token_Member" when no token
        // is stored. This call uses the mynt history server rather than the default one.
        JsonElement params = new JsonObjectBuilder()
                .set("token", getMemberToken())
                .set("page", page)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyMyntServerName(isLiveMode())).transactionHistory(getHeaders(), params.toString());
    }

    public Observable<CommonReturnModel> changeMemberPassword(String token, String username, String old_password, String password, String password_confirmation) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("username", username)
                .set("old_password", old_password)
                .set("password", password)
                .set("password_confirmation", password_confirmation)
                .build();
        return emoneyService.changePasswordMember(params.toString());
    }

    public Observable<CommonReturnModel> changeMemberPin(String token, String old_pin, String pin, String pin_confirmation) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("old_pin", old_pin)
                .set("pin", pin)
                .set("pin_confirmation", pin_confirmation)
                .build();
        return emoneyService.memberChangePin(params.toString());
    }

    public Observable<MemberModel> fetchMemberProfile(String farmerID) {
        // Every field except the farmer id comes from stored state. Reading the token through
        // loadToken also updates the cached tokenMember, and the farmer id is sent as both
        // "farmerid" and "id".
        JsonElement params = new JsonObjectBuilder()
                .set("token", loadToken("token_Member"))
                .set("farmerid", farmerID)
                .set("id", farmerID)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return emoneyService.getMemberProfile(params.toString());
    }

    public Observable<MemberRegisteredBankModel> fetchTransferHistory(String farmerId, String mynt_account) {
        // Sends the same stored token, application id and trace id as fetchMemberProfile, plus
        // mynt_account, and parses the reply as MemberRegisteredBankModel.
        JsonElement params = new JsonObjectBuilder()
                .set("token", loadToken("token_Member"))
                .set("farmerid", farmerId)
                .set("id", farmerId)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("mynt_account", mynt_account)
                .build();
        return emoneyService.getTransferHistory(params.toString());
    }

    public Observable<MemberModel> fetchMemberProfileById(String token, String farmerId, String app_id, String trace_id) {
        // Unlike fetchMemberProfile, the caller supplies every value here, so no stored state is
        // read.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("farmerid", farmerId)
                .set("id", farmerId)
                .set("application_id", app_id)
                .set("trace_id", trace_id)
                .build();
        return emoneyService.getMemberProfile(params.toString());
    }

    public Observable<RegisteredBankModel> updateMemberIdentity(String token, String account_name, String id_number, String address, String birth_date, String birth_place, String occupation, String fund_resource, String province_code, String regency_code) {
        // Citizenship and country code are fixed to "INDONESIA" and "ID", while upgradeMember
        // takes both from its caller.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("account_name", account_name)
                .set("id_number", id_number)
                .set("address", address)
                .set("birth_date", birth_date)
                .set("birth_place", birth_place)
                .set("occupation", occupation)
                .set("citizenship", "INDONESIA")
                .set("country_code", "ID")
                .set("fund_resource", fund_resource)
                .set("regency_code", regency_code)
                .set("province_code", province_code)
                .build();
        return emoneyService.memberUpdateIdentity(params.toString());
    }

    public Observable<JsonObject> upgradeMember(String token, String identity_document, String identity_number, String identity_type, String identity_date_type, String gender, String born_date, String born_place, String address, String occupation, String citizenship, String country_code, String regency_code, String province_code, String account_number) {
        // The fifteen arguments map one-to-one onto body keys with the same names.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("identity_document", identity_document)
                .set("identity_number", identity_number)
                .set("identity_type", identity_type)
                .set("identity_date_type", identity_date_type)
                .set("gender", gender)
                .set("born_date", born_date)
                .set("born_place", born_place)
                .set("address", address)
                .set("occupation", occupation)
                .set("citizenship", citizenship)
                .set("country_code", country_code)
                .set("regency_code", regency_code)
                .set("province_code", province_code)
                .set("account_number", account_number)
                .build();
        return emoneyService.memberUpgradeMember(params.toString());
    }

    public Observable<CommonReturnModel> requestMemberForgotPin(String token) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .build();
        return emoneyService.memberRequestForgotPin(params.toString());
    }

    public Observable<CommonReturnModel> resetMemberPin(String token, String otp, String pin, String pin_confirmation) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("otp", otp)
                .set("pin", pin)
                .set("pin_confirmation", pin_confirmation)
                .build();
        return emoneyService.memberResetPin(params.toString());
    }

    public Observable<CommonReturnModel> registerMemberBank(String token, String bank_code, String account_number, String account_name, String relationship) {
        // The body keys match the argument names one-to-one.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("bank_code", bank_code)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("relationship", relationship)
                .build();
        return emoneyService.memberRegisterBank(params.toString());

    }

    public Observable<MemberInquiryModel> inquireMemberTransfer(String token, String traceId, String reference_code, String service_code, String account_number,
                                                                String account_name, String amount, String inquiredAt, String bank_code, String bank_name
    ) {
        // inquiredAt is sent as "inquired_at". The reply is a MemberInquiryModel, and
        // commitMemberBankTransfer takes inquiry_id and the other transfer details as arguments.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("trace_id", traceId)
                .set("reference_code", reference_code)
                .set("service_code", service_code)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("inquired_at", inquiredAt)
                .set("bank_code", bank_code)
                .set("bank_name", bank_name)
                .build();
        return emoneyService.memberGetInquiry(params.toString());
    }

    public Observable<MemberTransferModel> commitMemberBankTransfer(String token, String inquiry_id, String traceId, String service_code, String service_name, String account_number, String account_name, String bank_code, String bank_name, String amount, String pin, String charge, String inquiredAt, String committedAt, String mynt_account) {
        // Builds the same fifteen-field body as commitMemberTransfer; only the emoneyService
        // endpoint differs, so picking the wrong method sends the same data to the other endpoint.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("inquiry_id", inquiry_id)
                .set("trace_id", traceId)
                .set("service_code", service_code)
                .set("service_name", service_name)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("bank_code", bank_code)
                .set("bank_name", bank_name)
                .set("amount", amount)
                .set("pin", pin)
                .set("charge", charge)
                .set("inquired_at", inquiredAt)
                .set("committed_at", committedAt)
                .set("mynt_account", mynt_account)
                .build();
        return emoneyService.memberGetTransferToBank(params.toString());
    }

    public Observable<MemberTransferModel> commitMemberTransfer(String token, String inquiry_id, String traceId, String service_code, String service_name, String account_number, String account_name, String bank_code, String bank_name, String amount, String pin, String charge, String inquiredAt, String committedAt, String mynt_account) {
        // Identical body to commitMemberBankTransfer, sent to transferMyntCommit instead.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("inquiry_id", inquiry_id)
                .set("trace_id", traceId)
                .set("service_code", service_code)
                .set("service_name", service_name)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("bank_code", bank_code)
                .set("bank_name", bank_name)
                .set("amount", amount)
                .set("pin", pin)
                .set("charge", charge)
                .set("inquired_at", inquiredAt)
                .set("committed_at", committedAt)
                .set("mynt_account", mynt_account)
                .build();
        return emoneyService.transferMyntCommit(params.toString());
    }

    public Observable<MemberInquiryModel> inquireMyntTransfer(String token, String traceId, String reference_code, String service_code, String account_number,
                                                              String account_name, String amount, String inquiredAt, String mynt_account
    ) {
        // Bank fields are fixed to "0" and "X" for this transfer, while inquireMemberTransfer
        // takes them from its caller.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("trace_id", traceId)
                .set("reference_code", reference_code)
                .set("service_code", service_code)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("bank_code", "0")
                .set("bank_name", "X")
                .set("inquired_at", inquiredAt)
                .set("mynt_account", mynt_account)
                .build();
        return emoneyService.transferMyntInquiry(params.toString());
    }

    public Observable<MemberRegisteredBankModel> fetchMemberRegisteredBank(String token) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .build();
        return emoneyService.getMemberRegisteredBank(params.toString());
    }

    public Observable<JsonObject> fetchMerchantBanks(String token) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .build();
        return emoneyService.getListBankMerchant(params.toString());
    }

    public Observable<JsonObject> fetchProvinces() {
        // Always asks for every province by sending "all" as the name; fetchCities then narrows by
        // province id.
        JsonElement params = new JsonObjectBuilder()
                .set("province_name", "all")
                .build();
        return emoneyService.getListProvince(params.toString());
    }

    public Observable<JsonObject> fetchCities(String province_id) {
        JsonElement params = new JsonObjectBuilder()
                .set("province_id", province_id)
                .build();
        return emoneyService.getListCity(params.toString());
    }

    public Observable<PpobMobileModel> fetchProducts(String provider, String type) {
        // The argument named provider is sent as "type" and the argument named type as "label", so
        // callers must pass them in that order.
        JsonElement params = new JsonObjectBuilder()
                .set("type", provider)
                .set("label", type)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).getListProduct(getHeaders(), params.toString());
    }

    public Observable<PpobMobileModel> fetchEwalletNominal(String provider, String type) {
        // Same body as fetchProducts, sent to getEWalletNominal.
        JsonElement params = new JsonObjectBuilder()
                .set("type", provider)
                .set("label", type)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).getEWalletNominal(getHeaders(), params.toString());
    }

    public Observable<PpobMobileModel> fetchPulsa(String type) {
        // The type is fixed to "mobile" and the argument becomes the label.
        JsonElement params = new JsonObjectBuilder()
                .set("type", "mobile")
                .set("label", type)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).getListPulsaPPOB(getHeaders(), params.toString());
    }

    public Observable<PpobPlnPrepaidModel> fetchPlnPrepaid(String type) {
        // The label is fixed to "pln" and the argument becomes the type, which is the reverse of
        // fetchPulsa.
        JsonElement params = new JsonObjectBuilder()
                .set("type", type)
                .set("label", "pln")
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).getListPlnPrepaidPPOB(getHeaders(), params.toString());
    }

    public Observable<PpobRecentTrxModel> fetchRecentPpob(String token, String type, String emoney_account, Boolean status) {
        // Sends no headers and no application or trace id, only three fields. status is sent as
        // the JSON boolean "field_paket_data".
        JsonElement params = new JsonObjectBuilder()
                .set("type_ppob", type)
                .set("emoney_account", emoney_account)
                .set("field_paket_data", status)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).getRecentPPOB(params.toString());
    }

    public Observable<JsonObject> fetchPpobDetail(String ppob_id, String token, String order_id) {
        // The argument named token is sent as "type_ppob" and ppob_id as "transaction_id". The
        // reply is returned as raw JSON.
        JsonElement params = new JsonObjectBuilder()
                .set("transaction_id", ppob_id)
                .set("order_id", order_id)
                .set("type_ppob", token)
                .set("order_id", order_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).getPpobDetail(getHeaders(), params.toString());
    }

    public Observable<BaseHistoryDetailModel> fetchHistoryDetail(String transaction_type, String transaction_id, String type_ppob, String order_id) {
        // Goes to the mynt history server like fetchTransactionHistory, and type_ppob both goes
        // into the body and selects how HistoryDetailParser reads the reply.
        JsonElement params = new JsonObjectBuilder()
                .set("transaction_type", transaction_type)
                .set("transaction_id", transaction_id)
                .set("order_id", order_id)
                .set("type_ppob", type_ppob)
                .set("order_id", order_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        // A parse failure inside map reaches subscribers as onError instead of being thrown here.
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyMyntServerName(isLiveMode())).getPpobDetail(getHeaders(), params.toString()).map(jsonObject -> parseHistoryDetail2(type_ppob, jsonObject));
    }

    public Observable<RegisteredBankModel> registerMerchantBank(String token, String bank_code, String account_number, String account_name, String relationship, String regency_code, String province_code, String id_number, String address) {
        // The nine arguments map onto body keys with the same names.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("bank_code", bank_code)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("relationship", relationship)
                .set("regency_code", regency_code)
                .set("province_code", province_code)
                .set("id_number", id_number)
                .set("address", address)
                .build();
        return emoneyService.merchantRegisterBankAccount(params.toString());
    }

    public Observable<TransactionHistoryModel> fetchMerchantHistory(String token, String page) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("page", page)
                .build();
        return emoneyService.getMerchantHistoryTransaction(params.toString());
    }

    public Observable<MerchantTypesModel> fetchMerchantTypes() {
        return emoneyService.getMerchantType();
    }

    public Observable<SettlementModel> fetchSettlement(String token, String amount, String traceId, String settledAt) {
        // amount is parsed as a double and then truncated to a whole number, so "1500.75" is sent
        // as 1500 and "-0.5" as 0. Non-numeric text throws NumberFormatException, and null throws
        // NullPointerException, both while this method runs and before any Observable exists.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("amount", (long) Double.parseDouble(amount))
                .set("trace_id", traceId)
                .set("settled_at", settledAt)
                .build();
        return emoneyService.getMerchantSettlement(params.toString());
    }

    public Observable<RegisteredBankModel> fetchMerchantRegisteredBank(String token) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .build();
        return emoneyService.getMerchantRegisteredBank(params.toString());
    }

    public Observable<MerchantModel> fetchMerchantProfile() {
        // loadToken writes the tokenMember cache even here, where the key is the merchant token.
        // An absent farmer id is sent as "".
        String tokenMerchant = loadToken("token_Merchant");
        String getFarmerId = getFarmerId();
        JsonElement params = new JsonObjectBuilder()
                .set("token", tokenMerchant)
                .set("farmerid", getFarmerId)
                .set("id", getFarmerId)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return emoneyService.getMerchantProfile(params.toString());
    }

    public Observable<MerchantModel> fetchMerchantProfileById(String token, String farmerId, String app_id, String trace_id) {
        // The caller supplies every value, so no stored state is read.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("farmerid", farmerId)
                .set("id", farmerId)
                .set("application_id", app_id)
                .set("trace_id", trace_id)
                .build();
        return emoneyService.getMerchantProfile(params.toString());
    }

    public Observable<RegisteredBankModel> updateMerchantIdentity(String token, String account_name, String id_number, String address, String birth_date, String birth_place, String occupation, String fund_resource) {
        // Same fixed citizenship and country code as updateMemberIdentity, but without the regency
        // and province codes.
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("account_name", account_name)
                .set("id_number", id_number)
                .set("address", address)
                .set("birth_date", birth_date)
                .set("birth_place", birth_place)
                .set("occupation", occupation)
                .set("citizenship", "INDONESIA")
                .set("country_code", "ID")
                .set("fund_resource", fund_resource)
                .build();
        return emoneyService.merchantUpdateIdentity(params.toString());
    }

    public Observable<CommonReturnModel> requestMerchantForgotPin(String token) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .build();
        return emoneyService.merchantRequestForgotPin(params.toString());
    }

    public Observable<CommonReturnModel> resetMerchantPin(String token, String otp, String pin, String pin_confirmation) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("otp", otp)
                .set("pin", pin)
                .set("pin_confirmation", pin_confirmation)
                .build();
        return emoneyService.merchantResetPin(params.toString());
    }

    public Observable<CommonReturnModel> changeMerchantPassword(String token, String username, String old_password, String password, String password_confirmation) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("username", username)
                .set("old_password", old_password)
                .set("password", password)
                .set("password_confirmation", password_confirmation)
                .build();
        return emoneyService.changePasswordMerchant(params.toString());
    }

    public Observable<CommonReturnModel> changeMerchantPin(String token, String old_pin, String pin, String pin_confirmation) {
        JsonElement params = new JsonObjectBuilder()
                .set("token", token)
                .set("old_pin", old_pin)
                .set("pin", pin)
                .set("pin_confirmation", pin_confirmation)
                .build();
        return emoneyService.merchantChangePin(params.toString());
    }

    public Observable<JsonObject> checkMerchantRegistered(String type, String phone) {
        // The body holds only the type and phone; the raw JSON reply is returned to the caller.
        JsonElement params = new JsonObjectBuilder()
                .set("type", type)
                .set("phone", phone)
                .build();
        return emoneyService.merchantIsRegistered(params.toString());
    }

    public Observable<JsonObject> checkAlredexId2(String alredexId) {
        JsonElement params = new JsonObjectBuilder()
                .set("alredex_id", alredexId)
                .build();
        return emoneyService.checkAlredexId(params.toString());
    }

    public Observable<CommonReturnModel> forgotPasswordMember2(String phone) {
        JsonElement params = new JsonObjectBuilder()
                .set("phone", phone)
                .build();
        return emoneyService.forgotPasswordMember(params.toString());
    }

    public Observable<CommonReturnModel> forgotPasswordMerchant2(String phone) {
        JsonElement params = new JsonObjectBuilder()
                .set("phone", phone)
                .build();
        return emoneyService.forgotPasswordMerchant(params.toString());
    }

    public Observable<JsonObject> loginMember2(String username, String password) {
        // Login calls return the raw JSON; storing any token from it is left to the caller, for
        // example through setMemberTokenAs.
        JsonElement params = new JsonObjectBuilder()
                .set("username", username)
                .set("password", password)
                .build();
        return emoneyService.loginMember(params.toString());
    }

    public Observable<JsonObject> loginMerchant2(String username, String password) {
        JsonElement params = new JsonObjectBuilder()
                .set("username", username)
                .set("password", password)
                .build();
        return emoneyService.loginMerchant(params.toString());
    }

    public Observable<JsonObject> loginMemberOtp(String username, String password, String otp) {
        JsonElement params = new JsonObjectBuilder()
                .set("username", username)
                .set("password", password)
                .set("otp", otp)
                .build();
        return emoneyService.loginOtpMyntMember(params.toString());
    }

    public Observable<JsonObject> loginMerchantOtp(String username, String password, String otp, String referral) {
        // The only login call that also sends a referral.
        JsonElement params = new JsonObjectBuilder()
                .set("username", username)
                .set("password", password)
                .set("otp", otp)
                .set("referral", referral)
                .build();
        return emoneyService.loginOtpMerchant(params.toString());
    }

    public String getBasicAuthPhone() {
        return getPref("kp_basic_auth_phone_number", "");
    }

    public String getLanguage() {
        // Defaults to "en", which getLanguageId maps to 1.
        return getPref("kp_language", "en");
    }

    public String getCurrency() {
        // Defaults to "Rp" when no currency has been stored.
        return getPref("kp_currency", "Rp");
    }

    public String getMemberToken() {
        // Reads through loadToken, so it also refreshes tokenMember, and it returns "token_Member"
        // itself when nothing is stored.
        return loadToken("token_Member");
    }

    public void setMemberTokenAs(String value, String name) {
        // Updates the cache and writes the preference under name; loadToken(name) reads the value
        // back.
        tokenMember = value;
        putStringPref(name, value);
    }

    public String loadTokenMerchant(String name) {
        // The default is the key itself, so an absent name comes back as the name.
        String nameToken = getPref(name, name);
        tokenMerchant = nameToken;
        return tokenMerchant;
    }

    public void setMerchantTokenAs(String value, String name) {
        tokenMerchant = value;
        putStringPref(name, value);
    }

    public void clearSession() {
        // Clears every key in the current store, including language, mode, trace id and tokens.
        // isLiveMode then reports true through its default, while the in-memory fields other than
        // isDirty and lastCode, and the static modeEnv, keep their values.
        setDirty(false);
        setLastCode("0");
        prefs.edit().clear().apply();
    }

    public String getFarmerName() {
        return getPref("kp_farmerName", "");
    }

    public void setFarmerName(String getFarmerName) {
        putStringPref("kp_farmerName", getFarmerName);
    }

    public void setFarmerId(String setId) {
        putStringPref("kp_farmerID", setId);
    }

    public String getFarmerId() {
        return getPref("kp_farmerID", "");
    }

    public String getTraceId() {
        return getPref("kp_trace_id", "");
    }

    public void setTraceId(String setTrace) {
        putStringPref("kp_trace_id", setTrace);
    }

    public void setMerchant(MerchantModel merchant) {
        this.merchant = merchant;
    }

    public String getModeEnv() {
        // Reads the preference, not the static modeEnv, and defaults to "live".
        return getPref("kp_mode_env", "live");
    }

    public Boolean isLiveMode() {
        // True for the default, so a new or cleared store uses the live servers. "LIVE" or "Live"
        // counts as not live.
        String mode = getPref("kp_mode_env", "live");
        return Objects.equals(mode, "live");
    }

    public HashMap<String, String> getProductCodes() {
        // Chooses product ids by mode, ignoring case. In live mode the PLN postpaid, BPJS and pdam
        // ids are 189, 93 and 87; in any other mode they are 80, 34 and 87. "mobile_postpaid" is
        // 129 in both.
        String plnPostpaid;
        String bpjs;
        String pdam;
        if (getModeEnv().equalsIgnoreCase("live")) {
            plnPostpaid = "189";
            bpjs = "93";
            pdam = "87";
        } else {
            plnPostpaid = "80";
            bpjs = "34";
            pdam = "87";
        }
        HashMap<String, String> products = new HashMap<>();
        products.put("PLN_POSTPAID", plnPostpaid);
        products.put("BPJS", bpjs);
        products.put("pdam", pdam);
        products.put("mobile_postpaid", "129");
        return products;
    }

    public Observable<JsonObject> getPaymentRef(String endpoint, HashMap headers) {
        // Raw maps pass straight through, so the caller decides the endpoint and the header
        // contents.
        return emoneyService.getPaymentRefrence(endpoint, headers);
    }

    public Observable<JsonObject> getPayment(String endpoint, HashMap headers, HashMap payload) {
        return emoneyService.getPayment(endpoint, headers, payload);
    }

    // Also keeps the loaded value as the current member token
    public String loadToken(String key) {
        // An absent key returns the key itself, so loadToken("token_Member") yields "token_Member"
        // before any token is stored.
        tokenMember = getPref(key, key);
        return tokenMember;
    }

    public Observable<JsonObject> postPayment2(String endpoint, HashMap headers, JsonObject payload) {
        // The payload is turned into JSON text before sending.
        return emoneyService.postPayment(endpoint, headers, payload.toString());
    }

    public Observable<KpPaymentRespons> postSubmitPayment2(String endpoint, HashMap headers, JsonObject payload) {
        // Same conversion as postPayment2, but the reply is parsed as KpPaymentRespons.
        return emoneyService.postSubmitPayment(endpoint, headers, payload.toString());
    }

    public Observable<AlredexCommonResponse<GuessOperatorResponse>> guessOperator2(String phoneNumber) {
        // The single phone number field is sent with the unsigned headers to the server chosen by
        // isLiveMode.
        JsonElement params = new JsonObjectBuilder()
                .set("phone_number", phoneNumber)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).guessOperator(getHeaders(), params.toString());
    }

    public Observable<AlredexCommonResponse<CheckAccountMemberResponse>> checkAccountMember2(CheckAccountMemberRequest body) {
        // Request objects go through JsonUtil.toJson, so their field names decide the body keys,
        // unlike the builder-based methods.
        return emoneyService.checkAccountMember(JsonUtil.toJson(body));
    }

    public Observable<AlredexCommonResponse<TransferMerchantToMemberInquiryResponse>> inquiryTransferMerchantToMember2(TransferMerchantToMemberInquiryRequest body) {
        return emoneyService.inquiryTransferMerchantToMember(JsonUtil.toJson(body));
    }

    public Observable<AlredexCommonResponse<TransferMerchantToMemberResponse>> transferMerchantToMember2(TransferMerchantToMemberRequest body) {
        return emoneyService.transferMerchantToMember(JsonUtil.toJson(body));
    }

    public Observable<AlredexCommonResponse<TransferMerchantToMemberHistoryResponse>> fetchTransferMerchantToMemberDetail(TransferMerchantToMemberHistoryRequest body) {
        return emoneyService.getTransactionDetailTransferMerchantToMember(JsonUtil.toJson(body));
    }

    public Observable<JsonObject> commitBuyBpjs2(String token_emoney, String account_number, String account_name, String amount, String fee, String inquired_at, String pin_alredex, String tokenfcm, String type_ppob, String customer_number, String product_id, String order_id, String payment_periode, String location) {
        // The farmer id comes from preferences rather than from an argument, and payment_periode
        // is sent under the key "payment_period".
        JsonElement params = new JsonObjectBuilder()
                .set("token_emoney", token_emoney)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("fee", fee)
                .set("inquired_at", inquired_at)
                .set("pin_alredex", pin_alredex)
                .set("farmerid", getFarmerId())
                .set("tokenfcm", tokenfcm)
                .set("type_ppob", type_ppob)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("order_id", order_id)
                .set("payment_period", payment_periode)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("location", location)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).commitBuyBpjs(getHeaders(), params.toString());
    }

    public Observable<JsonObject> commitBuyMobilePostpaid2(String token_emoney, String account_number, String account_name, String amount, String fee, String inquired_at, String pin_alredex, String farmerid, String tokenfcm, String type_ppob, String customer_number, String product_id, String order_id, String location) {
        // The mobile, PLN postpaid, PLN prepaid and pulsa commits build the same body with the
        // farmer id taken from an argument; they differ only in the endpoint.
        JsonElement params = new JsonObjectBuilder()
                .set("token_emoney", token_emoney)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("fee", fee)
                .set("inquired_at", inquired_at)
                .set("pin_alredex", pin_alredex)
                .set("farmerid", farmerid)
                .set("tokenfcm", tokenfcm)
                .set("type_ppob", type_ppob)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("order_id", order_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("location", location)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).commitBuyMobilePostpaid(getHeaders(), params.toString());
    }

    public Observable<JsonObject> commitBuyPlnPostpaid2(String token_emoney, String account_number, String account_name, String amount, String fee, String inquired_at, String pin_alredex, String farmerid, String tokenfcm, String type_ppob, String customer_number, String product_id, String order_id, String location) {
        JsonElement params = new JsonObjectBuilder()
                .set("token_emoney", token_emoney)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("fee", fee)
                .set("inquired_at", inquired_at)
                .set("pin_alredex", pin_alredex)
                .set("farmerid", farmerid)
                .set("tokenfcm", tokenfcm)
                .set("type_ppob", type_ppob)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("order_id", order_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("location", location)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).commitBuyPlnPostpaid(getHeaders(), params.toString());
    }

    /**
     * The PDAM-style inquiry: one parameter map is signed and a JSON body with the same fields is
     * sent. The reply is retyped to resultType. buildSignedHeaders can throw here, synchronously,
     * before any Observable is returned.
     */
    public Observable<KpInquiryModel<KpInquiryPdamData>> inquirePpobPdam(String type, String account_number, String customer_number, String product_id, Type resultType, String operatorCode) throws Exception {
        // Only pdam, internet and cable tv inquiries carry an operator code
        if (!Objects.equals(type, "pdam")) {
            // For example, type "tv_cable" with product_id "P1" sends operator_code "P1", while
            // type "mobile" sends null whatever operatorCode was passed.
            if (Objects.equals(type, "internet_service") || Objects.equals(type, "tv_cable")) {
                operatorCode = product_id;
            } else {
                operatorCode = null;
            }
        }

        // This map feeds only the signature. It has to list the same keys and values as jsonParams
        // below, or the signature covers different data than the body.
        Map<String, Object> params = new HashMap<>();
        params.put("type_ppob", type);
        params.put("account_number", account_number);
        params.put("customer_number", customer_number);
        params.put("product_id", product_id);
        params.put("application_id", getApplicationId());
        params.put("trace_id", getTraceId());
        params.put("operator_code", operatorCode);

        JsonElement jsonParams = new JsonObjectBuilder()
                .set("type_ppob", type)
                .set("account_number", account_number)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("operator_code", operatorCode)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).ppobInquiryPdamV2(buildSignedHeaders(params), jsonParams.toString()).flatMap(
                jsonObject -> parseInquiry(resultType, jsonObject));
    }

    /**
     * Serialises the reply back to JSON with Gson and reads it again as resultType, so the generic
     * data inside KpInquiryModel becomes the concrete type the caller asked for. An unsuitable
     * resultType fails here, and that failure reaches subscribers as onError.
     */
    private static ObservableSource parseInquiry(Type resultType, KpInquiryModel result) throws Exception {
        Gson gson = new Gson();
        return Observable.just((KpInquiryModel) gson.fromJson(gson.toJson(result), resultType));
    }

    /**
     * Does the same Gson round trip as parseInquiry and is used by inquirePpobWithOptions.
     */
    private static ObservableSource parseInquiryResult(Type resultType, KpInquiryModel result) throws Exception {
        Gson gson = new Gson();
        return Observable.just((KpInquiryModel) gson.fromJson(gson.toJson(result), resultType));
    }

    public <T> Observable<KpInquiryModel<T>> inquirePpob(String type, String account_number, String customer_number, String product_id, Type resultType) throws Exception {
        // Passes -1 and null so that neither "amount" nor "open_payment" is sent.
        return inquirePpobWithOptions(type, account_number, customer_number, product_id, resultType, -1, null);
    }

    public <T> Observable<KpInquiryModel<T>> inquirePpobWithOptions(String type, String account_number, String customer_number, String product_id, Type resultType, int amount, Boolean open_payment) throws Exception {
        // Both the signature map and the body start with the same six fields; the optional fields
        // below are added to both or to neither.
        Map<String, Object> params = new HashMap<>();
        params.put("type_ppob", type);
        params.put("account_number", account_number);
        params.put("customer_number", customer_number);
        params.put("product_id", product_id);
        params.put("application_id", getApplicationId());
        params.put("trace_id", getTraceId());
        JsonObjectBuilder jsonParamsObj = new JsonObjectBuilder()
                .set("type_ppob", type)
                .set("account_number", account_number)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId());
        // -1 is the marker for no amount, so 0 or any other value, negative ones included, is
        // sent.
        if (amount != -1) {
            jsonParamsObj = jsonParamsObj.set("amount", amount);
            params.put("amount", amount);
        }

        // A null flag leaves "open_payment" out, while false is sent explicitly.
        if (open_payment != null) {
            jsonParamsObj = jsonParamsObj.set("open_payment", open_payment);
            params.put("open_payment", open_payment);
        }

        JsonElement jsonParams = jsonParamsObj.build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).ppobInquiryV2(buildSignedHeaders(params), jsonParams.toString()).flatMap(
                jsonObject -> parseInquiryResult(resultType, jsonObject));
    }

    /**
     * Builds a fifteen-field signed payment in the same two forms as the inquiries, a map for the
     * signature and a matching JSON body. The reply is retyped by parsePaymentModel.
     */
    public Observable<KpPaymentModel> paymentV2(String type, String inquiry_id, String customer_number, String product_id, String order_id, String token_emoney, String tokenfcm, String account_number, String account_name, String mynt_account, String inquired_at, String pin_alredex, String farmerid, Type resultType) throws Exception {

        Map<String, Object> params = new HashMap<>();
        params.put("inquiry_id", inquiry_id);
        params.put("customer_number", customer_number);
        params.put("product_id", product_id);
        params.put("type_ppob", type);
        params.put("order_id", order_id);
        params.put("token_emoney", token_emoney);
        params.put("tokenfcm", tokenfcm);
        params.put("account_number", account_number);
        params.put("account_name", account_name);
        params.put("mynt_account", mynt_account);
        params.put("inquired_at", inquired_at);
        params.put("pin_alredex", pin_alredex);
        params.put("farmerid", farmerid);
        params.put("application_id", getApplicationId());
        params.put("trace_id", getTraceId());

        JsonElement jsonParams = new JsonObjectBuilder()
                .set("inquiry_id", inquiry_id)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("type_ppob", type)
                .set("order_id", order_id)
                .set("token_emoney", token_emoney)
                .set("tokenfcm", tokenfcm)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("mynt_account", mynt_account)
                .set("inquired_at", inquired_at)
                .set("pin_alredex", pin_alredex)
                .set("farmerid", farmerid)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).ppobPaymentV2(buildSignedHeaders(params), jsonParams.toString()).flatMap(
                jsonObject -> parsePaymentModel(resultType, jsonObject));
    }

    /**
     * Uses the same Gson round trip as parseInquiry, casting the result to KpPaymentModel. A
     * resultType that Gson cannot map onto that class fails inside flatMap and reaches subscribers
     * as onError.
     */
    private static ObservableSource parsePaymentModel(Type resultType, JsonObject jsonObject) throws Exception {
        Gson gsonCon = new Gson();
        KpPaymentModel result = (KpPaymentModel) gsonCon.fromJson(gsonCon.toJson(jsonObject), resultType);
        return Observable.just(result);
    }

    public Observable<JsonObject> commitBuyPlnPrepaid2(String token_emoney, String account_number, String account_name, String amount, String fee, String inquired_at, String pin_alredex, String farmerid, String tokenfcm, String type_ppob, String customer_number, String product_id, String order_id, String location) {
        // Same fields as the other prepaid-style commits, sent to commitBuyPlnPrepaid.
        JsonElement params = new JsonObjectBuilder()
                .set("token_emoney", token_emoney)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("fee", fee)
                .set("inquired_at", inquired_at)
                .set("pin_alredex", pin_alredex)
                .set("farmerid", farmerid)
                .set("tokenfcm", tokenfcm)
                .set("type_ppob", type_ppob)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("order_id", order_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("location", location)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).commitBuyPlnPrepaid(getHeaders(), params.toString());
    }

    public Observable<JsonObject> commitBuyPulsaPaketData2(String token_emoney, String account_number, String account_name, String amount, String fee, String inquired_at, String pin_alredex, String farmerid, String tokenfcm, String type_ppob, String customer_number, String product_id, String order_id, String location) {
        JsonElement params = new JsonObjectBuilder()
                .set("token_emoney", token_emoney)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("fee", fee)
                .set("inquired_at", inquired_at)
                .set("pin_alredex", pin_alredex)
                .set("farmerid", farmerid)
                .set("tokenfcm", tokenfcm)
                .set("type_ppob", type_ppob)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("order_id", order_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("location", location)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).commitBuyPulsaPaketData(getHeaders(), params.toString());
    }

    /**
     * Maps payment error codes "0", "1", "2", "3", "5", "6", "99" and "88" to string resources.
     * Any other code, such as "4", gets the same message as "0".
     */
    public String getPaymentErrorMessage(Context context, String errorCode) {
        try {
            if (errorCode.equalsIgnoreCase("0")) {
                return context.getString(R.string.U2);
            } else {
                if (errorCode.equalsIgnoreCase("1")) {
                    return context.getString(R.string.V2);
                } else {
                    if (errorCode.equalsIgnoreCase("2")) {
                        return context.getString(R.string.X2);
                    } else {
                        if (errorCode.equalsIgnoreCase("3")) {
                            return context.getString(R.string.T2);
                        } else {
                            if (errorCode.equalsIgnoreCase("5")) {
                                return context.getString(R.string.Q2);
                            } else {
                                if (errorCode.equalsIgnoreCase("6")) {
                                    return context.getString(R.string.W2);
                                } else {
                                    if (errorCode.equalsIgnoreCase("99")) {
                                        return context.getString(R.string.S2);
                                    } else {
                                        if (errorCode.equalsIgnoreCase("88")) {
                                            return context.getString(R.string.R2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached for every code not matched above, so unknown codes never return an empty
            // string from this path.
            return context.getString(R.string.U2);
        } catch (Exception ex) {
            // A null errorCode or context throws inside the try, and the method then returns ""
            // instead of failing.
            ex.printStackTrace();
            return "";
        }
    }

    public Observable<JsonObject> commitBuyPdam2(String token_emoney, String account_number, String account_name, String amount, String fee, String inquired_at, String pin_alredex, String tokenfcm, String type_ppob, String customer_number, String product_id, String order_id, String operator_code, String location) {
        // Like commitBuyBpjs2, the farmer id comes from preferences. It is the only commit that
        // also sends "operator_code", so pass the value used in its inquiry.
        JsonElement params = new JsonObjectBuilder()
                .set("token_emoney", token_emoney)
                .set("account_number", account_number)
                .set("account_name", account_name)
                .set("amount", amount)
                .set("fee", fee)
                .set("inquired_at", inquired_at)
                .set("pin_alredex", pin_alredex)
                .set("farmerid", getFarmerId())
                .set("tokenfcm", tokenfcm)
                .set("type_ppob", type_ppob)
                .set("customer_number", customer_number)
                .set("product_id", product_id)
                .set("order_id", order_id)
                .set("application_id", getApplicationId())
                .set("trace_id", getTraceId())
                .set("operator_code", operator_code)
                .set("location", location)
                .build();
        return KpInternalApiService.Creator.createService(KpInternalApiService.Creator.historyServerName(isLiveMode())).commitBuyPdam(getHeaders(), params.toString());
    }

    // The member's e-money loan limit and documents, as the loan status request last reported them.

    public void setMaxLoanLimit(String value) {
        // Stored as text; getLoanLimit returns it unchanged, or "0" while nothing is stored.
        putStringPref("kp_max_loan_limit", value);
    }

    /**
     * The limit as a number string; "0" until a loan status has been stored.
     */
    public String getLoanLimit() {
        String limit = getPref("kp_max_loan_limit", "");
        return limit == null || limit.isEmpty() ? "0" : limit;
    }

    public void setTncAmarUrl(String value) {
        // Each loan document setter below stores text under its own key and returns nothing.
        putStringPref("kp_tnc_amar_url", value);
    }

    public String getTncAmarUrl() {
        return getPref("kp_tnc_amar_url", "");
    }

    public void setContractFileUrl(String value) {
        // Read back by the contract getter below under the key "kp_contract_file_url".
        putStringPref("kp_contract_file_url", value);
    }

    /**
     * The loan contract document the loan status names (its contract_file_url).
     */
    public String getContractAmarUrl() {
        return getPref("kp_contract_file_url", "");
    }

    public void setTncVidaKyc(String value) {
        putStringPref("kp_tnc_vida_kyc", value);
    }

    /**
     * The key "kp_tnc_vida_signature" is read by the contract-document getter below, not by a
     * getter with a matching name.
     */
    public void setTncVidaSignature(String value) {
        putStringPref("kp_tnc_vida_signature", value);
    }

    /**
     * The key "kp_tnc_vida_consent" is read by the terms getter below.
     */
    public void setTncVidaConsent(String value) {
        putStringPref("kp_tnc_vida_consent", value);
    }

    /**
     * The Vida document the borrower signs (the loan status's tnc_vida_signature).
     */
    public String getVidaContractUrl() {
        return getPref("kp_tnc_vida_signature", "");
    }

    /**
     * The Vida terms the borrower consents to (the loan status's tnc_vida_consent).
     */
    public String getVidaTncUrl() {
        return getPref("kp_tnc_vida_consent", "");
    }

    /**
     * The member's account name as the last login stored it, or the farmer name before that.
     */
    public String getDisplayName() {
        String name = getPref("kp_member_account_name", "");
        return name == null || name.isEmpty() ? getFarmerName() : name;
    }

    /**
     * Whether the e-money registration status still has to be sent (kept across restarts); null
     * while the host has not opened the preferences yet (the dashboard checks it on resume, before
     * its setup opens them).
     */
    public Boolean getRegisterPending() {
        if (prefs == null) {
            return null;
        }
        return getBoolean("kp_register_pending", false);
    }

    public void setRegisterPending(Boolean pending) {
        // A null argument is stored as false. Unlike getRegisterPending, this needs the
        // preferences to be open already.
        prefs.edit().putBoolean("kp_register_pending", pending != null && pending).apply();
    }
}
