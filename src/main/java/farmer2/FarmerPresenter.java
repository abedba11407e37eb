/*
 * Turns farmer lookups, phone-number checks, OTP requests, OTP checks and farmer registration into
 * ApiRepository calls, and routes each JSON reply to a FarmerView. Each of the six request methods
 * calls prepareRequest, subscribes on the IO scheduler with callbacks on the Android main thread,
 * and stores the subscription in the shared disposable field. Each onNext reads flags and fields
 * from the reply and picks one or more FarmerView methods to call. Each onError shows text built
 * by MessageUtil from the Throwable. Every callback fetches the view again and does nothing when
 * getView returns null.
 */
package farmer2;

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

/**
 * The type parameter ties BasePresenter's getView to FarmerView, so the callbacks can call its
 * show methods directly.
 */
public class FarmerPresenter extends BasePresenter<FarmerView> {
    /**
     * Source of every Observable used here; it is set once by the constructor and never replaced.
     */
    private final ApiRepository apiService;

    /**
     * Holds the subscription from the most recent onSubscribe. Each new request overwrites it, so
     * only the latest request's subscription can be reached from here.
     */
    private Disposable disposable;

    public FarmerPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    public void fetchFarmer(String id) {
        prepareRequest();
        // observeOn sits before subscribeOn, but in RxJava subscribeOn affects the source wherever
        // it appears. The request therefore runs on the IO scheduler, while onNext and onError run
        // on the main thread, where the view can be touched.
        apiService.checkFarmerId2(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the shared field refers to this request's subscription.
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The view may be gone by the time the reply arrives, so it is checked
                        // before any parsing.
                        if (getView() != null) {
                            // Only the lowercase success flag is read here. When it is false, the
                            // view gets the generic text Error and results is never read.
                            if (jsonObject.get("success").getAsBoolean()) {
                                // results must be a JSON object. Its eight fields are read by
                                // exact key, including mixed-case keys such as FarmerId and
                                // ObjectID, and passed to showFarmerDetail in a fixed order.
                                JsonObject data = jsonObject.getAsJsonObject().get("results").getAsJsonObject();
                                String personname = JsonUtil.getStringOrEmpty(data, "personname");
                                String farmerId = JsonUtil.getStringOrEmpty(data, "FarmerId");
                                String phone = JsonUtil.getStringOrEmpty(data, "CurrentPhoneNumber");
                                String entityId = JsonUtil.getStringOrEmpty(data, "EntityId");
                                String status = JsonUtil.getStringOrEmpty(data, "Status");
                                String objectId = JsonUtil.getStringOrEmpty(data, "ObjectID");
                                String objectPartnerID = JsonUtil.getStringOrEmpty(data, "ObjectPartnerID");
                                String email = JsonUtil.getStringOrEmpty(data, "email");
                                getView().showFarmerDetail(personname, farmerId, phone, entityId, status, objectId, objectPartnerID, email);
                            } else getView().showError("Error");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures signalled by the stream arrive here instead of onNext, and
                        // MessageUtil turns the Throwable into display text.
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    // No action is needed on completion, because each reply is handled fully in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the entities tied to a phone number. A reply may carry an errors object, a
     * capitalised Success flag, a lowercase success flag, or several of these. Each key that is
     * present is handled in turn, so one reply can trigger more than one view call.
     */
    public void checkFarmer(String phoneNumber) {
        prepareRequest();
        apiService.checkNumber2(phoneNumber)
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
                            // An errors object is reported through showMessage using its detail
                            // text. Handling then goes on to the flag checks below instead of
                            // returning.
                            if (jsonObject.has("errors")){
                                JsonObject object = jsonObject.get("errors").getAsJsonObject();
                                String message = object.get("detail").getAsString();
                                getView().showMessage(message);
                            }
                            // The capitalised key is checked first. The lowercase block further
                            // down repeats the same logic with one extra message case.
                            if (jsonObject.has("Success")) {
                                if (jsonObject.get("Success").getAsBoolean()) {
                                    // Starts empty, so a reply whose data is missing or is not an
                                    // array leaves nothing to show.
                                    JsonArray data = new JsonArray();
                                    if (jsonObject.has("data")) {
                                        if (jsonObject.get("data").isJsonArray()) {
                                            data = jsonObject.getAsJsonArray("data");
                                            // More than one match is reported only as Multiple,
                                            // and the return also skips the lowercase block. With
                                            // exactly one element the loop below runs once. With
                                            // zero elements it does not run, and this branch makes
                                            // no view call.
                                            if (data.size() > 1) {
                                                getView().showMessage("Multiple");
                                                return;
                                            } else {
                                                for (JsonElement jsonElement : data) {
                                                    JsonObject object = jsonElement.getAsJsonObject();

                                                    // The row is expected to hold all five keys as
                                                    // strings. Their values reach showEntities in the
                                                    // order entityId, email, personName, objectId,
                                                    // objectPartnerID.
                                                    String entityId = object.get("EntityID").getAsString();
                                                    String email = object.get("email").getAsString();
                                                    String personName = object.get("PersonName").getAsString();
                                                    String objectId = object.get("ObjectID").getAsString();
                                                    String objectPartnerID = object.get("ObjectPartnerID").getAsString();
                                                    getView().showEntities(entityId, email, personName, objectId, objectPartnerID);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // When the flag is false, the reply is expected to hold a data
                                    // array whose first element has a message. Only that first
                                    // message is examined.
                                    JsonArray array = jsonObject.get("data").getAsJsonArray();
                                    JsonObject object = array.get(0).getAsJsonObject();
                                    String message = object.get("message").getAsString();
                                    // Matching is case-sensitive and runs in this order.
                                    // Registered farmer contains farmer and so yields farmer,
                                    // although it also contains Registered. Number already
                                    // Registered yields Registered. Any other text falls back to
                                    // farmer.
                                    if (message.contains("farmer")) {
                                        getView().showMessage("farmer");
                                    } else if (message.contains("Registered")) {
                                        getView().showMessage("Registered");
                                    } else {
                                        getView().showMessage("farmer");
                                    }
                                }
                            }
                            // Lowercase twin of the block above. If a reply held both keys and the
                            // first block did not return, both blocks would run and the view could
                            // get two calls.
                            if (jsonObject.has("success")) {
                                if (jsonObject.get("success").getAsBoolean()) {
                                    JsonArray data = new JsonArray();
                                    if (jsonObject.has("data")) {
                                        if (jsonObject.get("data").isJsonArray()) {
                                            data = jsonObject.getAsJsonArray("data");
                                            if (data.size() > 1) {
                                                getView().showMessage("Multiple");
                                                return;
                                            } else {
                                                for (JsonElement jsonElement : data) {
                                                    JsonObject object = jsonElement.getAsJsonObject();

                                                    String entityId = object.get("EntityID").getAsString();
                                                    String email = object.get("email").getAsString();
                                                    String personName = object.get("PersonName").getAsString();
                                                    String objectId = object.get("ObjectID").getAsString();
                                                    String objectPartnerID = object.get("ObjectPartnerID").getAsString();
                                                    getView().showEntities(entityId, email, personName, objectId, objectPartnerID);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    JsonArray array = jsonObject.get("data").getAsJsonArray();
                                    JsonObject object = array.get(0).getAsJsonObject();
                                    String message = object.get("message").getAsString();
                                    if (message.contains("farmer")) {
                                        getView().showMessage("farmer");
                                    } else if (message.contains("Registered")) {
                                        getView().showMessage("Registered");
                                    } else if (message.contains("Existing")) {
                                        getView().showMessage(message);
                                    } else {
                                        getView().showMessage("farmer");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same error path as the other requests, so a failed number check
                        // looks the same to the view as a failed lookup.
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Runs the same checkNumber2 lookup as checkFarmer but maps the reply to showStatus codes and
     * to showChangeState. Only the lowercase success key is read.
     */
    public void checkFarmerChange(String phoneNumber) {
        prepareRequest();
        apiService.checkNumber2(phoneNumber)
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
                            if (jsonObject.get("success").getAsBoolean()) {
                                JsonArray data = new JsonArray();
                                if (jsonObject.has("data")) {
                                    if (jsonObject.get("data").isJsonArray()) {
                                        data = jsonObject.getAsJsonArray("data");
                                        // A successful reply with any rows, even a single one,
                                        // gives showStatus(error, 1). An empty array is the only
                                        // case that reaches showChangeState(change). A data value
                                        // that is not an array produces no view call.
                                        if (data.size() > 0) {
                                            getView().showStatus("error", 1);
                                        } else {
                                            getView().showChangeState("change");
                                        }
                                    }
                                }
                            } else {
                                // Failure replies use the same first-message lookup as
                                // checkFarmer. A message containing farmer gives code 2, one
                                // containing Registered but not farmer gives code 1, and anything
                                // else gives code 2. The status text is farmer in all three cases.
                                JsonArray array = jsonObject.get("data").getAsJsonArray();
                                JsonObject object = array.get(0).getAsJsonObject();
                                String message = object.get("message").getAsString();
                                if (message.contains("farmer")) {
                                    getView().showStatus("farmer", 2);
                                } else if (message.contains("Registered")) {
                                    getView().showStatus("farmer", 1);
                                } else {
                                    getView().showStatus("farmer", 2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks for an OTP for msisdn with the given type, and on a match hands the whole reply object
     * to the view.
     */
    public void requestOtp(String msisdn, String type) {
        prepareRequest();
        apiService.getOtpCentral2(msisdn, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        if (getView() != null) {
                            // Tests the serialised reply text rather than a specific field, so the
                            // substring otp anywhere, in a key or a value, counts as success. For
                            // example, {"otp":"1234"} passes, while {"status":"fail"} shows Error.
                            if (o.toString().contains("otp")) {
                                getView().showOtp(o);
                            } else {
                                getView().showMessage("Error");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the ten caller-supplied values to register2 in the same order, followed by four nulls
     * and the string false as fixed trailing arguments.
     */
    public void registerFarmer(String personName, String farmerId, String phone, String kaId, String deviceSnNumber,
                               String objectId, String objectPartnerID, String email, String status, String userId) {
        prepareRequest();
        apiService.register2(personName, farmerId, phone, kaId, deviceSnNumber, objectId, objectPartnerID, email, status,
                userId, null, null, null, null, "false")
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
                            // The success flag must be present. When it is true, the full reply
                            // goes to showRegisterSuccess, so the view reads any returned fields
                            // itself. When it is false, only the fixed text Failed is shown.
                            if (jsonObject.get("success").getAsBoolean()) {
                                getView().showRegisterSuccess(jsonObject);
                            } else {
                                getView().showMessage("Failed");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks the entered OTP for msisdn and reports one of four outcomes to the view.
     */
    public void verifyOtp(String msisdn, String otp) {
        prepareRequest();
        apiService.validateOtpCentral(msisdn, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject o) {
                        if (getView() != null) {
                            // The message sits at data.attributes.message. A reply without data is
                            // reported as Error without further parsing.
                            if (o.has("data")) {
                                JsonObject object = o.getAsJsonObject()
                                        .getAsJsonObject("data")
                                        .getAsJsonObject("attributes");
                                String message = object.get("message").getAsString();
                                // Case-sensitive checks run in this order. OTP verified
                                // successfully goes to showOtpSuccess with the original text, and
                                // OTP has expired maps to expired. Any other text, such as Invalid
                                // OTP, maps to wrong. A message containing both success and
                                // expired counts as success.
                                if (message.contains("success")) {
                                    getView().showOtpSuccess(message);
                                } else if (message.contains("expired")) {
                                    getView().showOtpError("expired");
                                } else getView().showOtpError("wrong");
                            } else getView().showOtpError("Error");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Only delegates to BasePresenter with the FarmerView type; no extra setup happens here.
     */
    @Override
    public void attachView(FarmerView view) {
        super.attachView(view);
    }
}
