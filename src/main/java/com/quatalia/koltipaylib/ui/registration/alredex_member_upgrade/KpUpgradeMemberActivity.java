/*
 * Hosts the member-upgrade flow. On a fresh start it places KpIdSelfDataFragment in the register
 * container. It keeps pending form strings and the captured photo in static fields that fragments
 * set and read without holding an activity instance. Back and the toolbar home button share one
 * path, which pops the fragment back stack before leaving the activity.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import loan2.LoanView;

public class KpUpgradeMemberActivity extends KpBaseActivity implements LoanView {

    /**
     * These fields are static, so values outlive any single activity instance and stay until a
     * setter overwrites them; this class never resets them on its own.
     */
    public static String pendingFieldX;
    public static String pendingFieldY;
    public static String pendingFieldZ;
    public static String pendingFieldA;
    public static String pendingFieldB;
    public static String pendingFieldC;
    public static String pendingFieldD;
    public static String pendingFieldE;
    /**
     * Set by the picture fragment after a capture; null until the first one.
     */
    private static Bitmap capturedPhoto;

    public static Bitmap getCapturedPhoto() {
        return capturedPhoto;
    }

    public static void setPendingFieldC(String fieldC) {
        pendingFieldC = fieldC;
    }

    public static void setPendingFieldX(String fieldX) {
        pendingFieldX = fieldX;
    }

    public static void setPendingFieldE(String fieldE) {
        pendingFieldE = fieldE;
    }


    public static void setPendingFieldZ(String fieldZ) {
        pendingFieldZ = fieldZ;
    }

    public static void setPendingFieldA(String fieldA) {
        pendingFieldA = fieldA;
    }

    public static void setPendingFieldY(String fieldY) {
        pendingFieldY = fieldY;
    }

    public static void setCapturedPhoto(Bitmap photo) {
        capturedPhoto = photo;
    }

    public static void setPendingFieldB(String fieldB) {
        pendingFieldB = fieldB;
    }

    public static void setPendingFieldD(String fieldD) {
        pendingFieldD = fieldD;
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack the activity closes; otherwise only the top fragment
        // transaction is undone.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The LoanView callbacks in this activity have empty bodies, so results delivered here change
     * nothing on screen.
     */
    @Override
    public void showError(String error, int code) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before the layout is set and before any fragment is added.
        getComponent().injectKpUpgradeMemberActivity(this);
        setContentView(R.layout.activity_upgrade_member);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // On recreation the fragment manager restores the existing fragments, so the first screen
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.kp_fragment_container_view_register, new KpIdSelfDataFragment());
            ft.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item follows the same path as the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showLoanDetails(JsonObject response) {

    }

    @Override
    public void showApplySuccess(JsonObject response) {

    }

    @Override
    public void showApplyFailure(String title, String description, String partnerName) {

    }

    @Override
    public void showResponseError(String code, String message) {

    }

    @Override
    public void showProducts(JsonObject response) {

    }
}
