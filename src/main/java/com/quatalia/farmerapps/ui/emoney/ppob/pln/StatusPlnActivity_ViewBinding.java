/*
 * Connects StatusPlnActivity to its layout by looking up thirteen views by id and assigning them
 * to the activity's fields. It also attaches a click listener to btnClose that calls closePage.
 * Each lookup throws when the id is absent or the view has another type, so a layout change
 * surfaces as soon as the bindings are created. unbind reverses the process: it clears every
 * field, removes the listener, and rejects a second call.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class StatusPlnActivity_ViewBinding implements Unbinder {
  private StatusPlnActivity target;

  /**
   * Kept so that unbind can remove the listener, because btnClose has no matching field in the
   * activity.
   */
  private View btnCloseView;

  public StatusPlnActivity_ViewBinding(final StatusPlnActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServices, "field 'tvServices'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    target.lyToken = Utils.findRequiredViewAsType(source, R.id.lyToken, "field 'lyToken'", LinearLayout.class);
    target.tvToken = Utils.findRequiredViewAsType(source, R.id.tvToken, "field 'tvToken'", TextView.class);
    target.lyHargaLayanan = Utils.findRequiredViewAsType(source, R.id.lyHargaLayanan, "field 'lyHargaLayanan'", LinearLayout.class);
    target.lyBiayaAdmin = Utils.findRequiredViewAsType(source, R.id.lyBiayaAdmin, "field 'lyBiayaAdmin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    btnCloseView = view;
    // The debouncing listener ignores extra taps that arrive within the same frame, so a quick
    // double tap does not run closePage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePage();
      }
    });
  }

  @Override
  public void unbind() {
    StatusPlnActivity target = this.target;
    // Clearing target at the start makes any later call fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.imgHeader = null;
    target.tvServices = null;
    target.tvServiceFee = null;
    target.tvTotalAmount = null;
    target.tvTransaction = null;
    target.dateTime = null;
    target.tvPhoneNumber = null;
    target.tvLayanan = null;
    target.lyToken = null;
    target.tvToken = null;
    target.lyHargaLayanan = null;
    target.lyBiayaAdmin = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise outlive the unbind.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
