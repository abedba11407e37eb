/*
 * Connects the activity's annotated view fields to the views of an inflated layout and later
 * clears them again. The constructor looks up each id in the source view and writes the typed view
 * into the matching field of the target; unbind nulls the same fields and the stored target, so
 * the activity stops holding its views. The constructor must run before any field is used, and
 * unbind can succeed only once per instance.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * The stored target is non-null only between construction and unbind; its being null is how a
 * repeated unbind is detected.
 */
public class DetailTransactionPpobActivity_ViewBinding implements Unbinder {
  private DetailTransactionPpobActivity target;

  /**
   * Every lookup searches source with the same id as the corresponding annotation in the activity,
   * and binding stops at the first view that cannot be found.
   */
  public DetailTransactionPpobActivity_ViewBinding(DetailTransactionPpobActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception carrying the quoted field description when the id
    // is absent from source or the view is not of the given class, so a layout lacking any of
    // these views fails at that field.
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.paymentStatus, "field 'paymentStatus'", TextView.class);
    target.dateTransaction = Utils.findRequiredViewAsType(source, R.id.dateTransaction, "field 'dateTransaction'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
    target.transactionNumber = Utils.findRequiredViewAsType(source, R.id.transactionNumber, "field 'transactionNumber'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'serviceFee'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.tvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tvCustomerNumber, "field 'tvCustomerNumber'", TextView.class);
    target.lyHarga = Utils.findRequiredViewAsType(source, R.id.lyHarga, "field 'lyHarga'", LinearLayout.class);
    target.sepHarga = Utils.findRequiredViewAsType(source, R.id.sepHarga, "field 'sepHarga'", LinearLayout.class);
    target.lyFee = Utils.findRequiredViewAsType(source, R.id.lyFee, "field 'lyFee'", LinearLayout.class);
    target.sepFee = Utils.findRequiredViewAsType(source, R.id.sepFee, "field 'sepFee'", LinearLayout.class);
    target.lyKodeInput = Utils.findRequiredViewAsType(source, R.id.lyKodeInput, "field 'lyKodeInput'", LinearLayout.class);
    target.tvKodeInput = Utils.findRequiredViewAsType(source, R.id.tvKodeInput, "field 'tvKodeInput'", TextView.class);
    target.labelNmrPelanngan = Utils.findRequiredViewAsType(source, R.id.labelNmrPelanngan, "field 'labelNmrPelanngan'", TextView.class);
    target.lyTarifDaya = Utils.findRequiredViewAsType(source, R.id.lyTarifDaya, "field 'lyTarifDaya'", LinearLayout.class);
    target.tvTarifDaya = Utils.findRequiredViewAsType(source, R.id.tvTarifDaya, "field 'tvTarifDaya'", TextView.class);
    target.sepTarifDaya = Utils.findRequiredViewAsType(source, R.id.sepTarifDaya, "field 'sepTarifDaya'", LinearLayout.class);
    // The id here is tvLabelHarga while the field is LabelHarga; renaming either one must keep
    // this pairing.
    target.LabelHarga = Utils.findRequiredViewAsType(source, R.id.tvLabelHarga, "field 'LabelHarga'", TextView.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.lyName, "field 'lyName'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.sepName = Utils.findRequiredViewAsType(source, R.id.sepName, "field 'sepName'", LinearLayout.class);
    target.lyDatePeriod = Utils.findRequiredViewAsType(source, R.id.lyDatePeriod, "field 'lyDatePeriod'", LinearLayout.class);
    target.tvDatePeriod = Utils.findRequiredViewAsType(source, R.id.tvDatePeriod, "field 'tvDatePeriod'", TextView.class);
    target.sepDatePeriod = Utils.findRequiredViewAsType(source, R.id.sepDatePeriod, "field 'sepDatePeriod'", LinearLayout.class);
    target.lyTotalPeserta = Utils.findRequiredViewAsType(source, R.id.lyTotalPeserta, "field 'lyTotalPeserta'", LinearLayout.class);
    target.tvTotalPeserta = Utils.findRequiredViewAsType(source, R.id.tvTotalPeserta, "field 'tvTotalPeserta'", TextView.class);
    target.sepTotalPeserta = Utils.findRequiredViewAsType(source, R.id.sepTotalPeserta, "field 'sepTotalPeserta'", LinearLayout.class);
    target.lyJumlahBulan = Utils.findRequiredViewAsType(source, R.id.lyJumlahBulan, "field 'lyJumlahBulan'", LinearLayout.class);
    target.tvJumlahBulan = Utils.findRequiredViewAsType(source, R.id.tvJumlahBulan, "field 'tvJumlahBulan'", TextView.class);
    target.sepJumlahBulan = Utils.findRequiredViewAsType(source, R.id.sepJumlahBulan, "field 'sepJumlahBulan'", LinearLayout.class);
    target.lyPlnPostpaid = Utils.findRequiredViewAsType(source, R.id.lyPlnPostpaid, "field 'lyPlnPostpaid'", LinearLayout.class);
    // The only RecyclerView lookup; every other field is bound as a TextView or a LinearLayout.
    target.rvDetailPlnPostaid = Utils.findRequiredViewAsType(source, R.id.rvDetailPlnPostaid, "field 'rvDetailPlnPostaid'", RecyclerView.class);
    target.sepLyplnPostpaid = Utils.findRequiredViewAsType(source, R.id.sepLyplnPostpaid, "field 'sepLyplnPostpaid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the stored reference is cleared, so the nulling below
    // still reaches the activity.
    DetailTransactionPpobActivity target = this.target;
    // A second call finds the stored target already null and throws, which makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here in the same order, so after unbind all the
    // activity's view fields are null and any later use of them throws NullPointerException.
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
  }
}
