/*
 * Binds the views of R.layout.login_form, a ConstraintLayout root holding a button, a checkbox, a
 * card, two edit texts, a logo and three text views. The inflate overloads inflate the layout
 * detached and pass the root to bind, which can also take a root inflated elsewhere. bind finds
 * nine children by ID, reuses the root as contentLayout, and builds the binding. It throws a
 * NullPointerException naming the first ID it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialCheckBox;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton submitButton;

  @NonNull
  public final ObnetixMaterialCheckBox rememberCheckBox;

  /**
   * Holds the same object as rootView, since bind assigns the root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ObnetixEditText emailInput;

  @NonNull
  public final ObnetixEditText passwordInput;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ObnetixTextview titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ObnetixTextview footerText;

  /**
   * Stores its arguments unchecked; bind is the path that ensures each one was found in the same
   * tree.
   */
  public LoginFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton submitButton,
      @NonNull ObnetixMaterialCheckBox rememberCheckBox,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialCardView cardView,
      @NonNull ObnetixEditText emailInput, @NonNull ObnetixEditText passwordInput,
      @NonNull AppCompatImageView logoImage, @NonNull ObnetixTextview titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ObnetixTextview footerText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.rememberCheckBox = rememberCheckBox;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller adds getRoot to a container when it needs one.
   */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the form's own root rather than parent, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both email_input and footer_text are missing, only
      // email_input is named in the exception.
      id = R.id.submit_button;
      ObnetixMaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.remember_check_box;
      ObnetixMaterialCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after the
      // submit button and checkbox lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.email_input;
      ObnetixEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      ObnetixEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      ObnetixTextview titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      ObnetixTextview footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new LoginFormBinding((ConstraintLayout) rootView, submitButton, rememberCheckBox,
          contentLayout, cardView, emailInput, passwordInput, logoImage, titleText, subtitleText,
          footerText);
    }
    // On arrival by break, id holds the ID of the failed lookup, and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
