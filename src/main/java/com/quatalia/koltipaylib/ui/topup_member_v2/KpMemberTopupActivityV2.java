/*
 * Loads the member's top-up instructions and shows them as a list, and closes the screen when
 * loading fails. onCreate injects the presenter, attaches this activity as its view, shows a
 * loading dialog and asks for instructions using the stored member token. The presenter answers
 * through showInstructions, showMemberError or showError. Each of these callbacks dismisses the
 * loading dialog first, and the button on both error dialogs finishes the activity.
 */
package com.quatalia.koltipaylib.ui.topup_member_v2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupAdapter;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import javax.inject.Inject;

import membertopup.MemberTopupPresenter;
import membertopup.MemberTopupView;

public class KpMemberTopupActivityV2 extends KpBaseActivity implements MemberTopupView {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    MemberTopupPresenter presenter;

    KpMemberTopupAdapter adapter;
    String memberToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView below, or presenter would still be null.
        getComponent().injectKpMemberTopupActivityV2(this);
        setContentView(R.layout.kp_activity_member_topup_v2);
        presenter.attachView(this);
        // Binding needs the layout set above so that recyclerView can be found, and it has to be
        // done before showInstructions uses recyclerView.
        ButterKnife.bind(this);
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        memberToken = AlreDexApp.getAppComponent().getComponent().loadToken("token_Member");
        presenter.loadTopupInstructions(memberToken);
    }

    @Override
    public void showInstructions(MemberTopupInstructionModel model) {
        List<MemberTopupInstructionModel.Data> data = model.getData();
        KpDialogFactory.dismissCurrent();
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the instruction rows and the account top-up value from the same model;
        // each call builds a fresh adapter and layout manager.
        adapter = new KpMemberTopupAdapter(this, data, model.getAccount_topup());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMemberError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(
                this,
                getResources().getString(R.string.dialog_title_error),
                message,
                this::closeOnError)
                .show();
    }

    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showMessageDialog(
                this,
                getResources().getString(R.string.dialog_title_error),
                getResources().getString(R.string.error_general),
                this::closeOnConfirm)
                .show();
    }

    private void closeOnError(View view) {
        finish();
    }

    private void closeOnConfirm(View view) {
        finish();
    }
    /**
     * Back only finishes this activity and does not call the superclass.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
