package pricelist;

import com.quatalia.farmerapps.ui.base.BasePresenter;

/**
 * Presenter the rubber dashboard (DashboardFragmentGpnsr) attaches when its view is created and
 * detaches when it is destroyed; the dashboard asks nothing else of it.
 */
public class PriceListPresenter extends BasePresenter<PriceListView> {
}
