/*
 * Drives a bill-payment screen for the "pdam" product type: it loads service locations, finds the
 * product id, runs a bill inquiry, submits the payment, and fetches member details and recent
 * transactions. Each public request method first checks that a view is attached and returns early
 * when there is none. It then runs the call on the io scheduler and hands the result to the view
 * on the Android main thread. The only state kept between calls is the location list, which
 * fetchPdamLocations fills and findLocationByCode reads.
 */
package app.lornetra;

import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpInternalApiService;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobPdamLocation;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.KpPaymentModel;
import com.quatalia.koltipaylib.model.ppob_v2.pdam.KpInquiryPdamData;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class PpobPdamPresenter extends KpBasePresenter<PpobPdamView> {

    /**
     * Supplies the partner id, the environment mode and every network call except the location
     * list.
     */
    private final KpRepository repository;
    /**
     * Null until fetchPdamLocations delivers a non-null list; each later successful fetch replaces
     * it whole.
     */
    private List<PpobPdamLocation> locations;

    public PpobPdamPresenter(KpRepository repository) {
        this.repository = repository;
    }

    /**
     * Must be called before any request method, since each one begins with checkViewAttached.
     */
    public void attach(PpobPdamView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Sends the payment only when the repository holds a non-empty partner id, then maps the
     * response code to a view callback. Without a partner id no request is made and the view is
     * only put into its loading state.
     */
    public void pay(String fullAddress, String status, String amount, String trxId, String locationId, String productId, String paymentMethod, String phoneNumber, String kpin, String notes, String cartId) throws Exception{
        checkViewAttached();
        if (getView() == null) return;
        if (repository.getFarmerId() != null && !repository.getFarmerId().equals("")) {
            String partner_id = repository.getFarmerId();
            // The anonymous TypeToken subclass keeps the full KpPaymentModel type at runtime so
            // the repository can parse the response into it.
            Type listType = new TypeToken<KpPaymentModel>() {
            }.getType();
            // subscribeOn moves the network work to the io scheduler; observeOn delivers every
            // Observer callback on the main thread, where the view may be touched.
            repository.paymentV2("pdam", fullAddress, status, amount, trxId, locationId, productId, paymentMethod, phoneNumber, kpin, notes, cartId, partner_id, listType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<KpPaymentModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(KpPaymentModel data) {
                            // The view can detach while the request is in flight, so results
                            // arriving after that are dropped.
                            if (getView() != null) {
                                try{
                                    String resCode = data.getResponseCode();

                                    // "TO" anywhere in the code counts, and is tested first; success
                                    // must equal "10".
                                    if (resCode.contains("TO")) {
                                        getView().showPaymentResult(data, "timeout");
                                    } else if (resCode.equals("10")) {
                                        getView().showPaymentResult(data, "success");
                                    }

                                    // This chain runs whether or not a result was shown above. Any
                                    // code containing none of "08", "28" and "TO", other than "10",
                                    // reaches showFailure.
                                    if (resCode.contains("08")) {
                                        // The retry field is read as a count of failed PIN
                                        // attempts. Any value containing "3" shows the
                                        // attempts-exceeded message. Otherwise a value of "1"
                                        // gives 3 - 1 = 2, shown as "2". A non-numeric value
                                        // throws in parseInt and ends in the catch below.
                                        if (data.getRetryInvalidPin().contains("3"))
                                            getView().showPinError(getView().getString(R.string.pin_attempts_exceeded));
                                        else {
                                            // Remaining PIN attempts out of three
                                            int retry3 = 3;
                                            int retryTotal = retry3 - Integer.parseInt(data.getRetryInvalidPin());
                                            getView().showRetryCount(String.valueOf(retryTotal));
                                        }
                                    } else if (resCode.contains("28")) {
                                        // The server's own message is shown as the PIN error.
                                        getView().showPinError(data.getMessage());
                                    } else if (!resCode.contains("TO") && !resCode.equals("10")) {
                                        // For example, a code of "05" reaches here and is passed
                                        // to showFailure together with the server message.
                                        String code = data.getResponseCode();
                                        String msg = data.getMessage();
                                        getView().showFailure(code,msg);
                                    }
                                }catch (Exception e){
                                    // Any exception while reading the response, such as a null
                                    // response code or retry field, is logged. The view then gets
                                    // a failure with "LD" as both the code and the message.
                                    SentryLogcatAdapter.e(">>>","",e);
                                    getView().showFailure("LD", "LD");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The Throwable's message goes to showError with 0 as the second
                            // argument.
                            e.printStackTrace();
                            if (getView() != null)
                                getView().showError(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Nothing in this method clears the loading state afterwards.
            getView().setLoading(true);
        }
    }

    /**
     * Passes the type and date range straight to the repository and hands the response's data list
     * to the view. Errors are only printed, so the view gets no callback on failure.
     */
    public void fetchRecentTransactions(String type, String fromDate, String toDate, Boolean more) {
        checkViewAttached();
        if (getView() == null) return;

        repository.fetchRecentPpob(type, fromDate, toDate, more)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobRecentTrxModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PpobRecentTrxModel data) {
                        if (getView() != null) {
                            getView().showRecentTransactions(data.getData());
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
     * Looks up a member profile by phone number. The view gets showMember only when the response's
     * message equals "Success." exactly, including the full stop. Any other message is handed to
     * showMemberError.
     */
    public void fetchMember(String phoneNumber) {
        checkViewAttached();
        if (getView() == null) return;

        repository.fetchMemberProfile(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberModel data) {
                        if (getView() != null) {

                            if (data != null && data.getMessage().equals("Success.")) {
                                getView().showMember(data);
                            } else {
                                getView().showMemberError(data.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Linear search that returns the first location whose code equals the argument. When nothing
     * matches, it returns a new empty PpobPdamLocation instead of null. It requires locations to
     * have been filled by fetchPdamLocations first, because iterating the field while it is still
     * null throws.
     */
    public PpobPdamLocation findLocationByCode(String code) {
        for (PpobPdamLocation loc : locations) {
            if (loc.getCode().equals(code)) {
                return loc;
            }
        }
        return new PpobPdamLocation();
    }

    /**
     * Requests the bill details for a location, product and phone number, with an optional voucher
     * code. The result is passed to the view unchanged.
     */
    public void inquirePdam(String location_id, String product_id, String phone_number, String voucher_code) {
        checkViewAttached();
        if (getView() == null) return;

        // The nested generic type is captured so the inquiry's data part is parsed as
        // KpInquiryPdamData rather than left untyped.
        Type listType = new TypeToken<KpInquiryModel<KpInquiryPdamData>>() {}.getType();
        try {
            repository.inquirePpobPdam("pdam", location_id, product_id, phone_number, listType, voucher_code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<KpInquiryModel<KpInquiryPdamData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(KpInquiryModel<KpInquiryPdamData> data) {
                            if (getView() != null) {
                                getView().showInquiryResult(data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (getView() != null) getView().showError(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while building or subscribing to the request is rethrown
            // unchecked to the caller. Network errors arrive later in onError instead.
            throw new RuntimeException(e);
        }
    }

    public void fetchPdamLocations(Boolean show) {
        checkViewAttached();
        if (getView() == null) return;

        // Builds its own service instead of going through the repository. Objects.equals is
        // null-safe, so a null mode counts as not "live" and selects the other server name.
        KpInternalApiService server = KpInternalApiService.Creator.createService(KpInternalApiService.Creator.appServerName(Objects.equals(repository.getModeEnv(), "live")));
        server.pDamLocation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<PpobPdamLocation>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<PpobPdamLocation> data) {
                        // A non-null list is cached even when it is empty. The show flag only
                        // decides whether the view receives it, so passing false preloads the list
                        // for findLocationByCode without updating the screen.
                        if (data != null) {
                            locations = data;
                            if (show && getView() != null) {
                                getView().showPdamLocations(data);
                            }
                        } else if (getView() != null) {
                            getView().showLocationError("No data found");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the view as a location error and are also logged through
                        // Sentry. The cached list is left as it was.
                        if (getView() != null) getView().showLocationError(e.getMessage());
                        SentryLogcatAdapter.e(">>>PDAM LOCATION", "Error", e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Picks the id of the first product returned for the "pdam" category and type. It falls back
     * to an empty string when the response, its data or its product list is null or empty. An
     * attached view always receives a value.
     */
    public void fetchProductId() {
        checkViewAttached();
        if (getView() == null) return;

        repository.fetchProducts("pdam", "pdam")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobMobileModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PpobMobileModel data) {
                        if (getView() == null) return;
                        List<PpobMobileModel.Data.ProductList> productList = data != null && data.getData() != null ? data.getData().getProductList() : null;
                        String productId = "";
                        if (productList != null && productList.size() > 0) {
                            productList.toString();
                            productId = productList.get(0).getProduct_id();
                        }
                        getView().showProductId(productId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getView() != null) getView().showError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
