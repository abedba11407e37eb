/*
 * Loads one page of a trader's latest prices from the repository on an IO thread and delivers the
 * result to the attached view on the Android main thread, wrapped as success or error. The
 * presenter keeps the current subscription in one field, which each load replaces and detachView
 * disposes.
 */
package trader3;

import com.quatalia.farmerapps.util.RxUtil;

import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class TraderPricePresenter extends BasePresenter<TraderPriceView> {
    /**
     * Set in onSubscribe, because subscribing with an Observer returns no Disposable.
     */
    private Disposable disposable;
    private final ApiRepository apiService;

    @Override
    public void detachView() {
        // Disposing before super.detachView stops pending responses from reaching the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.detachView();
    }

    TraderPricePresenter(ApiRepository apiService) {
        this.apiService = apiService;
    }

    /**
     * An earlier page request is cancelled when a new one starts. Only the latest subscription
     * is held for detachView.
     */
    public void loadPriceInfo(String traderId, String cmdtyId, String opType, int limit, int page) {
        if (getView() == null) {
            return;
        }
        // Pages are 1-based, so page 3 with limit 20 gives offset 40. Page 0 would give a negative
        // offset.
        int offset = (page - 1) * limit;
        RxUtil.disposeIfNotDisposed(disposable);
        apiService.getTradersLatestPrice(traderId, cmdtyId, opType, offset, limit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TraderPriceInfo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        TraderPricePresenter.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(ResponseCentral<TraderPriceInfo> central) {
                        // Any exception thrown while building or delivering the result, including
                        // one from the view, is caught and printed here rather than passed to
                        // onError.
                        try {
                            if (central.isSuccess()) {
                                getView().showPriceInfo(ApiResource.success(central.getData()));
                            } else {
                                getView().showPriceInfo(ApiResource.error(central.getMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skip delivery if the view was detached before the error arrived.
                        if (getView() == null) {
                            return;
                        }
                        getView().showPriceInfo(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
