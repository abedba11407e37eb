/*
 * Wires KpActivityHomeAlredex to a view hierarchy and later unwires it. The constructor looks up
 * each view by resource id and writes it into the activity's field. For clickable views, it
 * attaches a listener that calls the matching activity method and keeps the view in a private
 * field. unbind() uses those kept views to remove the listeners and nulls every reference. So each
 * binding supports exactly one unbind() after construction.
 */
package com.quatalia.koltipaylib.ui.alredex_home_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * ButterKnife binding for KpActivityHomeAlredex. It finds each view in source, assigns it to the
 * activity's field and wires click handlers. Construction throws if any required view is absent.
 */
public class KpActivityHomeAlredex_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() nulls it, and that is how a second call is
   * detected.
   */
  private KpActivityHomeAlredex target;

  /**
   * Each of these private View fields keeps a clickable view only so that unbind() can remove its
   * listener; views bound purely as fields need no such copy.
   */
  private View lyTransferView;

  private View lyUpgradeView;

  private View historyView;

  private View pulsaView;

  private View paketDataView;

  private View plnView;

  private View phonePostpaidView;

  private View bpjsView;

  private View settingView;

  private View backView;

  private View pdamView;

  private View internetView;

  private View eWalletView;

  /**
   * The activity's fields start being filled here. If a later lookup throws, the earlier fields
   * stay assigned, and no binding exists to clear them.
   */
  public KpActivityHomeAlredex_ViewBinding(KpActivityHomeAlredex target, View source) {
    this.target = target;

    View view;
    target.balance = Utils.findRequiredViewAsType(source, R.id.G8, "field 'balance'", TextView.class);
    target.myntId = Utils.findRequiredViewAsType(source, R.id.t6, "field 'myntId'", TextView.class);
    target.lyTopUp = Utils.findRequiredViewAsType(source, R.id.h6, "field 'lyTopUp'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.q4, "field 'll2'", LinearLayout.class);
    target.img_card = Utils.findRequiredViewAsType(source, R.id.X2, "field 'img_card'", RelativeLayout.class);
    target.icPremium = Utils.findRequiredViewAsType(source, R.id.G2, "field 'icPremium'", ImageView.class);
    // The view is fetched untyped first because it serves two roles: it is cast for the lyTransfer
    // field and also receives the click listener. The description string names both roles, so a
    // lookup failure reports the field and the method.
    view = Utils.findRequiredView(source, R.id.m6, "field 'lyTransfer' and method 'transfer'");
    target.lyTransfer = Utils.castView(view, R.id.m6, "field 'lyTransfer'", LinearLayout.class);
    lyTransferView = view;
    // The anonymous listener captures target, so it holds the activity alive until unbind()
    // removes it. ButterKnife's debouncing listener ignores further clicks that arrive before the
    // current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transfer();
      }
    });
    target.lyUpgradeAccount = Utils.findRequiredViewAsType(source, R.id.p6, "field 'lyUpgradeAccount'", LinearLayout.class);
    target.ivInfoUpgrade = Utils.findRequiredViewAsType(source, R.id.k3, "field 'ivInfoUpgrade'", ImageView.class);
    target.tvInfoUpgrade = Utils.findRequiredViewAsType(source, R.id.m9, "field 'tvInfoUpgrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.o6, "field 'lyUpgrade' and method 'upgrade'");
    target.lyUpgrade = Utils.castView(view, R.id.o6, "field 'lyUpgrade'", LinearLayout.class);
    lyUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgrade();
      }
    });
    target.img_close_info = Utils.findRequiredViewAsType(source, R.id.Z2, "field 'img_close_info'", ImageView.class);
    // History, the service shortcuts and back are bound only for their click methods. They have no
    // activity field, so only the private copy here refers to them.
    view = Utils.findRequiredView(source, R.id.w5, "method 'history'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.history();
      }
    });
    view = Utils.findRequiredView(source, R.id.Z5, "method 'pulsa'");
    pulsaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pulsa();
      }
    });
    view = Utils.findRequiredView(source, R.id.N5, "method 'paketData'");
    paketDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paketData();
      }
    });
    view = Utils.findRequiredView(source, R.id.S5, "method 'pln'");
    plnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pln();
      }
    });
    view = Utils.findRequiredView(source, R.id.R5, "method 'phonePostpaid'");
    phonePostpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phonePostpaid();
      }
    });
    view = Utils.findRequiredView(source, R.id.f5, "method 'bpjs'");
    bpjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bpjs();
      }
    });
    view = Utils.findRequiredView(source, R.id.a0, "method 'setting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    // Back is bound like the other click-only views and calls target.back(), not the system back
    // handling.
    view = Utils.findRequiredView(source, R.id.w, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.P5, "method 'pdam'");
    pdamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pdam();
      }
    });
    view = Utils.findRequiredView(source, R.id.B5, "method 'internet'");
    internetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.internet();
      }
    });
    view = Utils.findRequiredView(source, R.id.o5, "method 'eWallet'");
    eWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eWallet();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing. A repeated call
    // therefore fails at the null check instead of clearing twice.
    KpActivityHomeAlredex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the inflated hierarchy.
    target.balance = null;
    target.myntId = null;
    target.lyTopUp = null;
    target.ll2 = null;
    target.img_card = null;
    target.icPremium = null;
    target.lyTransfer = null;
    target.lyUpgradeAccount = null;
    target.ivInfoUpgrade = null;
    target.tvInfoUpgrade = null;
    target.lyUpgrade = null;
    target.img_close_info = null;

    // Each listener is detached before its view reference is dropped; otherwise the view would
    // keep a listener that still refers to the activity.
    lyTransferView.setOnClickListener(null);
    lyTransferView = null;
    lyUpgradeView.setOnClickListener(null);
    lyUpgradeView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    pulsaView.setOnClickListener(null);
    pulsaView = null;
    paketDataView.setOnClickListener(null);
    paketDataView = null;
    plnView.setOnClickListener(null);
    plnView = null;
    phonePostpaidView.setOnClickListener(null);
    phonePostpaidView = null;
    bpjsView.setOnClickListener(null);
    bpjsView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    backView.setOnClickListener(null);
    backView = null;
    pdamView.setOnClickListener(null);
    pdamView = null;
    internetView.setOnClickListener(null);
    internetView = null;
    eWalletView.setOnClickListener(null);
    eWalletView = null;
  }
}
