/*
 * Request body for a new expense that Gson serializes under the annotated keys; every value,
 * including the amount and dates, is a string, and the setters assign without any checks.
 */
package com.quatalia.farmerapps.data.model.expense;

import com.google.gson.annotations.SerializedName;

public class AddNewExpense {

    /**
     * The fields are package-private, so code in this package can assign them directly without
     * going through the setters.
     */
    @SerializedName("DateCreated")
    String DateCreated;

    @SerializedName("DateModified")
    String DateModified;

    /**
     * Kept as text, so its numeric format is whatever the caller stores; nothing here parses or
     * validates it.
     */
    @SerializedName("ExpenseAmount")
    String ExpenseAmount;

    @SerializedName("ExpenseCategoryID")
    String ExpenseCategoryID;

    @SerializedName("ModifiedBy")
    String ModifiedBy;

    /**
     * Serialized under Notes, while NewExpense reads its note from the key Note.
     */
    @SerializedName("Notes")
    String Notes;

    @SerializedName("StatusCode")
    String StatusCode;

    /**
     * Only this field uses a lower camel case name, but its serialized key follows the capitalized
     * pattern, so the JSON output does not depend on the Java name.
     */
    @SerializedName("TransactionCode")
    String transactionCode;

    @SerializedName("TransactionDate")
    String TransactionDate;

    public String getDateCreated() {
        return DateCreated;
    }

    public String getDateModified() {
        return DateModified;
    }

    public String getExpenseAmount() {
        return ExpenseAmount;
    }

    public String getExpenseCategoryID() {
        return ExpenseCategoryID;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getNotes() {
        return Notes;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        DateModified = dateModified;
    }

    public void setExpenseAmount(String expenseAmount) {
        ExpenseAmount = expenseAmount;
    }

    public void setExpenseCategoryID(String expenseCategoryID) {
        ExpenseCategoryID = expenseCategoryID;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }
}
