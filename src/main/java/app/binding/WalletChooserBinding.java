/*
 * Binds a ConstraintLayout that must contain the wallet chooser view under wallet_chooser; only
 * bind exists, so callers inflate the layout themselves.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;

/**
 * Binding untuk ConstraintLayout berisi ObnetixWalletChooser.
 */
public final class WalletChooserBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ObnetixWalletChooser walletChooser;

    public WalletChooserBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ObnetixWalletChooser walletChooser) {
        this.rootView       = rootView;
        this.walletChooser  = walletChooser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletChooserBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.wallet_chooser;
        // The assignment casts to the chooser type, so another view type under that id throws
        // ClassCastException. If the id is absent, bind throws NullPointerException naming it. The
        // root cast runs only after this lookup succeeds.
        ObnetixWalletChooser walletChooser = ViewBindings.findChildViewById(rootView, id);
        if (walletChooser == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(id));
        }

        return new WalletChooserBinding((ConstraintLayout) rootView, walletChooser);
    }
}
