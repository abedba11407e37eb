/*
 * Shows a paged list of videos. On every resume it asks the presenter for page one, and scrolling
 * near the end asks for the next page. The presenter answers through showVideos, whose SUCCESS
 * branch hands the list to setVideoList. setVideoList builds a fresh adapter and scroll listener
 * for page one and appends later pages. currentPage, isLoading and hasMoreData are shared between
 * the scroll listener and these callbacks; they keep one request in flight and stop paging once a
 * short page arrives. Resuming may also offer the app review sheet.
 */
package com.quatalia.farmerapps.ui.medianew.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.local.AppPreferences;
import app.media.MediaVideoPresenter;
import app.media.MediaVideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import certificate.AnalyticsTracker;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.ui.appreview.AppReviewBottomSheet;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import scroll.EndlessScrollListener;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.appreview.AppReviewUtil;

import java.util.List;

public class MediaNewVideoActivity extends BaseActivity implements MediaVideoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    MediaVideoPresenter presenter;
    MediaNewVideoAdapter mVideoAdapter;
    AnalyticsTracker analytics;
    /**
     * Set by setVideoList from the size of the last page; once it is false, the scroll listener
     * requests nothing more.
     */
    private boolean hasMoreData = true;
    private EndlessScrollListener scrollListener;

    public static Intent createIntent(Context context) {
        return new Intent(context, MediaNewVideoActivity.class);
    }

    /**
     * Items requested per page; also the threshold for deciding whether more pages exist.
     */
    int pageSize = 5;
    /**
     * Starts at 1. It is raised before each next-page request and lowered again when that request
     * fails.
     */
    int currentPage = 1;
    String searchQuery = "";
    /**
     * True while a request is outstanding, which stops the scroll listener from firing a second
     * request.
     */
    boolean isLoading = false;
    /**
     * Created once per activity; showAppReviewSheet checks isVisible on this same instance.
     */
    private final AppReviewBottomSheet appReviewSheet = AppReviewBottomSheet.newInstance();

    /**
     * Returns early when any AppReviewBottomSheet is already in the fragment manager, so repeated
     * resumes don't stack sheets. Otherwise it shows the sheet only when the stored review status
     * is false and a review is due.
     */
    private void maybeShowAppReview() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof AppReviewBottomSheet) return;
        }
        if (!AppPreferences.getDefaultInstance().getAppReviewStatus()
                && AppReviewUtil.isReviewDue(AppPreferences.getDefaultInstance())) {
            showAppReviewSheet();
        }
    }

    private void showList() {
        isLoading = false;
        layoutLoading.setVisibility(View.GONE);
        rvVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVideos(ApiResource<List<MediaNewVideo>> video) {
        switch (video.getStatus()) {
            case SUCCESS:
                showList();
                setVideoList(video.getData());
                break;
            case ERROR:
                showList();
                // When a later page fails, currentPage is stepped back so the next scroll retries
                // that page. For example, if page 3 fails, currentPage drops to 2 and loadNextPage
                // raises it to 3 again. A failure on page one leaves currentPage unchanged.
                if (currentPage > 1) { currentPage--; mVideoAdapter.hideLoading(); }
                Toast.makeText(this, video.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                showList();
                if (currentPage > 1) { currentPage--; mVideoAdapter.hideLoading(); }
                // Same rollback as ERROR, but the message is shown through MessageUtil instead of
                // a toast.
                MessageUtil.showError(MediaNewVideoActivity.this, video);
                break;

        }
    }

    private void openVideoDetail(MediaNewVideo video, boolean playVideo) {
        // Only the video's id is passed to the detail screen.
        startActivity(MediaNewVideoDetailActivity.createIntent(this, video.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_new_video);
        ButterKnife.bind(this);
        // presenter and analytics are used right after this call and are not assigned anywhere
        // else in this class.
        getActivityComponent().injectMediaNewVideoActivity(this);
        presenter.attachView(this);
        analytics.attach(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.video));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow acts like back, and the item is still passed to super afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt from page one on every resume, including when returning from a video
        // detail.
        loadFirstPage();
        maybeShowAppReview();
    }

    private void loadFirstPage() {
        // hasMoreData is reset so that paging works again after an earlier short page. Logged-in
        // users load through loadVideos, others through loadMoreVideos, both with the same paging
        // arguments.
        hasMoreData = true;
        currentPage = 1;
        showLoading();
        if (PublicUserUtil.hasLoggedInUser()){
            presenter.loadVideos(pageSize, currentPage, searchQuery);
        }else {
            presenter.loadMoreVideos(pageSize, currentPage, searchQuery);
        }
    }

    private void loadNextPage(int page) {
        // The page requested comes from currentPage, advanced here, not from the listener's page
        // argument. Setting isLoading now blocks further scroll triggers until the response
        // arrives.
        currentPage++;
        isLoading = true;
        mVideoAdapter.showLoading();
        if (PublicUserUtil.hasLoggedInUser()){
            presenter.loadVideos(pageSize, currentPage, searchQuery);
        }else {
            presenter.loadMoreVideos(pageSize, currentPage, searchQuery);
        }
    }

    private void showAppReviewSheet() {
        // Rechecks that a review is due and skips if this sheet is already visible.
        if (AppReviewUtil.isReviewDue(AppPreferences.getDefaultInstance())
                && !appReviewSheet.isVisible()) {
            appReviewSheet.show(getSupportFragmentManager(), "app_review");
        }
    }

    private void showLoading() {
        isLoading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvVideo.setVisibility(View.GONE);
    }

    public void setVideoList(List<MediaNewVideo> videos) {
        // A page counts as the last one when it holds fewer than pageSize items. With pageSize 5,
        // a page of 5 items keeps paging on, while 3 or 0 items stop it.
        hasMoreData = !(videos.isEmpty()) && videos.size() >= pageSize;
        // Page one replaces the whole list with a new layout manager, adapter and scroll listener.
        if (currentPage <= 1) {
            showList();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvVideo.setLayoutManager(layoutManager);
            mVideoAdapter = new MediaNewVideoAdapter();
            mVideoAdapter.setVideos(videos);
            mVideoAdapter.setListener((video, playVideo) -> openVideoDetail(video,playVideo));

            // The old listener is removed first; otherwise each resume would add another one, and
            // a single scroll could fire several loads.
            if (scrollListener != null) {
                rvVideo.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessScrollListener(layoutManager, pageSize, currentPage) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMoreData && !isLoading) {
                        loadNextPage(page);
                    }
                }
            };
            rvVideo.addOnScrollListener(scrollListener);
            rvVideo.setAdapter(mVideoAdapter);

            // The empty view is updated only on page one; an empty later page just ends paging.
            if (videos.isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
        else {
        // Later pages are appended to the existing list
        rvVideo.post(new Runnable() {
            @Override
            public void run() {
                // This runs in a post to the RecyclerView. isLoading is cleared here too, and the
                // loading footer is hidden before the new items are added and the adapter is
                // refreshed.
                isLoading = false;
                mVideoAdapter.hideLoading();
                mVideoAdapter.addVideos(videos);
                mVideoAdapter.notifyDataSetChanged();
            }
        });
        }
    }
}
