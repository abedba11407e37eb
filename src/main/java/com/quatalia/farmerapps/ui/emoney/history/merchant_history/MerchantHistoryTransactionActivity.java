/*
 * Shows a merchant's e-money transaction history. On creation it reads the stored merchant token,
 * shows a progress dialog and asks the injected presenter for the first page of transactions. The
 * presenter answers through showTransactions or showError, and each dismisses the dialog. It then
 * shows either the list, backed by a new MerchantHistoryTransactionAdapter, or the empty-state
 * layout. Back navigation and the toolbar's up arrow both open MainActivity.
 */
package com.quatalia.farmerapps.ui.emoney.history.merchant_history;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.TransactionHistoryModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.List;

public class MerchantHistoryTransactionActivity extends BaseActivity implements MerchantHistoryTransactionView {

    @Inject
    MerchantHistoryTransactionPresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.noTransaction)
    LinearLayout noTransaction;

    String merchantToken;

    MerchantHistoryTransactionAdapter adapter;

    /**
     * An empty list is shown the same way as an error: the list is hidden and the empty-state
     * layout appears. Otherwise the layout manager and a fresh adapter are set on every call, so a
     * later result replaces the earlier rows.
     */
    @Override
    public void showTransactions(List<TransactionHistoryModel.Data.Transaction> transactions) {
        DialogFactory.dismissProgressDialog();
        if (transactions.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            noTransaction.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noTransaction.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new MerchantHistoryTransactionAdapter(this, transactions);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        recyclerView.setVisibility(View.GONE);
        noTransaction.setVisibility(View.VISIBLE);
    }

    /**
     * Back does not return to the screen that opened this one. It starts MainActivity and then
     * finishes this activity so it leaves the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView, since the presenter field stays null until the
        // component fills it.
        getActivityComponent().injectMerchantHistoryTransactionActivity(this);
        setContentView(R.layout.activity_history_transaction_alredex);

        presenter.attachView(this);

        ButterKnife.bind(this);

        DialogFactory.showCancelableProgressDialog(this, "Mengambil Data");

        // When no token is stored, the literal default is sent to the presenter instead. Page "1"
        // is always requested here.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        merchantToken = sharedPrefs.getString("MerchantToken", "token_Merchant");
        presenter.loadTransactions(merchantToken, "1");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("Riwayat Transaksi");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up starts MainActivity but does not call finish, unlike onBackPressed. The event is
        // still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

}
