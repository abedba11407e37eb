/*
 * Shows the member's transaction history as a list. onCreate injects the presenter, attaches this
 * screen as its view, shows a loading dialog and asks the presenter for the history using the
 * member token held by the repository. The presenter answers through showTransactions, showMessage
 * or showError, and each of these first dismisses that loading dialog. Tapping a row goes through
 * openTransferDetail, which opens a detail screen only for one transaction name. Back, from the
 * device or the toolbar's home item, starts the repository's launch class rather than returning to
 * the previous screen.
 */
package com.quatalia.koltipaylib.ui.history.member_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import transactionhistory.TransactionHistoryPresenter;
import transactionhistory.TransactionHistoryView;

/**
 * Lists the member's transaction history (the v1 history screen the host's e-money widget opens).
 */
public class KpMemberHistoryTransactionActivity extends KpBaseActivity implements TransactionHistoryView {

    TransactionHistoryPresenter presenter;

    RecyclerView recyclerView;
    LinearLayout noTransaction;
    KpMemberHistoryTransactionAdapter adapter;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.attachView below, because the presenter field is
        // null until the component fills it.
        getComponent().injectKpMemberHistoryTransactionActivity(this);
        setContentView(R.layout.activity_kp_member_history_transaction);
        // The view is attached before loadTransactionHistory is called so that the presenter's
        // answer has a view to reach.
        presenter.attachView(this);

        recyclerView = findViewById(R.id.recycler_view);
        noTransaction = findViewById(R.id.no_transaction);

        setupToolbar(getResources().getString(R.string.member_history_title));

        // The loading dialog opened here stays up until one of the three presenter callbacks
        // dismisses it.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
        token = AlreDexApp.getAppComponent().getComponent().loadToken("token_Member");
        // The second argument is passed as the literal "1".
        presenter.loadTransactionHistory(token, "1");
    }

    @Override
    public void onBackPressed() {
        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();
        Intent intent = new Intent(this, kpRepository.getLaunchClass());
        // With NEW_TASK and CLEAR_TOP, a launch activity already in the task is brought forward
        // and the activities above it are cleared. finish() then removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item goes through the same back path. super is still called, and its result
            // is what this method returns.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTransactions(List<TransactionHistoryModel.Data.Transaction> data) {
        KpDialogFactory.dismissCurrent();
        // A null list and an empty list are handled the same way: the list is hidden and the
        // empty-state layout is shown.
        if (data == null || data.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            noTransaction.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noTransaction.setVisibility(View.GONE);
            // A new layout manager and a new adapter are created for each non-empty result, so a
            // later result replaces the earlier rows entirely.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new KpMemberHistoryTransactionAdapter(this, data);
            adapter.setListener(this::openTransferDetail);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), message, null).show();
        // A message from the presenter also hides the list and shows the empty-state layout under
        // the dialog.
        recyclerView.setVisibility(View.GONE);
        noTransaction.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        // The message and code are not shown. The user sees only the generic error string, and the
        // list's visibility is left as it was.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.error_message), null).show();
    }

    private void openTransferDetail(TransactionHistoryModel.Data.Transaction transaction) {
        // Only transfers between e-money accounts have a transfer detail.
        if ("TRANSFER MYNT TO MYNT".equalsIgnoreCase(transaction.getTransaction_name())) {
            // The detail screen is opened with "Member" and the tapped transaction's id.
            startActivity(DetailTransferMerchantToMemberActivity.newIntent(this, "Member", transaction.getTransaction_id()));
        }
    }
}
