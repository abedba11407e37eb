/*
 * Adapts a list of communities into rows, where a null entry marks a loading row and selects its
 * own view type and layout. The matchParent flag picks between two layouts for each kind of row
 * when views are created. Neither replaceCommunities nor addCommunities notifies RecyclerView, so
 * a caller that changes a list already on screen calls notifyDataSetChanged itself, as the option
 * adapter does after appending a page. Row taps go to the click listener with that row's
 * Community.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.common.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GpsnrCommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a non-null community; getItemViewType returns typeLoading for a null entry.
     */
    private final int typeItem = 0;
    private final int typeLoading = 1;
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders made
     * earlier keep the layout they were inflated with.
     */
    private boolean matchParent;
    /**
     * Holds at most one null when only addLoadingItem adds nulls, since it checks for an existing
     * one first.
     */
    private List<Community> communities = new ArrayList<>();
    private ItemClickListener<Community> clickListener;

    public GpsnrCommunityAdapter() {
    }

    // A null entry in the list stands for the loading row.
    public void addLoadingItem() {
        try {
            // Appends a loading row unless a null is already in the list.
            if (communities.indexOf(null) < 0) {
                communities.add(null);
                // The new row sits at the old size, e.g. ten communities put the loading row at
                // index 10.
                notifyItemInserted(communities.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeLoadingItem() {
        try {
            // indexOf(null) finds the first null entry, which is the loading row.
            int index = communities.indexOf(null);
            // The loading row is removed wherever it sits, including index 0.
            if (index >= 0) {
                communities.remove(index);
                notifyItemRemoved(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called before the adapter is attached, so no notify is needed there.
     */
    public void replaceCommunities(List<Community> data) {
        communities.clear();
        communities.addAll(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Vertical use gets row_loading and horizontal use gets row_loading_horizontal.
        if (matchParent && viewType == typeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_loading, parent, false));
        } else if (viewType == typeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_loading_horizontal, parent, false));
        }

        if (matchParent) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gpsnr_community_match_parent, parent, false));
        }

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gpsnr_community, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Only non-null entries get a ViewHolder, so community here is never the loading row.
            Community community = getCommunity(position);

            Glide.with(viewHolder.itemView.getContext())
                    .load(community.getPhoto())
                    .apply(RequestOptions.placeholderOf(R.drawable.im_image_placeholder)
                        .transforms(new CenterCrop(), new CircleCrop()))
                    .into(viewHolder.ivCommunityPhoto);
            // A null name shows "-".
            viewHolder.tvCommunityName.setText(StringUtils.orDefault(community.getName(), "-"));
            // The description gets the same "-" fallback, then goes through HtmlUtil.toSpanned
            // before display.
            viewHolder.tvCommunityDescription.setText(HtmlUtil.toSpanned(StringUtils.orDefault(community.getDescription(), "-")));
            // A clickable child button would take the touch for itself; turning off click and
            // focus lets the tap reach itemView's listener.
            viewHolder.btnCommunityView.setClickable(false);
            viewHolder.btnCommunityView.setFocusable(false);
            // Set again on every bind so a recycled row opens the community now at its position,
            // not the one it showed before.
            viewHolder.itemView.setOnClickListener(v -> onCommunityClick(community, v));
        }
    }

    /**
     * With no listener set, the tap does nothing.
     */
    private void onCommunityClick(Community community, View view) {
        if (clickListener != null)
            clickListener.onItemClick(community);
    }

    /**
     * Appends after any loading row still in the list, so callers remove that row first.
     */
    public void addCommunities(List<Community> data) {
        communities.addAll(data);
    }

    public Community getCommunity(int index) {
        return communities.get(index);
    }

    @Override
    public int getItemCount() {
        return communities == null ? 0 : communities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields typeLoading, which onCreateViewHolder turns into a
        // LoadingViewHolder.
        return getCommunity(position) == null
                ? typeLoading
                : typeItem;
    }

    public void setClickListener(ItemClickListener<Community> clickListener) {
        this.clickListener = clickListener;
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    /**
     * Gets no data in onBindViewHolder; its layout alone shows progress.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCommunityPhoto)
        ImageView ivCommunityPhoto;
        @BindView(R.id.tvCommunityName)
        TextView tvCommunityName;
        @BindView(R.id.tvCommunityDescription)
        TextView tvCommunityDescription;
        @BindView(R.id.btnCommunityView)
        Button btnCommunityView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
