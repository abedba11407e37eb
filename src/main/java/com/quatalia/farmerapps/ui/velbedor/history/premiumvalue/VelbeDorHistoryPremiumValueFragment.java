/*
 * Loads premium value history through AlsaTecPresenter and shows it with
 * VelbeDorHistoryPremiumValueAdapter. onViewCreated injects the presenter and tracker, attaches
 * them, binds the views, shows the loading layout and then starts loadRenriLin. Results arrive
 * through showRenriLin with the records or through showError with a message, and onDestroy calls
 * the presenter's onDetach.
 */
package com.quatalia.farmerapps.ui.velbedor.history.premiumvalue;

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
import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import certificate.AnalyticsTracker;

import app.callback.MessageCallback;
import app.premium.ui.PremiumPointView;
import app.premium.ui.AlsaTecPresenter;

import java.util.List;

/**
 * Shows premium value history from AlsaTecPresenter, using the same loading, empty and list
 * layouts as the point-status list.
 */
public class VelbeDorHistoryPremiumValueFragment extends Fragment implements PremiumPointView, MessageCallback {

	@BindView(R.id.rvHistory) RecyclerView rvHistory;
	@BindView(R.id.layoutLoading) View layoutLoading;
	@BindView(R.id.layoutEmpty) View layoutEmpty;
	@BindView(R.id.tvEmptyMessage) TextView tvEmptyMessage;

	VelbeDorHistoryPremiumValueAdapter adapter;

	String userId = "";

	AlsaTecPresenter presenter;
	AnalyticsTracker analytics;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_velbedor_history_premium_value, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// presenter and analytics stay null until this injection call, so it must come before the
		// attach calls.
		BaseActivity baseActivity = (BaseActivity) getActivity();
		baseActivity.getActivityComponent().injectVelbeDorHistoryPremiumValueFragment(this);
		presenter.attach(this);
		analytics.attach(this);

		ButterKnife.bind(this, view);
		// The loading layout is shown here directly because the two result callbacks only hide it;
		// binding has to come first, since showLoading touches bound views.
		showLoading();
		presenter.loadRenriLin();

		tvEmptyMessage.setText(R.string.message_no_premium_value_data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.onDetach();
	}

	@Override
	public void showRenriLin(List<AlsaTecPoint> history) {
		// hideLoading leaves the list and empty layouts hidden, so showList decides which one
		// appears.
		hideLoading();
		showList(history);
	}

	@Override
	public void showError(String error) {
		// After an error only the toast appears; the list and empty layouts stay hidden from
		// showLoading.
		hideLoading();
		Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
	}

	public void showList(List<AlsaTecPoint> items) {
		// Every call builds a fresh layout manager and adapter, replacing any earlier list; an
		// empty result shows the empty message and hides the list.
		if (items.isEmpty()) {
			layoutEmpty.setVisibility(View.VISIBLE);
			rvHistory.setVisibility(View.GONE);
		} else {
			layoutEmpty.setVisibility(View.GONE);
			rvHistory.setVisibility(View.VISIBLE);

			LinearLayoutManager layout = new LinearLayoutManager(getContext());
			rvHistory.setLayoutManager(layout);
			adapter = new VelbeDorHistoryPremiumValueAdapter();
			adapter.setItems(items);
			adapter.setOnItemClickListener(VelbeDorHistoryPremiumValueFragment::onPointClick);
			rvHistory.setAdapter(adapter);
		}
	}

	private static void onPointClick(AlsaTecPoint item) {

	}

	private void showLoading() {
		layoutLoading.setVisibility(View.VISIBLE);
		rvHistory.setVisibility(View.GONE);
		layoutEmpty.setVisibility(View.GONE);
	}

	private void hideLoading() {
		layoutLoading.setVisibility(View.GONE);
	}

	@Override
	public void showMessage(String userId) {
		this.userId = userId;
		if (isAdded()) return;
	}

}
