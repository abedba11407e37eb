/*
 * Generated ButterKnife binder that connects the activity's @BindView fields to views in its
 * inflated layout, and later clears them. The constructor looks up each id in source and assigns
 * the typed view to the matching field of target. unbind nulls every one of those fields and drops
 * the target reference. It is built on the UI thread after the layout is inflated, and unbind
 * works only once per instance.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * target is non-null from construction until unbind. A null target marks a binding that has
 * already been cleared.
 */
public class KpDetailTransactionPpobActivity_ViewBinding implements Unbinder {
  private KpDetailTransactionPpobActivity target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing or the view is not the requested
   * class, and the quoted field name appears in that error. The activity's annotations name R2
   * ids, while these lookups use the R ids of the same names, so the layout must contain every
   * one.
   */
  @UiThread
  public KpDetailTransactionPpobActivity_ViewBinding(KpDetailTransactionPpobActivity target,
      View source) {
    this.target = target;

    // Lookups run in field order, so an exception here leaves this field and every later one
    // unassigned.
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.z6, "field 'paymentStatus'", TextView.class);
    target.dateTransaction = Utils.findRequiredViewAsType(source, R.id.j1, "field 'dateTransaction'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.O9, "field 'tvPaymentMethod'", TextView.class);
    target.transactionNumber = Utils.findRequiredViewAsType(source, R.id.u8, "field 'transactionNumber'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.w9, "field 'tvLayanan'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.B6, "field 'price'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.X7, "field 'serviceFee'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.t8, "field 'totalPrice'", TextView.class);
    target.tvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.O8, "field 'tvCustomerNumber'", TextView.class);
    target.lyHarga = Utils.findRequiredViewAsType(source, R.id.v5, "field 'lyHarga'", LinearLayout.class);
    target.sepHarga = Utils.findRequiredViewAsType(source, R.id.R7, "field 'sepHarga'", LinearLayout.class);
    target.lyFee = Utils.findRequiredViewAsType(source, R.id.s5, "field 'lyFee'", LinearLayout.class);
    target.sepFee = Utils.findRequiredViewAsType(source, R.id.Q7, "field 'sepFee'", LinearLayout.class);
    target.lyKodeInput = Utils.findRequiredViewAsType(source, R.id.E5, "field 'lyKodeInput'", LinearLayout.class);
    target.tvKodeInput = Utils.findRequiredViewAsType(source, R.id.q9, "field 'tvKodeInput'", TextView.class);
    target.labelNmrPelanngan = Utils.findRequiredViewAsType(source, R.id.H3, "field 'labelNmrPelanngan'", TextView.class);
    target.lyTarifDaya = Utils.findRequiredViewAsType(source, R.id.e6, "field 'lyTarifDaya'", LinearLayout.class);
    target.tvTarifDaya = Utils.findRequiredViewAsType(source, R.id.ka, "field 'tvTarifDaya'", TextView.class);
    target.sepTarifDaya = Utils.findRequiredViewAsType(source, R.id.V7, "field 'sepTarifDaya'", LinearLayout.class);
    target.LabelHarga = Utils.findRequiredViewAsType(source, R.id.u9, "field 'LabelHarga'", TextView.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.H5, "field 'lyName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.D9, "field 'tvName'", TextView.class);
    target.sepName = Utils.findRequiredViewAsType(source, R.id.U7, "field 'sepName'", LinearLayout.class);
    target.lyDatePeriod = Utils.findRequiredViewAsType(source, R.id.l5, "field 'lyDatePeriod'", LinearLayout.class);
    target.tvDatePeriod = Utils.findRequiredViewAsType(source, R.id.Q8, "field 'tvDatePeriod'", TextView.class);
    target.sepDatePeriod = Utils.findRequiredViewAsType(source, R.id.P7, "field 'sepDatePeriod'", LinearLayout.class);
    target.lyTotalPeserta = Utils.findRequiredViewAsType(source, R.id.j6, "field 'lyTotalPeserta'", LinearLayout.class);
    target.tvTotalPeserta = Utils.findRequiredViewAsType(source, R.id.ya, "field 'tvTotalPeserta'", TextView.class);
    target.sepTotalPeserta = Utils.findRequiredViewAsType(source, R.id.W7, "field 'sepTotalPeserta'", LinearLayout.class);
    target.lyJumlahBulan = Utils.findRequiredViewAsType(source, R.id.D5, "field 'lyJumlahBulan'", LinearLayout.class);
    target.tvJumlahBulan = Utils.findRequiredViewAsType(source, R.id.p9, "field 'tvJumlahBulan'", TextView.class);
    target.sepJumlahBulan = Utils.findRequiredViewAsType(source, R.id.S7, "field 'sepJumlahBulan'", LinearLayout.class);
    target.lyPlnPostpaid = Utils.findRequiredViewAsType(source, R.id.T5, "field 'lyPlnPostpaid'", LinearLayout.class);
    // This is the only RecyclerView lookup; every other view here is a TextView or a LinearLayout.
    target.rvDetailPlnPostaid = Utils.findRequiredViewAsType(source, R.id.w7, "field 'rvDetailPlnPostaid'", RecyclerView.class);
    target.sepLyplnPostpaid = Utils.findRequiredViewAsType(source, R.id.T7, "field 'sepLyplnPostpaid'", LinearLayout.class);
    target.tvMyntAccount = Utils.findRequiredViewAsType(source, R.id.B9, "field 'tvMyntAccount'", TextView.class);
    target.tvMyntName = Utils.findRequiredViewAsType(source, R.id.C9, "field 'tvMyntName'", TextView.class);
    target.tvCommitId = Utils.findRequiredViewAsType(source, R.id.N8, "field 'tvCommitId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpDetailTransactionPpobActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the local copy is used for the resets below. This makes
    // any repeat call fail at the check above.
    this.target = null;

    // Every field assigned by the constructor is reset to null, which releases the activity's
    // references to its views. Any later access from the activity sees null.
    target.paymentStatus = null;
    target.dateTransaction = null;
    target.tvPaymentMethod = null;
    target.transactionNumber = null;
    target.tvLayanan = null;
    target.price = null;
    target.serviceFee = null;
    target.totalPrice = null;
    target.tvCustomerNumber = null;
    target.lyHarga = null;
    target.sepHarga = null;
    target.lyFee = null;
    target.sepFee = null;
    target.lyKodeInput = null;
    target.tvKodeInput = null;
    target.labelNmrPelanngan = null;
    target.lyTarifDaya = null;
    target.tvTarifDaya = null;
    target.sepTarifDaya = null;
    target.LabelHarga = null;
    target.lyName = null;
    target.tvName = null;
    target.sepName = null;
    target.lyDatePeriod = null;
    target.tvDatePeriod = null;
    target.sepDatePeriod = null;
    target.lyTotalPeserta = null;
    target.tvTotalPeserta = null;
    target.sepTotalPeserta = null;
    target.lyJumlahBulan = null;
    target.tvJumlahBulan = null;
    target.sepJumlahBulan = null;
    target.lyPlnPostpaid = null;
    target.rvDetailPlnPostaid = null;
    target.sepLyplnPostpaid = null;
    target.tvMyntAccount = null;
    target.tvMyntName = null;
    target.tvCommitId = null;
  }
}
