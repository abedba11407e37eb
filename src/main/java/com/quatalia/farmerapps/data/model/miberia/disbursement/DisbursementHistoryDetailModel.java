/*
 * Carries the detail of one disbursement as Gson maps it from JSON: the transaction identifiers
 * and status, the receiving person and bank account, the linked policy and its insurance period,
 * the paid amount with its currency, and the farm plots covered, each held as a BusinessItem.
 * Every scalar value is kept as a String, including amounts, dates and coordinates, so any parsing
 * or formatting falls to the code that reads it. Fields stay null when their key is absent from
 * the JSON, and the getters return them unchanged.
 */
package com.quatalia.farmerapps.data.model.miberia.disbursement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisbursementHistoryDetailModel {
    /**
     * Three separate identifiers are kept side by side: id, transactionId and referenceNumber.
     * Nothing here links or derives one from another, so pick the one the caller actually needs.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("referenceNumber")
    private String referenceNumber;
    /**
     * Kept as the raw status text with no fixed set of values enforced, so comparisons must match
     * the exact string received.
     */
    @SerializedName("disburseStatus")
    private String disburseStatus;
    /**
     * Stored unparsed with no date format applied here, so a reader must parse it using the format
     * the server sends.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("personName")
    private String personName;
    /**
     * Account number, bank code, account name and bank name describe where the payout goes and are
     * set independently. A partly filled response leaves the missing ones null.
     */
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("accountBankCode")
    private String accountBankCode;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("gridLocation")
    private String gridLocation;
    /**
     * policyId, policyNumber and applicationId point to the insurance record for this payout, and
     * each is kept as its own string.
     */
    @SerializedName("policyId")
    private String policyId;
    @SerializedName("policyNumber")
    private String policyNumber;
    @SerializedName("applicationId")
    private String applicationId;
    @SerializedName("currency")
    private String currency;
    /**
     * The amount is text, so arithmetic needs a parse first: for example, "1500.50" passed through
     * new BigDecimal gives 1500.50. It carries no unit of its own and is read together with
     * currency.
     */
    @SerializedName("compensationAmount")
    private String compensationAmount;
    @SerializedName("insuranceStartDate")
    private String insuranceStartDate;
    @SerializedName("insuranceEndDate")
    private String insuranceEndDate;
    /**
     * Left null when the key is missing, since there is no initializer. An empty JSON array gives
     * an empty list instead.
     */
    @SerializedName("businessList")
    private List<BusinessItem> businessList;

    public String getAccountBankCode() {
        return accountBankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<BusinessItem> getBusinessList() {
        return businessList;
    }

    public String getCompensationAmount() {
        return compensationAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisburseStatus() {
        return disburseStatus;
    }

    public String getGridLocation() {
        return gridLocation;
    }

    public String getId() {
        return id;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public String getInsuranceStartDate() {
        return insuranceStartDate;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAccountBankCode(String accountBankCode) {
        this.accountBankCode = accountBankCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessList(List<BusinessItem> businessList) {
        this.businessList = businessList;
    }

    public void setCompensationAmount(String compensationAmount) {
        this.compensationAmount = compensationAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisburseStatus(String disburseStatus) {
        this.disburseStatus = disburseStatus;
    }

    public void setGridLocation(String gridLocation) {
        this.gridLocation = gridLocation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    public void setInsuranceStartDate(String insuranceStartDate) {
        this.insuranceStartDate = insuranceStartDate;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in
     * detail.new BusinessItem(). Each item describes one farm plot with its commodity and
     * position.
     */
    public class BusinessItem {
        @SerializedName("id")
        private String id;
        @SerializedName("plotId")
        private String plotId;
        @SerializedName("farmName")
        private String farmName;
        @SerializedName("farmNumber")
        private String farmNumber;
        /**
         * Production and size are strings with no unit stated here. Convert them before any sum or
         * comparison, since as text "10" sorts before "9".
         */
        @SerializedName("farmProduction")
        private String farmProduction;
        @SerializedName("farmSize")
        private String farmSize;
        /**
         * Coordinates are text, and a map needs numbers: for example, Double.parseDouble("-6.2")
         * gives -6.2. parseDouble throws on null or non-numeric input.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("commodityId")
        private String commodityId;
        @SerializedName("commodityName")
        private String commodityName;

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getFarmName() {
            return farmName;
        }

        public String getFarmNumber() {
            return farmNumber;
        }

        public String getFarmProduction() {
            return farmProduction;
        }

        public String getFarmSize() {
            return farmSize;
        }

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPlotId() {
            return plotId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public void setFarmName(String farmName) {
            this.farmName = farmName;
        }

        public void setFarmNumber(String farmNumber) {
            this.farmNumber = farmNumber;
        }

        public void setFarmProduction(String farmProduction) {
            this.farmProduction = farmProduction;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPlotId(String plotId) {
            this.plotId = plotId;
        }

        public void setFarmSize(String farmSize) {
            this.farmSize = farmSize;
        }
    }

}
