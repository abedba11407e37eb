/*
 * Drives the e-wallet payment screens by sending one repository request per public method and
 * routing each response to the attached PpobView. attach must run first, since every method
 * returns early when getView() is null and most also call checkViewAttached. loadPpobProducts
 * splits the fetched products into fixed-nominal choices and one open-payment choice,
 * inquireEwallet passes an inquiry result straight through, and payEwallet maps the payment
 * response code to a timeout, success, wrong-PIN or error display. Member lookup and recent
 * transactions are independent requests. The only mutable state is the e-wallet list cached by
 * loadEwalletList.
 */
package ppob.mvp;

import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.EwalletMobileModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Each request subscribes on Schedulers.io() and delivers results on the Android main thread.
 * Callbacks recheck getView() because the view may detach before the response arrives.
 */
public class PpobPresenter extends KpBasePresenter<PpobView> {

    /**
     * Last non-null list delivered to loadEwalletList, replaced on every such response whether or
     * not the list was shown.
     */
    private List<EwalletMobileModel> ewalletModels;

    /**
     * Every request in this class goes through this repository, which also supplies the stored
     * farmer id checked in payEwallet.
     */
    private final KpRepository dataSource;

    public PpobPresenter(KpRepository dataSource) { this.dataSource = dataSource; }

