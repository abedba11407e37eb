/*
 * Binds the primary_buttons layout, a ConstraintLayout with two buttons, two nested
 * ConstraintLayouts, a LinearLayout, an icon, nine text views and one included sub-layout. inflate
 * builds the tree and calls bind, which finds each child by id in a fixed order. The included view
 * is wrapped in its own IconTwoTextBinding as soon as it is found, before the remaining lookups.
 * The constructor only stores what bind gives it, so every field of a binding produced by bind is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class PrimaryButtonsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton primaryButton;

  @androidx.annotation.NonNull
  public final com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton outlineButton;

  /**
   * topLayout and bottomLayout share the ConstraintLayout type with the root, but they are
   * separate children found by their own ids.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  /**
   * Unlike the other fields, this is a nested binding, not a view; its root is the view found
   * under included_layout, and its own children are reached through it.
   */
  @androidx.annotation.NonNull
  public final IconTwoTextBinding includedLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout itemsLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView noteText;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  /**
   * Performs no lookups or checks and only assigns fields; the NonNull annotations are not
   * enforced here, so the guarantee that views are present comes from bind.
   */
  public PrimaryButtonsBinding(

      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,

      @androidx.annotation.NonNull com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton primaryButton,

      @androidx.annotation.NonNull com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton outlineButton,

      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout,

      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout bottomLayout,

      @androidx.annotation.NonNull IconTwoTextBinding includedLayout,

      @androidx.annotation.NonNull android.widget.LinearLayout itemsLayout,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView iconImage,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView titleText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView subtitleText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView labelText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView valueText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView amountText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView dateText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView statusText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView noteText,

      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView footerText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.outlineButton = outlineButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.includedLayout = includedLayout;
    this.itemsLayout = itemsLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This binding has no single-argument overload. The view is inflated unattached and added to
   * parent only when attachToParent is true, in which case parent must be non-null since addView
   * is called on it.
   */
  @androidx.annotation.NonNull
  public static PrimaryButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // primary_buttons is the only layout this binding inflates; bind accepts any root but expects
    // the ids below.
    android.view.View root = inflater.inflate(R.layout.primary_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the sixteen lookups sets id first and breaks out of missingId on a null result; the
   * first absent child is the one reported, and later ids are never checked.
   */
  @androidx.annotation.NonNull
  public static PrimaryButtonsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Declared outside the labeled block so it is still in scope for the error path after a break.
    int id;
    missingId: {
      id = R.id.primary_button;
      com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.outline_button;
      com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      androidx.constraintlayout.widget.ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.included_layout;
      // Held as a plain View because it is passed on to IconTwoTextBinding.bind rather than
      // stored.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs before items_layout and the later ids are searched, so any exception from the nested
      // bind propagates directly, is not turned into the missing-id message below, and leaves
      // later missing children unreported.
      IconTwoTextBinding binding_includedLayout = IconTwoTextBinding.bind(includedLayout);

      id = R.id.items_layout;
      android.widget.LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // The type of the local drives the generic return of findChildViewById, so a view of another
      // class under this id throws ClassCastException at this assignment.
      androidx.appcompat.widget.AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      androidx.appcompat.widget.AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      androidx.appcompat.widget.AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      androidx.appcompat.widget.AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      androidx.appcompat.widget.AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      androidx.appcompat.widget.AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.date_text;
      androidx.appcompat.widget.AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      androidx.appcompat.widget.AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.note_text;
      androidx.appcompat.widget.AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      // footer_text is the last lookup, so getting past it means every required child exists.
      androidx.appcompat.widget.AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, as includedLayout. The
      // ConstraintLayout cast of the root is the last step and fails only after all lookups
      // succeeded.
      return new PrimaryButtonsBinding((ConstraintLayout) rootView, primaryButton, outlineButton,
          topLayout, bottomLayout, binding_includedLayout, itemsLayout, iconImage, titleText,
          subtitleText, labelText, valueText, amountText, dateText, statusText, noteText,
          footerText);
    }
    // Converts the numeric id of the first missing child into its resource name, so the message
    // shows the id as declared in the layout, for example footer_text when it is missing but all
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
