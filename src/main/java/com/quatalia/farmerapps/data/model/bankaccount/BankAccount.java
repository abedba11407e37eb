/*
 * Holds one bank account of an entity, filled either by Gson through the SerializedName keys, by
 * fromJson from a different set of lower-case keys, or by fromProfile from a profile's label
 * values. isCompleted tells whether the required text fields are present. isChangable decides from
 * the verified text whether the account may still be edited. checked is a selection flag with no
 * SerializedName, so Gson uses its field name for it.
 */
package com.quatalia.farmerapps.data.model.bankaccount;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BankAccount {

    public static final String TYPE_BANK = "bank_account";
    @SerializedName("BankBranchName")
    private String accountBankBranch;
    @SerializedName("BankBranchID")
    private String accountBankBranchId;
    @SerializedName("BankID")
    private String accountBankCode;
    @SerializedName("BankName")
    private String accountBankName;
    @SerializedName("AccountHolderName")
    private String accountHolderName;
    @SerializedName("AccountHolderRelationName")
    private String accountHolderRelation;
    @SerializedName("AccountHolderRelation")
    private String accountHolderRelationId;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Kept as text rather than boolean; isChangable compares it as a string.
     */
    @SerializedName("accountVerified")
    private String accountVerified;
    @SerializedName("EntityAccountID")
    private String id;
    private boolean checked;

    /**
     * These keys differ from the SerializedName keys ("bankName" here against "BankName" for
     * Gson), and Gson matching is case-sensitive, so this method expects another payload shape
     * than Gson deserialization does. The keys must match the source exactly as written.
     * accountBankBranchId is never set here and stays null.
     */
    public static BankAccount fromJson(JsonObject json) {
        BankAccount modelItem = new BankAccount();
        modelItem.setId(JsonUtil.getValueOrEmpty(json, "EntityAccountID"));
        modelItem.setAccountBankName(JsonUtil.getValueOrEmpty(json, "bankName"));
        modelItem.setAccountBankCode(JsonUtil.getValueOrEmpty(json, "bankID"));
        modelItem.setAccountBankBranch(JsonUtil.getValueOrEmpty(json, "bankBranch"));
        modelItem.setAccountHolderName(JsonUtil.getValueOrEmpty(json, "bankAccountHolder"));
        modelItem.setAccountNumber(JsonUtil.getValueOrEmpty(json, "bankAccountNumber"));
        modelItem.setAccountHolderRelation(JsonUtil.getValueOrEmpty(json, "bankAcountHolderRelation"));
        modelItem.setAccountHolderRelationId(JsonUtil.getValueOrEmpty(json, "bankAcountHolderRelationID"));
        modelItem.setAccountVerified(JsonUtil.getValueOrEmpty(json, "bankAccountVerified"));
        return modelItem;
    }

    /**
     * Always returns a list holding exactly one account. Only name, branch, holder name, number
     * and verified text are copied, so id, bank code, branch id and both relation fields stay
     * null.
     */
    public static List<BankAccount> fromProfile(ProfileLabelValue profile) {
        List<BankAccount> bankAccounts = new ArrayList<>();
        BankAccount model = new BankAccount();
        model.setAccountBankName(LabelValue.safeString(profile.bankName()));
        model.setAccountBankBranch(LabelValue.safeString(profile.bankBranch()));
        model.setAccountHolderName(LabelValue.safeString(profile.bankAcountHolder()));
        model.setAccountNumber(LabelValue.safeString(profile.bankAccountNumber()));
        model.setAccountVerified(LabelValue.safeString(profile.accountVerified()));
        bankAccounts.add(model);
        return bankAccounts;
    }

    /**
     * True only when bank name, branch and account number are all non-empty by
     * StringUtils.isEmptyText. Holder name and ids are not consulted, so an account with an empty
     * holder name but the other three filled counts as completed.
     */
    public boolean isCompleted() {
        return !StringUtils.isEmptyText(accountBankName) && !StringUtils.isEmptyText(accountBankBranch)
                && !StringUtils.isEmptyText(accountNumber) && !StringUtils.isEmptyText(accountBankName);
    }

    public String getAccountBankBranch() {
        return this.accountBankBranch;
    }

    public String getAccountBankBranchId() {
        return this.accountBankBranchId;
    }

    public String getAccountBankCode() {
        return this.accountBankCode;
    }

    public String getAccountBankName() {
        return this.accountBankName;
    }

    public String getAccountHolderName() {
        return this.accountHolderName;
    }

    public String getAccountHolderRelation() {
        return this.accountHolderRelation;
    }

    public String getAccountHolderRelationId() {
        return this.accountHolderRelationId;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAccountVerified() {
        return this.accountVerified;
    }

    public String getId() {
        return id;
    }

    /**
     * Null or "false" in any letter case gives true, so "FALSE" also allows editing. Any other
     * text, including "true", "" or "0", gives false.
     */
    public boolean isChangable() {
        return accountVerified == null || accountVerified.equalsIgnoreCase("false");
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAccountBankBranch(final String value) {
        this.accountBankBranch = value;
    }

    public void setAccountBankBranchId(final String value) {
        this.accountBankBranchId = value;
    }

    public void setAccountBankCode(final String value) {
        this.accountBankCode = value;
    }

    public void setAccountBankName(final String value) {
        this.accountBankName = value;
    }

    public void setAccountHolderName(final String value) {
        this.accountHolderName = value;
    }

    public void setAccountHolderRelation(final String value) {
        this.accountHolderRelation = value;
    }

    public void setAccountHolderRelationId(final String value) {
        this.accountHolderRelationId = value;
    }

    public void setAccountNumber(final String value) {
        this.accountNumber = value;
    }

    public void setAccountVerified(final String value) {
        this.accountVerified = value;
    }

    /**
     * Only changes this in-memory selection flag; none of the factory methods set it, so new
     * accounts start unchecked.
     */
    public void setChecked(boolean flag) {
        checked = flag;
    }

    public void setId(String id) {
        this.id = id;
    }
}
