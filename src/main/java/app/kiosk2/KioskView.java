package app.kiosk2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskService;

import java.util.List;

/**
 * The Interface Kiosk view.
 */
public interface KioskView extends BaseView
{

    /**
     * Display Kiosk Service List to the UI
     * @param kioskServices API Resource that show the state Kiosk Service list
     */
    void showKioskServices(final ApiResource<List<KioskService>> kioskServices);

    /**
     * Show kiosk categories.
     *
     * @param kioskCategories the kiosk categories
     */
    void showKioskCategories(final ApiResource<List<KioskCategory>> kioskCategories);

}
