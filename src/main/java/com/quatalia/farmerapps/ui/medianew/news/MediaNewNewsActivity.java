/*
 * Shows a paged list of news items. It loads through BralaRelPresenter, using loadNews for a
 * logged-in user and loadNewsPage otherwise. onResume calls refresh(), which goes back to page 1,
 * and may also show the app-review sheet. Results come back through showNews as an ApiResource
 * status: SUCCESS hands the data to showNewsList, and failures undo the page step. showNewsList
 * rebuilds the adapter and the endless-scroll listener for page 1 and appends later pages. The
 * loading and hasMore flags decide whether a scroll may request the next page.
 */
package com.quatalia.farmerapps.ui.medianew.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.ui.appreview.AppReviewBottomSheet;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.appreview.AppReviewUtil;

import java.util.List;

import app.local.AppPreferences;
import app.bralarel.BralaRelPresenter;
import app.bralarel.BralaRelView;
import certificate.AnalyticsTracker;
import scroll.EndlessScrollListener;

public class MediaNewNewsActivity extends BaseActivity implements BralaRelView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    int pageSize = 5;
    /**
     * 1-based page number of the latest request. refresh() resets it, loadNextPage() raises it and
     * rollbackFailedPage() lowers it.
     */
    int page = 1;
    boolean loggedIn = false;
    String query = "";
    /**
     * True while a request is outstanding. The scroll listener checks it so a second next-page
     * request is not sent.
     */
    boolean loading = false;
    /**
     * Becomes false once a page comes back shorter than pageSize, which stops any further scroll
     * loading.
     */
    private boolean hasMore = true;
    /**
     * One sheet instance per activity, shown again on later resumes.
     */
    private final AppReviewBottomSheet appReviewSheet = AppReviewBottomSheet.newInstance();

    BralaRelPresenter presenter;

    AnalyticsTracker tracker;

    private EndlessScrollListener scrollListener;
    MediaNewNewsAdapter adapter;

    /**
     * Does nothing if a review sheet is already attached to the fragment manager. Otherwise it
     * shows the sheet only when no review has been recorded and one is due.
     */
    private void maybeShowAppReview() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AppReviewBottomSheet) {
                return;
            }
        }
        if (!AppPreferences.getDefaultInstance().getAppReviewStatus()) {
            if (AppReviewUtil.isReviewDue(AppPreferences.getDefaultInstance())) {
                showAppReview();
            }
        }
    }


    private void showContent(){
        loading = false;
        layoutLoading.setVisibility(View.GONE);
        rvNews.setVisibility(View.VISIBLE);
    }


    private void openDetail(MediaNewNews newsItem){
        startActivity(MediaNewNewsDetailActivity.newIntent(this, newsItem));
    }

    /**
     * Starts again from page 1 and allows paging again. showLoading() hides the list until a
     * result arrives.
     */
    private void refresh(){
        hasMore = true;
        page = 1;
        showLoading();
        if(loggedIn) {
            presenter.loadNews(pageSize, page, query);
        }else {
            presenter.loadNewsPage(pageSize, page, query);
        }
    }

    /**
     * Requests the page after the activity's own counter. For example, page 2 becomes 3. The
     * footer loader is added to the adapter instead of the full-screen loading layout.
     */
    private void loadNextPage(int currentPage) {
        page++;
        loading = true;

        adapter.showLoading();
        if(loggedIn) {
            presenter.loadNews(pageSize, page, query);
        }else {
            presenter.loadNewsPage(pageSize, page, query);
        }
    }

    /**
     * Checks whether a review is due again and skips the sheet when it is already visible, so
     * show() is not called for a sheet on screen.
     */
    private void showAppReview() {
        if (AppReviewUtil.isReviewDue(AppPreferences.getDefaultInstance())) {
            if (appReviewSheet.isVisible()) {
                return;
            }

            appReviewSheet.show(getSupportFragmentManager(), "app_review");
        }
    }

    /**
     * Undoes the increment from loadNextPage so the next scroll asks for the same page again. For
     * example, a failed page 3 sets page back to 2. A failure on page 1 has no step to undo.
     */
    private void rollbackFailedPage() {
        if (page > 1) {
            page--;
            adapter.hideLoading();
            adapter.notifyDataSetChanged();
        }
    }

    private void showLoading() {
        loading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvNews.setVisibility(View.GONE);
    }

    @Override
    public void showNews(ApiResource<List<MediaNewNews>> listApiResource) {
        switch (listApiResource.getStatus()) {
            case SUCCESS:
                showContent();
                showNewsList(listApiResource.getData());
                break;
            // ERROR and EXCEPTION both bring back the content and roll back the page. They differ
            // only in how the message is shown.
            case ERROR:
                showContent();
                rollbackFailedPage();
                Toast.makeText(MediaNewNewsActivity.this,
                        listApiResource.getMessage(MediaNewNewsActivity.this),
                        Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                showContent();
                rollbackFailedPage();
                MessageUtil.showError(this, listApiResource);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_new_news);

        ButterKnife.bind(this);
        getActivityComponent().injectMediaNewNewsActivity(this);

        presenter.attachView(this);
        tracker.init(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.news));
        getSupportActionBar().setHomeAsUpIndicator(
                R.drawable.ic_back_black);

        // An empty stored login counts as a guest, and a guest's requests go through loadNewsPage.
        if(TextUtils.isEmpty(AppPreferences.getDefaultInstance().getUserLogin())) {
            loggedIn = false;
        }else {
            loggedIn = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
        maybeShowAppReview();
    }

    public void showNewsList(final List<MediaNewNews> list) {
        // Another page is expected only when this one was full. With pageSize 5, a list of 5 gives
        // true, while a list of 3 or an empty list gives false.
        hasMore = !list.isEmpty() && list.size() >= pageSize;

        // Page 1 rebuilds the adapter and scroll listener. The old listener is removed first so
        // repeated refreshes do not stack listeners that each send load requests.
        if(page <= 1) {
            showContent();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvNews.setLayoutManager(linearLayoutManager);
            adapter = new MediaNewNewsAdapter();
            adapter.setNews(list);
            adapter.setOnItemClickListener(this::openDetail);

            if (scrollListener != null) {
                rvNews.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessScrollListener(linearLayoutManager,
                    pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView rvNews) {
                    // Skips the request when the last page was short or a request is still
                    // running.
                    if (!hasMore || loading) return;
                    loadNextPage(page);
                }
            };
            rvNews.addOnScrollListener(scrollListener);
            rvNews.setAdapter(adapter);

            if(list.isEmpty()){
                layoutEmpty.setVisibility(View.VISIBLE);
            }else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }else {
            // Later pages are appended in a posted runnable, so the adapter is not changed while
            // RecyclerView is in a scroll or layout pass.
            rvNews.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;

                    adapter.hideLoading();

                    adapter.addNews(list);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Plain intent with no extras. The activity reads login state from AppPreferences instead.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MediaNewNewsActivity.class);
    }
}
