/*
 * Lets the user switch the app language among Indonesian, English, Spanish, Filipino and
 * Vietnamese. onCreate binds the views, attaches this activity to an injected CheckoutPresenter,
 * and marks the row whose code matches the default Locale's language. A click marks that row and
 * applies the locale through LocaleHelper while keeping the current font scale. It then clears the
 * API repository's cache and relaunches the app's launch activity. The presenter is detached in
 * onDestroy.
 */
package com.quatalia.farmerapps.ui.preference_language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.checkout.CheckoutPresenter;
import app.checkout.CheckoutView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.LocaleHelper;

import java.util.Locale;

public class PreferenceLanguageActivity extends BaseActivity implements CheckoutView, View.OnClickListener {

    /**
     * Filled by the injection call in onCreate, which must run before attachView.
     */
    CheckoutPresenter presenter;

    @BindView(R.id.list_manual)
    LinearLayout mListManual;
    @BindView(R.id.btn_lang_id)
    RelativeLayout mBtnId;
    @BindView(R.id.btn_lang_en)
    RelativeLayout mBtnEn;
    @BindView(R.id.btn_lang_es)
    RelativeLayout mBtnEs;
    @BindView(R.id.btn_lang_fil)
    RelativeLayout mBtnFil;
    @BindView(R.id.btn_lang_vi)
    RelativeLayout mBtnVi;

    @BindView(R.id.chk_id)
    ImageView mChkId;
    @BindView(R.id.chk_en)
    ImageView mChkEn;
    @BindView(R.id.chk_es)
    ImageView mChkEs;
    @BindView(R.id.chk_fil)
    ImageView mChkFil;
    @BindView(R.id.chk_vi)
    ImageView mChkVi;

    /**
     * Callbacks for a Cognito user-attribute update: success needs no action, and a failure is
     * only printed to the error stream, with nothing shown to the user.
     */
    UpdateAttributesHandler updateHandler = new UpdateAttributesHandler() {
        @Override
        public void onSuccess(java.util.List<com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails> details) {
            // The language attribute is stored on the user; nothing to verify.
        }

        @Override
        public void onFailure(Exception exception) {
            exception.printStackTrace();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectPreferenceLanguageActivity(this);
        setContentView(R.layout.activity_preference_language);
        ButterKnife.bind(this);
        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getResources().getString(R.string.account_btn_change_language));

        mBtnId.setOnClickListener(this);
        mBtnEn.setOnClickListener(this);
        mBtnEs.setOnClickListener(this);
        mBtnFil.setOnClickListener(this);
        mBtnVi.setOnClickListener(this);

        // Java and Android report Indonesian as the legacy code "in" rather than "id", which is
        // why the Indonesian row is matched on "in".
        updateLanguageChecks(Locale.getDefault().getLanguage());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches again on every resume, on top of the attach in onCreate; the only detach is in
        // onDestroy.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PreferenceLanguageActivity.class);
    }

    private void restartApp(){
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        if (mStartActivity != null) {
            // Clearing the repository cache before the relaunch means the rebuilt screens do not
            // get responses cached under the previous language; the cache is left alone when there
            // is no launch intent.
            BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository().clearCache();
            // NEW_TASK with CLEAR_TOP finishes the activities above an existing launch activity
            // and recreates it, so the app comes back at its entry screen.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mStartActivity);
        }
    }

    /**
     * Case-insensitive match against the five codes, so "EN" checks the English row; any other
     * code, such as "de", leaves all icons unchanged.
     */
    private void updateLanguageChecks(String lang){
        if (lang.equalsIgnoreCase("in")){
            mChkId.setImageResource(R.drawable.ic_option_checked);
            mChkEn.setImageResource(R.drawable.ic_option_unchecked);
            mChkEs.setImageResource(R.drawable.ic_option_unchecked);
            mChkFil.setImageResource(R.drawable.ic_option_unchecked);
            mChkVi.setImageResource(R.drawable.ic_option_unchecked);
        }else if (lang.equalsIgnoreCase("en")){
            mChkId.setImageResource(R.drawable.ic_option_unchecked);
            mChkEn.setImageResource(R.drawable.ic_option_checked);
            mChkEs.setImageResource(R.drawable.ic_option_unchecked);
            mChkFil.setImageResource(R.drawable.ic_option_unchecked);
            mChkVi.setImageResource(R.drawable.ic_option_unchecked);
        }else if (lang.equalsIgnoreCase("es")){
            mChkId.setImageResource(R.drawable.ic_option_unchecked);
            mChkEn.setImageResource(R.drawable.ic_option_unchecked);
            mChkEs.setImageResource(R.drawable.ic_option_checked);
            mChkFil.setImageResource(R.drawable.ic_option_unchecked);
            mChkVi.setImageResource(R.drawable.ic_option_unchecked);
        }else if (lang.equalsIgnoreCase("fil")){
            mChkId.setImageResource(R.drawable.ic_option_unchecked);
            mChkEn.setImageResource(R.drawable.ic_option_unchecked);
            mChkEs.setImageResource(R.drawable.ic_option_unchecked);
            mChkFil.setImageResource(R.drawable.ic_option_checked);
            mChkVi.setImageResource(R.drawable.ic_option_unchecked);
        }else if (lang.equalsIgnoreCase("vi")){
            mChkId.setImageResource(R.drawable.ic_option_unchecked);
            mChkEn.setImageResource(R.drawable.ic_option_unchecked);
            mChkEs.setImageResource(R.drawable.ic_option_unchecked);
            mChkFil.setImageResource(R.drawable.ic_option_unchecked);
            mChkVi.setImageResource(R.drawable.ic_option_checked);
        }
    }
    private void applyLanguage(String lang){
        updateLanguageChecks(lang);
        // Passing the stored font scale keeps the user's text size when the locale is rewritten;
        // for example, 1.25 stays 1.25 after switching to "vi".
        LocaleHelper.applyLocale(this, lang, LocaleHelper.getFontScale(this));
        restartApp();
    }

    @Override
    public void onClick(View v) {
        // Rows map to codes by view identity; Indonesian uses "in" so it matches what
        // updateLanguageChecks and Locale report.
        if (v == mBtnId){
            applyLanguage("in");
        }else if (v == mBtnEn){
            applyLanguage("en");
        }else if (v == mBtnEs){
            applyLanguage("es");
        }else if (v == mBtnFil){
            applyLanguage("fil");
        }else if (v == mBtnVi){
            applyLanguage("vi");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the Up arrow enabled by display option 4 in onCreate, closes
        // this screen.
        finish();
        return true;
    }
}
