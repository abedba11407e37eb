/*
 * Binds the pin_input layout's button, ObnetixEditText and one text view to public fields under a
 * ConstraintLayout root. bind resolves the three ids in order and either returns the holder or
 * throws naming the first missing id; inflate only creates the view and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

public final class PinInputBinding2 implements androidx.viewbinding.ViewBinding {
  public final ObnetixMaterialButton button;

  public final ObnetixEditText editText;

  public final AppCompatTextView titleText;

  public final ConstraintLayout rootView;

  public PinInputBinding2(ConstraintLayout rootView, ObnetixMaterialButton button,
      ObnetixEditText editText, AppCompatTextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PinInputBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Added to parent by hand after detached inflation, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.pin_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PinInputBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.primaryButton;
      ObnetixMaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.inputField;
      ObnetixEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The titleText field holds the view with id messageText.
      id = R.id.messageText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PinInputBinding2((ConstraintLayout) rootView, button, editText, titleText);
    }
    // Reached only by a break, with id left at the lookup that returned null, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
