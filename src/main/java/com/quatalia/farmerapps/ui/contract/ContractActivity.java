/*
 * Shows the contract screen. onCreate injects a CartDetailPresenter from the activity component,
 * inflates activity_contract, binds mList with ButterKnife, attaches itself to the presenter and
 * turns on the up button with a title. The presenter is attached again in onResume and detached in
 * onDestroy. Any menu item closes the screen.
 */
package com.quatalia.farmerapps.ui.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import app.cartdetail.CartDetailPresenter;
import app.cartdetail.CartDetailView;

import javax.inject.Inject;

public class ContractActivity extends BaseActivity implements CartDetailView, View.OnClickListener {

    @Inject
    CartDetailPresenter presenter;

    @BindView(R.id.list_contract)
    LinearLayout mList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView, because until then presenter is null.
        getActivityComponent().injectContractActivity(this);
        setContentView(R.layout.activity_contract);

        // Binding must follow setContentView, because list_contract is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        presenter.attachView(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.cert_lbl_contract));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ContractActivity.class);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Every item, including the home/up button, just finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }
}
