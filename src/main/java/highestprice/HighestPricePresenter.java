/*
 * Presenter that loads a HigestPriceToday record through getHigestPriceToday2 and shows it on a
 * HighestPriceView as an ApiResource: first loading, then success with the response data or an
 * error. The call runs on the io scheduler and results are observed on the Android main thread.
 * The stored subscription is disposed in onDestroy.
 */
package highestprice;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.trader.HigestPriceToday;
import com.quatalia.farmerapps.ui.base.BasePresenter;

import app.data.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HighestPricePresenter extends BasePresenter<HighestPriceView> {
    private final ApiRepository repository;
    private Disposable disposable;

    /**
     * Package-private, so code outside this package gets instances through
     * HighestPricePresenterFactory.newInstance.
     */
    HighestPricePresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onDestroy() {
        // Disposes only a live subscription, and does so before super.onDestroy runs.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void loadHighestPrice() {
        // With no attached view, the method returns before any request is made.
        if (getView() == null) return;
        getView().showHighestPrice(ApiResource.loading());

        // There is no take(1), so every response the repository emits reaches onNext until the
        // stream completes or is disposed.
        repository.getHigestPriceToday2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentralObject<HigestPriceToday>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentralObject<HigestPriceToday> highestPriceTodayResponseCentralObject) {
                        // onNext does not check getView. Any exception thrown here, including one
                        // from calling a detached view, is caught and printed, so it never reaches
                        // onError.
                        try {
                            if (highestPriceTodayResponseCentralObject.isSuccess()) {
                                getView().showHighestPrice(ApiResource.success(highestPriceTodayResponseCentralObject.getData()));
                            } else {
                                getView().showHighestPrice(ApiResource.error(highestPriceTodayResponseCentralObject.getMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (getView() != null) {
                            getView().showHighestPrice(ApiResource.error(throwable));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
