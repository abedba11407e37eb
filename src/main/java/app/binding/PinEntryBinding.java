/*
 * Binds the pin_entry layout, a ConstraintLayout holding a logo image, an ObnetixPinView and a
 * message text. inflate creates the view tree and hands it to bind, which checks the three
 * children in order and builds the binding only when all of them exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ObnetixPinView pinView;

  @NonNull
  public final AppCompatTextView messageText;

  public PinEntryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logoImage,
      @NonNull ObnetixPinView pinView, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.pinView = pinView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; pass null and false to get an unattached view. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the exception below names whichever of logo_image, pin_view
    // or message_text was found missing first.
    int id;
    missingId: {
      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.pin_view;
      ObnetixPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found.
      return new PinEntryBinding((ConstraintLayout) rootView, logoImage, pinView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
