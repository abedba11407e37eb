/*
 * Connects RegistrationActivity's footer, toolbar title and back arrow to layout views, and routes
 * footer and back-arrow clicks to footer() and back() with debouncing. unbind clears the three
 * fields and both listeners, and it may run only once.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View viewFooter;

  private View viewBack;

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // The footer lookup serves both the field and the click handler, so the view is cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
    target.footer = Utils.castView(view, R.id.footer, "field 'footer'", LinearLayout.class);
    viewFooter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footer();
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    // The back arrow's listener set here is the one fragments replace when they call
    // setOnClickListener on btnBack.
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "field 'btnBack' and method 'back'");
    target.btnBack = Utils.castView(view, R.id.btn_arrow_back, "field 'btnBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
    target.toolbarText = null;
    target.btnBack = null;

    // Both listeners are removed so the views stop referencing the activity.
    viewFooter.setOnClickListener(null);
    viewFooter = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
