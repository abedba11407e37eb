/*
 * Connects LoanProductDetailActivity's fields and click methods to the views in its layout and
 * disconnects them on unbind. The constructor looks up eight views by id and stores them on the
 * activity. It also gives three views (plus, minus and close) click listeners that call plusQty,
 * minusQty and close. Those three views are kept in fields so unbind() can remove their listeners
 * after nulling the activity's view fields.
 */
package com.quatalia.farmerapps.ui.loan.productdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cottacush.android.currencyedittext.CurrencyEditText;
import com.quatalia.farmcloud.R;

public class LoanProductDetailActivity_ViewBinding implements Unbinder {
  private LoanProductDetailActivity target;

  /**
   * These fields hold the views that got click listeners, because unbind() needs them after the
   * target's fields are cleared, and the close icon has no target field at all.
   */
  private View viewBtnPlus;

  private View viewBtnMinus;

  private View viewIvClose;

  public LoanProductDetailActivity_ViewBinding(final LoanProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    // This view serves both as a field and as a click target, so it is found once, type-checked
    // with castView, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'plusQty'");
    target.btnPlus = Utils.castView(view, R.id.btnPlus, "field 'btnPlus'", Button.class);
    viewBtnPlus = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first click finishes
    // posting, so a fast double tap raises the quantity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plusQty();
      }
    });
    target.etQty = Utils.findRequiredViewAsType(source, R.id.etQty, "field 'etQty'", CurrencyEditText.class);
    view = Utils.findRequiredView(source, R.id.btnMinus, "field 'btnMinus' and method 'minusQty'");
    target.btnMinus = Utils.castView(view, R.id.btnMinus, "field 'btnMinus'", Button.class);
    viewBtnMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minusQty();
      }
    });
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tvProductDesc, "field 'tvProductDesc'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tvSubTotal, "field 'tvSubTotal'", TextView.class);
    // Only the close method is bound here, so the close icon is stored in viewIvClose and on no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    LoanProductDetailActivity target = this.target;
    // A second unbind() finds a null target and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.btnPlus = null;
    target.etQty = null;
    target.btnMinus = null;
    target.tvProductDesc = null;
    target.tvSubTotal = null;

    // The listeners are removed so the views no longer hold handlers that refer to the activity.
    viewBtnPlus.setOnClickListener(null);
    viewBtnPlus = null;
    viewBtnMinus.setOnClickListener(null);
    viewBtnMinus = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
