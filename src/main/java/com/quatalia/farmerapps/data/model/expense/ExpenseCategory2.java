/*
 * Describes one expense category from the backend, with every attribute kept as a string.
 * Instances come either from Gson or from the eight-argument constructor, and the accessors only
 * read or replace single fields.
 */
package com.quatalia.farmerapps.data.model.expense;

import com.google.gson.annotations.SerializedName;

/**
 * All declared variable/attribute is from data backend.
 * Class may have additional non backend field, but should annotate properly.
 */
public class ExpenseCategory2 {
    /**
     * All eight parameters are strings taken by position, so swapping two arguments still
     * compiles; categoryType comes fourth, after the two name values, and the two dates are
     * separated by statusCode and modifiedBy. Because no no-argument constructor is declared, Gson
     * creates deserialized instances without running this one.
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

    /**
     * Package-private fields let code in the same package assign them directly; each annotated key
     * equals its field name, and the annotation keeps the JSON key fixed if a field is renamed.
     */
    @SerializedName("ExpenseCategoryID")
    String ExpenseCategoryID;

    @SerializedName("ExpenseCategoryName")
    String ExpenseCategoryName;

    /**
     * Read from its own key, separate from ExpenseCategoryName; nothing here derives one from the
     * other, so each is set on its own.
     */
    @SerializedName("ExpenseCategoryNameIn")
    String ExpenseCategoryNameIn;

    @SerializedName("CategoryType")
    String CategoryType;

    @SerializedName("DateCreated")
    String DateCreated;

    @SerializedName("StatusCode")
    String StatusCode;

    @SerializedName("ModifiedBy")
    String ModifiedBy;

    @SerializedName("DateModified")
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
