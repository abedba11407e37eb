/*
 * Links ExpenseListActivity's annotated fields to views found under a root view and sends clicks
 * on the two date labels to the picker methods; unbind reverses both. The constructor throws if a
 * required view is missing or has another type. Clicks pass through a debouncing listener, so
 * rapid repeated taps are merged.
 */
package com.quatalia.farmerapps.ui.expense;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ExpenseListActivity_ViewBinding implements Unbinder {
  private ExpenseListActivity target;

  /**
   * The two date views are kept only so unbind can remove their click listeners.
   */
  private View viewStartDate;

  private View viewEndDate;

  public ExpenseListActivity_ViewBinding(final ExpenseListActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.layEmptyList = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmptyList'", LinearLayout.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    // The start label is both a bound field and a click target, so it is looked up once, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'showPickerStartTime'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickerStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'showPickerEndTime'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickerEndTime();
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseListActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mContainer = null;
    target.rvTransaction = null;
    target.layEmptyList = null;
    target.mIvMessage = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Clearing the listeners removes the anonymous classes that hold the activity, so the views no
    // longer refer to it.
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
  }
}
