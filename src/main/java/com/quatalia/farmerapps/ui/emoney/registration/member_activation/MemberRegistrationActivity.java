/*
 * Hosts member wallet activation. On creation it injects and attaches its presenter, sets the
 * title when an action bar exists, and places MemberRegistrationFragment, which does the form
 * work, in R.id.frameLayout. Its own view callbacks have empty bodies.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import javax.inject.Inject;

public class MemberRegistrationActivity extends BaseActivity implements MemberRegistrationView {
    @Inject
    MemberRegistrationPresenter presenter;
    @BindView(R.id.tvNumber1)
    public TextView tvNumber1;
    @BindView(R.id.tvNumber2)
    public TextView tvNumber2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMemberRegistrationActivity(this);
        setContentView(R.layout.activity_emoney_registration);
        ButterKnife.bind(this);
        TextView tvNumber1 = (TextView)findViewById(R.id.tvNumber1);
        presenter.attachView(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle("Aktivasi Dompet Member");
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is placed without a back stack entry.
        fragmentTransaction.replace(R.id.frameLayout, new MemberRegistrationFragment());
        fragmentTransaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home starts MainActivity without finishing this activity, then still lets the superclass
        // handle the item and return its result.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(MemberRegistrationActivity.this, MainActivity.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProfile(ProfileLabelValue value) {

    }

    @Override
    public void hideLoading() {

    }
}
