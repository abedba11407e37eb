/*
 * Shows a list of Ao records as RecyclerView rows and reports row taps to a listener. setAoList
 * replaces the backing list and redraws every row. onBindViewHolder fills each row from the record
 * at its position and attaches a click handler. That handler passes the tapped view's id and the
 * row's record to the registered listener, if there is one. The list starts empty, so the adapter
 * shows zero rows until setAoList is called.
 */
package com.quatalia.farmerapps.ui.ao_status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Ao;

import java.util.ArrayList;
import java.util.List;

public class AoAdapter extends RecyclerView.Adapter<AoAdapter.MyViewHolder> {
    private OnItemClickListener itemClickListener;
    private Context context;
    /**
     * setAoList replaces this reference with the caller's list. getItemCount and onBindViewHolder
     * read it directly, so it must not be null.
     */
    private List<Ao> aoList;

    public AoAdapter() {
        aoList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        context = parent.getContext();
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_ao_history, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Ao ao = aoList.get(position);

        // A source matching "FarmRetail" in any letter case shows the marker icon, and any other
        // source hides it. Both branches are needed because recycled rows keep the visibility set
        // for their previous record.
        if ("FarmRetail".equalsIgnoreCase(ao.source())) {
            holder.ivFR.setVisibility(View.VISIBLE);
        } else {
            holder.ivFR.setVisibility(View.GONE);
        }
        holder.tvTanggal.setText(ao.monitorDate());
        holder.tvCoachName.setText(ao.monitoredBy());
        holder.tvGardenNr.setText(ao.gardenNr());
        holder.tvSurveyYear.setText(ao.surveyYear());
        holder.tvProduction.setText(ao.production());
        // The lambda captures this row's record, so a tap reports the record the row was last
        // bound to.
        holder.layHistory.setOnClickListener(v -> notifyItemClicked(ao, v));
        // The unit text is set only when the stored commodity type equals "4"; otherwise it is
        // left untouched.
        if ("4".equals(BoilerplateApplication.getStoredCommodityType())) {
            holder.tvUnit.setText("MT");
        }
    }

    @Override
    public int getItemCount() {
        return aoList.size();
    }

    public void setAoList(List<Ao> aoList) {
        this.aoList = aoList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Taps that arrive before setOnItemClickListener is called are dropped.
     */
    private void notifyItemClicked(Ao ao, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view.getId(), ao);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int viewId, Ao model);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTanggal)
        TextView tvTanggal;

        @BindView(R.id.tvCoachName)
        TextView tvCoachName;

        @BindView(R.id.tvGardenNr)
        TextView tvGardenNr;

        @BindView(R.id.tvSurveyYear)
        TextView tvSurveyYear;

        @BindView(R.id.tvUnit)
        TextView tvUnit;

        @BindView(R.id.tvProduction)
        TextView tvProduction;

        @BindView(R.id.ivFR)
        ImageView ivFR;

        @BindView(R.id.layHistory)
        RelativeLayout layHistory;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
