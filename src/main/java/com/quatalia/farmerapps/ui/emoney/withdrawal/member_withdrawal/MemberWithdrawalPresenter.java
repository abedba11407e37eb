/*
 * Drives the member withdrawal screens through one presenter. Each public method hands a
 * KpRepository call to the inherited request helper, together with a success lambda and a failure
 * lambda that receives a message string. Each lambda forwards to exactly one MemberWithdrawalView
 * callback. The bank, province and city lists reach the view as they arrive, while the other
 * answers are first converted to a model class. The methods keep no state of their own, so the
 * screens choose the order, for example loading the provinces before asking for the cities of a
 * chosen province code.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberInquiryModel;
import com.quatalia.farmerapps.data.model.emoney.MemberRegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member's withdrawal to a bank account: identity data, the bank account (banks, provinces,
 * cities), the registered account, the balance and the transfer inquiry that the PIN screen then
 * commits.
 */
public class MemberWithdrawalPresenter extends EmoneyPresenter<MemberWithdrawalView> {

    /**
     * The repository is handed to EmoneyPresenter, and every request here reads it through the
     * inherited repository field.
     */
    public MemberWithdrawalPresenter(KpRepository repository) {
        super(repository);
    }

    public void updateIdentity(String token, String accountName, String idNumber, String address, String birthDate,
                               String birthPlace, String occupation, String fundResource) {
        // The two empty strings fill the last two parameters of updateMemberIdentity, which this
        // method does not take from its caller.
        request(repository.updateMemberIdentity(token, accountName, idNumber, address, birthDate, birthPlace,
                occupation, fundResource, "", ""), answer -> {
            RegisteredBankModel model = convert(answer, RegisteredBankModel.class);
            // An answer that arrives with status false goes to the same onUpdateIdentityError
            // callback as a failed request, carrying the model's message, so the screen handles a
            // single error path.
            if (model.getStatus()) {
                getView().onUpdateIdentitySuccess(model.getMessage());
            } else {
                getView().onUpdateIdentityError(model.getMessage());
            }
        }, message -> getView().onUpdateIdentityError(message));
    }

    /**
     * The raw list answer is passed on unconverted, and a failure goes to onError; the province
     * and city loads and addBank follow the same pattern.
     */
    public void loadBankList(String token) {
        request(repository.fetchMemberBanks(token), answer -> getView().onBankList(answer),
                message -> getView().onError(message));
    }

    public void loadProvinceList() {
        request(repository.fetchProvinces(), answer -> getView().onProvinceList(answer),
                message -> getView().onError(message));
    }

    public void loadCityList(String provinceCode) {
        request(repository.fetchCities(provinceCode), answer -> getView().onCityList(answer),
                message -> getView().onError(message));
    }

    public void addBank(String token, String bankCode, String accountNumber, String accountName, String relationship) {
        request(repository.registerMemberBank(token, bankCode, accountNumber, accountName, relationship),
                answer -> getView().onBankAdded(convert(answer, CommonReturnModel.class)),
                message -> getView().onError(message));
    }

    /**
     * Failures here, in getMemberBalance and in requestInquiry go to showErrorMessage, whereas the
     * list and add-bank calls use onError, so a screen must override the error callback that its
     * own calls use.
     */
    public void getRegisteredBank(String token) {
        request(repository.fetchMemberRegisteredBank(token),
                answer -> getView().onRegisteredBankLoaded(convert(answer, MemberRegisteredBankModel.class)),
                message -> getView().showErrorMessage(message));
    }

    public void getMemberBalance(String token) {
        request(memberProfile(token), member -> getView().showMemberBalance(member),
                message -> getView().showErrorMessage(message));
    }

    public void requestInquiry(String token, String traceId, String referenceCode, String serviceCode,
                               String accountNumber, String accountName, String amount, String inquiredAt,
                               String bankCode, String bankName) {
        // The amount and the inquiry time travel as text, unchanged, and the answer is converted
        // to MemberInquiryModel before showInquiryConfirmation receives it.
        request(repository.inquireMemberTransfer(token, traceId, referenceCode, serviceCode, accountNumber,
                accountName, amount, inquiredAt, bankCode, bankName),
                answer -> getView().showInquiryConfirmation(convert(answer, MemberInquiryModel.class)),
                message -> getView().showErrorMessage(message));
    }
}
