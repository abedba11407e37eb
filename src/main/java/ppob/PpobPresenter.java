/*
 * Runs a bill-payment screen's server calls: loading the internet-service product list, fetching
 * recent transactions, checking a member by phone, sending an inquiry and then a payment. Each
 * call subscribes on the io scheduler and delivers results on the Android main thread, where the
 * callbacks re-check that a view is still attached before touching it. No subscription is kept, so
 * requests run to completion even after the view goes away. loadProducts caches the list in
 * products, which findProduct later searches by id, so loadProducts must have delivered data
 * before findProduct is used.
 */
package ppob;

import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

public class PpobPresenter extends KpBasePresenter<PpobView>{

    /**
     * Source of every request, and of the farmer id that a payment requires.
     */
    private final KpRepository api;
    /**
     * Last non-empty product list received by loadProducts; it stays null until one arrives, and
     * findProduct reads it.
     */
    List<PpobMobileModel.Data.ProductList> products;

    public PpobPresenter(KpRepository api) {
        this.api = api;
    }

    public void bindView(PpobView view) {
        super.attachView(view);
    }

    /**
     * Sends a payment for an earlier inquiry and turns the response code into one of the view's
     * result, alert or failure calls. All arguments are passed through unchanged, with the stored
     * farmer id added.
     */
    public void pay(String prefix, String inquiryId, String doubleCheckInquiry,
                    String tradingPin, String amount,
                    String productId, String productName, String memberId,
                    String memberName, String transactionRq, String retry,
                    String terminalId) throws Exception {
        checkViewAttached();
        if (getView() == null) return;
        // Without a farmer id no request is sent; the view is only switched to its loading state.
        if(api.getFarmerId() == null || api.getFarmerId().equals("")){
            getView().setLoading(true);
            return;
        }
        String farmerId = api.getFarmerId();
        Type respType = new TypeToken<KpPaymentModel>() {}.getType();
        // Network work runs on the io scheduler while onNext and onError run on the main thread,
        // where the view may be touched.
        api.paymentV2(terminalId, prefix, inquiryId, doubleCheckInquiry, tradingPin, amount, productId, productName, memberId, memberName, transactionRq, retry, farmerId, respType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentModel model) {
                        if (getView() != null) {
                            try {

                                String resp = model.getResponseCode();

                                // A code containing TO is reported as a timeout. Otherwise, a code
                                // equal to 10 is reported as a success.
                                if (resp.contains("TO")) {
                                    getView().showPaymentResult(model, "timeout");
                                }else if(resp.equals("10")){
                                    getView().showPaymentResult(model, "success");
                                }

                                // This second chain runs independently of the timeout and success
                                // check above, so its last branch repeats those tests to avoid
                                // reporting a failure for a code already handled. Code 08 is
                                // handled as a PIN rejection.
                                if(resp.contains("08")){

                                    // A retry count containing 3 means the PIN limit is reached,
                                    // so a fixed localized message is shown instead of a count.
                                    if(model.getRetryInvalidPin().contains("3")){

                                        String message = getView().getString(R.string.invalid_pin_limit);
                                        getView().showAlert(message);

                                    }else{

                                        // Attempts left out of three, e.g. a retry count of 1
                                        // gives 3 - 1 = 2. A non-numeric count throws and lands in
                                        // the catch below.
                                        int remainingAttempt = 3 - Integer.parseInt(model.getRetryInvalidPin());
                                        getView().showRemainingAttempts(String.valueOf(remainingAttempt));
                                    }

                                }
                                else if(resp.contains("28")){
                                    // Code 28 shows the server's own message as an alert rather
                                    // than as a failure.
                                    getView().showAlert(model.getMessage());
                                }
                                else if(!resp.contains("TO") && !resp.equals("10")){ String status = model.getResponseCode();
                                    String msg = model.getMessage();
                                    // Any other code, e.g. 05, passes the raw code and the server
                                    // message to the failure view.
                                    getView().showPaymentFailure(status, msg);
                                }
                            }catch (Exception e) {
                                // Any exception while handling the reply, such as a null response
                                // code or a bad retry count, is logged and reported as a failure
                                // with LD as both status and message.
                                SentryLogcatAdapter.e(">>>", "", e);
                                getView().showPaymentFailure("LD", "LD");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) {
                            // Transport or parsing errors reach the view as their message, with 0
                            // as the second argument.
                            getView().showError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server about a product purchase for a customer and hands the whole inquiry model to
     * the view without inspecting it.
     */
    public void inquire(String productId, String transactionRq, String tradingPin, String customerId){
        checkViewAttached();
        if (getView() == null) return;
        // Passed to the repository as the target type, an inquiry model with an untyped payload.
        Type respType = new TypeToken<KpInquiryModel<Object>>() {}.getType();
        try {
            api.inquirePpob(customerId, productId, transactionRq, tradingPin, respType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<KpInquiryModel<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(KpInquiryModel<Object> body) {
                            if (getView() != null) {
                                getView().showInquiryResult(body);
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
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing the request are rethrown unchecked;
            // errors that arrive later go to onError instead.
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches the internet product list, caches a non-empty result in products and shows it only
     * when displayUi is true, so callers can fill the cache silently. Unlike the other methods it
     * skips checkViewAttached.
     */
    public void loadProducts(Boolean displayUi) {
        if (getView() == null) return;
        api.fetchProducts("internet_service","internet")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobMobileModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PpobMobileModel model) {
                        if (getView() == null) return;
                        if (model != null) {
                            List<PpobMobileModel.Data.ProductList> data = model.getData().getProductList();
                            // An empty or missing list leaves the previous cache untouched and
                            // tells the view there is no data.
                            if (data != null && data.size() > 0) {
                                products = data;
                                if(displayUi)
                                    getView().showProducts(data);
                            } else
                                getView().showNoData("No data found");
                        } else
                            getView().showNoData("No data found");

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads past transactions for a product and passes the model's data list straight to the view.
     */
    public void loadRecentTransactions(String productId, String productName, String hlrPrefix, Boolean bill) {
        checkViewAttached();
        if (getView() == null) return;
        api.fetchRecentPpob(productId, productName, hlrPrefix, bill)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobRecentTrxModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PpobRecentTrxModel model) {
                        if (getView() != null) {
                            getView().showRecentTransactions(model.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the view gets no error or empty state, so it
                        // keeps whatever it showed before.
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Looks up a member by phone number; only a response whose message is exactly "Success."
     * counts as found.
     */
    public void checkMember(String phone) {
        checkViewAttached();
        if (getView() == null) return;

        api.fetchMemberProfile(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel model) {
                        // Any other message, or a null model, goes to showMemberError, which
                        // receives null in the null case.
                        if (getView() != null)
                            if(model != null && "Success.".equals(model.getMessage()))
                                getView().showMember(model);
                            else
                                getView().showMemberError(model != null ? model.getMessage() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null)
                            getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Linear scan of the cached products by id, where the first match wins. When nothing matches
     * it returns a new empty ProductList rather than null, so callers must check its fields to
     * detect a miss.
     */
    public PpobMobileModel.Data.ProductList findProduct(String id){
        for(PpobMobileModel.Data.ProductList product : products){
            if(product.getProduct_id().equals(id)){
                return product;
            }
        }

        return new PpobMobileModel.Data.ProductList();
    }
}
