/*
 * Drives a postpaid mobile bill screen: it looks up a number's operator, inquires the bill, pays
 * it, and loads the member profile and recent transactions. Each public method returns early when
 * no view is attached, runs one repository call on the io scheduler, and hands the result to the
 * view on the Android main thread. Inquiry and payment are two-step chains. Each first fetches the
 * "mobile_postpaid" products for an operator, then sends a second request built from the first
 * product's id. The operator field is written only by inquire and read by pay, so pay uses
 * whatever operator the latest inquire set.
 */
package app.melsato;

import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.mobile.KpInquiryMobileData;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;

public class PpobPresenter extends KpBasePresenter<PpobView> {

    /**
     * Source of every request and of the farmer id that payment requires.
     */
    private final KpRepository repository;
    /** The operator of the last inquiry, whose product the payment pays. */
    private String operator;

    public PpobPresenter(KpRepository repository) {
        this.repository = repository;
    }

    /**
     * Unlike inquiry, a failed product lookup is not rejected here. If the first product's id
     * cannot be read (null data, empty list), productID stays "" and the payment request is still
     * sent with it. The TypeToken tells the repository to parse the reply as KpPaymentModel.
     */
    private ObservableSource buildPaymentRequest(String ticketNo, String productId, String msisdn, String amount, String customerName, String email, String phone, String channelCode, String bankApproval, String reference, PpobMobileModel response) throws Exception {
        String productID = "";
        try {
            productID = response.data.productList.get(0).getProduct_id();
        } catch (Exception e) {
        }

        String farmerId = repository.getFarmerId();
        Type type = new TypeToken<KpPaymentModel>() {
        }.getType();

        return repository.paymentV2(ticketNo, productId, msisdn, productID, amount, customerName, email, phone, channelCode, phone, bankApproval, reference, farmerId, type);
    }

    /**
     * Turns the product list fetched in inquire into the actual bill inquiry for the first listed
     * product.
     */
    private ObservableSource buildInquiryRequest(String ticketNo, String msisdn, PpobMobileModel response) throws Exception {
        String productID = "";
        try {
            productID = response.data.productList.get(0).getProduct_id();
        } catch (Exception e) {
        }

        // A missing product list, an empty product list or a null id leaves productID null or
        // empty. The stream then fails, and onError shows "Product Unavailable".
        if (productID == null || productID.isEmpty()) {
            return Observable.error(new IllegalStateException("Product Unavailable"));
        }

        // The anonymous TypeToken subclass keeps the generic argument KpInquiryMobileData at
        // runtime, which a plain class literal would erase, so the reply parses with typed inquiry
        // data.
        Type type = new TypeToken<KpInquiryModel<KpInquiryMobileData>>() {
        }.getType();

        return repository.inquirePpob("mobile_postpaid", ticketNo, msisdn, productID, type);
    }

    /**
     * Pays the bill for the operator stored by the last inquire call. The reply is mapped to a
     * view call by its response code. Several parameters are passed on to buildPaymentRequest in a
     * different order from their names.
     */
    public void pay(String smId, String ticketNo, String customerName, String bankCode, String mobileNumber, String smsCode, String amount, String channelCode, String deviceId, String reference, String productType, String productId, String provider) {
        checkViewAttached();
        if (getView() == null) return;

        // A payment is not attempted without a farmer id. Both null and "" stop it here with a
        // system-error message.
        if (repository.getFarmerId() == null || repository.getFarmerId().equals("")) {
            getView().showSystemError("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");

            return;
        }

        // fetchProducts must finish before the payment request is built, because
        // buildPaymentRequest needs its product list; flatMap chains the two.
        repository.fetchProducts("mobile_postpaid", operator)
                .flatMap(t -> buildPaymentRequest(deviceId, provider, reference, productType, smId, channelCode, ticketNo, customerName, smsCode, amount, t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentModel response) {
                        if (getView() == null) return;
                        try {
                            String responseCode = response.getResponseCode();
                            if (responseCode.contains("TO")) {
                                getView().showPaymentResult(response, "timeout");
                            } else if (responseCode.contains("10")) {
                                getView().showPaymentResult(response, "success");
                            } else if (responseCode.contains("08")) {
                                // The retry value is a string count of wrong PIN entries. If it
                                // contains "3", the string resource message is shown. Otherwise
                                // "1" gives 3 - 1 = 2 attempts shown as left.
                                String getRetry = response.getRetryInvalidPin();
                                if (getRetry.contains("3")) {
                                    String message = getView().getString(R.string.U);
                                    getView().showMessage5(message);
                                } else {
                                    // remaining attempts out of three
                                    int retry = Integer.parseInt(getRetry);
                                    int getTries = 3 - retry;
                                    getView().showRetriesLeft(String.valueOf(getTries));
                                }
                            } else if (responseCode.contains("28")) {
                                getView().showMessage5(response.getMessage());
                            } else {
                                getView().showErrorCode(response.getResponseCode(), response.getMessage());
                            }
                        } catch (Exception e) {
                            SentryLogcatAdapter.e(">>>", "", e);
                            getView().showErrorCode("LD","LD");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Errors here are only printed and the view is not told. A reply with null data is dropped as
     * well, so the view may receive nothing.
     */
    public void loadRecentTransactions(String merchantCode, String provider, String adminNo, Boolean historicCall) {
        checkViewAttached();
        if (getView() == null) return;

        repository.fetchRecentPpob(merchantCode, provider, adminNo, historicCall)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobRecentTrxModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PpobRecentTrxModel value) {
                        if (getView() != null && value.getData() != null) {
                            getView().showRecentTransactions(value.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Success is decided by an exact, case-sensitive match on the message "Success.", trailing
     * period included. Any other message, or a null reply, shows the generic failure text.
     */
    public void fetchMember(String ticketNo) {
        checkViewAttached();
        if (getView() == null) return;

        repository.fetchMemberProfile(ticketNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel value) {
                        if (getView() == null) return;

                        if (value != null && "Success.".equals(value.getMessage())) {
                            getView().showMember(value);
                        } else {
                            getView().showErrorMessage("Get data failed.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The operator found here is only shown to the view and is not stored. The operator used by
     * pay comes from the argument to inquire.
     */
    public void guessOperator(String mobileNumber) {
        checkViewAttached();
        if (getView() == null) return;

        repository.guessOperator2(mobileNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<AlredexCommonResponse<GuessOperatorResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AlredexCommonResponse<GuessOperatorResponse> response) {
                        if (getView() == null) return;

                        // A reply with null data counts as failure even though the call itself
                        // succeeded.
                        if (response.getData() != null) {
                            getView().showOperator(response.getData());
                        } else {
                            getView().showErrorMessage("Gagal");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the products for the given operator, then inquires the bill for the first product.
     */
    public void inquire(String ticketNo, String msisdn, String operator) {
        checkViewAttached();
        if (getView() == null) return;
        // The operator is stored before the request runs, so a later pay uses it even if this
        // inquiry fails.
        this.operator = operator;

        repository.fetchProducts("mobile_postpaid", operator)
                .flatMap(t -> buildInquiryRequest(ticketNo, msisdn, t))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpInquiryModel<KpInquiryMobileData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpInquiryModel<KpInquiryMobileData> value) {
                        // An inquiry reply with null data is dropped without notifying the view.
                        if (getView() != null && value.getData() != null) {
                            getView().showInquiry(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message shown comes straight from the exception, such as "Product
                        // Unavailable" from buildInquiryRequest or a repository error.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showErrorMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must run before any other public method, since each one returns without action when
     * getView() is null.
     */
    public void bindView(PpobView view) {
        super.attachView(view);
    }
}
