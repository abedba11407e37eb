/*
 * Binds an input form rooted at a ConstraintLayout: two buttons, a nested included layout, two
 * edit texts and three custom input fields. inflate creates the tree and calls bind, which finds
 * each child by id, binds the nested layout through its own binding class, and throws naming the
 * first absent id; a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.CustomInputQrisText;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;

import app.login2.RootBinding;

public final class QrisInputBinding implements RootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * amountInput and qrisAmountInput are different views, one an edit text under qris_amount_edit
   * and one a custom input under qris_amount_input.
   */
  @NonNull
  public final ObnetixEditText amountInput;

  @NonNull
  public final ObnetixMaterialButton button;

  /**
   * Wraps the included qris_content view; its children are reached through this nested binding,
   * not through fields here.
   */
  @NonNull
  public final IconTwoTextBinding contentBinding;

  @NonNull
  public final ObnetixMaterialOutlineButton outlineButton;

  @NonNull
  public final ObnetixEditText noteInput;

  @NonNull
  public final CustomInputQrisText qrisAmountInput;

  @NonNull
  public final CustomInputQrisText qrisNameInput;

  @NonNull
  public final CustomInputQrisText qrisPhoneInput;

  /**
   * Parameter order follows the lookup order in bind, not the field order; the three custom inputs
   * share a type, so swapping name, phone or amount compiles without error.
   */
  public QrisInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialOutlineButton outlineButton,
      @NonNull ObnetixMaterialButton button, @NonNull IconTwoTextBinding contentBinding,
      @NonNull ObnetixEditText amountInput, @NonNull ObnetixEditText noteInput,
      @NonNull CustomInputQrisText qrisNameInput,
      @NonNull CustomInputQrisText qrisPhoneInput,
      @NonNull CustomInputQrisText qrisAmountInput) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.button = button;
    this.contentBinding = contentBinding;
    this.outlineButton = outlineButton;
    this.noteInput = noteInput;
    this.qrisAmountInput = qrisAmountInput;
    this.qrisNameInput = qrisNameInput;
    this.qrisPhoneInput = qrisPhoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrisInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachToParent true adds the root afterward and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qris_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrisInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qris_outline_button;
      ObnetixMaterialOutlineButton outlineButton = ViewBindings.findChildViewById(rootView, id);
      if (outlineButton == null) {
        break missingId;
      }

      id = R.id.qris_button;
      ObnetixMaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.qris_content;
      // Found as a plain View and handed to IconTwoTextBinding.bind below; that call runs only
      // when qris_content itself exists, and nothing it throws is caught here.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      IconTwoTextBinding contentBinding = IconTwoTextBinding.bind(contentView);

      id = R.id.qris_amount_edit;
      ObnetixEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.qris_note_edit;
      ObnetixEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.qris_name_input;
      CustomInputQrisText qrisNameInput = ViewBindings.findChildViewById(rootView, id);
      if (qrisNameInput == null) {
        break missingId;
      }

      id = R.id.qris_phone_input;
      CustomInputQrisText qrisPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (qrisPhoneInput == null) {
        break missingId;
      }

      id = R.id.qris_amount_input;
      CustomInputQrisText qrisAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (qrisAmountInput == null) {
        break missingId;
      }

      return new QrisInputBinding((ConstraintLayout) rootView, outlineButton, button, contentBinding,
          amountInput, noteInput, qrisNameInput, qrisPhoneInput, qrisAmountInput);
    }
    // Reports the id of the first failed lookup in bind order, for example qris_phone_input when
    // the name input exists but the phone input does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
