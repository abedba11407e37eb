/*
 * Binds the outline_button_screen tree: an outline button, a primary button, a bottom
 * ConstraintLayout, two image views and two text views. The root must be a CoordinatorLayout, and
 * it is stored twice, as rootLayout and as containerLayout. inflate creates the tree and hands it
 * to bind, which checks each required child in order. It throws a NullPointerException naming the
 * first absent one, so every field of a returned binding is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;

import app.login2.RootBinding;

public final class OutlineButtonBinding implements RootBinding {
  public final CoordinatorLayout rootLayout;

  public final ObnetixMaterialOutlineButton outlineButton;

  public final ObnetixMaterialButton primaryButton;

  public final ConstraintLayout bottomLayout;

  public final CoordinatorLayout containerLayout;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public OutlineButtonBinding(CoordinatorLayout rootLayout,
      ObnetixMaterialOutlineButton outlineButton, ObnetixMaterialButton primaryButton,
      ConstraintLayout bottomLayout, CoordinatorLayout containerLayout,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.outlineButton = outlineButton;
    this.primaryButton = primaryButton;
    this.bottomLayout = bottomLayout;
    this.containerLayout = containerLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OutlineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root instead of the
    // parent. The optional addView attaches that root afterwards, and bind always receives the
    // root itself.
    View root = inflater.inflate(R.layout.outline_button_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlineButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.outline_button;
      ObnetixMaterialOutlineButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ObnetixMaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root fills containerLayout by a cast, without a lookup. A root that is not a
      // CoordinatorLayout throws ClassCastException here, after the three lookups above have
      // succeeded.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      // The icon and text fields are looked up under dialog_-prefixed IDs, not the leading_icon or
      // title_text IDs that CoordinatorButtonBinding uses. A tree that carries only the unprefixed
      // IDs fails at this point.
      id = R.id.dialog_leading_icon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.dialog_trailing_icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new OutlineButtonBinding((CoordinatorLayout) rootView, outlineButton, primaryButton,
          bottomLayout, containerLayout, leadingIcon, trailingIcon, titleText, subtitleText);
    }
    // This is reached only when a lookup breaks out. For instance, a tree lacking bottom_layout
    // arrives here after two successful lookups, and the message names bottom_layout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
