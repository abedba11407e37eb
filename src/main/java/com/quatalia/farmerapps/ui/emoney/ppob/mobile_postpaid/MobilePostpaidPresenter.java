package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The mobile postpaid bill screens: the bill inquiry for a phone number of an operator, and the
 * member's wallet for the confirmation.
 */
public class MobilePostpaidPresenter extends EmoneyPresenter<MobilePostpaidView> {

    public MobilePostpaidPresenter(KpRepository repository) {
        super(repository);
    }

    public void getInquiry(String phoneNumber, String operatorCode) {
        request(ppobInquiry("mobile_postpaid", phoneNumber, operatorCode),
                answer -> getView().showInquiryResult(answer),
                message -> getView().showError(message));
    }

    public void getMemberInfo(String token) {
        request(memberProfile(token), member -> getView().showMemberInfo(member),
                message -> getView().showError(message));
    }
}
