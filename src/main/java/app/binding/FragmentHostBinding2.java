/*
 * Binds the layout R.layout.h, whose root is a FrameLayout holding one FragmentContainerView. The
 * one-argument inflate delegates to the three-argument form, which inflates detached and then
 * calls bind. bind checks the single required child and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.sdk.main.R;

public final class FragmentHostBinding2 implements ViewBinding {
  public final FrameLayout root;
  /**
   * This is the same object as root, because bind casts the root view into both fields.
   */
  public final FrameLayout containerLayout;
  public final FragmentContainerView fragmentContainer;

  public FragmentHostBinding2(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no parent layout parameters are applied and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding2 bind(@NonNull View rootView) {
    // rootView must be a FrameLayout, or this cast throws ClassCastException before the child
    // lookup runs.
    FrameLayout containerLayout = (FrameLayout) rootView;

    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.u3);
    if (fragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.u3)));
    }

    return new FragmentHostBinding2((FrameLayout) rootView, containerLayout, fragmentContainer);
  }
}
