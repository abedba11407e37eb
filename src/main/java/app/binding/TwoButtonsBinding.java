/*
 * Binds a two-button layout under a ConstraintLayout root: a filled ObnetixMaterialButton and an
 * outline one. There is no inflate method, so callers hand an inflated root to bind.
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

public final class TwoButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixMaterialButton primaryButton;

  @NonNull
  public final ObnetixMaterialOutlineButton secondaryButton;

  public TwoButtonsBinding(@NonNull ConstraintLayout rootView,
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
  public static TwoButtonsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves the missing child's id for the
    // exception message.
    int id;
    missingId: {
      // The primaryButton field comes from the primary_action_button id, not a primary_button id.
      id = R.id.primary_action_button;
      ObnetixMaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      // A view with this id but of another class fails with ClassCastException at this assignment.
      ObnetixMaterialOutlineButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when both buttons exist; the root is cast to ConstraintLayout last.
      return new TwoButtonsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
