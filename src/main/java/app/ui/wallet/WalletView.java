package app.ui.wallet;

import base.BaseView;

/**
 * Marker interface for the wallet screen; it declares nothing beyond BaseView.
 */
public interface WalletView extends BaseView {

}
