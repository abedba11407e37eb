/*
 * Shows the user's loan applications as a list, newest first, and sends each tap to either a
 * payment-history screen or a detail screen. Once the view exists, the fragment injects its
 * dependencies, attaches itself to three presenters, binds its views and asks the presenter for
 * loans. Results come back through showLoanList as a loading, success, error or exception status,
 * which switches between a shimmer placeholder and the list. An empty loan list opens the loan
 * intro screen instead. The presenters are detached and the views unbound in onDestroyView.
 */
package com.quatalia.farmerapps.ui.loan.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.loan.intro.LoanIntroActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import app.loan2.LoanProviderPresenter;
import app.loan2.LoanProviderView;
import app.loan3.LoanPresenter;
import app.loan3.LoanView;
import certificate.AnalyticsTracker;

import java.util.Collections;
import java.util.List;

public class LoanHistoryFragment extends Fragment implements LoanView, LoanProviderView {

    /**
     * ButterKnife assigns these fields in onViewCreated and clears them on unbind, so they are
     * usable only between those two points.
     */
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.layoutShimmer)
    View layoutShimmer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btnAddLoan)
    Button btnAddLoan;

    /**
     * The activity component fills these in during onViewCreated; each one is attached there and
     * detached in onDestroyView.
     */
    AnalyticsTracker historyPresenter;
    LoanProviderPresenter loanPresenter;
    LoanPresenter presenter;

    LoanHistoryAdapter adapter;

    /**
     * This holds the same list object that the adapter receives, so sorting it in place also
     * orders the adapter's items.
     */
    List<LoanApplicationResponse> loans;

    private Unbinder unbinder;

    /**
     * Hides the list behind the shimmer while a load runs; showList reverses this.
     */
    private void showLoading() {
        rvHistory.setVisibility(View.GONE);
        layoutShimmer.setVisibility(View.VISIBLE);
    }

    private void showList() {
        rvHistory.setVisibility(View.VISIBLE);
        layoutShimmer.setVisibility(View.GONE);
    }

    private void openLoanIntro() {
        startActivity(LoanIntroActivity.newIntent(getContext()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_loan_history, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases the presenters first, undoing the attachView calls made in onViewCreated, and
        // then clears the bound views.
        historyPresenter.detach();
        presenter.detach();
        loanPresenter.detach();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).getActivityComponent().injectLoanHistoryFragment(this);

        historyPresenter.attachView(this);
        presenter.attachView(this);
        loanPresenter.attachView(this);

        // Views are bound before loading starts, because the LOADING callback touches rvHistory
        // and layoutShimmer.
        unbinder = ButterKnife.bind(this, view);

        presenter.loadLoans();

        // The add button stays disabled until a successful result reaches showLoanHistory, so an
        // error or exception leaves it disabled.
        btnAddLoan.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

    }

    /**
     * Every call builds a new layout manager and adapter. The data must be non-null, because
     * isEmpty is called on it.
     */
    public void showLoanHistory(List<LoanApplicationResponse> data) {

        loans = data;

        btnAddLoan.setEnabled(true);

        if (data.isEmpty()) {
            openLoanIntro();
        } else {
            // Sorts in place by compareByDateDesc, so a loan with a later date comes before one
            // with an earlier date.
            Collections.sort(loans, LoanHistoryFragment::compareByDateDesc);
            rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new LoanHistoryAdapter();
            adapter.setItems(data);
            adapter.setItemClickListener(this::openLoanDetail);
            rvHistory.setAdapter(adapter);
        }

    }

    private void handleProviders(List<LoanProviderResponse> data) {
        openLoanIntro();
    }

    private static int compareByDateDesc(LoanApplicationResponse response1, LoanApplicationResponse response2) {
        // Comparing response2 to response1, the reverse of ascending order, gives a descending
        // sort; a null loan date would throw here.
        return response2.getLoanDate().compareTo(response1.getLoanDate());
    }

    @OnClick(R.id.btnAddLoan)
    void addLoan() {
        openLoanIntro();
    }

    private void onRefresh() {
        // Stops the swipe spinner at once, because the presenter's LOADING status shows the
        // shimmer instead.
        swipeRefreshLayout.setRefreshing(false);
        presenter.loadLoans();
    }

    // Loans in repayment or already closed open the payment history instead of the detail screen
    private void openLoanDetail(LoanApplicationResponse loan){
        // Calling equalsIgnoreCase on the literal means a null status description is not an error;
        // the loan simply opens the detail screen.
        if ("repayment".equalsIgnoreCase(loan.getStatusDesc()) || "closed".equalsIgnoreCase(loan.getStatusDesc())){
            startActivity(LoanHistoryPaymentActivity.newIntent(getContext(), loan));
        }else {
            startActivity(LoanHistoryDetailActivity.newIntent(getContext(), loan));
        }
    }

    @Override
    public void showLoanProviders(ApiResource<List<LoanProviderResponse>> response) {

        // Provider results use a modal progress dialog rather than the shimmer, and every SUCCESS
        // opens the intro screen without regard to the list content.
        switch (response.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                handleProviders(response.getData());
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(getContext(), response.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                // The dialog can be cancelled by the user; each of the other statuses dismisses
                // it.
                DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(getContext(), response);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoanList(ApiResource<List<LoanApplicationResponse>> response) {

        // Every status except LOADING first restores the list, so the shimmer never stays up once
        // a result or failure arrives.
        switch (response.getStatus()) {
            case SUCCESS:
                showList();
                showLoanHistory(response.getData());
                break;
            case ERROR:
                showList();
                Toast.makeText(getContext(), response.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                showList();
                MessageUtil.showError(getContext(), response);
                break;
            default:
                break;
        }
    }

}
