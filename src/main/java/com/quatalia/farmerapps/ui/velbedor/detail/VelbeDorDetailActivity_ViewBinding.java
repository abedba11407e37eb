/*
 * Binds VelbeDorDetailActivity's views and two click handlers, and unbinds them. The constructor
 * looks up each id in source and assigns the view to the matching target field. layoutStatus is
 * both stored and made clickable, calling openStatus. layoutCallKios is only made clickable,
 * calling callKios. unbind may run once: it nulls every field it assigned on the target and
 * removes both listeners.
 */
package com.quatalia.farmerapps.ui.velbedor.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class VelbeDorDetailActivity_ViewBinding implements Unbinder {
  private VelbeDorDetailActivity target;

  /**
   * These two views are kept here as well, so unbind can remove their listeners. layoutCallKios
   * has no field on the activity, and target.layoutStatus is nulled before the listeners are
   * removed.
   */
  private View viewLayoutStatus;

  private View viewLayoutCallKios;

  public VelbeDorDetailActivity_ViewBinding(final VelbeDorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the requested class, so a layout mismatch fails at bind time.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionStatus, "field 'tvTransactionStatus'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalPoint, "field 'tvTotalPoint'", TextView.class);
    target.tvPointLeft = Utils.findRequiredViewAsType(source, R.id.tvPointLeft, "field 'tvPointLeft'", TextView.class);
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionNumber, "field 'tvTransactionNumber'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvTransactionUserName = Utils.findRequiredViewAsType(source, R.id.tvTransactionUserName, "field 'tvTransactionUserName'", TextView.class);
    target.tvKiosName = Utils.findRequiredViewAsType(source, R.id.tvKiosName, "field 'tvKiosName'", TextView.class);
    target.tvKiosPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvKiosPhoneNo, "field 'tvKiosPhoneNo'", TextView.class);
    target.tvKiosAddress = Utils.findRequiredViewAsType(source, R.id.tvKiosAddress, "field 'tvKiosAddress'", TextView.class);
    target.tvKiosDistance = Utils.findRequiredViewAsType(source, R.id.tvKiosDistance, "field 'tvKiosDistance'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.layoutStatus, "field 'layoutStatus' and method 'openStatus'");
    target.layoutStatus = view;
    viewLayoutStatus = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables clicks, so
    // a double tap opens the status dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStatus();
      }
    });
    target.layoutKios = Utils.findRequiredView(source, R.id.layoutKios, "field 'layoutKios'");
    target.layoutInfoWebSubmit = Utils.findRequiredView(source, R.id.layoutInfoWebSubmit, "field 'layoutInfoWebSubmit'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Tapping here dials the stored transaction's kiosk number, so it depends on a transaction
    // having already been bound.
    view = Utils.findRequiredView(source, R.id.layoutCallKios, "method 'callKios'");
    viewLayoutCallKios = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callKios();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target usable for the clearing below, after the field itself is
    // nulled. A second call finds null and throws.
    VelbeDorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared. The activity's other fields, such as
    // presenter and transaction, are left as they are.
    target.rvProduct = null;
    target.toolbar = null;
    target.tvTransactionStatus = null;
    target.tvTotalPoint = null;
    target.tvPointLeft = null;
    target.tvTransactionNumber = null;
    target.tvTransactionDate = null;
    target.tvTransactionUserName = null;
    target.tvKiosName = null;
    target.tvKiosPhoneNo = null;
    target.tvKiosAddress = null;
    target.tvKiosDistance = null;
    target.layoutStatus = null;
    target.layoutKios = null;
    target.layoutInfoWebSubmit = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed after the fields are cleared, through the views stored in this
    // binding.
    viewLayoutStatus.setOnClickListener(null);
    viewLayoutStatus = null;
    viewLayoutCallKios.setOnClickListener(null);
    viewLayoutCallKios = null;
  }
}
