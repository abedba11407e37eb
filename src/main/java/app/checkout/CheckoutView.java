package app.checkout;

import app.base.BaseView;

/**
 * Defines no callbacks and only carries the base view contract.
 */
public interface CheckoutView extends BaseView {

}
