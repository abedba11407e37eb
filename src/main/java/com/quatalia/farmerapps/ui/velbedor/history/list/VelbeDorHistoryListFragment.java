/*
 * Loads point-status history through RenriLinPresenter and maps each ApiResource state: LOADING
 * shows the spinner, SUCCESS fills the list or the empty message, ERROR shows a toast and
 * EXCEPTION passes the result to MessageUtil. onViewCreated injects the presenter and tracker,
 * attaches both, binds the views and only then starts the load; onDestroy detaches the presenter.
 * Tapping a row opens the detail screen for that item.
 */
package com.quatalia.farmerapps.ui.velbedor.history.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.history.detail.VelbeDorHistoryDetailActivity;
import com.quatalia.farmerapps.util.MessageUtil;

import certificate.AnalyticsTracker;

import app.callback.MessageCallback;
import app.renrilin.RenriLinPresenter;
import app.renrilin.RenriLinView;

import java.util.List;

/**
 * Shows point-status history from RenriLinPresenter, with the loading, empty and list layouts
 * shown one at a time.
 */
public class VelbeDorHistoryListFragment extends Fragment implements RenriLinView, MessageCallback {

	@BindView(R.id.rvHistory) RecyclerView rvHistory;
	@BindView(R.id.layoutLoading) View layoutLoading;
	@BindView(R.id.layoutEmpty) View layoutEmpty;
	@BindView(R.id.tvEmptyMessage) TextView tvEmptyMessage;

	VelbeDorHistoryListAdapter adapter;

	String userId = "";

	RenriLinPresenter presenter;
	AnalyticsTracker analytics;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_velbedor_history_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// presenter and analytics stay null until this injection, so it has to come before the
		// attach calls.
		BaseActivity baseActivity = (BaseActivity) getActivity();
		baseActivity.getActivityComponent().injectVelbeDorHistoryListFragment(this);
		presenter.attach(this);
		analytics.attach(this);

		ButterKnife.bind(this, view);
		// The load starts after ButterKnife.bind because the result callbacks set visibility on
		// the bound views.
		presenter.loadPointStatus();

		tvEmptyMessage.setText(R.string.message_no_premium_history_data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detach();
	}

	@Override
	public void showPointStatus(ApiResource<List<VelbeDorPointStatusResponse>> result) {
		// onViewCreated never shows the spinner itself, so it appears only when the presenter
		// reports LOADING; a status not listed here changes nothing.
		switch (result.getStatus()) {
			case LOADING:
				showLoading();
				break;
			case SUCCESS:
				hideLoading();
				showList(result.getData());
				break;
			case ERROR:
				hideLoading();
				Toast.makeText(getContext(), result.getMessage(getContext()), Toast.LENGTH_SHORT).show();
				break;
			case EXCEPTION:
				hideLoading();
				MessageUtil.showError(getContext(), result);
				break;
		}
	}

	public void showList(List<VelbeDorPointStatusResponse> items) {
		// Each call builds a new layout manager and adapter, so every successful result replaces
		// the whole list; an empty result shows the empty message and hides the list instead.
		if (items.isEmpty()) {
			layoutEmpty.setVisibility(View.VISIBLE);
			rvHistory.setVisibility(View.GONE);
		} else {
			layoutEmpty.setVisibility(View.GONE);
			rvHistory.setVisibility(View.VISIBLE);

			LinearLayoutManager layout = new LinearLayoutManager(getContext());
			rvHistory.setLayoutManager(layout);
			adapter = new VelbeDorHistoryListAdapter();
			adapter.setItems(items);
			adapter.setOnItemClickListener(this::openDetail);
			rvHistory.setAdapter(adapter);
		}
	}

	private void openDetail(VelbeDorPointStatusResponse item) {
		startActivity(VelbeDorHistoryDetailActivity.createIntent(getContext(), item));
	}

	private void showLoading() {
		layoutLoading.setVisibility(View.VISIBLE);
		rvHistory.setVisibility(View.GONE);
		layoutEmpty.setVisibility(View.GONE);
	}

	/**
	 * Only the spinner is hidden; the list and empty layouts stay as showLoading left them until
	 * showList runs, so after an error none of the three is visible.
	 */
	private void hideLoading() {
		layoutLoading.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String userId) {
		this.userId = userId;
		if (isAdded()) return;
	}
}
