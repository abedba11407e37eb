/*
 * The presenter calls showKioskSellers with a loading, success or error resource of sellers.
 */
package kiosk2;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;

import java.util.List;

import mvp.BaseView;

public interface GarsaNiaView extends BaseView {

    void showKioskSellers(ApiResource<List<GarsaNia>> garsaNiaResult);
}
