/*
 * Connects nine views in a KpMainFragment layout to one click handler, and later disconnects them.
 * The constructor finds each view by id in source, keeps it in its own field and sets a debouncing
 * listener on it. Every listener passes the tapped view to target.onclick, so that method must
 * tell the views apart by the View it receives. No view is stored on the fragment itself. unbind
 * may run at most once: it removes each listener, then drops the target and every stored view.
 */
package com.quatalia.farmerapps.ui.alredex;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class KpMainFragment_ViewBinding implements Unbinder {
  private KpMainFragment target;

  /**
   * Each of these view fields exists only so unbind can reach the view again and remove its
   * listener. None of them is handed to the fragment.
   */
  private View viewBtnActivePay;

  private View viewBtnLoginAlredex;

  private View viewLyWithdrawal;

  private View viewLyHistoryAlredex;

  private View viewLyMyWallet;

  private View viewLyMemberTopup;

  private View viewLyPpob;

  private View viewLyAllMenuMember;

  private View viewIcInfoOutstandingBalance;

  public KpMainFragment_ViewBinding(final KpMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the given description, when the id is
    // missing from source. A layout that lacks any of these nine ids therefore fails here, when
    // the binding is built.
    view = Utils.findRequiredView(source, R.id.btnActivePay, "method 'onclick'");
    viewBtnActivePay = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run its re-enable
    // step. A quick double tap therefore reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginAlredex, "method 'onclick'");
    viewBtnLoginAlredex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyWithdrawal, "method 'onclick'");
    viewLyWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyHistoryAlredex, "method 'onclick'");
    viewLyHistoryAlredex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMyWallet, "method 'onclick'");
    viewLyMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMemberTopup, "method 'onclick'");
    viewLyMemberTopup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyPpob, "method 'onclick'");
    viewLyPpob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyAllMenuMember, "method 'onclick'");
    viewLyAllMenuMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icInfoOutstandingBalance, "method 'onclick'");
    viewIcInfoOutstandingBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first marks the binding as spent, so a second unbind call throws here instead
    // of calling methods on views that are already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its view reference is dropped. The anonymous listener
    // captures target, so the view would otherwise keep the fragment reachable.
    viewBtnActivePay.setOnClickListener(null);
    viewBtnActivePay = null;
    viewBtnLoginAlredex.setOnClickListener(null);
    viewBtnLoginAlredex = null;
    viewLyWithdrawal.setOnClickListener(null);
    viewLyWithdrawal = null;
    viewLyHistoryAlredex.setOnClickListener(null);
    viewLyHistoryAlredex = null;
    viewLyMyWallet.setOnClickListener(null);
    viewLyMyWallet = null;
    viewLyMemberTopup.setOnClickListener(null);
    viewLyMemberTopup = null;
    viewLyPpob.setOnClickListener(null);
    viewLyPpob = null;
    viewLyAllMenuMember.setOnClickListener(null);
    viewLyAllMenuMember = null;
    viewIcInfoOutstandingBalance.setOnClickListener(null);
    viewIcInfoOutstandingBalance = null;
  }
}
