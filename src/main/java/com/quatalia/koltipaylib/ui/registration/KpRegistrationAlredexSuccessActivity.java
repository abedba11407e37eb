/*
 * Shows a success screen after registration, picks one of two text pairs from the "page" extra,
 * and sends the user back to the host's launch activity on Back or the close button. createIntent
 * builds the intent that carries that extra. onCreate injects, inflates and binds the views before
 * it reads the extra.
 */
package com.quatalia.koltipaylib.ui.registration;

import android.content.Context;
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

public class KpRegistrationAlredexSuccessActivity extends KpBaseActivity {

    @BindView(6515)
    TextView tv1;
    @BindView(6516)
    TextView tv2;

    public static Intent createIntent(Context context, String pageName) {
        Intent intent = new Intent(context, KpRegistrationAlredexSuccessActivity.class);
        intent.putExtra("page", pageName);
        return intent;
    }

    /**
     * Starts the class returned by KpRepository.getLaunchClass. If an instance of that class is
     * already in the task, CLEAR_TOP finishes the activities above it, and this screen is one of
     * them.
     */
    public void onBackPressed() {
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        Intent intent = new Intent(this, repository.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpRegistrationAlredexSuccessActivity(this);
        setContentView(R.layout.c0);
        setupToolbar("Sukses");
        ButterKnife.bind(this);
        // ButterKnife.bind must run before this, because tv1 and tv2 stay null until they are
        // bound. The extra is expected to be present, as createIntent supplies it. Only the exact
        // value "Merchant" picks L4/M4, and any other value picks J4/K4.
        if (getIntent().getStringExtra("page").equals("Merchant")) {
            this.tv1.setText(R.string.L4);
            this.tv2.setText(R.string.M4);
            return;
        }
        this.tv1.setText(R.string.J4);
        this.tv2.setText(R.string.K4);
    }

    @OnClick({4951})
    public void btnClose() {
        onBackPressed();
    }
}
