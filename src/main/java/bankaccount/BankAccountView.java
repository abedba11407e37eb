/*
 * Declares the single callback through which the bank account presenter pushes loading, success
 * and error states to the screen.
 */
package bankaccount;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;

import java.util.List;

public interface BankAccountView extends BaseView {
    void showBankAccounts(ApiResource<List<BankAccount>> accounts);
}
