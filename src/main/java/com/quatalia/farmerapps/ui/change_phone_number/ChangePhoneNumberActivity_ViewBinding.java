/*
 * Wires the change-phone-number activity's views. It stores the footer LinearLayout in the
 * activity's field and routes clicks on the footer and on the back arrow to footer() and back().
 * unbind nulls the field, removes both listeners, and throws if it is called a second time.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumberActivity target;

  private View footerView;

  private View backView;

  public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
    // One view serves as both field and click source, so it is looked up once and then cast.
    // castView throws if it is not a LinearLayout.
    target.footer = Utils.castView(view, R.id.footer, "field 'footer'", LinearLayout.class);
    footerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footer();
      }
    });
    // The back arrow has a handler but no field, so its view is kept only to remove the listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;

    footerView.setOnClickListener(null);
    footerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
