/*
 * Minimal RootBinding that holds whatever view it is given, with no child lookups or checks, and
 * returns it from getRoot.
 */
package app.binding;

import android.view.View;

import app.login2.RootBinding;

public final class EmptyBinding implements RootBinding {
  private final View rootView;

  public EmptyBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
