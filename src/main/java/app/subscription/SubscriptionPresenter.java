package app.subscription;

import com.quatalia.farmerapps.ui.base.BasePresenter;

/**
 * Presenter the garden polygon map (GardenPolygonActivity) attaches in onCreate and onResume and
 * detaches in onPause; the map draws the garden it was given and asks no data of it.
 */
public class SubscriptionPresenter extends BasePresenter<SubscriptionView> {
}
