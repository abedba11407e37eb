/*
 * Holds the result of a payment check for one order as Gson reads it from JSON: an order ID plus
 * one Payment object, which nests a single DisburseDetail under "PaymentDetail" and a list of
 * PaymentInstruction entries. Every amount, weight, count, date and status is kept as a String, so
 * any arithmetic or comparison is left to the caller after parsing. Payment and DisburseDetail are
 * non-static inner classes, so code outside Gson can only construct them through an instance of
 * the outer response. None of the classes has logic beyond getters and setters.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.model.emoney.PaymentInstruction;

import java.util.ArrayList;

/**
 * When the JSON has no "Payment" key, Gson leaves payment null, so callers must check getPayment
 * before reading nested fields.
 */
public class BuyIteCheckPaymentResponse {

    /**
     * The SerializedName value, not the Java field name, decides the JSON key. A field can be
     * renamed freely, but every annotation string must match the server's key exactly, including
     * case.
     */
    @SerializedName("OrderID")
    private String orderID;

    @SerializedName("Payment")
    private Payment payment;

    public String getOrderID() {
        return orderID;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    /**
     * Flat payment summary covering totals, method, status, account, countdown and virtual
     * account. Each field is copied verbatim from the JSON key named in its annotation, and none
     * is computed from another.
     */
    public class Payment {

        @SerializedName("BuyingUnitID")
        private String buyingUnitID;

        @SerializedName("BuyingUnitName")
        private String buyingUnitName;

        @SerializedName("CompanyCode")
        private String companyCode;

        /**
         * Kept as text even though its key names a count; parse it before using it as a number,
         * and expect null when the key is absent.
         */
        @SerializedName("CountPaymentDetail")
        private String countPaymentDetail;

        @SerializedName("Destination")
        private String destination;

        /**
         * This expiry and DisburseDetail.expiredDate are separate fields filled from different
         * JSON levels; nothing in this code keeps them equal or prefers one.
         */
        @SerializedName("ExpiredDate")
        private String expiredDate;

        /**
         * The three Mynt account fields are independent strings read from their own keys, and this
         * class does not check that they describe the same account.
         */
        @SerializedName("MyntAccountName")
        private String myntAccountName;

        @SerializedName("MyntAccountNumber")
        private String myntAccountNumber;

        @SerializedName("MyntAccountPhone")
        private String myntAccountPhone;

        @SerializedName("Notes")
        private String notes;

        @SerializedName("PartnerName")
        private String partnerName;

        /**
         * Stored as received; this class converts the countdown into no time unit, so the caller
         * decides how to read it.
         */
        @SerializedName("PaymentCountDown")
        private String paymentCountDown;

        @SerializedName("PaymentDate")
        private String paymentDate;

        /**
         * Declared as a single DisburseDetail object, so the JSON under "PaymentDetail" must be an
         * object; an array there makes Gson throw a JsonSyntaxException while parsing the whole
         * response.
         */
        @SerializedName("PaymentDetail")
        private DisburseDetail paymentDetail;

        /**
         * Gson fills an ArrayList of PaymentInstruction when the key is present and leaves null
         * when it is absent. DisburseDetail has its own list under the same key, and the two are
         * unrelated.
         */
        @SerializedName("PaymentInstruction")
        private ArrayList<PaymentInstruction> paymentInstruction;

        @SerializedName("PaymentMethodID")
        private String paymentMethodID;

        @SerializedName("PaymentMethodName")
        private String paymentMethodName;

        /**
         * PaymentStatus, PaymentStatusID and PaymentStatusName come from three separate keys; this
         * class derives none of them from another, so they can differ if the server sends them
         * that way.
         */
        @SerializedName("PaymentStatus")
        private String paymentStatus;

        @SerializedName("PaymentStatusID")
        private String paymentStatusID;

        @SerializedName("PaymentStatusName")
        private String paymentStatusName;

        @SerializedName("SumNettWeight")
        private String sumNettWeight;

        /**
         * Gson's String handling reads a JSON number such as 150000 into this field as the text
         * "150000". Adding two totals with + therefore concatenates them, giving "150000150000",
         * instead of summing.
         */
        @SerializedName("SumTotalPaid")
        private String sumTotalPaid;

        @SerializedName("SumTotalPaidCash")
        private String sumTotalPaidCash;

        @SerializedName("SumTotalPaidPayment")
        private String sumTotalPaidPayment;

        /**
         * Read from its own key rather than computed from sumTotalPaidPayment and
         * totalServiceCharge, so the displayed figure is exactly what the server sent.
         */
        @SerializedName("TotalPaidPaymentWithServiceCharge")
        private String totalPaidPaymentWithServiceCharge;

        @SerializedName("TotalServiceCharge")
        private String totalServiceCharge;

        @SerializedName("TransactionCode")
        private String transactionCode;

        /**
         * This is the only field in Payment without a SerializedName annotation. Within this class it is
         * written only by setUid.
         */
        private String uid;

        /**
         * The key is "VAID" while the accessors are getvAID and setvAID, keeping the lower-case v
         * of the field name; renaming the field does not change the JSON key.
         */
        @SerializedName("VAID")
        private String vAID;

        @SerializedName("VirtualAccount")
        private String virtualAccount;

        public String getBuyingUnitID() {
            return buyingUnitID;
        }

        public String getBuyingUnitName() {
            return buyingUnitName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCountPaymentDetail() {
            return countPaymentDetail;
        }

        public String getDestination() {
            return destination;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public String getMyntAccountName() {
            return myntAccountName;
        }

        public String getMyntAccountNumber() {
            return myntAccountNumber;
        }

        public String getMyntAccountPhone() {
            return myntAccountPhone;
        }

        public String getNotes() {
            return notes;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPaymentCountDown() {
            return paymentCountDown;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public DisburseDetail getPaymentDetail() {
            return paymentDetail;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this Payment.
         */
        public ArrayList<PaymentInstruction> getPaymentInstruction() {
            return paymentInstruction;
        }

        public String getPaymentMethodID() {
            return paymentMethodID;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentStatusID() {
            return paymentStatusID;
        }

        public String getPaymentStatusName() {
            return paymentStatusName;
        }

        public String getSumNettWeight() {
            return sumNettWeight;
        }

        public String getSumTotalPaid() {
            return sumTotalPaid;
        }

        public String getSumTotalPaidCash() {
            return sumTotalPaidCash;
        }

        public String getSumTotalPaidPayment() {
            return sumTotalPaidPayment;
        }

        public String getTotalPaidPaymentWithServiceCharge() {
            return totalPaidPaymentWithServiceCharge;
        }

        public String getTotalServiceCharge() {
            return totalServiceCharge;
        }

        public String getTransactionCode() {
            return transactionCode;
        }

        /**
         * With no annotation, the JSON key this field would match comes from Gson's field naming
         * policy rather than being fixed here.
         */
        public String getUid() {
            return uid;
        }

        public String getVirtualAccount() {
            return virtualAccount;
        }

        public String getvAID() {
            return vAID;
        }

        public void setBuyingUnitID(String buyingUnitID) {
            this.buyingUnitID = buyingUnitID;
        }

        public void setBuyingUnitName(String buyingUnitName) {
            this.buyingUnitName = buyingUnitName;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCountPaymentDetail(String countPaymentDetail) {
            this.countPaymentDetail = countPaymentDetail;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public void setMyntAccountName(String myntAccountName) {
            this.myntAccountName = myntAccountName;
        }

        public void setMyntAccountNumber(String myntAccountNumber) {
            this.myntAccountNumber = myntAccountNumber;
        }

        public void setMyntAccountPhone(String myntAccountPhone) {
            this.myntAccountPhone = myntAccountPhone;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public void setPaymentCountDown(String paymentCountDown) {
            this.paymentCountDown = paymentCountDown;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        /**
         * Stores the reference given. Because DisburseDetail is an inner class, a caller building
         * one by hand needs an outer instance, as in response.new DisburseDetail().
         */
        public void setPaymentDetail(DisburseDetail paymentDetail) {
            this.paymentDetail = paymentDetail;
        }

        /**
         * Replaces the list reference wholesale; passing null clears it, and Gson would then omit
         * the key when writing with default settings.
         */
        public void setPaymentInstruction(ArrayList<PaymentInstruction> paymentInstruction) {
            this.paymentInstruction = paymentInstruction;
        }

        public void setPaymentMethodID(String paymentMethodID) {
            this.paymentMethodID = paymentMethodID;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public void setPaymentStatus(String paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public void setPaymentStatusID(String paymentStatusID) {
            this.paymentStatusID = paymentStatusID;
        }

        public void setPaymentStatusName(String paymentStatusName) {
            this.paymentStatusName = paymentStatusName;
        }

        public void setSumNettWeight(String sumNettWeight) {
            this.sumNettWeight = sumNettWeight;
        }

        public void setSumTotalPaid(String sumTotalPaid) {
            this.sumTotalPaid = sumTotalPaid;
        }

        public void setSumTotalPaidCash(String sumTotalPaidCash) {
            this.sumTotalPaidCash = sumTotalPaidCash;
        }

        public void setSumTotalPaidPayment(String sumTotalPaidPayment) {
            this.sumTotalPaidPayment = sumTotalPaidPayment;
        }

        public void setTotalPaidPaymentWithServiceCharge(String totalPaidPaymentWithServiceCharge) {
            this.totalPaidPaymentWithServiceCharge = totalPaidPaymentWithServiceCharge;
        }

        public void setTotalServiceCharge(String totalServiceCharge) {
            this.totalServiceCharge = totalServiceCharge;
        }

        public void setTransactionCode(String transactionCode) {
            this.transactionCode = transactionCode;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVirtualAccount(String virtualAccount) {
            this.virtualAccount = virtualAccount;
        }

        public void setvAID(String vAID) {
            this.vAID = vAID;
        }
    }

    /**
     * Per-transaction detail nested under Payment.paymentDetail, covering bank and destination
     * account, supplier, commodity, weights and amounts, its own status pair and its own
     * instruction list. Like Payment, it is populated field by field from the annotated keys.
     */
    public class DisburseDetail {

        @SerializedName("AccountName")
        private String accountName;

        @SerializedName("AccountNumber")
        private String accountNumber;

        @SerializedName("BankCode")
        private String bankCode;

        @SerializedName("BankName")
        private String bankName;

        @SerializedName("Commodity")
        private String commodity;

        @SerializedName("CommodityType")
        private String commodityType;

        /**
         * Kept as raw text, so no date format is enforced or parsed in this class.
         */
        @SerializedName("DateTransaction")
        private String dateTransaction;

        @SerializedName("DestinationAccountID")
        private String destinationAccountID;

        @SerializedName("DestinationAccountName")
        private String destinationAccountName;

        @SerializedName("DisburseDetailStatusID")
        private String disburseDetailStatusID;

        @SerializedName("DisburseDetailStatusName")
        private String disburseDetailStatusName;

        @SerializedName("ExpiredDate")
        private String expiredDate;

        @SerializedName("FeeDisburse")
        private String feeDisburse;

        @SerializedName("InvoiceNumber")
        private String invoiceNumber;

        /**
         * IsDelivered and IsPartiallyPay are Strings, not booleans. Gson reads a JSON true into
         * them as the text "true", so callers must compare text rather than test a flag.
         */
        @SerializedName("IsDelivered")
        private String isDelivered;

        @SerializedName("IsPartiallyPay")
        private String isPartiallyPay;

        /**
         * The keys are spelled "NetPrice" and "NettWeight" differently, and each field name
         * follows its key; the annotation strings, not the field names, must keep these spellings.
         */
        @SerializedName("NetPrice")
        private String netPrice;

        @SerializedName("NettWeight")
        private String nettWeight;

        /**
         * Independent of Payment.paymentInstruction even though both use the key
         * "PaymentInstruction". Each is filled only from the JSON object it sits in.
         */
        @SerializedName("PaymentInstruction")
        private ArrayList<PaymentInstruction> paymentInstruction;

        /**
         * Status pair for this detail, separate from the Payment-level status pair and from
         * disburseDetailStatusID and disburseDetailStatusName; nothing here links them.
         */
        @SerializedName("PaymentStatusID")
        private String paymentStatusID;

        @SerializedName("PaymentStatusName")
        private String paymentStatusName;

        @SerializedName("ReceiptID")
        private String receiptID;

        @SerializedName("SupplierHandphone")
        private String supplierHandphone;

        @SerializedName("SupplierID")
        private String supplierID;

        @SerializedName("SupplierName")
        private String supplierName;

        @SerializedName("SupplierPhoto")
        private String supplierPhoto;

        @SerializedName("SupplierTypeName")
        private String supplierTypeName;

        /**
         * TotalDisburse, TotalPaid, TotalPaidCash and TotalPaidPayment are separate strings from
         * separate keys, with no sum or check between them in this class.
         */
        @SerializedName("TotalDisburse")
        private String totalDisburse;

        @SerializedName("TotalPaid")
        private String totalPaid;

        @SerializedName("TotalPaidCash")
        private String totalPaidCash;

        @SerializedName("TotalPaidPayment")
        private String totalPaidPayment;

        /**
         * TransID and TransNumber are read from different keys and kept apart; neither is built
         * from the other.
         */
        @SerializedName("TransID")
        private String transID;

        @SerializedName("TransNumber")
        private String transNumber;

        @SerializedName("TransactionType")
        private String transactionType;

        /**
         * Like Payment.uid, this field has no SerializedName annotation and is written only through setUid.
         */
        private String uid;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCommodity() {
            return commodity;
        }

        public String getCommodityType() {
            return commodityType;
        }

        public String getDateTransaction() {
            return dateTransaction;
        }

        public String getDestinationAccountID() {
            return destinationAccountID;
        }

        public String getDestinationAccountName() {
            return destinationAccountName;
        }

        public String getDisburseDetailStatusID() {
            return disburseDetailStatusID;
        }

        public String getDisburseDetailStatusName() {
            return disburseDetailStatusName;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public String getFeeDisburse() {
            return feeDisburse;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        /**
         * Returns the text as stored, so a null result means the key was missing or explicitly
         * null in the JSON.
         */
        public String getIsDelivered() {
            return isDelivered;
        }

        public String getIsPartiallyPay() {
            return isPartiallyPay;
        }

        public String getNetPrice() {
            return netPrice;
        }

        public String getNettWeight() {
            return nettWeight;
        }

        /**
         * Returns the live list reference, so edits made through it affect this DisburseDetail.
         */
        public ArrayList<PaymentInstruction> getPaymentInstruction() {
            return paymentInstruction;
        }

        public String getPaymentStatusID() {
            return paymentStatusID;
        }

        public String getPaymentStatusName() {
            return paymentStatusName;
        }

        public String getReceiptID() {
            return receiptID;
        }

        public String getSupplierHandphone() {
            return supplierHandphone;
        }

        public String getSupplierID() {
            return supplierID;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getSupplierPhoto() {
            return supplierPhoto;
        }

        public String getSupplierTypeName() {
            return supplierTypeName;
        }

        public String getTotalDisburse() {
            return totalDisburse;
        }

        public String getTotalPaid() {
            return totalPaid;
        }

        public String getTotalPaidCash() {
            return totalPaidCash;
        }

        public String getTotalPaidPayment() {
            return totalPaidPayment;
        }

        public String getTransID() {
            return transID;
        }

        public String getTransNumber() {
            return transNumber;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getUid() {
            return uid;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCommodity(String commodity) {
            this.commodity = commodity;
        }

        public void setCommodityType(String commodityType) {
            this.commodityType = commodityType;
        }

        public void setDateTransaction(String dateTransaction) {
            this.dateTransaction = dateTransaction;
        }

        public void setDestinationAccountID(String destinationAccountID) {
            this.destinationAccountID = destinationAccountID;
        }

        public void setDestinationAccountName(String destinationAccountName) {
            this.destinationAccountName = destinationAccountName;
        }

        public void setDisburseDetailStatusID(String disburseDetailStatusID) {
            this.disburseDetailStatusID = disburseDetailStatusID;
        }

        public void setDisburseDetailStatusName(String disburseDetailStatusName) {
            this.disburseDetailStatusName = disburseDetailStatusName;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public void setFeeDisburse(String feeDisburse) {
            this.feeDisburse = feeDisburse;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public void setIsDelivered(String isDelivered) {
            this.isDelivered = isDelivered;
        }

        public void setIsPartiallyPay(String isPartiallyPay) {
            this.isPartiallyPay = isPartiallyPay;
        }

        public void setNetPrice(String netPrice) {
            this.netPrice = netPrice;
        }

        public void setNettWeight(String nettWeight) {
            this.nettWeight = nettWeight;
        }

        /**
         * Replaces the whole list reference; the list passed in is stored, not copied.
         */
        public void setPaymentInstruction(ArrayList<PaymentInstruction> paymentInstruction) {
            this.paymentInstruction = paymentInstruction;
        }

        public void setPaymentStatusID(String paymentStatusID) {
            this.paymentStatusID = paymentStatusID;
        }

        public void setPaymentStatusName(String paymentStatusName) {
            this.paymentStatusName = paymentStatusName;
        }

        public void setReceiptID(String receiptID) {
            this.receiptID = receiptID;
        }

        public void setSupplierHandphone(String supplierHandphone) {
            this.supplierHandphone = supplierHandphone;
        }

        public void setSupplierID(String supplierID) {
            this.supplierID = supplierID;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setSupplierPhoto(String supplierPhoto) {
            this.supplierPhoto = supplierPhoto;
        }

        public void setSupplierTypeName(String supplierTypeName) {
            this.supplierTypeName = supplierTypeName;
        }

        public void setTotalDisburse(String totalDisburse) {
            this.totalDisburse = totalDisburse;
        }

        public void setTotalPaid(String totalPaid) {
            this.totalPaid = totalPaid;
        }

        public void setTotalPaidCash(String totalPaidCash) {
            this.totalPaidCash = totalPaidCash;
        }

        public void setTotalPaidPayment(String totalPaidPayment) {
            this.totalPaidPayment = totalPaidPayment;
        }

        public void setTransID(String transID) {
            this.transID = transID;
        }

        public void setTransNumber(String transNumber) {
            this.transNumber = transNumber;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * The only way in this class to set this uid, and it does not touch Payment.uid.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
