/*
 * Callbacks the profile presenter uses to show the farmer profile, bank accounts and a downloaded
 * PDF body tied to a farmer ID. It also shows error text, warnings, and connection errors labelled
 * with the request that failed.
 */
package melvelix;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;

import java.util.List;

import okhttp3.ResponseBody;

public interface MelveLixView extends BaseView {

    void showProfile(ProfileFarmerDetail melveLix);

    void showPdf(String farmerId, ResponseBody body);

    void showErrorMessage(String message);

    void showWarning(String message);

    void showConnectionError(String content);

    void showBankAccounts(ApiResource<List<BankAccount>> bankAccounts);

}
