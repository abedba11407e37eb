package selectregion;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.register.Country;

import java.util.List;

import mvp.BaseView;

/**
 * The region screen gets the country list either to match the device's location against it or to
 * open the country picker; each load reports loading, then the list or an error.
 */
public interface SelectRegionMvpView extends BaseView {
    void onCountriesForLocationLoaded(ApiResource<List<Country>> apiResource);

    void onCountriesForPickerLoaded(ApiResource<List<Country>> apiResource);
}
