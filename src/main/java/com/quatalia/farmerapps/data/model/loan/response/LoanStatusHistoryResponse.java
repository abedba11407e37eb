/*
 * Holds one status history entry: id, status, condition, date, note and a showDetail flag. It also
 * provides two static helpers that turn a raw status string into an accent colour and into display
 * text from Android resources. Both helpers replace an empty status with STATUS_NEW, then match it
 * exactly, case included, against the string constants. The two switches group statuses
 * differently, so a status can share a colour with one group and text with another. Unmatched
 * statuses fall back to the blue accent colour and to the raw string itself.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.StringUtils;

@SuppressWarnings("unused")
public class LoanStatusHistoryResponse {
    public static final String CONDITION_COMPLETED = "completed";
    public static final String CONDITION_UNCOMPLETED = "uncompleted";
    public static final String CONDITION_CURRENT = "current";

    public static final String STATUS_NEW_CONTRACT = "new contract";
    public static final String STATUS_CASH_LOAN_TRANSFERED_TO_FARMER = "Cash Loan Transfered to Farmer";
    public static final String STATUS_PRODUCT_RECEIVED = "Product Received";
    public static final String STATUS_CASH_LOAN_TRANSFERED_TO_RETAILER = "Cash Loan Transfered to Retailer";
    public static final String STATUS_REPAYMENT = "repayment";
    public static final String STATUS_FINISHED = "finished";
    public static final String STATUS_CLOSED = "closed";

    public static final String STATUS_VERIFIED = "verified";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_DISBURSE_TO_FARMER = "disburse to farmer";
    public static final String STATUS_DISBURSE_TO_RETAIL = "disburse to retail";


    public static final String STATUS_NEW = "new";
    public static final String STATUS_RECEIVED = "received";
    public static final String STATUS_READY = "ready";
    public static final String STATUS_PREPARING = "preparing";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_UNVERIFIED = "unverified";
    public static final String STATUS_DISBURSE= "disburse";
    public static final String STATUS_CASH_LOAN_TRANSFERED = "Cash Loan Transfered";

    public static final String STATUS_NOTIF_PAYMENT_DUE_DATE_7_DAYS = "PaymentDueDate7Days";
    public static final String STATUS_NOTIF_PAYMENT_DUE_DATE_TODAY = "PaymentDueDateToday";
    public static final String STATUS_NOTIF_PAYMENT_OVERDUE_1_DAYS = "PaymentOverdue1Days";

    private String id;
    private String status;
    private String condition;
    private String date;
    private String note;
    /**
     * Defaults to false and is only stored and returned here.
     */
    private boolean showDetail;

    /**
     * Picks an accent colour for a status. Some statuses have no case here and fall through to
     * blue, for example "disburse to retail" and "Cash Loan Transfered to Retailer". Both closed
     * and repayment map to green.
     */
    public static int getStatusBackgroundColor(Context context, String status) {
        if (StringUtils.isEmptyText(status))
            status = STATUS_NEW;
        // A String switch compares with equals, so "Approved" does not match "approved" and gets
        // the blue default. A String switch also throws on null, so status must reach this point
        // non-null.
        switch (status) {
            case STATUS_APPROVED:
            case STATUS_VERIFIED:
                return ContextCompat.getColor(context, R.color.accent_orange);
            case STATUS_NEW:
            case STATUS_NEW_CONTRACT:
                return ContextCompat.getColor(context, R.color.accent_blue);
            case STATUS_CASH_LOAN_TRANSFERED_TO_FARMER:
            case STATUS_PREPARING:
            case STATUS_READY:
            case STATUS_CASH_LOAN_TRANSFERED:
            case STATUS_FINISHED:
            case STATUS_PRODUCT_RECEIVED:
            case STATUS_DISBURSE:
            case STATUS_DISBURSE_TO_FARMER:
            case STATUS_RECEIVED:
                return ContextCompat.getColor(context, R.color.accent_dark);
            case STATUS_REJECTED:
            case STATUS_UNVERIFIED:
                return ContextCompat.getColor(context, R.color.accent_red);
            case STATUS_CLOSED:
                return ContextCompat.getColor(context, R.color.accent_green);
            case STATUS_REPAYMENT:
                return ContextCompat.getColor(context, R.color.accent_green);
        }
        return ContextCompat.getColor(context, R.color.accent_blue);
    }

    /**
     * Maps a status to a localised label from string resources. Several statuses share one label:
     * finished and ready both show the ready text, and disburse shows the same text as cash loan
     * transferred to farmer.
     */
    public static String getStatusString(Context context, String status) {
        if (StringUtils.isEmptyText(status))
            status = STATUS_NEW;
        switch (status) {
            case STATUS_NEW:
                return context.getString(R.string.status_new_submission);
            case STATUS_CLOSED:
                return context.getString(R.string.status_contract_completed);
            case STATUS_REJECTED:
                return context.getString(R.string.status_rejected);
            case STATUS_REPAYMENT:
                return context.getString(R.string.status_repayment);
            case STATUS_FINISHED:
                return context.getString(R.string.status_ready);
            case STATUS_PRODUCT_RECEIVED:
                return context.getString(R.string.status_product_received);
            case STATUS_VERIFIED:
                return context.getString(R.string.status_review_or_verified);
            case STATUS_UNVERIFIED:
                return context.getString(R.string.status_unverified);
            case STATUS_CASH_LOAN_TRANSFERED_TO_FARMER:
                return context.getString(R.string.status_cash_loan_transfered_to_farmer);
            // Only the literal text "null" gets "-". The colour helper has no such case, so that
            // status is coloured blue.
            case "null":
                return "-";
            case STATUS_NEW_CONTRACT:
                return context.getString(R.string.status_new_contract);
            case STATUS_READY:
                return context.getString(R.string.status_ready);
            case STATUS_APPROVED:
                return context.getString(R.string.status_approved);
            // These five statuses all show the new contract label, the same text as
            // STATUS_NEW_CONTRACT itself.
            case STATUS_CASH_LOAN_TRANSFERED_TO_RETAILER:
            case STATUS_CASH_LOAN_TRANSFERED:
            case STATUS_RECEIVED:
            case STATUS_PREPARING:
            case STATUS_DISBURSE_TO_RETAIL:
                return context.getString(R.string.status_new_contract);
            case STATUS_DISBURSE_TO_FARMER:
            case STATUS_DISBURSE:
                return context.getString(R.string.status_cash_loan_transfered_to_farmer);
        }
        // Statuses with no case are shown unchanged. For example, "PaymentDueDate7Days" is
        // returned as that exact text.
        return status;
    }

    public String getCondition() {
        return condition;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getStatus() {
        return status;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
