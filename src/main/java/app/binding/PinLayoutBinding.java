/*
 * Wraps the pin_banking_create tree in typed fields for an icon, an ObnetixPinView and two text
 * views. They are reached either by inflating through inflate or by calling bind on an existing
 * root. bind requires every child and a ConstraintLayout root, and the first absent ID raises a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

import app.login2.RootBinding;

/**
 * View binding for pin_banking_create, with four required child views under a ConstraintLayout root.
 */
public final class PinLayoutBinding implements RootBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final ObnetixPinView pinView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public PinLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView iconImage,
      ObnetixPinView pinView, AppCompatTextView titleText, AppCompatTextView descriptionText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.pinView = pinView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root, not the parent, comes back. It is
    // then attached with addView only on request, and bound in both cases.
    View root = inflater.inflate(R.layout.pin_banking_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pin_view;
      ObnetixPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // descriptionText is filled from the ID subtitle_text, while titleText uses title_text.
      // These are the same IDs that CoordinatorButtonBinding uses for its title and subtitle
      // fields.
      id = R.id.subtitle_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Here the root fills only rootLayout, and the cast runs after all four lookups have
      // succeeded. A wrong root type therefore surfaces as ClassCastException only when every
      // child was found.
      return new PinLayoutBinding((ConstraintLayout) rootView, iconImage, pinView, titleText,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
