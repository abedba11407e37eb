/*
 * Binds a detail layout rooted at a ConstraintLayout to a title, an icon, an inner card layout,
 * twelve value texts and two dividers. There is no inflate method, so callers pass an inflated
 * root to bind, which finds each of the seventeen children by id in a fixed order and throws
 * naming the first one it cannot find. A returned binding therefore has every field set, and the
 * root is cast only after all lookups succeed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

import app.login2.RootBinding;

public final class TransactionDetailBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the root, this is found by id among the root's descendants, so it is a separate
   * ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Both dividers are typed as plain View, so any view type under those ids is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Fields list the value texts in text order (1, 10, 11, 12, 2 and on), but the constructor and
   * bind use numeric order 1 to 12.
   */
  @NonNull
  public final AppCompatTextView valueText1;

  @NonNull
  public final AppCompatTextView valueText10;

  @NonNull
  public final AppCompatTextView valueText11;

  @NonNull
  public final AppCompatTextView valueText12;

  @NonNull
  public final AppCompatTextView valueText2;

  @NonNull
  public final AppCompatTextView valueText3;

  @NonNull
  public final AppCompatTextView valueText4;

  @NonNull
  public final AppCompatTextView valueText5;

  @NonNull
  public final AppCompatTextView valueText6;

  @NonNull
  public final AppCompatTextView valueText7;

  @NonNull
  public final AppCompatTextView valueText8;

  @NonNull
  public final AppCompatTextView valueText9;

  /**
   * Constructor order is title, icon, card, values 1 to 12, then dividers; all twelve values share
   * a type, so an off-by-one argument compiles and shifts text between rows.
   */
  public TransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout cardLayout, @NonNull AppCompatTextView valueText1,
      @NonNull AppCompatTextView valueText2, @NonNull AppCompatTextView valueText3,
      @NonNull AppCompatTextView valueText4, @NonNull AppCompatTextView valueText5,
      @NonNull AppCompatTextView valueText6, @NonNull AppCompatTextView valueText7,
      @NonNull AppCompatTextView valueText8, @NonNull AppCompatTextView valueText9,
      @NonNull AppCompatTextView valueText10, @NonNull AppCompatTextView valueText11,
      @NonNull AppCompatTextView valueText12, @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText1 = valueText1;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seventeen lookups, so after a break it holds the first
    // missing id in this order.
    missingId: {
      id = R.id.transaction_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.transaction_card;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The twelve value lookups run 1 through 12; if value 7 is absent, values 1 to 6 succeed and
      // the error names transaction_value_7 even when later values are also missing.
      id = R.id.transaction_value_1;
      AppCompatTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.transaction_value_2;
      AppCompatTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.transaction_value_3;
      AppCompatTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.transaction_value_4;
      AppCompatTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.transaction_value_5;
      AppCompatTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.transaction_value_6;
      AppCompatTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.transaction_value_7;
      AppCompatTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.transaction_value_8;
      AppCompatTextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.transaction_value_9;
      AppCompatTextView valueText9 = ViewBindings.findChildViewById(rootView, id);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.transaction_value_10;
      AppCompatTextView valueText10 = ViewBindings.findChildViewById(rootView, id);
      if (valueText10 == null) {
        break missingId;
      }

      id = R.id.transaction_value_11;
      AppCompatTextView valueText11 = ViewBindings.findChildViewById(rootView, id);
      if (valueText11 == null) {
        break missingId;
      }

      id = R.id.transaction_value_12;
      AppCompatTextView valueText12 = ViewBindings.findChildViewById(rootView, id);
      if (valueText12 == null) {
        break missingId;
      }

      // Dividers are checked last, so a missing divider is reported only when every text, the icon
      // and the card were found.
      id = R.id.transaction_divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.transaction_divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast here, after all seventeen lookups, so a wrong root type is hidden by any
      // missing-id error raised first.
      return new TransactionDetailBinding((ConstraintLayout) rootView, titleText, iconImage,
          cardLayout, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6,
          valueText7, valueText8, valueText9, valueText10, valueText11, valueText12, divider1,
          divider2);
    }
    // getResourceName gives package:id/name, so the message reads like Missing required view with
    // ID: <package>:id/transaction_divider_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
