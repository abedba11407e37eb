/*
 * Loads a page of traders, optionally near a location and filtered by name, and passes the result
 * to a TraderView wrapped in ApiResource. loadTraders turns the page number into an offset and
 * passes the shared Disposable to RxUtil.disposeIfNotDisposed. It then runs the request on the io
 * scheduler with results on the main thread. A success, a failed response, a parse exception and a
 * stream error all reach showTraders, so the view has one entry point for every outcome.
 * detachView disposes the running request before releasing the view.
 */
package trader2;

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

public class TraderPresenter extends BasePresenter<TraderView> {

    private final ApiRepository repository;
    /**
     * Subscription of the latest load; replaced in onSubscribe and handed back for disposal on the
     * next load or on detach.
     */
    private Disposable disposable;

    TraderPresenter(ApiRepository repo) {
        repository = repo;
    }

    @Override
    public void detachView() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        super.detachView();
    }

    public void loadTraders(int limit, int page, Double lat, Double lon, String name) {

        // Pages count from 1, so limit 20 with page 3 gives offset 40, and page 1 gives 0.
        int offset = limit * (page - 1);

        // Without a view the method returns before the view check and before touching the previous
        // subscription.
        if (getView() == null) return;

        checkViewAttached();

        RxUtil.disposeIfNotDisposed(disposable);

        repository.getTradersNew(limit, offset, lat, lon, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<TraderNew>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<TraderNew> traderResponseCentral) {

                        try {

                            // A response that is not successful carries its message into an error
                            // resource instead of data.
                            if (traderResponseCentral.isSuccess()) {
                                getView()
                                        .showTraders(ApiResource.success(
                                                traderResponseCentral.getData())
                                        );
                            } else {
                                getView()
                                        .showTraders(ApiResource
                                                .error(
                                                        traderResponseCentral.getMessage()
                                                )
                                        );
                            }

                        } catch (Exception ex) {
                            getView()
                                    .showTraders(ApiResource.error(ex));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView()
                                .showTraders(
                                        ApiResource.error(e)
                                );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
