/*
 * Connects AccountFragment's view fields to an inflated layout and later disconnects them. The
 * constructor looks up each view by ID and casts it to the field's type, then routes taps on the
 * profile row through a debouncing listener to goToProfile. unbind drops the fragment reference,
 * nulls every field and removes that click listener. It may run only once per binding, and the
 * fragment triggers it from onDestroyView through its Unbinder.
 */
package com.quatalia.farmerapps.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class AccountFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment; it is nulled in unbind, and that null is how a second unbind is
     * detected.
     */
    private AccountFragment target;
    /**
     * Kept separately from the fragment field so unbind can still remove the click listener after
     * layoutGoToProfile has been nulled.
     */
    private View goToProfileView;

    /**
     * Each lookup is required: a missing ID or a view of the wrong class fails with an exception
     * whose text names the field, so the layout must contain every listed ID with a matching view
     * type.
     */
    public AccountFragment_ViewBinding(AccountFragment accountFragment, View source) {
        this.target = accountFragment;
        accountFragment.mScanView = Utils.findRequiredViewAsType(source, R.id.btn_account_scan, "field 'mScanView'", LinearLayout.class);
        accountFragment.mSettingView = Utils.findRequiredViewAsType(source, R.id.btn_account_setting, "field 'mSettingView'", LinearLayout.class);
        accountFragment.mLogoutView = Utils.findRequiredViewAsType(source, R.id.btn_account_logout, "field 'mLogoutView'", LinearLayout.class);
        accountFragment.mChangePwdView = Utils.findRequiredViewAsType(source, R.id.btn_account_change_pwd, "field 'mChangePwdView'", LinearLayout.class);
        accountFragment.mTermOfUseView = Utils.findRequiredViewAsType(source, R.id.btn_account_term_of_use, "field 'mTermOfUseView'", LinearLayout.class);
        accountFragment.mPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.btn_account_privacy, "field 'mPrivacyPolicy'", LinearLayout.class);
        accountFragment.mHelp = Utils.findRequiredViewAsType(source, R.id.btn_account_help, "field 'mHelp'", LinearLayout.class);
        accountFragment.mRate = Utils.findRequiredViewAsType(source, R.id.btn_account_rate, "field 'mRate'", LinearLayout.class);
        accountFragment.mFavoriteView = Utils.findRequiredViewAsType(source, R.id.btn_account_favorite, "field 'mFavoriteView'", LinearLayout.class);
        accountFragment.mLayoutFavorite = Utils.findRequiredViewAsType(source, R.id.lay_favorite, "field 'mLayoutFavorite'", LinearLayout.class);
        accountFragment.mBtnFontView = Utils.findRequiredViewAsType(source, R.id.btn_account_font, "field 'mBtnFontView'", LinearLayout.class);
        accountFragment.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.img_barcode, "field 'mBarcodeView'", ImageView.class);
        accountFragment.mTxtNama = Utils.findRequiredViewAsType(source, R.id.txt_nama, "field 'mTxtNama'", TextView.class);
        accountFragment.mTxtKelompokTani = Utils.findRequiredViewAsType(source, R.id.txt_kelompok_tani, "field 'mTxtKelompokTani'", TextView.class);
        accountFragment.mTxtIdPetani = Utils.findRequiredViewAsType(source, R.id.txt_id_petani, "field 'mTxtIdPetani'", TextView.class);
        accountFragment.mTxtDilatihSejak = Utils.findRequiredViewAsType(source, R.id.txt_dilatih_sejak, "field 'mTxtDilatihSejak'", TextView.class);
        accountFragment.mLayCard = Utils.findRequiredViewAsType(source, R.id.lay_card, "field 'mLayCard'", RelativeLayout.class);
        accountFragment.mTxtVersionName = Utils.findRequiredViewAsType(source, R.id.txt_version_name, "field 'mTxtVersionName'", TextView.class);
        accountFragment.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
        accountFragment.mBtnWaitingPayment = Utils.findRequiredViewAsType(source, R.id.btn_account_waiting_payment, "field 'mBtnWaitingPayment'", LinearLayout.class);
        accountFragment.mBtnAllTransaction = Utils.findRequiredViewAsType(source, R.id.btn_account_all_transaction, "field 'mBtnAllTransaction'", LinearLayout.class);
        accountFragment.mLLTransaction = Utils.findRequiredViewAsType(source, R.id.ll_transaction, "field 'mLLTransaction'", LinearLayout.class);
        accountFragment.mBtnChangePin = Utils.findRequiredViewAsType(source, R.id.btn_account_change_pin, "field 'mBtnChangePin'", LinearLayout.class);
        accountFragment.mLlDividerChangePin = Utils.findRequiredViewAsType(source, R.id.ll_divider_change_pin, "field 'mLlDividerChangePin'", LinearLayout.class);
        accountFragment.mBtnChangePhone = Utils.findRequiredViewAsType(source, R.id.btn_change_phone, "field 'mBtnChangePhone'", LinearLayout.class);
        accountFragment.mBarcodeViewSeaweed = Utils.findRequiredViewAsType(source, R.id.img_barcode_seaweed, "field 'mBarcodeViewSeaweed'", ImageView.class);
        accountFragment.mTxtNamaSeaweed = Utils.findRequiredViewAsType(source, R.id.txt_nama_seaweed, "field 'mTxtNamaSeaweed'", TextView.class);
        accountFragment.mTxtVillageSeaweed = Utils.findRequiredViewAsType(source, R.id.txt_village_seaweed, "field 'mTxtVillageSeaweed'", TextView.class);
        accountFragment.mTxtIdPetaniSeaweed = Utils.findRequiredViewAsType(source, R.id.txt_id_petani_seaweed, "field 'mTxtIdPetaniSeaweed'", TextView.class);
        accountFragment.mTxtDistrictSeaweed = Utils.findRequiredViewAsType(source, R.id.txt_district_seaweed, "field 'mTxtDistrictSeaweed'", TextView.class);
        accountFragment.mLayCardSeaweed = Utils.findRequiredViewAsType(source, R.id.lay_card_seaweed, "field 'mLayCardSeaweed'", RelativeLayout.class);
        View view;
        // The description names both the field and the click method because this one view serves
        // both.
        view = Utils.findRequiredView(source, R.id.layoutGoToProfile, "field 'layoutGoToProfile' and method 'goToProfile'");

        accountFragment.layoutGoToProfile = view;
        goToProfileView = view;
        // The debouncing listener drops extra taps that arrive before it re-enables itself on the
        // main thread, so a quick double tap opens the profile screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                accountFragment.goToProfile();
            }
        });
    }

    /**
     * The order matters: target is read, checked and cleared before the fields are nulled, and the
     * listener is removed last using the saved goToProfileView.
     */
    @Override
    public void unbind() {
        AccountFragment accountFragment = this.target;
        // A second call finds target already null and throws instead of clearing an unbound
        // fragment.
        if (accountFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        accountFragment.mScanView = null;
        accountFragment.mSettingView = null;
        accountFragment.mLogoutView = null;
        accountFragment.mChangePwdView = null;
        accountFragment.mTermOfUseView = null;
        accountFragment.mPrivacyPolicy = null;
        accountFragment.mHelp = null;
        accountFragment.mRate = null;
        accountFragment.mFavoriteView = null;
        accountFragment.mLayoutFavorite = null;
        accountFragment.mBtnFontView = null;
        accountFragment.mBarcodeView = null;
        accountFragment.mTxtNama = null;
        accountFragment.mTxtKelompokTani = null;
        accountFragment.mTxtIdPetani = null;
        accountFragment.mTxtDilatihSejak = null;
        accountFragment.mLayCard = null;
        accountFragment.mTxtVersionName = null;
        accountFragment.mContainer = null;
        accountFragment.mBtnWaitingPayment = null;
        accountFragment.mBtnAllTransaction = null;
        accountFragment.mLLTransaction = null;
        accountFragment.mBtnChangePin = null;
        accountFragment.mLlDividerChangePin = null;
        accountFragment.mBtnChangePhone = null;
        accountFragment.mBarcodeViewSeaweed = null;
        accountFragment.mTxtNamaSeaweed = null;
        accountFragment.mTxtVillageSeaweed = null;
        accountFragment.mTxtIdPetaniSeaweed = null;
        accountFragment.mTxtDistrictSeaweed = null;
        accountFragment.mLayCardSeaweed = null;
        accountFragment.layoutGoToProfile = null;
        // Removing the listener releases the captured fragment from the view, so a view that
        // outlives the binding does not keep calling goToProfile.
        this.goToProfileView.setOnClickListener(null);
        this.goToProfileView = null;
    }
}
