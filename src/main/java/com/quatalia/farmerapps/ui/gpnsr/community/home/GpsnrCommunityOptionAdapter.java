/*
 * Shows community options as rows, each holding a horizontal nested list of communities backed by
 * GpsnrCommunityAdapter and paged by an EndlessScrollListener. When a nested list scrolls far
 * enough, onLoadMore passes the holder, option and page number to CommunityOptionListener, but
 * only while the option's hasLoadMore is set and isLoading is clear. When the option later carries
 * a new community list and is bound again, that page is posted into the existing nested adapter,
 * which clears isLoading and the loading row. State is shared through CommunityOption fields
 * (currentPage, hasLoadMore, isLoading, ROW_PER_PAGE) and the holder's communityAdapter,
 * scrollListener and shownPage.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;
import com.quatalia.farmerapps.ui.gpnsr.community.detail.GpsnrCommunityDetailActivity;
import com.quatalia.farmerapps.util.StringUtils;

import scroll.EndlessScrollListener;

import java.util.List;

public class GpsnrCommunityOptionAdapter extends RecyclerView.Adapter<GpsnrCommunityOptionAdapter.ViewHolder> {

    private List<CommunityOption> options;
    private CommunityOptionListener listener;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gpsnr_community_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GpsnrCommunityOptionAdapter.ViewHolder holder, int position) {
        CommunityOption option = getOption(position);
        Context ctx = holder.itemView.getContext();
        // The header puts the option text, or "-" when null, into the our_community_on_value
        // string.
        holder.tvCommunityOption.setText(ctx.getString(R.string.our_community_on_value, StringUtils.orDefault(option.getText(), "-")));

        // An empty first page hides the row; zero-size layout params also stop the hidden row from
        // taking any space in the outer list.
        if (option.currentPage <= 1 && (option.getCommunityList() == null || option.getCommunityList().isEmpty())) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            // A full page suggests more may follow, e.g. with ROW_PER_PAGE 10, a page of 10 sets
            // hasLoadMore and a page of 7 clears it.
            option.hasLoadMore = !option.getCommunityList().isEmpty() && option.getCommunityList().size() >= option.ROW_PER_PAGE;
            // The first page, or a holder that has no nested adapter yet, builds a fresh nested
            // adapter and scroll listener. A later page is appended once to the adapter made here;
            // binding the same page again (the outer list's change, or the row scrolled back) adds
            // nothing.
            if (option.currentPage <= 1 || holder.communityAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false);
                holder.rvCommunity.setLayoutManager(layoutManager);
                holder.communityAdapter = new GpsnrCommunityAdapter();
                holder.communityAdapter.replaceCommunities(option.getCommunityList());
                holder.communityAdapter.setMatchParent(false);
                holder.communityAdapter.setClickListener(community -> openCommunityDetail(ctx, community));
                // Removes the old listener so each nested list keeps only one, and a single scroll
                // does not fire onLoadMore several times.
                if (holder.scrollListener != null) {
                    holder.rvCommunity.removeOnScrollListener(holder.scrollListener);
                }
                holder.scrollListener = new EndlessScrollListener(layoutManager, option.ROW_PER_PAGE, option.currentPage) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // Blocks a second request while one is in flight and any request after a
                        // short page.
                        if (option.hasLoadMore && !option.isLoading && GpsnrCommunityOptionAdapter.this.listener != null) {
                            GpsnrCommunityOptionAdapter.this.listener.onLoadMore(holder, option, page);
                        }
                    }
                };
                holder.rvCommunity.addOnScrollListener(holder.scrollListener);
                holder.rvCommunity.setAdapter(holder.communityAdapter);
                // Remembers the exact list instance, so a rebind that still carries this list is
                // told apart from a new page.
                holder.shownPage = option.getCommunityList();
            } else if (holder.shownPage != option.getCommunityList()) {
                final List<Community> page = option.getCommunityList();
                holder.shownPage = page;
                // Runs after the current bind returns, so the nested adapter is changed outside
                // the outer list's bind pass.
                holder.rvCommunity.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing isLoading lets the scroll guard request the next page.
                        option.isLoading = false;
                        // The loading row is removed before the append, so it never ends up
                        // between old and new communities.
                        holder.communityAdapter.removeLoadingItem();
                        holder.communityAdapter.addCommunities(page);
                        holder.communityAdapter.notifyDataSetChanged();
                    }
                });
            }

            // Set again on every bind, so the click always uses the option at this position.
            holder.tvSeeAllCommunity.setOnClickListener(v -> onSeeAllClicked(option, v));
        }
    }

    private void onSeeAllClicked(CommunityOption option, View v) {
        if (listener != null)
            listener.onOptionSelected(option);
    }

    /**
     * Uses the row's context to start the detail screen for the tapped community.
     */
    private static void openCommunityDetail(Context ctx, Community community) {
        ctx.startActivity(GpsnrCommunityDetailActivity.createIntent(ctx, community));
    }

    public CommunityOption getOption(int index) {
        return options.get(index);
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the RecyclerView pool only hands a holder back
        // to the row it was made for, and the nested adapter and shownPage stay with their option.
        return position;
    }

    public List<CommunityOption> getOptions() {
        return options;
    }

    /**
     * Does not notify; callers refresh the list themselves after setting it.
     */
    public void setOptions(List<CommunityOption> options) {
        this.options = options;
    }

    public void setOptionListener(CommunityOptionListener listener) {
        this.listener = listener;
    }

    /**
     * onOptionSelected fires from the see-all label, and onLoadMore only when the guard in the
     * scroll listener passes.
     */
    public interface CommunityOptionListener {
        void onOptionSelected(CommunityOption option);

        void onLoadMore(ViewHolder holder, CommunityOption option, int page);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that a listener given the holder can reach its nested adapter and scroll
         * listener.
         */
        public GpsnrCommunityAdapter communityAdapter;
        public EndlessScrollListener scrollListener;
        /** The option's page of communities last put into communityAdapter. */
        List<Community> shownPage;
        @BindView(R.id.tvCommunityOption)
        TextView tvCommunityOption;
        @BindView(R.id.tvSeeAllCommunity)
        TextView tvSeeAllCommunity;
        @BindView(R.id.rvCommunity)
        RecyclerView rvCommunity;
        @BindView(R.id.layoutContent)
        View layoutContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
