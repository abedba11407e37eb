/*
 * Defines the callbacks through which the insurance presenter hands each load's state to the
 * screen. It covers policies, package detail and disbursement history, each wrapped in an
 * ApiResource that carries the loading, success or error state.
 */
package app.insurance;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.data.model.miberia.packagedetail.PackageDetailAndTermConditionModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MibeRiaMyPoliciesModel;

import java.util.List;

public interface InsuranceView extends BaseView {

    void showPolicies(ApiResource<MibeRiaMyPoliciesModel> data);
    void showPackageDetail(ApiResource<PackageDetailAndTermConditionModel> data);
    void showDisbursementHistory(ApiResource<List<DisbursementHistoryModel>> data);

}
