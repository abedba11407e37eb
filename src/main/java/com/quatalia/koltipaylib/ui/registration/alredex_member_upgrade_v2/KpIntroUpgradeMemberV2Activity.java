package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpIntroUpgradeMemberV2Activity extends KpBaseActivity {
    String memberAccountNumber = "";

    /**
     * The extra is added only when the number is non-null.
     */
    public static Intent newIntent(Context context, String memberAccountNumber) {
        Intent intent = new Intent(context, KpIntroUpgradeMemberV2Activity.class);
        if (memberAccountNumber != null) {
            intent.putExtra("MEMBER_ACCOUNT_NUMBER", memberAccountNumber);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_kp_intro_upgrade_member_v2);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, so this can replace the "" default
        // with null.
        memberAccountNumber = getIntent().getStringExtra("MEMBER_ACCOUNT_NUMBER");
        try {
            // setStatusBar runs only when this line throws NullPointerException, for example when
            // there is no action bar.
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Home closes the screen, and the item is still passed to super.
        if (i == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R2.id.btn_back)
    public void back() {onBackPressed();}

    @OnClick(R2.id.btn_next)
    public void next() {
        // The account number is forwarded as is, possibly null.
        startActivity(KpUpgradeMemberV2Activity.createIntent(this, memberAccountNumber));
    }
}
