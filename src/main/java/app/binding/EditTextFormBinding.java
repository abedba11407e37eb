/*
 * Binds a form layout under a ConstraintLayout root that holds a submit button, one
 * ObnetixEditText, three images, nine text views and a separator. bind looks up the fifteen
 * children one at a time in declaration order and stops at the first absent one, so only a
 * complete set reaches the constructor. The constructor only assigns fields, so code that calls it
 * directly is responsible for passing views from the same layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton submitButton;

  /**
   * Named etEmail but bound from the input_edit id in bind; nothing here restricts it to email
   * input.
   */
  @NonNull
  public final ObnetixEditText etEmail;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Taken from the form_label_text id, not a label_text id.
   */
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView helperText;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final AppCompatTextView prefixText;

  @NonNull
  public final AppCompatTextView suffixText;

  @NonNull
  public final View separator;

  public EditTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton submitButton, @NonNull ObnetixEditText etEmail,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatTextView errorText, @NonNull AppCompatTextView helperText,
      @NonNull AppCompatTextView counterText, @NonNull AppCompatTextView prefixText,
      @NonNull AppCompatTextView suffixText, @NonNull View separator) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.etEmail = etEmail;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.headerText = headerText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.captionText = captionText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.counterText = counterText;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the inflated root of this layout. When an id is absent its lookup
   * returns null, which jumps out of the labeled block to the error path below.
   */
  @NonNull
  public static EditTextFormBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the child that was
    // not found; with fifteen required views, only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.submit_button;
      ObnetixMaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.input_edit;
      // The result type is inferred from the local variable, so a view with this id but of another
      // class throws ClassCastException here and never reaches the error message.
      ObnetixEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.form_label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.helper_text;
      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.counter_text;
      AppCompatTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.prefix_text;
      AppCompatTextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.suffix_text;
      AppCompatTextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      // separator is typed as a plain View, so a view of any class with this id is accepted.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the root is cast last, so a
      // non-ConstraintLayout root fails only after every lookup has succeeded.
      return new EditTextFormBinding((ConstraintLayout) rootView, submitButton, etEmail,
          imageFirst, imageSecond, imageThird, headerText, hintText, labelText, captionText,
          errorText, helperText, counterText, prefixText, suffixText, separator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
