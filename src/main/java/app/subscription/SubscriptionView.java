package app.subscription;

import mvp.BaseView;

/**
 * The garden polygon map (GardenPolygonActivity) as the view its presenter is attached to; the
 * screen takes nothing from it beyond attach and detach.
 */
public interface SubscriptionView extends BaseView {
}
