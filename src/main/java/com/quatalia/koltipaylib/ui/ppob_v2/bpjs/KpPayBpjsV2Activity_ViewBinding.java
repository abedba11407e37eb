/*
 * Wires KpPayBpjsV2Activity to its layout: the constructor looks up four required views into the
 * activity's fields and hooks the back and next views to the activity's back() and next() through
 * debouncing click listeners. unbind reverses this, nulling the fields and removing both
 * listeners, and may run only once.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.bpjs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPayBpjsV2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks bindings already released.
   */
  private KpPayBpjsV2Activity target;

  /**
   * Click views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View nextView;

  @UiThread
  public KpPayBpjsV2Activity_ViewBinding(final KpPayBpjsV2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the layout lacks the id.
    target.edNumberBpjs = Utils.findRequiredViewAsType(source, R.id.ed_number_bpjs, "field 'edNumberBpjs'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.listRecentBPJS = Utils.findRequiredViewAsType(source, R.id.list_recent_bpjs, "field 'listRecentBPJS'", LinearLayout.class);
    target.rvRecentBPJS = Utils.findRequiredViewAsType(source, R.id.rv_recent_bpjs, "field 'rvRecentBPJS'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // Debouncing drops rapid repeated taps, so a burst of taps triggers one back or one inquiry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPayBpjsV2Activity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNumberBpjs = null;
    target.tvBalance = null;
    target.listRecentBPJS = null;
    target.rvRecentBPJS = null;

    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
