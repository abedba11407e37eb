/*
 * Wraps an already inflated view whose descendants include an app bar, a navigation icon and a
 * toolbar. bind looks each one up by ID once and keeps it in a final field, so callers reach it
 * without searching again. The root is stored as the plain View it was given, with no cast, and
 * getRoot returns it unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obnetix.sdk.main.R;

import app.login2.RootBinding;

public final class AppBarBinding implements RootBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  public AppBarBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView navIcon, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.navIcon = navIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
    // that failed. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      AppCompatImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarBinding(rootView, appBar, navIcon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
