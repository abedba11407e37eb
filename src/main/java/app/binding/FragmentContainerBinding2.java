/*
 * Data-binding base that exposes one FragmentContainerView from its layout. A generated subclass
 * supplies the view and its count of observed fields through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
