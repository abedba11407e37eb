/*
 * Binds the three text views of a ReceiptAdapter.MyViewHolder from the row layout by id and nulls
 * them on unbind. Each lookup throws if its view is missing or is not a TextView.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ReceiptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReceiptAdapter.MyViewHolder target;

  @UiThread
  public ReceiptAdapter$MyViewHolder_ViewBinding(ReceiptAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception message when the lookup fails.
    target.tvNamaProduk = Utils.findRequiredViewAsType(source, R.id.tvNamaProduk, "field 'tvNamaProduk'", TextView.class);
    target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.tvJumlah, "field 'tvJumlah'", TextView.class);
    target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tvHarga, "field 'tvHarga'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptAdapter.MyViewHolder target = this.target;
    // unbind() may run only once; a later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamaProduk = null;
    target.tvJumlah = null;
    target.tvHarga = null;
  }
}
