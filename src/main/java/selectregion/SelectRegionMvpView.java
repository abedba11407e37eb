package selectregion;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.register.Country;

import java.util.List;

import mvp.BaseView;

/**
 * The region screen: the country list arrives either to find the country of the device's position
 * or to be shown in the picker.
 */
public interface SelectRegionMvpView extends BaseView {

    void onCountriesForLocationLoaded(ApiResource<List<Country>> apiResource);

    void onCountriesForPickerLoaded(ApiResource<List<Country>> apiResource);
}
