/*
 * Results handed back to the payment-method screen, each wrapped in an ApiResource, so one view
 * reacts to the loaded options, the service-charge check, the balance and account-block checks and
 * the member data.
 */
package com.quatalia.farmerapps.ui.buyitem.paymentmethod;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPaymentOptionBaseResponse;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckServiceChargeResponse;
import com.quatalia.koltipaylib.model.MemberModel;

interface BuyItemPaymentMethodView extends BaseView {

    void onPaymentOptionsLoaded(ApiResource<BuyItemPaymentOptionBaseResponse> response);

    void onServiceChargeChecked(ApiResource<PaymentCheckServiceChargeResponse> response);

    void onBalanceSufficiencyChecked(ApiResource<Boolean> response);

    void onAccountBlockChecked(ApiResource<Boolean> response);

    void onMemberLoaded(ApiResource<MemberModel> response);
}
