package com.quatalia.farmerapps.data.model.expense;

import c7.c_2;

/**
 * Every value, including amount, category ID and dates, is held as text, so callers pass numbers
 * and dates already formatted as strings.
 */
public class AddNewExpense {

    @c_2("DateCreated")
    String DateCreated;

    @c_2("DateModified")
    String DateModified;

    @c_2("ExpenseAmount")
    String ExpenseAmount;

    @c_2("ExpenseCategoryID")
    String ExpenseCategoryID;

    @c_2("ModifiedBy")
    String ModifiedBy;

    @c_2("Notes")
    String Notes;

    @c_2("StatusCode")
    String StatusCode;

    /**
     * The field name is lower camel case, unlike the other fields. Its getter and setter follow
     * this name, while the key string stays capitalized.
     */
    @c_2("TransactionCode")
    String transactionCode;

    @c_2("TransactionDate")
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

    /**
     * No parsing or range check happens here, so an empty or non-numeric amount is stored as
     * given.
     */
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
