/*
 * Fills the seven view fields of a NewExpenseAdapter.MyViewHolder from its row view and sets them
 * back to null in unbind; MyViewHolder's constructor triggers this through ButterKnife.bind.
 */
package com.quatalia.farmerapps.ui.new_expense;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NewExpenseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewExpenseAdapter.MyViewHolder target;

  public NewExpenseAdapter$MyViewHolder_ViewBinding(NewExpenseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type; the id
    // ib_product_more feeds the field btnMore.
    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvKodeTransaksi = Utils.findRequiredViewAsType(source, R.id.tvKodeTransaksi, "field 'tvKodeTransaksi'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.layExpense = Utils.findRequiredViewAsType(source, R.id.layExpense, "field 'layExpense'", RelativeLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.ib_product_more, "field 'btnMore'", ImageButton.class);
    target.ivSyncStatus = Utils.findRequiredViewAsType(source, R.id.ivSyncStatus, "field 'ivSyncStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewExpenseAdapter.MyViewHolder target = this.target;
    // target is cleared on the first call, so unbinding the same holder twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTanggal = null;
    target.tvKodeTransaksi = null;
    target.tvCategory = null;
    target.tvTotal = null;
    target.layExpense = null;
    target.btnMore = null;
    target.ivSyncStatus = null;
  }
}
