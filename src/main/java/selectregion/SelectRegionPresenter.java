package selectregion;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.register.Country;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.RxUtil;

import java.util.List;

import app.data.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the countries the app serves (ApiRepository.getCountryNew2) for the region screen, either
 * to match the device's position (forLocation) or for the picker.
 */
public class SelectRegionPresenter extends BasePresenter<SelectRegionMvpView> {

    private final ApiRepository repository;
    private Disposable disposable;

    public SelectRegionPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        RxUtil.disposeIfNotDisposed(disposable);
        super.detachView();
    }

    public void loadCountries(boolean forLocation) {
        if (getView() == null) return;
        report(forLocation, ApiResource.loading());
        RxUtil.disposeIfNotDisposed(disposable);
        disposable = repository.getCountryNew2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        report(forLocation, ApiResource.success(response.getData()));
                    } else {
                        report(forLocation, ApiResource.error(response.getMessage()));
                    }
                }, e -> report(forLocation, ApiResource.error(e)));
    }

    private void report(boolean forLocation, ApiResource<List<Country>> resource) {
        if (getView() == null) return;
        if (forLocation) {
            getView().onCountriesForLocationLoaded(resource);
        } else {
            getView().onCountriesForPickerLoaded(resource);
        }
    }
}
