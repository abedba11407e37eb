/*
 * Runs the farmer verification screen's server calls and turns each JSON reply into a call on the
 * attached FarmerVerificationView. Each public request method subscribes to one ApiRepository
 * observable, which runs on an IO thread, and handles the Gson JsonObject result on the Android
 * main thread. register, checkFarmer, requestOtp and verifyOtp run checkViewAttached before
 * subscribing and store their subscription in the shared disposable field. loadPhoneNumber instead
 * returns quietly without a view and keeps its own profileDisposable. Every callback checks
 * getView() again, because the view can detach while a request is in flight.
 */
package app.farmer.verification;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.data.ApiRepository;

/**
 * Presenter for farmer verification. Every request except the profile load stores its subscription
 * in the one shared disposable field, so that field only ever holds the most recently started of
 * those requests.
 */
public class FarmerVerificationPresenter extends BasePresenter<FarmerVerificationView> {

    /**
     * Source of every request in this presenter; each call returns an observable of JsonObject.
     */
    private final ApiRepository apiService;
    private Disposable disposable;
    /**
     * Kept apart from disposable so that loadPhoneNumber cancels only its own earlier request and
     * never the others.
     */
    private Disposable profileDisposable;

    public FarmerVerificationPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends the farmer ID, phone and OTP; both the success and failure branches read data.message,
     * so the view gets the server's text either way, through onRegisterSuccess or showMessage.
     */
    public void register(String farmerId, String phoneNumber, String otp) {

        // Runs BasePresenter's attachment check before anything is subscribed.
        checkViewAttached();

        // subscribeOn applies to the upstream request wherever it sits in the chain, so the call
        // runs on Schedulers.io() while observeOn delivers the callbacks on the main thread.
        apiService.registerFarmer(farmerId, phoneNumber, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // The view may have detached while the request ran; without this check the
                        // callbacks below would dereference null.
                        if (getView() != null) {
                            if (response.get("success").getAsBoolean()) {
                                String message = response.getAsJsonObject().getAsJsonObject("data").get("message").getAsString();
                                getView().onRegisterSuccess(message);
                            } else {
                                String errorMessage = response.getAsJsonObject().getAsJsonObject("data").get("message").getAsString();
                                getView().showMessage(errorMessage);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks a farmer ID: when success is true, a non-empty data array gives
     * showFarmerStatus("error",1) and an empty one gives onFarmerAvailable("change"); if data is
     * missing or not an array, nothing reaches the view.
     */
    public void checkFarmer(String farmerId) {

        checkViewAttached();

        apiService.checkFarmer(farmerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() != null) {
                            if (response.get("success").getAsBoolean()) {

                                // This empty array is only a default; it is replaced when data is
                                // an array and is never read otherwise.
                                JsonArray data=new JsonArray();
                                if(response.has("data")){
                                    if(response.get("data").isJsonArray()){
                                        data=response.getAsJsonArray("data");
                                        if(data.size() > 0){
                                            getView().showFarmerStatus("error",1);
                                        }else{
                                            getView().onFarmerAvailable("change");
                                        }
                                    }
                                }

                            } else {
                                // Failure replies must carry data as an array whose first element
                                // is an object with a message string; any other shape makes Gson
                                // throw here.
                                String message = response.get("data").getAsJsonArray().get(0).getAsJsonObject().get("message").getAsString();
                                // Order decides the outcome: a message such as "Registered farmer"
                                // contains "farmer" and so yields status 2, not 1.
                                if(message.contains("farmer")){
                                    getView().showFarmerStatus("farmer",2);

                                }else if(message.contains("Registered")){
                                    getView().showFarmerStatus("farmer",1);
                                }else{
                                    getView().showFarmerStatus("farmer",2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Transport failures here go to showError, whereas register and
                            // verifyOtp report theirs with showMessage.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to send an OTP to the given phone number.
     */
    public void requestOtp(String phoneNumber) {

        checkViewAttached();

        apiService.requestOtp(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() != null) {
                            // Success is judged only by the substring "otp" anywhere in the
                            // serialized JSON, keys and values alike, so
                            // {"data":{"otp_sent":true}} counts as success whatever its value.
                            if (response.toString().contains("otp")) {
                                getView().onOtpSuccess("success");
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

    /**
     * Fetches the profile and reports the handphone value of each element whose type is "user";
     * with no view attached it returns before starting a request.
     */
    public void loadPhoneNumber() {

        if (getView() == null) {
            return;
        }

        // Cancels a previous profile load that is still pending.
        RxUtil.disposeIfNotDisposed(profileDisposable);

        apiService.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        profileDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() != null) {
                            try{
                                // An "errors" key takes precedence over any data in the same
                                // reply.
                                if(response.has("errors")){
                                    getView().showMessage(BoilerplateApplication.appContext.getString(R.string.phonenumber_not_found));
                                }else{

                                    // Normalizes data into an array: an array is used as is, an
                                    // object with key "0" becomes a one-element array, and any
                                    // other shape leaves it empty, which leads to "Farmer Id Not
                                    // Found".
                                    JsonArray data = new JsonArray();

                                    if(response.has("data")){
                                        if(response.get("data").isJsonArray()){
                                            data=response.getAsJsonArray("data");
                                        }else if(response.get("data").isJsonObject()){
                                            if(response.getAsJsonObject("data").has("0")){
                                                data.add(response.getAsJsonObject("data").getAsJsonObject("0"));
                                            }
                                        }
                                    }

                                    if(data.size() == 0){
                                        getView().showMessage("Farmer Id Not Found");
                                    }else{
                                        // onPhoneNumberLoaded is called once per "user" element,
                                        // so a reply with two such elements calls it twice.
                                        for(JsonElement element : data){
                                            if("user".equals(element.getAsJsonObject().get("type").getAsString())){
                                                JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
                                                // nama.value must be present and non-null; if it is
                                                // absent, the exception is caught below.
                                                String nama = attributes.getAsJsonObject().getAsJsonObject("nama").get("value").getAsString();
                                                String partner = "";
                                                if(attributes.has("partnerid")){
                                                    JsonElement partneridj = attributes.getAsJsonObject().getAsJsonObject("partnerid");
                                                    partner = JsonUtil.getValueOrEmpty(attributes, "partnerid");
                                                }else if(attributes.has("PartnerID")){
                                                    if(!attributes.getAsJsonObject().getAsJsonObject("PartnerID").get("value").isJsonNull()){
                                                        partner = JsonUtil.getValueOrEmpty(attributes, "PartnerID");
                                                    }
                                                }else if(attributes.has("partnerId")){
                                                    JsonElement partneridj = attributes.getAsJsonObject().getAsJsonObject("partnerId");
                                                    partner = JsonUtil.getValueOrEmpty(attributes, "partnerId");
                                                }
                                                String phoneNumber = "";
                                                if(attributes.getAsJsonObject().getAsJsonObject("handphone").toString() != null){
                                                    // JsonUtil.getValueOrEmpty supplies the handphone
                                                    // value; a reply without a handphone member already
                                                    // throws on the line above and reaches the catch.
                                                    phoneNumber = JsonUtil.getValueOrEmpty(attributes, "handphone");
                                                }
                                                getView().onPhoneNumberLoaded(phoneNumber);
                                            }
                                        }
                                    }
                                }
                            }catch(Exception e){
                                // Any parsing failure in this block, such as a missing key or a
                                // wrong JSON type, ends here and shows the same text as an empty
                                // data array.
                                e.printStackTrace();
                                getView().showMessage("Farmer Id Not Found");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Network failures such as an unknown host or a socket timeout pass
                            // the literal "profile" to showMessage; every other error is turned
                            // into text by MessageUtil.
                            if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                                getView().showMessage("profile");
                            } else {
                                getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the OTP and reads data.attributes.message: text containing "success" goes to
     * onOtpVerified, "expired" to showError("expired"), anything else to showError("wrong"), and a
     * reply without data to showError("Error").
     */
    public void verifyOtp(String phoneNumber, String otp) {

        checkViewAttached();

        apiService.verifyOtp(phoneNumber, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() != null) {
                            if(response.has("data")){
                                // data must be a JSON object here; if data is an array,
                                // getAsJsonObject throws.
                                String message = response.getAsJsonObject().getAsJsonObject("data").getAsJsonObject().getAsJsonObject("attributes").get("message").getAsString();
                                // "success" is tested first, so a message containing both
                                // "success" and "expired" counts as verified.
                                if(message.contains("success")){
                                    getView().onOtpVerified(message);
                                }else if(message.contains("expired")){
                                    getView().showError("expired");
                                }else{
                                    getView().showError("wrong");
                                }
                            }else{
                                getView().showError("Error");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showMessage(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Public entry point to BasePresenter.attachView; the view must be attached before register,
     * checkFarmer, requestOtp or verifyOtp, which check attachment before subscribing.
     */
    public void bindView(FarmerVerificationView view) {
        super.attachView(view);
    }
}
