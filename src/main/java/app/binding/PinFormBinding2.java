/*
 * Gives typed access to the pin_form layout: a button, an ObnetixEditText input, an
 * ObnetixTextview label and an AppCompatTextView message under a ConstraintLayout root. inflate
 * produces the layout and delegates to bind. bind resolves the four children by id in order and
 * throws a NullPointerException naming the first one absent, so every field is set when an
 * instance is returned.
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
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

public final class PinFormBinding2 implements androidx.viewbinding.ViewBinding {
  public final ObnetixMaterialButton button;

  public final ObnetixEditText editText;

  public final ObnetixTextview titleText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout rootView;

  public PinFormBinding2(ConstraintLayout rootView, ObnetixMaterialButton button,
      ObnetixEditText editText, ObnetixTextview titleText, AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PinFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the
    // inflated root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pin_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PinFormBinding2 bind(View rootView) {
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

      // titleText holds labelText and subtitleText holds messageText, so the field names differ
      // from the ids.
      id = R.id.labelText;
      ObnetixTextview titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PinFormBinding2((ConstraintLayout) rootView, button, editText, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
