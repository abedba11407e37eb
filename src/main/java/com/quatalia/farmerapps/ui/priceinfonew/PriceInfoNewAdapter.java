/*
 * Binds PriceInfo entries to rows showing price, percentage change with a direction arrow,
 * district, date, collector and quota. The list is set from outside with setPriceInfos, and the
 * caller must notify the adapter afterwards. getItemCount treats a null list as empty, so no row
 * is bound before a list is set.
 */
package com.quatalia.farmerapps.ui.priceinfonew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.priceinfo.PriceInfo;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.ImageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class PriceInfoNewAdapter extends RecyclerView.Adapter<PriceInfoNewAdapter.ViewHolder> {
  /**
   * Held by reference, so the caller's later changes to this list appear after the next notify.
   */
  private List<PriceInfo> priceInfos;

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    PriceInfo item = getItem(position);
    holder.tvPriceInfoPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(item.getPrice()));
    // Image, tint and rotation are set on every bind, so a recycled holder never keeps the arrow
    // state from an earlier item.
    holder.ivPriceInfoPercentage.setImageResource(R.drawable.ic_triangle_green);
    // Zero counts as a rise. For example, "-1.5" parses to -1.5 and gives a red arrow turned 180
    // degrees, while "0" gives a green arrow pointing up.
    if (Double.parseDouble(StringUtils.orDefault(item.getPercentage(), "0")) >= 0) {
      ImageUtil.setTintColor(holder.ivPriceInfoPercentage, R.color.accent_green);
      holder.ivPriceInfoPercentage.setRotation(0);
    } else {
      ImageUtil.setTintColor(holder.ivPriceInfoPercentage, R.color.accent_red);
      holder.ivPriceInfoPercentage.setRotation(180);
    }
    holder.tvPriceInfoPercentage.setText(NumberUtil.formatNumberString(item.getPercentage()) + "%");
    holder.tvPriceInfoDistrict.setText(StringUtils.orEmpty(item.getDistrict()));
    holder.tvPriceInfoDate.setText(StringUtils.orEmpty(item.getDate()));
    holder.tvPriceInfoCollector.setText(StringUtils.orEmpty(item.getCollector()));
    // " Kg" is appended after formatting, so the formatter receives only the quota value.
    holder.tvPriceInfoQuota.setText(NumberUtil.formatNumberString(item.getQuota()) + " Kg");
  }

  public PriceInfo getItem(int position) {
    // No bounds check is made; RecyclerView only binds positions below getItemCount.
    return priceInfos.get(position);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_info_local_new, parent, false));
  }

  @Override
  public int getItemCount() {
    return priceInfos == null ? 0 : priceInfos.size();
  }

  public void setPriceInfos(List<PriceInfo> priceInfos) {
    // Does not notify observers itself; the activity calls notifyDataSetChanged after each set.
    this.priceInfos = priceInfos;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvPriceInfoPrice)
    TextView tvPriceInfoPrice;
    @BindView(R.id.tvPriceInfoPercentage)
    TextView tvPriceInfoPercentage;
    @BindView(R.id.ivPriceInfoPercentage)
    ImageView ivPriceInfoPercentage;
    @BindView(R.id.tvPriceInfoDistrict)
    TextView tvPriceInfoDistrict;
    @BindView(R.id.tvPriceInfoDate)
    TextView tvPriceInfoDate;
    @BindView(R.id.tvPriceInfoCollector)
    TextView tvPriceInfoCollector;
    @BindView(R.id.tvPriceInfoQuota)
    TextView tvPriceInfoQuota;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binds the annotated fields to views inside this row's layout, not the activity's.
      ButterKnife.bind(this, itemView);
    }
  }
}
