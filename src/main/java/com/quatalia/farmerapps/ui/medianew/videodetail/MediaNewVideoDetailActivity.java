/*
 * Shows one media video with its YouTube player, text, and like and share counts, loading the
 * detail through the injected presenter by the id in the intent. onCreate picks the signed-in or
 * public load, and each result arrives in setVideoDetailState. On success, that method stores the
 * video, fills the views and, on the first success only, sets up the player. Like and share need a
 * signed-in user and a loaded video; after a successful update, the detail is loaded again so the
 * counts refresh. Back closes the screen, first opening the main screen when it came from a
 * notification.
 */
package com.quatalia.farmerapps.ui.medianew.videodetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.Status;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MediaUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;

import certificate.AnalyticsTracker;

/**
 * A video of the media section (the video list, the dashboard, highlights, push notifications):
 * the YouTube player, title, date, description, like and share counts. Signed-in users load the
 * detail with their like/read state and can like and share; guests get the public detail and go
 * to the landing page on like or share. Opened from a notification, back returns to the home
 * screen. The presenter and tracker are set by MediaNewVideoDetailInjector.
 */
public class MediaNewVideoDetailActivity extends BaseActivity implements MediaNewVideoDetailView {

    MediaNewVideoDetailPresenter presenter;
    AnalyticsTracker tracker;

    private YouTubePlayerView youtubePlayerView;
    private View layProgress;
    private View layContent;
    private TextView tvVideoTitle;
    private TextView tvVideoDate;
    private TextView tvVideoContent;
    private TextView tvVideoLikeCount;
    private TextView tvVideoShareCount;
    private ImageView ivVideoLike;
    private ImageView ivVideoShare;

    private String videoId;
    private boolean fromNotification;
    /**
     * Null until the first successful load; like and share do nothing while it is null.
     */
    private MediaNewVideo video;
    /**
     * Keeps the player listener from being added again when a like or share reloads the detail.
     */
    private boolean playerStarted;

    public static Intent createIntent(Context context, String videoId) {
        return createIntentFromNotification(context, videoId, false);
    }

