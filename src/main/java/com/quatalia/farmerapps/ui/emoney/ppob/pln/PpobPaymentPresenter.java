/*
 * Each request method sends one e-money call through the inherited request helper and answers the
 * PpobPaymentContract view; inquiries go through ppobInquiry with one category string per bill
 * type. Apart from that view, a PpobPaymentView can be attached, and it is held until detachView.
 */
package com.quatalia.farmerapps.ui.emoney.ppob.pln;

import com.quatalia.farmerapps.data.model.emoney.PpobPlnPrepaidModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The electricity (PLN) screens: token products, the prepaid and postpaid inquiries, and the
 * member's wallet for the confirmation. The status screen attaches as a PpobPaymentView and
 * only shows what it was started with.
 */
public class PpobPaymentPresenter extends EmoneyPresenter<PpobPaymentContract> {

    /**
     * Set only by attachView and cleared by detachView.
     */
    private PpobPaymentView statusView;

    public PpobPaymentPresenter(KpRepository repository) {
        super(repository);
    }

    public void attachView(PpobPaymentView view) {
        this.statusView = view;
    }

    /**
     * Clears the status screen reference first, then lets the base class detach the contract view.
     */
    @Override
    public void detachView() {
        statusView = null;
        super.detachView();
    }

    public void loadProducts(String type) {
        request(repository.fetchPlnPrepaid(type), answer -> {
            PpobPlnPrepaidModel model = convert(answer, PpobPlnPrepaidModel.class);
            // A response without data passes null to showProducts, so the view must accept a null
            // list.
            getView().showProducts(model.getData() != null ? model.getData().productList : null);
        }, message -> getView().showError(message));
    }

    public void inquiryPrepaid(String customerNumber, String productId) {
        request(ppobInquiry("electricity", customerNumber, productId),
                answer -> getView().onInquiryResult(answer),
                message -> getView().showError(message));
    }

    public void inquiryPostpaid(String customerNumber, String productId) {
        request(ppobInquiry("electricity_postpaid", customerNumber, productId),
                answer -> getView().onPostpaidInquirySuccess(answer),
                message -> getView().showError(message));
    }

    public void loadMember(String token) {
        // Errors here go to onError, while the other requests here use showError.
        request(memberProfile(token), member -> getView().onMemberLoaded(member),
                message -> getView().onError(message));
    }
}
