/*
 * Binds the fragment_banking_mutation layout, a FrameLayout root with two LinearLayoutCompat
 * columns and a ScrollView. inflate creates the view and calls bind, which finds the three
 * children by id before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class ScrollableFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a looked-up child: bind sets it from the same cast as rootView, so both fields refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayoutCompat leftColumn;

  @NonNull
  public final LinearLayoutCompat rightColumn;

  @NonNull
  public final ScrollView scrollView;

  public ScrollableFormBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayoutCompat leftColumn, @NonNull LinearLayoutCompat rightColumn,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload. A true attachToParent needs a non-null parent, because
   * addView is called on it after the view is inflated unattached.
   */
  @NonNull
  public static ScrollableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banking_mutation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableFormBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a non-FrameLayout root throws ClassCastException even
    // when all three ids exist.
    FrameLayout contentFrame = (FrameLayout) rootView;

    int id;
    // Lookups run in the order left_column, right_column, scroll_view, and at a break id holds the
    // first of these that was missing.
    missingId: {
      id = R.id.left_column;
      LinearLayoutCompat leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.right_column;
      LinearLayoutCompat rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ScrollableFormBinding((FrameLayout) rootView, contentFrame, leftColumn,
          rightColumn, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
