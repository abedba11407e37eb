/*
 * Shows a list of video rows fetched through a presenter, where each row plays its video inline
 * and opens a fullscreen player when its title is tapped. onCreate injects dependencies, binds the
 * views, attaches itself to the presenter and requests the first page using limit and offset.
 * Results come back through the NewsView callbacks: showMedia or showNews add one row per item,
 * and showError or showNetworkError report failures. showLoading and showList switch between the
 * progress bar and the list. Each row keeps a one-element float array holding its playback second,
 * so a tap can hand that position to the fullscreen player.
 */
package com.quatalia.farmerapps.ui.knowledge_video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmerapps.util.DialogFactory;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

import app.news2.NewsPresenter;
import app.news2.NewsView;
import certificate.AnalyticsTracker;

public class KnowledgeVideoActivity extends BaseActivity implements NewsView, View.OnClickListener {

    /**
     * Set by the injection call in onCreate, so it is null until then; attachView and fetchMedia
     * rely on that call having run first.
     */
    NewsPresenter presenter;

    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.list_video)
    LinearLayout mListVideo;

    @BindView(R.id.pb_loader)
    ProgressBar pbLoader;

    AnalyticsTracker analytics;

    /**
     * Both values are passed unchanged to every fetchMedia call, so the first load and each retry
     * request the same page of 5 items at offset 0.
     */
    int limit=5;
    int offset=0;


    private void showList() {
        pbLoader.setVisibility(View.GONE);
        mListVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Action for the network-error snackbar: it shows the spinner again and repeats the identical
     * request.
     */
    private void onRetry(View v) {
        showLoading();
        presenter.fetchMedia(limit,offset);
    }

    /**
     * Reads currentTimeFloat[0] at tap time, so the fullscreen player starts where the inline
     * player had reached, for example 42.5 after 42.5 seconds of playback, or 0 if the row never
     * played.
     */
    private void openMediaPlayer(String videoId, Media video, final float [] currentTimeFloat,View v) {
        Intent intent = new Intent(KnowledgeVideoActivity.this, com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.class);
        intent.putExtra(com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.EXTRA_VIDEO_ID, videoId);
        intent.putExtra(com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.EXTRA_ID, video.VidID());
        intent.putExtra(com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.EXTRA_TIME, currentTimeFloat[0]);

        startActivity(intent);
    }

    /**
     * Same hand-off as openMediaPlayer, but the item id comes from News.id() instead of
     * Media.VidID().
     */
    private void openNewsPlayer(String videoId, News video, final float [] currentTimeFloat,View v) {
        Intent intent = new Intent(KnowledgeVideoActivity.this, com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.class);
        intent.putExtra(com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.EXTRA_VIDEO_ID, videoId);
        intent.putExtra(com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.EXTRA_ID, video.id());
        intent.putExtra(com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen.EXTRA_TIME, currentTimeFloat[0]);

        startActivity(intent);
    }

    @Override
    public void showUpdateSuccess(String fullname) {

    }

    private void showLoading() {
        pbLoader.setVisibility(View.VISIBLE);
        mListVideo.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessMessage(String text) {

    }

    @Override
    public void showError(String message) {
        // Hides the spinner before showing the dialog, so the list does not stay hidden behind the
        // progress bar after a failure.
        showList();
        DialogFactory.createErrorDialog(this, message).show();
    }

    @Override
    public void showNetworkError() {
        showList();
        // The snackbar offers onRetry, which repeats the same page request.
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), v -> onRetry(v));
    }

    @Override
    public void showDetail(JsonObject news) {

    }

    /**
     * Appends rows to mListVideo without removing earlier ones, so a second call adds its rows
     * below those already shown.
     */
    @Override
    public void showMedia(List<Media> media) {
        RelativeLayout layMedia;
        TextView txtVideoTitle;
        TextView txtVideoSubtitle;
        YouTubePlayerView youTubePlayerView;
        String vid_id;
        for (Media newsItem : media){
            // A one-element array lets the player listener and the click lambda share one mutable
            // value per row, because a captured local float cannot be reassigned.
            final float[] currentTimeFloat = {0};
            layMedia = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout
                    .row_video, null);

            txtVideoSubtitle = layMedia.findViewById(R.id.txt_video_subtitle);
            txtVideoSubtitle.setText(newsItem.DateCreated());

            txtVideoTitle = layMedia.findViewById(R.id.txt_video_title);
            txtVideoTitle.setText(newsItem.Title());
            layMedia.setTag(newsItem);
            vid_id = newsItem.VideoUrl();

            if (vid_id != null) {
                if (vid_id.contains("watch?v=")) {
                    vid_id = vid_id.substring(vid_id.indexOf("watch?v=") + 8);
                } else {
                    vid_id = vid_id.substring(vid_id.lastIndexOf('/') + 1);
                }
            } else {
                vid_id = "";
            }

            // Drops everything from the first space onward, so "abc123XYZ_0 intro" becomes
            // "abc123XYZ_0".
            if(vid_id.contains(" ")){
                try{
                    vid_id = vid_id.substring(0, vid_id.indexOf(" "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            youTubePlayerView = layMedia.findViewById(R.id.youtube_player_view);
            // Registers the player view as a lifecycle observer so it receives the activity's
            // lifecycle events.
            getLifecycle().addObserver(youTubePlayerView);
            // The id is copied into a final variable because the listener and the click lambda can
            // only capture effectively final locals.
            final String finalVid_id = vid_id;
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                    // Starts loading the video at second 0 once the player reports it is ready.
                    youTubePlayer.loadVideo(finalVid_id, 0f);
                }

                @Override
                public void onCurrentSecond(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float currentTime) {
                    super.onCurrentSecond(youTubePlayer, currentTime);
                    // Keeps the shared array current while the video plays, which is what
                    // openMediaPlayer later reads.
                    currentTimeFloat[0] = currentTime;
                }

            });

            layMedia.findViewById(R.id.lay_title)
                    .setOnClickListener(view1 -> {
                        openMediaPlayer(finalVid_id, newsItem, currentTimeFloat, view1);
                    });

            // Adds an empty TextView after each row to act as a spacer between rows.
            TextView txt = new TextView(this);
            txt.setMaxHeight(15);
            mListVideo.addView(layMedia);
            mListVideo.addView(txt);
        }

        showList();
    }

    /**
     * Builds rows the same way as showMedia, but the link comes from content(), the subtitle from
     * date(), and a tap calls openNewsPlayer.
     */
    @Override
    public void showNews(List<News> news) {
        RelativeLayout layMedia;
        TextView txtVideoTitle;
        TextView txtVideoSubtitle;
        YouTubePlayerView youTubePlayerView;
        String vid_id;
        for (News newsItem : news){
            final float[] currentTimeFloat = {0};
            layMedia = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout
                    .row_video, null);

            txtVideoSubtitle = layMedia.findViewById(R.id.txt_video_subtitle);
            txtVideoSubtitle.setText(newsItem.date());

            txtVideoTitle = layMedia.findViewById(R.id.txt_video_title);
            txtVideoTitle.setText(newsItem.title());
            layMedia.setTag(newsItem);
            vid_id = newsItem.content();

            if (vid_id != null) {
                if (vid_id.contains("watch?v=")) {
                    vid_id = vid_id.substring(vid_id.indexOf("watch?v=") + 8);
                } else {
                    vid_id = vid_id.substring(vid_id.lastIndexOf('/') + 1);
                }
            } else {
                vid_id = "";
            }

            if(vid_id.contains(" ")){
                try{
                    vid_id = vid_id.substring(0, vid_id.indexOf(" "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            youTubePlayerView = layMedia.findViewById(R.id.youtube_player_view);
            getLifecycle().addObserver(youTubePlayerView);
            final String finalVid_id = vid_id;
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                    youTubePlayer.loadVideo(finalVid_id, 0f);
                }

                @Override
                public void onCurrentSecond(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float currentTime) {
                    super.onCurrentSecond(youTubePlayer, currentTime);
                    currentTimeFloat[0] = currentTime;
                }

            });

            layMedia.findViewById(R.id.lay_title)
                    .setOnClickListener(view1 -> {
                        openNewsPlayer(finalVid_id, newsItem, currentTimeFloat, view1);
                    });

            TextView txt = new TextView(this);
            txt.setMaxHeight(15);
            mListVideo.addView(layMedia);
            mListVideo.addView(txt);

        }

        showList();

    }

    @Override
    public void onClick(View v) {
        News news = (News) v.getTag();
        Intent intent;
        if(news.content().length()==11){
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://"+news.content()));
        } else{
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(news.content()));
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before attachView and analytics.init, because those fields are only set by this
        // call.
        getActivityComponent().injectKnowledgeVideoActivity(this);

        setContentView(R.layout.activity_knowledge_video);
        // Binding must follow setContentView so that the BindView ids exist in the inflated
        // layout.
        ButterKnife.bind(this);

        presenter.attachView(this);

        analytics.init(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle("Video");

        analytics.logEvent("Video List", null);

        // The spinner stays visible until one of the NewsView callbacks calls showList.
        showLoading();
        presenter.fetchMedia(limit,offset);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including the home arrow, closes the activity.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        analytics.release();
        // Cancels the presenter's pending request when the activity is destroyed.
        presenter.cancelRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches on every resume. Since onCreate already attached once, the first resume
        // attaches the same view a second time.
        presenter.attachView(this);
    }


}
