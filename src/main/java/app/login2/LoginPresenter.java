/*
 * Runs login, OTP, registration, account-change, OTP-request and balance calls against
 * KpRepository and turns each response into calls on the attached LoginView. Every public action
 * follows one path: it returns early when no view is present, runs the request on the IO scheduler
 * with callbacks on the Android main thread, and records the subscription in the shared
 * CompositeDisposable. detachView clears that container, disposing requests still in flight.
 * JsonObject responses are routed by a status field and an optional data object holding token,
 * while model responses are routed by isStatus().
 */
package app.login2;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends KpBasePresenter<LoginView> {
    /**
     * Source of every network call; checkBalance also writes the last balance back into it through
     * setLastCode.
     */
    private final KpRepository repository;
    /**
     * Disposed in detachView only when it is non-null.
     */
    private Disposable disposable;
    /**
     * Collects the Disposable handed to each observer's onSubscribe, so all outstanding requests
     * can be cancelled together. detachView uses clear() rather than dispose(), which leaves the
     * container usable for requests made after a view is attached again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LoginPresenter(KpRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(LoginView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes every request registered in onSubscribe, so a response still on its way after
        // detach does not call into the view.
        disposables.clear();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Sends email and password through loginMerchant2. On a successful response carrying data, it
     * passes the token string to showMessage rather than to a token-specific callback.
     */
    public void login(String email, String password) {
        checkViewAttached();
        // With no view there is nothing to report to, so the request is not sent at all.
        if (getView() == null) {
            return;
        }

        // subscribeOn affects the upstream wherever it sits in the chain, so the repository call
        // runs on Schedulers.io(). observeOn then moves each callback to the main thread, which is
        // what lets onNext and onError touch the view.
        repository.loginMerchant2(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets detachView cancel a
                        // request that is still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Covers the case where the view went away between subscription and
                        // delivery.
                        if (getView() == null) {
                            return;
                        }
                        // A missing status key makes get return null and getAsString throw.
                        // Comparing the string form accepts both a JSON boolean and a JSON string:
                        // true and "true" both give "true", while false, "false" or "1" take the
                        // error branch.
                        String status = jsonObject.get("status").getAsString();
                        if (status.equals("true")) {
                            if (jsonObject.has("data")) {
                                // has() is true even for "data": null, because Gson holds an
                                // explicit null as JsonNull. This second test is what separates a
                                // real payload from a null one.
                                if (!(jsonObject.get("data") instanceof JsonNull)) {
                                    // getAsJsonObject casts, so data must be an object; an array
                                    // or a string there throws. token must be a primitive inside
                                    // it.
                                    JsonObject json_data = jsonObject.getAsJsonObject("data");
                                    String token = json_data.getAsJsonPrimitive("token").getAsString();
                                    getView().showMessage(token);
                                } else {
                                    // When the status is true but data is explicitly null, the
                                    // server message is shown as an ordinary message, not as an
                                    // error.
                                    getView().showMessage(jsonObject.get("message").getAsString());
                                }

                            } else {
                                getView().showMessage(jsonObject.get("message").getAsString());
                            }

                        } else {
                            // On the error path the response code and message are handed to the
                            // view together; message is read directly, so it must be present.
                            String responseCode = JsonUtil.getJsonString(jsonObject, "response_code");
                            getView().showResponseError(responseCode, jsonObject.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stack trace is printed before the view check, so failures are logged
                        // even when no view remains.
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        // getMessage() may be null, for example for exceptions built without a
                        // message. It is passed through unchanged, with the 0 argument that every
                        // request here except checkBalance uses.
                        getView().showError(e.getMessage(), 0);
                    }

                    // Nothing happens on completion; each request's outcome is reported entirely
                    // from onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow and response rules as login, but the request goes through loginMember2 and a token
     * is delivered to showTokenReceived.
     */
    public void authenticate(String email, String password) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        // Same scheduler chain as login; only the repository method differs.
        repository.loginMember2(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() == null) {
                            return;
                        }
                        // The status, data and token rules described for login apply here
                        // unchanged.
                        String status = jsonObject.get("status").getAsString();
                        if (status.equals("true")) {
                            if (jsonObject.has("data")) {
                                if (!(jsonObject.get("data") instanceof JsonNull)) {
                                    JsonObject json_data = jsonObject.getAsJsonObject("data");
                                    String token = json_data.getAsJsonPrimitive("token").getAsString();
                                    // Only this branch reports a token; both fallback branches
                                    // below show the server message instead.
                                    getView().showTokenReceived(token);
                                } else {
                                    getView().showMessage(jsonObject.get("message").getAsString());
                                }

                            } else {
                                getView().showMessage(jsonObject.get("message").getAsString());
                            }

                        } else {
                            String responseCode = JsonUtil.getJsonString(jsonObject, "response_code");
                            getView().showResponseError(responseCode, jsonObject.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Completes member login with the login PIN and the OTP. When the status is true and data is
     * present and not JSON null, data is read as an object holding token; otherwise the server
     * message goes to showMessage.
     */
    public void submitOtp(String phone, String pinLogin, String pinOtp) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.loginMemberOtp(phone, pinLogin, pinOtp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() == null) {
                            return;
                        }
                        String status = jsonObject.get("status").getAsString();
                        if (status.equals("true")) {
                            // One combined test replaces the nested has/instanceof checks used in
                            // authenticate, with the same outcomes: a missing key and a JSON null
                            // data both reach showMessage.
                            if (jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                JsonObject json_data = jsonObject.getAsJsonObject("data");
                                String token = json_data.getAsJsonPrimitive("token").getAsString();
                                getView().showTokenReceived(token);
                            } else {
                                getView().showMessage(jsonObject.get("message").getAsString());
                            }

                        } else {
                            String responseCode = JsonUtil.getJsonString(jsonObject, "response_code");
                            getView().showResponseError(responseCode, jsonObject.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Member registration. Even with a true status, a missing data key or one that is JSON null
     * is reported through showResponseError, exactly like a false status. Only a token reaches
     * showTokenSuccess.
     */
    public void registerMember(String name, String phone, String address, String locationId) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        // The four registration fields are passed to loginMerchantOtp in the order received.
        repository.loginMerchantOtp(name, phone, address, locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() == null) {
                            return;
                        }
                        // As in login, both the boolean true and the string "true" count as
                        // success here.
                        String status = jsonObject.get("status").getAsString();
                        if (status.equals("true")) {
                            // The key test runs first, so isJsonNull() is only reached when data is
                            // present.
                            if (!jsonObject.has("data") || jsonObject.get("data").isJsonNull()) {
                                String responseCode = JsonUtil.getJsonString(jsonObject, "response_code");
                                getView().showResponseError(responseCode, jsonObject.get("message").getAsString());
                            } else {
                                JsonObject json_data = jsonObject.getAsJsonObject("data");
                                // This branch is reached only when data is present and not null,
                                // so the object cast and token read apply only to a real payload.
                                String token = json_data.getAsJsonPrimitive("token").getAsString();
                                getView().showTokenSuccess(token);
                            }

                        } else {
                            // A false status makes the same error call as the missing-token case
                            // above, so the view receives identical calls for both.
                            String responseCode = JsonUtil.getJsonString(jsonObject, "response_code");
                            getView().showResponseError(responseCode, jsonObject.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends phone, new email, token and pin through resetPasswordMerchant2. Unlike the JSON-based
     * calls, the result arrives as a CommonReturnModel, so success is read from isStatus() and no
     * token is extracted.
     */
    public void updateEmail(String phone, String newEmail, String token, String pin) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.resetPasswordMerchant2(phone, newEmail, token, pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommonReturnModel commonReturnModel) {
                        if (getView() == null) {
                            return;
                        }
                        if (commonReturnModel.isStatus()) {
                            // On success the server message itself is shown as the confirmation
                            // text.
                            getView().showChangeSuccess(commonReturnModel.getMessage());
                        } else {
                            // On failure the model's response code is passed along with its
                            // message.
                            getView().showResponseError(commonReturnModel.getResponseCode(), commonReturnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Same handling as updateEmail, through resetPasswordMember2 with farmerId, old phone, new
     * phone and token. Both methods report through showChangeSuccess with a message, so the
     * callback alone does not say which change finished.
     */
    public void updatePhone(String farmerId, String oldPhone, String newPhone, String token) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.resetPasswordMember2(farmerId, oldPhone, newPhone, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommonReturnModel commonReturnModel) {
                        if (getView() == null) {
                            return;
                        }

                        if (commonReturnModel.isStatus()) {
                            getView().showChangeSuccess(commonReturnModel.getMessage());
                        } else {
                            getView().showResponseError(commonReturnModel.getResponseCode(), commonReturnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Calls forgotPasswordMember2 with the phone; on a true status the server message goes to
     * showOtpSent.
     */
    public void requestOtp(String phone) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.forgotPasswordMember2(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommonReturnModel commonReturnModel) {
                        if (getView() == null) {
                            return;
                        }
                        if (commonReturnModel.isStatus()) {
                            getView().showOtpSent(commonReturnModel.getMessage());
                        } else {
                            getView().showResponseError(commonReturnModel.getResponseCode(), commonReturnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Mirrors requestOtp but calls forgotPasswordMerchant2 and reports success with
     * showResendSuccess, so the view gets a different callback for this request than for
     * requestOtp.
     */
    public void resendOtp(String phone) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.forgotPasswordMerchant2(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommonReturnModel commonReturnModel) {
                        if (getView() == null) {
                            return;
                        }
                        if (commonReturnModel.isStatus()) {
                            getView().showResendSuccess(commonReturnModel.getMessage());
                        } else {
                            getView().showResponseError(commonReturnModel.getResponseCode(), commonReturnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the member profile with phone, id, timestamp and token, stores the returned last
     * balance in the repository, and then shows the whole model.
     */
    public void checkBalance(String phoneNumber, String id, String timestamp, String token) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchMemberProfileById(phoneNumber, id, timestamp, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MemberModel responseModel) {
                        if (getView() == null) {
                            return;
                        }
                        // Success depends on an exact, case-sensitive match of the message text,
                        // including its final period, not on a status flag: "Success." passes,
                        // while "Success" or "success." goes to showInquiryError. A null message
                        // throws here.
                        if (responseModel.getMessage().equals("Success.")) {
                            // getDatas() must be non-null on success. Example: a last_balance of
                            // 150000 is stored as the string "150000" through setLastCode before
                            // showMemberInfo runs, so the stored value is in place when the view
                            // updates.
                            int last_balance = responseModel.getDatas().getLast_balance();

                            //store last balance
                            repository.setLastCode(String.valueOf(last_balance));
                            getView().showMemberInfo(responseModel);
                        } else {
                            // The server message is passed unchanged as the inquiry error.
                            getView().showInquiryError(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        // This request reports failures with 2 instead of the 0 that the other
                        // requests in this class pass.
                        getView().showError(e.getMessage(), 2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
