/*
 * Gson-mapped model of one manually entered financial record, with separate fields for income and
 * expense sources alongside farm, commodity, unit and price data. Each field except type is bound
 * to a PascalCase JSON key through @SerializedName, so Java names can differ from the JSON names,
 * as with id, farmName and categoryName. Apart from isCompleted, every accessor reads or writes
 * exactly one field, and no value is derived from another.
 */
package com.quatalia.farmerapps.data.model.financialrecord;

import com.google.gson.annotations.SerializedName;

public class FinancialRecordManual {

    private String type = "IncomeManual";

    /**
     * Bound to "TransactionId", the same key FinancialCalendarListResponse maps to its
     * transactionId field.
     */
    @SerializedName("TransactionId")
    private String id;

    @SerializedName("FarmId")
    private String farmId;

    @SerializedName("FarmText")
    private String farmName;

    @SerializedName("TrxNumber")
    private String transactionNumber;

    @SerializedName("IncomeItem")
    private String incomeItem;

    @SerializedName("ExpenseItem")
    private String expenseItem;

    @SerializedName("SourceIncomeId")
    private String sourceIncomeId;

    @SerializedName("SourceExpenseId")
    private String sourceExpenseId;

    @SerializedName("SourceExpenseOtherId")
    private String sourceExpenseOtherId;

    @SerializedName("SourceExpenseFarmId")
    private String sourceExpenseFarmId;

    @SerializedName("SourceExpenseOtherText")
    private String sourceExpenseOtherText;

    @SerializedName("SourceExpenseFarmText")
    private String sourceExpenseFarmText;

    /**
     * Filled from "SourceIncomeText" but exposed as categoryName, so search by the JSON key when
     * tracing where server data lands.
     */
    @SerializedName("SourceIncomeText")
    private String categoryName;

    @SerializedName("CommodityId")
    private String commodityId;

    @SerializedName("CommodityText")
    private String commodityName;

    @SerializedName("UnitMeasurementId")
    private String unitMeasurementId;

    @SerializedName("UnitMeasurementText")
    private String unitMeasurementName;

    @SerializedName("Currency")
    private String currency;

    /**
     * Primitive, so a missing or null "ItemPrice" leaves it at 0.0 rather than null; Quantity and
     * totalValue behave the same way and default to 0.
     */
    @SerializedName("ItemPrice")
    private double itemPrice;

    @SerializedName("Quantity")
    private int Quantity;

    /**
     * Stored exactly as received under "TotalPrice"; nothing here computes it from itemPrice and
     * Quantity, so 2500.0 and 4 need not come with 10000.0.
     */
    @SerializedName("TotalPrice")
    private double totalValue;

    @SerializedName("Note")
    private String note;

    /**
     * Deserialisation accepts either "Date" or "TrxDate", while serialisation always writes
     * "Date"; the value stays an unparsed string.
     */
    @SerializedName(value = "Date" , alternate = "TrxDate")
    private String date;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getDate() {
        return date;
    }

    public String getExpenseItem() {
        return expenseItem;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getId() {
        return id;
    }

    public String getIncomeItem() {
        return incomeItem;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public String getNote() {
        return note;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getSourceExpenseFarmId() {
        return sourceExpenseFarmId;
    }

    public String getSourceExpenseFarmText() {
        return sourceExpenseFarmText;
    }

    public String getSourceExpenseId() {
        return sourceExpenseId;
    }

    public String getSourceExpenseOtherId() {
        return sourceExpenseOtherId;
    }

    public String getSourceExpenseOtherText() {
        return sourceExpenseOtherText;
    }

    public String getSourceIncomeId() {
        return sourceIncomeId;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getType() {
        return type;
    }

    public String getUnitMeasurementId() {
        return unitMeasurementId;
    }

    public String getUnitMeasurementName() {
        return unitMeasurementName;
    }

    /**
     * A constant with no backing field, so Gson neither reads nor writes it, and every instance
     * reports itself completed.
     */
    public boolean isCompleted() {
        return true;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpenseItem(String expenseItem) {
        this.expenseItem = expenseItem;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncomeItem(String incomeItem) {
        this.incomeItem = incomeItem;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setSourceExpenseFarmId(String sourceExpenseFarmId) {
        this.sourceExpenseFarmId = sourceExpenseFarmId;
    }

    public void setSourceExpenseFarmText(String sourceExpenseFarmText) {
        this.sourceExpenseFarmText = sourceExpenseFarmText;
    }

    public void setSourceExpenseId(String sourceExpenseId) {
        this.sourceExpenseId = sourceExpenseId;
    }

    public void setSourceExpenseOtherId(String sourceExpenseOtherId) {
        this.sourceExpenseOtherId = sourceExpenseOtherId;
    }

    public void setSourceExpenseOtherText(String sourceExpenseOtherText) {
        this.sourceExpenseOtherText = sourceExpenseOtherText;
    }

    public void setSourceIncomeId(String sourceIncomeId) {
        this.sourceIncomeId = sourceIncomeId;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitMeasurementId(String unitMeasurementId) {
        this.unitMeasurementId = unitMeasurementId;
    }

    public void setUnitMeasurementName(String unitMeasurementName) {
        this.unitMeasurementName = unitMeasurementName;
    }
}
