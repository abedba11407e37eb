/*
 * Wraps an inflated card layout whose root is a CardView and exposes its two image views as final
 * fields. There is no inflate method, so callers inflate the layout themselves and pass its root
 * to bind, which finds both children and only then builds the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class CardImagesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView btnDotMenu;

  public CardImagesBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView btnDotMenu) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.btnDotMenu = btnDotMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Field names differ from the ids: ivBg comes from left_image and btnDotMenu from right_image.
   * The CardView cast runs last, after both lookups succeed.
   */
  @NonNull
  public static CardImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_image;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView btnDotMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDotMenu == null) {
        break missingId;
      }

      return new CardImagesBinding((CardView) rootView, ivBg, btnDotMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
