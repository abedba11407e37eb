/*
 * Shows a paged two-column grid of communities for one CommunityOption, which arrives as JSON in
 * the launching intent. onCreate decodes the option and requests page 1. The presenter answers
 * through showCommunities, and on success showCommunityList either builds the grid (page 1) or
 * appends to it (later pages). The fields page, hasMore and isLoading are shared between the
 * scroll listener, loadNextPage and the result callbacks, so only one request runs at a time.
 * undoNextPage rolls the page back when a request fails, and pull-to-refresh starts again from
 * page 1.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.detail.GpsnrCommunityDetailActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.home.GpsnrCommunityAdapter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.List;

import app.community.CommunityPresenter;
import app.community.CommunityView;
import scroll.EndlessScrollListener;

public class GpsnrCommunityListActivity extends BaseActivity implements CommunityView {
    CommunityPresenter presenter;

    @BindView(R.id.layoutLoading) View layoutLoading;
    @BindView(R.id.rvCommunity) RecyclerView rvCommunity;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    GpsnrCommunityAdapter adapter;
    CommunityOption option;
    /**
     * pageSize is both the number of items requested per call and the threshold that decides
     * whether another page may exist.
     */
    int pageSize = 30;
    /**
     * 1-based number of the last page requested; loadNextPage advances it before the request and
     * undoNextPage steps it back on failure.
     */
    int page = 1;
    private EndlessScrollListener scrollListener;
    /**
     * hasMore turns false once a page arrives shorter than pageSize, and isLoading is true while a
     * request is in flight; onLoadMore checks both.
     */
    private boolean hasMore = true;
    private boolean isLoading = false;

    /**
     * The "option" key and the Gson encoding must match what onCreate reads back, so the activity
     * has to be started through this method.
     */
    public static Intent createIntent(Context context, CommunityOption option) {
        Intent i = new Intent(context, GpsnrCommunityListActivity.class);
        i.putExtra("option", new Gson().toJson(option));
        return i;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the presenter field, so it has to run before presenter.attachView below.
        getActivityComponent().injectGpsnrCommunityListActivity(this);
        setContentView(R.layout.activity_gpsnr_community_list);
        ButterKnife.bind(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        option = new Gson().fromJson(getIntent().getStringExtra("option"), CommunityOption.class);
        setTitle(getString(R.string.community_on_value, option.getText()));

        loadFirstPage();

        swipeRefreshLayout.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because loadFirstPage shows the full-screen
                // loading layout in place of the list.
                swipeRefreshLayout.setRefreshing(false);
                loadFirstPage();
            }
        });
    }

    private void showContent() {
        isLoading = false;
        layoutLoading.setVisibility(View.GONE);
        rvCommunity.setVisibility(View.VISIBLE);
    }

    private void openDetail(Community c) {
        startActivity(GpsnrCommunityDetailActivity.createIntent(this, c));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a late result from reaching views of a destroyed activity.
        presenter.cancelRequest();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadFirstPage() {
        hasMore = true;
        showLoading();
        page = 1;
        presenter.fetchCommunityList(option, page, pageSize);
    }

    /**
     * Advances this.page, for example from 2 to 3, and adds a loading footer to the adapter. The
     * success path and undoNextPage later remove that footer.
     */
    private void loadNextPage(int page) {
        isLoading = true;
        adapter.addLoadingItem();
        page = ++this.page;
        presenter.fetchCommunityList(option, page, pageSize);
    }

    private void showLoading() {
        isLoading = true;
        layoutLoading.setVisibility(View.VISIBLE);
        rvCommunity.setVisibility(View.GONE);
    }

    private void showCommunityList(List<Community> communities) {
        // With pageSize 30, a page of 30 items keeps hasMore true, while a page of 12 or an empty
        // page ends paging.
        hasMore = !communities.isEmpty() && communities.size() >= pageSize;

        // Page 1, including after a refresh, replaces the layout manager, adapter and scroll
        // listener with new ones seeded with the fresh data.
        if (page <= 1) {
            showContent();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            rvCommunity.setLayoutManager(gridLayoutManager);
            adapter = new GpsnrCommunityAdapter();
            adapter.replaceCommunities(communities);
            adapter.setMatchParent(true);
            adapter.setClickListener(community -> openDetail(community));

            // items of view type 1 span both grid columns
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getItemViewType(position) == 1 ? 2 : 1;
                }
            });
            scrollListener = new EndlessScrollListener(gridLayoutManager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The guard stops extra loads while a request is pending or after a short last
                    // page.
                    if (hasMore && !isLoading) {
                        loadNextPage(page);
                    }
                }
            };
            rvCommunity.addOnScrollListener(scrollListener);
            rvCommunity.setAdapter(adapter);
        } else {
            // Posting defers the adapter changes until after the current RecyclerView layout or
            // scroll pass, because the request started from a scroll callback.
            rvCommunity.post(new Runnable() {
                @Override
                public void run() {
                    isLoading = false;
                    adapter.removeLoadingItem();
                    adapter.addCommunities(communities);
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public void showCommunityOptions(ApiResource<List<CommunityOption>> result) {

    }

    @Override
    public void showCommunity(ApiResource<Community> result) {

    }

    @Override
    public void showCommunities(ApiResource<List<Community>> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                showContent();
                showCommunityList(result.getData());
                break;
            case ERROR:
                // Failures roll the page back before showing content again, so the next scroll
                // retries the same page number.
                undoNextPage();
                showContent();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                undoNextPage();
                showContent();
                MessageUtil.showError(this, result);
                break;
        }
    }

    private void undoNextPage() {
        // On page 1 there is no loading footer to remove and the adapter may not exist yet. For
        // example, a failed load of page 3 sets page back to 2 and drops the footer.
        if (page > 1) {
            page--;
            adapter.removeLoadingItem();
        }
    }
}
