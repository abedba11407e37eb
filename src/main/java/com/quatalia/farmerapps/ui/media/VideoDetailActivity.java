/*
 * Shows the detail screen for one video: an embedded player, title, date, view, like and share
 * counts, read status and zoomable content text. createIntent stores the chosen Media in
 * AppPreferences, onCreate reads its VidID back and asks the NewsPresenter for details, and
 * showDetail fills the views from the returned JSON. A like tap flips the icon at once and sends
 * updateVideo, whose success triggers a fresh fetch. A share tap bumps a counter and sends
 * submitVideo, whose success shows the new total and opens a share chooser with the stored deep
 * link. The progress dialog opened before each request is closed by showDetail, showSuccessMessage
 * or showError.
 */
package com.quatalia.farmerapps.ui.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.JsonUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

import app.local.AppPreferences;

import app.news2.NewsPresenter;
import app.news2.NewsView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import app.zoom.TextZoomListener;

/**
 * Implements NewsView for the detail, update and submit callbacks; the list callbacks showMedia
 * and showNews do nothing here.
 */
public class VideoDetailActivity extends BaseActivity implements NewsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_container)
    View mContainer;
    @BindView(R.id.txt_message_text)
    TextView mTxtTitle;
    @BindView(R.id.txt_message_date)
    TextView mTxtDate;
    @BindView(R.id.txt_detail_message)
    TextView mTxtContent;

    @BindView(R.id.youtube_player_view)
    YouTubePlayerView youtube_player_view;

    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_view)
    TextView tv_view;
    @BindView(R.id.readStatus)
    TextView readStatus;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.img_love)
    ImageView img_love;


    /**
     * Filled by the activity component's injection in onCreate, so it must not be used before that
     * call.
     */
    NewsPresenter presenter;

    int scrollOffset = 0;
    /**
     * The server-side VidID of the stored Media, used for every presenter call; it is distinct
     * from the player id parsed out of the URL in showDetail.
     */
    String videoId;
    /**
     * likeStatus holds "like" or "dislike" and decides which way the next tap toggles; totalShares
     * is the fetched share total parsed in showSuccessMessage; deepLink is the text put into the
     * share intent.
     */
    String likeStatus, totalShares,totalLikes,deepLink;

    int shareCount;

    /**
     * The Media goes into AppPreferences, not into the intent, so this must run before
     * startActivity; onCreate shows whichever Media was stored last.
     */
    public static Intent createIntent(Context context, Media data) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        AppPreferences.getDefaultInstance().setVideoDetail(data);
        return intent;
    }

    int initialLines = 5;

    /**
     * Consumes every touch on the content text. With two fingers, down or move stops the parent
     * from intercepting so it cannot take over the pinch, and feeds the scale detector. Up lets
     * the parent intercept again. One finger, other actions and more than two pointers just return
     * true.
     */
    private static boolean handleTouch(ScaleGestureDetector mScaleDetector, View v, MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            return true;
        } else if(motionEvent.getPointerCount() == 2){
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    mScaleDetector.onTouchEvent(motionEvent);
                    break;
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return true;
        }
        return true;
    }

    /**
     * Only closes the progress dialog; the message is not displayed.
     */
    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
    }

    @Override
    public void showNetworkError() {
    }

    /**
     * Runs after submitVideo succeeds. It shows the server share total plus taps since the last fetch,
     * then opens a chooser with the deep link as text.
     */
    @Override
    public void showSuccessMessage(String message) {
        DialogFactory.dismissProgressDialog();
        // totalShares must be integer text or parseInt throws; for example, a fetched "12" and two
        // taps give 14.
        int totalShareNow = Integer.parseInt(totalShares) + shareCount;
        tv_share.setText(String.valueOf(totalShareNow)+" Share");

        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String dynamicLink = deepLink;
        sendIntent.setType("text/plain");
        String shareBody = dynamicLink;
        String shareSub = "Subject Here";
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public void showUpdateSuccess(String message) {
        // Re-fetches so counts and like state come from the server; showDetail then closes the
        // dialog that like() opened.
        presenter.fetchVideoDetail(videoId);
    }

    @Override
    public void showDetail(JsonObject details) {
        DialogFactory.dismissProgressDialog();
        JsonObject result = details.getAsJsonObject();
        // Each field is read through JsonUtil.getValueOrEmpty.
        String url = JsonUtil.getValueOrEmpty(result, "VideoUrl");
        String vidId = JsonUtil.getValueOrEmpty(result, "VidID");
        String date = JsonUtil.getValueOrEmpty(result, "PublishDate");
        String view = JsonUtil.getValueOrEmpty(result, "TotalView");
        String like = JsonUtil.getValueOrEmpty(result, "TotalLikes");
        String shre = JsonUtil.getValueOrEmpty(result, "TotalShare");
        String liksStatus = JsonUtil.getValueOrEmpty(result, "LikeStatus");
        String mediaRead = JsonUtil.getValueOrEmpty(result, "ReadStatus");
        String title = JsonUtil.getValueOrEmpty(result, "Title");
        String content = JsonUtil.getValueOrEmpty(result, "Content");
        String dynamicLinks = JsonUtil.getValueOrEmpty(result, "DeepLink");
        deepLink = dynamicLinks;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.im_product_sample)
                .error(R.drawable.im_product_sample)
                .circleCrop();

        // A single-element array lets the listener record the latest playback second, which the
        // title tap reads.
        float[] positionCumlative = {0};
        if (url != null) {
            // This local shadows the field: the player loads the id parsed from the URL, using the
            // same rule as MediaAdapter (the text after "watch?v=" or after the last slash, cut at
            // the first space).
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
            String finalVideoId = videoId;
            youtube_player_view.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // When the player is ready, the presenter's deleteVideo gets the server VidID
                    // field, and then the parsed id starts at second 0.
                    presenter.deleteVideo(VideoDetailActivity.this.videoId);
                    youTubePlayer.loadVideo(finalVideoId, 0);

                }

                @Override
                public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                    super.onCurrentSecond(youTubePlayer, second);
                    positionCumlative[0] = second;
                }
            });

            // A title tap opens fullscreen playback at the last reported second, passing the
            // server VidID as EXTRA_ID.
            mTxtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), YuuPlayerFullscreen.class);
                    intent.putExtra(YuuPlayerFullscreen.EXTRA_VIDEO_ID, finalVideoId);
                    intent.putExtra(YuuPlayerFullscreen.EXTRA_ID, vidId);
                    intent.putExtra(YuuPlayerFullscreen.EXTRA_TIME, positionCumlative[0]);
                    startActivity(intent);
                }
            });
        }
        mTxtDate.setText(date);
        tv_view.setText(view + " "+getResources().getString(R.string.view));
        tv_like.setText(like + " "+getResources().getString(R.string.like));
        totalLikes = like;
        tv_share.setText(shre + " "+getResources().getString(R.string.share));
        totalShares = shre;
        // Reset on each fetch, so the displayed share total counts from the freshly fetched
        // TotalShare.
        shareCount = 0;
        // Only "dislike", in any case, shows the unfilled icon; any other value, including empty,
        // is treated as liked.
        if (liksStatus.equalsIgnoreCase("dislike")) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.ic_unlove))
                    .apply(requestOptions)
                    .into(img_love);
            likeStatus = "dislike";
        } else {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.ic_love))
                    .apply(requestOptions)
                    .into(img_love);
            likeStatus="like";

        }

        readStatus.setText(mediaRead);
        // "read" or "watched", in any case, get the read background; any other non-empty value
        // gets the unread one; empty hides the badge.
        if (mediaRead.equalsIgnoreCase("read") || mediaRead.equalsIgnoreCase("watched")) {
            lyStatus.setVisibility(View.VISIBLE);
            lyStatus.setBackground(getResources().getDrawable(R.drawable.bg_read_media));
        } else {
            if (!mediaRead.equalsIgnoreCase("")) {
                lyStatus.setVisibility(View.VISIBLE);
                lyStatus.setBackground(getResources().getDrawable(R.drawable.bg_unread_media));
            } else {
                lyStatus.setVisibility(View.GONE);
            }
        }
        mTxtTitle.setText(title);
        // Pinch gestures on the content feed a TextZoomListener bound to that view, and
        // handleTouch decides which events reach it; the content itself goes through HtmlUtil
        // before display.
        ScaleGestureDetector mScaleDetector = new ScaleGestureDetector(this, new TextZoomListener(mTxtContent,5));
        mTxtContent.setOnTouchListener((v,m)->handleTouch(mScaleDetector, v,m));
        mTxtContent.setText(HtmlUtil.toSpannedWithBase64Images(this,content));
    }

    @OnClick({R.id.img_love})
    public void like() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.im_product_sample)
                .error(R.drawable.im_product_sample)
                .circleCrop();
        // The toggle is applied before the request: icon and likeStatus flip, and updateVideo
        // sends the new state. For example, "like" becomes the unlove icon and sends "dislike". On
        // success, showUpdateSuccess refetches, so the server's LikeStatus overwrites the local
        // state.
        if (likeStatus.equalsIgnoreCase("like")) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.ic_unlove))
                    .apply(requestOptions)
                    .into(img_love);
            likeStatus = "dislike";
            presenter.updateVideo(videoId, "dislike");
        } else {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.ic_love))
                    .apply(requestOptions)
                    .into(img_love);
            likeStatus="like";
            presenter.updateVideo(videoId, "like");

        }

    }
    /**
     * The order matters: injection fills presenter, setContentView must come before ButterKnife
     * binding, and attachView must come before the first fetch so its callbacks have a view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectVideoDetailActivity(this);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        presenter.attachView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        }
        setTitle(getResources().getString(R.string.close));
        videoId = AppPreferences.getDefaultInstance().getVideoDetail().VidID();
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        presenter.fetchVideoDetail(videoId);
    }

    @Override
    protected void onDestroy() {
        // Detaches from the presenter and releases the player before the base class finishes
        // destroying the activity.
        presenter.detachView();
        youtube_player_view.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showMedia(List<Media> media) {

    }

    @Override
    public void showNews(List<News> news) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, shown with the close icon, acts like back; the event still goes on to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after super fills it, so a recreated activity gets no saved view
        // state and fetches again in onCreate.
        outState.clear();
    }

    @OnClick({R.id.tv_share})
    public void share() {
        // The dialog opened here is closed by showSuccessMessage or showError.
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
        // Counts taps since the last fetch. It is reset on refetch and is added to the
        // server total on each share success.
        shareCount +=1;
        presenter.submitVideo(videoId);
    }
}
