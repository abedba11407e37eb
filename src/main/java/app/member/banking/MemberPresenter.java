/*
 * Drives the member banking screens: each public method sends one KpRepository request on the IO
 * scheduler, observes on the Android main thread, and maps the response to MemberView calls.
 * Location and bank lists arrive as raw JsonObject and are forwarded whole when a data key exists.
 * The profile, registered-bank, payment and identity calls branch on isStatus(), while inquiry and
 * transfer branch further on response codes. Every callback checks getView() before touching the
 * view.
 */
package app.member.banking;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import io.reactivex.disposables.Disposable;

public class MemberPresenter extends KpBasePresenter<MemberView> {
    /**
     * Source of every request; confirmMember also reads the farmer id from it.
     */
    private final KpRepository repository;

    public MemberPresenter(KpRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(MemberView view) {
        super.attachView(view);
    }

    /**
     * Fetches the banks for farmerId through fetchMemberBanks and hands the whole response, not
     * just its data, to showBankList.
     */
    public void loadAccount(String farmerId) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchMemberBanks(farmerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() == null) {
                            return;
                        }
                        // get returns Java null only when the key is absent. "data": null yields
                        // JsonNull, which is non-null, so such a response still reaches
                        // showBankList. Example: {"message":"x"} goes to showMessage8, while
                        // {"data":null} goes to showBankList.
                        JsonElement data = jsonObject.get("data");
                        if (data != null) {
                            getView().showBankList(jsonObject);
                        } else {
                            // When data is absent, a message key is required; otherwise get
                            // returns null and getAsString throws.
                            getView().showMessage8(jsonObject.get("message").getAsString());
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
     * Passes provinceId to fetchCities and forwards the full response to showDetails, under the
     * same data-key rule as loadAccount.
     */
    public void loadBankList(String provinceId) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchCities(provinceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() == null) {
                            return;
                        }
                        JsonElement data = jsonObject.get("data");
                        if (data != null) {
                            getView().showDetails(jsonObject);
                        } else {
                            getView().showMessage8(jsonObject.get("message").getAsString());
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
     * Takes no arguments: calls fetchProvinces and forwards the full response to showInfo when a
     * data key is present.
     */
    public void loadProfile() {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchProvinces()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getView() == null) {
                            return;
                        }
                        JsonElement data = jsonObject.get("data");
                        if (data != null) {
                            getView().showInfo(jsonObject);
                        } else {
                            getView().showMessage8(jsonObject.get("message").getAsString());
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

    public void confirmMember() {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        // The farmer id is read from the repository at the moment of the call, not passed in.
        repository.fetchMemberProfile(repository.getFarmerId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberModel responseModel) {
                        if (getView() == null) {
                            return;
                        }
                        // Success shows the whole model; failure shows only its message through
                        // showMessage8.
                        if (responseModel.isStatus()) {
                            getView().showMemberInfo(responseModel);
                        } else {
                            getView().showMessage8(responseModel.getMessage());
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
     * Loads the registered bank for a phone number; on a true status the model goes to
     * showRegisteredBank.
     */
    public void loadRegisteredBank(String phoneNumber) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.fetchMemberRegisteredBank(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberRegisteredBankModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberRegisteredBankModel modelBank) {
                        if (getView() == null) {
                            return;
                        }
                        if (modelBank.isStatus()) {
                            getView().showRegisteredBank(modelBank);
                        } else {
                            getView().showMessage8(modelBank.getMessage());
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
     * Passes the ten transfer fields to inquireMemberTransfer in the order received and reports
     * either the inquiry result or the reason it failed.
     */
    public void inquiryMember(String phoneNumber, String id, String amount, String fee, String remark, String timestamp, String receiversAddress, String currency, String prefix, String token) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.inquireMemberTransfer(phoneNumber, id, amount, fee, remark, timestamp, receiversAddress, currency, prefix, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberInquiryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberInquiryModel memberInquiryModel) {
                        if (getView() == null) {
                            return;
                        }
                        // Branch order matters: a true status is shown as a result whatever code
                        // it carries.
                        if (memberInquiryModel.isStatus()) {
                            getView().showInquiryResult(memberInquiryModel);
                        } else if ("TO".equals(memberInquiryModel.getCode()) || (memberInquiryModel.getResponseCode() != null && memberInquiryModel.getResponseCode().equals("TO"))) {
                            getView().showInquiryResult(memberInquiryModel);
                        } else if ("LD".equals(memberInquiryModel.getCode()) || (memberInquiryModel.getResponseCode() != null && memberInquiryModel.getResponseCode().equals("LD"))) {
                            getView().showOfflineMessage("Server Sedang Offline");
                        } else {
                            // Any other failure, including one with a null response code, reaches
                            // showResponseError with the response code and message as given.
                            getView().showResponseError(memberInquiryModel.getResponseCode(), memberInquiryModel.getMessage());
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
     * Passes fifteen fields to commitMemberBankTransfer in the order received and maps the outcome
     * to a result, timeout, PIN, blocked, failure or offline call on the view.
     */
    public void transferMember(String phoneNumber, String timestamp, String receiversAddress, String currency, String prefix,
                               String code, String bankCode, String destNumber, String fee, String notes, String id, String token, String pin, String numTrx, String sourceNumber) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.commitMemberBankTransfer(phoneNumber, timestamp, receiversAddress, currency, prefix, code, bankCode, destNumber, fee, notes, id, token, pin, numTrx, sourceNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberTransferModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberTransferModel memberTransferModel) {
                        if (getView() == null) {
                            return;
                        }

                        // Every branch below runs inside this try. A null response code on a
                        // failed transfer, or a null or non-numeric retry count, ends in the catch
                        // instead of escaping onNext.
                        try {
                            // Read before the status test, but dereferenced only when the status
                            // is false.
                            String inquiryResponseCode = memberTransferModel.getResponseCode();
                            if (memberTransferModel.isStatus()) {
                                getView().showTransferResult(memberTransferModel);
                            } else if (inquiryResponseCode.contains("TO")) {
                                getView().showTimeoutError(memberTransferModel.getResponseCode(), memberTransferModel.getMessage());
                            } else if (inquiryResponseCode.contains("10")) {
                                // Code 10 is shown through the same showTransferResult call as a
                                // success.
                                getView().showTransferResult(memberTransferModel);
                            } else if (inquiryResponseCode.contains("08")) {
                                // wrong PIN: blocked after the third attempt, otherwise report the attempts left
                                if (memberTransferModel.getRetryInvalidPin().contains("3")) {
                                    // Any retry value containing 3, such as "3" or "13", takes
                                    // this path and shows a blocked text taken from the string
                                    // resources.
                                    String blocked = getView().getString(R.string.U);
                                    getView().showBlockedMessage(blocked);
                                } else {
                                    // Otherwise the retry value must parse as an integer, and the
                                    // attempts left are three minus it. Example: "1" gives 3 - 1 =
                                    // 2, shown as "2"; "0" gives "3".
                                    int retry = Integer.parseInt(memberTransferModel.getRetryInvalidPin());
                                    int balanceRetry = 3 - retry;
                                    String retryInvalidPin = String.valueOf(balanceRetry);
                                    getView().showPinRetry(retryInvalidPin);
                                }
                            } else if (inquiryResponseCode.contains("28")) {
                                // Code 28 is also reported as blocked, but here the server's own
                                // message is shown rather than the resource text.
                                String blocked = memberTransferModel.getMessage();
                                getView().showBlockedMessage(blocked);
                            } else {
                                String response = memberTransferModel.getResponseCode();
                                String message = memberTransferModel.getMessage();
                                // Codes matched by none of the tests pass their code and message
                                // through unchanged.
                                getView().showFailure(response, message);
                            }

                            // Runs after whichever branch fired, so a response with this exact
                            // message, trailing space included, produces a second view call, for
                            // example showFailure followed by showServerOffline.
                            if ("Link down ".equals(memberTransferModel.getMessage())) {
                                getView().showServerOffline("Server Sedang Offline");
                            }

                        } catch (Exception e) {
                            // The exception is logged through Sentry's Logcat adapter and reported
                            // with LD as both code and message.
                            SentryLogcatAdapter.e(">>>", "", e);
                            getView().showFailure("LD", "LD");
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
     * Sends phone, transaction id, transaction number, source name and source number to
     * registerMemberBank.
     */
    public void submitPayment(String phoneNumber, String transactionId, String transactionNumber, String sourceName, String sourceNumber) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.registerMemberBank(phoneNumber, transactionId, transactionNumber, sourceName, sourceNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonReturnModel commonReturnModel) {
                        if (getView() == null) {
                            return;
                        }
                        // Success needs both a true status and a response code equal to 00,
                        // ignoring case. && skips reading the code when the status is false, but a
                        // true status with a null code throws. Example: true with "00" succeeds;
                        // true with "01" goes to showResponseError.
                        if (commonReturnModel.isStatus() && commonReturnModel.getResponseCode().equalsIgnoreCase("00")) {
                            getView().showTransactionSuccess(commonReturnModel);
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
     * Sends identity fields, location codes, pin and timestamp to updateMemberIdentity; either
     * result is reported with the server message only.
     */
    public void registerBank(String phoneNumber, String farmerId, String fullName, String address, String cityCode,
                             String provinceCode, String cityName, String areaCode, String pinCode, String timestamp) {
        checkViewAttached();
        if (getView() == null) {
            return;
        }

        repository.updateMemberIdentity(phoneNumber, farmerId, fullName, address, cityCode, provinceCode, cityName, areaCode, pinCode, timestamp)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisteredBankModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisteredBankModel registeredBankModel) {
                        if (getView() == null) {
                            return;
                        }
                        if (registeredBankModel.isStatus()) {
                            // A true status shows the server message through showOfflineMessage,
                            // the same callback inquiryMember uses for an LD code.
                            getView().showOfflineMessage(registeredBankModel.getMessage());
                        } else {
                            // A false status shows the message through showMessage8, as the other
                            // model-based loads do.
                            getView().showMessage8(registeredBankModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) {
                            return;
                        }
                        // Network and mapping failures go to showError with 0, as in every other
                        // request in this class.
                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
