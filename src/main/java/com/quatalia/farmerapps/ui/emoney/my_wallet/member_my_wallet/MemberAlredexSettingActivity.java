/*
 * Member settings screen: on creation it reads the stored member token, shows a progress dialog
 * and asks the injected presenter to load the account, and the result comes back through
 * onMemberLoaded or onError, either of which dismisses the dialog. The four setting rows open PIN
 * change, PIN recovery, password change and terms screens. The view is attached to the presenter
 * before loadAccount is called.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet;

import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.login.member_login.MemberChangePasswordAlredexActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ChangePinActivity;
import com.quatalia.farmerapps.ui.emoney.pin.ForgotPinActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import javax.inject.Inject;

public class MemberAlredexSettingActivity extends BaseActivity implements AlredexSettingView {

    @Inject

    AlredexPresenter presenter;
    /**
     * Holds the member token read in onCreate; it is used only for the account load.
     */
    String token;

    @BindView(R.id.accNumber)
    TextView accNumber;

    @OnClick(R.id.lyChangePin)
    public void changePin() {
        Intent i = new Intent(this, ChangePinActivity.class);
        // ChangePinActivity and ForgotPinActivity are shared with the merchant settings screen,
        // which passes "merchant" for this same "role" extra.
        i.putExtra("role", "member");
        startActivity(i);
    }

    @OnClick(R.id.lyForgotPIn)
    public void forgotPin() {
        Intent i = new Intent(this, ForgotPinActivity.class);
        i.putExtra("role", "member");
        startActivity(i);
    }

    @OnClick(R.id.lyChangePassword)
    public void changePassword() {
        startActivity(new Intent(this, MemberChangePasswordAlredexActivity.class));
    }

    @OnClick(R.id.lyTor)
    public void tearms() {
        startActivity(new Intent(this, KpMemberTermsAndConditionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMemberAlredexSettingActivity(this);
        setContentView(R.layout.activity_alredex_setting);
        ButterKnife.bind(this);
        presenter.attachView(this);


        if (getSupportActionBar() != null) {
            // Display option 4 is ActionBar.DISPLAY_HOME_AS_UP; setDisplayOptions replaces every
            // other option, which is why the title is re-enabled on the next line.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Pengaturan");
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // If no token has been stored, the literal "token_Member" is sent to the presenter instead
        // of null.
        token = sharedPreferences.getString("MemberToken", "token_Member");
        // The dialog is closed only by onMemberLoaded or onError.
        DialogFactory.showProgressDialog(this, "Mengambil Data", false);

        presenter.loadAccount(token);

    }

    @Override
    public void onError(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up starts a new MemberMyWalletActivity without finishing this one, and the item is
            // still passed to the superclass.
            startActivity(new Intent(this, MemberMyWalletActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMemberLoaded(MemberModel memberModel) {
        DialogFactory.dismissProgressDialog();
        // Expects getDatas() to be non-null in the loaded model.
        accNumber.setText(memberModel.getDatas().getAccount_number());
    }
}
