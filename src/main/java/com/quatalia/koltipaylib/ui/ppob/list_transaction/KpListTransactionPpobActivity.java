/*
 * Shows the user's PPOB transaction history and opens the detail screen for a tapped entry.
 * onCreate attaches this activity to the presenter as its view, shows a loading dialog and
 * requests the first page. The presenter answers through the KpPpobPlnStatusView callbacks, and
 * each callback here first dismisses the current dialog. A non-empty list goes to a new adapter.
 * Its row taps come back through requestDetail, which shows loading again and asks for that row's
 * detail. onDetailLoaded then either starts the detail screen or shows an alert.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpDetailTransactionV2PpobActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import ppob.DashboardPresenter;
import ppob.KpPpobPlnStatusView;

public class KpListTransactionPpobActivity extends KpBaseActivity implements KpPpobPlnStatusView{

    /**
     * Not assigned in this class; onCreate relies on the injection call to set it before
     * attachView uses it.
     */
    DashboardPresenter presenter;

    /**
     * Replaced with a new adapter each time a non-empty list arrives.
     */
    KpListTransactionPpobAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int pageSize = 20;
    /**
     * Page index sent to getTransactions in onCreate; nothing here changes it, so the request is
     * for page 0.
     */
    private int currentPage = 0;

    /**
     * Plain explicit intent with no extras; the caller starts it.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, KpListTransactionPpobActivity.class);
    }



    /**
     * Ignores message and statusCode and always shows the generic error text.
     */
    @Override
    public void onRequestError(String message, int statusCode) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title), getResources().getString(R.string.general_error_message),null).show();
    }

    @Override
    public void onTransactionsLoaded(ListTransactionPpobModel listTransactionPpobModel) {
        KpDialogFactory.dismissCurrent();
        // With null data, only the loading dialog is dismissed and nothing else is shown.
        if (listTransactionPpobModel.getData() != null) {
            if (listTransactionPpobModel.getData().transaction.isEmpty()) {
                // An empty list only shows a toast and leaves the recycler view as it was.
                Toast.makeText(KpListTransactionPpobActivity.this, R.string.no_transaction_data, Toast.LENGTH_LONG).show();
            }else {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new KpListTransactionPpobAdapter(this, listTransactionPpobModel.getData().getTransaction());
                // Arguments pass by position: the adapter's transaction type and id arrive in
                // requestDetail as codeTransactionStatusParent and trxType.
                adapter.setOnTransactionClickListener((transactionType, transactionId, typePpob, orderId) ->
                        requestDetail(transactionType, transactionId, typePpob, orderId));
                recyclerView.setAdapter(adapter);
            }
        }

    }

    private void requestDetail(String codeTransactionStatusParent, String trxType, String typePpob, String orderId){
        // The loading dialog stays up until onDetailLoaded, onTransactionsError or onRequestError dismisses it.
        KpDialogFactory.showLoading(KpListTransactionPpobActivity.this, getResources().getString(R.string.loading_message));
        // The result comes back through onDetailLoaded or one of the error callbacks.
        presenter.getTransactionDetail(codeTransactionStatusParent, trxType, typePpob, orderId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter is touched, because presenter is only set through injection.
        getComponent().injectKpListTransactionPpobActivity(this);
        setContentView(R.layout.activity_list_transaction_ppob);
        // Binds the annotated views; it needs the layout set on the line above.
        ButterKnife.bind(this);
        // Attaching before getTransactions ensures the response callbacks reach this activity.
        presenter.attachView(this);
        setupToolbar(getResources().getString(R.string.title_transaction_list));
        KpDialogFactory.showLoading(KpListTransactionPpobActivity.this, getResources().getString(R.string.loading_message));
        presenter.getTransactions(currentPage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home starts the home screen and clears the task, so this screen and the ones under it
        // are dropped; super is still called for every item, home included.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(KpListTransactionPpobActivity.this, KpActivityHomeAlredex.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onTransactionsError(String error) {
        KpDialogFactory.dismissCurrent();
        // Shows the presenter's error string unchanged.
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title), error,null).show();
    }

    @Override
    public void onDetailLoaded(BaseHistoryDetailModel baseHistoryDetailModel) {
        KpDialogFactory.dismissCurrent();
        String codeTransactionStatusParent = baseHistoryDetailModel.getCodeTransactionStatusParent();
        String orderIdParent = baseHistoryDetailModel.getOrderIdParent();
        // Detail opens only when the status code is non-null and the parent order id is non-empty;
        // for example, an orderIdParent of "" leads to the alert instead.
        if (codeTransactionStatusParent != null && orderIdParent!=null && !orderIdParent.isEmpty()) {
            Intent intent = new Intent(KpListTransactionPpobActivity.this, KpDetailTransactionV2PpobActivity.class);
            // The detail screen reads the model back under the key "ppobDetail".
            intent.putExtra("ppobDetail", baseHistoryDetailModel);
            startActivity(intent);
        } else{
            KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.alert_title),
                    getResources().getString(R.string.transaction_detail_unavailable), null).show();
        }
    }
}
