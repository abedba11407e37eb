/*
 * Renders each DordaLixDetail as a row: name, dates and topic are set as text, while status and
 * interest are matched case-insensitively against localized string resources to choose a chip
 * background or a text colour. Taps are forwarded to an optional listener with the row's item.
 * setCoachFarms does not notify the RecyclerView, so the list has to be set before the adapter is
 * attached, as the activity does in populateList.
 */
package com.quatalia.farmerapps.ui.training.dordalix.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import app.common.listener.ItemClickListener;

/**
 * Shows DordaLixDetail rows. The list is kept by reference, not copied. A null list shows no
 * rows.
 */
public class TrainingDordaLixListAdapter
    extends RecyclerView.Adapter<TrainingDordaLixListAdapter.ViewHolder> {

  /**
   * Optional; when null, row taps do nothing.
   */
  private ItemClickListener<DordaLixDetail> clickListener;
  private List<DordaLixDetail> coachFarms;

  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; parent only supplies layout
    // params.
    return new ViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_coach_farm_list, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // position comes from RecyclerView and stays below getItemCount.
    final DordaLixDetail dordaLixDetail = getItem(position);

    Context context = holder.itemView.getContext();

    holder.tvTrainingDordaLixNo.setText(StringUtils.orDefault(dordaLixDetail.getName(), "-"));
    holder.tvTrainingDordaLixDeadlineDate.setText(
        StringUtils.orDefault(dordaLixDetail.getDeadlineDate(), "-"));
    holder.tvTrainingDordaLixDate.setText(StringUtils.orDefault(dordaLixDetail.getDate(), "-"));

    holder.tvTrainingDordaLixTopic.setText(StringUtils.orEmpty(dordaLixDetail.getTopic()));

    //status
    if (dordaLixDetail.getStatus()
        .equalsIgnoreCase(context.getString(R.string.in_progress))) {
      // The status matches only when it equals the current locale's in_progress text in any letter
      // case; the next branches test completed, not_started and canceled the same way.
      holder.tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_orange);
      holder.tvTrainingDordaLixStatus.setText(R.string.in_progress);
    } else if (dordaLixDetail.getStatus()
        .equalsIgnoreCase(context.getString(R.string.completed))) {
      holder.tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_green);
      holder.tvTrainingDordaLixStatus.setText(R.string.completed);
    } else if (dordaLixDetail.getStatus()
        .equalsIgnoreCase(context.getString(R.string.not_started))) {
      holder.tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_blue);
      holder.tvTrainingDordaLixStatus.setText(R.string.not_started);
    } else if (dordaLixDetail.getStatus()
        .equalsIgnoreCase(context.getString(R.string.canceled))) {
      holder.tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_red);
      holder.tvTrainingDordaLixStatus.setText(R.string.canceled);
    } else {
      // Any other status gets the black chip and shows its own text through orDefault with "-".
      holder.tvTrainingDordaLixStatus.setBackgroundResource(R.drawable.bg_chip_black);
      holder.tvTrainingDordaLixStatus.setText(
          StringUtils.orDefault(dordaLixDetail.getStatus(), "-"));
    }

    //interest
    if (dordaLixDetail.getInterest().equalsIgnoreCase(context.getString(R.string.high))) {
      // Interest follows the same matching but sets text colour: high red, medium orange, low
      // green, anything else black_80 with the raw value.
      holder.tvTrainingDordaLixInterest.setTextColor(
          ContextCompat.getColor(context, R.color.accent_red));
      holder.tvTrainingDordaLixInterest.setText(R.string.high);
    } else if (dordaLixDetail.getInterest()
        .equalsIgnoreCase(context.getString(R.string.medium))) {
      holder.tvTrainingDordaLixInterest.setTextColor(
          ContextCompat.getColor(context, R.color.accent_orange));
      holder.tvTrainingDordaLixInterest.setText(R.string.medium);
    } else if (dordaLixDetail.getInterest().equalsIgnoreCase(context.getString(R.string.low))) {
      holder.tvTrainingDordaLixInterest.setTextColor(
          ContextCompat.getColor(context, R.color.accent_green));
      holder.tvTrainingDordaLixInterest.setText(R.string.low);
    } else {
      holder.tvTrainingDordaLixInterest.setTextColor(
          ContextCompat.getColor(context, R.color.black_80));
      holder.tvTrainingDordaLixInterest.setText(
          StringUtils.orDefault(dordaLixDetail.getInterest(), "-"));
    }

    // A listener is set on every bind, capturing this position's item, so a recycled row
    // dispatches the item it was last bound to.
    holder.itemView.setOnClickListener(v -> dispatchClick(dordaLixDetail, v));
  }

  private void dispatchClick(DordaLixDetail dordaLixDetail, View v) {
    // Skipped when no listener has been set.
    if (clickListener != null) clickListener.onItemClick(dordaLixDetail);
  }

  public DordaLixDetail getItem(int position) {
    // Reads the list directly with no bounds check of its own.
    return coachFarms.get(position);
  }

  @Override
  public int getItemCount() {
    return coachFarms == null ? 0 : coachFarms.size();
  }

  public void setCoachFarms(List<DordaLixDetail> dordaLixStepByStep) {
    // Stores the reference only; rows already shown do not refresh until the adapter is notified
    // or reattached.
    coachFarms = dordaLixStepByStep;
  }

  public void setClickListener(ItemClickListener<DordaLixDetail> clickListener) {
    this.clickListener = clickListener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTrainingDordaLixDate) TextView tvTrainingDordaLixDate;
    @BindView(R.id.tvTrainingDordaLixDeadlineDate) TextView tvTrainingDordaLixDeadlineDate;
    @BindView(R.id.tvTrainingDordaLixInterest) TextView tvTrainingDordaLixInterest;
    @BindView(R.id.tvTrainingDordaLixNo) TextView tvTrainingDordaLixNo;
    @BindView(R.id.tvTrainingDordaLixStatus) TextView tvTrainingDordaLixStatus;
    @BindView(R.id.tvTrainingDordaLixTopic) TextView tvTrainingDordaLixTopic;

    /**
     * Binds the six TextViews from the row view once, when the holder is created.
     */
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
