/*
 * Plays one YouTube video full screen, using a video id and a start time taken from the launching
 * Intent. onCreate first injects the two presenters, then attaches this activity as their view. If
 * an "id" extra is present, it logs an analytics event and requests that item's detail. It then
 * registers a player listener; once the player is ready, the listener requests detail for the
 * video id and starts the video at the given time. Both presenters stay attached until onDestroy
 * detaches them.
 */
package com.quatalia.farmerapps.ui.player;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import certificate.AnalyticsTracker;
import app.news2.NewsPresenter;
import app.news2.NewsView;

import java.util.List;

public class YuuPlayerFullscreen extends BaseActivity implements BaseView, NewsView {
    /**
     * Intent extra keys read in onCreate; the "time" extra is read as a float start offset, and
     * the player library takes it in seconds; it defaults to 0 when absent.
     */
    public static String EXTRA_VIDEO_ID = "videoid",EXTRA_ID="id", EXTRA_TIME = "time";

    AnalyticsTracker presenter;

    NewsPresenter videoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills presenter and videoPresenter, so it must run before the attachView calls
        // below or they would hit null fields.
        getActivityComponent().injectYuuPlayerFullscreen(this);
        setContentView(R.layout.empty_layout);
        presenter.attachView(this);
        videoPresenter.attachView(this);

        Intent intent = getIntent();
        String id = intent.getStringExtra(EXTRA_ID);
        String videoId = intent.getStringExtra(EXTRA_VIDEO_ID);
        float time = intent.getFloatExtra(EXTRA_TIME,0);

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so neither
        // logs an event nor fetches detail.
        if(!TextUtils.isEmpty(id)) {
            presenter.logEvent("Video Detail", "VideoId: "+id);
            videoPresenter.fetchVideoDetail(id);
        }

        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets the player pause and release itself
        // together with this activity.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                videoPresenter.fetchVideoDetail(videoId);
                // loadOrCueVideo starts playback at the given time only while the lifecycle is
                // resumed; otherwise it just cues the video.
                com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils.loadOrCueVideo(youTubePlayer,getLifecycle(),videoId,time);
            }
        });

    }


    @Override
    public void showError(String error) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void showUpdateSuccess(String message) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showMedia(List<Media> contents) {

    }

    @Override
    public void showDetail(JsonObject jResponse) {


    }

    @Override
    public void showNews(List<News> news) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy ends presenter callbacks into this activity once it is
        // gone.
        presenter.detachView();
        videoPresenter.detachView();
    }
}
