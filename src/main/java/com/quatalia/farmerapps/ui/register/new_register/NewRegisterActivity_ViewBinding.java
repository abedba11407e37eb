/*
 * Connects a NewRegisterActivity to the views in its content layout. The constructor looks up the
 * footer, toolbar title and back arrow in the given source view, stores them in the activity's
 * fields, and routes footer clicks to the activity's footer method. unbind reverses this exactly
 * once, so the activity stops holding view references after teardown.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NewRegisterActivity_ViewBinding implements Unbinder {
  private NewRegisterActivity target;

  private View footerView;

  public NewRegisterActivity_ViewBinding(final NewRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
    target.footer = Utils.castView(view, R.id.footer, "field 'footer'", LinearLayout.class);
    footerView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so footer() is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.footer();
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'btnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewRegisterActivity target = this.target;
    // Clearing this.target before the other fields are reset makes any second unbind fail here
    // instead of touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
    target.toolbarText = null;
    target.btnBack = null;

    // The listener is removed through the saved view, because target.footer has already been set
    // to null on the line above.
    footerView.setOnClickListener(null);
    footerView = null;
  }
}
