/*
 * Routes a tapped financial calendar entry to the screen that shows or edits that record, picking
 * the screen from the entry's transaction type string without regard to case. For each recognised
 * type it builds a near-empty response object holding only the identifiers that screen needs,
 * passes it to that screen's intent factory and starts it from the given activity. Farmer tips,
 * and any type not listed, open nothing.
 */
package com.quatalia.farmerapps.ui.financialrecord;

import android.app.Activity;

import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.financialrecord.FinancialRecordManual;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionActivity;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetailnew.TransactionNewSalesDetailNewActivity;

public class FinancialCalendarUtil {
    /**
     * Each branch reads getTransactionType again, so the type must be non-null. The success flag
     * is passed only to the farm-gate sales screen; every other branch ignores it.
     */
    public static void openTransactionDetail(Activity activity, FinancialCalendarListResponse item, boolean success){
        // Purchase orders are identified by the transaction id, which becomes the order id on an
        // otherwise blank buy-item response.
        if(item.getTransactionType().equalsIgnoreCase("ExpenseOrder")){
            BuyItemTransactionResponse response = new BuyItemTransactionResponse();
            response.setOrderID(item.getTransactionId());
            activity.startActivity(BuyItemTransactionDetailActivity.newIntent(activity, response));
        } else if(item.getTransactionType().equalsIgnoreCase("ExpenseSales")){
            // Expense sales are looked up by transaction number rather than by id, and the detail
            // screen also needs the payment method id.
            TransactionNewExpenseResponse response = new TransactionNewExpenseResponse();
            response.setTransactionCode(item.getTrxNumber());
            response.setPaymentMethodID(item.getExpenseSalesPaymentMethodId());
            activity.startActivity(TransactionNewExpenseTransactionDetailActivity.newIntent(activity, response));
        } else if(item.getTransactionType().equalsIgnoreCase("ExpenseManual")){
            // Manual records reopen the add-transaction screen in edit mode. The type string set
            // here tells that screen whether the record is an expense or an income, and it matches
            // the branch that set it.
            FinancialRecordManual response = new FinancialRecordManual();
            response.setId(item.getTransactionId());
            response.setType("ExpenseManual");
            activity.startActivity(FinancialRecordAddTransactionActivity.createEditIntent(activity, response));
        } else if(item.getTransactionType().equalsIgnoreCase("IncomeFarmGate")){
            TransactionNewSalesResponse response = new TransactionNewSalesResponse();
            // Farm-gate income passes the success flag through to the sales detail screen.
            response.setTransactionID(item.getTransactionId());
            activity.startActivity(TransactionNewSalesDetailNewActivity.createIntent(activity, response, success));
        } else if(item.getTransactionType().equalsIgnoreCase("IncomeManual")){
            FinancialRecordManual response = new FinancialRecordManual();
            response.setId(item.getTransactionId());
            response.setType("IncomeManual");
            activity.startActivity(FinancialRecordAddTransactionActivity.createEditIntent(activity, response));
        } else if(item.getTransactionType().equalsIgnoreCase("IncomeFarmerTips")){
            // No detail screen is opened for farmer tips
        } else if(item.getTransactionType().equalsIgnoreCase("ExpenseRepayment")){
            // Repayments and loan income both carry the application id and the contract id.
            // Repayments open the payment history screen, while loan income opens the loan detail
            // screen with its third argument fixed to true.
            LoanApplicationResponse response = new LoanApplicationResponse();
            response.setLoanApplicationId(item.getTransactionId());
            response.setLoanContractId(item.getLoanContractId());
            activity.startActivity(LoanHistoryPaymentActivity.newIntent(activity, response));
        } else if(item.getTransactionType().equalsIgnoreCase("IncomeLoan")){
            LoanApplicationResponse response = new LoanApplicationResponse();
            response.setLoanApplicationId(item.getTransactionId());
            response.setLoanContractId(item.getLoanContractId());
            activity.startActivity(LoanHistoryDetailActivity.newIntent(activity, response, true));
        }
    }
}
