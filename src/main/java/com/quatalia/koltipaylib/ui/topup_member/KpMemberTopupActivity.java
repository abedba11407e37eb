package com.quatalia.koltipaylib.ui.topup_member;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;

import membertopup.MemberTopupPresenter;
import membertopup.MemberTopupView;

/**
 * Lists the member top-up methods. onCreate shows a loading dialog, reads the stored member token
 * and asks the presenter to load instructions. The presenter answers through one of three view
 * callbacks, each of which first dismisses the loading dialog; success fills the RecyclerView with
 * a KpMemberTopupAdapter, and errors show an alert. Back, from the key or the toolbar home item,
 * starts the repository's launch activity instead of returning to the previous screen.
 */
public class KpMemberTopupActivity extends KpBaseActivity implements MemberTopupView {

    @BindView(6188)
    RecyclerView recyclerView;

    KpMemberTopupAdapter adapter;
    MemberTopupPresenter presenter;
    String token;

    @Override
    public void showError(String message, int code) {
        // Shows fixed string resources, not the message or code passed in.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s),
                getResources().getString(R.string.q),null).show();
    }

    @Override
    public void showMemberError(String message) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s),
                message,null).show();
        // Only member errors hide the list; showError leaves its visibility unchanged.
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showInstructions(MemberTopupInstructionModel model) {
        List<MemberTopupInstructionModel.Data> items = model.getData();
        KpDialogFactory.dismissCurrent();
        recyclerView.setVisibility(View.VISIBLE);
        // Each call sets a new layout manager and adapter, replacing any earlier list. The top-up
        // account from the model is passed to every row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KpMemberTopupAdapter(this, items,model.getAccount_topup());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed(){
        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();
        Intent launch = new Intent(this, kpRepository.getLaunchClass());
        // CLEAR_TOP drops activities above an existing launch activity in the task. This activity
        // then finishes itself without calling super.onBackPressed.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launch);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before attachView because presenter is never assigned inside this class.
        // Loading starts last, after ButterKnife has bound the recyclerView that the callbacks
        // use.
        getComponent().injectKpMemberTopupActivity(this);
        setContentView(R.layout.C);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.n4));
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));

        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();
        token = kpRepository.loadToken("token_Member");
        presenter.loadTopupInstructions(token);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()== android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
