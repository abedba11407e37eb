/*
 * Runs the phone-number screen: the user picks a commodity, enters a local number beside a country
 * code picker, and taps register to send the number to the presenter. The presenter answers
 * through the PhoneVerifyView callbacks, which restore the button and may raise an error dialog
 * whose help action opens a support conversation. A sign-up confirm screen is started for a
 * result, and its returned name is passed back to this screen's caller before it finishes. A
 * layout listener hides the logo while the soft keyboard takes up more than 15% of the screen
 * height.
 */
package com.quatalia.farmerapps.ui.phone_verify;

import phoneverify.PhoneVerifyPresenter;
import phoneverify.PhoneVerifyView;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.register.SignUpConfirm;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.ViewUtil;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Handles every click through the single onClick below, and the presenter's results through the
 * PhoneVerifyView methods.
 */
public class PhoneVerifyActivity extends BaseActivity
        implements View.OnClickListener, PhoneVerifyView {

    @Inject
    PhoneVerifyPresenter presenter;

    // UI references.
    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;
    @BindView(R.id.txt_confirm_account)
    TextView mBtnConfirm;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.input_commodity)
    EditText mInputCommodity;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.layout_commodity)
    TextInputLayout mLayCommodity;
    @BindView(R.id.lay_footer)
    LinearLayout mFooter;
    @BindView(R.id.txt_versi)
    TextView mTxtVersi;

    @BindView(R.id.txt_terms)
    TextView mTxtTerms;
    @BindView(R.id.txt_privacy)
    TextView mTxtPrivacy;
    @BindView(R.id.txt_contact_us)
    TextView mTxtContactUs;
    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;

    /**
     * Looked up in onCreate before the layout listener is added, so updateLogoVisibility never
     * runs while it is unset.
     */
    private View rootView;

    /**
     * Put in place of a null name or password so that the result intent always carries both
     * extras.
     */
    private final String placeholder = "";
    private String email = "";
    /**
     * Filled at the end of onCreate with the OS release, app version and session config, then
     * added to every support message.
     */
    private String deviceInfo = "";

    /**
     * Request code 101 sends the returned result to the second branch of onActivityResult.
     */
    private void openSignUpConfirm() {
        Intent intent = new Intent(this, SignUpConfirm.class);
        intent.putExtra("source", "main");
        startActivityForResult(intent, 101);
    }

    /**
     * Puts both extras into an empty intent, sets RESULT_OK and closes this screen, so the caller
     * gets the values in its own onActivityResult.
     */
    private void finishWithResult(String name, String password) {
        if (name == null) {
            name = placeholder;
        }
        if (password == null) {
            password = placeholder;
        }
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("password", password);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Compares the visible window frame with the full root height to tell whether the soft
     * keyboard is showing.
     */
    private void updateLogoVisibility() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        int screenHeight = rootView.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        // Example: a root of 2000 px and r.bottom of 1200 gives 800, which is over 300, so the
        // logo is hidden; with r.bottom at 1900 only 100 px is covered (a navigation bar, say) and
        // the logo stays.
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened
            mImgLogo.setVisibility(View.GONE);
        } else {
            // keyboard is closed
            mImgLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the label at the chosen position into the commodity field, which is the field the
     * register check reads.
     */
    private void onCommoditySelected(ArrayAdapter arrayAdapter, DialogInterface dialog, int which) {
        String strName = (String)arrayAdapter.getItem(which);
        mInputCommodity.setText(strName);
    }

    private void showCommodityDialog() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        builderSingle.setTitle(getString(R.string.select_commodity_title));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                this,
                R.layout.row_spinner);
        // The labels are fixed here and shown in this order; the field holds whichever label was
        // tapped.
        arrayAdapter.add("Cocoa");
        arrayAdapter.add("Palm Oil");
        arrayAdapter.add("Seaweed");
        arrayAdapter.add("Rubber");
        arrayAdapter.add("Coffee");

        builderSingle.setAdapter(arrayAdapter, (dialog, which) -> onCommoditySelected(arrayAdapter, dialog, which));

        builderSingle.show();
    }

    /**
     * Sends one tagged message that contains deviceInfo, then opens the conversation list filtered
     * to that same tag.
     */
    private void openFreshchatSupport(String tag) {
        String header = "Event Details";
        // With the two tags passed in this class, neither equals ERROR, so the header stays "Event
        // Details".
        if ("ERROR".equalsIgnoreCase(tag)) {
            header = "User has trouble with event";
        }
        String message = header + " Cannot Login, " + deviceInfo;
        Freshchat.sendMessage(PhoneVerifyActivity.this,
                new FreshchatMessage()
                        .setTag(tag)
                        .setMessage(message));

        List<String> tagList = new ArrayList<>();
        tagList.add(tag);
        String title = "Phone Verify Issue";
        Freshchat.showConversations(PhoneVerifyActivity.this,
                new ConversationOptions()
                        .filterByTags(tagList, title));
    }

    /**
     * The response is not read; it only undoes the loading state set in onClick so the user can
     * tap register again.
     */
    @Override
    public void showFarmerAttributes(JsonObject response) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
    }

    /**
     * Like the other presenter callbacks, brings back the register button before showing the
     * message in a dialog with a help action.
     */
    @Override
    public void showError(String response) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        showErrorDialog(response);
    }

    /**
     * Takes a string resource id and resolves it before showing the same error dialog.
     */
    @Override
    public void showNotRegisteredMessage(int resId){
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        showErrorDialog(getString(resId));
    }

    private void finishWithName(String name) {
        finishWithResult(name, null);
    }

    /**
     * The returned name is read only on RESULT_OK and only when the extra is present; otherwise a
     * null name becomes the placeholder in finishWithResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String name = null;

                if (data.hasExtra("name")) {
                    name = data.getStringExtra("name");
                }

                finishWithResult(name, placeholder);
            }
        } else if(requestCode == 101) {
            if (resultCode == RESULT_OK) {
                String name = null;

                if (data.hasExtra("name")) {
                    name = data.getStringExtra("name");
                }

                finishWithName(name);
            }
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure: an empty commodity first, then a
        // number the picker rejects for the chosen country.
        if (v == mBtnRegister) {
            if(TextUtils.isEmpty(mInputCommodity.getText().toString())) {
                mInputCommodity.setError(getString(R.string.select_commodity_message));
                return;
            }

            if(!ccp.isValidFullNumber()) {
                mInputPhone.setError(getString(R.string.phone_number_inter_message));
                return;
            }

            ViewUtil.hideKeyboard(this);

            // The loader replaces the button until a presenter callback swaps them back, which
            // blocks a second submission meanwhile.
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);
            // Sends the picker's full number with a leading plus, built from the selected country
            // code and the carrier number typed in mInputPhone.
            presenter.verifyPhone(ccp.getFullNumberWithPlus());
        } else if (v == mTxtTerms) {
            startActivity(TermsActivity.newIntent(PhoneVerifyActivity.this, R.raw.terms));
        } else if (v == mTxtPrivacy) {
            startActivity(TermsActivity.newIntent(PhoneVerifyActivity.this, R.raw.privacy));
        } else if (v == mInputCommodity) {
            showCommodityDialog();
        }
        else if (v == mBtnConfirm) {
            openSignUpConfirm();
        }
        else if (v == mTxtContactUs) {
            SentryLogcatAdapter.d("TAG", "HELP");
            openFreshchatSupport("Verify Phone Number Form");
        }
        else if (v == mBtnBack) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies and bind views
        getActivityComponent().injectPhoneVerifyActivity(this);
        // Injection comes first so the presenter exists, and the views are bound after the layout
        // is set, because the listeners below need both.
        setContentView(R.layout.activity_phone_verify);
        ButterKnife.bind(this);

        presenter.attachView(this);

        // The extra is read only when an intent exists; if it is missing, email becomes null.
        if(getIntent() != null) {
            email = getIntent().getStringExtra("email");
        }


        // Setup click listener
        mTxtTerms.setOnClickListener(this);
        mTxtPrivacy.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mInputCommodity.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mTxtVersi.setText(getString(R.string.app_version, "2.7.2"));
        mTxtContactUs.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        // Setup country code picker
        ccp.registerCarrierNumberEditText(mInputPhone);

        mTxtContactUs.setPaintFlags(mTxtContactUs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mBtnConfirm.setPaintFlags(mBtnConfirm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // For a rubber build the commodity field is filled in and hidden, so the empty check in
        // onClick always passes.
        if(CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())) {
            mInputCommodity.setText("Cocoa");
            mLayCommodity.setVisibility(View.GONE);

        } else {
            mLayCommodity.setVisibility(View.VISIBLE);
        }

        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the local number is entered; the country code comes from the picker
                if (s.toString().startsWith("0") || s.toString().startsWith("+62") || s.toString().startsWith("62")) {
                    // Clears the whole field as soon as the text begins with a leading zero or the
                    // country prefix, so typing "0812" is wiped at the first "0". The clear runs
                    // this callback again with empty text, which matches none of the prefixes, so
                    // it does not repeat.
                    mInputPhone.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rootView = findViewById(R.id.root_view);
        // Runs after every layout pass, including the ones the keyboard opening and closing cause,
        // so the logo follows the keyboard.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateLogoVisibility();
            }
        });

        // Built once here and reused by every later support message.
        deviceInfo = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE,
                "2.7.2",
                CommodityUtil.getSessionConfigValue());

    }

    /**
     * The help action of the error dialog; the view argument is not used.
     */
    private void onFailureDialogAction(View view) {
        openFreshchatSupport("Failed to Verify Phone");
    }

    /**
     * The title is empty and the message is the presenter's text or the resolved resource string.
     */
    private void showErrorDialog(String response) {
        android.app.Dialog alertDialog = DialogFactory.createWarningWithHelpDialog(
                PhoneVerifyActivity.this,
                "",
                response,
                this::onFailureDialogAction);

        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Detaches before the activity is destroyed so that the presenter stops calling back into
        // this view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {

        super.onResume();

    }
}