    public static Intent createIntentFromNotification(Context context, String videoId, boolean fromNotification) {
        Intent intent = new Intent(context, MediaNewVideoDetailActivity.class);
        intent.putExtra("id", videoId);
        intent.putExtra("isNotif", fromNotification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_new_video_detail);
        getActivityComponent().injectMediaNewVideoDetailActivity(this);
        presenter.attachView(this);
        tracker.attach(this);
        setupToolbar(getString(R.string.close));

        youtubePlayerView = findViewById(R.id.youtube_player_view);
        layProgress = findViewById(R.id.layProgress);
        layContent = findViewById(R.id.layContent);
        tvVideoTitle = findViewById(R.id.tvVideoTitle);
        tvVideoDate = findViewById(R.id.tvVideoDate);
        tvVideoContent = findViewById(R.id.tvVideoContent);
        tvVideoLikeCount = findViewById(R.id.tvVideoLikeCount);
        tvVideoShareCount = findViewById(R.id.tvVideoShareCount);
        ivVideoLike = findViewById(R.id.ivVideoLike);
        ivVideoShare = findViewById(R.id.ivVideoShare);
        // The player view observes this activity's lifecycle, so the library can pause and release
        // it together with the screen.
        getLifecycle().addObserver(youtubePlayerView);
        ivVideoLike.setOnClickListener(v -> like());
        ivVideoShare.setOnClickListener(v -> share());

        videoId = getIntent().getStringExtra("id");
        fromNotification = getIntent().getBooleanExtra("isNotif", false);
        tracker.trackScreenStart("Video", "Video Detail");

        if (PublicUserUtil.hasLoggedInUser()) {
            presenter.loadVideoDetail(this, videoId);
        } else {
            presenter.loadPublicVideoDetail(this, videoId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The end event carries the video id and is logged on every exit through back, including
        // the toolbar arrow.
        tracker.trackScreenEnd("Video Detail", "VideoId: " + videoId);
        if (fromNotification) {
            Intent main = MainActivity.newIntent(this, "video");
            // setFlags replaces any flags newIntent set and leaves only CLEAR_TOP, so an existing
            // main screen is brought forward with the screens above it closed.
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        }
        finish();
    }

    private void like() {
        if (!PublicUserUtil.hasLoggedInUser()) {
            goToLandingPage();
            return;
        }
        if (video != null) {
            // Toggles the like: a video whose status MediaUtil reads as liked is sent "dislike",
            // and any other is sent "like". The new counts come back through setUpdateState.
            presenter.like(videoId, MediaUtil.isLiked(video.getLikeStatus()) ? "dislike" : "like");
        }
    }

    private void share() {
        if (!PublicUserUtil.hasLoggedInUser()) {
            goToLandingPage();
            return;
        }
        if (video == null) {
            return;
        }
        // The share is recorded with the presenter before the chooser opens, so it counts even if
        // the user backs out of the chooser.
        presenter.share(videoId);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, video.getTitle());
        // The shared text is the video_deeplink string, a space, and the video's share URL.
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.video_deeplink) + " "
                + StringUtils.orEmpty(video.getVideoShareUrl()));
        startActivity(Intent.createChooser(send, "Select"));
    }

    private void goToLandingPage() {
        Intent landing = LandingPageActivity.createIntent(this);
        // CLEAR_TASK with NEW_TASK empties the current task, so the landing page starts as its
        // only screen and this screen goes with the rest.
        landing.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(landing);
    }

    @Override
    public void setVideoDetailState(ApiResource<MediaNewVideo> videoDetail) {
        // LOADING hides the content, so a reload after a like also hides it until the new detail
        // arrives. ERROR shows the message and closes the screen; EXCEPTION only hides the
        // progress and leaves the screen open for MessageUtil.showError.
        switch (videoDetail.getStatus()) {
            case LOADING:
                layProgress.setVisibility(View.VISIBLE);
                layContent.setVisibility(View.GONE);
                break;
            case SUCCESS:
                layProgress.setVisibility(View.GONE);
                layContent.setVisibility(View.VISIBLE);
                showVideo(videoDetail.getData());
                break;
            case ERROR:
                layProgress.setVisibility(View.GONE);
                Toast.makeText(this, videoDetail.getMessage(this), Toast.LENGTH_SHORT).show();
                finish();
                break;
            case EXCEPTION:
                layProgress.setVisibility(View.GONE);
                MessageUtil.showError(this, videoDetail);
                break;
        }
    }

    private void showVideo(MediaNewVideo loaded) {
        video = loaded;
        tvVideoTitle.setText(StringUtils.orEmpty(video.getTitle()));
        // Dates arrive as yyyy-MM-dd and are shown with the day, the full month name and the year.
        tvVideoDate.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMMM yyyy", StringUtils.orEmpty(video.getDate())));
        tvVideoContent.setText(StringUtils.orEmpty(video.getContent()));
        tvVideoLikeCount.setText(getString(R.string.value_like, StringUtils.orEmpty(video.getTotalLikes())));
        tvVideoShareCount.setText(getString(R.string.value_share, StringUtils.orEmpty(video.getTotalShare())));
        ivVideoLike.setBackgroundResource(MediaUtil.getLikeIcon(this, StringUtils.orEmpty(video.getLikeStatus())));
        // Only the first successful load adds the listener. Later loads refresh the texts and the
        // like icon but leave the player as it is.
        if (!playerStarted) {
            playerStarted = true;
            final String youtubeId = youtubeIdOf(StringUtils.orEmpty(video.getVideoUrl()));
            youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    if (PublicUserUtil.hasLoggedInUser()) {
                        // When the player is ready, a signed-in user's video is marked as opened;
                        // cueVideo then loads it at 0 seconds without starting playback.
                        presenter.openVideoOrNews(videoId);
                    }
                    youTubePlayer.cueVideo(youtubeId, 0f);
                }
            });
        }
    }

    /** "https://www.youtube.com/watch?v=ID" or "https://youtu.be/ID": the ID, up to a space. */
    static String youtubeIdOf(String url) {
        // Skipping 8 characters passes "watch?v=". For example, "…/watch?v=abc123 hd" gives
        // "abc123 hd", which is cut at the space to "abc123", and "…/abc123" gives the part after
        // the last slash. A value with no slash is returned whole, so an empty one yields "".
        String id = url.contains("watch?v=") ? url.substring(url.indexOf("watch?v=") + 8)
                : url.substring(url.lastIndexOf('/') + 1);
        return id.contains(" ") ? id.substring(0, id.indexOf(' ')) : id;
    }

    /**
     * The opened mark changes nothing on screen.
     */
    @Override
    public void setOpenVideoState(ApiResource<Boolean> open) {
    }

    /** A like or share went through: the detail is loaded again for the new counts. */
    @Override
    public void setUpdateState(ApiResource<Boolean> update) {
        // Only success reloads. The reload uses the signed-in detail, since like and share are
        // only sent for signed-in users.
        if (update.getStatus() == Status.SUCCESS) {
            presenter.loadVideoDetail(this, videoId);
        }
    }

    @Override
    public void showUpdateLoading(ApiResource<Boolean> loading) {
    }
}
