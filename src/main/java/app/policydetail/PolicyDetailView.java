package app.policydetail;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.policydetail.DownloadPolicyDetailModel;
import com.quatalia.farmerapps.data.model.miberia.policydetail.PolicyDetailModel;

import mvp.BaseView;

/**
 * The insurance policy detail screen: the policy, and the link of its schedule document.
 */
public interface PolicyDetailView extends BaseView {
    void showPolicyDetail(ApiResource<PolicyDetailModel> resource);

    void showDownloadPolicyDetail(ApiResource<DownloadPolicyDetailModel> resource);
}
