/*
 * Binds NewExpenseListActivity's view fields to views found by id in a source view, and sends
 * clicks on the two date labels to the activity's date-picker methods. The constructor looks up
 * each required view, casts it to the field's type, and keeps the two clickable views so unbind
 * can detach their listeners. unbind works once: it drops the target, nulls every bound field and
 * removes both click listeners, and a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.new_expense;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class NewExpenseListActivity_ViewBinding implements Unbinder {
  private NewExpenseListActivity target;

  private View viewStartDate;

  private View viewEndDate;

  public NewExpenseListActivity_ViewBinding(final NewExpenseListActivity target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.layEmptyList = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmptyList'", LinearLayout.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    // The start-date label is both a bound field and a click source, so the raw view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'showPickerStartTime'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    viewStartDate = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps opens only one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPickerStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'showPickerEndTime'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPickerEndTime();
      }
    });
  }

  @Override
  public void unbind() {
    NewExpenseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mContainer = null;
    target.rvTransaction = null;
    target.layEmptyList = null;
    target.mIvMessage = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
  }
}
