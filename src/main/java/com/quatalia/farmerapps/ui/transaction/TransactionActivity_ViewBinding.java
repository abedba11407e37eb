/*
 * Ties the transaction screen's fields to its layout. These are the totals for weight, income,
 * frequency and average quality, the mLblKg and mLblIncomeRp labels and the transaction list
 * container. They also include an empty-state block with its message and icon, a progress loader,
 * a swipe-to-refresh layout and a more button. Every view is required, and a missing id or
 * mismatched type stops binding with an error naming the field. unbind clears all fourteen fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    this.target = target;

    // Field names and ids differ here and below (mContainer is main_container, more is btnMore),
    // so layout changes must keep these ids, not the field names.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
    target.mTotalWeight = Utils.findRequiredViewAsType(source, R.id.txt_total_weight, "field 'mTotalWeight'", TextView.class);
    target.mTotalIncome = Utils.findRequiredViewAsType(source, R.id.txt_total_income, "field 'mTotalIncome'", TextView.class);
    target.mTotalFreq = Utils.findRequiredViewAsType(source, R.id.txt_total_freq, "field 'mTotalFreq'", TextView.class);
    target.mAvgQuality = Utils.findRequiredViewAsType(source, R.id.txt_avg_quality, "field 'mAvgQuality'", TextView.class);
    target.mLblKg = Utils.findRequiredViewAsType(source, R.id.lbl_kg, "field 'mLblKg'", TextView.class);
    target.mLblIncomeRp = Utils.findRequiredViewAsType(source, R.id.lbl_income_rp, "field 'mLblIncomeRp'", TextView.class);
    target.mListTransaction = Utils.findRequiredViewAsType(source, R.id.list_transaction, "field 'mListTransaction'", LinearLayout.class);
    target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'mLayEmpty'", LinearLayout.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'more'", Button.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the reference, so the fields can still be nulled
    // below.
    TransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTotalWeight = null;
    target.mTotalIncome = null;
    target.mTotalFreq = null;
    target.mAvgQuality = null;
    target.mLblKg = null;
    target.mLblIncomeRp = null;
    target.mListTransaction = null;
    target.mLayEmpty = null;
    target.mLblMessage = null;
    target.mIvMessage = null;
    target.mLoader = null;
    target.refreshLayout = null;
    target.more = null;
  }
}
