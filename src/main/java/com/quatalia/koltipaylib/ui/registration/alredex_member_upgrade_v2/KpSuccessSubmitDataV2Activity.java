package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;

/**
 * Final screen after upgrade data is submitted. Its only action leads to the home screen.
 */
public class KpSuccessSubmitDataV2Activity extends KpBaseActivity {

    @OnClick(R.id.btn_next)
    public void btnNext() {
        Intent i = new Intent(this, KpActivityHomeAlredex.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity of the task, so back from home
        // cannot return into the upgrade flow.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_success_submit_data_v2);
        ButterKnife.bind(this);
        try {
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }
    }
}
