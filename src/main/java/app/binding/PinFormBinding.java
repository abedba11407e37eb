/*
 * View binding for the transaction PIN screen. inflate builds the layout, and bind finds six
 * required children below a FrameLayout root: a logo, the PIN entry widget and four text views.
 * Lookups run in declaration order, and the first absent one ends binding with a
 * NullPointerException carrying its resource name. The root is passed both as rootView and as
 * rootContainer, so the two fields point to the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

/**
 * View binding for R.layout.activity_transaction_pin. Every field is a required child, so a layout missing any of them
 * cannot be bound.
 */
public final class PinFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ObnetixPinView pinView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ObnetixTextview messageText;

  @NonNull
  public final AppCompatTextView footerText;

  public PinFormBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer,
      @NonNull AppCompatImageView logo, @NonNull ObnetixPinView pinView,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText,
      @NonNull ObnetixTextview messageText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.logo = logo;
    this.pinView = pinView;
    this.labelText = labelText;
    this.hintText = hintText;
    this.messageText = messageText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. The caller is responsible for adding
    // it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. Attaching happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a non-FrameLayout root fails with ClassCastException before any
      // id is checked.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.i2;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.N3;
      // The declared type fixes the expected class; a different view under this id throws
      // ClassCastException at this assignment.
      ObnetixPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.R4;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.S4;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.Z4;
      // Same rule as above for the message view's own class.
      ObnetixTextview messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.O5;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both fields receive the same object that was cast at
      // the start.
      return new PinFormBinding((FrameLayout) rootView, rootContainer, logo, pinView, labelText,
          hintText, messageText, footerText);
    }
    // Only the first missing id is reported, because later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
