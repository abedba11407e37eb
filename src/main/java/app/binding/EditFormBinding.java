/*
 * Gives typed access to the views of the edit_form_screen layout: an action button, two text
 * inputs of different widget types, a TextInputLayout, a LinearLayoutCompat and a footer text.
 * Callers either inflate the layout through one of two inflate overloads, both ending in bind, or
 * call bind on a tree they already have. bind stops at the first absent ID and throws a
 * NullPointerException naming it, so it never returns a partly filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import app.login2.RootBinding;

/**
 * View binding for edit_form_screen. Every field is a required view, and the root FrameLayout also
 * serves as flChangePhone.
 */
public final class EditFormBinding implements RootBinding {
  public final FrameLayout rootLayout;

  public final ObnetixMaterialButton actionButton;

  public final TextInputEditText inputField;

  public final ObnetixEditText etNewPhone;

  public final FrameLayout flChangePhone;

  public final TextInputLayout inputLayout;

  public final LinearLayoutCompat formLayout;

  public final AppCompatTextView footerText;

  public EditFormBinding(FrameLayout rootLayout, ObnetixMaterialButton actionButton,
      TextInputEditText inputField, ObnetixEditText etNewPhone, FrameLayout flChangePhone,
      TextInputLayout inputLayout, LinearLayoutCompat formLayout, AppCompatTextView footerText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.etNewPhone = etNewPhone;
    this.flChangePhone = flChangePhone;
    this.inputLayout = inputLayout;
    this.formLayout = formLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attaching set to false makes the inflater return the inflated root, not the
    // parent. addView then attaches it only when the caller asked, and bind runs on that root
    // either way.
    View root = inflater.inflate(R.layout.edit_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.action_button;
      ObnetixMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.form_input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.secondary_input;
      // The ObnetixEditText kept as etNewPhone is the view with ID secondary_input. The field name
      // and the ID differ, so searching the layout for one will not find the other.
      ObnetixEditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup. A root that is not a FrameLayout throws
      // ClassCastException here, after three children have already been found.
      FrameLayout flChangePhone = (FrameLayout) rootView;

      id = R.id.form_input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.form_layout;
      LinearLayoutCompat formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new EditFormBinding((FrameLayout) rootView, actionButton, inputField, etNewPhone,
          flChangePhone, inputLayout, formLayout, footerText);
    }
    // With id still holding the failed lookup's ID, the message names the first required view that
    // was absent, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
