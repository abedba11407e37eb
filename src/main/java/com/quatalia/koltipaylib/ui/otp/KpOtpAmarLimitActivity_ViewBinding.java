/*
 * Connects KpOtpAmarLimitActivity's fields and click handlers to its layout through ButterKnife.
 * The constructor looks up each view in the source layout, assigns it to the matching field, and
 * attaches debouncing click listeners that call resendOtp and back. unbind reverses this once,
 * nulling the fields and removing the listeners.
 */
package com.quatalia.koltipaylib.ui.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpOtpAmarLimitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private KpOtpAmarLimitActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View view6195;

  private View view4937;

  /**
   * The findRequired lookups throw when a view is missing or has another type, naming the quoted
   * field or method, so a layout mismatch fails at bind time.
   */
  public KpOtpAmarLimitActivity_ViewBinding(final KpOtpAmarLimitActivity target, View source) {
    this.target = target;

    View view;
    target.epc1 = Utils.findRequiredViewAsType(source, R.id.a, "field 'epc1'", EditText.class);
    target.epc2 = Utils.findRequiredViewAsType(source, R.id.b, "field 'epc2'", EditText.class);
    target.epc3 = Utils.findRequiredViewAsType(source, R.id.c, "field 'epc3'", EditText.class);
    target.epc4 = Utils.findRequiredViewAsType(source, R.id.d, "field 'epc4'", EditText.class);
    target.epc5 = Utils.findRequiredViewAsType(source, R.id.e, "field 'epc5'", EditText.class);
    target.epc6 = Utils.findRequiredViewAsType(source, R.id.f, "field 'epc6'", EditText.class);
    target.tvStatusPin = Utils.findRequiredViewAsType(source, R.id.sc, "field 'tvStatusPin'", TextView.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.a8, "field 'statusOtp'", TextView.class);
    // The resend view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.S6, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.S6, "field 'resendOtp'", TextView.class);
    view6195 = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first, so a quick double tap calls resendOtp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    target.pinView = Utils.findRequiredViewAsType(source, R.id.r3, "field 'pinView'", KpPinView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.rd, "field 'txtDescription'", TextView.class);
    target.logo1 = Utils.findRequiredViewAsType(source, R.id.R4, "field 'logo1'", ImageView.class);
    target.tvNotReceiveOtp = Utils.findRequiredViewAsType(source, R.id.H9, "field 'tvNotReceiveOtp'", TextView.class);
    target.tvAlredex = Utils.findRequiredViewAsType(source, R.id.r9, "field 'tvAlredex'", TextView.class);
    // The back view gets no activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.w, "method 'back'");
    view4937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KpOtpAmarLimitActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epc1 = null;
    target.epc2 = null;
    target.epc3 = null;
    target.epc4 = null;
    target.epc5 = null;
    target.epc6 = null;
    target.tvStatusPin = null;
    target.statusOtp = null;
    target.resendOtp = null;
    target.pinView = null;
    target.txtDescription = null;
    target.logo1 = null;
    target.tvNotReceiveOtp = null;
    target.tvAlredex = null;

    // Removing the listeners drops their references to the activity.
    view6195.setOnClickListener(null);
    view6195 = null;
    view4937.setOnClickListener(null);
    view4937 = null;
  }
}
