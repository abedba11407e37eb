/*
 * Screen that shows a loading dialog and asks the transaction-history presenter for the member's
 * history. It uses a token read from the repository under "token_Member" and passes "1" as the
 * second argument. The three view callbacks have empty bodies.
 */
package com.quatalia.koltipaylib.ui.history_v2;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import javax.inject.Inject;

import transactionhistory.TransactionHistoryPresenter;
import transactionhistory.TransactionHistoryView;

public class KpMemberHistoryTransactionDetailActivityv2 extends KpBaseActivity implements TransactionHistoryView {


    @Inject
    TransactionHistoryPresenter presenter;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.noTransaction)
    LinearLayout noTransaction;

    String memberToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the presenter field, so it must run before attachView below.
        getComponent().injectKpMemberHistoryTransactionDetailActivityv2(this);
        setContentView(R.layout.kp_activity_member_history_transaction_detail);

        presenter.attachView(this);
        // Binds after setContentView so recyclerView and noTransaction are found in the inflated
        // layout.
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.title_member_history_detail));
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading_message));
        // The member token is read from the app component's repository under the key
        // "token_Member".
        memberToken = AlreDexApp.getAppComponent().getComponent().loadToken("token_Member");

        presenter.loadTransactionHistory(memberToken, "1");
    }

    @Override
    public void showError(String s, int code) {

    }

    @Override
    public void showTransactions(List<TransactionHistoryModel.Data.Transaction> transactions) {

    }

    @Override
    public void showMessage(String s) {

    }
}
