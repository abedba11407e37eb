/*
 * Shows the app's entry screen. It inflates the landing layout, binds its views through
 * ButterKnife, underlines the register link, fills the version label and loads the header image
 * with Glide. The login button opens the login screen and the register link opens registration.
 * Taps on the footer image are counted, and reaching the threshold shows a server setting dialog.
 */
package com.quatalia.farmerapps.ui.landingpage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.registration.RegistrationActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.farmerapps.util.DialogFactory;

public class LandingPageActivity extends BaseActivity {

    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.bg_landing_image)
    ConstraintLayout bgLandingImage;
    @BindView(R.id.ivHeaderLandingPage)
    ImageView ivHeaderLandingPage;
    @BindView(R.id.tvDescApps)
    TextView tvDescApps;
    @BindView(R.id.iv_overlay)
    ImageView ivOverlay;

    /**
     * Counts footer taps since the last dialog. It lives only as long as this activity instance,
     * so recreating the screen starts the count again from zero.
     */
    int tapCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_page);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; before it, every @BindView field is still null.
        ButterKnife.bind(this);

        // OR-ing the flag adds the underline while keeping whatever paint flags the view already
        // had.
        this.tvRegister.setPaintFlags(this.tvRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The version text is passed as the format argument of the version_version_name string
        // resource.
        this.tvVersion.setText(getString(R.string.version_version_name, "2.7.2"));

        bgLandingImage.setBackgroundResource(R.drawable.bg_landing_page);
        Glide.with(this)
                .load(R.drawable.ic_header_landing_page)
                .into(ivHeaderLandingPage);

        tvDescApps.setText(getResources().getString(R.string.landing_page_subtitle));

    }

    // Every fifth tap on the footer opens the server setting dialog.
    @OnClick(R.id.ivFooterLandingPage)
    void changeServer() {
        tapCount++;
        if (tapCount == 5) {
            // Resetting the count makes the dialog appear again on taps 10, 15 and so on. Without
            // the reset, tapCount would pass 5 and the equality would never hold again.
            tapCount = 0;
            Dialog dialog = DialogFactory.createDefaultServerSettingDialog(this, "");
            dialog.show();
        }
    }

    @OnClick(R.id.btnLogin)
    void goToLogin() {
        Intent intent = LoginActivity.getLoginNewIntent(this);
        startActivity(intent);
    }

    @OnClick(R.id.tvRegister)
    void goToRegister() {
        Intent intent = RegistrationActivity.createIntent(this);
        startActivity(intent);
    }

    /**
     * Builds an explicit intent for this screen with no extras or flags, so callers can start it
     * without naming the class.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LandingPageActivity.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
