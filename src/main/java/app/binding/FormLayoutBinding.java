/*
 * Turns the form_layout view tree into typed fields: a leading icon, a header LinearLayoutCompat,
 * a text input with its TextInputLayout, and four text views. inflate builds the tree from the
 * layout and passes its root to bind, and bind can also be used on its own with an existing tree.
 * Lookups run in a fixed order, and the first absent ID aborts the whole binding with a
 * NullPointerException.
 */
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
 * View binding for form_layout. Every field is a required view, and the root ConstraintLayout also
 * serves as contentLayout.
 */
public final class FormLayoutBinding implements RootBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView acivLeadingIcon;

  public final LinearLayoutCompat header;

  public final ConstraintLayout contentLayout;

  public final TextInputEditText inputField;

  public final TextInputLayout textInputLayout;

  public final AppCompatTextView tvDisabledEditText;

  public final AppCompatTextView helperText;

  public final AppCompatTextView tvMandatory;

  public final AppCompatTextView tvRightHelper;

  public FormLayoutBinding(ConstraintLayout rootLayout, AppCompatImageView acivLeadingIcon,
      LinearLayoutCompat header, ConstraintLayout contentLayout, TextInputEditText inputField,
      TextInputLayout textInputLayout, AppCompatTextView tvDisabledEditText, AppCompatTextView helperText,
      AppCompatTextView tvMandatory, AppCompatTextView tvRightHelper) {
    this.rootLayout = rootLayout;
    this.acivLeadingIcon = acivLeadingIcon;
    this.header = header;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.textInputLayout = textInputLayout;
    this.tvDisabledEditText = tvDisabledEditText;
    this.helperText = helperText;
    this.tvMandatory = tvMandatory;
    this.tvRightHelper = tvRightHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching set to false returns the layout's root rather than the parent.
    // Attaching is done separately with addView so that bind always receives that root.
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.acivLeadingIcon;
      AppCompatImageView acivLeadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (acivLeadingIcon == null) {
        break missingId;
      }

      // The field header is found under the ID llHeader. The two names differ, which matters when
      // searching the layout for either one.
      id = R.id.llHeader;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast without a lookup. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, rather than the
      // NullPointerException used for missing children.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvDisabledEditText;
      AppCompatTextView tvDisabledEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledEditText == null) {
        break missingId;
      }

      id = R.id.helperText;
      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      AppCompatTextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvRightHelper;
      AppCompatTextView tvRightHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHelper == null) {
        break missingId;
      }

      // rootView is cast a second time for rootLayout, so rootLayout and contentLayout always hold
      // the same object.
      return new FormLayoutBinding((ConstraintLayout) rootView, acivLeadingIcon, header, contentLayout,
          inputField, textInputLayout, tvDisabledEditText, helperText, tvMandatory, tvRightHelper);
    }
    // This is reached only via a break, with id still holding the ID of the failed lookup. For
    // example, if tvMandatory is absent, the six earlier lookups have succeeded and the message
    // names tvMandatory's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