    public void payEwallet(
            String farmerId,
            String productCode,
            String billAmount,
            String billProvider,
            String billerCode,
            String billType,
            String registeredPhoneNumberDest,
            String pinInvalidRetries,
            String pin,
            String referenceId,
            String date) throws Exception {
        checkViewAttached();
        if (getView() == null) return;

        // The payment is sent only when the repository holds a non-null, non-empty farmer id. That
        // stored id, not the farmerId parameter, is passed as callBackSuccess.
        if(dataSource.getFarmerId()!=null&&!dataSource.getFarmerId().equals("")){
            String callBackSuccess = dataSource.getFarmerId();

            // The anonymous TypeToken subclass keeps the full response type at runtime so the
            // repository can deserialize the payment response as a KpPaymentModel.
            Type type = new TypeToken<KpPaymentModel>(){}.getType();

            dataSource.paymentV2("ewallet", farmerId, productCode, billAmount, billProvider, billerCode, billType, registeredPhoneNumberDest, pinInvalidRetries, pin, referenceId, date, callBackSuccess, type).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<KpPaymentModel>() {
                        @Override
                        public void onNext(KpPaymentModel value) {
                            if (getView() == null) return;

                            try {
                                String resultCode = value.getResponseCode();
                                // Success must equal "10" exactly. Other codes are matched with
                                // contains(), so the order of checks decides the outcome. For
                                // example, "108" is not success and reaches the "08" check.
                                if (resultCode.contains("TO")) {//if time out
                                    getView().showPaymentResult(value, "timeout");
                                } else {
                                    if (resultCode.equals("10")) { //if success
                                        getView().showPaymentResult(value, "success");
                                    } else {
                                        if (resultCode.contains("08")) { //if wrong PIN
                                            // Any retry count containing "3", such as "3" or "13",
                                            // shows the fixed R.string.U message instead of a
                                            // remaining count.
                                            if (value.getRetryInvalidPin().contains("3")) {
                                                String message = getView().getString(R.string.U);
                                                getView().showErrorMessage(message);
                                            } else {
                                                // Remaining attempts are 3 minus the reported
                                                // retries, so a retry value of "1" shows "2". A
                                                // non-numeric value throws NumberFormatException and
                                                // is handled by the catch below.
                                                int remaining = 3 - Integer.parseInt(value.getRetryInvalidPin());
                                                getView().showRetryCount(String.valueOf(remaining));
                                            }
                                        } else if (resultCode.contains("28")) {
                                            // A code containing "28" shows the server's own
                                            // message text rather than the code.
                                            getView().showErrorMessage(value.getMessage());
                                        } else { //if another fault
                                            String codeString = value.getResponseCode();
                                            String messageString = value.getMessage();
                                            getView().showResponseError(codeString, messageString);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while reading the response, such as a null
                                // response code or retry value, is logged and reported to the view
                                // with the fixed code and message "LD".
                                SentryLogcatAdapter.e(">>>", "", e);
                                getView().showResponseError("LD", "LD");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The stack trace is printed before the view check, so failures are
                            // logged even after the view detaches.
                            e.printStackTrace();
                            if (getView() == null) return;

                            getView().showError(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {
                        }

                        // The Disposable is not stored, so nothing here cancels the request when
                        // the view detaches.
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }else{
            // Without a stored farmer id no request is sent, and the view is only switched to its
            // loading state.
            getView().setLoading(true);
        }
    }

    public void loadPpobProducts(String billType, String farmerId) {
        checkViewAttached();
        if (getView() == null) return;

        dataSource.fetchEwalletNominal(billType, farmerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobMobileModel >() {
                    @Override
                    public void onNext(PpobMobileModel returnData) {
                        if (getView() == null) return;

                        // A response counts as empty when it is null or its product list has no
                        // entries. An empty response shows the "empty_nominal_list" message
                        // instead of a list.
                        if (returnData != null && returnData.data.getProductList().size() > 0) {
                            List<PpobMobileModel.Data.ProductList> nominalList = new ArrayList<>();

                            // Defaults used when no open-payment product exists: the view gets a
                            // blank ProductList and isOpened false.
                            Boolean isOpened = false;
                            PpobMobileModel.Data.ProductList open = new PpobMobileModel.Data.ProductList();
                            // Fixed-nominal products need a nominal that parses above zero,
                            // openPayment false and enable "1". For example, with A (10000,
                            // closed, "1"), B (0, open, "1") and C (20000, closed, "0"), only A
                            // goes into the list.
                            for (PpobMobileModel.Data.ProductList i : returnData.getData().productList) {
                                if (Integer.parseInt(i.getNominal())>0 && i.getOpenPayment().equals(false) && i.getEnable().equals("1")) {
                                    nominalList.add(i);
                                }
                            }
                            // A second pass takes only the first enabled open-payment product. In
                            // the example above that is B, so isOpened becomes true.
                            for (PpobMobileModel.Data.ProductList i : returnData.getData().productList) {
                                if (i.getOpenPayment().equals(true) && i.getEnable().equals("1")) {
                                    isOpened = true;
                                    open = i;
                                    break;
                                }
                            }

                            getView().showProductList(nominalList, open, isOpened);
                        } else {
                            getView().showMessage("empty_nominal_list");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;

                        getView().showError(e.getMessage(), 0);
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
     * Unlike the other loaders, this method does not call checkViewAttached and only checks for a
     * null view.
     */
    public void loadEwalletList(final Boolean showList) {
        if (getView() == null) return;

        dataSource.fetchEwalletProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<EwalletMobileModel>>() {
                    @Override
                    public void onNext(List<EwalletMobileModel> ewalletMobileModels) {
                        if (getView() == null) return;

                        // A non-null but empty list still counts as data: it is cached and, when
                        // showList is true, shown as an empty list. Only a null response shows "No
                        // data found".
                        if(ewalletMobileModels!=null){
                            ewalletModels = ewalletMobileModels;
                            // With showList false the list is only cached, which lets a caller
                            // fetch it ahead of time without updating the view.
                            if (showList) getView().showEwalletList(ewalletMobileModels);
                        }else{
                            getView().showNoData("No data found");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;

                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public void loadRecentTransactions(String transactionType, String channel, String limit, Boolean force) {
        checkViewAttached();
        if (getView() == null) return;

        // The force flag is passed to the repository unchanged; this presenter does not act on it.
        dataSource.fetchRecentPpob(transactionType, channel, limit, force).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobRecentTrxModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PpobRecentTrxModel recent) {
                        if (getView() == null) return;

                        // The response's data is handed to the view as is, with no empty check.
                        getView().showRecentTransactions(recent.getData());
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Failures here are only printed. The view gets no error call, so an unseen
                    // failure leaves the recent list unchanged.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public void checkMember(String mobilePhone) {
        checkViewAttached();
        if (getView() == null) return;

        dataSource.fetchMemberProfile(mobilePhone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel> (){
                    @Override
                    public void onNext(MemberModel value) {
                        if (getView() == null) return;

                        // Only a message exactly equal to "Success." counts as a found member. Any
                        // other message, including error text, is shown to the user through
                        // showMessage.
                        if(value!=null && value.getMessage().equals("Success.")){
                            getView().showMember(value);
                        }else{
                            getView().showMessage(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() == null) return;

                        getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public void inquireEwallet(String billType,
                               String farmerId,
                               String productCode,
                               int position,
                               Boolean isCheck) throws Exception {
        checkViewAttached();
        if (getView() == null) return;

        // The inquiry response is deserialized with an Object payload, so the view receives it
        // untyped.
        Type type = new TypeToken<KpInquiryModel<Object>>(){}.getType();

        // The category is fixed to "ewallet". Position and isCheck are passed through for the
        // repository to use.
        dataSource.inquirePpobWithOptions("ewallet", billType, farmerId, productCode, type, position, isCheck)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpInquiryModel<Object>>() {
                    @Override
                    public void onNext(KpInquiryModel<Object> ewalletInquiryResponse) {
                        if(getView() == null) return;

                        // No response code is checked here. Unlike payEwallet, every inquiry
                        // result, successful or not, goes straight to showInquiry.
                        getView().showInquiry(ewalletInquiryResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getView() == null) return;

                        getView().showError(e.getMessage(), 0);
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
     * Must be called before any request method; otherwise getView() stays null and the methods
     * return before sending anything.
     */
    public void attach(PpobView view) {
        super.attachView(view);
    }

}
