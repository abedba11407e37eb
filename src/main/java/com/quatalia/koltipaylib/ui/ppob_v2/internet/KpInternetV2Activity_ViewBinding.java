/*
 * Binds the activity's five view fields and its back and next click handlers from a root view, and
 * releases them again on unbind. Each lookup is required, so a missing id or wrong view type fails
 * at bind time with the field or method name in the error. Both clicks go through
 * DebouncingOnClickListener, which drops rapid repeat taps. The clicked views are kept in fields
 * so unbind can detach their listeners.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.internet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpInternetV2Activity_ViewBinding implements Unbinder {
  private KpInternetV2Activity target;

  private View viewBack;

  private View viewNext;

  public KpInternetV2Activity_ViewBinding(final KpInternetV2Activity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.edTypeInternet = Utils.findRequiredViewAsType(source, R.id.ed_type_internet, "field 'edTypeInternet'", EditText.class);
    target.edNumberCustomer = Utils.findRequiredViewAsType(source, R.id.ed_number_customer, "field 'edNumberCustomer'", EditText.class);
    target.listRecentInternet = Utils.findRequiredViewAsType(source, R.id.list_recent_internet, "field 'listRecentInternet'", LinearLayout.class);
    target.rvRecentInternet = Utils.findRequiredViewAsType(source, R.id.rv_recent_internet, "field 'rvRecentInternet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    KpInternetV2Activity target = this.target;
    // unbind may run only once; a second call throws, and nulling the fields drops the activity's
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.edTypeInternet = null;
    target.edNumberCustomer = null;
    target.listRecentInternet = null;
    target.rvRecentInternet = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
