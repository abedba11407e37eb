/*
 * Shows the member's transaction history as a list screen. onCreate injects the presenter,
 * attaches this view, binds the layout views, shows a progress dialog and asks the presenter to
 * load the history with the stored member token. The presenter answers through showTransactions or
 * showError. Each of these dismisses the dialog and chooses between the list and the empty-state
 * layout. Back and the toolbar home button both start MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.history.member_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.TransactionHistoryModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.List;
import javax.inject.Inject;

public class MemberHistoryTransactionActivity extends BaseActivity implements MemberHistoryTransactionView {

    /**
     * Read from default shared preferences in onCreate and passed to the presenter for loading.
     */
    String token;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Replaced by a new adapter each time showTransactions receives a non-empty list.
     */
    MemberHistoryTransactionAdapter adapter;

    @BindView(R.id.noTransaction)
    LinearLayout noTransaction;

    @Override
    public void showTransactions(List<TransactionHistoryModel.Data.Transaction> transactionList) {
        DialogFactory.dismissProgressDialog();

        // An empty list hides the RecyclerView and shows the noTransaction layout. A non-empty
        // list does the reverse and installs a fresh layout manager and an adapter over that list.
        if (transactionList.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            noTransaction.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noTransaction.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new MemberHistoryTransactionAdapter(this, transactionList);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showError(String errorMessage) {
        // An error ends like an empty result: the dialog is closed, the message appears in a long
        // toast, and the empty-state layout is shown.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        recyclerView.setVisibility(View.GONE);
        noTransaction.setVisibility(View.VISIBLE);
    }

    /**
     * Back starts MainActivity without calling super, then closes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Inject

    MemberHistoryTransactionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView, because presenter is only set by it.
        getActivityComponent().injectMemberHistoryTransactionActivity(this);
        setContentView(R.layout.activity_history_transaction_alredex);
        presenter.attachView(this);
        // Views are bound after setContentView and before loading starts, so the callbacks that
        // touch recyclerView and noTransaction find them set.
        ButterKnife.bind(this);
        DialogFactory.showProgressDialog(this, "Mengambil Data", false);
        // Falls back to the literal "token_Member" when no "MemberToken" preference is stored.
        token = PreferenceManager.getDefaultSharedPreferences(this).getString("MemberToken", "token_Member");
        presenter.loadTransactionHistory(token, "1");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            this.setTitle("Riwayat Transaksi");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item starts MainActivity, then still passes the item on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }
}
