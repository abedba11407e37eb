/*
 * Lists the user's saved loan drafts and lets them open, delete or start a loan. On resume the
 * fragment asks draftPresenter to load providers. showLoanProviders receives the LOADING, SUCCESS,
 * ERROR or EXCEPTION resource, toggles the shimmer placeholder and hands the data to showDrafts,
 * which sorts it and builds a fresh adapter. Deleting a row goes through
 * deletePresenter.verifyLoan, and its SUCCESS result in showVerifyResult starts another load so
 * the list is rebuilt. All three presenters are attached once the view exists and detached in
 * onDestroy.
 */
package com.quatalia.farmerapps.ui.loan.draft;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import app.loan2.LoanProviderPresenter;
import app.loan2.LoanProviderView;
import app.loan2.LoanVerifyPresenter;
import app.loan2.LoanVerifyView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivity;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LoanDraftFragment extends Fragment implements LoanProviderView, LoanVerifyView {

    @Inject
    AnalyticsTracker loanProviderPresenter;
    @Inject
    LoanProviderPresenter draftPresenter;
    @Inject
    LoanVerifyPresenter deletePresenter;

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.layoutShimmer)
    View layoutShimmer;

    List<LoanProviderResponse> loanProviders;
    LoanDraftAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loan_draft, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectLoanDraftFragment(this);
        loanProviderPresenter.attach(this);
        draftPresenter.attach(this);
        deletePresenter.attach(this);
        // Views are bound after attaching, but the first load is only requested in onResume, which
        // runs later, so rvHistory and layoutShimmer are bound before any result is shown.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume, so the list is fetched again each time the fragment comes back to
        // the foreground.
        draftPresenter.loadLoanProviders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        draftPresenter.detach();
        deletePresenter.detach();
        loanProviderPresenter.detach();
    }

    @Override
    public void showLoanProviders(ApiResource<List<LoanProviderResponse>> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideShimmer();
                showDrafts(resource.getData());
                break;
            case ERROR:
                hideShimmer();
                Toast.makeText(getContext(), resource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showShimmer();
                break;
            case EXCEPTION:
                hideShimmer();
                MessageUtil.showError(getContext(), resource);
                break;
        }
    }

    @Override
    public void showVerifyResult(ApiResource<Boolean> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                // A successful delete reloads the whole list rather than removing the row locally,
                // so the adapter is rebuilt from a fresh load.
                draftPresenter.loadLoanProviders();
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(getContext(), resource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                // The cancelable progress dialog covers the delete request; each other branch
                // dismisses it.
                DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(getContext(), resource);
                break;
        }
    }

    @OnClick(R.id.btnAddLoan)
    void addLoan() {
        startActivity(LoanIntroActivity.newIntent(getContext()));
    }

    public void showDrafts(List<LoanProviderResponse> loanProviders) {
        this.loanProviders = loanProviders;
        // newest saved draft first
        Collections.sort(loanProviders, (o1, o2) -> o2.getSaveDate().compareTo(o1.getSaveDate()));

        // A new layout manager and adapter are created on each call, so each load replaces the
        // previous list instead of updating it.
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LoanDraftAdapter();
        adapter.setItems(loanProviders);
        adapter.setListener(new LoanDraftAdapter.ItemActionListener<LoanProviderResponse>() {
            @Override
            public void onEdit(LoanProviderResponse item) {
                Intent intent = LoanSummaryActivity.createDraftIntent(getContext(), item, true);
                startActivity(intent);
            }

            @Override
            public void onDelete(LoanProviderResponse item) {
                // The delete is sent by draft id; the row stays visible until showVerifyResult
                // gets SUCCESS and the reload finishes.
                deletePresenter.verifyLoan(item.getDraftLoanId());
            }
        });
        rvHistory.setAdapter(adapter);

    }

    private void hideShimmer() {
        layoutShimmer.setVisibility(View.GONE);
    }

    private void showShimmer() {
        layoutShimmer.setVisibility(View.VISIBLE);
    }
}
