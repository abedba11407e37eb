package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The BPJS payment screens: the bill inquiry for a BPJS number, and the member's wallet for the
 * confirmation.
 */
public class BpjsPaymentPresenter extends EmoneyPresenter<PpobBpjsView> {

    public BpjsPaymentPresenter(KpRepository repository) {
        super(repository);
    }

    public void inquiryBpjs(String customerNumber, String productId) {
        request(ppobInquiry("bpjs_kesehatan", customerNumber, productId),
                answer -> getView().onInquirySuccess(answer),
                message -> getView().onRequestFailed(message));
    }

    public void loadMember(String token) {
        request(memberProfile(token), member -> getView().onMemberLoaded(member),
                message -> getView().onRequestFailed(message));
    }
}
