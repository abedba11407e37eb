/*
 * Hosts the member registration flow in frame_container and manages its toolbar and Back
 * behaviour. onCreate runs in this order: inject, set the layout, bind, attach the presenter, set
 * the title, copy an optional EMP_NAME extra into the session as the farmer name, and then add the
 * data fragment. The data fragment later reads that name for prefill. Fragments call
 * setToolbarTitle as the flow advances. Back navigation branches on the fragment back-stack count.
 * Of the id-check callbacks, only showError produces output here.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.alredex.idcheck.AlreDexIdCheckPresenter;
import app.alredex.idcheck.AlreDexIdCheckView;

import butterknife.ButterKnife;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpMemberRegistrationNewActivity extends KpBaseActivity implements
        AlreDexIdCheckView {

    @Inject
    AlreDexIdCheckPresenter presenter;

    public KpMemberRegistrationNewActivity() {
        // Required empty public constructor
    }

    /**
     * Re-installs the toolbar as the support action bar on every call. Any exception is printed
     * and swallowed, so a layout without this toolbar leaves the title unchanged.
     */
    public void setToolbarTitle(String itemTitle) {
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setTitle(itemTitle);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Does nothing here; availability results cause no change in this activity.
     */
    @Override
    public void showIdAvailable(String s, String s1) {

    }

    @Override
    public void showIdTaken(String s, String s1) {

    }

    /**
     * Always shows the generic error text, and the dialog button has no action.
     */
    @Override
    public void showError(String message, int code) {
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.alert_title), getResources().getString(R.string.error_general), null).show();
    }

    /**
     * A value of 0, or 3 and above, finishes the activity. A value of 1 also restores the
     * registration title before popBackStack(), and 2 only calls popBackStack().
     */
    @Override
    public void onBackPressed() {
        // Example: on the password step the count is 1, because the first data fragment was added
        // without addToBackStack.
        int flag = getSupportFragmentManager().getBackStackEntryCount();
        if (flag == 0) {
            finish();
        } else if(flag == 1){
            setToolbarTitle(getString(R.string.member_registration_title));
            getSupportFragmentManager().popBackStack();
        } else if(flag >= 3){
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must precede attachView below, since the presenter is null until then.
        getComponent().injectKpMemberRegistrationNewActivity(this);

        setContentView(R.layout.activity_member_registration_new);
        ButterKnife.bind(KpMemberRegistrationNewActivity.this);
        presenter.attachView(KpMemberRegistrationNewActivity.this);
        setToolbarTitle(getString(R.string.member_registration_title));
        // Stored in the session before the data fragment is created, so that fragment's name
        // prefill reads this value.
        if (getIntent().hasExtra("EMP_NAME")) {
            String empName = getIntent().getStringExtra("EMP_NAME");
            AlreDexApp.getAppComponent().getComponent().setFarmerName(empName);
        }
        // Only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_container, new KpMemberRegistrationDataNewFragment());
            fragmentTransaction.commit();
        }
        // If there is no support action bar, the NullPointerException is caught and setStatusBar
        // is called instead.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(-1, "dark");

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up/home arrow goes through the same back-stack logic as the Back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
