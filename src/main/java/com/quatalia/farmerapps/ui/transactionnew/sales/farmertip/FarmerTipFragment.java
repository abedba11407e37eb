/*
 * Shows the tips the farmer received this month in a list, loading them through
 * FarmerTipPresenter. onViewCreated injects the presenter and tracker, sets up the list, attaches
 * itself as the presenter's view, and asks for tips from the first of the month up to today. The
 * presenter answers through showTips with loading, success or error states; on success the shared
 * tips list is refilled and the inner adapter redraws from it. onDestroyView detaches the view,
 * which also stops a request still in flight.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.farmertip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import certificate.AnalyticsTracker;

/**
 * The farmer tips tab of the sales screen: the tips received this month (from the first day to
 * today), newest as the server sends them, each with sender, date, amount, status and message.
 */
public class FarmerTipFragment extends Fragment implements FarmerTipView {

    /**
     * Set by FarmerTipInjector during the component injection in onViewCreated; it is null before
     * that call.
     */
    FarmerTipPresenter presenter;
    AnalyticsTracker tracker;

    private View progressBar;
    private TextView tvEmpty;
    /**
     * Owned by the fragment and read directly by TipAdapter, which has no list of its own; it is
     * only changed in showTips, followed by notifyDataSetChanged.
     */
    private final List<TransactionNewSales> tips = new ArrayList<>();
    private TipAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_farmer_tip, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) requireActivity()).getActivityComponent().injectFarmerTipFragment(this);
        if (tracker != null) tracker.attach(this);

        progressBar = view.findViewById(R.id.progressBar);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        RecyclerView rvTip = view.findViewById(R.id.rvTip);
        rvTip.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TipAdapter();
        rvTip.setAdapter(adapter);

        Calendar end = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Only the day is moved to the first, so start and end share the current month and year.
        // For example, on the 17th the range runs from the 1st to the 17th of that month, both
        // written as yyyy-MM-dd.
        start.set(Calendar.DAY_OF_MONTH, 1);
        // The view must be attached first: loadTips returns at once when the presenter has no
        // view.
        presenter.attachView(this);
        presenter.loadTips(DateUtil.formatDate("yyyy-MM-dd", start.getTime()), DateUtil.formatDate("yyyy-MM-dd", end.getTime()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here, when the view is torn down, cancels the running request so no result
        // reaches progressBar or tvEmpty after their views are gone.
        presenter.detachView();
    }

    @Override
    public void showTips(ApiResource<List<TransactionNewSales>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                // While loading, any earlier empty or error text is hidden; the old rows stay
                // listed until the result arrives.
                tvEmpty.setVisibility(View.GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                tips.clear();
                // A success with null data is treated the same as an empty list, so the "no data"
                // text shows.
                if (resource.getData() != null) tips.addAll(resource.getData());
                adapter.notifyDataSetChanged();
                // The text is set on every success because an earlier error may have put its
                // message in the same view.
                tvEmpty.setText(R.string.no_data_available);
                tvEmpty.setVisibility(tips.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            default:
                progressBar.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                // Every status other than LOADING and SUCCESS lands here and shows the resource's
                // message in place of the list.
                tvEmpty.setText(resource.getMessage(requireContext()));
                break;
        }
    }

    private class TipAdapter extends RecyclerView.Adapter<TipAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farmer_tip, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Position indexes the fragment's tips list, which getItemCount also reads, so both
            // always refer to the same list.
            TransactionNewSales tip = tips.get(position);
            holder.tvTipUserName.setText(StringUtils.orDash(tip.getTipsUserName()));
            holder.tvTipDate.setText(DateUtil.formatTimestamp("dd MMM yyyy, HH:mm", tip.getTipsDate()));
            holder.tvTipValue.setText(CurrencyUtil.formatDefaultCurrencyAmount(tip.getTipsValue()));
            holder.tvTipStatus.setText(StringUtils.orDash(tip.getTipsStatus()));
            holder.tvTipMessage.setText(StringUtils.orEmpty(tip.getTipsMessage()));
            // The message row is hidden when the text is empty, so tips without a message take no
            // extra space.
            holder.tvTipMessage.setVisibility(StringUtils.isEmptyText(tip.getTipsMessage()) ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return tips.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTipUserName;
            final TextView tvTipDate;
            final TextView tvTipValue;
            final TextView tvTipStatus;
            final TextView tvTipMessage;

            ViewHolder(View view) {
                super(view);
                tvTipUserName = view.findViewById(R.id.tvTipUserName);
                tvTipDate = view.findViewById(R.id.tvTipDate);
                tvTipValue = view.findViewById(R.id.tvTipValue);
                tvTipStatus = view.findViewById(R.id.tvTipStatus);
                tvTipMessage = view.findViewById(R.id.tvTipMessage);
            }
        }
    }
}
