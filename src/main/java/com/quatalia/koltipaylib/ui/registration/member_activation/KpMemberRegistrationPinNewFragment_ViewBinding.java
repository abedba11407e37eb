/*
 * Attaches a PIN-entry fragment to its inflated layout. The constructor looks up each required
 * view by ID and throws if one is missing or has the wrong class. It stores each view in the
 * fragment's package-visible fields and sends next-button clicks to target.btnNext(). unbind()
 * undoes this once, nulling the same fields and removing the click listener.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpMemberRegistrationPinNewFragment_ViewBinding implements Unbinder {
  private KpMemberRegistrationPinNewFragment target;

  private View btnNextView;

  @UiThread
  public KpMemberRegistrationPinNewFragment_ViewBinding(
      final KpMemberRegistrationPinNewFragment target, View source) {
    this.target = target;

    View view;
    target.tvStatusPin = Utils.findRequiredViewAsType(source, R.id.sc, "field 'tvStatusPin'", TextView.class);
    target.tvTitlePin = Utils.findRequiredViewAsType(source, R.id.ra, "field 'tvTitlePin'", TextView.class);
    target.tvTitleConfirmPin = Utils.findRequiredViewAsType(source, R.id.pa, "field 'tvTitleConfirmPin'", TextView.class);
    target.alredexPin = Utils.findRequiredViewAsType(source, R.id.q3, "field 'alredexPin'", KpPinView.class);
    // One lookup serves both the btnNext field and its click handler. The raw view is also kept in
    // btnNextView so unbind() can still remove the listener after the fragment's fields are
    // nulled.
    view = Utils.findRequiredView(source, R.id.O, "field 'btnNext' and method 'btnNext'");
    target.btnNext = Utils.castView(view, R.id.O, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
    target.alredexConfirmPin = Utils.findRequiredViewAsType(source, R.id.p3, "field 'alredexConfirmPin'", KpPinView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberRegistrationPinNewFragment target = this.target;
    // Clearing target right after this check means a second call throws here, so each binding is
    // unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusPin = null;
    target.tvTitlePin = null;
    target.tvTitleConfirmPin = null;
    target.alredexPin = null;
    target.btnNext = null;
    target.alredexConfirmPin = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
