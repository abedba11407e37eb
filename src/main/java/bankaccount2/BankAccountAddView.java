package bankaccount2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;

/**
 * Called first with loading, then with a success or error result.
 */
public interface BankAccountAddView extends BaseView {
    void showAddResult(ApiResource<Boolean> result);
}
