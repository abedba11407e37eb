/*
 * Fetches one trader by id and location, and that trader's paginated price history, wrapping each
 * outcome in ApiResource loading, success or error states for the view. Responses are delivered on
 * the main thread. A new trader load cancels both pending requests, and detachView cancels them as
 * well, so the callbacks of a cancelled request never reach the view.
 */
package trader;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

/**
 * Loads trader details and price history for a TraderView. Each request keeps its own disposable
 * field, which holds the latest request of that kind.
 */
public class TraderPresenter extends BasePresenter<TraderView> {

    private final ApiRepository apiService;
    /**
     * Subscription of the latest saveTrader request.
     */
    private Disposable disposable;
    /**
     * Subscription of the latest price-history request; detachView and saveTrader cancel both
     * fields.
     */
    private Disposable priceDisposable;

    TraderPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void detachView() {
        // Cancels the pending requests, so their callbacks no longer reach the view
        // after detach.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        RxUtil.disposeIfNotDisposed(priceDisposable);
        super.detachView();
    }

    public void loadTraderPrices(String traderId, int limit, int page) {
        if (getView() == null) return;
        // Page is 1-based and is converted to an item offset: page 3 with limit 20 requests offset
        // 40 and count 20.
        apiService.getTradersHistoryPrice(traderId, (page - 1) * limit, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TraderPriceInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that a later saveTrader or detachView can cancel this load.
                        priceDisposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TraderPriceInfo> response) {
                        try {
                            // A reply the server marks unsuccessful becomes an error state
                            // carrying its message; exceptions thrown here are only printed.
                            if (response.isSuccess())
                                getView().showTraderPrices(ApiResource.success(response.getData()));
                            else
                                getView().showTraderPrices(ApiResource.error(response.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            getView().showTraderPrices(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the trader's record for the given coordinates, showing a loading state first and
     * then a success or error state.
     */
    public void saveTrader(String traderId, Double lat, Double lon) {
        if (getView() == null) return;
        checkViewAttached();
        // Cancels any pending save request and any pending price load before
        // starting this one.
        RxUtil.disposeIfNotDisposed(disposable);
        RxUtil.disposeIfNotDisposed(priceDisposable);

        // The loading state goes out before the request, so the view can show progress until
        // onNext or onError replaces it.
        getView().showTrader(ApiResource.loading());
        apiService.getTradersNewById2(traderId, lat, lon)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<TraderNew>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that the next call or detachView can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<TraderNew> response) {
                        try {
                            if (response.isSuccess())
                                getView().showTrader(ApiResource.success(response.getData()));
                            else
                              getView().showTrader(ApiResource.error(response.getMessage()));

                        } catch (Exception e) {
                            // Unlike the price path, an exception while handling the reply is
                            // shown to the view as an error state.
                            getView().showTrader(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures become an error state carrying the
                        // throwable.
                        getView().showTrader(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
