package com.quatalia.farmerapps.ui.emoney.trash.wallet;

/**
 * Callbacks of the e-money presenter to LoginWalletFragment, WalletActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface WalletView {
    void showMessage(String message);

    void openOtp(String message);
}
