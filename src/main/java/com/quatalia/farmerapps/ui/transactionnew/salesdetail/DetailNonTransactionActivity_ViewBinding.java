/*
 * Wires DetailNonTransactionActivity's annotated fields to the views of its inflated layout and
 * attaches the invoice button's click handler. The constructor resolves every view by id from the
 * source view and fails when a view is absent or of the wrong type. It also keeps the button view
 * so unbind can detach the listener later. unbind reverses the constructor: it clears the
 * activity's references and the listener, and may run only once per binding.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DetailNonTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private DetailNonTransactionActivity target;

  /**
   * A separate reference to the button, so its listener can still be removed after
   * target.btnInvoice has been cleared.
   */
  private View invoiceButtonView;

  public DetailNonTransactionActivity_ViewBinding(final DetailNonTransactionActivity target,
      View source) {
    this.target = target;

    // Used only by the button lookup, which needs the plain View both for the cast and for
    // setOnClickListener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTransactionPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentStatus, "field 'tvTransactionPaymentStatus'", TextView.class);
    target.tvTransactionSeller = Utils.findRequiredViewAsType(source, R.id.tvTransactionSeller, "field 'tvTransactionSeller'", TextView.class);
    target.tvTransactionInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.tvTransactionInvoiceNumber, "field 'tvTransactionInvoiceNumber'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tvTransactionTime, "field 'tvTransactionTime'", TextView.class);
    target.tvTransactionItem = Utils.findRequiredViewAsType(source, R.id.tvTransactionItem, "field 'tvTransactionItem'", TextView.class);
    target.tvTransactionPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvTransactionPaymentMethod, "field 'tvTransactionPaymentMethod'", TextView.class);
    target.tvTransactionQuantity = Utils.findRequiredViewAsType(source, R.id.tvTransactionQuantity, "field 'tvTransactionQuantity'", TextView.class);
    target.tvTransactionPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tvTransactionPricePerUnit, "field 'tvTransactionPricePerUnit'", TextView.class);
    target.tvTransactionTransportFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionTransportFee, "field 'tvTransactionTransportFee'", TextView.class);
    target.tvTransactionTaxFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionTaxFee, "field 'tvTransactionTaxFee'", TextView.class);
    target.tvTransactionServiceFee = Utils.findRequiredViewAsType(source, R.id.tvTransactionServiceFee, "field 'tvTransactionServiceFee'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    target.tvPriceBeforeTax = Utils.findRequiredViewAsType(source, R.id.tvPriceBeforeTax, "field 'tvPriceBeforeTax'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tvCommodityName, "field 'tvCommodityName'", TextView.class);
    target.tvCommoditySpecies = Utils.findRequiredViewAsType(source, R.id.tvCommoditySpecies, "field 'tvCommoditySpecies'", TextView.class);
    target.tvCommodityType = Utils.findRequiredViewAsType(source, R.id.tvCommodityType, "field 'tvCommodityType'", TextView.class);
    target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tvTransactionType, "field 'tvTransactionType'", TextView.class);
    // Found as a plain View first. The description names both the field and the method, so an
    // error about a missing view reports both uses of this id.
    view = Utils.findRequiredView(source, R.id.btnInvoice, "field 'btnInvoice' and method 'setInvoice'");
    target.btnInvoice = Utils.castView(view, R.id.btnInvoice, "field 'btnInvoice'", Button.class);
    invoiceButtonView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap calls setInvoice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInvoice();
      }
    });
  }

  @Override
  public void unbind() {
    DetailNonTransactionActivity target = this.target;
    // Guards against a repeated call: the first unbind nulls this.target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer reaches the activity even if a later
    // step throws.
    this.target = null;

    target.toolbar = null;
    target.tvTransactionPaymentStatus = null;
    target.tvTransactionSeller = null;
    target.tvTransactionInvoiceNumber = null;
    target.tvTransactionTime = null;
    target.tvTransactionItem = null;
    target.tvTransactionPaymentMethod = null;
    target.tvTransactionQuantity = null;
    target.tvTransactionPricePerUnit = null;
    target.tvTransactionTransportFee = null;
    target.tvTransactionTaxFee = null;
    target.tvTransactionServiceFee = null;
    target.tvTransactionTotal = null;
    target.tvPriceBeforeTax = null;
    target.tvCommodityName = null;
    target.tvCommoditySpecies = null;
    target.tvCommodityType = null;
    target.tvTransactionType = null;
    target.btnInvoice = null;

    // Removing the listener drops the anonymous class's reference to the activity, whose
    // setInvoice it calls.
    invoiceButtonView.setOnClickListener(null);
    invoiceButtonView = null;
  }
}
