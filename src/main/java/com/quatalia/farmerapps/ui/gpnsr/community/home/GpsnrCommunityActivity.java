/*
 * Lists community options, each loading its own page of communities, and opens the list screen for
 * an option when one is picked. onCreate and pull-to-refresh call loadOptions. The resulting
 * showCommunityOptions builds a new adapter, then for each option marks it loading and requests
 * its current page. Each successful showCommunities result runs updateEmptyState, which scans
 * every option to choose between the loading, empty and filled layouts. onDestroy cancels the
 * presenter's request.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.list.GpsnrCommunityListActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.List;

import app.community.CommunityPresenter;
import app.community.CommunityView;

public class GpsnrCommunityActivity extends BaseActivity implements CommunityView {

	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.tvComingSoonTitle) TextView                 tvComingSoonTitle;
	@BindView(R.id.tvComingSoonMessage) TextView               tvComingSoonMessage;
	@BindView(R.id.rvCommunityOption) RecyclerView             rvCommunityOption;
	@BindView(R.id.layoutCommodityHome) View                   layoutCommodityHome;
	@BindView(R.id.layoutComingSoon) View                      layoutComingSoon;
	@BindView(R.id.layoutLoading) View                         layoutLoading;
	@BindView(R.id.layoutEmpty) View                           layoutEmpty;
	@BindView(R.id.layoutInfo) View                            layoutInfo;
	@BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout      swipeRefreshLayout;
	@BindView(R.id.tvEmptyMessage) TextView                    tvEmptyMessage;

	/**
	 * Replaced with a new instance each time options arrive, so a refresh rebinds from the fresh
	 * option list.
	 */
	GpsnrCommunityOptionAdapter adapter;

	CommunityPresenter presenter;

	public static Intent createIntent(Context context) {
		return new Intent(context, GpsnrCommunityActivity.class);
	}

	@SuppressLint("WrongConstant")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActivityComponent().injectGpsnrCommunityActivity(this);
		setContentView(R.layout.activity_gpsnr_community);
		ButterKnife.bind(this);

		presenter.attachView(this);

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
		}
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
		setTitle(getString(R.string.rubber_wiki_community));

		// The swipe spinner is turned off at once; progress is shown through layoutLoading when
		// the presenter reports LOADING.
		swipeRefreshLayout.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener(){


			@Override
			public void onRefresh() {
				swipeRefreshLayout.setRefreshing(false);
				loadOptions();
			}
		});
		loadOptions();

		tvEmptyMessage.setText(getString(R.string.message_no_community));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.cancelRequest();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home ) {
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}

	private void loadOptions() {
		presenter.fetchCommunityOptions();
	}

	private void bindOptions(List<CommunityOption> options) {
		adapter = new GpsnrCommunityOptionAdapter();
		adapter.setOptions(options);
		adapter.setOptionListener(new GpsnrCommunityOptionAdapter.CommunityOptionListener() {

			@Override
			public void onLoadMore(GpsnrCommunityOptionAdapter.ViewHolder holder,  CommunityOption option, int position) {
				option.isLoading = true;
				holder.communityAdapter.addLoadingItem();
				int page = ++option.currentPage;
				presenter.fetchCommunityList(option, page, option.ROW_PER_PAGE);
			}



			@Override
			public void onOptionSelected(CommunityOption option) {
				Intent intent = GpsnrCommunityListActivity.createIntent(GpsnrCommunityActivity.this, option);
				startActivity(intent);
			}
		});

		rvCommunityOption.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rvCommunityOption.setAdapter(adapter);
	}

	/**
	 * An option counts as filled when it holds communities or has moved past page 1, and any
	 * option still loading keeps the loading view. With two options, one holding 3 items and one
	 * still loading, the loading layout shows; once neither is loading, the list shows. With no
	 * adapter or no options, the empty layout shows.
	 */
	private void updateEmptyState() {
		layoutInfo.setVisibility(View.GONE);
		if (adapter == null || adapter.getOptions() == null) {
			hideLoading();
			layoutEmpty.setVisibility(View.VISIBLE);
		} else {
			boolean isLoading = false;
			boolean isEmpty = true;
			for (CommunityOption option : adapter.getOptions()) {
				if (option.currentPage > 1 || (option.getCommunityList() != null && option.getCommunityList().size() > 0)) {
					isEmpty = false;
				}

				if (option.isLoading()) {
					isLoading = true;
				}
			}

			if (isLoading) {
				showLoading();
			} else if (isEmpty) {
				hideLoading();
				layoutEmpty.setVisibility(View.VISIBLE);
			} else {
				hideLoading();
				layoutInfo.setVisibility(View.VISIBLE);
				layoutEmpty.setVisibility(View.GONE);
				rvCommunityOption.setVisibility(View.VISIBLE);
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void showCommunity(ApiResource<Community> resource) {

	}

	/**
	 * Results of each option's page request land here; only SUCCESS re-evaluates the layouts.
	 */
	@Override
	public void showCommunities(ApiResource<List<Community>> resource) {
		switch (resource.getStatus()) {
			case SUCCESS:
				updateEmptyState();
				break;

			case ERROR:
				hideLoading();
				Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
				break;

			case LOADING:
				showLoading();
				break;

			case EXCEPTION:
				hideLoading();
				MessageUtil.showError(this, resource);
		}
	}

	@Override
	public void showCommunityOptions(ApiResource<List<CommunityOption>> resource) {
		// An empty list goes straight to the empty layout because no page requests will follow.
		// Otherwise, one fetchCommunityList call starts per option at its current page.
		switch (resource.getStatus()) {
			case SUCCESS:
				bindOptions(resource.getData());

				if (resource.getData().size() == 0) {
					updateEmptyState();
				} else {
					for (CommunityOption option : resource.getData()) {
						option.setLoading(true);

						presenter.fetchCommunityList(option, option.currentPage, option.ROW_PER_PAGE);
					}
				}
				break;

			case ERROR:
				hideLoading();
				updateEmptyState();
				Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
				break;

			case LOADING:
				showLoading();
				break;

			case EXCEPTION:
				hideLoading();
				MessageUtil.showError(this, resource);
		}
	}

	/**
	 * Hides the list and the empty layout while loading. hideLoading hides only layoutLoading, so
	 * its callers set the other layouts themselves.
	 */
	private void showLoading() {
		layoutLoading.setVisibility(View.VISIBLE);
		rvCommunityOption.setVisibility(View.GONE);
		layoutEmpty.setVisibility(View.GONE);
	}

	private void hideLoading() {
		layoutLoading.setVisibility(View.GONE);
	}
}
