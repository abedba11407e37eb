/*
 * Marker view type for the payment presenter, adding nothing to MvpView.
 */
package app.payment.ui;

import ui.dialog.MvpView;

public interface PaymentView extends MvpView {
}
