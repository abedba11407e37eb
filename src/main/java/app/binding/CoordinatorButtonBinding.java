/*
 * Inflates the coordinator_button_screen layout, or binds an existing view tree, and collects a
 * submit button, a content ConstraintLayout, two image views and two text views into final fields.
 * Every child is required: bind throws as soon as one lookup fails, so a returned instance never
 * holds a null child. The root must be a CoordinatorLayout. It fills both rootLayout and
 * containerLayout, which therefore point to the same object.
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

import app.login2.RootBinding;

public final class CoordinatorButtonBinding implements RootBinding {
  public final CoordinatorLayout rootLayout;

  public final ObnetixMaterialButton submitButton;

  public final CoordinatorLayout containerLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public CoordinatorButtonBinding(CoordinatorLayout rootLayout,
      ObnetixMaterialButton submitButton, CoordinatorLayout containerLayout,
      ConstraintLayout contentLayout, AppCompatImageView leadingIcon,
      AppCompatImageView trailingIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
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
  public static CoordinatorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attaching set to false, so the inflater returns the
    // layout's own root rather than the parent, while the parent still supplies layout params.
    // Attaching, when asked for, is done afterwards with addView, and bind then runs on that root
    // in both cases.
    View root = inflater.inflate(R.layout.coordinator_button_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.submit_button;
      ObnetixMaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast rather than a lookup. A root of another
      // type throws ClassCastException here, after the submit button has already been found.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CoordinatorButtonBinding((CoordinatorLayout) rootView, submitButton, containerLayout,
          contentLayout, leadingIcon, trailingIcon, titleText, subtitleText);
    }
    // This is reached only through a break. getResourceName converts the ID left in id into its
    // name, which is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
