/*
 * RecyclerView adapter that shows a list of videos as rows with a thumbnail, title, date and
 * read-status tag, plus an optional loading row at the end. The adapter works directly on the list
 * handed to setVideos, which must be set before any row is counted, shown or added. A null entry
 * in that list is the loading row: showLoading and hideLoading add and remove it, and
 * getItemViewType routes it to LoadingViewHolder. Row and play-button taps reach the single
 * listener with a flag telling them apart.
 */
package com.quatalia.farmerapps.ui.medianew.video;

import media.ResultCallback;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MediaUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ViewUtil;

import java.util.List;

public class MediaNewVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this for every non-null entry and viewTypeLoading for a null one,
     * and onCreateViewHolder picks the holder from that value.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;

    private List<MediaNewVideo> videos;
    private ResultCallback<MediaNewVideo> listener;
    /**
     * Only the value 0 makes onCreateViewHolder resize item rows to a fixed width. Any other
     * value, including the default 1, keeps the width from the item layout.
     */
    private int displayMode = 1;

    /**
     * At most one null row is added, always at the end, so repeated calls are harmless. Exceptions
     * such as a null or unmodifiable list are caught and only printed.
     */
    public void showLoading() {
        try {
            // A null entry in the list stands for the loading row
            int i = videos.indexOf(null);
            if (i < 0) {
                videos.add(null);
                notifyItemInserted(videos.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first null entry and reports its index so that RecyclerView can shift any rows
     * after it.
     */
    public void hideLoading() {
        try {
            int i = videos.indexOf(null);
            if (i >= 0) {
                videos.remove(i);
                notifyItemRemoved(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A ViewHolder is only created for non-null entries, so item is not null here.
            MediaNewVideo item = getItem(position);

            Glide
                    .with(viewHolder.ivVideoImage.getContext())
                    .load(item.getPicThumb())
                    .apply(new RequestOptions()
                            .errorOf(R.drawable.im_product_sample)
                            .placeholder(R.drawable.im_product_sample))
                    .into(viewHolder.ivVideoImage);

            viewHolder.tvVideoTitle.setText(StringUtils.orEmpty(item.getTitle()));
            // Reformats a yyyy-MM-dd date into day, full month name and year.
            viewHolder.tvVideoDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMMM yyyy", StringUtils.orEmpty(item.getDate())));

            // The tag is hidden for guests, but its text and background are still set below.
            if (PublicUserUtil.hasLoggedInUser()) {
                viewHolder.tvTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTag.setVisibility(View.GONE);
            }

            viewHolder.tvTag.setText(StringUtils.orEmpty(item.getReadStatus()));
            viewHolder.tvTag.setBackgroundResource(MediaUtil.getChipBackground(viewHolder.tvTag.getContext(), StringUtils.orEmpty(item.getReadStatus())));

            // Listeners are set again on every bind so that a recycled view reports the item it
            // now shows.
            viewHolder.itemView.setOnClickListener(v -> onItemClick(item, v));
            viewHolder.ivVideoPlay.setOnClickListener(v -> onPlayClick(item, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeLoading) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_new_video, parent, false);

        if (displayMode == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int displayWidth = displayMetrics.widthPixels;
            // Integer division runs first, which rounds the margin down. For example, a width of
            // 1085 gives 1085 / 100 = 10 and 10 * 20 = 200, so the row is 885 pixels wide.
            int margin = displayWidth / 100 * 20;

            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(displayWidth - margin, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ViewUtil.dpToPx(8), 0, ViewUtil.dpToPx(8), 0);
            view.setLayoutParams(layoutParams);
        }

        return new ViewHolder(view);
    }

    /**
     * The false flag marks a tap on the row, and the true flag in onPlayClick marks a tap on the
     * play icon.
     */
    private void onItemClick(MediaNewVideo video, View targetView) {
        if (listener != null) {
            listener.onResult(video, false);
        }
    }

    private void onPlayClick(MediaNewVideo video, View targetView) {
        if (listener != null) {
            listener.onResult(video, true);
        }
    }

    @Override
    public int getItemCount() {
        // With no list set, the adapter shows no rows instead of failing.
        return videos == null ? 0 : videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        MediaNewVideo item = getItem(position);
        if (item == null) {
            return viewTypeLoading;
        }
        return viewTypeItem;
    }

    /**
     * Appends to the list given to setVideos, so setVideos must run first. RecyclerView is not
     * notified here, so the caller has to do that.
     */
    public void addVideos(List<MediaNewVideo> videos) {
        this.videos.addAll(videos);
    }

    public MediaNewVideo getItem(int position) {
        return videos.get(position);
    }

    /**
     * Stores the caller's list reference, so the later add and remove calls change that same list.
     */
    public void setVideos(List<MediaNewVideo> videos) {
        this.videos = videos;
    }

    public void setListener(ResultCallback<MediaNewVideo> listener) {
        this.listener = listener;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * ButterKnife fills the annotated fields from the item layout by view id when the holder is
     * constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTag)
        TextView tvTag;
        @BindView(R.id.tvVideoTitle)
        TextView tvVideoTitle;
        @BindView(R.id.tvVideoDate)
        TextView tvVideoDate;
        @BindView(R.id.ivVideoImage)
        ImageView ivVideoImage;
        @BindView(R.id.ivVideoPlay)
        ImageView ivVideoPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the row inflated from row_loading, and finds its progress bar by id rather than
     * through ButterKnife.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

}
