package com.quatalia.koltipaylib.ui.loan_v2.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.loan_v2.benefit.KpBenefitLoanFragment;

import javax.inject.Inject;

import registration.RegistrationPresenter;
import registration.RegistrationView;

/**
 * Hosts KpBenefitLoanFragment in R.id.container.
 */
public class KpLoanV2ContainerActivity extends KpBaseActivity implements RegistrationView {

    @Inject
    RegistrationPresenter presenter;


    /**
     * Creates a new fragment instance on every call.
     */
    private void setupBenefitFragment() {
        getSupportActionBar().hide();
        setStatusBar(Color.WHITE, "dark");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        KpBenefitLoanFragment benefitLoanFragment = KpBenefitLoanFragment.newInstance();
        transaction.replace(R.id.container, benefitLoanFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.Z0);
        // Injection must come before attachView, or presenter is still null.
        getComponent().injectLoanV2Container(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        setupBenefitFragment();
    }


}
