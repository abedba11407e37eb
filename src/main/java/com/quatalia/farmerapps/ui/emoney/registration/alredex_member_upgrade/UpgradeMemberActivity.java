/*
 * Runs the identity-data step of a member upgrade. On creation it opens IdSelfDataFragment. When
 * the presenter reports a failure, it swaps in IdCardDataFragment, built from identity values kept
 * in static fields. Fragments and other classes share those fields by reading and writing them
 * through the static getters and setters, and because the fields are static they outlive any one
 * instance of the activity. The presenter is attached in onCreate and again on each resume, and
 * detached in onDestroy. Back and the toolbar home button both leave the flow by starting another
 * activity and finishing this one.
 */
package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2.KpIntroUpgradeMemberV2Activity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import javax.inject.Inject;

public class UpgradeMemberActivity extends BaseActivity implements IdDataView {
    /**
     * These static accessors work on class-level fields, so a value set during one step stays
     * visible after the activity is recreated, and code that never holds an instance can still
     * reach it.
     */
    public static String getAddress() {
        return address;
    }

    public static String getNik() {
        return nik;
    }

    public static String getSelfiePath() {
        return selfiePath;
    }

    public static String getBirthPlace() {
        return birthPlace;
    }

    public static String getBirthDate() {
        return birthDate;
    }

    public static String getName() {
        return name;
    }

    public static Bitmap getPhoto() {
        return photo;
    }

    public static String getGender() {
        return gender;
    }

    public static String getReligion() {
        return religion;
    }

    public static void setAddress(String address) {
        UpgradeMemberActivity.address = address;
    }

    public static void setNik(String nik) {
        UpgradeMemberActivity.nik = nik;
    }

    public static void setSelfiePath(String selfiePath) {
        UpgradeMemberActivity.selfiePath = selfiePath;
    }

    public static void setBirthPlace(String birthPlace) {
        UpgradeMemberActivity.birthPlace = birthPlace;
    }

    public static void setBirthDate(String birthDate) {
        UpgradeMemberActivity.birthDate = birthDate;
    }

    public static void setName(String name) {
        UpgradeMemberActivity.name = name;
    }

    public static void setPhoto(Bitmap photo) {
        UpgradeMemberActivity.photo = photo;
    }

    public static void setGender(String gender) {
        UpgradeMemberActivity.gender = gender;
    }

    public static void setReligion(String religion) {
        UpgradeMemberActivity.religion = religion; }

    public static String getCitizenship() {
        return citizenship;
    }

    public static void setCitizenship(String citizenship) {
        UpgradeMemberActivity.citizenship = citizenship;
    }

    public static String getOccupation() {
        return occupation;
    }

    public static void setOccupation(String occupation) {
        UpgradeMemberActivity.occupation = occupation;
    }

    public static String getProvinceId() {
        return provinceId;
    }

    public static void setProvinceId(String provinceId) {
        UpgradeMemberActivity.provinceId = provinceId;
    }

    /** The regency (city) code picked in the address step. */
    public static String getCityCode() {
        return cityCode;
    }

    public static void setCityCode(String cityCode) {
        UpgradeMemberActivity.cityCode = cityCode;
    }

    /**
     * These three setters have empty bodies, so in onFailure the message, type and number reach
     * the fragment only through its argument bundle.
     */
    public void setMessage(String message) {
    }

    public void setType(String type) {
    }

    public void setNumber(String number) {
    }


    @Override
    public void onFailure(String message, String type, String number) {
        setMessage(message);
        setType(type);
        setNumber(number);
        Bundle bundle = new Bundle();
        bundle.putString("message",message);
        bundle.putString("type",type);
        bundle.putString("number",number);
        // The constructor arguments come straight from the static fields, so any field never set
        // earlier arrives as null.
        Fragment fragment = new IdCardDataFragment(getNik(), getName(), getBirthPlace(),
                getBirthDate(), getGender(), getAddress(), getReligion(), getSelfiePath());
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();

    }

    /**
     * The presenter callbacks below have empty bodies, so loaded data, cities, provinces and
     * errors leave this screen unchanged.
     */
    @Override
    public void onDataLoaded(JsonObject jsonObject) {

    }

    @Override
    public void showCities(JsonObject jsonObject) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showProvinces(JsonObject jsonObject) {

    }

    /**
     * Back always opens MainActivity. Super is not called, so fragments are not popped; this
     * activity finishes after opening it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    /**
     * This field is filled by injectUpgradeMemberActivity in onCreate and stays null until that
     * call.
     */
    @Inject


    IdDataPresenter presenter;
    /**
     * These are public as well as static, so besides the accessors any class can assign them
     * directly.
     */
    public static String nik, name, birthPlace, birthDate, gender, address, religion, selfiePath;
    private static String citizenship, occupation, provinceId, cityCode;
    private static Bitmap photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.attachView, because the presenter is null until
        // this call fills it.
        getActivityComponent().injectUpgradeMemberActivity(this);
        setContentView(R.layout.activity_activation_id_card);
        presenter.attachView(this);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        // The first step is added to the back stack under the name "Go To Self Data".
        // onBackPressed never calls super, so the back key does not pop this entry.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        Fragment fragment = new IdSelfDataFragment();
        fragmentTransaction.replace(R.id.frameLayout,fragment);
        fragmentTransaction.addToBackStack("Go To Self Data");
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button restarts KpIntroUpgradeMemberV2Activity with CLEAR_TOP and
        // NEW_TASK and then finishes this activity. Any other item goes to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                Intent intent = new Intent(UpgradeMemberActivity.this, KpIntroUpgradeMemberV2Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This attaches again on every resume, including the first one right after onCreate has
        // already attached.
        presenter.attachView(this);
    }
}
