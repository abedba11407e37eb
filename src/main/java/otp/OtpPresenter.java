/*
 * Runs OTP checks against ApiRepository.validateOtp2 and reports each result to the attached
 * OtpView. The latest subscription is kept in one field that both verifyOtp and detachView pass to
 * RxUtil.disposeIfNotDisposed. verifyOtp does this before starting a new check, and detachView
 * does it before detaching. The request is subscribed on the io scheduler, and its callbacks run
 * on the main thread.
 */
package otp;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

/**
 * Checks the OTP sent to a phone number. The message of the answer decides the outcome: one
 * containing "success" verifies the code, one containing "expired" reports "expired", any other
 * reports "wrong"; an answer without data reports "Error".
 */
public class OtpPresenter extends BasePresenter<OtpView> {

    private final ApiRepository repository;
    /**
     * The subscription of the latest check, set in onSubscribe; it is null until the first check
     * starts.
     */
    private Disposable disposable;

    OtpPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        RxUtil.disposeIfNotDisposed(disposable);
        super.detachView();
    }

    public void verifyOtp(String phone, String otp) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(disposable);
        repository.validateOtp2(phone, otp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getView() == null) return;
                        // Inside data, a missing attributes object or message member leaves the
                        // message empty, and an empty message falls through to "wrong".
                        if (response.has("data")) {
                            JsonObject attributes = response.getAsJsonObject("data").getAsJsonObject("attributes");
                            String message = attributes != null && attributes.has("message")
                                    ? attributes.get("message").getAsString() : "";
                            // Order matters: "success" is tested first, so a message containing
                            // both words counts as success, while one like "OTP has expired" gives
                            // "expired".
                            if (message.contains("success")) {
                                getView().showOtpSuccess(message);
                            } else if (message.contains("expired")) {
                                getView().showOtpStatus("expired");
                            } else {
                                getView().showOtpStatus("wrong");
                            }
                        } else {
                            getView().showOtpStatus("Error");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself land here, not refused codes, so the view
                        // gets a text from MessageUtil rather than a status.
                        if (getView() != null) {
                            getView().showOtpError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
