/*
 * Member settings screen that shows the account number loaded through MemberPresenter and opens
 * the terms, password change, PIN reset and PIN change screens. onCreate attaches this activity as
 * the presenter's view, shows a loading dialog and asks the presenter for the member. Each of the
 * three view callbacks dismisses that dialog before it fills the account number or shows an alert.
 * attachView in onCreate and detachView in onDestroy bound the period in which the presenter holds
 * this view.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import member.MemberPresenter;
import member.MemberView;

public class KpMemberAlredexSettingActivity extends KpBaseActivity implements MemberView {

    @BindView(R.id.h)
    TextView accNumber;

    MemberPresenter presenter;

    private KpRepository session = null;
    private String token;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpMemberAlredexSettingActivity(this);
        setContentView(R.layout.s);
        ButterKnife.bind(this);
        // The view is attached before the loading dialog is shown and before loadMember is called
        // further down, so a callback can close that dialog.
        presenter.attachView(this);
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));

        session = AlreDexApp.getAppComponent().getComponent();
        token = session.loadToken("token_Member");
        presenter.loadMember();
        // Without an action bar, fall back to a dark status bar.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.w)
    public void back(){
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including the home button, finishes the screen before the default
        // handling runs.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMember(MemberModel model) {
        // Closes the loading dialog opened in onCreate; getDatas() must return a non-null object
        // here, or reading the account number throws.
        KpDialogFactory.dismissCurrent();

        accNumber.setText(model.getDatas().getAccount_number());
    }

    @Override
    public void showMemberError(String error) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.s),
                error,
                null).show();
    }

    @Override
    public void showMessage(String message, int statusCode) {
        // The message and status code passed in are not shown; the alert always uses the fixed
        // string resources for its title and body.
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.s),
                getResources().getString(R.string.q),
                null).show();
    }

    @OnClick({R.id.i6, R.id.h5, R.id.t5, R.id.i5})
    public void onclick(View view) {

        // Each of the four buttons opens its own screen. The change-password screen gets
        // ACTION=MEMBER and both PIN screens get role=member, and each new intent replaces the one
        // kept in the intent field.
        int id = view.getId();

        if (id == R.id.i6) {
            intent = new Intent(this, KpMemberTermsAndConditionActivity.class);
            startActivity(intent);
        } else if (id == R.id.h5) {
            intent = new Intent(this, KpChangePasswordActivity.class);
            intent.putExtra("ACTION", "MEMBER");
            startActivity(intent);
        } else if (id == R.id.t5) {
            intent = new Intent(this, KpPinForgotActivity.class);
            intent.putExtra("role", "member");
            startActivity(intent);
        } else if (id == R.id.i5) {
            intent = new Intent(this, KpPinChangeActivity.class);
            intent.putExtra("role", "member");
            startActivity(intent);
        }

    }

}
