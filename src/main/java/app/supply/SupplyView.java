package app.supply;

import app.base.BaseView;

/**
 * Marker view for the supply screen; adds nothing beyond BaseView.
 */
public interface SupplyView extends BaseView {

}
