/*
 * Shows a paged, searchable list of sellers and opens a detail screen when a row is tapped. After
 * injection and view binding, refresh asks the presenter for page 1. The presenter answers through
 * showKioskSellers, which passes data to showSellers or shows an error. The first page builds a
 * new adapter and scroll listener, and later pages are appended to it. The fields page, hasMore
 * and loading are shared by these callbacks and decide when the listener may ask for more.
 */
package com.quatalia.farmerapps.ui.kiosknew.seller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.kiosknew.adapter.GarsaNiaAdapter;
import com.quatalia.farmerapps.ui.kiosknew.detail.KioskDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;

import java.util.List;

import javax.inject.Inject;

import app.callback.MessageCallback;
import certificate.AnalyticsTracker;
import kiosk2.GarsaNiaPresenter;
import kiosk2.GarsaNiaView;
import scroll.EndlessScrollListener;

public class GarsaNiaFragment extends Fragment implements GarsaNiaView, MessageCallback {

	@Inject
	GarsaNiaPresenter presenter;

	@BindView(R.id.rvGarsaNia)
	RecyclerView                                  rvGarsaNia;
	GarsaNiaAdapter                            adapter;
	@Inject
	AnalyticsTracker analyticsTracker;
	private EndlessScrollListener scrollListener;
	@BindView(R.id.layoutLoading)
	View layoutLoading;
	private boolean hasMore = true;
	int pageSize = 50;
	/**
	 * One-based number of the last page asked for; loadNextPage raises it before the request, and
	 * a failed later page lowers it again.
	 */
	int page = 1;
	String searchKeyword = "";

	/**
	 * Set while a request is pending and cleared when its result or failure hides the loading
	 * state; the scroll listener asks for nothing while it is true.
	 */
	boolean loading = false;

	private void hideLoading()
	{
		loading = false;
		layoutLoading.setVisibility(View.GONE);
		rvGarsaNia.setVisibility(View.VISIBLE);
	}

	/** A failed next page steps back and drops its loading row, so the page is asked again. */
	private void restorePageAfterFailure() {
		if (page > 1) {
			page--;
			adapter.hideLoading();
		}
	}

	private void openSellerDetail(GarsaNia seller)
	{
		startActivity(KioskDetailActivity.createIntent(getContext(), seller));
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_kiosk_seller, container, false);
	}

	/**
	 * Starts over at page 1 with the current keyword, so showSellers will rebuild the adapter
	 * instead of appending.
	 */
	private void refresh() {
		hasMore = true;
		page = 1;
		showLoading();
		presenter.loadKioskSellers(pageSize, page, searchKeyword);
	}

	/**
	 * Advances the field page rather than using the listener's count, and shows a loading row
	 * inside the list instead of the full-screen layout.
	 */
	private void loadNextPage(int currentPage) {
		page++;
		loading = true;
		adapter.showLoading();
		presenter.loadKioskSellers(pageSize, page, searchKeyword);
	}


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((BaseActivity) getActivity()).getActivityComponent().injectGarsaNiaFragment(this);
		presenter.attachView(this);
		analyticsTracker.register(this);

		// Binding must come before refresh, because showLoading touches layoutLoading and
		// rvGarsaNia.
		ButterKnife.bind(this, view);
		refresh();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.onDetach();
	}

	private void showLoading()
	{
		loading = true;
		layoutLoading.setVisibility(View.VISIBLE);
		rvGarsaNia.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String keyword) {
		this.searchKeyword = keyword;
		if (isAdded())
			refresh();
	}

	@Override
	public void showKioskSellers(@NonNull ApiResource<List<GarsaNia>> listApiResource) {
		// Both failure branches hide the loading state before stepping the page back, so loading
		// is false again and the next scroll can retry the same page.
		switch (listApiResource.getStatus())
		{
			case SUCCESS:
				hideLoading();
				showSellers(listApiResource.getData());
				break;
			case ERROR:
				hideLoading();
				Toast.makeText(getContext(), listApiResource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
				restorePageAfterFailure();
				break;
			case LOADING: {
				showLoading();
				break;
			}
			case EXCEPTION:
				hideLoading();
				MessageUtil.showError(getContext(), listApiResource);
				restorePageAfterFailure();
				break;

		}
	}

	/**
	 * With pageSize 50, a page of 50 sellers leaves hasMore true, while 49 or 0 sets it false and
	 * stops further loads until the next refresh.
	 */
	public void showSellers(List<GarsaNia> sellers) {
		// a full page means more sellers may follow
		hasMore = !sellers.isEmpty() && sellers.size() >= pageSize;

		if (page <= 1) {
			// first page: set up the list from scratch
			hideLoading();
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
			rvGarsaNia.setLayoutManager(linearLayoutManager);
			adapter = new GarsaNiaAdapter();
			adapter.setSellers(sellers);
			adapter.setOnItemClickListener(seller -> {
				openSellerDetail(seller);
			});
			// Each first page builds a new listener, so the old one is removed first; otherwise
			// every scroll would fire both.
			if (scrollListener != null) {
				rvGarsaNia.removeOnScrollListener(scrollListener);
			}
			scrollListener = new EndlessScrollListener(linearLayoutManager, pageSize, page) {
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
					if (hasMore && !loading) {
						loadNextPage(page);
					}
				}
			};
			rvGarsaNia.addOnScrollListener(scrollListener);
			rvGarsaNia.setAdapter(adapter);
		} else {
			// later pages are appended to the existing list
			rvGarsaNia.post(new Runnable() {
				@Override
				public void run() {
					loading = false;
					adapter.hideLoading();
					adapter.addSellers(sellers);
					adapter.notifyDataSetChanged();
				}
			});
		}

	}
}
