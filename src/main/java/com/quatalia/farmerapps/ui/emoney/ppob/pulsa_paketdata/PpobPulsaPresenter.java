package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

import com.quatalia.farmerapps.data.model.emoney.PpobMobileModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The airtime and data screens: an operator's products, and the member's wallet for the
 * confirmation.
 */
public class PpobPulsaPresenter extends EmoneyPresenter<PpobPulsaView> {

    public PpobPulsaPresenter(KpRepository repository) {
        super(repository);
    }

    /** The airtime products of the operator ("telkomsel", "tri", "xl", "axis", "indosat"). */
    public void loadProducts(String operator) {
        request(repository.fetchPulsa(operator), answer -> {
            PpobMobileModel model = convert(answer, PpobMobileModel.class);
            getView().showPulsaList(model.getData() != null ? model.getData().productList : null);
        }, message -> getView().showError(message));
    }

    public void loadMember(String token) {
        request(memberProfile(token), member -> getView().showMember(member),
                message -> getView().showError(message));
    }
}
