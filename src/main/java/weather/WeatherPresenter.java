/*
 * Fetches the current weather for a coordinate and reports it to the view as an ApiResource that
 * goes from loading to success or error. loadWeather emits loading, cancels the previous request
 * through RxUtil, then subscribes on an io thread with results on the main thread. The disposable
 * holds the latest subscription so onDestroy can cancel it.
 */
package weather;

import app.data.ApiRepository;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WeatherPresenter extends BasePresenter<WeatherView> {

    private final ApiRepository repository;
    private Disposable disposable;

    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        super.onDestroy();
    }

    public void loadWeather(double latitude, double longitude) {
        // Without a view, neither the loading state nor the request is started.
        if(getView() == null) return;

        // Loading is pushed before the request so the view can show progress while the call runs.
        getView().showWeather(ApiResource.loading());
        RxUtil.disposeIfNotDisposed(disposable);
        repository.getCurrentWeather(latitude, longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CurrentWeatherResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so a later loadWeather call or onDestroy can cancel this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(CurrentWeatherResponse response) {
                        if (getView() == null) return;
                        // An exception thrown while the view renders the success state is caught
                        // and shown as an error resource instead.
                        try {
                            getView().showWeather(ApiResource.success(response));
                        } catch (Exception e) {
                            getView().showWeather(ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures become an error resource, but only while a view is
                        // still attached.
                        if (getView() != null) getView().showWeather(ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    WeatherPresenter(ApiRepository repository) {
        this.repository = repository;
    }
}
