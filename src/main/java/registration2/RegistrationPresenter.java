/*
 * Drives a phone-number-based farmer registration screen. It checks whether a number already
 * belongs to a farmer, loads country and lookup lists by id, requests and verifies OTPs, fetches
 * account detail by phone and submits the registration. Each parsed result or error text goes to
 * RegistrationView. Every request runs on the io scheduler and delivers on the main thread, and
 * every callback checks getView() first, so results that arrive with no view bound are dropped.
 * The view must be bound through attachView before any result can reach it.
 */
package registration2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.local.AppPreferences;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {
    private final ApiRepository dataManager;
    /**
     * Holds the subscription of whichever of searchFarmer, requestOtp, registerFarmer, fetchDetail
     * or verifyOtp subscribed last. Each call overwrites it, so onDestroy can dispose only that
     * latest one.
     */
    private Disposable disposable;
    /**
     * Used only by loadCountries, which disposes the old value before starting again, so at most
     * one country request stays tracked.
     */
    private Disposable countryDisposable;

    public RegistrationPresenter(ApiRepository dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Disposes both tracked subscriptions. The loadPartners, loadFarmers and loadObjects requests
     * keep no disposable, so they are not cancelled here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();

        if (countryDisposable != null)
            countryDisposable.dispose();
    }

    /**
     * Looks the number up through checkNumber2. The reply may use a "Success" or a "success" key,
     * and each is handled by its own branch. The "errors" check runs independently of both, so one
     * reply can trigger several view calls.
     */
    public void searchFarmer(String query) {
        beforeRequest();
        dataManager.checkNumber2(query).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(JsonObject o) {
                if (getView() != null) {
                    // The error detail is shown, but processing does not stop, so the Success
                    // checks below still run on the same reply.
                    if (o.has("errors")) {
                        JsonElement error = o.get("errors").getAsJsonObject().get("detail");
                        getView().showError(error.getAsString());
                    }
                    // The upper-case branch reads the five identity fields with
                    // get().getAsString(). A missing field therefore throws here, whereas the
                    // lower-case branch below falls back to empty strings.
                    if (o.has("Success")) {
                        if (o.get("Success").getAsBoolean()) {
                            JsonArray array = new JsonArray();
                            if (o.has("data")) {
                                if (o.get("data").isJsonArray()) {
                                    array = o.getAsJsonArray("data");
                                    // More than one match shows "Multiple" and returns before any
                                    // farmer is shown. An empty array skips the loop, so the view
                                    // receives nothing at all.
                                    if (array.size()>1){
                                        getView().showError("Multiple");
                                        return;
                                    }else{
                                        for (JsonElement d: array){
                                            JsonObject data = d.getAsJsonObject();
                                            String entityId = data.get("EntityID").getAsString();
                                            String email = data.get("email").getAsString();
                                            String personName = data.get("PersonName").getAsString();
                                            String objectId = data.get("ObjectID").getAsString();
                                            String objectPartnerId = data.get("ObjectPartnerID").getAsString();
                                            // Source goes through getValueOrEmpty and orEmpty, so
                                            // a missing Source becomes an empty string, fails the
                                            // "FC" test and shows "Platform".
                                            String source = StringUtils.orEmpty(JsonUtil.getValueOrEmpty(data, "Source"));
                                            // Only farmers from the FC source can continue
                                            if (source.contains("FC")){
                                                getView().showFarmerFound(entityId, email, personName, objectId, objectPartnerId);
                                            }else{
                                                getView().showError("Platform");
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // On failure, data must be an array whose first object has a
                            // "message". The "Not" and "Registered" checks are independent. For
                            // example, the message "Not Registered" shows "found" and then "login"
                            // or "Platform", depending on Source.
                            JsonObject data = o.get("data").getAsJsonArray().get(0).getAsJsonObject();
                            String detail = data.get("message").getAsString();
                            if (detail.contains("Not")){
                                getView().showError("found");
                            }
                            if (detail.contains("Registered")){
                                String source = data.get("Source").getAsString();
                                if (source.contains("FC")){
                                    getView().showError("login");
                                }else{
                                    getView().showError("Platform");
                                }
                            }
                        }
                    }
                    // This branch mirrors the upper-case one, but every identity field defaults to
                    // an empty string instead of throwing when absent.
                    if (o.has("success")) {
                        if (o.get("success").getAsBoolean()) {
                            JsonArray array = new JsonArray();
                            if (o.has("data")) {
                                if (o.get("data").isJsonArray()) {
                                    array = o.getAsJsonArray("data");
                                    if (array.size()>1){
                                        getView().showError("Multiple");
                                        return;
                                    }else{
                                        for (JsonElement d: array){
                                            JsonObject data = d.getAsJsonObject();
                                            String entityId = StringUtils.orEmpty(JsonUtil.getValueOrEmpty(data, "EntityID"));
                                            String email = StringUtils.orEmpty(JsonUtil.getValueOrEmpty(data, "email"));
                                            String personName = StringUtils.orEmpty(JsonUtil.getValueOrEmpty(data, "PersonName"));
                                            String objectId = StringUtils.orEmpty(JsonUtil.getValueOrEmpty(data, "ObjectID"));
                                            String objectPartnerId = StringUtils.orEmpty(JsonUtil.getValueOrEmpty(data, "ObjectPartnerID"));
                                            String source = StringUtils.orEmpty(JsonUtil.getValueOrEmpty(data, "Source"));
                                            if (source.contains("FC")){
                                                getView().showFarmerFound(entityId, email, personName, objectId, objectPartnerId);
                                            }else{
                                                getView().showError("Platform");
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            JsonObject data = o.get("data").getAsJsonArray().get(0).getAsJsonObject();
                            String detail = data.get("message").getAsString();
                            // Unlike the upper-case branch, any message without "Not" shows either
                            // the message itself (when it contains "Existing") or "farmer". The
                            // "Registered" check still runs afterwards. For example, "Already
                            // Registered" shows "farmer" and then "login" or "Platform".
                            if (detail.contains("Not")){
                                getView().showError("found");
                            }else{
                                if (detail.contains("Existing")){
                                    getView().showError(detail);
                                }else{
                                    getView().showError("farmer");
                                }
                            }
                            if (detail.contains("Registered")){
                                String source = data.get("Source").getAsString();
                                if (source.contains("FC")){
                                    getView().showError("login");
                                }else{
                                    getView().showError("Platform");
                                }
                            }

                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Request or stream failures go to showFailure, while server-reported problems
                // above go to showError, so the view can tell the two apart.
                if (getView() != null) {
                    getView().showFailure(MessageUtil.getDefaultErrorMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * When saveToPrefs is true, the countries' EntityCountryID values are stored in AppPreferences
     * and nothing is shown. When it is false, the raw reply is handed to showEntityResults.
     * beforeRequest runs even when no view is bound and the method returns early.
     */
    public void loadCountries(final boolean saveToPrefs) {
        beforeRequest();
        if (getView() == null) {
            return;
        }

        // Disposes the previous country request so that only the newest one can deliver or write
        // the preferences.
        if (countryDisposable != null) {
            countryDisposable.dispose();
        }

        dataManager.getCountry2().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                countryDisposable = d;
            }

            @Override
            public void onNext(JsonObject country) {
                if (getView() != null) {

                    // A present "results" member marks success. Without it, the reply must carry a
                    // "message", otherwise reading it fails.
                    if (country.get("results") != null) {

                        if (saveToPrefs) {
                            try {
                                // Converts the Gson object to org.json through its string form.
                                // For example, results
                                // [{"EntityCountryID":"1"},{"EntityCountryID":"2"}] are stored as
                                // ["1","2"]. A missing EntityCountryID throws JSONException, which
                                // is only printed, and the preferences are left unchanged.
                                JSONObject object = new JSONObject(String.valueOf(country));
                                JSONArray results = object.getJSONArray("results");
                                List<String> listCountry = new ArrayList<>();
                                for (int i = 0; i < results.length(); i++) {
                                    JSONObject ctr = results.getJSONObject(i);
                                    String ctryId = ctr.getString("EntityCountryID");
                                    listCountry.add(ctryId);
                                }
                                AppPreferences.getDefaultInstance()
                                        .setCountryList(listCountry);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            getView().showEntityResults(country);
                        }
                    } else {
                        getView().showError(country.get("message").getAsString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showError(MessageUtil.getDefaultErrorMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * Requests getDistrict2 with the id and passes the raw reply to showPartnerResults. The
     * subscription is not stored, so overlapping calls can all deliver and onDestroy does not
     * cancel them.
     */
    public void loadPartners(String id) {
        beforeRequest();

        if (getView() == null) {
            return;
        }

        dataManager.getDistrict2(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JsonObject _partnerList) {
                if (getView() != null) {
                    // Uses the same convention as the country load: "results" means success,
                    // otherwise "message" is shown as the error.
                    if (_partnerList.get("results") != null) {
                        getView().showPartnerResults(_partnerList);
                    } else {
                        getView().showError(_partnerList.get("message").getAsString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showError(MessageUtil.getDefaultErrorMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Requests an OTP through getOtpCentral2 and stores the subscription in the shared disposable.
     */
    public void requestOtp(String number, String countryId) {
        beforeRequest();
        dataManager.getOtpCentral2(number, countryId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(JsonObject otp) {
                if (getView() != null) {
                    // Success is judged by whether the reply's JSON text contains "otp" anywhere,
                    // in a key or a value. For example, {"status":"otp sent"} counts as sent.
                    if (otp.toString().contains("otp")) {
                        getView().showOtpSent(otp);
                    } else {
                        getView().showError("Error");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request reaches the view as showFailure, not showError.
                if (getView() != null) {
                    getView().showFailure(MessageUtil.getDefaultErrorMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Requests getProvince2 with the id and shows the reply through showFarmerResults. Like
     * loadPartners, it keeps no disposable.
     */
    public void loadFarmers(String id) {
        beforeRequest();
        if (getView() == null) {
            return;
        }
        dataManager.getProvince2(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject farmerList) {
                if (getView() != null) {
                    // A reply without "results" must carry a "message", or reading it fails.
                    if (farmerList.get("results") != null) {
                        getView().showFarmerResults(farmerList);
                    } else {
                        getView().showError(farmerList.get("message").getAsString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showError(MessageUtil.getDefaultErrorMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Requests getSubDistrict2 with the id and shows the reply through showObjectResults. This
     * request is not tracked either.
     */
    public void loadObjects(String id) {
        beforeRequest();
        if (getView() == null) {
            return;
        }
        dataManager.getSubDistrict2(id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject farmerList) {
                if (getView() != null) {
                    if (farmerList.get("results") != null) {
                        getView().showObjectResults(farmerList);
                    } else {
                        getView().showError(farmerList.get("message").getAsString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null) {
                    getView().showError(MessageUtil.getDefaultErrorMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Passes the arguments to register2 in order, inserting the fixed values "50" after partnerid
     * and "true" after farmerid.
     */
    public void registerFarmer(String name, String email, String phone, String address, String country, String province, String district, String subdistrict, String artpponame, String partnerid, String gender, String birth, String farmerid) {
        beforeRequest();
        dataManager.register2(name, email, phone, address, country, province, district, subdistrict, artpponame, partnerid, "50", gender, birth, farmerid,"true").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject fr) {
                        if (getView() != null) {
                            // The reply must contain a boolean "success". If it is absent, get
                            // returns null and getAsBoolean throws.
                            if (fr.get("success").getAsBoolean()) {
                                getView().showRegistrationSuccess(fr);
                            } else {
                                getView().showError("Failed");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Failures go to showFailure, so the view can separate a failed
                            // request from a rejected registration.
                            getView().showFailure(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }
                });
    }

    /**
     * Calls forgotPasswordByHandphone with the phone number and country. On success, the first
     * data element's "detail" is shown through showOtpMessage. On failure, that same field is
     * shown through showError.
     */
    public void fetchDetail(String phonenumber, String country) {
        beforeRequest();
        dataManager.forgotPasswordByHandphone(phonenumber,country).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject detail) {
                        if (getView() != null) {
                            if (detail.get("success").getAsBoolean()) {
                                // A success reply without "data" shows "Error". A failed reply
                                // must still carry a data array whose first object has title and
                                // detail, or parsing throws.
                                if (detail.has("data")) {
                                    JsonObject data = detail.get("data").getAsJsonArray().get(0).getAsJsonObject();
                                    String title = data.get("title").getAsString();
                                    String message = data.get("detail").getAsString();
                                    getView().showOtpMessage(message);
                                }else {
                                    getView().showError("Error");
                                }
                            } else {
                                JsonObject data = detail.get("data").getAsJsonArray().get(0).getAsJsonObject();
                                String title = data.get("title").getAsString();
                                String message = data.get("detail").getAsString();
                                getView().showError(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Validates the code through validateOtpCentral and classifies the result by the text of
     * data.attributes.message.
     */
    public void verifyOtp(String number, String otp) {
        beforeRequest();
        dataManager.validateOtpCentral(number,otp).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject detail) {
                        if (getView() != null) {
                            if (detail.has("data")) {
                                JsonObject data = detail.getAsJsonObject().getAsJsonObject("data").getAsJsonObject().getAsJsonObject("attributes");
                                String message = data.get("message").getAsString();
                                // The order of the checks decides the outcome. A message
                                // containing both "success" and "expired" counts as success, and
                                // any other text is reported as "wrong".
                                if (message.contains("success")){
                                    getView().showOtpSuccess(message);
                                }else if (message.contains("expired")) {
                                    getView().showOtpStatus("expired");
                                }else{
                                    getView().showOtpStatus("wrong");
                                }
                            } else {
                                // A reply without "data" is reported as status "Error", the same
                                // status the view gets on a request failure.
                                getView().showOtpStatus("Error");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // The view receives both the failure text and the "Error" status, so
                            // OTP status handling runs on network errors as well.
                            getView().showFailure(MessageUtil.getDefaultErrorMessage(e));
                            getView().showOtpStatus("Error");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Delegates binding to the base presenter's bindView, narrowed to RegistrationView.
     */
    public void attachView(RegistrationView view) {
        super.bindView(view);
    }
}
