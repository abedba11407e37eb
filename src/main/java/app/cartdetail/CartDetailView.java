/*
 * Marker view for the cart-detail screen; it adds nothing to BaseView.
 */
package app.cartdetail;

import mvp.BaseView;

public interface CartDetailView extends BaseView {}
