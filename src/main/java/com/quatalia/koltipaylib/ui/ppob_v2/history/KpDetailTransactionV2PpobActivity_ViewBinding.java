/*
 * Fills every view field of the PPOB transaction detail screen by id, requiring each view to exist
 * with the stated type. Only the back view gets a click, wired to target.back through a debouncing
 * listener. unbind reverses this: it clears the target reference first, so a second call throws,
 * then nulls each field set here and removes the back listener. The constructor's assignments and
 * unbind's nulling are matched by hand, so a field added to one has to be added to the other.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.history;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * ButterKnife binding: fills the detail screen's view fields and wires the back click.
 */
public class KpDetailTransactionV2PpobActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null here to detect that the bindings
   * are already cleared.
   */
  private KpDetailTransactionV2PpobActivity target;

  /**
   * Kept only so that unbind can detach the back listener.
   */
  private View viewBack;

  /**
   * source is the root view searched for every id. Lookups run in the order written, so the first
   * missing or mistyped view throws and leaves the fields before it set and the ones after it
   * null.
   */
  public KpDetailTransactionV2PpobActivity_ViewBinding(final KpDetailTransactionV2PpobActivity target, View source) {
    this.target = target;

    // The two buttons are only bound as fields. No click listener is attached to them here.
    target.btnBuyAgain = Utils.findRequiredViewAsType(source, R.id.btn_buy_again, "field 'btnBuyAgain'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    // The quoted description is used in the exception message to name the field whose view was not
    // found.
    target.dateTransaction = Utils.findRequiredViewAsType(source, R.id.date_transaction, "field 'dateTransaction'", TextView.class);
    target.labelNmrPelanngan = Utils.findRequiredViewAsType(source, R.id.label_nmr_pelanngan, "field 'labelNmrPelanngan'", TextView.class);
    // The row containers are bound as LinearLayout, and findRequiredViewAsType checks that type. A
    // layout that uses another container class for any of these ids throws at bind time.
    target.lyBottomBar = Utils.findRequiredViewAsType(source, R.id.ly_bottom_bar, "field 'lyBottomBar'", LinearLayout.class);
    target.lyCommitId = Utils.findRequiredViewAsType(source, R.id.ly_commit_id, "field 'lyCommitId'", LinearLayout.class);
    target.lyDatePeriod = Utils.findRequiredViewAsType(source, R.id.ly_date_period, "field 'lyDatePeriod'", LinearLayout.class);
    target.lyEWalletHistory = Utils.findRequiredViewAsType(source, R.id.ly_e_wallet_history, "field 'lyEWalletHistory'", LinearLayout.class);
    target.lyFee = Utils.findRequiredViewAsType(source, R.id.ly_fee, "field 'lyFee'", LinearLayout.class);
    target.lyHarga = Utils.findRequiredViewAsType(source, R.id.ly_harga, "field 'lyHarga'", LinearLayout.class);
    target.lyHistoryTopUpAmount = Utils.findRequiredViewAsType(source, R.id.ly_history_top_up_amount, "field 'lyHistoryTopUpAmount'", LinearLayout.class);
    target.lyInternetCable = Utils.findRequiredViewAsType(source, R.id.ly_internet_cable, "field 'lyInternetCable'", LinearLayout.class);
    target.lyJumlahBulan = Utils.findRequiredViewAsType(source, R.id.ly_jumlah_bulan, "field 'lyJumlahBulan'", LinearLayout.class);
    target.lyKodeInput = Utils.findRequiredViewAsType(source, R.id.ly_kode_input, "field 'lyKodeInput'", LinearLayout.class);
    target.lyKwh = Utils.findRequiredViewAsType(source, R.id.ly_kwh, "field 'lyKwh'", LinearLayout.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.ly_name, "field 'lyName'", LinearLayout.class);
    // The separator views are checked as LinearLayout in the same way as the row containers.
    target.sepDatePeriod = Utils.findRequiredViewAsType(source, R.id.sep_date_period, "field 'sepDatePeriod'", LinearLayout.class);
    target.sepFee = Utils.findRequiredViewAsType(source, R.id.sep_fee, "field 'sepFee'", LinearLayout.class);
    target.sepHarga = Utils.findRequiredViewAsType(source, R.id.sep_harga, "field 'sepHarga'", LinearLayout.class);
    target.sepJumlahBulan = Utils.findRequiredViewAsType(source, R.id.sep_jumlah_bulan, "field 'sepJumlahBulan'", LinearLayout.class);
    // Bound in the same pass as the other rows. Which rows are shown is not decided here.
    target.lyPlnPostpaid = Utils.findRequiredViewAsType(source, R.id.ly_pln_postpaid, "field 'lyPlnPostpaid'", LinearLayout.class);
    target.sepLyplnPostpaid = Utils.findRequiredViewAsType(source, R.id.sep_lypln_postpaid, "field 'sepLyplnPostpaid'", LinearLayout.class);
    target.lyTarifDaya = Utils.findRequiredViewAsType(source, R.id.ly_tarif_daya, "field 'lyTarifDaya'", LinearLayout.class);
    target.sepName = Utils.findRequiredViewAsType(source, R.id.sep_name, "field 'sepName'", LinearLayout.class);
    target.lyTotalPeserta = Utils.findRequiredViewAsType(source, R.id.ly_total_peserta, "field 'lyTotalPeserta'", LinearLayout.class);
    target.sepTarifDaya = Utils.findRequiredViewAsType(source, R.id.sep_tarif_daya, "field 'sepTarifDaya'", LinearLayout.class);
    target.sepTotalPeserta = Utils.findRequiredViewAsType(source, R.id.sep_total_peserta, "field 'sepTotalPeserta'", LinearLayout.class);
    target.lyTransactionHistory = Utils.findRequiredViewAsType(source, R.id.ly_transaction_history, "field 'lyTransactionHistory'", LinearLayout.class);
    // Only the RecyclerView itself is bound. No layout manager or adapter is set in this class.
    target.rvDetailPlnPostaid = Utils.findRequiredViewAsType(source, R.id.rv_detail_pln_postaid, "field 'rvDetailPlnPostaid'", RecyclerView.class);
    // From here the value fields are bound as TextView, and any view under these ids must be a
    // TextView or a subclass of it.
    target.tvDatePeriod = Utils.findRequiredViewAsType(source, R.id.tv_date_period, "field 'tvDatePeriod'", TextView.class);
    target.tvDenom = Utils.findRequiredViewAsType(source, R.id.tv_denom, "field 'tvDenom'", TextView.class);
    target.tvEWalletOperatorHistory = Utils.findRequiredViewAsType(source, R.id.tv_e_wallet_operator_history, "field 'tvEWalletOperatorHistory'", TextView.class);
    target.tvLabelPayment = Utils.findRequiredViewAsType(source, R.id.tv_label_payment, "field 'tvLabelPayment'", TextView.class);
    target.tvJumlahBulan = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_bulan, "field 'tvJumlahBulan'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tv_layanan, "field 'tvLayanan'", TextView.class);
    target.tvTotalPeserta = Utils.findRequiredViewAsType(source, R.id.tv_total_peserta, "field 'tvTotalPeserta'", TextView.class);
    target.tvTitleLayanan = Utils.findRequiredViewAsType(source, R.id.tv_title_layanan, "field 'tvTitleLayanan'", TextView.class);
    target.tvTarifDaya = Utils.findRequiredViewAsType(source, R.id.tv_tarif_daya, "field 'tvTarifDaya'", TextView.class);
    // The status, price, fee, total and number text views are bound by id only. Their text is
    // filled elsewhere in the activity.
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'paymentStatus'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.service_fee, "field 'serviceFee'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.transactionNumber = Utils.findRequiredViewAsType(source, R.id.transaction_number, "field 'transactionNumber'", TextView.class);
    target.tvInternetCable = Utils.findRequiredViewAsType(source, R.id.tv_internet_cable, "field 'tvInternetCable'", TextView.class);
    target.tvKodeInput = Utils.findRequiredViewAsType(source, R.id.tv_kode_input, "field 'tvKodeInput'", TextView.class);
    target.tvKwh = Utils.findRequiredViewAsType(source, R.id.tv_kwh, "field 'tvKwh'", TextView.class);
    target.LabelHarga = Utils.findRequiredViewAsType(source, R.id.label_harga, "field 'LabelHarga'", TextView.class);
    target.tvMyntAccount = Utils.findRequiredViewAsType(source, R.id.tv_mynt_account, "field 'tvMyntAccount'", TextView.class);
    target.tvMyntName = Utils.findRequiredViewAsType(source, R.id.tv_mynt_name, "field 'tvMyntName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommitId = Utils.findRequiredViewAsType(source, R.id.tv_commit_id, "field 'tvCommitId'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    // The last field lookup. A missing tv_customer_number throws after all the fields above it are
    // already set.
    target.tvCustomerNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_number, "field 'tvCustomerNumber'", TextView.class);
    // The back view is required only as a click target, so it is found without a type check.
    View view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // The debouncing listener drops a repeated tap that arrives before the first has been handled,
    // so back is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled through it.
    KpDetailTransactionV2PpobActivity target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before nulling the views marks the bindings as released.
    this.target = null;

    // The nulling follows the constructor's order. A field set there but left out here would keep
    // its old view after unbind.
    target.btnBuyAgain = null;
    target.btnShare = null;
    target.dateTransaction = null;
    target.labelNmrPelanngan = null;
    target.lyBottomBar = null;
    target.lyCommitId = null;
    target.lyDatePeriod = null;
    target.lyEWalletHistory = null;
    target.lyFee = null;
    target.lyHarga = null;
    target.lyHistoryTopUpAmount = null;
    target.lyInternetCable = null;
    target.lyJumlahBulan = null;
    target.lyKodeInput = null;
    target.lyKwh = null;
    target.lyName = null;
    target.sepDatePeriod = null;
    target.sepFee = null;
    target.sepHarga = null;
    target.sepJumlahBulan = null;
    target.lyPlnPostpaid = null;
    target.sepLyplnPostpaid = null;
    target.lyTarifDaya = null;
    target.sepName = null;
    target.lyTotalPeserta = null;
    target.sepTarifDaya = null;
    target.sepTotalPeserta = null;
    target.lyTransactionHistory = null;
    // The RecyclerView reference is dropped. Its adapter and contents are not touched here.
    target.rvDetailPlnPostaid = null;
    target.tvDatePeriod = null;
    target.tvDenom = null;
    target.tvEWalletOperatorHistory = null;
    target.tvLabelPayment = null;
    target.tvJumlahBulan = null;
    target.tvLayanan = null;
    target.tvTotalPeserta = null;
    target.tvTitleLayanan = null;
    target.tvTarifDaya = null;
    target.paymentStatus = null;
    target.price = null;
    target.serviceFee = null;
    target.totalPrice = null;
    target.transactionNumber = null;
    target.tvInternetCable = null;
    target.tvKodeInput = null;
    target.tvKwh = null;
    target.LabelHarga = null;
    target.tvMyntAccount = null;
    target.tvMyntName = null;
    target.tvName = null;
    target.tvCommitId = null;
    target.tvPaymentMethod = null;
    // The last field set by the constructor, which closes the field list.
    target.tvCustomerNumber = null;

    // Removing the listener drops the anonymous class that captures the target, so the back view
    // no longer holds the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
