/*
 * Attaches click handlers for the menu screen's five entries to the activity's methods and
 * detaches them on unbind. Each clickable view is kept in a private field so unbind can remove its
 * listener; no activity fields are set.
 */
package com.quatalia.koltipaylib.ui.ppob;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMenuPpobActivity_ViewBinding implements Unbinder {
  private KpMenuPpobActivity target;

  private View pulsaView;

  private View paketView;

  private View plnView;

  private View bpjsView;

  private View tagihanTelponView;

  /**
   * Each findRequiredView throws IllegalStateException if the id is absent from source; the
   * description names the method the view was meant for.
   */
  public KpMenuPpobActivity_ViewBinding(final KpMenuPpobActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pulsa, "method 'pulsa'");
    pulsaView = view;
    // The debouncing listener suppresses rapid repeated taps, which would otherwise start the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pulsa();
      }
    });
    view = Utils.findRequiredView(source, R.id.paket, "method 'paket'");
    paketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paket();
      }
    });
    view = Utils.findRequiredView(source, R.id.pln, "method 'pln'");
    plnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pln();
      }
    });
    view = Utils.findRequiredView(source, R.id.bpjs, "method 'bpjs'");
    bpjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bpjs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tagihan_telpon, "method 'tagihanTelpon'");
    tagihanTelponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagihanTelpon();
      }
    });
  }

  @Override
  public void unbind() {
    KpMenuPpobActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the handlers' references to the activity.
    pulsaView.setOnClickListener(null);
    pulsaView = null;
    paketView.setOnClickListener(null);
    paketView = null;
    plnView.setOnClickListener(null);
    plnView = null;
    bpjsView.setOnClickListener(null);
    bpjsView = null;
    tagihanTelponView.setOnClickListener(null);
    tagihanTelponView = null;
  }
}
