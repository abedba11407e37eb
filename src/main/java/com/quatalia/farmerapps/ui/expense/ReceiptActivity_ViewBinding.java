/*
 * Links ReceiptActivity's eleven annotated view fields to views under a root view and sends
 * share-button clicks to shareImage; unbind undoes both. Each lookup throws if the id is missing
 * or the view has another type, so the layout must contain every id listed.
 */
package com.quatalia.farmerapps.ui.expense;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  /**
   * The share button has no field in the activity; it is kept here only so unbind can clear its
   * listener.
   */
  private View viewShare;

  public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserNameAddress = Utils.findRequiredViewAsType(source, R.id.tvUserNameAddress, "field 'tvUserNameAddress'", TextView.class);
    target.tvKodeTransaksi = Utils.findRequiredViewAsType(source, R.id.tvKodeTransaksi, "field 'tvKodeTransaksi'", TextView.class);
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.rvReceipt = Utils.findRequiredViewAsType(source, R.id.rvReceipt, "field 'rvReceipt'", RecyclerView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // R.id.tvTotal fills the field tvTotalBayar, matching the activity's BindView.
    target.tvTotalBayar = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotalBayar'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.layContainer = Utils.findRequiredViewAsType(source, R.id.layContainer, "field 'layContainer'", LinearLayout.class);
    // The debouncing listener merges rapid repeated taps, so one burst of taps starts one share.
    view = Utils.findRequiredView(source, R.id.fabShare, "method 'shareImage'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareImage();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserNameAddress = null;
    target.tvKodeTransaksi = null;
    target.tvTanggal = null;
    target.tvPaymentMethod = null;
    target.rvReceipt = null;
    target.tvSubTotal = null;
    target.tvDiscount = null;
    target.tvTotalBayar = null;
    target.tvPayment = null;
    target.tvChange = null;
    target.layContainer = null;

    // Removing the listener drops the anonymous class that holds the activity.
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
