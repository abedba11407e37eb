/*
 * Shows a farmer's insurance policy card, the latest disbursement for that policy, help contact
 * details, and bottom sheets with package details and terms. onCreate attaches the two presenters,
 * reads the farmer id and requests the policy list and FAQ. The presenters answer through the
 * show* callbacks with an ApiResource whose status (LOADING, SUCCESS or ERROR) switches a shimmer
 * or progress view on or off. Binding a policy stores its ids and then requests its disbursement
 * history. Package details and terms arrive in one response and stay cached until another policy
 * is bound; pendingAction links the tap that asked for them to the callback that later opens the
 * sheet.
 */
package com.quatalia.farmerapps.ui.miberia.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaDetailModel;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaModel;
import com.quatalia.farmerapps.data.model.miberia.packagedetail.PackageDetailAndTermConditionModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MibeRiaMyPoliciesModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MiberiaMyPoliciesItemModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivity;
import com.quatalia.farmerapps.ui.miberia.disbursementhistory.MibeRiaDisbursementHistoryActivity;
import com.quatalia.farmerapps.ui.miberia.faq.FaqMibeRiaActivity;
import com.quatalia.farmerapps.ui.miberia.home.listpolicy.BottomSheetMibeRiaListPolicyDialog;
import com.quatalia.farmerapps.ui.miberia.htmlviewer.BottomSheetMibeRiaGeneral;
import com.quatalia.farmerapps.ui.miberia.policydetail.MibeRiaPolicyDetailActivity;
import com.quatalia.farmerapps.ui.miberia.util.MibeRiaUtil;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtils;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.ToastUtil;

import java.util.List;

import app.insurance.InsurancePresenter;
import app.insurance.InsuranceView;
import app.local.AppPreferences;
import miberia.faq.FaqMibeRiaPresenter;
import miberia.faq.FaqMibeRiaView;

