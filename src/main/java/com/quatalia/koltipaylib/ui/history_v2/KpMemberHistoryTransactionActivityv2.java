/*
 * Shows the member's transaction history with a date-range filter. onCreate injects the presenter,
 * binds the views, puts up a loading dialog and calls loadTransactionHistory with the stored
 * member token for page "1". Results arrive through showTransactions, showMessage or showError,
 * and each of them dismisses the dialog. The filter icon opens a bottom sheet seeded with the
 * current filter values; its callback stores the chosen type and dates, writes the range into
 * tvDateRange and sets filterChanged. The toolbar's up arrow only finishes this activity, while
 * the system back button starts the repository's launch class.
 */
package com.quatalia.koltipaylib.ui.history_v2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import transactionhistory.TransactionHistoryPresenter;
import transactionhistory.TransactionHistoryView;
import history.TransactionHistoryListener;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.BottomSheetTransactionNewFilter;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

public class KpMemberHistoryTransactionActivityv2 extends KpBaseActivity implements TransactionHistoryView {
    @Inject
    TransactionHistoryPresenter presenter;

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.no_transaction)
    LinearLayout noTransaction;
    @BindView(R2.id.tv_date_range)
    TextView tvDateRange;


    KpMemberHistoryTransactionAdapterv2 adapter;
    /**
     * Holds the last non-empty list given to showTransactions and stays null until then; the
     * filter callback checks it before touching adapter.
     */
    List<TransactionHistoryModel.Data.Transaction> transactions;
    String token;
    /**
     * These three stay null until the first filter choice and are passed back into newInstance
     * each time the sheet opens.
     */
    String filterType;
    String startDate, endDate;
    /**
     * Set to true after every filter update; this class never resets it.
     */
    boolean filterChanged = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because presenter is null until the component
        // fills it.
        getComponent().injectKpMemberHistoryTransactionActivityv2(this);
        setContentView(R.layout.activity_kp_member_history_transaction_v2);

        presenter.attachView(this);
        // Besides the three view fields, binding also connects taps on ic_filter to showFilter.
        ButterKnife.bind(this);
        setupToolbar("Transaction History");

        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
        // The token is read under the member key, and only page "1" is requested.
        token = AlreDexApp.getAppComponent().getComponent().loadToken("token_Member");
        presenter.loadTransactionHistory(token, "1");
        // The status bar is set to white with the "dark" style after the request has been started.
        setStatusBar(Color.WHITE, "dark");

    }

    @Override
    public void onBackPressed() {
        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();
        Intent intent = new Intent(this, kpRepository.getLaunchClass());
        // NEW_TASK with CLEAR_TOP removes the activities above an existing launch-class instance
        // in the task, and finish() closes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow only finishes, so unlike the back button it returns to whatever
                // activity lies below this one.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTransactions(List<TransactionHistoryModel.Data.Transaction> data) {
        KpDialogFactory.dismissCurrent();
        // An empty result shows the placeholder and leaves transactions and adapter as they were.
        if (data.size() < 1) {
            recyclerView.setVisibility(View.GONE);
            noTransaction.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noTransaction.setVisibility(View.GONE);

            // Keeping the list is what tells the filter callback that an adapter exists; the
            // adapter itself is rebuilt on each call.
            transactions = data;
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new KpMemberHistoryTransactionAdapterv2(KpMemberHistoryTransactionActivityv2.this, data);
            // The listener is given this activity as its constructor argument.
            adapter.setListener(new TransactionHistoryListener(KpMemberHistoryTransactionActivityv2.this));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showMessage(String message) {
        // Shows the presenter's text and then switches to the empty placeholder.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), message, null).show();
        recyclerView.setVisibility(View.GONE);
        noTransaction.setVisibility(View.VISIBLE);
    }

    /**
     * errMessage and code are not shown; the generic error string is used, and list visibility is
     * unchanged.
     */
    @Override
    public void showError(String errMessage, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.dialog_title), getResources().getString(R.string.error_message), null).show();
    }

    /**
     * Each tap builds a new sheet; the stored filter values go in, and the listener writes the
     * user's choice back into the same fields.
     */
    @OnClick(R2.id.ic_filter)
    void showFilter() {
        BottomSheetTransactionNewFilter bottomSheetTransactionNewFilter = BottomSheetTransactionNewFilter.newInstance(filterType, startDate, endDate);
        bottomSheetTransactionNewFilter.setFilterListener(new BottomSheetTransactionNewFilter.FilterUpdateListener() {
            @Override
            public void onFilterUpdated(String type, String from, String to) {
                filterType = type;
                startDate = from;
                endDate = to;
                // Both dates are converted from the "yyyy-MM-dd" pattern to "dd MMM yy" and joined
                // with " - ".
                tvDateRange.setText(DateUtil.reformatDate("yyyy-MM-dd", "dd MMM yy", startDate) + " - " + DateUtil.reformatDate("yyyy-MM-dd", "dd MMM yy", endDate));

                // The filter type is recognised here but no type-specific query is made.
                switch (filterType) {
                    case "custom":
                        break;
                    case "weekly":
                        break;
                    case "monthly":
                        break;
                }
                filterChanged = true;
                // adapter is assigned in the same branch that sets transactions, so this check
                // ensures an adapter exists before it is used.
                if (transactions != null) {
                    adapter.updateData(null, KpMemberHistoryTransactionActivityv2.this);
                }

            }
        });
        // The sheet is shown with an empty tag, so it cannot be looked up by tag later.
        bottomSheetTransactionNewFilter.show(getSupportFragmentManager(), "");
    }

}
