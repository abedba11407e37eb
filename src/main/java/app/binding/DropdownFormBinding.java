/*
 * Holds references to a two-dropdown form under a ConstraintLayout root: two labels, two dropdown
 * widgets and a divider. bind resolves each child by id in a fixed order and passes them to the
 * constructor, which only stores them. Callers inflate the layout elsewhere and call bind with its
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixDropdown;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

public final class DropdownFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObnetixTextview firstLabel;

  @NonNull
  public final ObnetixTextview secondLabel;

  @NonNull
  public final ObnetixDropdown firstDropdown;

  @NonNull
  public final ObnetixDropdown secondDropdown;

  @NonNull
  public final View divider;

  public DropdownFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObnetixTextview firstLabel, @NonNull ObnetixTextview secondLabel,
      @NonNull ObnetixDropdown firstDropdown, @NonNull ObnetixDropdown secondDropdown,
      @NonNull View divider) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstDropdown = firstDropdown;
    this.secondDropdown = secondDropdown;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownFormBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing child. For
    // example, if first_label exists but second_label does not, the message names second_label.
    int id;
    missingId: {
      id = R.id.first_label;
      ObnetixTextview firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      ObnetixTextview secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.first_dropdown;
      // findChildViewById is generic, so a view with this id that is not an ObnetixDropdown fails
      // here with ClassCastException, not through the missing-id path.
      ObnetixDropdown firstDropdown = ViewBindings.findChildViewById(rootView, id);
      if (firstDropdown == null) {
        break missingId;
      }

      id = R.id.second_dropdown;
      ObnetixDropdown secondDropdown = ViewBindings.findChildViewById(rootView, id);
      if (secondDropdown == null) {
        break missingId;
      }

      id = R.id.dropdown_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all five lookups, so a wrong root type shows up
      // only after the children are found.
      return new DropdownFormBinding((ConstraintLayout) rootView, firstLabel, secondLabel,
          firstDropdown, secondDropdown, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
