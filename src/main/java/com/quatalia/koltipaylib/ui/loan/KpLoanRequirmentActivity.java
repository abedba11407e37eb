/*
 * Shows a titled screen with layout z holding a checkbox, a submit button and several text views
 * bound by ButterKnife. onCreate sets the title and the button text from the same z1 string, and
 * taps on the button reach onclickSubmit. The back key or any menu item finishes the screen, and
 * createIntent builds the intent that starts it.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpLoanRequirmentActivity extends KpBaseActivity {


    @BindView(R2.id.T0)
    CheckBox checkBox;
    @BindView(R2.id.y0)
    Button btn_submit;

    @BindView(R2.id.vc)
    TextView tv_title;
    @BindView(R2.id.Ac)
    TextView tv_title_desc;
    @BindView(R2.id.Bc)
    TextView tv_title_desc1;
    @BindView(R2.id.Cc)
    TextView tv_title_desc2;
    @BindView(R2.id.Dc)
    TextView tv_title_desc3;
    @BindView(R2.id.Ec)
    TextView tv_title_desc4;


    private Unbinder unbinder;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().injectKpLoanRequirmentActivity(this);

        setContentView(R.layout.z);

        // Binding must follow setContentView and precede setupSubmitButton, which writes to the
        // bound button.
        unbinder = ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            // 4 is ActionBar.DISPLAY_HOME_AS_UP, which replaces the other display flags; the title
            // is turned back on next.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setElevation(0);
        }
        setTitle(getString(R.string.z1));
        setupSubmitButton();
    }

    private void setupSubmitButton() {
        btn_submit.setText(getString(R.string.z1));

    }

    /**
     * ButterKnife routes submit button taps here through the y0 id.
     */
    @OnClick(R2.id.y0)
    public void onclickSubmit() {
        checkBox.isChecked();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the view bindings made in onCreate.
        super.onDestroy();
        unbinder.unbind();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, KpLoanRequirmentActivity.class);
    }
}
