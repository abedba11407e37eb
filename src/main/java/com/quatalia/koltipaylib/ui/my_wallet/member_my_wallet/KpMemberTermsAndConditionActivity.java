package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

/**
 * The e-money wallet's terms and conditions for members, opened from the wallet settings and the
 * registration and upgrade forms; its back button closes it.
 */
public class KpMemberTermsAndConditionActivity extends KpBaseActivity {

    @BindView(R2.id.Bd)
    TextView tvTerms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpMemberTermsAndConditionActivity(this);
        setContentView(R.layout.kp_activity_terms_and_condition);
        ButterKnife.bind(this);
        tvTerms.setText(R.string.kp_member_terms_and_conditions);
    }

    @OnClick(R2.id.w)
    void back() {
        finish();
    }
}