public class MibeRiaHomeActivity extends BaseActivity implements InsuranceView, FaqMibeRiaView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pb_term_condition)
    ProgressBar pbTermCondition;
    @BindView(R.id.pb_package_detail)
    ProgressBar pbPackageDetail;
    @BindView(R.id.iv_term_condition_arrow)
    ImageView ivTermConditionArrow;
    @BindView(R.id.iv_package_detail_arrow)
    ImageView ivPackageDetailArrow;
    @BindView(R.id.tv_policy_number)
    TextView tvPolicyNumber;
    @BindView(R.id.btn_policy_detail)
    Button btnPolicyDetail;
    @BindView(R.id.cl_shimmer_help)
    ConstraintLayout shimmerHelp;
    @BindView(R.id.cl_disbursement_history_container)
    ConstraintLayout clDisbursementHistoryContainer;
    @BindView(R.id.cl_miberia_card_container)
    ConstraintLayout clMibeRiaCardContainer;
    @BindView(R.id.cl_miberia_card)
    ConstraintLayout clMibeRiaCard;
    @BindView(R.id.srl)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_add_insurance)
    Button btnAddInsurance;
    @BindView(R.id.cl_package_detail)
    ConstraintLayout clPackageDetail;
    @BindView(R.id.cl_term_condition)
    ConstraintLayout clTermCondition;
    @BindView(R.id.tv_body_help)
    TextView tvHelp;
    @BindView(R.id.cl_help)
    ConstraintLayout clHelp;
    @BindView(R.id.tv_intitution_call_center)
    TextView tvInstitutionCallCenter;
    @BindView(R.id.tv_intitution_website)
    TextView tvInstitutionWebsite;
    @BindView(R.id.cl_shimmer_disbursement_history)
    ConstraintLayout clShimmerDisbursementHistory;
    @BindView(R.id.tv_disbursement_status)
    TextView tvDisbursementStatus;
    @BindView(R.id.tv_disbursement_see_all)
    TextView tvDisbursementSeeAll;
    @BindView(R.id.tv_disbursement_date_time)
    TextView tvDisbursementDateTime;
    @BindView(R.id.tv_disbursement_id)
    TextView tvDisbursementId;
    @BindView(R.id.tv_disbursement_compensation_value)
    TextView tvDisbursementCompensationValue;
    @BindView(R.id.tv_miberia_title)
    TextView tvMibeRiaTitle;
    @BindView(R.id.tv_farmer_name)
    TextView tvFarmerName;
    @BindView(R.id.tv_farmer_address)
    TextView tvFarmerAddress;
    @BindView(R.id.tv_farmer_insurance_grid)
    TextView tvInsuranceGrid;
    @BindView(R.id.tv_insurance_benefit_value)
    TextView tvInsuranceBenefit;
    @BindView(R.id.tv_insurance_period)
    TextView tvInsurancePeriod;
    @BindView(R.id.shimmer_miberia_card)
    ShimmerFrameLayout shimmerMibeRiaCard;
    @BindView(R.id.tv_farmer_policy_number)
    TextView tvInsurancePolicyNumber;
    @BindView(R.id.cl_disbursement_history)
    ConstraintLayout clDisbursementHistory;

    /**
     * Values stored in pendingAction. They decide which progress bar setDetailLoading toggles and
     * which sheet showPackageDetail opens once the shared detail response arrives.
     */
    private static final String PACKAGE_DETAIL_ACTION = "package_detail";
    private static final String TERM_CONDITION_ACTION = "term_condition";

    /**
     * Not assigned here. Both presenters must be injected by getActivityComponent() in onCreate
     * before attachPresenters uses them.
     */
    InsurancePresenter miberiaPresenter;
    FaqMibeRiaPresenter faqPresenter;

    private String farmerId;
    /**
     * Null means not yet loaded for the current policy. bindPolicy resets both texts to null, so a
     * tap after switching policy fetches them again instead of showing the old policy's text.
     */
    private String packageDetailText = null;
    private String termConditionText = null;
    /**
     * Stays empty until a policy is bound. loadPolicyIfMissing treats an empty id as "no policy
     * yet", and the navigation handlers refuse to open policy screens while it is empty.
     */
    private String insurancePolicyId = "";
    private String packageId = "";
    private String disbursementId = "";
    private String callCenterNumber = "";
    /**
     * Starts as an empty model rather than null. It is replaced by each bound policy and passed to
     * the policy-switch sheet so that sheet knows the current choice.
     */
    private MiberiaMyPoliciesItemModel selectedPolicy = new MiberiaMyPoliciesItemModel();
    /**
     * Set by the package-detail and terms taps before any request, because the loading and success
     * callbacks read it to pick the view and sheet.
     */
    private String pendingAction = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, MibeRiaHomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miberia_home);
        ButterKnife.bind(this);
        getActivityComponent().injectMibeRiaHomeActivity(MibeRiaHomeActivity.this);
        attachPresenters();
        setupToolbar();
        loadFarmerId();
        setupRefresh();
        loadPolicyIfMissing();
        loadFaq();
    }

    @Override
    public void showPolicies(ApiResource<MibeRiaMyPoliciesModel> resource) {
        // On success, the first policy in the list is bound. setPolicyCardLoading(false) first
        // makes the detail button visible, and the next call hides it again when the list is
        // empty. An error only hides the shimmer and shows a toast, so the card keeps whatever it
        // showed before.
        switch (resource.getStatus()) {
            case LOADING:
                setPolicyCardLoading(true);
                break;
            case SUCCESS:
                setPolicyCardLoading(false);
                if (!resource.getData().getData().isEmpty()) {
                    bindPolicy(resource.getData().getData().get(0));
                }
                setPolicyDetailButtonVisible(!resource.getData().getData().isEmpty());
                break;
            case ERROR:
                setPolicyCardLoading(false);
                ToastUtil.showSimpleToast(this, resource.getMessage(this));
                break;
        }
    }

    @Override
    public void showFaqList(ApiResource<FaqMibeRiaModel> resource) {
        // Mirrors showPolicies for the help section. bindFaq reads getResults() from the data, so
        // a success with no results object would fail there.
        switch (resource.getStatus()) {
            case LOADING:
                setHelpShimmer(true);
                break;
            case SUCCESS:
                setHelpShimmer(false);
                bindFaq(resource.getData());
                break;
            case ERROR:
                setHelpShimmer(false);
                ToastUtil.showSimpleToast(this, resource.getMessage(this));
                break;
        }
    }

    @Override
    public void showDisbursementHistory(ApiResource<List<DisbursementHistoryModel>> resource) {
        // The list is used only for its first entry, the latest disbursement shown on the card.
        // setDisbursementShimmer(false) makes the container visible, so an empty list must hide it
        // again afterwards. For example, zero entries ends with the container gone and the shimmer
        // gone.
        switch (resource.getStatus()) {
            case LOADING:
                setDisbursementShimmer(true);
                break;
            case SUCCESS:
                setDisbursementShimmer(false);
                if (resource.getData().size() > 0) {
                    bindDisbursement(resource.getData().get(0));
                    setDisbursementHistoryVisible(true);
                } else {
                    setDisbursementHistoryVisible(false);
                }
                break;
            case ERROR:
                setDisbursementShimmer(false);
                ToastUtil.showSimpleToast(this, resource.getMessage(this));
                break;
        }
    }

    @Override
    public void showPackageDetail(ApiResource<PackageDetailAndTermConditionModel> resource) {
        // One response fills both cached texts. A tap on terms therefore also caches package
        // details, and the next package-detail tap opens its sheet without a request. After
        // caching, the sheet matching pendingAction opens. An empty pendingAction only caches.
        switch (resource.getStatus()) {
            case LOADING:
                setDetailLoading(true);
                break;
            case SUCCESS:
                setDetailLoading(false);
                packageDetailText = resource.getData().getPackageDetail();
                termConditionText = resource.getData().getTermCondition();
                if (pendingAction.equals(PACKAGE_DETAIL_ACTION)) {
                    showPackageDetailSheet();
                } else if (pendingAction.equals(TERM_CONDITION_ACTION)) {
                    showTermConditionSheet();
                }
                break;
            case ERROR:
                setDetailLoading(false);
                ToastUtil.showSimpleToast(this, resource.getMessage(this));
                break;
        }
    }

    @Override
    public void showFaqDetail(ApiResource<FaqMibeRiaDetailModel> resource) {

    }

    /**
     * The spinner is cleared at once, not when the requests finish; progress is shown by the
     * shimmers instead. loadPolicies runs with the current insurancePolicyId, which may still be
     * empty here. In that case the policy request started just before will bind a policy and
     * request the history again.
     */
    private void refreshAll() {
        loadPolicyIfMissing();
        loadPolicies();
        loadFaq();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Every text starts as the dash placeholder, so any value that cannot be built still shows a
     * dash. The ids are stored before the views change because the click handlers and loadPolicies
     * read them. The final call requests the disbursement history for the policy just bound.
     */
    private void bindPolicy(MiberiaMyPoliciesItemModel data) {
        CharSequence tvPolicyNumberText = getString(R.string.empty_dash);
        String mibeRiaTitleText = getString(R.string.empty_dash);
        String farmerNameText = getString(R.string.empty_dash);
        String farmerAddressText = getString(R.string.empty_dash);
        String insurancePolicyNumberText = getString(R.string.empty_dash);
        String insuranceGridText = getString(R.string.empty_dash);
        String insuranceBenefitText = getString(R.string.empty_dash);
        String insurancePeriodText = getString(R.string.empty_dash);
        selectedPolicy = data;
        insurancePolicyId = StringUtils.orEmpty(data.getInsurancePolicyId());
        // Drops the package and terms text of the previously bound policy so they are fetched
        // again for this policy's packageId.
        clearDetailTexts();

        packageId = StringUtils.orEmpty(data.getPackageID());
        mibeRiaTitleText = StringUtils.orDash(data.getInsuranceProductName());
        farmerNameText = StringUtils.orDash(data.getPersonName());
        // Each part is dashed on its own. A missing district with province "X" shows "-, X".
        farmerAddressText = StringUtils.orDash(data.getPersonDistrict()) + ", " + StringUtils.orDash(data.getPersonProvince());
        insurancePolicyNumberText = StringUtils.orDash(data.getInsurancePolicyNumber());
        insuranceGridText = StringUtils.orDash(data.getGridLocation());
        // The currency is prefixed without a space to the benefit value formatted without
        // decimals.
        insuranceBenefitText = StringUtils.orEmpty(data.getCurrency()) + CurrencyUtil.formatWithoutDecimals(StringUtils.orEmpty(data.getInsuranceBenefitValue()));

        // If either date fails to convert, the exception is caught and the period keeps its dash
        // placeholder instead of showing half a range.
        try {
            insurancePeriodText = StringUtils.orEmpty(DateUtils.convertDateFormat(
                    data.getInsuranceStartDate(),
                    2,
                    10)) + " - "
                    + StringUtils.orEmpty(DateUtils.convertDateFormat(
                    data.getInsuranceEndDate(),
                    2,
                    10));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Spanned tvPolicyNumberSpanned;
        // Html.fromHtml with a mode flag exists only from API 24 (N); older devices use the
        // single-argument form. Both branches render the same formatted policy-number string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvPolicyNumberSpanned = Html.fromHtml(getString(R.string.miberia_my_policies_number,
                    StringUtils.orDash(
                            data.getInsurancePolicyNumber()
                    )
            ), Html.FROM_HTML_MODE_LEGACY);
            tvPolicyNumberText = tvPolicyNumberSpanned;

        } else {
            tvPolicyNumberSpanned = Html.fromHtml(getString(R.string.miberia_my_policies_number,
                    StringUtils.orDash(
                            data.getInsurancePolicyNumber()
                    )
            ));
            tvPolicyNumberText = tvPolicyNumberSpanned;
        }

        tvMibeRiaTitle.setText(mibeRiaTitleText);
        tvPolicyNumber.setText(tvPolicyNumberText);
        tvFarmerName.setText(farmerNameText);
        tvFarmerAddress.setText(farmerAddressText);
        tvInsurancePolicyNumber.setText(insurancePolicyNumberText);
        tvInsuranceGrid.setText(insuranceGridText);
        tvInsuranceBenefit.setText(insuranceBenefitText);
        tvInsurancePeriod.setText(insurancePeriodText);

        loadPolicies();
    }

    private void bindDisbursement(DisbursementHistoryModel data) {
        // Stored for goToDisbursementDetail, which only opens the detail screen when this id is
        // not empty.
        disbursementId = StringUtils.orEmpty(data.getId());
        tvDisbursementId.setText(StringUtils.orDash(data.getTransactionId()));

        // A date that fails to convert is caught, and the view keeps its previous text.
        try {
            tvDisbursementDateTime.setText(StringUtils.orDash(DateUtils.convertDateFormat(
                    data.getTransactionDate(),
                    8,
                    11)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // MibeRiaUtil.applyStatus receives the view and the status text, or a dash when the status
        // is missing.
        MibeRiaUtil.applyStatus(tvDisbursementStatus, StringUtils.orDash(data.getDisburseStatus()));

        tvDisbursementCompensationValue.setText(StringUtils.orEmpty(data.getCurrency()) + CurrencyUtil.formatWithoutDecimals(StringUtils.orDash(data.getCompensationAmount())));
    }

    private void bindFaq(FaqMibeRiaModel data) {
        CharSequence htmlSpanString = getString(R.string.empty_dash);
        String institutionWebsite = getString(R.string.empty_dash);
        String institutionCallCenter = getString(R.string.empty_dash);
        // The call center number feeds both the HTML help text and the plain call-center line.
        // Missing values become empty inside the HTML and a dash on the plain line.
        callCenterNumber = StringUtils.orEmpty(data.getResults().getCallCenter());

        Spanned htmlSpanned;
        // Same API-level split as in bindPolicy. The contact string is formatted with the
        // institution name and call center before being parsed as HTML.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            htmlSpanned = Html.fromHtml(
                    getString(R.string.miberia_contact,
                            StringUtils.orEmpty(data.getResults().getInstitutionName()),
                            StringUtils.orEmpty(data.getResults().getCallCenter())),
                    Html.FROM_HTML_MODE_LEGACY);
            htmlSpanString = htmlSpanned;

        } else {
            htmlSpanned = Html.fromHtml(
                    getString(R.string.miberia_contact,
                            StringUtils.orEmpty(data.getResults().getInstitutionName()),
                            StringUtils.orEmpty(data.getResults().getCallCenter()))
            );
            htmlSpanString = htmlSpanned;
        }
        institutionWebsite = StringUtils.orDash(data.getResults().getWebsite());
        institutionCallCenter = StringUtils.orDash(data.getResults().getCallCenter());


        tvHelp.setText(htmlSpanString);
        tvInstitutionCallCenter.setText(institutionCallCenter);
        tvInstitutionWebsite.setText(institutionWebsite);
    }

    /**
     * Requests disbursement history rather than policies. It uses the stored farmerId and
     * insurancePolicyId, so it must run after bindPolicy has set the id for the result to belong
     * to the shown policy.
     */
    private void loadPolicies() {
        miberiaPresenter.loadDisbursementHistory(
                1,
                0,
                farmerId,
                insurancePolicyId);
    }

    private void loadFaq() {
        faqPresenter.loadFaqList("");
    }

    /**
     * selectedPolicy is never null after construction, so in practice the empty insurancePolicyId
     * decides. The policy list is requested only while no policy has been bound, and the
     * disbursement shimmer shows until the history for the coming policy arrives.
     */
    private void loadPolicyIfMissing() {
        if (selectedPolicy == null || selectedPolicy.equals("") || insurancePolicyId.isEmpty()) {
            miberiaPresenter.loadPolicies(1,
                    0,
                    farmerId);
            setDisbursementShimmer(true);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.miberia_title));
        if (getSupportActionBar() != null) {
            // The back indicator set below shows when home-as-up display is enabled. A tap on it
            // reaches onOptionsItemSelected as android.R.id.home.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
    }

    private void setupRefresh() {
        // A swipe reloads the policy (if none is bound), the disbursement history and the FAQ.
        refreshLayout.setOnRefreshListener(() -> refreshAll());
    }

    private void attachPresenters() {
        // Paired with detachView in onDestroy. Between the two, the presenters deliver results to
        // the show* callbacks of this activity.
        miberiaPresenter.attachView(this);
        faqPresenter.attachView(this);
    }

    @OnClick(R.id.btn_policy_detail)
    void goToPolicyDetail() {
        // Needs a bound policy. Before the policy list succeeds, or when it is empty, the id is
        // empty and only a toast appears.
        if (insurancePolicyId != null && !insurancePolicyId.isEmpty()) {
            startActivity(MibeRiaPolicyDetailActivity.newIntent(this, insurancePolicyId));
        } else {
            ToastUtil.showSimpleToast(this, getString(R.string.miberia_invalid_policy_id));
        }
    }

    @OnClick(R.id.cl_package_detail)
    void getPackageDetail() {
        // pendingAction is set before branching so a fetch started here opens the package sheet
        // when showPackageDetail succeeds. Cached text opens at once. Without a packageId, which
        // is empty until a policy is bound, nothing is requested.
        pendingAction = PACKAGE_DETAIL_ACTION;
        if (packageDetailText != null) {
            showPackageDetailSheet();
        } else {
            if (packageId != null && !packageId.isEmpty()) {
                miberiaPresenter.loadPackageDetail(farmerId, packageId);
            } else {
                ToastUtil.showSimpleToast(this, getString(R.string.miberia_policy_data_is_empty));
            }
        }
    }

    @OnClick(R.id.cl_term_condition)
    void goToTermCondition() {
        // Same flow as getPackageDetail, but for the terms. Both send the same request because one
        // response carries both texts.
        pendingAction = TERM_CONDITION_ACTION;
        if (termConditionText != null) {
            showTermConditionSheet();
        } else {
            if (packageId != null && !packageId.isEmpty()) {
                miberiaPresenter.loadPackageDetail(farmerId, packageId);
            } else {
                ToastUtil.showSimpleToast(this, getString(R.string.miberia_policy_data_is_empty));
            }
        }
    }

    @OnClick(R.id.cl_disbursement_history)
    void goToDisbursementDetail() {
        // disbursementId is empty until a disbursement is bound, for example when the history list
        // came back empty.
        if (!disbursementId.isEmpty()) {
            Intent intent = MibeRiaDisbursementDetailActivity.createIntent(this, disbursementId);
            startActivity(intent);
        } else {
            ToastUtil.showSimpleToast(this, getString(R.string.miberia_invalid_claim_id));
        }
    }

    @OnClick(R.id.cl_help)
    void goToHelp() {
        Intent intent = FaqMibeRiaActivity.createIntent(this);
        startActivity(intent);
    }

    @OnClick(R.id.tv_disbursement_see_all)
    void goToListDisbursement() {
        // The full history screen is opened for the bound policy, and the toast covers the case
        // where no policy is bound yet.
        if (insurancePolicyId != null && !insurancePolicyId.isEmpty()) {
            Intent intent = MibeRiaDisbursementHistoryActivity.createIntent(this, insurancePolicyId);
            startActivity(intent);
        } else {
            ToastUtil.showSimpleToast(this, getString(R.string.miberia_invalid_policy_id));
        }
    }

    @OnClick(R.id.tv_switch)
    void showFilterPolicy() {
        // A policy picked in the sheet goes through bindPolicy. That redraws the card, clears the
        // cached package and terms texts, and reloads that policy's disbursement history.
        BottomSheetMibeRiaListPolicyDialog dialog = BottomSheetMibeRiaListPolicyDialog.newInstance(selectedPolicy);
        dialog.setListener(myPolicyModel -> bindPolicy(myPolicyModel));
        dialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.btn_add_insurance)
    void addInsurance() {
        // Only shows an informational dialog; nothing is added or requested from here.
        DialogFactory.showSuccessDialogWithAction(this,
                R.drawable.ic_info_circle_green,
                getString(R.string.miberia_dialog_title_add_insurance),
                getString(R.string.miberia_dialog_body_add_insurance),
                getString(R.string.btn_ok),
                v -> dismissDialog(v)
        );
    }

    // OK only closes the dialog; nothing else to do.
    private static void dismissDialog(View v) {
    }

    private void showPackageDetailSheet() {
        // Uses packageDetailText as loaded for the current policy. Callers open it only after the
        // text is non-null.
        BottomSheetMibeRiaGeneral dialog = BottomSheetMibeRiaGeneral.newInstance(getString(R.string.miberia_package_details), packageDetailText);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showTermConditionSheet() {
        BottomSheetMibeRiaGeneral dialog = BottomSheetMibeRiaGeneral.newInstance(getString(R.string.miberia_terms_conditions), termConditionText);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void clearDetailTexts() {
        packageDetailText = null;
        termConditionText = null;
    }

    private void setDisbursementHistoryVisible(boolean show) {
        if (show) {
            clDisbursementHistoryContainer.setVisibility(View.VISIBLE);
        } else {
            clDisbursementHistoryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Loading hides the card, the policy number and the detail button behind the shimmer. Ending
     * the load shows them all, including the button, which showPolicies may hide again for an
     * empty list.
     */
    private void setPolicyCardLoading(boolean show) {
        if (show) {
            shimmerMibeRiaCard.startShimmer();
            shimmerMibeRiaCard.setVisibility(View.VISIBLE);
            tvPolicyNumber.setVisibility(View.GONE);
            clMibeRiaCard.setVisibility(View.GONE);
            btnPolicyDetail.setVisibility(View.GONE);
        } else {
            shimmerMibeRiaCard.setVisibility(View.GONE);
            shimmerMibeRiaCard.stopShimmer();
            tvPolicyNumber.setVisibility(View.VISIBLE);
            clMibeRiaCard.setVisibility(View.VISIBLE);
            btnPolicyDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The help shimmer and the help section swap places, so only one of them is visible at a time.
     */
    private void setHelpShimmer(boolean show) {
        if (show) {
            shimmerHelp.setVisibility(View.VISIBLE);
            clHelp.setVisibility(View.GONE);
        } else {
            shimmerHelp.setVisibility(View.GONE);
            clHelp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles only the row named by pendingAction, a progress bar in place of its arrow. With an
     * empty pendingAction neither row changes.
     */
    private void setDetailLoading(boolean show) {
        if (pendingAction.equals(PACKAGE_DETAIL_ACTION)) {
            if (show) {
                pbPackageDetail.setVisibility(View.VISIBLE);
                ivPackageDetailArrow.setVisibility(View.GONE);
            } else {
                pbPackageDetail.setVisibility(View.GONE);
                ivPackageDetailArrow.setVisibility(View.VISIBLE);
            }
        } else if (pendingAction.equals(TERM_CONDITION_ACTION)) {
            if (show) {
                pbTermCondition.setVisibility(View.VISIBLE);
                ivTermConditionArrow.setVisibility(View.GONE);
            } else {
                pbTermCondition.setVisibility(View.GONE);
                ivTermConditionArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turning the shimmer off always shows the container. showDisbursementHistory hides it again
     * when the list is empty.
     */
    private void setDisbursementShimmer(boolean show) {
        if (show) {
            clShimmerDisbursementHistory.setVisibility(View.VISIBLE);
            clDisbursementHistoryContainer.setVisibility(View.GONE);
        } else {
            clShimmerDisbursementHistory.setVisibility(View.GONE);
            clDisbursementHistoryContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used after a policy load so the detail button appears only when at least one policy exists.
     */
    private void setPolicyDetailButtonVisible(boolean show) {
        if (show) {
            btnPolicyDetail.setVisibility(View.VISIBLE);
        } else {
            btnPolicyDetail.setVisibility(View.GONE);
        }
    }

    private void loadFarmerId() {
        // Read once in onCreate; every presenter request from this screen sends this value.
        farmerId = AppPreferences.getDefaultInstance().getFarmerId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, and the item is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after destroy keeps late presenter results from reaching the views of this
        // finished activity.
        miberiaPresenter.detachView();
        faqPresenter.detachView();
    }
}
