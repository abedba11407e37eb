/*
 * Presents phone, OTP and farmer lookups to an OtpView. Each request method except
 * updateRegistrationFailed calls checkViewAttached, starts one ApiRepository request on the io
 * scheduler and handles the JsonObject reply on the Android main thread. Replies are parsed by
 * hand with Gson, walking nested "data" and "attributes" objects, and mapped onto OtpView success
 * or error callbacks, while transport failures go to onError. The view is bound through
 * attachView, and every view callback is guarded by a getView() null check because the reply can
 * arrive after the view is unbound. The only mutable state is the disposable field, which each new
 * subscription overwrites.
 */
package app.otp.ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class OtpPresenter extends BasePresenter<OtpView> {
    /**
     * Source of every request below, supplied once through the constructor.
     */
    private final ApiRepository repository;
    /**
     * Written by the onSubscribe of every request method, so when requests overlap it refers only
     * to the most recent subscription; updateRegistrationFailed does not touch it.
     */
    private Disposable disposable;
    public OtpPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    /**
     * Passes all four arguments unchanged to changePhoneCognito and judges the outcome only by the
     * text at data.attributes.message in the reply.
     */
    public void sendRegistration(String userId, String destination, String destType, String requestId) {
        checkViewAttached();
        // subscribeOn puts the network call on the io pool wherever it sits in the chain, while
        // observeOn moves every Observer callback below onto the main thread so the view methods
        // run on the UI thread.
        repository.changePhoneCognito(userId, destination, destType, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each method's onSubscribe writes this same shared field, replacing
                        // whatever subscription it held before.
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The view can be unbound while the request is in flight; a reply arriving
                        // then is dropped without any callback.
                        if (getView() != null) {
                            String message;
                            if (jsonObject.has("data")) {
                                 // Expects data to be an object holding attributes.message as a
                                 // string; if data is an array or any step of the path is missing,
                                 // Gson throws here, and unlike the farmer lookups this method has
                                 // no try block around the walk.
                                 message = jsonObject.getAsJsonObject().getAsJsonObject("data").getAsJsonObject().getAsJsonObject("attributes").get("message").getAsString();
                                 // Case-sensitive substring test: a message such as "Registration
                                 // Successful" calls showRequestSuccess, while "registration
                                 // successful" or any other text shows the generic "Error".
                                 if (message.contains("Successful")){
                                     getView().showRequestSuccess(message);
                                 }else {
                                     getView().showMessage("Error");
                                 }
                            } else {
                                // A reply without a data key gets the same generic message as one
                                // whose message is not successful, so the view cannot tell the two
                                // apart.
                                getView().showMessage("Error");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            if (getView() != null) {
                                // Transport and HTTP failures arrive here rather than in onNext,
                                // and MessageUtil turns the Throwable into display text.
                                getView().showError(MessageUtil.getDefaultErrorMessage(e));
                            }
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Asks the backend whether the id is already known and chooses among showIdAlreadyRegistered,
     * showIdAvailable and showError.
     */
    public void checkIdRegistered(String id, String platform) {
        checkViewAttached();
        repository.checkPhoneRegistered(id, platform)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null) {
                            if (jsonObject.has("data")) {
                                // Here data must be an array: only element 0 is read and its
                                // attributes.user_exist_in_cognito must be a JSON boolean, so
                                // further elements are ignored. For example data
                                // [{attributes:{user_exist_in_cognito:false}}] leads to
                                // showIdAvailable("success").
                                boolean isRegistered = jsonObject.getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("attributes").get("user_exist_in_cognito").getAsBoolean();
                                if (isRegistered) {
                                    getView().showIdAlreadyRegistered("Id telah terdaftar");
                                } else {
                                    getView().showIdAvailable("success");
                                }
                            } else {
                                // A missing data key goes through showError here, whereas
                                // sendRegistration uses showMessage for the same case.
                                getView().showError("Error");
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
     * Looks up a farmer by id and reports through showMelveLix and showFarmerIdError. An
     * "errors" key takes precedence over any data.
     */
    public void fetchFarmerById(String farmerId) {
        checkViewAttached();
        // Every failure of this lookup, whether an errors key, an empty result, a parse exception
        // or a transport error, ends in showFarmerIdError, so that is the only failure channel the
        // view sees.
        repository.checkFarmerIdRegistered(farmerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null) {
                            // The try covers the whole walk: any missing key or wrong JSON type
                            // below throws, and the catch turns it into a not-found report.
                            try {
                                if (jsonObject.has("errors") ){
                                    getView().showFarmerIdError("error");
                                }else {
                                    // data is normalized into an array so one loop handles both
                                    // shapes: an array is used as is, an object is wrapped only if
                                    // it has a "0" key, and anything else leaves this array empty.
                                    JsonArray jsonArray  = new JsonArray();
                                    if(jsonObject.has("data")){
                                        if (jsonObject.get("data").isJsonArray()){
                                            jsonArray = jsonObject.getAsJsonArray("data");
                                        }else if (jsonObject.get("data").isJsonObject()){
                                            if (jsonObject.getAsJsonObject("data").has("0")){
                                                // Example: data {"0":{type:"user",...}} becomes a
                                                // one-element array, while data {"1":{...}} stays
                                                // empty and ends in showFarmerIdError("error").
                                                jsonArray.add(jsonObject.getAsJsonObject("data").getAsJsonObject("0"));
                                            }
                                        }
                                    }

                                    // A missing data key, an empty data array and a data object
                                    // without "0" all reach this check with size 0.
                                    if (jsonArray.size() != 0){
                                        for (JsonElement el : jsonArray){
                                            // Every element of type "user" triggers its own
                                            // showMelveLix call, so several matches update
                                            // the view several times. Other types are skipped
                                            // silently.
                                            if ("user".equals(el.getAsJsonObject().get("type").getAsString())){
                                                // All six strings are assigned on every path through
                                                // the block below, as Java's definite-assignment
                                                // rule requires before they are passed to
                                                // showMelveLix.
                                                String name, partnerId, province, district, handphone, subdistrict;
                                                nikPresenter: {
                                                    JsonObject attributes = el.getAsJsonObject().getAsJsonObject("attributes");
                                                    // nama, province, district and subDistrict must
                                                    // exist as objects with a non-null value; if one is
                                                    // absent, getAsJsonObject returns null and the next
                                                    // call throws, sending control to the catch.
                                                    name = attributes.getAsJsonObject().getAsJsonObject("nama").get("value").getAsString();
                                                    // Three spellings of the partner id key are tried in
                                                    // this order, and the first one present wins:
                                                    // partnerid, then PartnerID, then partnerId; with
                                                    // none present the id is an empty string.
                                                    if (attributes.has("partnerid")){
                                                        attributes.getAsJsonObject().getAsJsonObject("partnerid");
                                                        partnerId= JsonUtil.getValueOrEmpty(attributes, "partnerid");
                                                    }else if (attributes.has("PartnerID")){
                                                        // Only the PartnerID spelling checks for an explicit
                                                        // JSON null value first, mapping it to an empty
                                                        // string without calling JsonUtil.
                                                        if (!attributes.getAsJsonObject().getAsJsonObject("PartnerID").get("value").isJsonNull()) {
                                                            partnerId = JsonUtil.getValueOrEmpty(attributes, "PartnerID");
                                                        }else {
                                                            partnerId = "";
                                                        }
                                                    }else if (attributes.has("partnerId")){
                                                        attributes.getAsJsonObject().getAsJsonObject("partnerId");
                                                        partnerId= JsonUtil.getValueOrEmpty(attributes, "partnerId");
                                                    }else {
                                                        partnerId ="";
                                                    }
                                                    province = attributes.getAsJsonObject().getAsJsonObject("province").get("value").getAsString();
                                                    district = attributes.getAsJsonObject().getAsJsonObject("district").get("value").getAsString();
                                                    // subDistrict itself is required, but its value key
                                                    // is optional and defaults to an empty string;
                                                    // handphone below is optional as a whole.
                                                    JsonObject subDistrictObj = attributes.getAsJsonObject().getAsJsonObject("subDistrict");
                                                    if (subDistrictObj.has("value")) {
                                                        subdistrict = subDistrictObj.get("value").getAsString();
                                                    } else {
                                                        subdistrict = "";
                                                    }
                                                    if(attributes.has("handphone")){
                                                        handphone = attributes.getAsJsonObject().getAsJsonObject("handphone").get("value").getAsString();
                                                    }else {
                                                        handphone ="";
                                                    }
                                                }
                                                // Called once per user element. If a later element
                                                // throws, the data already shown for earlier
                                                // elements stays and showFarmerIdError follows.
                                                getView().showMelveLix(name,partnerId, province, district, subdistrict, handphone);
                                            }
                                        }
                                    }else {
                                        getView().showFarmerIdError("error");
                                    }
                                }
                            }catch (Exception e){
                                // The exception is printed and then reduced to a fixed not-found
                                // text, so a parse failure looks the same to the view as a missing
                                // farmer.
                                e.printStackTrace();
                                getView().showFarmerIdError("Farmer Id Not Found");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            if (getView() != null) {
                                // Network failures use the same fixed text rather than the
                                // MessageUtil message used by the other request methods.
                                getView().showFarmerIdError("Farmer Id Not Found");
                            }
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Parses the reply field for field like fetchFarmerById, but queries by nik and reports
     * through showFarmerDetails and showFarmerError; a change to the reply format has to be made
     * in both methods.
     */
    public void fetchFarmerByNik(String nik) {
        checkViewAttached();
        repository.checkFarmerByNik(nik)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null) {
                            try {
                                // As in the id lookup, an errors key is checked before data and
                                // wins over it.
                                if (jsonObject.has("errors") ){
                                    getView().showFarmerError("error");
                                }else {
                                    JsonArray jsonArray  = new JsonArray();
                                    if(jsonObject.has("data")){
                                        if (jsonObject.get("data").isJsonArray()){
                                            jsonArray = jsonObject.getAsJsonArray("data");
                                        }else if (jsonObject.get("data").isJsonObject()){
                                            if (jsonObject.getAsJsonObject("data").has("0")){
                                                jsonArray.add(jsonObject.getAsJsonObject("data").getAsJsonObject("0"));
                                            }
                                        }
                                    }

                                    if (jsonArray.size() != 0){
                                        for (JsonElement el : jsonArray){
                                            if ("user".equals(el.getAsJsonObject().get("type").getAsString())){
                                                String name, partnerId, province, district, handphone, subdistrict;
                                                nikPresenter: {
                                                    JsonObject attributes = el.getAsJsonObject().getAsJsonObject("attributes");
                                                    name = attributes.getAsJsonObject().getAsJsonObject("nama").get("value").getAsString();
                                                    if (attributes.has("partnerid")){
                                                        attributes.getAsJsonObject().getAsJsonObject("partnerid");
                                                        partnerId= JsonUtil.getValueOrEmpty(attributes, "partnerid");
                                                    }else if (attributes.has("PartnerID")){
                                                        if (!attributes.getAsJsonObject().getAsJsonObject("PartnerID").get("value").isJsonNull()) {
                                                            partnerId = JsonUtil.getValueOrEmpty(attributes, "PartnerID");
                                                        }else {
                                                            partnerId = "";
                                                        }
                                                    }else if (attributes.has("partnerId")){
                                                        attributes.getAsJsonObject().getAsJsonObject("partnerId");
                                                        partnerId= JsonUtil.getValueOrEmpty(attributes, "partnerId");
                                                    }else {
                                                        partnerId ="";
                                                    }
                                                    province = attributes.getAsJsonObject().getAsJsonObject("province").get("value").getAsString();
                                                    district = attributes.getAsJsonObject().getAsJsonObject("district").get("value").getAsString();
                                                    JsonObject subDistrictObj = attributes.getAsJsonObject().getAsJsonObject("subDistrict");
                                                    if (subDistrictObj.has("value")) {
                                                        subdistrict = subDistrictObj.get("value").getAsString();
                                                    } else {
                                                        subdistrict = "";
                                                    }
                                                    if(attributes.has("handphone")){
                                                        handphone = attributes.getAsJsonObject().getAsJsonObject("handphone").get("value").getAsString();
                                                    }else {
                                                        handphone ="";
                                                    }
                                                }
                                                // One showFarmerDetails call per user element, with
                                                // the same six values in the same order as
                                                // showMelveLix.
                                                getView().showFarmerDetails(name,partnerId, province, district, subdistrict, handphone);
                                            }
                                        }
                                    }else {
                                        getView().showFarmerError("error");
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                getView().showFarmerError("Farmer Id Not Found");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showFarmerError("Farmer Id Not Found");
                            }
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Reports a taken number through showPhoneInUse and a free one through showMessage("success").
     */
    public void checkPhoneNumber(String phoneNumber) {
        checkViewAttached();
        repository.checkRegisteredPhone(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null) {
                            // success is read as a JSON boolean, so a reply without it throws
                            // before any view method is called.
                            boolean success = jsonObject.get("success").getAsBoolean();
                            if (success) {
                                //error, phone number is registered
                                int status = jsonObject.get("status").getAsInt();
                                // The numeric status from the reply is passed unchanged alongside
                                // the fixed text.
                                getView().showPhoneInUse("Nomor Telephone Telah Terpakai", status);
                            } else {
                                getView().showMessage("success");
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
     * The parameter order differs from the repository call: this method takes phoneNumber before
     * countryCode, but sendOtp on the repository receives countryCode first.
     */
    public void sendOtp(String phoneNumber, String countryCode, String channel) {
        checkViewAttached();
        repository.sendOtp(countryCode, phoneNumber, channel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() != null) {
                            // Accepts any reply whose serialized JSON contains the substring otp
                            // anywhere, in a key or a value. For example {"otp_id":"x"} passes and
                            // the whole object goes to showOtpResponse, while {"status":"sent"}
                            // shows "Error".
                            if (jsonObject.toString().contains("otp")) {
                                getView().showOtpResponse(jsonObject);
                            } else {
                                getView().showError("Error");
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

    public void verifyOtp(String phone, String otp) {
        checkViewAttached();
        // The reply is classified only by the text at data.attributes.message, which must be an
        // object path like the one in sendRegistration.
        repository.validateOtp2(phone, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject otpResponseObject) {
                        if (getView() != null) {
                            if (otpResponseObject.has("data")) {
                                String message = otpResponseObject.getAsJsonObject().getAsJsonObject("data").getAsJsonObject().getAsJsonObject("attributes").get("message").getAsString();
                                // The checks run in order and are case-sensitive: a message
                                // containing "success" wins even if it also contains "expired",
                                // and "Success" alone falls through to "wrong".
                                if (message.contains("success")){
                                    getView().showOtpVerified(message);
                                }else if (message.contains("expired")){
                                    //error
                                    getView().showOtpError("expired");
                                }else {
                                    //error
                                    getView().showOtpError("wrong");
                                }
                            } else {
                                // Without a data key the view gets showOtpError rather than
                                // showError, keeping it on the OTP error path; transport failures
                                // in onError still use showError.
                                getView().showOtpError("Error");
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
     * The request methods call checkViewAttached and read getView(), so the view is bound here
     * before any of them runs.
     */
    public void attachView(OtpView view) {
        super.bindView(view);
    }

    /**
     * The sign-up after sendRegistration failed: the farmer's number is changed back from the new
     * number to the old one, through the same farmer-change-phone request. The screen has already
     * shown the failure, so the outcome is only logged.
     */
    public void updateRegistrationFailed(String oldPhone, String phone, String farmerId) {
        // The arguments fill changePhoneCognito's userId, destination, destType and requestId with
        // phone, oldPhone, farmerId and null. There is no checkViewAttached, no main-thread
        // observeOn and no view callback, and the returned Disposable is not stored in the field.
        repository.changePhoneCognito(phone, oldPhone, farmerId, null)
                .subscribeOn(Schedulers.io())
                .subscribe(jsonObject -> { }, Throwable::printStackTrace);
    }

}
