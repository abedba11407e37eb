/*
 * Binding for the mobile-postpaid list holder. The constructor requires a TextView for tvNominal
 * in source and fails if it is absent or of another type. unbind throws IllegalStateException
 * unconditionally.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPpobMobilePostpaidAdapter$ViewHolder_ViewBinding implements Unbinder {
  public KpPpobMobilePostpaidAdapter$ViewHolder_ViewBinding(KpPpobMobilePostpaidAdapter$ViewHolder target, View source) {
    TextView nominalView = Utils.findRequiredViewAsType(source, R.id.F9, "field 'tvNominal'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
