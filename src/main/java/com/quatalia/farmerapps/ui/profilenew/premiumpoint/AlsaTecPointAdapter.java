/*
 * The caller sets the list with setItems; getItemCount reports its size, or 0 while it is null.
 * onBindViewHolder reads each entry through getItem and fills the row's three TextViews, while
 * inflation and view lookup happen in onCreateViewHolder and the ViewHolder constructor.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

/**
 * Shows one row per AlsaTecPoint, with its period, total and optional payment status.
 */
public class AlsaTecPointAdapter extends RecyclerView.Adapter<AlsaTecPointAdapter.ViewHolder> {
  /**
   * Holds the caller's list reference as given; setItems does not copy it.
   */
  private List<AlsaTecPoint> items;

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    AlsaTecPoint item = getItem(position);
    // The status view is set to GONE or VISIBLE on every bind because holders are recycled and may
    // still carry the other state from a previous row.
    if (StringUtils.isEmptyText(item.getStatusPayment())) {
      holder.tvAlsaTecPointPaymentStatus.setVisibility(View.GONE);
    } else {
      holder.tvAlsaTecPointPaymentStatus.setVisibility(View.VISIBLE);
      holder.tvAlsaTecPointPaymentStatus.setText(item.getStatusPayment());
    }

    // Both dates go through DateUtil.convertDate with the patterns yyyy-MM-dd and dd MMM yyyy and
    // are joined with " - ".
    holder.tvAlsaTecPointPeriod.setText(
        DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", item.getStartDate()) + " - " + DateUtil.convertDate("yyyy-MM-dd",
            "dd MMM yyyy", item.getEndDate()));
    holder.tvAlsaTecPointTotal.setText(NumberUtil.formatNumber(item.getTotalPremiumPoint()));
  }

  public AlsaTecPoint getItem(int position) {
    return items.get(position);
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_premium_point, parent, false));
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public void setItems(List<AlsaTecPoint> items) {
    this.items = items;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvAlsaTecPointPeriod)
    TextView tvAlsaTecPointPeriod;

    @BindView(R.id.tvAlsaTecPointTotal)
    TextView tvAlsaTecPointTotal;

    @BindView(R.id.tvAlsaTecPointPaymentStatus)
    TextView tvAlsaTecPointPaymentStatus;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
