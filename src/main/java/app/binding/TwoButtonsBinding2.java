/*
 * Wraps an inflated ConstraintLayout that holds a filled primary button and an outline secondary
 * button. bind looks up both and throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;

public final class TwoButtonsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton primaryButton;

  @NonNull
  public final ObnetixMaterialOutlineButton secondaryButton;

  public TwoButtonsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixMaterialButton primaryButton,
      @NonNull ObnetixMaterialOutlineButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonsBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.z0;
      // The primary button is checked first; if it is missing, the secondary lookup never runs.
      ObnetixMaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.B0;
      // The generic return type is inferred from the variable. A view of another class under this
      // id throws ClassCastException at this assignment.
      ObnetixMaterialOutlineButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new TwoButtonsBinding2((ConstraintLayout) rootView, primaryButton, secondaryButton);
    }
    // id still names the failed lookup, so the message points at that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
