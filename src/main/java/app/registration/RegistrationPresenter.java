/*
 * Runs a phone-based account flow by calling the repository and turning raw JSON replies into view
 * calls. checkPhoneRegistration lists the entities tied to a phone, submitRegistration asks for a
 * code for one entity, verifyOtp checks a code, and sendOtp calls the forgot-password endpoint
 * with a phone and password. Each method first calls checkViewAttached, runs its request on the io
 * scheduler and handles the reply on the main thread, ignoring it if the view is gone by then.
 * Every request's onSubscribe overwrites one shared disposable field.
 */
package app.registration;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.MessageUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    private final ApiRepository apiService;
    /**
     * Each onSubscribe overwrites this field, so it refers only to the most recent request.
     */
    private Disposable disposable;

    public RegistrationPresenter(
            ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Asks the server which entities a phone number is linked to and reports each one with its
     * isRegistered value as read from the reply.
     */
    public void checkPhoneRegistration(String phone) {
        checkViewAttached();
        this.apiService.checkNumber2(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null)
                            return;
                        // Errors become user text through MessageUtil, the same mapping the other
                        // requests use, and are routed to the phone field here.
                        getView().showPhoneError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null)
                            return;

                        JsonArray items;
                        // The reply must carry a boolean success field, and its value picks
                        // between the two branches.
                        if (response.get("success").getAsBoolean()) {


                            items = new JsonArray();


                            if(response.has("data") && response.get("data").isJsonArray()){

                                // On success every element is reported as it is, and each must be
                                // a JSON object because getAsJsonObject is applied to it; when
                                // data is absent or not an array, the view gets no call at all.
                                for (JsonElement item : response.getAsJsonArray("data")){
                                    JsonObject data = item.getAsJsonObject();

                                    String entityId = JsonUtil.getStringOrEmpty(data, "EntityID");
                                    String isRegistered = JsonUtil.getStringOrEmpty(data, "isRegistered");

                                    getView().showRegisteredEntity(entityId, isRegistered);
                                }

                            }


                        } else {
                            items = new JsonArray();
                            if(response.has("data") && response.get("data").isJsonArray()){

                                for (JsonElement item : response.getAsJsonArray("data")){
                                    JsonObject data = item.getAsJsonObject();

                                    String entityId = JsonUtil.getStringOrEmpty(data, "EntityID");
                                    String isRegistered = JsonUtil.getStringOrEmpty(data, "isRegistered");

                                    // On failure, an element whose id comes back null or empty
                                    // becomes a phone error with the fixed key ErrorPhone, while
                                    // an element with an id is still shown. For example, a failed
                                    // reply holding one element without an id and one with id A1
                                    // produces showPhoneError and then showRegisteredEntity for
                                    // A1.
                                    if(TextUtils.isEmpty(entityId)){
                                        getView().showPhoneError("ErrorPhone");
                                    } else {
                                        getView().showRegisteredEntity(entityId, isRegistered);
                                    }
                                }

                            }
                        }


                    }

                });
    }


    /**
     * Requests a one-time code for a phone and an entity id.
     */
    public void submitRegistration(String phone, String entityId) {
        checkViewAttached();
        this.apiService.getOtpCentral2(phone, entityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null)
                            return;
                        getView().showError2(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null)
                            return;

                        // The reply is judged only by whether it has an errors field. With that
                        // field the view gets a fixed message about the number; without it the
                        // whole JSON object goes to showRegistrationData for the view to read.
                        if (response.has("errors")) {
                            getView().showError2("Please Check Your Number");
                        } else {
                            getView().showRegistrationData(response);
                        }
                    }

                });
    }

    /**
     * Sets the new password of the phone's account (the forgot-password flow's last step); the
     * user-facing text is always taken from the first element of the data array.
     */
    public void sendOtp(String phone, String password) {
        checkViewAttached();
        this.apiService.forgotPasswordByHandphone(phone, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null)
                            return;
                        getView().showError2(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject base) {
                        if (getView() == null)
                            return;

                        // Both outcomes read their text from data, which must be an array whose
                        // first element is an object with string title and detail fields; an empty
                        // array makes get(0) throw.
                        if (base.get("success").getAsBoolean()) {
                            if (base.has("data")) {
                                JsonArray array = base.get("data").getAsJsonArray();


                                JsonObject object = array.get(0).getAsJsonObject();

                                String title = object.get("title").getAsString();
                                String detail = object.get("detail").getAsString();


                                getView().showOtpMessage(detail);

                            } else {
                                // A successful reply that has no data field is shown as the
                                // generic Error text.
                                getView().showError2("Error");
                            }
                        } else {

                            // The failure branch has no has check, so a data array is required
                            // here too.
                            JsonArray array = base.get("data").getAsJsonArray();


                            JsonObject object = array.get(0).getAsJsonObject();

                            String title = object.get("title").getAsString();
                            String detail = object.get("detail").getAsString();


                            getView().showError2(detail);

                        }
                    }

                });
    }

    /**
     * Checks a code for a phone and classifies the server's message text instead of reading a
     * status flag.
     */
    public void verifyOtp(String phone, String otp) {
        checkViewAttached();
        this.apiService.validateOtpCentral(phone, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null)
                            return;
                        getView().showError2(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject base) {
                        if (getView() == null)
                            return;

                        if (base.has("data")) {
                            // The message is read from data.attributes.message, so data must be an
                            // object here, not an array as in the other replies.
                            String message = base.getAsJsonObject().getAsJsonObject("data").getAsJsonObject()
                                    .getAsJsonObject("attributes").get("message").getAsString();

                            // Matching is by case-sensitive substring, and success is tested
                            // first: a message containing both success and expired counts as
                            // success, and any other text becomes the wrong-code error.
                            if (message.contains("success")) {
                                getView().showOtpSuccess(message);
                            } else if (message.contains("expired")) {
                                getView().showOtpError("expired");
                            } else {
                                getView().showOtpError("wrong");
                            }

                        } else {
                            // A reply with no data field gets the generic Error key.
                            getView().showOtpError("Error");
                        }
                    }

                });
    }

    /**
     * Binds the view through the base class's bindView so that the request methods, which call
     * checkViewAttached, find a view in place.
     */
    public void attachView(RegistrationView view) {
        super.bindView(view);
    }

}
