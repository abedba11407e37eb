/*
 * Fetches top-up instructions for the member token stored in default shared preferences and shows
 * them as a list. onCreate shows a progress dialog and asks the presenter to load. The presenter
 * answers through showInstructions or showError, and each of them closes that dialog. The
 * presenter must be injected and attached before the load starts, and it is detached in onDestroy.
 */
package com.quatalia.farmerapps.ui.emoney.topup_member;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberTopupInstructionModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemberTopupActivity extends BaseActivity implements MemberTopupView {

    @Inject
    MemberTopupPresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    MemberTopupAdapter adapter;
    String memberToken;

    @Override
    public void showInstructions(MemberTopupInstructionModel instructionModel) {
        List<MemberTopupInstructionModel.Data> data = new ArrayList<>();
        data = instructionModel.getData();
        // Closes the dialog opened in onCreate before the list is shown.
        DialogFactory.dismissProgressDialog();
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the instruction rows together with the account top-up value from the
        // same response.
        adapter = new MemberTopupAdapter(this, data, instructionModel.getAccountTopup());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // On failure the list is hidden, so rows from an earlier load are not left on screen.
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Back starts MainActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter is an injected field and is used on the
        // following lines.
        getActivityComponent().injectMemberTopupActivity(this);
        setContentView(R.layout.activity_member_topup);
        presenter.attachView(this);
        ButterKnife.bind(this);
        DialogFactory.showProgressDialog(this, "Mengambil Data", false);
        // If no MemberToken has been saved, the literal default is passed to the presenter
        // unchanged.
        memberToken = PreferenceManager.getDefaultSharedPreferences(this).getString("MemberToken","token_Member");
        presenter.loadInstructions(memberToken);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            this.setTitle("Isi Saldo AlreDex Beli");
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps late presenter callbacks away from a destroyed
        // screen.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button opens MainActivity without calling finish, unlike onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
