/*
 * View binding for the QRIS text input layout. inflate builds the tree from that layout, and bind
 * collects five required text views into one object. A binding exists only when all five lookups
 * succeed; otherwise bind throws a NullPointerException naming the missing id. Callers reach the
 * views through the public fields, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

/**
 * View binding for R.layout.custom_input_qris_text (CustomInputQrisText). All five of its text fields are required.
 */
public final class FiveTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView tvPercentTips;

  public FiveTextsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tvWarning, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView tvPercentTips) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvWarning = tvWarning;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.tvPercentTips = tvPercentTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_input_qris_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views produced here pass through the same required-view checks as views from any other
    // source.
    return bind(root);
  }

  /**
   * Lookups run in the order title, warning, description, footer, percent. The first missing one
   * is reported and later ones are never checked. rootView must be a ConstraintLayout.
   */
  @NonNull
  public static FiveTextsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block turns
    // into the error message.
    missingId: {
      id = R.id.titleText;
      // findChildViewById searches below rootView, not rootView itself.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tvPercentTips;
      AppCompatTextView tvPercentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentTips == null) {
        break missingId;
      }

      return new FiveTextsBinding((ConstraintLayout) rootView, titleText, tvWarning,
          descriptionText, footerText, tvPercentTips);
    }
    // The id is resolved to its resource name so the message identifies the view without a numeric
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
