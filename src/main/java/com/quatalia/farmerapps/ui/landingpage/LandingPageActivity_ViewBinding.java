/*
 * Connects LandingPageActivity to its layout. The constructor finds each required view in the
 * source hierarchy, stores it in the matching activity field, and attaches debounced click
 * listeners that forward to goToRegister, goToLogin and changeServer. ButterKnife.bind in the
 * activity locates this class by its name. unbind reverses the work by nulling the fields and
 * removing the listeners, and it can succeed only once.
 */
package com.quatalia.farmerapps.ui.landingpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class LandingPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  private LandingPageActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners. Views that have only fields
   * are not kept.
   */
  private View tvRegisterView;

  private View btnLoginView;

  private View ivFooterView;

  public LandingPageActivity_ViewBinding(final LandingPageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the hierarchy, and the description string goes into that
    // error. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'goToRegister'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The debouncing listener disables itself after a click until it is re-enabled on the main
    // thread, so several taps landing in the same moment call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRegister();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.bgLandingImage = Utils.findRequiredViewAsType(source, R.id.bg_landing_image, "field 'bgLandingImage'", ConstraintLayout.class);
    target.ivHeaderLandingPage = Utils.findRequiredViewAsType(source, R.id.ivHeaderLandingPage, "field 'ivHeaderLandingPage'", ImageView.class);
    target.tvDescApps = Utils.findRequiredViewAsType(source, R.id.tvDescApps, "field 'tvDescApps'", TextView.class);
    target.ivOverlay = Utils.findRequiredViewAsType(source, R.id.iv_overlay, "field 'ivOverlay'", ImageView.class);
    // The login button has no field in the activity, so only its click handler is wired here.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'goToLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToLogin();
      }
    });
    // Because of debouncing, rapid taps on the footer may count as fewer than were made toward the
    // tap threshold in changeServer.
    view = Utils.findRequiredView(source, R.id.ivFooterLandingPage, "method 'changeServer'");
    ivFooterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeServer();
      }
    });
  }

  @Override
  public void unbind() {
    LandingPageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.tvVersion = null;
    target.bgLandingImage = null;
    target.ivHeaderLandingPage = null;
    target.tvDescApps = null;
    target.ivOverlay = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivFooterView.setOnClickListener(null);
    ivFooterView = null;
  }
}
