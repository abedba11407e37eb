/*
 * Connects an expense row's seven views to its holder fields and disconnects them again. The
 * constructor finds the date, code, category, total, the clickable row layout, the more button and
 * the sync icon by id. Unbind nulls every field and marks the binding as used.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ExpenseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpenseAdapter.MyViewHolder target;

  public ExpenseAdapter$MyViewHolder_ViewBinding(ExpenseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTanggal = Utils.findRequiredViewAsType(source, R.id.tvTanggal, "field 'tvTanggal'", TextView.class);
    target.tvKodeTransaksi = Utils.findRequiredViewAsType(source, R.id.tvKodeTransaksi, "field 'tvKodeTransaksi'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.layExpense = Utils.findRequiredViewAsType(source, R.id.layExpense, "field 'layExpense'", RelativeLayout.class);
    // The more button is read from the ib_product_more id, not from an id matching its field name,
    // so renaming that id in row_expense breaks this lookup.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.ib_product_more, "field 'btnMore'", ImageButton.class);
    target.ivSyncStatus = Utils.findRequiredViewAsType(source, R.id.ivSyncStatus, "field 'ivSyncStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpenseAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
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
