/*
 * Connects the layout views of KpStatusPurchasePpobActivity to its fields and its two click
 * handlers, and undoes that in unbind. The constructor looks up each id in the source view,
 * assigns it to the package-visible field, and attaches debouncing listeners that call closePage
 * and detailPage. unbind clears the fields and listeners and may run only once.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusPurchasePpobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as the sign that the bindings are already cleared.
   */
  private KpStatusPurchasePpobActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View closeView;

  private View detailView;

  public KpStatusPurchasePpobActivity_ViewBinding(final KpStatusPurchasePpobActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up ids through R.id, while the activity's annotations use R2.id, whose values are
    // compile-time constants as annotations require. Each lookup throws if the view is absent or
    // of the wrong type, naming the field in the message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.ga, "field 'tvStatus'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.T2, "field 'imgHeader'", ImageView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.va, "field 'tvTotalAmount'", TextView.class);
    target.tvHeaderTotalAmount = Utils.findRequiredViewAsType(source, R.id.l9, "field 'tvHeaderTotalAmount'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.Ca, "field 'tvTransaction'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.S9, "field 'tvPhoneNumber'", TextView.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.W9, "field 'tvPurchase'", TextView.class);
    target.tvStatusTrx = Utils.findRequiredViewAsType(source, R.id.ha, "field 'tvStatusTrx'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.P8, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.la, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.C, "method 'closePage'");
    closeView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been released, so a double tap does not finish the screen or request the detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.F, "method 'detailPage'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.detailPage();
      }
    });
  }

  @Override
  public void unbind() {
    KpStatusPurchasePpobActivity target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.imgHeader = null;
    target.tvTotalAmount = null;
    target.tvHeaderTotalAmount = null;
    target.tvTransaction = null;
    target.tvPhoneNumber = null;
    target.tvPurchase = null;
    target.tvStatusTrx = null;
    target.tvDate = null;
    target.tvTime = null;

    // Removing the listeners drops the references to the activity that these views would otherwise
    // keep.
    closeView.setOnClickListener(null);
    closeView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
