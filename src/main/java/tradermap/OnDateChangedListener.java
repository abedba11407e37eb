package tradermap;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the traders map (the injector and the screen name it by this type): loads the
 * traders around the searched point, or around the user when no point was searched.
 */
public class OnDateChangedListener extends BasePresenter<TraderNewMapView> {

    /** How many traders one map load asks for. */
    public static final int MAP_LIMIT = 100;

    private final ApiRepository repository;
    private Disposable disposable;

    OnDateChangedListener(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        RxUtil.disposeIfNotDisposed(disposable);
        super.detachView();
    }

    public void loadTraders(Double userLatitude, Double userLongitude, Double searchLatitude, Double searchLongitude) {
        if (getView() == null) return;
        Double lat = searchLatitude != null ? searchLatitude : userLatitude;
        Double lon = searchLongitude != null ? searchLongitude : userLongitude;

        // A newer load cancels the older one, so an old response cannot overwrite the map.
        RxUtil.disposeIfNotDisposed(disposable);
        getView().onTradersResult(ApiResource.loading());
        repository.getTradersNew(MAP_LIMIT, 0, lat, lon, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseCentral<TraderNew>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TraderNew> response) {
                        if (getView() == null) return;
                        if (response.isSuccess()) {
                            getView().onTradersResult(ApiResource.success(response.getData()));
                        } else {
                            getView().onTradersResult(ApiResource.error(response.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) getView().onTradersResult(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
