/*
 * Fetches the country list on the io scheduler and hands each state to one of two view callbacks,
 * chosen by the forLocation flag fixed when the call is made. loadCountries cancels any earlier
 * request, sends loading, then subscribes, and the Observer reports success, server error or
 * thrown error through deliver. The one disposable field is shared by loadCountries, the
 * Observer's onSubscribe and detachView, so only the latest request stays live.
 */
package selectregion;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.register.Country;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.data.ApiRepository;

/**
 * Loads the country list for the region screen. The flag tells whom the result is for: true for
 * matching the device's location, false for the country picker.
 */
public class SelectRegionPresenter extends BasePresenter<SelectRegionMvpView> {

    private final ApiRepository repository;
    /**
     * Subscription of the latest request; it is replaced in onSubscribe and disposed by the next
     * load or by detachView.
     */
    private Disposable disposable;

    SelectRegionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Cancelled here so the request does not outlive the screen.
        RxUtil.disposeIfNotDisposed(disposable);
        super.detachView();
    }

    public void loadCountries(final boolean forLocation) {
        // With no view attached the call returns at once, and an earlier request keeps running.
        if (getView() == null) return;
        // Only the latest load may deliver its result.
        RxUtil.disposeIfNotDisposed(disposable);
        // Loading goes to the same callback as the outcome: loadCountries(false) yields
        // onCountriesForPickerLoaded(loading), then success or error.
        deliver(forLocation, ApiResource.loading());
        repository.getCountryNew2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseCentral<Country>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseCentral<Country> response) {
                        // A throw while reading the response, or from the view callback itself,
                        // becomes an error for the same target.
                        try {
                            if (response.isSuccess()) {
                                deliver(forLocation, ApiResource.success(response.getData()));
                            } else {
                                deliver(forLocation, ApiResource.error(response.getMessage()));
                            }
                        } catch (Exception e) {
                            deliver(forLocation, ApiResource.error(e));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        deliver(forLocation, ApiResource.error(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void deliver(boolean forLocation, ApiResource<List<Country>> resource) {
        // The view may have gone while the request ran.
        if (getView() == null) return;
        if (forLocation) {
            getView().onCountriesForLocationLoaded(resource);
        } else {
            getView().onCountriesForPickerLoaded(resource);
        }
    }
}
