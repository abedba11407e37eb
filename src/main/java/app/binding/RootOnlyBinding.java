/*
 * Wraps a ConstraintLayout root that has no child views to look up.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RootOnlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime. Null fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new RootOnlyBinding((ConstraintLayout) rootView);
  }
}
