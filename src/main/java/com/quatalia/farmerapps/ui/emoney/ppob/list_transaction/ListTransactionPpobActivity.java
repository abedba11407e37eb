/*
 * Shows the user's PPOB transaction history as a list and opens a detail screen for a tapped row.
 * onCreate injects and attaches the presenter, shows a progress dialog and asks for one page using
 * offset and pageSize. The presenter answers through showTransactions, showTransactionDetail or
 * showError, and each of them dismisses that dialog first. Tapping a row reopens the dialog and
 * asks the presenter for that transaction's detail, whose JSON result is passed on to
 * DetailTransactionPpobActivity.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.ListTransactionPpobModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.ppob.MenuPpobActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class ListTransactionPpobActivity extends BaseActivity implements ListTransactionView {

    @Inject

    ListTransactionPresenter presenter;
    ListTransactionPpobAdapter adapter;
    /**
     * Paging window for the single request made in onCreate: 20 rows starting at row 0.
     */
    private int pageSize = 20;
    private int offset = 0;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context,ListTransactionPpobActivity.class);
        return intent;
    }
    @Override
    public void showTransactions(ListTransactionPpobModel model) {
        DialogFactory.dismissProgressDialog();
        // A null data block is ignored without a message. An empty transaction list gets a toast
        // instead, and the adapter is only built when there are rows.
        if (model.getData()!= null){
            if (model.getData().transaction.size()<=0){
                Toast.makeText(this, "Tidak ada Transaksi", Toast.LENGTH_LONG).show();
            }else {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new ListTransactionPpobAdapter(this,model.getData().getTransaction());
                // The adapter only reports the id and PPOB type of the tapped row. The dialog and
                // the presenter call stay here in the activity.
                adapter.setListener((transactionID, typePpob) -> {
                    DialogFactory.showCancelableProgressDialog(this,"Mengambil Data");
                    presenter.getTransactionDetail(transactionID,typePpob);
                });
                recyclerView.setAdapter(adapter);
            }
        }

    }

    @Override
    public void showTransactionDetail(JsonObject model) {
        DialogFactory.dismissProgressDialog();
        startActivity(DetailTransactionPpobActivity.createIntent(this,model));
    }

    @Override
    public void showError(String message) {
        // Hides the dialog and shows the message to the user.
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter.onAttach below, and ButterKnife.bind must follow
        // setContentView so that recyclerView can be found in the inflated layout.
        getActivityComponent().injectListTransactionPpobActivity(this);
        setContentView(R.layout.activity_list_transaction_ppob);
        ButterKnife.bind(this);
        presenter.onAttach(this);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Riwayat Transaksi");
        }

        DialogFactory.showCancelableProgressDialog(this,"Mengambil Data");
        presenter.getTransactions(offset,pageSize);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = MenuPpobActivity.newIntent(this);
            // Clearing the task leaves the PPOB menu as the only screen, so Up does not come back
            // to this list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
