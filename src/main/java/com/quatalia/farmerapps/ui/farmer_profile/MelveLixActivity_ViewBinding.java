/*
 * Binds and releases the view fields of MelveLixActivity, the farmer profile screen. The
 * constructor looks up each view by id in the inflated layout and stores it in the activity's
 * field, cast to the declared type. unbind later sets those same fields back to null and forgets
 * the activity. Each instance is single-use: the target is set once in the constructor, and a
 * second unbind throws.
 */
package com.quatalia.farmerapps.ui.farmer_profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Wires the view fields of MelveLixActivity to the views in the inflated layout.
 */
public class MelveLixActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards, which is how unbind detects a
     * repeated call.
     */
    private MelveLixActivity target;

    public MelveLixActivity_ViewBinding(MelveLixActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or if the view is not of
        // the given class. The quoted text names the field in that error message. Every id below
        // must therefore exist, with a matching view type, in the layout that the activity
        // inflates.
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_farmer_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mTxtFarmerId = Utils.findRequiredViewAsType(source, R.id.txt_farmer_id, "field 'mTxtFarmerId'", TextView.class);
        target.mFarmerName = Utils.findRequiredViewAsType(source, R.id.txt_farmer_name, "field 'mFarmerName'", TextView.class);
        // Although it is named like an image, this field is bound as a LinearLayout, so the view
        // with that id must be a LinearLayout or a subclass of it.
        target.mImageFarmer = Utils.findRequiredViewAsType(source, R.id.layout_img_farmer, "field 'mImageFarmer'", LinearLayout.class);
        // Text views of the basic data section, one per profile attribute, from gender down to
        // farmer type.
        target.mBasicDataGender = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_gender, "field 'mBasicDataGender'", TextView.class);
        target.mBasicDataFamilyStatus = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_family_status, "field 'mBasicDataFamilyStatus'", TextView.class);
        target.mBasicDataMobilePhone = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_mobile_phone, "field 'mBasicDataMobilePhone'", TextView.class);
        target.mBasicDataFarmerGroup = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_farmer_group, "field 'mBasicDataFarmerGroup'", TextView.class);
        target.mBasicDataAddress = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_address, "field 'mBasicDataAddress'", TextView.class);
        target.mBasicDataProvince = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_province, "field 'mBasicDataProvince'", TextView.class);
        target.mBasicDataDistrict = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_district, "field 'mBasicDataDistrict'", TextView.class);
        target.mBasicDataZipCode = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_zip_code, "field 'mBasicDataZipCode'", TextView.class);
        target.mBasicDataKtpId = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_ktp_id, "field 'mBasicDataKtpId'", TextView.class);
        target.mBasicDataCollectorName = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_collector_name, "field 'mBasicDataCollectorName'", TextView.class);
        // The collector name has both its value and its label bound, unlike the other attributes,
        // which bind only the value view.
        target.mBasicDataCollectorNameLabel = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_collector_name_label, "field 'mBasicDataCollectorNameLabel'", TextView.class);
        target.mBasicDataMillName = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_mill_name, "field 'mBasicDataMillName'", TextView.class);
        target.mBasicDataDateOfBirth = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_date_of_birth, "field 'mBasicDataDateOfBirth'", TextView.class);
        target.mBasicDataAge = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_age, "field 'mBasicDataAge'", TextView.class);
        target.mBasicDataType = Utils.findRequiredViewAsType(source, R.id.txt_basic_data_farmer_type, "field 'mBasicDataType'", TextView.class);
        // Farm data values: number of gardens, total farm size and total productivity.
        target.mFarmDataNoOfGarden = Utils.findRequiredViewAsType(source, R.id.txt_farm_data_no_of_garden, "field 'mFarmDataNoOfGarden'", TextView.class);
        target.mFarmDataTotalFarmSize = Utils.findRequiredViewAsType(source, R.id.txt_farm_data_total_farm_size, "field 'mFarmDataTotalFarmSize'", TextView.class);
        target.mFarmDataTotalProductivity = Utils.findRequiredViewAsType(source, R.id.txt_farm_data_total_productivity, "field 'mFarmDataTotalProductivity'", TextView.class);
        // Bank account values: holder, holder relation, bank name, branch and account number.
        target.mBankAccountHolder = Utils.findRequiredViewAsType(source, R.id.txt_bank_account_holder, "field 'mBankAccountHolder'", TextView.class);
        target.mBankAccountHolderRelation = Utils.findRequiredViewAsType(source, R.id.txt_bank_account_holder_relation, "field 'mBankAccountHolderRelation'", TextView.class);
        target.mBankAccountName = Utils.findRequiredViewAsType(source, R.id.txt_bank_account_name, "field 'mBankAccountName'", TextView.class);
        target.mBankAccountBranch = Utils.findRequiredViewAsType(source, R.id.txt_bank_account_branch, "field 'mBankAccountBranch'", TextView.class);
        target.mBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_bank_account_number, "field 'mBankAccountNumber'", TextView.class);
        // The six text views of the AQL status section, from mAqlAdoption to mAqlAqlBad.
        target.mAqlAdoption = Utils.findRequiredViewAsType(source, R.id.txt_aql_adoption, "field 'mAqlAdoption'", TextView.class);
        target.mAqlQuality = Utils.findRequiredViewAsType(source, R.id.txt_aql_quality, "field 'mAqlQuality'", TextView.class);
        target.mAqlLoyalti = Utils.findRequiredViewAsType(source, R.id.txt_aql_loyalti, "field 'mAqlLoyalti'", TextView.class);
        target.mAqlAqlGood = Utils.findRequiredViewAsType(source, R.id.txt_aql_aql_good, "field 'mAqlAqlGood'", TextView.class);
        target.mAqlAqlMedium = Utils.findRequiredViewAsType(source, R.id.txt_aql_aql_medium, "field 'mAqlAqlMedium'", TextView.class);
        target.mAqlAqlBad = Utils.findRequiredViewAsType(source, R.id.txt_aql_aql_bad, "field 'mAqlAqlBad'", TextView.class);
        // Tab headers and their content panes come in pairs (basic data, bank account, AQL).
        // mTabAqlParent additionally binds the view with id lay_status_aql_parent.
        target.mTabBasicData = Utils.findRequiredViewAsType(source, R.id.lay_basic_data, "field 'mTabBasicData'", LinearLayout.class);
        target.mTabBankAccount = Utils.findRequiredViewAsType(source, R.id.lay_bank_account, "field 'mTabBankAccount'", LinearLayout.class);
        target.mTabAql = Utils.findRequiredViewAsType(source, R.id.lay_status_aql, "field 'mTabAql'", LinearLayout.class);
        target.mTabAqlParent = Utils.findRequiredViewAsType(source, R.id.lay_status_aql_parent, "field 'mTabAqlParent'", LinearLayout.class);
        target.mFormBasicData = Utils.findRequiredViewAsType(source, R.id.lay_basic_data_form, "field 'mFormBasicData'", LinearLayout.class);
        target.mFormBankAccount = Utils.findRequiredViewAsType(source, R.id.lay_bank_account_form, "field 'mFormBankAccount'", LinearLayout.class);
        target.mFormAQL = Utils.findRequiredViewAsType(source, R.id.lay_status_aql_form, "field 'mFormAQL'", LinearLayout.class);
        // mLoader and mContainer are the screen-wide progress bar and the main content container.
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", LinearLayout.class);
        // The PDF button has its own progress bar, separate from mLoader.
        target.mDownloadPdf = Utils.findRequiredViewAsType(source, R.id.btn_pdf, "field 'mDownloadPdf'", Button.class);
        target.mLoaderPdf = Utils.findRequiredViewAsType(source, R.id.pb_pdf, "field 'mLoaderPdf'", ProgressBar.class);
        // The rows holding age, farmer type and mill name are bound as LinearLayouts separately
        // from their value text views, so a whole row can be addressed at once.
        target.mLayBasicDataAge = Utils.findRequiredViewAsType(source, R.id.lay_basic_data_age, "field 'mLayBasicDataAge'", LinearLayout.class);
        target.mLayBasicDataType = Utils.findRequiredViewAsType(source, R.id.lay_basic_data_farmer_type, "field 'mLayBasicDataType'", LinearLayout.class);
        // The text view that offers changing the bank account.
        target.tvChangeBankAccount = Utils.findRequiredViewAsType(source, R.id.tvChangeBankAccount, "field 'tvChangeBankAccount'", TextView.class);
        target.mLayBasicDataMillName = Utils.findRequiredViewAsType(source, R.id.lay_basic_data_mill_name, "field 'mLayBasicDataMillName'", LinearLayout.class);
    }

    /**
     * Must be called at most once per binding instance, after the constructor.
     */
    @Override
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared before the activity's
        // fields are nulled.
        MelveLixActivity target = this.target;
        // A second call finds the target already null and fails here instead of silently nulling
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, so after unbind the activity holds no
        // view of the old layout, and any later use of these fields sees null.
        target.mBtnBack = null;
        target.mImgAvatar = null;
        target.mTxtFarmerId = null;
        target.mFarmerName = null;
        target.mImageFarmer = null;
        target.mBasicDataGender = null;
        target.mBasicDataFamilyStatus = null;
        target.mBasicDataMobilePhone = null;
        target.mBasicDataFarmerGroup = null;
        target.mBasicDataAddress = null;
        target.mBasicDataProvince = null;
        target.mBasicDataDistrict = null;
        target.mBasicDataZipCode = null;
        target.mBasicDataKtpId = null;
        target.mBasicDataCollectorName = null;
        target.mBasicDataCollectorNameLabel = null;
        target.mBasicDataMillName = null;
        target.mBasicDataDateOfBirth = null;
        target.mBasicDataAge = null;
        target.mBasicDataType = null;
        target.mFarmDataNoOfGarden = null;
        target.mFarmDataTotalFarmSize = null;
        target.mFarmDataTotalProductivity = null;
        target.mBankAccountHolder = null;
        target.mBankAccountHolderRelation = null;
        target.mBankAccountName = null;
        target.mBankAccountBranch = null;
        target.mBankAccountNumber = null;
        target.mAqlAdoption = null;
        target.mAqlQuality = null;
        target.mAqlLoyalti = null;
        target.mAqlAqlGood = null;
        target.mAqlAqlMedium = null;
        target.mAqlAqlBad = null;
        target.mTabBasicData = null;
        target.mTabBankAccount = null;
        target.mTabAql = null;
        target.mTabAqlParent = null;
        target.mFormBasicData = null;
        target.mFormBankAccount = null;
        target.mFormAQL = null;
        target.mLoader = null;
        target.mContainer = null;
        target.mDownloadPdf = null;
        target.mLoaderPdf = null;
        target.mLayBasicDataAge = null;
        target.mLayBasicDataType = null;
        target.tvChangeBankAccount = null;
        target.mLayBasicDataMillName = null;
    }
}
