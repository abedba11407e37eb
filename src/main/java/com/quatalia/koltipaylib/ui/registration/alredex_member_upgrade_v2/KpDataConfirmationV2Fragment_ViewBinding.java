/*
 * Connects the data-confirmation fragment to its layout: it fills idCard and tvDocType and
 * attaches debounced click listeners, with btnNext calling btnNext and txtClickable calling
 * btnSnk. unbind reverses this once and throws if it is called again.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpDataConfirmationV2Fragment_ViewBinding implements Unbinder {
  private KpDataConfirmationV2Fragment target;

  private View viewNext;

  private View viewTerms;

  public KpDataConfirmationV2Fragment_ViewBinding(final KpDataConfirmationV2Fragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is missing or of another type, and the quoted name appears
    // in the message.
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", ImageView.class);
    target.tvDocType = Utils.findRequiredViewAsType(source, R.id.tvDocType, "field 'tvDocType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
    // The terms link reuses the local view variable; the view is kept in a field so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.txtClickable, "method 'btnSnk'");
    viewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSnk();
      }
    });
  }

  @Override
  public void unbind() {
    KpDataConfirmationV2Fragment target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views and listeners are released so the fragment keeps no references into the destroyed
    // layout.
    target.idCard = null;
    target.tvDocType = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
  }
}
