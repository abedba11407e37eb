/*
 * Shows loan periods as selectable tiles and tracks which one is chosen. The selection is kept as
 * a period value, not a position, so a tap stores that value and redraws every tile, and the
 * activity reads it back through getSelectedPeriod. The setters do not refresh the list; the
 * activity calls them before attaching the adapter.
 */
package com.quatalia.farmerapps.ui.loan.calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;

import java.util.List;

public class LoanCalculatorAdapter extends RecyclerView.Adapter<LoanCalculatorAdapter.ViewHolder> {
  private List<Integer> periods;
  private int selectedPeriod;

  /**
   * notifyDataSetChanged is needed because both the previously selected tile and the new one
   * change background; the view argument is unused.
   */
  private void handlePeriodClick(Integer period, View v) {
    this.selectedPeriod = period;
    notifyDataSetChanged();
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    Integer period = getItem(position);
    Context ctx = holder.itemView.getContext();

    // The Integer is unboxed for the comparison, so values are compared, not objects; with
    // selectedPeriod 6 the tile for 6 turns green with a check mark and all others gray.
    if (period == this.selectedPeriod) {
      holder.layoutPeriod.setBackgroundResource(R.drawable.bg_green_rounded_corner_green);
      holder.ivChecked.setVisibility(View.VISIBLE);
    } else {
      holder.layoutPeriod.setBackgroundResource(R.drawable.bg_gray_rounded);
      holder.ivChecked.setVisibility(View.GONE);
    }
    // The period number is passed as text into the value_month string resource, e.g. 12 fills in
    // "12".
    holder.tvLoanPeriod.setText(ctx.getString(R.string.value_month, String.valueOf(period)));
    holder.itemView.setOnClickListener(view -> handlePeriodClick(period, view));
  }

  public Integer getItem(int position) {
    return this.periods.get(position);
  }

  /**
   * Returns 0 when no period was ever selected; calculate treats 0 as one month.
   */
  public int getSelectedPeriod() {
    return selectedPeriod;
  }

  @Override
  public int getItemCount() {
    return this.periods == null ? 0 : this.periods.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_loan_calculator_period, parent, false));
  }

  public void setPeriods(List<Integer> periods) {
    this.periods = periods;
  }

  public void setSelectedPeriod(int selectedPeriod) {
    this.selectedPeriod = selectedPeriod;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvLoanPeriod) TextView tvLoanPeriod;
    @BindView(R.id.ivChecked) ImageView ivChecked;
    @BindView(R.id.layoutPeriod) View layoutPeriod;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
