/*
 * Connects the five payment buttons of the menu layout to the activity's click handlers and later
 * undoes that wiring. The constructor looks up each required view by id, keeps it in a field and
 * attaches a debouncing listener that forwards to the matching method. unbind clears the listeners
 * and references so neither the activity nor the views stay reachable through this object.
 */
package com.quatalia.farmerapps.ui.emoney.ppob;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MenuPpobActivity_ViewBinding implements Unbinder {
  private MenuPpobActivity target;

  /**
   * Each view field is kept only so unbind can detach its listener.
   */
  private View pulsaView;

  private View paketView;

  private View plnView;

  private View bpjsView;

  private View tagihanTelponView;

  public MenuPpobActivity_ViewBinding(final MenuPpobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is absent from the
    // layout, so a renamed button id fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnPulsa, "method 'pulsa'");
    pulsaView = view;
    // The debouncing listener ignores clicks that arrive before a pending click has been handled,
    // so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pulsa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPaketData, "method 'paket'");
    paketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paket();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPln, "method 'pln'");
    plnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pln();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBpjs, "method 'bpjs'");
    bpjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bpjs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMobilePostpaid, "method 'tagihanTelpon'");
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
    // A second unbind throws instead of running again, because the view fields would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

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
