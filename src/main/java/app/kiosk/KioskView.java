/*
 * View contract for the kiosk screen; it receives categories and products separately, each as an
 * ApiResource-wrapped list.
 */
package app.kiosk;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;

import mvp.BaseView;

import java.util.List;

public interface KioskView extends BaseView {
    void showCategories(ApiResource<List<KioskCategory>> apiResource);
    void showProducts(ApiResource<List<KioskProduct>> apiResource);
}
