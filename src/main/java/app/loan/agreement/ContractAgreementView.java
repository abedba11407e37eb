package app.loan.agreement;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractAgreementResponse;

import mvp.BaseView;

/**
 * Defines methods of view(UI) for the loan contract agreement.
 */

public interface ContractAgreementView extends BaseView {

    /**
     * Called first with a loading resource, then once with either success or error.
     */
    void showContractAgreement(ApiResource<LoanContractAgreementResponse> data);

}
