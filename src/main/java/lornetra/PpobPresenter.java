/*
 * Drives electricity bill-payment screens: postpaid payment and inquiry, direct payment, prepaid
 * product listing, electricity inquiry, recent or favourite transactions, and member lookup. Each
 * public method checks that a view was bound through bindView, builds a KpRepository Observable,
 * runs it on the io scheduler and maps the result onto PpobView calls on the main thread. The
 * postpaid payment and postpaid inquiry first fetch the "electricity_postpaid"/"pln" product list
 * and, through flatMap, use its first product id in the real request. None of the observers keeps
 * its Disposable, and calls share no state beyond the repository and the bound view.
 */
package lornetra;

import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel.PlnPrepaidData.PlnPrepaidProduct;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.electricity.KpInquiryElectricityData;
import com.quatalia.koltipaylib.model.ppob_v2.electricity.KpInquiryElectricityPostpaidData;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PpobPresenter extends KpBasePresenter<PpobView> {
    private final KpRepository ppobRepository;

    public PpobPresenter(KpRepository repository) {
        this.ppobRepository = repository;
    }

    /**
     * Builds the payment once the product list has arrived; the first product's id becomes the
     * product SKU, or an empty string when the list is missing or empty. Arguments bind by
     * position, so payPlnPostpaid passes storeHandle as memberId, customerName as merchantSku,
     * productSku as activationNumber, adminFee as saleType, paymentId as regionCode, contactNumber
     * as schemaVersion, regionCode as transactionType and transactionType as storeHandle.
     */
    private io.reactivex.Observable buildPlnPostpaidPayment(
            String memberId, String merchantSku, String activationNumber,
            String nominal, String saleType, String pin, String regionCode,
            String schemaVersion, String transactionType, String storeHandle,
            PpobMobileModel config) throws Exception {

        String productSku = "";
        try {
            productSku = config.data.productList.get(0).getProduct_id();
        } catch (Exception e) {
            // ignore
        }
        // The anonymous TypeToken subclass keeps the generic type at runtime so the repository can
        // deserialize the response as KpPaymentModel.
        Type responseType = new TypeToken<KpPaymentModel>() {
        }.getType();
        // regionCode fills two of paymentV2's slots, and the farmer id is read from the repository
        // rather than passed in.
        return ppobRepository.paymentV2(memberId, merchantSku, activationNumber, productSku,
                nominal, saleType, pin, regionCode, schemaVersion, regionCode, transactionType,
                storeHandle, ppobRepository.getFarmerId(), responseType);
    }

    /**
     * Same first-product lookup as the payment builder, followed by a postpaid inquiry;
     * inquirePlnPostpaid passes its productSku as merchantSku and its accountNumber as
     * activationNumber.
     */
    private io.reactivex.Observable buildPostpaidInquiry(
            String merchantSku, String activationNumber, PpobMobileModel config) throws Exception {

        String productSku = "";
        try {
            productSku = config.data.productList.get(0).getProduct_id();
        } catch (Exception e) {
            // ignore
        }
        Type responseType = new TypeToken<KpInquiryModel<KpInquiryElectricityPostpaidData>>() {
        }.getType();
        return ppobRepository.inquirePpob("electricity_postpaid", merchantSku, activationNumber, productSku, responseType);
    }

    /**
     * Pays a postpaid electricity bill in two steps, product fetch then payment, and reports the
     * outcome through showPaymentStatus, PIN retry messages or error responses.
     */
    public void payPlnPostpaid(String adminFee, String paymentId, String contactNumber, String email,
                               String payType, String regionCode, String transactionType, String pin,
                               String storeHandle, String productSku, String nominal, String accountNumber, String customerName) {
        // checkViewAttached runs first; the null check after it returns quietly when no view is
        // bound.
        checkViewAttached();

        if (getView() == null)
            return;

        // Without a farmer id no request is made and the user sees a generic system error instead.
        if (ppobRepository.getFarmerId() == null || ppobRepository.getFarmerId().isEmpty()) {
            getView().showSystemError("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");

        } else {
            ppobRepository
                    .fetchProducts("electricity_postpaid", "pln")
                    .flatMap(model -> buildPlnPostpaidPayment(storeHandle, customerName, productSku, nominal,
                            adminFee, pin, paymentId, contactNumber, regionCode, transactionType, model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<KpPaymentModel>() {
                @Override
                public void onNext(KpPaymentModel model) {
                    if (getView() != null) {
                        try {
                            String responseCode = model.getResponseCode();

                            // The two chains are independent: a code matching "TO" or "10" still
                            // goes through the "08"/"28" checks below; only a code without "TO"
                            // and other than "10" reaches the last branch. Success must equal
                            // "10"; the other matches use contains.
                            if (responseCode.contains("TO")) {
                                getView().showPaymentStatus(model, "timeout");
                            } else if (responseCode.equals("10")) {
                                getView().showPaymentStatus(model, "success");
                            }

                            if (responseCode.contains("08")) {
                                String retry = model.getRetryInvalidPin();
                                // A retry count containing "3" shows a message from the string
                                // resource instead of a count.
                                if (retry.contains("3")) {
                                    String message = getView().getString(R.string.U);
                                    getView().showErrorMessage(message);

                                } else {
                                    // Remaining attempts are 3 minus the reported count: "1" gives
                                    // 2 and "2" gives 1; a count that is not an integer throws and
                                    // ends in the catch below.
                                    int re = 3 - Integer.parseInt(model.getRetryInvalidPin());
                                    getView().showRetryCount(String.valueOf(re));
                                }
                            } else if (responseCode.contains("28")) {
                                String message = model.getMessage();
                                getView().showErrorMessage(message);

                            } else if (!responseCode.contains("TO") && !responseCode.equals("10")) {
                                String message = model.getMessage();
                                getView().showErrorResponse(responseCode, message);
                            }

                        } catch (Exception e) {
                            // Any failure while reading the response, such as a null code or retry
                            // count, is logged through Sentry and shown to the view as code "LD"
                            // with message "LD".
                            SentryLogcatAdapter.e(">>>", "", e);
                            getView().showErrorResponse("LD", "LD");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport errors and a failed product fetch both end here; the message may
                    // be null and is passed with code 0.
                    e.printStackTrace();
                    if (getView() != null)
                        getView().showErrorCode(e.getMessage(), 0);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }
    }

    /**
     * Pays without fetching the product list, so the caller supplies merchantSku and the SKU
     * directly. paymentV2 receives storeHandle, merchantSku, productSku, nominal, accountNumber,
     * adminFee, pin, paymentId, contactNumber, paymentId again, regionCode, transactionType and
     * the farmer id, in that order. Results go to showPaymentResult rather than showPaymentStatus.
     */
    public void payPlnDirect(
            String adminFee,
            String paymentId,
            String contactNumber,
            String email,
            String payType,
            String regionCode,
            String transactionType,
            String pin,
            String storeHandle,
            String productSku,
            String nominal,
            String accountNumber,
            String customerName,
            String merchantSku) throws Exception {

        checkViewAttached();
        if (getView() == null) return;

        // A missing or empty farmer id shows a system error and stops here before any request.
        if (ppobRepository.getFarmerId() == null || ppobRepository.getFarmerId().equals("")) {
            getView().showSystemError("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
            return;
        }

        Type responseType = new TypeToken<KpPaymentModel>() {
        }.getType();

        ppobRepository
                .paymentV2(storeHandle, merchantSku, productSku, nominal, accountNumber, adminFee, pin,
                        paymentId, contactNumber, paymentId, regionCode, transactionType,
                        ppobRepository.getFarmerId(), responseType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<KpPaymentModel>() {
            @Override
            public void onNext(KpPaymentModel model) {
                if (getView() != null) {
                    try {
                        String responseCode = model.getResponseCode();
                        // Mapping matches payPlnPostpaid: a code containing "TO" is a timeout and
                        // exactly "10" a success, and the "08"/"28"/other chain below still runs
                        // for every code.
                        if (responseCode.contains("TO")) {
                            getView().showPaymentResult(model, "timeout");
                        } else if (responseCode.equals("10")) {
                            getView().showPaymentResult(model, "success");
                        }

                        if (responseCode.contains("08")) {
                            String retry = model.getRetryInvalidPin();
                            if (retry.contains("3")) {
                                String message = getView().getString(R.string.U);
                                getView().showErrorMessage(message);
                            } else {
                                // A reported count of "0" shows 3 attempts left; "3" never gets
                                // here because it takes the message branch above.
                                int re = 3 - Integer.parseInt(model.getRetryInvalidPin());
                                getView().showRetryCount(String.valueOf(re));
                            }

                        } else if (responseCode.contains("28")) {
                            String message = model.getMessage();
                            getView().showErrorMessage(message);

                        } else if (!responseCode.contains("TO") && !responseCode.equals("10")) {
                            responseCode = model.getResponseCode();
                            String message = model.getMessage();
                            getView().showErrorResponse(responseCode, message);
                        }

                    } catch (Exception e) {
                        SentryLogcatAdapter.e(">>>", "", e);
                        getView().showErrorResponse("LD", "LD");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null)
                    getView().showErrorCode(e.getMessage(), 0);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Lists prepaid electricity products for an account number, keeping only those with a positive
     * nominal.
     */
    public void loadPrepaidProducts(String accountNumber) {
        checkViewAttached();

        if (getView() == null)
            return;

        ppobRepository.fetchPlnPrepaid(accountNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<PpobPlnPrepaidModel>() {
            @Override
            public void onNext(PpobPlnPrepaidModel model) {
                if (getView() != null) {
                    if (model.getData() != null) {
                        List<PlnPrepaidProduct> temp = new ArrayList<>();
                        for (PlnPrepaidProduct data : model.getData().productList) {
                            // Nominals are parsed as integers: "0" is dropped and "20000" kept; a
                            // value that is not an integer throws here.
                            if (Integer.parseInt(data.getNominal()) > 0)
                                temp.add(data);
                        }
                        getView().showPrepaidProducts(temp);
                    } else {
                        // A response without data shows the info text "Gagal" instead of a list.
                        getView().showInfo("Gagal");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null)
                    getView().showErrorCode(e.getMessage(), 0);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * favorite decides the target list: true shows favourites, false recent transactions; it is
     * unboxed in onNext, so it must not be null.
     */
    public void loadRecentTransactions(String product, String identifier, String extra, Boolean favorite) {
        checkViewAttached();

        if (getView() == null)
            return;

        ppobRepository.fetchRecentPpob(product, identifier, extra, favorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<PpobRecentTrxModel>() {
            @Override
            public void onNext(PpobRecentTrxModel model) {
                // A response without data leaves the view unchanged.
                if (getView() != null && model.getData() != null) {
                    if (favorite) {
                        getView().showFavoriteTransactions(model.getData());
                    } else {
                        getView().showRecentTransactions(model.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors here are only printed; the view is not told.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    public void loadMemberInfo(String userId) {
        checkViewAttached();

        if (getView() == null)
            return;

        ppobRepository.fetchMemberProfile(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<MemberModel>() {
            @Override
            public void onNext(MemberModel model) {
                if (getView() != null) {
                    // Only a message equal to "Success.", period included, counts as found;
                    // anything else, or a null model, shows "Data not found".
                    if (model != null && model.getMessage().equals("Success.")) {
                        getView().showMember(model);
                    } else {
                        getView().showInfo("Data not found");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The error message may be null and is passed with code 0.
                if (getView() != null)
                    getView().showErrorCode(e.getMessage(), 0);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Requests the postpaid bill of an account after fetching the product list, sending the first
     * product id with the inquiry.
     */
    public void inquirePlnPostpaid(String accountNumber, String productSku) {
        checkViewAttached();

        if (getView() == null)
            return;

        ppobRepository.fetchProducts("electricity_postpaid", "pln")
                .flatMap(model -> buildPostpaidInquiry(productSku, accountNumber, model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<KpInquiryModel<KpInquiryElectricityPostpaidData>>() {
            @Override
            public void onNext(KpInquiryModel<KpInquiryElectricityPostpaidData> model) {
                // A response whose data is null is dropped without feedback to the view.
                if (getView() != null && model.getData() != null) {
                    getView().showPostpaidInquiry(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (getView() != null)
                    getView().showErrorCode(e.getMessage(), 0);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Inquires with product type "electricity", passing the caller's three identifiers as given
     * with no product fetch first; the explicit type argument and the TypeToken make the response
     * deserialize with KpInquiryElectricityData as its data.
     */
    public void inquireElectricity(String productSku, String merchantSku, String merchantReference) throws Exception {
        checkViewAttached();
        if (getView() == null)
            return;

        Type responseType = new TypeToken<KpInquiryModel<KpInquiryElectricityData>>() {
        }.getType();
        ppobRepository.<KpInquiryElectricityData>inquirePpob("electricity", productSku, merchantSku, merchantReference, responseType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpInquiryModel<KpInquiryElectricityData>>() {
                    @Override
                    public void onNext(KpInquiryModel<KpInquiryElectricityData> model) {
                        if (getView() != null && model.getData() != null) {
                            getView().showElectricityInquiry(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().showErrorCode(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Attaches the view through the base presenter; call it before any load or payment method,
     * each of which calls checkViewAttached first.
     */
    public void bindView(PpobView view) {
        super.attachView(view);
    }
}
