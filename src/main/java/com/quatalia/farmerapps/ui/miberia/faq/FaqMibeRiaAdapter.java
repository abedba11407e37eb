/*
 * Shows a list of FAQ entries, each row showing its content text with either an arrow or a
 * progress spinner. A row tap is passed to a registered listener. The caller then uses
 * setItemLoading to mark that row busy, which swaps its arrow for the spinner and blocks further
 * taps until loading is cleared.
 */
package com.quatalia.farmerapps.ui.miberia.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaModel;

import java.util.List;

public class FaqMibeRiaAdapter extends RecyclerView.Adapter<FaqMibeRiaAdapter.ViewHolder> {

    private List<FaqMibeRiaModel.ResultData.dataFaq> items;
    private Context context;
    /**
     * One adapter-wide gate: while true, taps on every row are ignored, not only on the row that
     * is loading.
     */
    private Boolean loading = false;
    private OnItemClickListener listener;

    public FaqMibeRiaAdapter(Context context, List<FaqMibeRiaModel.ResultData.dataFaq> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public FaqMibeRiaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new FaqMibeRiaAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_miberia_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(FaqMibeRiaAdapter.ViewHolder holder, int position) {
        FaqMibeRiaModel.ResultData.dataFaq item = items.get(position);
        holder.tvTitle.setText(item.getContent());
        // The lambda captures the position as it was at bind time and looks the item up again when
        // tapped.
        holder.itemView.setOnClickListener(v -> onItemViewClick(position, v));

        // The item's own flag decides the icon, so only the marked row shows the spinner.
        if (item.isLoading()) {
            holder.pbLoader.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.GONE);
        } else {
            holder.pbLoader.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemViewClick(int position, View v) {
        if (listener != null) {
            if (!loading) {
                listener.onItemClick(items.get(position), position);
            }
        }
    }

    /**
     * Sets both flags. For example, setItemLoading(true, 3) shows the spinner on row 3 and blocks
     * all taps until setItemLoading(false, 3). With an out-of-range position, items.get throws and
     * the exception is printed, but the gate has already changed.
     */
    public void setItemLoading(boolean loading, int position) {
        this.loading = loading;
        try {
            items.get(position).setLoading(loading);
            notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.pbLoader)
        ProgressBar pbLoader;

        public ViewHolder(View view) {
            super(view);
            // The three annotated ids must exist in item_miberia_faq, or binding fails.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(FaqMibeRiaModel.ResultData.dataFaq item, int position);
    }
}
