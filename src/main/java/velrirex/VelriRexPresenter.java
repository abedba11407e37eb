/*
 * Sends two loan requests to a loan server chosen by the repository's environment mode. requestOtp
 * posts the session farmer UID; submitLoanWithOtp posts that UID together with a selfie value and
 * an OTP. Both methods build a JSON body, create a service for the chosen server, run the call on
 * the io scheduler and report to the view on the main thread. A response counts as success only
 * when its statusDescription is exactly "Ok". Both methods write to one shared disposable, which
 * detachView disposes.
 */
package velrirex;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KpInternalApiService;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class VelriRexPresenter extends KpBasePresenter<VelriRexView> {

    /**
     * Supplies the environment mode, the session name used as the farmer UID, and the request
     * headers.
     */
    private final KpRepository repository;
    /**
     * Shared by both request methods; whichever subscribes last overwrites it.
     */
    private Disposable disposable;

    public VelriRexPresenter(KpRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // The parent detaches first, and then the pending request is disposed so that no later
        // callback reaches the view.
        super.detachView();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Results of this request go to showSubmitLoanSuccess and showSubmitLoanFailure, not to the
     * OTP callbacks.
     */
    public void requestOtp() {
        checkViewAttached();
        if (getView() == null) {
            getView().showOtpFailure(0, "Something wrong,please try again later.");
        }
        // Only the modes "live" and "production" select the production server. Any other value,
        // including null, gives false because Objects.equals accepts null.
        boolean prod = Objects.equals(repository.getModeEnv(), "live") || Objects.equals(repository.getModeEnv(), "production");
        // Builds the body {"farmerUid": <session name>}, which is sent as a string through
        // toString().
        JsonElement jsonObject = new JsonObjectBuilder()
                .set("farmerUid", repository.getSessionName())
                .build();

        // A new service is created on every call, aimed at the server name that loanServerName
        // returns for prod.
        KpInternalApiService.Creator.createService(KpInternalApiService.Creator.loanServerName(prod))
                .otpSubmitLoan(repository.getHeaders(), jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // A null response notifies the view of nothing.
                        if (jsonObject != null) {
                            try {
                                // A missing statusDescription defaults to "", which fails the
                                // check. The comparison is case-sensitive, so "OK" also counts as
                                // failure.
                                String statusDesc = JsonUtil.getJsonStringOrDefault(jsonObject, "statusDescription", "");
                                boolean isSuccess = Objects.equals(statusDesc, "Ok");
                                if (isSuccess) {
                                    getView().showSubmitLoanSuccess("Submit loan berhasil..");
                                } else {
                                    getView().showSubmitLoanFailure(0, "Submit loan fail");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                getView().showSubmitLoanFailure(0, "Submit loan fail");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whatever its kind, is reported as failure code 0 with the
                        // same message.
                        e.printStackTrace();
                        getView().showSubmitLoanFailure(0, "Submit loan fail");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The imageUrl argument is sent unchanged as the selfieBase64 field, next to the session UID
     * and the OTP.
     */
    public void submitLoanWithOtp(String imageUrl, String otp) {
        checkViewAttached();
        if (getView() == null) {
            getView().showOtpFailure(0, "Something wrong,please try again later.");
        }
        boolean prod = Objects.equals(repository.getModeEnv(), "live") || Objects.equals(repository.getModeEnv(), "production");
        JsonElement jsonObject = new JsonObjectBuilder()
                .set("farmerUid", repository.getSessionName())
                .set("selfieBase64", imageUrl)
                .set("otp", otp)
                .build();

        KpInternalApiService.Creator.createService(KpInternalApiService.Creator.loanServerName(prod))
                .submitLoanAmarBank(repository.getHeaders(), jsonObject.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            try {
                                String statusDesc = JsonUtil.getJsonStringOrDefault(jsonObject, "statusDescription", "");
                                boolean isSuccess = Objects.equals(statusDesc, "Ok");
                                // Outcomes here go to showOtpSuccess or showOtpFailure with code
                                // 0.
                                if (isSuccess) {
                                    getView().showOtpSuccess("Submit loan berhasil..");
                                } else {
                                    getView().showOtpFailure(0, "Submit loan fail");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                getView().showOtpFailure(0, "Submit loan fail");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only HTTP errors reach the view. Any other Throwable is only printed.
                        if (e instanceof HttpException) {
                            // Try-with-resources closes the error body after parsing. A null body
                            // or malformed JSON throws and falls into the catch below.
                            try (ResponseBody body = ((HttpException) e).response().errorBody()) {
                                JsonObject resp_errorBody = new Gson().fromJson(body.charStream(), JsonObject.class);

                                // Only errorCode "E02" maps to failure code 2. Any other code, or
                                // a missing one (which defaults to ""), leaves the view without a
                                // notification.
                                boolean isSuccess = Objects.equals(JsonUtil.getJsonStringOrDefault(resp_errorBody, "errorCode", ""), "E02");
                                if (isSuccess) {
                                    getView().showOtpFailure(2, "Kode OTP tidak valid, silahkan coba lagi.");
                                }
                            } catch (Exception ex) {
                                // If the error body cannot be read or parsed, a type 0 failure is
                                // shown and the exception is printed.
                                getView().showOtpFailure(0, "Submit loan fail");
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Attaches through attachView. Call this before either request method, because they call
     * checkViewAttached and then use getView().
     */
    public void attach(VelriRexView view) {
        super.attachView(view);
    }
}
