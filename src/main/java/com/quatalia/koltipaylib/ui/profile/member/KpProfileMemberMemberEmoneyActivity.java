/*
 * Shows a member profile screen that asks KoltipayHomePresenter to load the member when it is
 * created and closes on a tap on the name view. The presenter is attached in onCreate and again on
 * every resume, and detached in onDestroy. A presenter error closes any current dialog and shows a
 * fixed alert.
 */
package com.quatalia.koltipaylib.ui.profile.member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

import home.KoltipayHomePresenter;
import home.KoltipayHomeView;

public class KpProfileMemberMemberEmoneyActivity extends KpBaseActivity implements KoltipayHomeView {

    @BindView(R2.id.i)
    TextView accType;

    @BindView(R2.id.u6)
    TextView name;

    @BindView(R2.id.O7)
    TextView saldo;

    /**
     * Package-visible so that the injector class in the same package can assign it.
     */
    @Inject
    KoltipayHomePresenter presenter;

    @Override
    public void onMemberLoaded(MemberModel memberModel) {

    }

    @Override
    public void showError(String error, int errorCode) {
        // Ignores the error text and code and shows the same two fixed strings for every failure.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this, getResources().getString(R.string.s), getResources().getString(R.string.q), null).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpProfileMemberMemberEmoneyActivity(this);
        setContentView(R.layout.kp_activity_profile_member_emoney);
        presenter.attachView(this);
        ButterKnife.bind(this);

        // Called only after binding, so any answer that reaches this view finds the fields already
        // set.
        presenter.loadMember();
        // A tap on the name view closes the screen, the same as pressing back.
        name.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate has already attached
        // the view.
        presenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
