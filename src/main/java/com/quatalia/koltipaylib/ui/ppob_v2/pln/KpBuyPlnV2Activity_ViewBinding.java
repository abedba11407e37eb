/*
 * Binds the views and handlers of a KpBuyPlnV2Activity. The constructor looks up each required
 * view in the source hierarchy and assigns it to a field on the activity. It also attaches a text
 * watcher and four debounced click listeners, and each of these calls back into the activity. The
 * binding keeps its own references to the views that carry listeners, so that unbind can detach
 * them later. Call unbind at most once after construction, because a second call throws.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpBuyPlnV2Activity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null also serves as the
   * flag that the bindings are already cleared.
   */
  private KpBuyPlnV2Activity target;

  private View metersNumberView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener matches listeners by
   * reference, so a new instance would not detach the old one.
   */
  private TextWatcher metersNumberTextWatcher;

  private View backView;

  private View tokenView;

  private View billsView;

  private View checkMeterView;

  @UiThread
  public KpBuyPlnV2Activity_ViewBinding(final KpBuyPlnV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type. The quoted description names the field in that error message.
    target.tvToken = Utils.findRequiredViewAsType(source, R.id.ta, "field 'tvToken'", TextView.class);
    target.vToken = Utils.findRequiredView(source, R.id.Ed, "field 'vToken'");
    target.tvBills = Utils.findRequiredViewAsType(source, R.id.K8, "field 'tvBills'", TextView.class);
    target.vBills = Utils.findRequiredView(source, R.id.Dd, "field 'vBills'");
    // One lookup serves both the metersNumber field and its watcher, so the same view is cast,
    // stored and listened to.
    view = Utils.findRequiredView(source, R.id.s6, "field 'metersNumber' and method 'textChangeMetersNumber'");
    target.metersNumber = Utils.castView(view, R.id.s6, "field 'metersNumber'", EditText.class);
    metersNumberView = view;
    metersNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change to the meter-number text, including changes made in code
        // through setText.
        target.textChangeMetersNumber();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(metersNumberTextWatcher);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.G8, "field 'tvBalance'", TextView.class);
    target.tvRecentTitle = Utils.findRequiredViewAsType(source, R.id.ba, "field 'tvRecentTitle'", TextView.class);
    target.tvRecentPostPaidTitle = Utils.findRequiredViewAsType(source, R.id.aa, "field 'tvRecentPostPaidTitle'", TextView.class);
    target.lyCheckMeter = Utils.findRequiredViewAsType(source, R.id.j5, "field 'lyCheckMeter'", LinearLayout.class);
    target.listToken = Utils.findRequiredViewAsType(source, R.id.o4, "field 'listToken'", LinearLayout.class);
    target.listRecent = Utils.findRequiredViewAsType(source, R.id.j4, "field 'listRecent'", LinearLayout.class);
    target.listRecentPostPaid = Utils.findRequiredViewAsType(source, R.id.n4, "field 'listRecentPostPaid'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.L6, "field 'recyclerView'", RecyclerView.class);
    target.rvRecentPPOB = Utils.findRequiredViewAsType(source, R.id.B7, "field 'rvRecentPPOB'", RecyclerView.class);
    target.rvRecentPostPaid = Utils.findRequiredViewAsType(source, R.id.C7, "field 'rvRecentPostPaid'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.w, "method 'back'");
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not call
    // back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.g6, "method 'token' and method 'tokenWithMeterNumber'");
    tokenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each click runs both handlers in this order, with token() always before
        // tokenWithMeterNumber().
        target.token();
        target.tokenWithMeterNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.d5, "method 'bills' and method 'billsWithMeterNumber'");
    billsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with the token view, bills() always runs before billsWithMeterNumber() on the same
        // click.
        target.bills();
        target.billsWithMeterNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.Q0, "method 'checkMeter'");
    checkMeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMeter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpBuyPlnV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a nested or repeated unbind hits the guard
    // above instead of working on half-cleared state.
    this.target = null;

    target.tvToken = null;
    target.vToken = null;
    target.tvBills = null;
    target.vBills = null;
    target.metersNumber = null;
    target.tvBalance = null;
    target.tvRecentTitle = null;
    target.tvRecentPostPaidTitle = null;
    target.lyCheckMeter = null;
    target.listToken = null;
    target.listRecent = null;
    target.listRecentPostPaid = null;
    target.recyclerView = null;
    target.rvRecentPPOB = null;
    target.rvRecentPostPaid = null;

    ((TextView) metersNumberView).removeTextChangedListener(metersNumberTextWatcher);
    metersNumberTextWatcher = null;
    metersNumberView = null;
    // Clearing each listener stops the views from holding anonymous listeners that capture the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    tokenView.setOnClickListener(null);
    tokenView = null;
    billsView.setOnClickListener(null);
    billsView = null;
    checkMeterView.setOnClickListener(null);
    checkMeterView = null;
  }
}
