/*
 * Shows a merchant's transaction history as a list. onCreate injects the presenter, binds the
 * views, puts up a loading dialog and calls fetchTransactions with the stored merchant token for
 * page "1". Results come back through the TransactionHistoryView callbacks showTransactions,
 * showMessage and showError, and each of them dismisses that dialog first. A tap on a row goes
 * from the adapter's listener to openTransferDetail. Back navigation starts the repository's
 * launch class instead of returning to the previous screen.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.transactions.TransactionHistoryPresenter;
import app.transactions.TransactionHistoryView;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember.DetailTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

public class KpMerchantHistoryTransactionActivity extends KpBaseActivity implements TransactionHistoryView {
    /**
     * Set by the component at injection time, or directly by
     * KpMerchantHistoryTransactionActivityInjector; it must be non-null before attachView is
     * called.
     */
    @Inject
    TransactionHistoryPresenter presenter;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.no_transaction)
    LinearLayout noTransaction;

    /**
     * Rebuilt on every non-empty showTransactions call; it stays null until the first one.
     */
    KpMerchantHistoryTransactionAdapter adapter;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView below, because presenter is still null until the
        // component fills it.
        getComponent().injectKpMerchantHistoryTransactionActivity(this);
        setContentView(R.layout.activity_kp_merchant_history_transaction);

        presenter.attachView(this);

        // Binding after setContentView lets the lookups find the layout's views; ButterKnife
        // routes this through KpMerchantHistoryTransactionActivity_ViewBinding, which throws if
        // either id is missing.
        ButterKnife.bind(this);

        setupToolbar(getResources().getString(R.string.merchant_history_title));

        // The dialog stays up until one of the three view callbacks dismisses it.
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
        // The token is read under the merchant key; only page "1" is requested, and this class
        // asks for no further pages.
        token = AlreDexApp.getAppComponent().getComponent().loadToken("token_Merchant");
        presenter.fetchTransactions(token, "1");
    }

    @Override
    public void onBackPressed() {
        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();
        // With NEW_TASK and CLEAR_TOP, an instance of the launch class already in the task has the
        // activities above it removed, so this screen does not stay underneath; finish() also
        // closes it directly.
        Intent intent = new Intent(KpMerchantHistoryTransactionActivity.this, kpRepository.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow reuses the same launch-class navigation as the system back
            // button.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTransactions(List<TransactionHistoryModel.Data.Transaction> data) {
        KpDialogFactory.dismissCurrent();
        // An empty list swaps the recycler for the no-transaction placeholder; an adapter from an
        // earlier call is left attached but hidden.
        if (data.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            noTransaction.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noTransaction.setVisibility(View.GONE);

            // A fresh layout manager and adapter are created each time data arrives, replacing the
            // previous ones instead of updating them.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new KpMerchantHistoryTransactionAdapter(this, data);
            KpMerchantHistoryTransactionActivity mActivity = this;

            // The listener type belongs to the member-history adapter; every selected row is
            // handed to openTransferDetail.
            adapter.setListener(transaction -> {
                mActivity.openTransferDetail(transaction);
            });

            recyclerView.setAdapter(adapter);


        }
    }

    /**
     * Unlike showError, this shows the presenter's own text and also switches to the empty
     * placeholder.
     */
    @Override
    public void showMessage(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), message, null).show();
        recyclerView.setVisibility(View.GONE);
        noTransaction.setVisibility(View.VISIBLE);
    }

    /**
     * errMessage and code are not shown; the user sees the generic error string, and list
     * visibility is left unchanged.
     */
    @Override
    public void showError(String errMessage, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.error_message), null).show();
    }

    /**
     * Only rows whose name equals "TRANSFER MYNT TO MYNT", ignoring case, open a detail screen,
     * with "Member" and the transaction id; taps on any other row do nothing.
     */
    private void openTransferDetail(TransactionHistoryModel.Data.Transaction transaction) {
        if (transaction.getTransaction_name().equalsIgnoreCase("TRANSFER MYNT TO MYNT")) {
            startActivity(DetailTransferMerchantToMemberActivity.newIntent(this, "Member", transaction.getTransaction_id()));
        }
    }

}
