/*
 * View type for the checkout screen that adds nothing to BaseView.
 */
package app.checkout;

import mvp.BaseView;

public interface CheckoutView extends BaseView {

}
