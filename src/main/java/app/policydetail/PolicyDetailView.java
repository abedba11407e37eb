package app.policydetail;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.policydetail.DownloadPolicyDetailModel;
import com.quatalia.farmerapps.data.model.miberia.policydetail.PolicyDetailModel;

/**
 * Screen contract of an insurance policy's detail; each call gets loading, then success or error.
 */
public interface PolicyDetailView extends BaseView {
    void showPolicyDetail(ApiResource<PolicyDetailModel> resource);

    /** The policy documents' download links. */
    void showDownloadPolicyDetail(ApiResource<DownloadPolicyDetailModel> resource);
}
