/*
 * Binds the wallet_chooser layout, a LinearLayoutCompat root holding a divider and an
 * ObnetixWalletChooser. Either inflate overload creates the tree and passes it to bind, which
 * finds both children before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;

public final class WalletChooserBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ObnetixWalletChooser walletChooser;

  public WalletChooserBinding2(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull ObnetixWalletChooser walletChooser) {
    this.rootView = rootView;
    this.divider = divider;
    this.walletChooser = walletChooser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static WalletChooserBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletChooserBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wallet_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletChooserBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as a plain View, so a view of any class with the divider id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.wallet_chooser;
      ObnetixWalletChooser walletChooser = ViewBindings.findChildViewById(rootView, id);
      if (walletChooser == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat is the last step, after both lookups succeed.
      return new WalletChooserBinding2((LinearLayoutCompat) rootView, divider, walletChooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
