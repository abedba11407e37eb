/*
 * Hosts the member-upgrade flow, whose fragments take turns in R.id.fragment_container, starting
 * with KpDataSelfIdV2Fragment on a fresh start. Static fields with static getters and setters act
 * as shared storage between the steps: member texts, the captured bitmap and the account number
 * read from the launch intent. Back navigation, both the system back and the two back buttons,
 * pops the fragment back stack and finishes the activity once it is empty. The LoanView callbacks
 * are accepted with empty bodies.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import loan2.LoanView;

public class KpUpgradeMemberV2Activity extends KpBaseActivity implements LoanView {

    /**
     * Being static, these values outlive this activity instance and stay until a setter or a later
     * onCreate overwrites them.
     */
    public static String memberNameText;
    public static String emailText;
    public static String phoneText;
    public static String idNumberText;
    public static String statusText;
    public static String submissionDateText;
    public static String reasonText;
    /**
     * Set by the camera fragment after scaling and read back through getCapturedBitmap on the
     * following step.
     */
    private static Bitmap capturedBitmap;
    private static String memberAccountNumber;
    public static String pictureUrlText;

    /**
     * The account number extra is added only when non-null. Without it, onCreate reads null.
     */
    public static Intent createIntent(Context context, String accountNumber) {
        Intent intentX = new Intent(context, KpUpgradeMemberV2Activity.class);
        if (accountNumber != null)
            intentX.putExtra("MEMBER_ACCOUNT_NUMBER", accountNumber);
        return intentX;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // override to handle the back navigation
    @Override
    public void onBackPressed() {
        // With no back-stack entries the activity closes. Otherwise only the top fragment
        // transaction is undone and the activity stays.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set. ButterKnife binding must follow setContentView
        // because it looks up views in the inflated layout.
        getComponent().injectKpUpgradeMemberV2Activity(this);
        setContentView(R.layout.activity_upgrade_member_v2);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // Read on every creation, so the static account number reflects the latest intent and is
        // null when the extra was omitted.
        memberAccountNumber = getIntent().getStringExtra("MEMBER_ACCOUNT_NUMBER");

        // The flow starts at the self-ID step; a recreation keeps the restored step.
        if (savedInstanceState == null) {
            FragmentManager fragManager = getSupportFragmentManager();
            FragmentTransaction ft = fragManager.beginTransaction();
            ft.replace(R.id.fragment_container,
                    new KpDataSelfIdV2Fragment());
            ft.commit();
        }

        // Hiding throws NullPointerException when there is no support action bar. In that case the
        // status bar is set to white with the "dark" style instead.
        try {
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so it pops fragments exactly like the
            // system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static Bitmap getCapturedBitmap() {
        return capturedBitmap;
    }

    public static String getMemberAccountNumber() {
        return memberAccountNumber;
    }

    public static void setMemberNameText(String memberNameText) {
        KpUpgradeMemberV2Activity.memberNameText = memberNameText;
    }

    public static void setPhoneText(String phoneText) {
        KpUpgradeMemberV2Activity.phoneText = phoneText;
    }

    public static void setIdNumberText(String idNumberText) {
        KpUpgradeMemberV2Activity.idNumberText = idNumberText;
    }

    public static void setStatusText(String statusText) {
        KpUpgradeMemberV2Activity.statusText = statusText;
    }

    public static void setSubmissionDateText(String submissionDateText) {
        KpUpgradeMemberV2Activity.submissionDateText = submissionDateText;
    }

    public static void setEmailText(String emailText) {
        KpUpgradeMemberV2Activity.emailText = emailText;
    }

    public static void setCapturedBitmap(Bitmap capturedBitmap) {
        KpUpgradeMemberV2Activity.capturedBitmap = capturedBitmap;
    }

    public static void setReasonText(String reasonText) {
        KpUpgradeMemberV2Activity.reasonText = reasonText;
    }

    public static void setPictureUrlText(String pictureUrlText) {
        KpUpgradeMemberV2Activity.pictureUrlText = pictureUrlText;
    }

    /**
     * The layout's back button follows the same pop-or-finish path as the system back.
     */
    @OnClick(R.id.btn_back) public void back() {
        onBackPressed();
    }

    /**
     * These LoanView methods have empty bodies, so any message, error or loan result delivered
     * here is ignored.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message, int code) {

    }

    @Override
    public void showResponseError(String message, String code) {

    }

    @Override
    public void showLoanDetails(JsonObject loanDetail) {

    }

    @Override
    public void showProducts(JsonObject loanType) {

    }

    @Override
    public void showApplySuccess(JsonObject jsonObject) {

    }

    @Override
    public void showApplyFailure(String title, String message, String colorCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
