/*
 * Fills the e-wallet screen's view fields by id and wires three views to the activity's back,
 * iVGetPhoneBook and next methods through debouncing listeners. The clicked views are kept so that
 * unbind can detach their listeners. unbind clears the target, nulls the fields and throws if it
 * is called a second time.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.ewallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * ButterKnife binding: fills the view fields and wires the back, phone book and next clicks.
 */
public class KpEWalletV2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private KpEWalletV2Activity target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewPhoneBook;

  private View viewNext;

  public KpEWalletV2Activity_ViewBinding(final KpEWalletV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is of another
    // type. The quoted text names the field in that exception.
    target.edNumberCustomer = Utils.findRequiredViewAsType(source, R.id.ed_number_customer, "field 'edNumberCustomer'", EditText.class);
    target.edTypeInternet = Utils.findRequiredViewAsType(source, R.id.ed_type_internet, "field 'edTypeInternet'", EditText.class);
    target.listRecentInternet = Utils.findRequiredViewAsType(source, R.id.list_recent_internet, "field 'listRecentInternet'", LinearLayout.class);
    target.rvRecentInternet = Utils.findRequiredViewAsType(source, R.id.rv_recent_internet, "field 'rvRecentInternet'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, which keeps a double tap from running back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGetPhoneBook, "method 'iVGetPhoneBook'");
    viewPhoneBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iVGetPhoneBook();
      }
    });
    // next is wired last. A missing ll_next throws after the earlier fields and listeners are
    // already set.
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    KpEWalletV2Activity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edNumberCustomer = null;
    target.edTypeInternet = null;
    target.listRecentInternet = null;
    target.rvRecentInternet = null;
    target.tvBalance = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer hold the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPhoneBook.setOnClickListener(null);
    viewPhoneBook = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
