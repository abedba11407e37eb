/*
 * Keeps app settings and session values in one key-value store, reached through a single instance
 * that is created on first use. getInstance tries an encrypted store first and falls back to the
 * plain private preferences file of the same name. The typed setters and getters mostly go through
 * the put*2 and get* helpers, and each write uses its own editor with apply. Lists and model
 * objects are stored as JSON strings via Gson, and the FCM token is also cached in memory.
 * clearSession blanks the login-related keys but leaves device, server and country settings in
 * place.
 */
package app.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexHeadline;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.koltipaylib.AlreDexApp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;
import security.EncryptedPreferences;

/**
 * A preference holder for app settings and session values
 */

public class AppPreferences {

    /**
     * Backing store, chosen in getInstance or passed to the constructor. Every accessor reaches it
     * through getPreferences, directly or through the helpers.
     */
    private final SharedPreferences prefs;
    /**
     * Single instance, created by the first getInstance call and reused afterwards. The Context of
     * that first call therefore decides which store is opened.
     */
    private static AppPreferences instance;
    /**
     * In-memory copy of the FCM token. setFcmId or a lazy getFcmId fills it, and refresh drops it.
     */
    private String fcmId;

    /**
     * Wraps any given store directly. An object built this way is separate from the one
     * getInstance hands out, and the two do not share their fcmId cache.
     */
    public AppPreferences(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Builds the instance on first use. If the encrypted store opens, the plain file of the same
     * name is cleared; if opening throws, that plain file is used as the store instead. Later
     * calls ignore the context and return the existing instance.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            SharedPreferences prefs;
            try {
                prefs = new EncryptedPreferences(context, "android_boilerplate_pref_file", "android_boilerplate_pref_fileenc");
                // The clear runs only after the encrypted store's constructor has returned
                // normally. A failure there therefore leaves the plain file's contents intact for
                // the fallback below.
                context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE).edit().clear().apply();
            } catch (Exception e) {
                prefs = context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
            }
            instance = new AppPreferences(prefs);
        }
        return instance;
    }

    /**
     * BoilerplateApplication.appContext must already be set, because getInstance uses that context
     * when the instance does not exist yet.
     */
    public static AppPreferences getDefaultInstance() {
        return AppPreferences.getInstance(BoilerplateApplication.appContext);
    }

    /**
     * Exposes the backing store to callers that need keys or editors the typed accessors do not
     * cover.
     */
    public SharedPreferences getPreferences() {
        return prefs;
    }

    /**
     * Each put helper opens its own editor and calls apply, which updates the in-memory map at
     * once and writes to disk in the background. A run of setters, as in clearSession, is
     * therefore several separate commits, not one.
     */
    public void putBoolean2(final String key, final boolean value) {
        getPreferences().edit()
            .putBoolean(key, value)
            .apply();
    }

    public void putInt2(final String key, final int value) {
        getPreferences().edit()
            .putInt(key, value)
            .apply();
    }

    /**
     * Returns 0 when the key was never written, so getWorkerCounter starts at 0.
     */
    public int getInt(final String key) {
        return getPreferences().getInt(key, 0);
    }

    public void putString2(final String key, final String value) {
        getPreferences().edit()
            .putString(key, value)
            .apply();
    }

    /**
     * A missing key reads as the empty string. Accessors that need another fallback use
     * getStringOr instead.
     */
    public String getString(final String key) {
        return getPreferences().getString(key, "");
    }

    /**
     * Returns defaultValue only when the key is absent. A stored empty string is returned as is,
     * which is why blanks written by clearSession override these defaults.
     */
    public String getStringOr(final String key, final String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    /**
     * A missing key reads as false, the same result as getBooleanOr(key, false).
     */
    public boolean getBoolean(final String key) {
        return getPreferences().getBoolean(key, false);
    }

    public boolean getBooleanOr(final String key, final boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void setJwtToken(String token) {
        putString2("jwttoken", token);
    }

    public void setAccessToken(String token) {
        putString2("AccessToken", token);
    }

    public void setExpiresIn(String token) {
        putString2("ExpiresIn", token);
    }

    public void setTokenType(String token) {
        putString2("TokenType", token);
    }

    public void setRefreshToken(String token) {
        putString2("RefreshToken", token);
    }

    public void setServer(String token) {
        putString2("server", token);
    }

    public void setIdToken(String token) {
        putString2("IdToken", token);

        // The local copy is written first, so an unavailable or failing AlreDex component still
        // leaves it stored. Any exception from mirroring the token is swallowed.
        try {
            AlreDexApp.getAppComponent().getComponent().setTokenParent(token);
        } catch (Exception ignored) {
        }
    }

    public void setUser(String user) {
        putString2("user", user);
    }

    public void setUserLogin(String user) {
        putString2("user_login", user);
    }

    public void setEntityId(String entityId) {
        putString2("EntityID", entityId);
    }

    public void setFarmerUid(String farmerUid) {
        putString2("farmerUid", farmerUid);
    }

    public void setFarmerId(String farmerId) {
        putString2("farmer_id", farmerId);
    }

    public void setPartnerId(String partnerId) {
        putString2("partner_id", partnerId);
    }

    public void setLatLon(String latlon) {
        putString2("latlon", latlon);
    }

    public void setCommodity(String commodity) {
        putString2("commodity", commodity);
    }

    public void setVariant(String variant) {
        putString2("variant", variant);
    }

    public void setCurrentFlag(String flag) {
        putString2("current_flag", flag);
    }

    public void setInitialData(boolean initialData) {
        putBoolean2("initialData", initialData);
    }

    public void setTopicMorning(String topicMorning) {
        putString2("topicMorning", topicMorning);
    }

    public void setTopicNoon(String topicNoon) {
        putString2("topicNoon", topicNoon);
    }

    public void setTopicTomorrowMorning(String topicTomorrowMorning) {
        putString2("topicTomorrowMorning", topicTomorrowMorning);
    }

    /**
     * Values for which StringUtils.isEmptyText is true are ignored, so a blank token never
     * replaces a stored one.
     */
    public void setFcmId(String fcmId) {
        if (!StringUtils.isEmptyText(fcmId)) {
            putString2("fcmId", fcmId);
            // Keeping the field in step lets getFcmId return the new token without reading
            // storage.
            this.fcmId = fcmId; // double store to memory & preferences
        }
    }

    public void setCountry(String country) {
        putString2("country", country);
    }

    public void setTextCountry(String textCountry) {
        putString2("textCountry", textCountry);
    }

    public void setImageCountry(String imageCountry) {
        putString2("imageCountry", imageCountry);
    }

    public void setCountryCode(String countryCode) {
        putString2("countryCode", countryCode);
    }

    /**
     * Falls back to "ID" until setCountryCode has run; getCurrencyFormat uses the same fallback
     * for its own key.
     */
    public String getCountryCode() {
        return getStringOr("countryCode", "ID");
    }

    /**
     * Stored as a JSON array string, for example ["a","b"], which getCountryList parses back.
     */
    public void setCountryList(List<String> countries) {
        putString2("listCountry", new Gson().toJson(countries));
    }

    public void setPremium(boolean premium) {
        putBoolean2("farmer_premium", premium);
    }

    public void setFarmerIncentive(boolean farmerIncentive) {
        putBoolean2("farmer_incentive", farmerIncentive);
    }

    public void setFarmerTrainings(boolean farmerTrainings) {
        putBoolean2("farmer_trainings", farmerTrainings);
    }

    public void setMenuPremiumPoint(boolean menuPremiumPoint) {
        putBoolean2("menuPremiumPoint", menuPremiumPoint);
    }

    public void setMenuMyFarm(boolean menuMyFarm) {
        putBoolean2("menuMyFarm", menuMyFarm);
    }

    public void setMenuLoan(boolean menuLoan) {
        putBoolean2("menuLoan", menuLoan);
    }

    public void setMenuMibeRia(boolean menuMibeRia) {
        putBoolean2("menuMibeRia", menuMibeRia);
    }

    public void setTrainings(boolean trainings) {
        putBoolean2("trainings", trainings);
    }

    public void setVideo(boolean video) {
        putBoolean2("video", video);
    }

    public void setNews(boolean news) {
        putBoolean2("news", news);
    }

    public void setCollectorQuota(boolean collectorQuota) {
        putBoolean2("collector_quota", collectorQuota);
    }

    public void setCollectorSchedule(boolean collectorSchedule) {
        putBoolean2("collector_schedule", collectorSchedule);
    }

    public void setTradder(boolean tradder) {
        putBoolean2("tradder", tradder);
    }

    public void setTransaction(boolean transaction) {
        putBoolean2("transaction", transaction);
    }

    public void setProfile(boolean profile) {
        putBoolean2("profile", profile);
    }

    public void setNotification(boolean notification) {
        putBoolean2("notification", notification);
    }

    public void setKiosk(boolean kiosk) {
        putBoolean2("kiosk", kiosk);
    }

    public void setAgent(boolean agent) {
        putBoolean2("agent", agent);
    }

    public void setAnakRajin(String extraRole) {
        putString2("anak_rajin", extraRole);
    }

    public void setFieldAgent(boolean fieldAgent) {
        putBoolean2("field-agent", fieldAgent);
    }

    public void setUserDataManager(String userDataManager) {
        putString2("UserDataManager", userDataManager);
    }

    public void setFarmerDataManager(String farmerDataManager) {
        putString2("FarmerDataManager", farmerDataManager);
    }

    public void setProvince(String province) {
        putString2("province", province);
    }

    public void setFirstTime(boolean firstTime) {
        putBoolean2("firstTime", firstTime);
    }

    public String getLatLon() {
        return getString("latlon");
    }

    public String getEntityId() {
        return getString("EntityID");
    }

    public String getFarmerId() {
        return getString("farmer_id");
    }

    public String getFarmerUid() {
        return getString("farmerUid");
    }

    public String getDeviceUniqueId() {
        return getString("deviceUniqueId");
    }

    public String getCommodity() {
        return getStringOr("commodity", "1");
    }

    public String getVariant() {
        return getStringOr("variant", "1");
    }

    public String getCurrentFlag() {
        return getString("current_flag");
    }

    public boolean isInitialData() {
        return getBoolean("initialData");
    }

    public String getTopicMorning() {
        return getString("topicMorning");
    }

    public String getTopicNoon() {
        return getString("topicNoon");
    }

    public String getTopicRubberWiki() {
        return getString("TopicRubberWiki");
    }

    public void setTopicRubberWiki(String value) {
        putString2("TopicRubberWiki", value);
    }

    public String getTopicRubberWikiFarmer() {
        return getString("TopicRubberWikiFarmer");
    }

    public void setTopicRubberWikiFarmer(String value) {
        putString2("TopicRubberWikiFarmer", value);
    }

    public String getTopicTomorrowMorning() {
        return getString("topicTomorrowMorning");
    }

    /**
     * Reads storage only when the cached copy is empty. The value read, or the fallback text when
     * nothing was stored, is then kept in the field.
     */
    public String getFcmId() {
        if (StringUtils.isEmptyText(fcmId)) {
            // fall back to the token kept in preference storage
            fcmId = getStringOr("fcmId", "FCM Not Found");
        }
        return fcmId;
    }

    public String getIdToken() {
        return getString("IdToken");
    }

    public String getCountry() {
        return getString("country");
    }

    public String getTextCountry() {
        return getString("textCountry");
    }

    public String getImageCountry() {
        return getString("imageCountry");
    }

    /**
     * The TypeToken keeps the element type String available at runtime. An absent key parses "[]",
     * which gives an empty list.
     */
    public List<String> getCountryList() {
        final Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(getStringOr("listCountry", "[]"), type);
    }

    /**
     * Reads the flag that setPremium writes under farmer_premium.
     */
    public boolean isMivoTia() {
        return getBoolean("farmer_premium");
    }

    public boolean isFarmerIncentive() {
        return getBoolean("farmer_incentive");
    }

    public boolean isMenuMyFarm() {
        return getBooleanOr("menuMyFarm", false);
    }

    public boolean isMenuLoan() {
        return getBooleanOr("menuLoan", false);
    }

    public boolean isAo() {
        return getBoolean("ao");
    }

    public boolean isCdcAo() {
        return getBoolean("cdc_ao");
    }

    public void setAo(boolean ao) {
        putBoolean2("ao", ao);
    }

    public boolean isCollectorQuota() {
        return getBoolean("collector_quota");
    }

    public boolean isCollectorSchedule() {
        return getBoolean("collector_schedule");
    }

    public void setCdcAo(boolean cdcAo) {
        putBoolean2("cdc_ao", cdcAo);
    }

    public boolean isTradder() {
        return getBoolean("tradder");
    }

    public boolean isTransaction() {
        return getBoolean("transaction");
    }

    public boolean isNotification() {
        return getBoolean("notification");
    }

    public boolean isKiosk() {
        return getBoolean("kiosk");
    }

    public boolean isFieldAgent() {
        return getBoolean("field-agent");
    }

    public boolean isVideo() {
        return getBoolean("video");
    }

    public boolean isNews() {
        return getBoolean("news");
    }

    public boolean isTrainings() {
        return getBoolean("trainings");
    }

    public boolean isCertification() {
        return getBoolean("certification");
    }

    public void setCertification(boolean value) {
        putBoolean2("certification", value);
    }

    public boolean isCertificationIcsHistory() {
        return getBoolean("certification_ics_history");
    }

    public void setCertificationIcsHistory(boolean value) {
        putBoolean2("certification_ics_history", value);
    }

    /**
     * Defaults to "{}" so that a caller parsing it as JSON gets an empty object while the key is
     * absent.
     */
    public String getUserDataManager() {
        return getStringOr("UserDataManager", "{}");
    }

    public String getFarmerDataManager() {
        return getStringOr("FarmerDataManager", "{}");
    }

    public boolean isDailyPrice() {
        return getBoolean("daily_price");
    }

    public String getProvince() {
        return getString("province");
    }

    public void setDailyPrice(boolean dailyPrice) {
        putBoolean2("daily_price", dailyPrice);
    }

    /**
     * Defaults to true, unlike most flags here, so it reads true until setGarden(false) is stored.
     */
    public boolean isGarden() {
        return getBooleanOr("garden", true);
    }

    public void setGarden(boolean garden) {
        putBoolean2("garden", garden);
    }

    public void setLatLonWeather(String latLon) {
        putString2("latlonWeather", latLon);
    }

    /**
     * Expects "lat,lon" as written by setLatLonWeather. For "-6.2,106.8" this returns -6.2, and
     * getWeatherLongitude returns 106.8.
     */
    public Double getWeatherLatitude() {
        final String latLon = getString("latlonWeather");
        return Double.valueOf(latLon.split(",").length > 0 ? latLon.split(",")[0] : "0.0");
    }

    public Double getWeatherLongitude() {
        final String latLon = getString("latlonWeather");
        // With only one part, for example "-6.2", there is no second element, so "0.0" is parsed
        // and 0.0 is returned.
        return Double.valueOf(latLon.split(",").length > 1 ? latLon.split(",")[1] : "0.0");
    }

    public String getRestoreId() {
        return getString("restoreId");
    }

    public void setRestoreId(String restoreId) {
        putString2("restoreId", restoreId);
    }

    public int getWorkerCounter() {
        return getInt("workerCounter");
    }

    public void setWorkerCounter(int count) {
        putInt2("workerCounter", count);
    }

    public String getCountryId() {
        return getStringOr("countryId", "10");
    }

    public void setCountryId(String countryId) {
        putString2("countryId", countryId);
    }

    public String getCurrency() {
        return getString("Currency");
    }

    public void setCurrency(String currency) {
        putString2("Currency", currency);
    }

    public String getCurrencyFormat() {
        return getStringOr("currencyFormat", "ID");
    }

    /**
     * Falls back to ApiRepository.farmCloudUrl until setServer stores a value; clearSession does
     * not touch this key.
     */
    public String getServer() {
        return getStringOr("server", ApiRepository.farmCloudUrl);
    }

    public String getMode() {
        return getStringOr("mode", "production");
    }

    public void setMode(String mode) {
        putString2("mode", mode);
    }

    public String getUserLogin() {
        return getString("user_login");
    }

    public String getPartnerId() {
        return getString("partner_id");
    }

    public String getUniqueId2() {
        return getString("uniqueId2");
    }

    public void setUniqueId2(String uniqueId2) {
        putString2("uniqueId2", uniqueId2);
    }

    public String getInstallId2() {
        return getString("installId2");
    }

    public void setInstallId2(String installId2) {
        putString2("installId2", installId2);
    }

    public void setDeviceUniqueId(String deviceId) {
        putString2("deviceUniqueId", deviceId);
    }

    public void setAgriInputDistributionLastHeadline(DalleMexHeadline dalleMexHeadline){
        putString2("AgriInputDistributionLastHeadline", new Gson().toJson(dalleMexHeadline));
    }

    /**
     * When nothing was stored, an empty string is parsed and Gson returns null, so callers must
     * handle a null headline.
     */
    public DalleMexHeadline getAgriInputDistributionLastHeadline() {
        return new Gson().fromJson(getString("AgriInputDistributionLastHeadline"), DalleMexHeadline.class);
    }

    public void setAgriInputDistributionLastProductCategoryId(String id) {
        putString2("AgriInputDistributionLastProductCategoryId", id);
    }

    public void setAgriInputDistributionLastProductCategoryName(String name) {
        putString2("AgriInputDistributionLastProductCategoryName", name);
    }

    public void setAgriInputDistributionLastProductCategoryUom(String name) {
        putString2("AgriInputDistributionLastProductCategoryUom", name);
    }

    public String getAgriInputDistributionLastProductCategoryName() {
        return getString("AgriInputDistributionLastProductCategoryName");
    }
    public String getAgriInputDistributionLastProductCategoryUom() {
        return getString("AgriInputDistributionLastProductCategoryUom");
    }

    public String getAgriInputDistributionLastProductCategoryId() {
        return getString("AgriInputDistributionLastProductCategoryId");
    }

    public boolean isAmarTooltip1(){
        return getBooleanOr("amar_tooltip_1", false);
    }

    public void setAmarTooltip1(boolean status){
        putBoolean2("amar_tooltip_1", status);
    }

    public boolean isAmarTooltip2(){
        return getBooleanOr("amar_tooltip_2", false);
    }

    public void setAmarTooltip2(boolean status){
        putBoolean2("amar_tooltip_2", status);
    }

    public boolean isAmarTooltip3(){
        return getBooleanOr("amar_tooltip_3", false);
    }

    /**
     * Session keys are overwritten with empty values rather than removed, so getters with defaults
     * return "" afterwards. For example, getCommodity gives "" instead of "1", and
     * getUserDataManager gives "" instead of "{}". Each setter commits on its own, and
     * setIdToken("") also empties the AlreDex copy. fcmId, server, country and the device
     * identifiers are kept.
     */
    public void clearSession(){
        setUser("");
        setUserDataManager(""); //json
        setJwtToken("");
        setLatLon("");
        setAnakRajin("");
        // Reset to false, so isInitialData reports false until it is set again.
        setInitialData(false);
        setAccessToken("");
        setExpiresIn("");
        setTokenType("");
        setRefreshToken("");
        setIdToken("");
        setUserLogin("");
        setEntityId("");
        setFarmerId("");
        setCommodity("");
        setVariant("");
        setCurrentFlag("");
        setTopicMorning("");
        setTopicNoon("");
        setTopicTomorrowMorning("");
        // The empty list is stored as "[]", so getFcmTopicList then returns an empty list, not
        // null.
        setFcmTopicList(new ArrayList<>());
        // Loan drafts are reset the same way, to an empty JSON array.
        setLoanDraftList(new ArrayList<>());
        setFarmerDataManager("");
        // Blanked so getAppReviewStatusCheckInTime returns "" afterwards; the app_review_status
        // flag itself is kept.
        setAppReviewStatusCheckInTime("");
    }

    public String getRefreshToken() {
        return getString("RefreshToken");
    }

    public void setFcmTopicList(List<String> topicList) {
        putString2("listFcmTopic", new Gson().toJson(topicList));
    }

    /**
     * Decodes the same way as getCountryList, here reading the array that setFcmTopicList wrote.
     */
    public List<String> getFcmTopicList() {
        final Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(getStringOr("listFcmTopic", "[]"), type);
    }

    public void setLoanDraftList(List<LoanProviderResponse> loanProviderResponseList){
        putString2("listLoanDraft", new Gson().toJson(loanProviderResponseList));
    }

    public String getAppReviewStatusCheckInTime(){
        return getStringOr("app_review_status_check_in_time", "");
    }

    public void setAppReviewStatusCheckInTime(String checkInTime){
        putString2("app_review_status_check_in_time", checkInTime);
    }

    /**
     * Returns a boxed value that is never null, because getBooleanOr yields a primitive with
     * default false.
     */
    public Boolean getAppReviewStatus(){
        return getBooleanOr("app_review_status", false);
    }

    /**
     * status is unboxed for putBoolean2, so it must not be null.
     */
    public void setAppReviewStatus(Boolean status){
        putBoolean2("app_review_status", status);
    }

    public String getManualUpdateLatestVersion() {
        return getStringOr("manualUpdateLatestVersion", "2.7.2");
    }

    public void setManualUpdateLatestVersion(String manualUpdateLatestVersion) {
        putString2("manualUpdateLatestVersion", manualUpdateLatestVersion);
    }

    // ================= CACHE VIDEO & ARTICLE DETAIL
    public void setVideoDetail(Media media) {
        // Written with a plain Gson, while the getters below read with a Gson that also registers
        // the MyGsonTypeAdapterFactory adapters.
        putString2("videoDetail", new Gson().toJson(media));
    }

    /**
     * Builds a fresh Gson with the adapter factory on each call. An absent key parses "", which
     * yields null.
     */
    public Media getVideoDetail () {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory()).create();
        return gson.fromJson(getStringOr("videoDetail", ""), Media.class);
    }

    public void setArticleDetail(Media articleDetail) {
        putString2("articleDetail", new Gson().toJson(articleDetail));
    }

    public Media getArticleDetail () {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory()).create();
        return gson.fromJson(getStringOr("articleDetail", ""), Media.class);
    }

    /**
     * Uses the same articleDetail key as setArticleDetail, so whichever was saved last is what
     * both getArticleDetail and getArticleNews parse, each into its own type.
     */
    public void setArticleNews(News articleNews) {
        putString2("articleDetail", new Gson().toJson(articleNews));
    }

    public News getArticleNews () {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory()).create();
        return gson.fromJson(getStringOr("articleDetail", ""), News.class);
    }

    /**
     * Defaults to true, so it reads true until setFirstTimeTraining(false) is stored.
     */
    public boolean isFirstTimeTraining() {
        return getBooleanOr("firstTimeTraining", true);
    }

    public void setFirstTimeTraining(boolean firstTimeTraining) {
        putBoolean2("firstTimeTraining", firstTimeTraining);
    }

    public void setMenuChatbot(boolean menuChatbot) {
        putBoolean2("menuChatbot", menuChatbot);
    }

    public boolean isMenuChatbot() {
        return getBooleanOr("menuChatbot", false);
    }

    public void setMenuAgriInput(boolean menuAgriInput) {
        putBoolean2("menuAgriInput", menuAgriInput);
    }

    public boolean isMenuAgriInput() {
        return getBooleanOr("menuAgriInput", false);
    }


    /** The farmer whose agri-input disbursement the last push announced. */
    public void setVelbeDorFarmerUid(String farmerUid) {
        putString2("velbeDorFarmerUid", farmerUid);
    }

    public String getVelbeDorFarmerUid() {
        return getString("velbeDorFarmerUid");
    }

    /** Whether the dashboard's feature tooltip has been shown (and dismissed) once. */
    public void setDashboardTooltipShown(boolean shown) {
        putBoolean2("dashboardTooltipShown", shown);
    }

    public boolean isDashboardTooltipShown() {
        return getBoolean("dashboardTooltipShown");
    }

    /**
     * Drops the in-memory copy of the FCM token, so the next getFcmId reads it again from storage
     * (where another instance or process may have written a newer one).
     */
    public void refresh() {
        fcmId = null;
    }


    /** Whether the training manual still shows its guided tour; true until the tour was seen. */
    public boolean isTrainingTourEnabled() {
        // Reads the store directly with default true, which gives the same result as
        // getBooleanOr("training_tour_enabled", true).
        return getPreferences().getBoolean("training_tour_enabled", true);
    }

    public void setTrainingTourEnabled(boolean enabled) {
        putBoolean2("training_tour_enabled", enabled);
    }
}
