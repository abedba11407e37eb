/*
 * Feeds a RecyclerView with news rows, plus an optional loading row at the end of the list. The
 * list comes from setNews and the adapter keeps that same list, so showLoading, hideLoading and
 * addNews change the caller's list directly. A null entry marks the loading row: getItemViewType
 * maps it to the loading type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only real news rows. Clicks on a row go to the listener set through
 * setOnItemClickListener.
 */
package com.quatalia.farmerapps.ui.medianew.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MediaUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.common.listener.ItemClickListener;

import java.util.List;

public class MediaNewNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int viewTypeItem;
    private final int viewTypeLoading;
    /**
     * Stays null until setNews is called; getItemCount then reports 0, while the other list
     * methods need it set.
     */
    private List<MediaNewNews> newsList;
    private ItemClickListener<MediaNewNews> itemClickListener;

    public MediaNewNewsAdapter() {
        viewTypeItem = 0;
        viewTypeLoading = 1;
    }

    // A null item in the list is shown as the loading row
    public void showLoading() {
        // Adds the null marker only when none is present, so repeated calls show a single loading
        // row; any exception, such as a missing list, is printed and ignored.
        try {
            if (newsList.indexOf(null) < 0) {
                newsList.add(null);
                notifyItemInserted(newsList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        try {
            // Removes the first null marker only; with no loading row shown, indexOf returns -1
            // and nothing changes.
            int index = newsList.indexOf(null);
            if (index >= 0) {
                newsList.remove(index);
                notifyItemRemoved(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder castedHolder = (ViewHolder) holder;
            // Only positions whose entry is not null reach this branch, because null entries get
            // the loading holder.
            MediaNewNews news = getNews(position);
            Glide.with(castedHolder.ivNewsImage.getContext())
                .load(news.getImageUrl())
                .apply(new RequestOptions().errorOf(R.drawable.im_product_sample)
                    .placeholder(R.drawable.im_product_sample))
                .into(castedHolder.ivNewsImage);
            castedHolder.tvNewsTitle.setText(StringUtils.orEmpty(news.getTitle()));
            // The raw date is passed with two patterns; a value like 2021-03-05 fits the first
            // pattern and 05 March 2021 fits the second.
            castedHolder.tvNewsDate.setText(DateUtil.convertDate(
                "yyyy-MM-dd",
                "dd MMMM yyyy", StringUtils.orEmpty(news.getDate())));
            // The read-status chip is shown only to logged-in users, but its text and background
            // are set either way.
            if (PublicUserUtil.hasLoggedInUser()) {
                castedHolder.tvTag.setVisibility(View.VISIBLE);
            } else {
                castedHolder.tvTag.setVisibility(View.GONE);
            }
            castedHolder.tvTag.setText(StringUtils.orEmpty(news.getReadStatus()));
            castedHolder.tvTag.setBackgroundResource(MediaUtil.getChipBackground(castedHolder.tvTag.getContext(), StringUtils.orEmpty(news.getReadStatus())));
            // The lambda captures this row's item, so a click reports the news that was bound at
            // that time.
            castedHolder.itemView.setOnClickListener( view -> onItemClicked(news, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Any type other than the loading type builds a news row holder.
        if (type == viewTypeLoading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent,false);
            return new LoadingViewHolder(view);
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_media_new_news, parent,false));
        }
    }

    private void onItemClicked(MediaNewNews news, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(news);
        }
    }

    /**
     * Appends without notifying the RecyclerView, so the caller has to refresh it.
     */
    public void addNews(List<MediaNewNews> newsList) {
        this.newsList.addAll(newsList);
    }

    public MediaNewNews getNews(int position) {
        return newsList.get(position);
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means the loading row; after showLoading on a list of 10, the entry at
        // position 10 is null.
        return getNews(position) == null ? viewTypeLoading : viewTypeItem;
    }

    public void setNews(List<MediaNewNews> newsList) {
        this.newsList = newsList;
    }

    public void setOnItemClickListener(ItemClickListener<MediaNewNews> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTag) TextView tvTag;
        @BindView(R.id.tvNewsTitle) TextView tvNewsTitle;
        @BindView(R.id.tvNewsDate) TextView tvNewsDate;
        @BindView(R.id.ivNewsImage) ImageView ivNewsImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the progress bar of the loading row; nothing is bound to it later.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

}
