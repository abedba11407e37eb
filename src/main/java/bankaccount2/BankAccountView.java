/*
 * View contract for the bank-account screen: it receives the bank list, the account relation list
 * and the save result, each wrapped in an ApiResource.
 */
package bankaccount2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.bankaccount.Bank;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccountRelation;
import com.quatalia.farmerapps.data.model.base.ApiResource;

import java.util.List;

public interface BankAccountView extends BaseView {
    void showBanks(ApiResource<List<Bank>> apiResource);
    void showRelations(ApiResource<List<BankAccountRelation>> apiResource);
    void showSaveResult(ApiResource<Boolean> apiResource);
}
