/*
 * Loads a trader's commodities and, for a chosen commodity, its types, reporting each list to the
 * TraderCommodityView as loading, then success or error. Both loads run on the io scheduler and
 * deliver on the main thread. They share one subscription field, so starting either load cancels
 * whichever request is still pending. detachView cancels the latest request before the base class
 * drops the view.
 */
package trader3;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderCommodity;
import com.quatalia.farmerapps.data.model.trader.TraderCommodityType;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class TraderCommodityPresenter extends BasePresenter<TraderCommodityView> {
    /**
     * Shared by both loads; holds whichever request started last.
     */
    private Disposable disposable;
    private final ApiRepository apiService;

    @Override
    public void detachView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    TraderCommodityPresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    public void loadCommodities(String traderId) {
        // A load is only started while a view is attached.
        if (getView() == null) {
            return;
        }
        checkViewAttached();
        // Disposing here means a commodity-type load that is still running will never report; only
        // the newest request reaches the view.
        RxUtil.disposeIfNotDisposed(disposable);
        TraderCommodityView view = getView();
        // The view is told it is loading before the request is made, so it can show progress until
        // onNext or onError replaces it.
        view.showCommodities(ApiResource.loading());
        apiService.getTradersCommodity(traderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TraderCommodity>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The outer-class qualifier is needed because the parameter shadows the
                        // field.
                        TraderCommodityPresenter.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(ResponseCentral<TraderCommodity> response) {
                        try {
                            // A response flagged unsuccessful passes its message to the error
                            // state; an exception while reading it becomes an error carrying the
                            // exception.
                            if (response.isSuccess()) {
                                getView().showCommodities(ApiResource.success(response.getData()));
                            } else {
                                getView().showCommodities(ApiResource.error(response.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showCommodities(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showCommodities(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Loads the types of commodity cmdtyid offered by traderId, following the same steps as
     * loadCommodities but reporting through showCommodityTypes.
     */
    public void loadCommodityTypes(String traderId, String cmdtyid) {
        if (getView() == null) {
            return;
        }
        checkViewAttached();
        // This also cancels a pending commodity-list load, since both loads share the field.
        RxUtil.disposeIfNotDisposed(disposable);
        TraderCommodityView view = getView();
        view.showCommodityTypes(ApiResource.loading());
        apiService.getTradersCommodityType(traderId, cmdtyid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TraderCommodityType>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        TraderCommodityPresenter.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(ResponseCentral<TraderCommodityType> response) {
                        try {
                            if (response.isSuccess()) {
                                getView().showCommodityTypes(ApiResource.success(response.getData()));
                            } else {
                                getView().showCommodityTypes(ApiResource.error(response.getMessage()));
                            }
                        } catch (Exception e) {
                            getView().showCommodityTypes(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showCommodityTypes(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
