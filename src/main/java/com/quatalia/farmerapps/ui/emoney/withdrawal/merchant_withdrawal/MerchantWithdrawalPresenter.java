/*
 * Drives the merchant settlement screens. Each public method passes a KpRepository call, a success
 * lambda and a failure lambda to the inherited request helper, and the lambdas forward to
 * MerchantWithdrawalView. Every failure, and every identity answer with status false, lands in
 * showError, the one callback that every view must implement. The lists arrive as raw JSON, while
 * the registered banks, the merchant profile and the settlement arrive as models.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.SettlementModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.Observable;

/**
 * The merchant's settlement to a bank account: identity data, the bank account (banks, provinces,
 * cities), the registered accounts, the merchant's balance and the settlement itself.
 */
public class MerchantWithdrawalPresenter extends EmoneyPresenter<MerchantWithdrawalView> {

    public MerchantWithdrawalPresenter(KpRepository repository) {
        super(repository);
    }

    public void updateIdentity(String token, String accountName, String idNumber, String address, String birthDate,
                               String birthPlace, String occupation, String fundResource) {
        request(repository.updateMerchantIdentity(token, accountName, idNumber, address, birthDate, birthPlace,
                occupation, fundResource), answer -> {
            // Status false is treated like a failed request: the model's message goes to showError
            // instead of showSubmitSuccess.
            RegisteredBankModel model = convert(answer, RegisteredBankModel.class);
            if (model.getStatus()) {
                getView().showSubmitSuccess(model.getMessage());
            } else {
                getView().showError(model.getMessage());
            }
        }, message -> getView().showError(message));
    }

    public void getBankList(String token) {
        request(repository.fetchMerchantBanks(token), answer -> getView().showBankList(answer),
                message -> getView().showError(message));
    }

    public void getProvinces() {
        request(repository.fetchProvinces(), answer -> getView().showProvinces(answer),
                message -> getView().showError(message));
    }

    public void getCities(String provinceCode) {
        request(repository.fetchCities(provinceCode), answer -> getView().showCityList(answer),
                message -> getView().showError(message));
    }

    /**
     * Unlike the member flow, registering a merchant account also sends the regency and province
     * codes, the ID number and the address. The answer is converted to RegisteredBankModel for
     * showRegisteredBank.
     */
    public void addBankAccount(String token, String bankCode, String accountNumber, String accountName,
                               String relationship, String regencyCode, String provinceCode, String idNumber,
                               String address) {
        request(repository.registerMerchantBank(token, bankCode, accountNumber, accountName, relationship,
                regencyCode, provinceCode, idNumber, address),
                answer -> getView().showRegisteredBank(convert(answer, RegisteredBankModel.class)),
                message -> getView().showError(message));
    }

    public void loadRegisteredBanks(String token) {
        // This produces the same RegisteredBankModel type as addBankAccount, but the result goes
        // to showBankAccounts, so the two results reach different callbacks.
        request(repository.fetchMerchantRegisteredBank(token),
                answer -> getView().showBankAccounts(convert(answer, RegisteredBankModel.class)),
                message -> getView().showError(message));
    }

    public void loadMerchantInfo(String token) {
        request(merchantProfile(token), merchant -> getView().showMerchantInfo(merchant),
                message -> getView().showError(message));
    }

    /** Settles the amount to the registered account; an amount that is not a number fails here. */
    public void submitSettlement(String token, String amount, String traceId, String settledAt) {
        // Observable.defer postpones the repository call until the stream is subscribed. An
        // exception thrown while the call is being built therefore becomes an error of the stream
        // instead of escaping submitSettlement, and it can reach showError like any other failure.
        request(Observable.defer(() -> repository.fetchSettlement(token, amount, traceId, settledAt)),
                answer -> getView().showSettlementResult(convert(answer, SettlementModel.class)),
                message -> getView().showError(message));
    }
}
