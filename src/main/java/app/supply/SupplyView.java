/*
 * View contract for the supply screen, adding nothing to BaseView.
 */
package app.supply;

import mvp.BaseView;

public interface SupplyView extends BaseView {

}
