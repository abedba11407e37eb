/*
 * Shows an onboarding pager for one of three registration paths, chosen by the "ACTION" extra, and
 * starts that path's registration activity from the button. onCreate binds the views, reads the
 * extras and sets the toolbar. It then calls configureByAction to fill the page icons, titles,
 * subtitles and target intent, and setupViewPager builds the adapter and the indicator dots from
 * them. Back and the toolbar home button both return to the launch class from KpRepository.
 */
package com.quatalia.koltipaylib.ui.registration.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade.KpUpgradeMemberActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;
import onboarding.OnboardingPagerAdapter;

public class KpIntroAlredexActivity extends KpBaseActivity {
    @BindView(4928)
    Button btnActive;
    /**
     * One dot per page, created in setupViewPager and restyled on each page change; its length
     * equals pageCount.
     */
    private ImageView[] indicatorDots;
    LinearLayout indicatorLayout;
    private Integer[] pageIcons;
    private String[] pageSubtitles = null;
    private int pageCount;
    private String[] pageTitles = null;
    /**
     * The target set by configureByAction; it stays null for an action that matches no case.
     */
    private Intent registrationIntent;
    ViewPager viewPager;

    private String title = "";
    private String action = "MERCHANT";

    /**
     * MEMBER gives two pages, MERCHANT three and MEMBER_UPGRADE one. Any other action matches no
     * case, so the arrays and registrationIntent stay null and goToRegistration does nothing.
     */
    private void configureByAction() {
        // onCreate keeps MERCHANT when the ACTION extra is missing, since switching on a null String throws.
        switch (this.action) {
            case "MEMBER":
                this.pageIcons = new Integer[]{Integer.valueOf(R.drawable.H), Integer.valueOf(R.drawable.K)};
                this.pageTitles = getResources().getStringArray(R.array.b);
                this.pageSubtitles = getResources().getStringArray(R.array.kp_intro_member_subtitles);
                this.registrationIntent = new Intent(this, (Class<?>)KpMemberRegistrationNewActivity.class);
                break;
            case "MEMBER_UPGRADE":
                // This runs after onCreate's setupToolbar call, so the R.string.O3 title replaces
                // the default one. btnActive is already bound because ButterKnife.bind ran earlier
                // in onCreate.
                setupToolbar(getResources().getString(R.string.O3));
                Button button = this.btnActive;
                button.setText(getResources().getString(R.string.O3));
                this.pageIcons = new Integer[]{Integer.valueOf(R.drawable.L)};
                this.pageTitles = getResources().getStringArray(R.array.d);
                this.pageSubtitles = getResources().getStringArray(R.array.c);
                this.registrationIntent = new Intent(this, (Class<?>)KpUpgradeMemberActivity.class);
                break;
            case "MERCHANT":
                this.pageIcons = new Integer[]{Integer.valueOf(R.drawable.H), Integer.valueOf(R.drawable.I), Integer.valueOf(R.drawable.J)};
                this.pageTitles = getResources().getStringArray(R.array.f);
                this.pageSubtitles = getResources().getStringArray(R.array.e);
                this.registrationIntent = new Intent(this, (Class<?>)KpMerchantRegistrationNewActivity.class);
                break;
        }
    }

    private void setupViewPager() {
        this.viewPager = (ViewPager) findViewById(R.id.Id);
        this.indicatorLayout = (LinearLayout) findViewById(R.id.g);
        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(this, this.pageTitles, this.pageSubtitles, this.pageIcons);
        this.viewPager.setAdapter(pagerAdapter);
        // The dot count comes from the adapter rather than from pageIcons, so the dots follow
        // whatever count the adapter reports.
        int count = pagerAdapter.getCount();
        this.pageCount = count;
        this.indicatorDots = new ImageView[count];
        int i = 0;
        while (true) {
            if (i >= this.pageCount) {
                break;
            }
            this.indicatorDots[i] = new ImageView(this);
            this.indicatorDots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.R0));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the gap of 8 is not scaled by screen density.
            layoutParams.setMargins(8, 0, 8, 0);
            this.indicatorLayout.addView(this.indicatorDots[i], layoutParams);
            i++;
        }
        // Dot 0 starts selected with drawable a while the others use R0. With a single page, the
        // whole indicator row is hidden.
        this.indicatorDots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.a));
        if (this.pageCount <= 1) {
            this.indicatorLayout.setVisibility(View.GONE);
        }
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Resets every dot to R0, then marks the selected one. With three pages, selecting
            // position 2 leaves dots 0 and 1 as R0 and sets dot 2 to a.
            public void onPageSelected(int position) {
                for (int i = 0; i < KpIntroAlredexActivity.this.pageCount; i++) {
                    KpIntroAlredexActivity.this.indicatorDots[i].setImageDrawable(ContextCompat.getDrawable(KpIntroAlredexActivity.this.getApplicationContext(), R.drawable.R0));
                }
                KpIntroAlredexActivity.this.indicatorDots[position].setImageDrawable(ContextCompat.getDrawable(KpIntroAlredexActivity.this.getApplicationContext(), R.drawable.a));
            }

            public void onPageScrolled(int i, float v, int i1) {
            }

            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @OnClick({4928})
    public void goToRegistration() {
        // Finishing right after the start keeps this intro out of the back stack. A null intent is
        // skipped, and any exception from startActivity is printed rather than thrown.
        try {
            Intent intent = this.registrationIntent;
            if (intent != null) {
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the launch class with CLEAR_TOP and NEW_TASK, then finishes so this intro does not
     * stay behind it.
     */
    public void onBackPressed() {
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        Intent intent = new Intent(this, repository.getLaunchClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpIntroAlredexActivity(this);
        setContentView(R.layout.q);
        ButterKnife.bind(this);
        try {
            // getStringExtra gives null for a missing key. A null title replaces the default
            // above, while a null action falls back to MERCHANT.
            action = getIntent().getStringExtra("ACTION");
            if (action == null) {
                action = "MERCHANT";
            }
            title = getIntent().getStringExtra("TITLE");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Sets the default title first, and configureByAction may replace it for MEMBER_UPGRADE.
        // configureByAction must run before setupViewPager because the adapter is built from the
        // arrays it fills.
        setupToolbar(getResources().getString(R.string.i0));
        configureByAction();
        setupViewPager();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes to onBackPressed, which finishes this activity, and the item is still passed
        // on to super.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
    }
}
