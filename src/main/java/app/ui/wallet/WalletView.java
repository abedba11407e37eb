/*
 * Marker view contract for WalletPresenter that adds nothing beyond BaseView.
 */
package app.ui.wallet;

import mvp.BaseView;

public interface WalletView extends BaseView {

}
