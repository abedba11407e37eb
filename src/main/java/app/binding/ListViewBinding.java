/*
 * Wraps an already inflated ConstraintLayout that holds a ListView and a placeholder view. There
 * is no inflate, so callers must pass a tree they built.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class ListViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final View placeholder;

  public ListViewBinding(@NonNull ConstraintLayout rootView, @NonNull ListView list,
      @NonNull View placeholder) {
    this.rootView = rootView;
    this.list = list;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f3;
      // The list is checked first; if it is missing, the placeholder is never looked up.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.y6;
      // placeholder is typed as a plain View, so any view class under this id is accepted.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ListViewBinding((ConstraintLayout) rootView, list, placeholder);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
