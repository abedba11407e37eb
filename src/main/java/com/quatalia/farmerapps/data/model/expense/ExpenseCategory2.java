package com.quatalia.farmerapps.data.model.expense;

import c7.c_2;

/**
 * All declared variable/attribute is from data backend.
 * Class may have additional non backend field, but should annotate properly.
 */
public class ExpenseCategory2 {
    /**
     * All eight arguments are Strings taken by position, so swapped arguments still compile. The
     * order is ID, name, NameIn, type, created date, status, modifier, modified date. Declaring
     * this constructor also removes the implicit no-argument constructor.
     */
    public ExpenseCategory2(String expenseCategoryID, String expenseCategoryName, String expenseCategoryNameIn,String categoryType, String dateCreated, String statusCode, String modifiedBy, String dateModified) {
        ExpenseCategoryID = expenseCategoryID;
        ExpenseCategoryName = expenseCategoryName;
        ExpenseCategoryNameIn = expenseCategoryNameIn;
        CategoryType = categoryType;
        DateCreated = dateCreated;
        StatusCode = statusCode;
        ModifiedBy = modifiedBy;
        DateModified = dateModified;
    }

    @c_2("ExpenseCategoryID")
    String ExpenseCategoryID;

    @c_2("ExpenseCategoryName")
    String ExpenseCategoryName;

    @c_2("ExpenseCategoryNameIn")
    String ExpenseCategoryNameIn;

    @c_2("CategoryType")
    String CategoryType;

    @c_2("DateCreated")
    String DateCreated;

    @c_2("StatusCode")
    String StatusCode;

    @c_2("ModifiedBy")
    String ModifiedBy;

    @c_2("DateModified")
    String DateModified;

    public String getCategoryType() {
        return CategoryType;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public String getDateModified() {
        return DateModified;
    }

    public String getExpenseCategoryID() {
        return ExpenseCategoryID;
    }

    public String getExpenseCategoryName() {
        return ExpenseCategoryName;
    }

    public String getExpenseCategoryNameIn() {
        return ExpenseCategoryNameIn;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        DateModified = dateModified;
    }

    public void setExpenseCategoryID(String expenseCategoryID) {
        ExpenseCategoryID = expenseCategoryID;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        ExpenseCategoryName = expenseCategoryName;
    }

    public void setExpenseCategoryNameIn(String expenseCategoryNameIn) {
        ExpenseCategoryNameIn = expenseCategoryNameIn;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }
}
