/*
 * Screen contract for the payment flow; most result callbacks receive the raw JsonObject reply,
 * and showPaymentResult also gets a status word, success or timeout, chosen by the presenter.
 */
package app.payment;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.Sale;

import java.util.List;

import mvp.BaseView;

public interface PaymentView extends BaseView {

  void showSales(List<Sale.Data.Sales> salesDetails);

  void showMember(MemberModel memberModel);

  void showCalculation(JsonObject jsonObject);

  void showSubmitResult(JsonObject jsonObject);

  void showTransactionResult(JsonObject jsonObject);

  void showRequestSuccess(JsonObject jsonObject);

  void showPaymentResult(JsonObject jsonObject, String status);

  void showMessage(String message);

  void showError(String message);
}
