/*
 * Shows a confirmation screen whose title and description come from the launching intent's "title"
 * and "desc" extras, or from the saved state after the activity is recreated. The two values are
 * kept in fields so that onSaveInstanceState can write them back under the same keys. Leaving the
 * screen by the back key or by the close button starts the repository's launch class rather than
 * returning to the previous screen.
 */
package com.quatalia.koltipaylib.ui.my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpSuccessPageActivity extends KpBaseActivity {

    String title;
    String description;

    @BindView(R.id.na)
    TextView tvTitle;

    @BindView(R.id.T8)
    TextView tvDesc;

    @Override
    public void onBackPressed() {
        // Back never calls super, so this screen is not finished here; the launch class is started
        // with CLEAR_TOP and NEW_TASK instead.
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        Intent intent = new Intent(this, repository.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpSuccessPageActivity(this);
        setContentView(R.layout.t);
        ButterKnife.bind(this);
        setStatusBar(-1, "dark");


        // A fresh start reads the intent extras; with no extras both fields stay null, and the
        // text views then show empty text.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                title = null;
                description = null;
            } else {
                title = extras.getString("title");
                description = extras.getString("desc");
            }
        } else {
            title = (String) savedInstanceState.getSerializable("title");
            description = (String) savedInstanceState.getSerializable("desc");
        }

        tvTitle.setText(title);
        tvDesc.setText(description);
    }

    @OnClick(R.id.C)
    public void closePage() {
        onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("title", title);
        outState.putSerializable("desc", description);
    }
}
