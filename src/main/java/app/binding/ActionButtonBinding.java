/*
 * Binds a button layout whose root is a FrameLayout to typed fields for its button, icon and
 * label. The inflate overloads build the view tree and hand it to bind, which looks up each child
 * by id and throws if any is missing, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import app.login2.RootBinding;

/**
 * Holds the views of the action_button layout; its flRoot field is the same object as the root.
 */
public final class ActionButtonBinding implements RootBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ObnetixMaterialButton actionButton;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  public ActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ObnetixMaterialButton actionButton, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.flRoot = flRoot;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater build layout params
    // for the root. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent, breaking out of this
    // block leaves id naming the first missing view.
    missingId: {
      id = R.id.action_primary_button;
      ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // flRoot is the root cast, not a child lookup; a root that is not a FrameLayout throws
      // ClassCastException here, before the icon and label are checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.action_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.action_label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ActionButtonBinding((FrameLayout) rootView, actionButton, flRoot, iconImage,
          labelText);
    }
    // getResourceName gives the full package:id/name form, for example <package>:id/action_icon
    // when only the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
