/*
 * Collects a new password and lets the user edit a list of account attributes before sign-in
 * continues. On submit an empty password only shows a message; otherwise the value goes to
 * AppHelper.setNewPassword and the screen finishes with RESULT_OK and continueSignIn set to true.
 * The back button finishes without setting a result. The attribute list is filled from
 * FirstTimeLoginAttributesDisplayAdapter; tapping a row opens a dialog, and a changed value is
 * saved through AppHelper.setUserDetail and the list is rebuilt. A global layout listener hides
 * the logo whenever the soft keyboard takes more than 15% of the screen height.
 */
package com.quatalia.farmerapps.ui.signin;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.adapter.FirstTimeLoginAttributesDisplayAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.ViewUtil;

public class NewPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.lay_old_password)
    LinearLayout mLayOldPassword;

    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;

    @BindView(R.id.new_password)
    TextInputEditText mTxtNewPassword;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    /**
     * Holds the most recently shown edit dialog so its OK handler can dismiss it; each call to
     * showEditDialog replaces it.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().injectNewPasswordActivity(this);

        setContentView(R.layout.activity_update_password);
        // Binding has to follow setContentView, because the lookups need the inflated layout.
        ButterKnife.bind(this);

        // Only the new password is asked for here, so the old-password row is hidden.
        mLayOldPassword.setVisibility(View.GONE);
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        final RelativeLayout rootView = (RelativeLayout) findViewById(R.id.root_view);
        // Runs on every layout pass of the root view, so the logo follows the keyboard each time
        // it opens or closes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            // Worked example: with a root height of 2000 and r.bottom at 1200, keypadHeight is
            // 800, which exceeds 300 (15% of 2000), so the logo hides; a 100-pixel navigation bar
            // alone gives 100, under 300, so the logo stays visible.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                mImgLogo.setVisibility(View.GONE);
            } else {
                mImgLogo.setVisibility(View.VISIBLE);
            }
        });

        loadUserDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so it tells them apart by identity; the back button
        // finishes with no result set, which the caller receives as RESULT_CANCELED.
        if (view == mBtnRegister) {

            String newPassword = mTxtNewPassword.getText().toString();

            // An empty field stops here with a message dialog; nothing is stored and the activity
            // stays open.
            if (TextUtils.isEmpty(newPassword)) {
                DialogFactory.createMessageDialog(this, getString(R.string.enter_password_hint)).show();
                return;
            }

            ViewUtil.hideKeyboard(this);
            // Shows the loader and hides the button so it cannot be tapped again while the
            // activity finishes.
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);

            AppHelper.setNewPassword(newPassword);

            setResultAndFinish(true);
        } else if (view == mBtnBack) finish();
    }

    /**
     * The caller reads the boolean extra "continueSignIn" from this result; SigninNewActivity
     * resumes sign-in only when it is true.
     */
    private void setResultAndFinish(Boolean continueSignIn) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("continueSignIn", continueSignIn);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Builds a fresh adapter on every call, so a call after an edit shows the updated values; when
     * the adapter has no rows, the list keeps whatever visibility the layout gives it.
     */
    private void loadUserDetails() {
        FirstTimeLoginAttributesDisplayAdapter adapter = new FirstTimeLoginAttributesDisplayAdapter(getApplicationContext());
        if(adapter.getCount() > 0) {
            ListView mDetailsListView = (ListView) findViewById(R.id.listViewCurrentUserDetails);
            mDetailsListView.setVisibility(View.VISIBLE);
            mDetailsListView.setAdapter(adapter);
            mDetailsListView.setOnItemClickListener((parent, view, position, id) -> {
                // Each row stores the attribute name as the input's hint and the current value as
                // its text, and these become the dialog's title and starting value.
                TextView details = (TextView) view.findViewById(R.id.editTextUserDetailInput);
                String userDetailKey = details.getHint().toString();
                String userDetailValue = details.getText().toString();
                showEditDialog(userDetailKey, userDetailValue);
            });
        }
    }

    private void showEditDialog(final String userDetailKey, final String currentValue) {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewPasswordActivity.this);
        builder.setTitle(userDetailKey);
        final EditText input = new EditText(NewPasswordActivity.this);
        input.setText(currentValue);
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        input.requestFocus();
        builder.setView(input);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    String userDetailValue = input.getText().toString();
                    // An unchanged value skips both the save and the list rebuild.
                    if (!userDetailValue.equals(currentValue)) {
                        AppHelper.setUserDetail(userDetailKey, userDetailValue);
                        loadUserDetails();
                    }
                    alertDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }
}
