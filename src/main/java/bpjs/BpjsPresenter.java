/*
 * Drives a BPJS Kesehatan screen by turning view requests into repository calls and sending each
 * result back to the attached BpjsView. Inquiry and payment share one path: the product catalogue
 * for "bpjs_kesehatan"/"bpjs" is fetched first, its first product id becomes the product code, and
 * the real request is chained on with flatMap. Member checks and recent-transaction lookups go
 * straight to the repository. Each public call runs checkViewAttached and returns early while
 * getView() is null, and every callback checks the view again because it may be gone by the time a
 * result reaches the main thread.
 */
package bpjs;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.bpjs.KpBpjsKesehatanData;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;

import io.reactivex.disposables.Disposable;

public class BpjsPresenter extends KpBasePresenter<BpjsView> {
    /**
     * Repository passed in at construction; every request here goes through it, and payment also
     * reads getFarmerId from it.
     */
    private final KpRepository service;

    public BpjsPresenter(KpRepository service) {
        this.service = service;
    }

    /**
     * Both the catalogue fetch and the chained inquiry report failures through the same onError,
     * so the view cannot tell which step failed.
     */
    public void inquireBpjs(String accountNumber, String productId) {
        checkViewAttached();
        if (getView() == null) return;
        service.fetchProducts("bpjs_kesehatan", "bpjs")
                .flatMap(product -> createInquiryRequest(productId, accountNumber, product))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpInquiryModel<KpBpjsKesehatanData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpInquiryModel<KpBpjsKesehatanData> response) {
                        // A null response is dropped silently, with neither showInquiry nor
                        // showError called.
                        if (response != null && getView() != null) {
                            getView().showInquiry(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Errors from these streams are always shown with code 0 and the
                            // throwable's message, which may itself be null.
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void checkMember(String msisdn) {
        checkViewAttached();
        if (getView() == null)
            return;
        service.fetchMemberProfile(msisdn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberModel memberModel) {
                        if (getView() != null) {
                            // Success is recognised only by the exact message "Success." with its
                            // trailing period; any other message goes to showMemberError, and a
                            // null model sends null there.
                            if (memberModel != null && "Success.".equals(memberModel.getMessage())) {
                                getView().showMember(memberModel);
                            } else {
                                getView().showMemberError(memberModel != null ? memberModel.getMessage() : null);
                            }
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
     * Unlike the other requests, a failure here is only printed and the view gets no error
     * callback.
     */
    public void loadRecentTransactions(String serviceCode, String productId, String accountNumber, Boolean save) {
        checkViewAttached();
        if (getView() == null) return;
        service.fetchRecentPpob(serviceCode, productId, accountNumber, save)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobRecentTrxModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PpobRecentTrxModel mobileRecentTrxModel) {
                        if (getView() != null) {
                            getView().showRecentTransactions(mobileRecentTrxModel.getData());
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
     * The outcome is chosen in onNext from the response code, while network or parsing failures of
     * either chained request reach onError instead.
     */
    public void payBpjs(String msisdn, String amount, String description, String productId, String cityId, String methodAccountNumber, String subServiceCode, String accountNumberRa, String methodTokenId, String sessionId, String memberNumber, String ktp, String address, String mocId) {
        checkViewAttached();

        if (getView() == null) return;
        service.fetchProducts("bpjs_kesehatan", "bpjs")
                .flatMap(product -> createPaymentRequest(methodTokenId, mocId, sessionId, memberNumber, msisdn, accountNumberRa, amount, description, methodAccountNumber, subServiceCode, product))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentModel response) {
                        if (getView() != null) {
                            try {
                                String responseCode = response.getResponseCode();

                                // Response codes are matched with contains, not equality. "TO" is
                                // checked before "10", so a code containing both is reported as a
                                // timeout. Any response that is neither timeout nor success
                                // reaches exactly one of the later branches.
                                if (responseCode.contains("TO")) {
                                    getView().showPaymentResult(response, "timeout");
                                } else if (responseCode.contains("10")) {
                                    getView().showPaymentResult(response, "success");
                                } else if (responseCode.contains("08")) {
                                    // The retry count arrives as a string and drives two different
                                    // messages below.
                                    String retryInvalidPin = response.getRetryInvalidPin();

                                    // A value containing "3" is treated as the PIN attempts being
                                    // used up and shows the R.string.U warning.
                                    if (retryInvalidPin.contains("3")) {
                                        String warningMessage = getView().getString(R.string.U);
                                        getView().showWarning(warningMessage);
                                    } else {
                                        // Remaining attempts are 3 minus the parsed value, so "1"
                                        // gives 3 - 1 = 2 and "2" is shown; a non-numeric value
                                        // throws and falls into the catch below.
                                        int totalAttempts = 3 - Integer.parseInt(retryInvalidPin);
                                        String totalAttemptsString = String.valueOf(totalAttempts);
                                        getView().showRemainingAttempts(totalAttemptsString);
                                    }
                                } else if (responseCode.contains("28")) {
                                    // Code "28" is shown with the server's own message as a
                                    // warning rather than as a failure.
                                    getView().showWarning(response.getMessage());
                                } else {
                                    String itemName = response.getMessage();
                                    getView().showPaymentFailure(responseCode, itemName);
                                }
                            } catch (Exception e) {
                                SentryLogcatAdapter.e(">>>", "", e);
                                getView().showPaymentFailure("LD", "LD");
                            }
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
     * The first listed product's id becomes the product code; if the catalogue has no data, no
     * list or an empty list, the exception is swallowed and the empty string is sent instead. The
     * Type from InquiryTypeToken is handed to inquirePpob together with the request fields.
     */
    private Observable createInquiryRequest(String productId, String accountNumber, PpobMobileModel product) throws Exception {
        String productCode = "";
        try {
            productCode = product.data.productList.get(0).getProduct_id();
        } catch (Exception e) {
            // no product listed: keep the empty product code
        }
        final Type type = new InquiryTypeToken(this).getType();
        return service.inquirePpob("bpjs_kesehatan", productId, accountNumber, productCode, type);
    }

    /**
     * Uses the same product-code fallback as createInquiryRequest. amount fills two argument
     * positions of paymentV2, and the farmer id comes from the repository rather than from the
     * caller.
     */
    private Observable createPaymentRequest(String methodTokenId, String mocId, String sessionId, String memberNumber, String msisdn, String accountNumberRa, String amount, String description, String methodAccountNumber, String subServiceCode, PpobMobileModel product) throws Exception {
        String productCode = "";
        try {
            productCode = product.data.productList.get(0).getProduct_id();
        } catch (Exception e) {
            // no product listed: keep the empty product code
        }
        final Type type = new PaymentTypeToken(this).getType();
        return service.paymentV2(methodTokenId, mocId, sessionId, productCode, memberNumber, msisdn, accountNumberRa, amount, description, amount, methodAccountNumber, subServiceCode, service.getFarmerId(), type);
    }

    /**
     * Must run before any request method, since each of them checks for an attached view before
     * doing anything.
     */
    public void attach(BpjsView view) {
        super.attachView(view);
    }

}
