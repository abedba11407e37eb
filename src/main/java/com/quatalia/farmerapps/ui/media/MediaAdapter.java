/*
 * Binds one RecyclerView list whose rows come either from video Media items or from News items,
 * chosen by the isVideo flag in AppPreferences. getItemCount and onBindViewHolder read that flag
 * on every call. Callers hand in data and a Context through setMedia or setNews, and may append
 * later with addMedia or addNews; the stored Context is used for resources, Glide and starting
 * activities. Each bind pulls a video id out of the item's URL, loads a thumbnail for it and
 * points the row's embedded player at that id. Tapping a video row opens VideoDetailActivity,
 * while tapping a news row's title or link opens the fullscreen player at the last reported
 * playback second.
 */
package com.quatalia.farmerapps.ui.media;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmerapps.util.ViewUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import app.local.AppPreferences;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

    /**
     * Both lists are held by reference from setMedia and setNews, so addMedia and addNews append
     * into the caller's own list. Each stays null until its setter runs, and getItemCount treats
     * null as zero rows.
     */
    private List<Media> mediaList;
    private List<News> newsList;
    /**
     * Set by every setter and adder, and it must be set before the first bind because resources,
     * Glide and startActivity all use it.
     */
    private Context context;

    /**
     * Calls addAll on the list given to setMedia, so setMedia must run first or this throws
     * NullPointerException. It does not notify the RecyclerView, so the caller has to do that.
     */
    public void addMedia(List<Media> medias, Context context) {
        mediaList.addAll(medias);
        this.context = context;
    }

    public void addNews(List<News> newsList, Context context) {
        this.newsList.addAll(newsList);
        this.context = context;
    }
    /**
     * The flag is read on each call, so it must not change between a count and the binds that
     * follow it, or positions may index the wrong list.
     */
    @Override
    public int getItemCount() {
        if (AppPreferences.getDefaultInstance().isVideo()) {
            return mediaList != null ? mediaList.size() : 0;
        } else {
            return newsList != null ? newsList.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Same flag as getItemCount, deciding which list the position indexes.
        if (AppPreferences.getDefaultInstance().isVideo()) {
            // Videos
            Media media = getMedia(position);
            String url = media.VideoUrl();
            float[] positionCumlative = {0};

            // With a null URL nothing in the recycled row is rebound.
            if (url != null) {
                holder.txt_video_subtitle.setText(media.DateCreated());
                holder.txt_video_title.setText(media.Title());
                holder.readStatus.setText(media.ReadStatus());
                // "watched" and "Ditonton", in any case, get the read background; any other
                // non-empty status gets the unread one; null or empty hides the badge.
                if ("watched".equalsIgnoreCase(media.ReadStatus())) {
                    holder.lyStatus.setVisibility(View.VISIBLE);
                    holder.lyStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_read_media));
                } else if ("Ditonton".equalsIgnoreCase(media.ReadStatus())) {
                    holder.lyStatus.setVisibility(View.VISIBLE);
                    holder.lyStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_read_media));
                } else {
                    if (media.ReadStatus() != null && !media.ReadStatus().equalsIgnoreCase("")) {
                        holder.lyStatus.setVisibility(View.VISIBLE);
                        holder.lyStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_unread_media));
                    } else {
                        holder.lyStatus.setVisibility(View.GONE);
                    }
                }
                // If the URL contains "watch?v=", the id is everything after those 8 characters;
                // otherwise it is everything after the last slash. It is then cut at the first
                // space, so ".../watch?v=abc123 HD" gives "abc123 HD" and then "abc123", and
                // ".../embed/xyz" gives "xyz".
                String videoId = "";
                if (url.contains("watch?v=")) {
                    videoId = url.substring(url.indexOf("watch?v=") + 8);
                } else {
                    videoId = url.substring(url.lastIndexOf('/') + 1);
                }
                if (videoId.contains(" ")) {
                    try {
                        videoId = videoId.substring(0, videoId.indexOf(" "));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The thumbnail is center-cropped and then rounded by 10 dp, with the sample image
                // shown while loading and on failure.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.im_product_sample)
                        .error(R.drawable.im_product_sample)
                        .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(10)));
                Glide.with(context)
                        .load("https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg")
                        .apply(requestOptions)
                        .into(holder.videoThumbnail);

                // Copied into a final local because the listener below captures it.
                String finalVideoId = videoId;
                // Holders are recycled, so the listener from the previous bind is removed first;
                // otherwise it would still load the previous row's id when the player becomes
                // ready.
                if (holder.playerListener != null) {
                    holder.youtube_player_view.removeYouTubePlayerListener(holder.playerListener);
                }
                holder.playerListener = new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                        // Caches the player on the holder so later binds of this holder can load
                        // their id directly.
                        holder.player = youTubePlayer;
                        youTubePlayer.loadVideo(finalVideoId, 0);

                    }

                    @Override
                    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                        super.onCurrentSecond(youTubePlayer, second);
                        positionCumlative[0] = second;
                    }
                };
                holder.youtube_player_view.addYouTubePlayerListener(holder.playerListener);
                // When an earlier bind already readied the player, the new id is loaded at second
                // 0 right away instead of waiting for onReady.
                if (holder.player != null) {
                    holder.player.loadVideo(finalVideoId, 0);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped Media is handed over through createIntent, which stores it in
                        // AppPreferences rather than in the intent.
                        Intent intent = VideoDetailActivity.createIntent(context,media);
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // News
            News news = getNews(position);
            // In news mode the content field is treated as the video URL and parsed the same way.
            String url = news.content();
            // A single-element array lets the anonymous listener update the last reported second;
            // the click handlers below read it when they fire.
            float[] positionCumlative = {0};
            // News rows never show the read-status text.
            holder.readStatus.setVisibility(View.GONE);

            if (url != null) {
                holder.txt_video_subtitle.setText(news.date());
                holder.txt_video_title.setText(news.title());
                String videoId = "";
                if (url.contains("watch?v=")) {
                    videoId = url.substring(url.indexOf("watch?v=") + 8);
                } else {
                    videoId = url.substring(url.lastIndexOf('/') + 1);
                }
                if (videoId.contains(" ")) {
                    try {
                        videoId = videoId.substring(0, videoId.indexOf(" "));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.im_product_sample)
                        .error(R.drawable.im_product_sample)
                        .transforms(new CenterCrop(), new RoundedCorners(ViewUtil.dpToPx(10)));
                Glide.with(context)
                        .load("https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg")
                        .apply(requestOptions)
                        .into(holder.videoThumbnail);

                String finalVideoId = videoId;
                if (holder.playerListener != null) {
                    holder.youtube_player_view.removeYouTubePlayerListener(holder.playerListener);
                }
                holder.playerListener = new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                        holder.player = youTubePlayer;
                        youTubePlayer.loadVideo(finalVideoId, 0);

                    }

                    @Override
                    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                        super.onCurrentSecond(youTubePlayer, second);
                        positionCumlative[0] = second;
                    }
                };
                holder.youtube_player_view.addYouTubePlayerListener(holder.playerListener);
                if (holder.player != null) {
                    holder.player.loadVideo(finalVideoId, 0);
                }

                // Title and link taps start the same fullscreen intent with the parsed id, the
                // news id and the latest second. For example, after onCurrentSecond reports 42.5,
                // EXTRA_TIME carries 42.5f and playback starts there.
                holder.lay_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MediaAdapter.this.context, YuuPlayerFullscreen.class);
                        intent.putExtra(YuuPlayerFullscreen.EXTRA_VIDEO_ID, finalVideoId);
                        intent.putExtra(YuuPlayerFullscreen.EXTRA_ID, news.id());
                        intent.putExtra(YuuPlayerFullscreen.EXTRA_TIME, positionCumlative[0]);
                        MediaAdapter.this.context.startActivity(intent);
                    }
                });
                holder.link_video.setOnClickListener(v -> {
                    Intent intent = new Intent(MediaAdapter.this.context, YuuPlayerFullscreen.class);
                    intent.putExtra(YuuPlayerFullscreen.EXTRA_VIDEO_ID, finalVideoId);
                    intent.putExtra(YuuPlayerFullscreen.EXTRA_ID, news.id());
                    intent.putExtra(YuuPlayerFullscreen.EXTRA_TIME, positionCumlative[0]);
                    MediaAdapter.this.context.startActivity(intent);
                });
            }
        }
    }

    /**
     * Replaces the list reference without copying; the caller must notify the RecyclerView.
     */
    public void setMedia(List<Media> medias, Context context) {
        this.mediaList = medias;
        this.context = context;
    }

    public void setNews(List<News> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Media getMedia(int index) {
        return mediaList.get(index);
    }

    public News getNews(int index) {
        return newsList.get(index);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both modes share the row_video layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false));
    }

    /**
     * An inner class whose views are bound by ButterKnife in the constructor; the bind callbacks
     * capture the holder to reach them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_video_subtitle)
        TextView txt_video_subtitle;
        @BindView(R.id.txt_video_title)
        TextView txt_video_title;

        @BindView(R.id.readStatus)
        TextView readStatus;
        @BindView(R.id.lyStatus)
        LinearLayout lyStatus;
        @BindView(R.id.youtube_player_view)
        YouTubePlayerView youtube_player_view;
        @BindView(R.id.lay_title)
        RelativeLayout lay_title;

        @BindView(R.id.videoThumbnail)
        ImageView videoThumbnail;

        @BindView(R.id.link_video)
        LinearLayout link_video;

        /**
         * Per-holder state that survives recycling: the player once it is ready, and the listener
         * from the latest bind, which is removed on the next one.
         */
        YouTubePlayer player;
        AbstractYouTubePlayerListener playerListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
