package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnetix.sdk.main.R;

import app.login2.RootBinding;

/**
 * View binding for form_screen. Every field is a required view, and the root ConstraintLayout also
 * serves as contentLayout.
 */
public final class FormLayoutBinding implements RootBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView logoImage;

  public final LinearLayoutCompat header;

  public final ConstraintLayout contentLayout;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView labelText;

  public final AppCompatTextView helperText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView errorText;

  public FormLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView logoImage,
      LinearLayoutCompat header, ConstraintLayout contentLayout, TextInputEditText inputField,
      TextInputLayout inputLayout, AppCompatTextView labelText, AppCompatTextView helperText,
      AppCompatTextView hintText, AppCompatTextView errorText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.header = header;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.helperText = helperText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so root is the layout's own root rather than parent,
    // and bind gets the view it casts. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found. The order of
    // checks decides which missing view is reported.
    missingId: {
      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This is the root itself, with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after logo_image and header were checked but before the rest.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.helper_text;
      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // rootLayout and contentLayout are the same view.
      return new FormLayoutBinding((ConstraintLayout) rootView, logoImage, header, contentLayout,
          inputField, inputLayout, labelText, helperText, hintText, errorText);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
