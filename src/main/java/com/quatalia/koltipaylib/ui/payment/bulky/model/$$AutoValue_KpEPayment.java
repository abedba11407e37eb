/*
 * Stores one payment record of 33 values, thirty-two strings plus a list of KpEPaymentInfo
 * entries, as an immutable value object that fulfils the abstract KpEPayment getters. Callers fill
 * the nested Builder through chained setters, and build() passes every collected value to
 * AutoValue_KpEPayment in the same order as this class's package-private constructor. equals,
 * hashCode and toString all walk the same 33 fields in declaration order, so records holding equal
 * values compare equal and hash alike. Nothing is validated, parsed or defaulted: any value,
 * amounts and flags included, may be null and stays exactly as given.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declared abstract, so it is never instantiated directly; each field below is assigned once in
 * the constructor and never reassigned, which keeps equals and hashCode stable for the object's
 * lifetime.
 */
abstract class $$AutoValue_KpEPayment extends KpEPayment {

    private final String DateTransaction;
    private final String TotalPaidCash;
    private final String TotalPaidPayment;
    private final String TransNumber;
    /**
     * The only field that is not a String; it holds whatever list reference the constructor
     * received.
     */
    private final List<KpEPaymentInfo> PaymentInfo;
    private final String SupplierPhoto;
    private final String IsPartiallyPay;
    private final String IsDelivered;
    private final String uid;
    private final String SupplierID;
    private final String Commodity;
    private final String CommodityType;
    private final String UnitType;
    private final String SupplierName;
    private final String SupplierTypeName;
    private final String SupplierHandphone;
    private final String TotalPaid;
    private final String InvoiceNumber;
    private final String TransID;
    private final String NettWeight;
    private final String PaymentStatusID;
    private final String PaymentStatusName;
    private final String BankCode;
    private final String BankName;
    private final String AccountNumber;
    private final String AccountName;
    private final String PaymentDetailID;
    private final String uidBulky;
    private final String sync;
    private final String purchaseSelect;

    private final String paymentExpired;

    private final String paymentType;
    private final String paymentCart;

    /**
     * Each parameter is copied straight into the field of the same name, with no null checks or
     * conversion. Because all parameters but one are Strings, swapping two arguments at a call
     * site still compiles and silently puts values into the wrong fields, so the order here must
     * match the order build() uses.
     */
    $$AutoValue_KpEPayment(
            String DateTransaction,
            String TotalPaidCash,
            String TotalPaidPayment,
            String TransNumber,
            List<KpEPaymentInfo> PaymentInfo,
            String SupplierPhoto,
            String IsPartiallyPay,
            String IsDelivered,
            String uid,
            String SupplierID,
            String Commodity,
            String CommodityType,
            String UnitType,
            String SupplierName,
            String SupplierTypeName,
            String SupplierHandphone,
            String TotalPaid,
            String InvoiceNumber,
            String TransID,
            String NettWeight,
            String PaymentStatusID,
            String PaymentStatusName,
            String BankCode,
            String BankName,
            String AccountNumber,
            String AccountName,
            String PaymentDetailID,
            String uidBulky,
            String sync,
            String purchaseSelect,
            String paymentExpired,
            String paymentType,
            String paymentCart
    ) {
        this.DateTransaction = DateTransaction;
        this.TotalPaidCash = TotalPaidCash;
        this.TotalPaidPayment = TotalPaidPayment;
        this.TransNumber = TransNumber;
        // Only the reference is stored, so a later change made to that list through another
        // reference shows up in getPaymentInfo, equals and hashCode.
        this.PaymentInfo = PaymentInfo;
        this.SupplierPhoto = SupplierPhoto;
        this.IsPartiallyPay = IsPartiallyPay;
        this.IsDelivered = IsDelivered;
        this.uid = uid;
        this.SupplierID = SupplierID;
        this.Commodity = Commodity;
        this.CommodityType = CommodityType;
        this.UnitType = UnitType;
        this.SupplierName = SupplierName;
        this.SupplierTypeName = SupplierTypeName;
        this.SupplierHandphone = SupplierHandphone;
        this.TotalPaid = TotalPaid;
        this.InvoiceNumber = InvoiceNumber;
        this.TransID = TransID;
        this.NettWeight = NettWeight;
        this.PaymentStatusID = PaymentStatusID;
        this.PaymentStatusName = PaymentStatusName;
        this.BankCode = BankCode;
        this.BankName = BankName;
        this.AccountNumber = AccountNumber;
        this.AccountName = AccountName;
        this.PaymentDetailID = PaymentDetailID;
        this.uidBulky = uidBulky;
        this.sync = sync;
        this.purchaseSelect = purchaseSelect;
        this.paymentExpired = paymentExpired;
        this.paymentType = paymentType;
        this.paymentCart = paymentCart;
    }

    /**
     * Every getter here returns its stored field unchanged, with no trimming or defaulting, so a
     * value never given to the Builder comes back as null.
     */
    @Override
    public String getPaymentCart() {
        return this.paymentCart;
    }

    @Override
    public String getPurchaseSelect() {
        return this.purchaseSelect;
    }

    @Override
    public String getSync() {
        return this.sync;
    }

    @Override
    public String getUidBulky() {
        return this.uidBulky;
    }

    @Override
    public String getPaymentType() {
        return this.paymentType;
    }

    @SerializedName("uid")
    @Override
    public String getUid() {
        return this.uid;
    }

    @Override
    public String getPaymentExpired() {
        return this.paymentExpired;
    }

    @SerializedName("AccountName")
    @Override
    public String getAccountName() {
        return this.AccountName;
    }

    @SerializedName("AccountNumber")
    @Override
    public String getAccountNumber() {
        return this.AccountNumber;
    }

    @SerializedName("BankCode")
    @Override
    public String getBankCode() {
        return this.BankCode;
    }

    @SerializedName("BankName")
    @Override
    public String getBankName() {
        return this.BankName;
    }

    @SerializedName("Commodity")
    @Override
    public String getCommodity() {
        return this.Commodity;
    }

    @SerializedName("CommodityType")
    @Override
    public String getCommodityType() {
        return this.CommodityType;
    }

    @SerializedName("DateTransaction")
    @Override
    public String getDateTransaction() {
        return this.DateTransaction;
    }

    @SerializedName("InvoiceNumber")
    @Override
    public String getInvoiceNumber() {
        return this.InvoiceNumber;
    }

    @SerializedName("IsDelivered")
    @Override
    public String getIsDelivered() {
        return this.IsDelivered;
    }

    @SerializedName("IsPartiallyPay")
    @Override
    public String getIsPartiallyPay() {
        return this.IsPartiallyPay;
    }

    @SerializedName("NettWeight")
    @Override
    public String getNettWeight() {
        return this.NettWeight;
    }

    /**
     * The method name ends in Id while the field and its key use ID; equals reads other records'
     * values through these getter names, not through the fields.
     */
    @SerializedName("PaymentDetailID")
    @Override
    public String getPaymentDetailId() {
        return this.PaymentDetailID;
    }

    /**
     * Returns the same list object the record was built with, not a copy, so adding to or removing
     * from it changes what equals and hashCode see.
     */
    @SerializedName("PaymentInfo")
    @Override
    public List<KpEPaymentInfo> getPaymentInfo() {
        return this.PaymentInfo;
    }

    @SerializedName("PaymentStatusID")
    @Override
    public String getPaymentStatusId() {
        return this.PaymentStatusID;
    }

    @SerializedName("PaymentStatusName")
    @Override
    public String getPaymentStatusName() {
        return this.PaymentStatusName;
    }

    @SerializedName("SupplierHandphone")
    @Override
    public String getSupplierHandphone() {
        return this.SupplierHandphone;
    }

    @SerializedName("SupplierID")
    @Override
    public String getSupplierId() {
        return this.SupplierID;
    }

    @SerializedName("SupplierName")
    @Override
    public String getSupplierName() {
        return this.SupplierName;
    }

    @SerializedName("SupplierPhoto")
    @Override
    public String getSupplierPhoto() {
        return this.SupplierPhoto;
    }

    @SerializedName("SupplierTypeName")
    @Override
    public String getSupplierTypeName() {
        return this.SupplierTypeName;
    }

    /**
     * Prints all 33 fields in declaration order as name=value pairs; a null field prints as null,
     * and PaymentInfo prints through the list's own toString, which in turn calls each entry's
     * toString. For a record with only uid set to u1, the text starts
     * KpEPayment{DateTransaction=null, and contains uid=u1 among the null pairs.
     */
    @Override
    public String toString() {
        return "KpEPayment{"
                + "DateTransaction=" + DateTransaction + ", "
                + "TotalPaidCash=" + TotalPaidCash + ", "
                + "TotalPaidPayment=" + TotalPaidPayment + ", "
                + "TransNumber=" + TransNumber + ", "
                + "PaymentInfo=" + PaymentInfo + ", "
                + "SupplierPhoto=" + SupplierPhoto + ", "
                + "IsPartiallyPay=" + IsPartiallyPay + ", "
                + "IsDelivered=" + IsDelivered + ", "
                + "uid=" + uid + ", "
                + "SupplierID=" + SupplierID + ", "
                + "Commodity=" + Commodity + ", "
                + "CommodityType=" + CommodityType + ", "
                + "UnitType=" + UnitType + ", "
                + "SupplierName=" + SupplierName + ", "
                + "SupplierTypeName=" + SupplierTypeName + ", "
                + "SupplierHandphone=" + SupplierHandphone + ", "
                + "TotalPaid=" + TotalPaid + ", "
                + "InvoiceNumber=" + InvoiceNumber + ", "
                + "TransID=" + TransID + ", "
                + "NettWeight=" + NettWeight + ", "
                + "PaymentStatusID=" + PaymentStatusID + ", "
                + "PaymentStatusName=" + PaymentStatusName + ", "
                + "BankCode=" + BankCode + ", "
                + "BankName=" + BankName + ", "
                + "AccountNumber=" + AccountNumber + ", "
                + "AccountName=" + AccountName + ", "
                + "PaymentDetailID=" + PaymentDetailID + ", "
                + "uidBulky=" + uidBulky + ", "
                + "sync=" + sync + ", "
                + "purchaseSelect=" + purchaseSelect + ", "
                + "paymentExpired=" + paymentExpired + ", "
                + "paymentType=" + paymentType + ", "
                + "paymentCart=" + paymentCart
                + "}";
    }

    @SerializedName("TotalPaid")
    @Override
    public String getTotalPaid() {
        return this.TotalPaid;
    }

    @SerializedName("TotalPaidCash")
    @Override
    public String getTotalPaidCash() {
        return this.TotalPaidCash;
    }

    @SerializedName("TotalPaidPayment")
    @Override
    public String getTotalPaidPayment() {
        return this.TotalPaidPayment;
    }

    @SerializedName("TransID")
    @Override
    public String getTransId() {
        return this.TransID;
    }

    @SerializedName("TransNumber")
    @Override
    public String getTransNumber() {
        return this.TransNumber;
    }

    @SerializedName("UnitType")
    @Override
    public String getUnitType() {
        return this.UnitType;
    }

    /**
     * Compares by value rather than identity, so two separately built records holding the same 33
     * values are equal and can stand in for each other as keys in hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself, so the field walk below is skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to return false; it is true
        // for any KpEPayment, so the other side is read through its getters rather than its
        // fields.
        if (o instanceof KpEPayment) {
            KpEPayment that = (KpEPayment) o;
            // Each clause is null-safe: a null field matches only a null value from the other
            // side, otherwise String.equals compares exact content, so 10 and 10.0 or a differing
            // case count as different. PaymentInfo uses List.equals, which needs the same size and
            // equal entries in the same order. The chain of && stops at the first mismatching
            // field.
            return ((this.DateTransaction == null) ? (that.getDateTransaction() == null) : this.DateTransaction.equals(that.getDateTransaction()))
                    && ((this.TotalPaidCash == null) ? (that.getTotalPaidCash() == null) : this.TotalPaidCash.equals(that.getTotalPaidCash()))
                    && ((this.TotalPaidPayment == null) ? (that.getTotalPaidPayment() == null) : this.TotalPaidPayment.equals(that.getTotalPaidPayment()))
                    && ((this.TransNumber == null) ? (that.getTransNumber() == null) : this.TransNumber.equals(that.getTransNumber()))
                    && ((this.PaymentInfo == null) ? (that.getPaymentInfo() == null) : this.PaymentInfo.equals(that.getPaymentInfo()))
                    && ((this.SupplierPhoto == null) ? (that.getSupplierPhoto() == null) : this.SupplierPhoto.equals(that.getSupplierPhoto()))
                    && ((this.IsPartiallyPay == null) ? (that.getIsPartiallyPay() == null) : this.IsPartiallyPay.equals(that.getIsPartiallyPay()))
                    && ((this.IsDelivered == null) ? (that.getIsDelivered() == null) : this.IsDelivered.equals(that.getIsDelivered()))
                    && ((this.uid == null) ? (that.getUid() == null) : this.uid.equals(that.getUid()))
                    && ((this.SupplierID == null) ? (that.getSupplierId() == null) : this.SupplierID.equals(that.getSupplierId()))
                    && ((this.Commodity == null) ? (that.getCommodity() == null) : this.Commodity.equals(that.getCommodity()))
                    && ((this.CommodityType == null) ? (that.getCommodityType() == null) : this.CommodityType.equals(that.getCommodityType()))
                    && ((this.UnitType == null) ? (that.getUnitType() == null) : this.UnitType.equals(that.getUnitType()))
                    && ((this.SupplierName == null) ? (that.getSupplierName() == null) : this.SupplierName.equals(that.getSupplierName()))
                    && ((this.SupplierTypeName == null) ? (that.getSupplierTypeName() == null) : this.SupplierTypeName.equals(that.getSupplierTypeName()))
                    && ((this.SupplierHandphone == null) ? (that.getSupplierHandphone() == null) : this.SupplierHandphone.equals(that.getSupplierHandphone()))
                    && ((this.TotalPaid == null) ? (that.getTotalPaid() == null) : this.TotalPaid.equals(that.getTotalPaid()))
                    && ((this.InvoiceNumber == null) ? (that.getInvoiceNumber() == null) : this.InvoiceNumber.equals(that.getInvoiceNumber()))
                    && ((this.TransID == null) ? (that.getTransId() == null) : this.TransID.equals(that.getTransId()))
                    && ((this.NettWeight == null) ? (that.getNettWeight() == null) : this.NettWeight.equals(that.getNettWeight()))
                    && ((this.PaymentStatusID == null) ? (that.getPaymentStatusId() == null) : this.PaymentStatusID.equals(that.getPaymentStatusId()))
                    && ((this.PaymentStatusName == null) ? (that.getPaymentStatusName() == null) : this.PaymentStatusName.equals(that.getPaymentStatusName()))
                    && ((this.BankCode == null) ? (that.getBankCode() == null) : this.BankCode.equals(that.getBankCode()))
                    && ((this.BankName == null) ? (that.getBankName() == null) : this.BankName.equals(that.getBankName()))
                    && ((this.AccountNumber == null) ? (that.getAccountNumber() == null) : this.AccountNumber.equals(that.getAccountNumber()))
                    && ((this.AccountName == null) ? (that.getAccountName() == null) : this.AccountName.equals(that.getAccountName()))
                    && ((this.PaymentDetailID == null) ? (that.getPaymentDetailId() == null) : this.PaymentDetailID.equals(that.getPaymentDetailId()))
                    && ((this.uidBulky == null) ? (that.getUidBulky() == null) : this.uidBulky.equals(that.getUidBulky()))
                    && ((this.sync == null) ? (that.getSync() == null) : this.sync.equals(that.getSync()))
                    && ((this.purchaseSelect == null) ? (that.getPurchaseSelect() == null) : this.purchaseSelect.equals(that.getPurchaseSelect()))
                    && ((this.paymentExpired == null) ? (that.getPaymentExpired() == null) : this.paymentExpired.equals(that.getPaymentExpired()))
                    && ((this.paymentType == null) ? (that.getPaymentType() == null) : this.paymentType.equals(that.getPaymentType()))
                    && ((this.paymentCart == null) ? (that.getPaymentCart() == null) : this.paymentCart.equals(that.getPaymentCart()))
                    ;
        }
        // Reached for null and for any object that is not a KpEPayment.
        return false;
    }

    /**
     * Starts from 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
     * in that field's hash, with null contributing 0. Because the multiply happens before each
     * field, moving a value from one field to another changes the result, and the same field order
     * as equals keeps equal records at equal hashes.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Worked first step: h$ is 1000003 after the multiply, and if DateTransaction is a (hash
        // 97), 1000003 XOR 97 gives 999970; if it is null, h$ stays 1000003 before the next
        // multiply.
        h$ ^= (DateTransaction == null) ? 0 : this.DateTransaction.hashCode();
        h$ *= 1000003;
        h$ ^= (TotalPaidCash == null) ? 0 : this.TotalPaidCash.hashCode();
        h$ *= 1000003;
        h$ ^= (TotalPaidPayment == null) ? 0 : this.TotalPaidPayment.hashCode();
        h$ *= 1000003;
        h$ ^= (TransNumber == null) ? 0 : this.TransNumber.hashCode();
        h$ *= 1000003;
        // List.hashCode depends on its entries and their order, so reordering PaymentInfo changes
        // this record's hash just as it changes equals.
        h$ ^= (PaymentInfo == null) ? 0 : this.PaymentInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplierPhoto == null) ? 0 : this.SupplierPhoto.hashCode();
        h$ *= 1000003;
        h$ ^= (IsPartiallyPay == null) ? 0 : this.IsPartiallyPay.hashCode();
        h$ *= 1000003;
        h$ ^= (IsDelivered == null) ? 0 : this.IsDelivered.hashCode();
        h$ *= 1000003;
        h$ ^= (uid == null) ? 0 : this.uid.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplierID == null) ? 0 : this.SupplierID.hashCode();
        h$ *= 1000003;
        h$ ^= (Commodity == null) ? 0 : this.Commodity.hashCode();
        h$ *= 1000003;
        h$ ^= (CommodityType == null) ? 0 : this.CommodityType.hashCode();
        h$ *= 1000003;
        h$ ^= (UnitType == null) ? 0 : this.UnitType.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplierName == null) ? 0 : this.SupplierName.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplierTypeName == null) ? 0 : this.SupplierTypeName.hashCode();
        h$ *= 1000003;
        h$ ^= (SupplierHandphone == null) ? 0 : this.SupplierHandphone.hashCode();
        h$ *= 1000003;
        h$ ^= (TotalPaid == null) ? 0 : this.TotalPaid.hashCode();
        h$ *= 1000003;
        h$ ^= (InvoiceNumber == null) ? 0 : this.InvoiceNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (TransID == null) ? 0 : this.TransID.hashCode();
        h$ *= 1000003;
        h$ ^= (NettWeight == null) ? 0 : this.NettWeight.hashCode();
        h$ *= 1000003;
        h$ ^= (PaymentStatusID == null) ? 0 : this.PaymentStatusID.hashCode();
        h$ *= 1000003;
        h$ ^= (PaymentStatusName == null) ? 0 : this.PaymentStatusName.hashCode();
        h$ *= 1000003;
        h$ ^= (BankCode == null) ? 0 : this.BankCode.hashCode();
        h$ *= 1000003;
        h$ ^= (BankName == null) ? 0 : this.BankName.hashCode();
        h$ *= 1000003;
        h$ ^= (AccountNumber == null) ? 0 : this.AccountNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (AccountName == null) ? 0 : this.AccountName.hashCode();
        h$ *= 1000003;
        h$ ^= (PaymentDetailID == null) ? 0 : this.PaymentDetailID.hashCode();
        h$ *= 1000003;
        h$ ^= (uidBulky == null) ? 0 : this.uidBulky.hashCode();
        h$ *= 1000003;
        h$ ^= (sync == null) ? 0 : this.sync.hashCode();
        h$ *= 1000003;
        h$ ^= (purchaseSelect == null) ? 0 : this.purchaseSelect.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentExpired == null) ? 0 : this.paymentExpired.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentType == null) ? 0 : this.paymentType.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentCart == null) ? 0 : this.paymentCart.hashCode();
        // The repeated multiplications overflow int and wrap around without error, so the result
        // may be negative; only consistency with equals matters here.
        return h$;
    }

    /**
     * A mutable collector of the same 33 values; every field starts as null, no value is required,
     * and nothing is checked until build() copies them out.
     */
    static final class Builder extends KpEPayment.Builder {
        private String DateTransaction;
        private String TotalPaidCash;
        private String TotalPaidPayment;
        private String TransNumber;
        private List<KpEPaymentInfo> PaymentInfo;
        private String SupplierPhoto;
        private String IsPartiallyPay;
        private String IsDelivered;
        private String uid;
        private String SupplierID;
        private String Commodity;
        private String CommodityType;
        private String UnitType;
        private String SupplierName;
        private String SupplierTypeName;
        private String SupplierHandphone;
        private String TotalPaid;
        private String InvoiceNumber;
        private String TransID;
        private String NettWeight;
        private String PaymentStatusID;
        private String PaymentStatusName;
        private String BankCode;
        private String BankName;
        private String AccountNumber;
        private String AccountName;
        private String PaymentDetailID;
        private String uidBulky;
        private String sync;
        private String purchaseSelect;
        private String paymentExpired;
        private String paymentType;
        private String paymentCart;

        /**
         * Each setter stores its argument as given and returns this same builder so calls can be
         * chained; calling a setter twice keeps only the last value, and passing null clears it.
         */
        @Override
        public KpEPayment.Builder setPaymentType(String paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        @Override
        public KpEPayment.Builder setPurchaseSelect(String purchaseSelect) {
            this.purchaseSelect = purchaseSelect;
            return this;
        }

        @Override
        public KpEPayment.Builder setSync(String sync) {
            this.sync = sync;
            return this;
        }

        /**
         * Sets the same field that getUid later returns and that equals and hashCode include, so
         * two records built with different uid values never compare equal.
         */
        @Override
        public KpEPayment.Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public KpEPayment.Builder setUidBulky(String uidBulky) {
            this.uidBulky = uidBulky;
            return this;
        }

        @Override
        public KpEPayment.Builder setAccountName(String AccountName) {
            this.AccountName = AccountName;
            return this;
        }

        @Override
        public KpEPayment.Builder setAccountNumber(String AccountNumber) {
            this.AccountNumber = AccountNumber;
            return this;
        }

        @Override
        public KpEPayment.Builder setBankCode(String BankCode) {
            this.BankCode = BankCode;
            return this;
        }

        @Override
        public KpEPayment.Builder setBankName(String BankName) {
            this.BankName = BankName;
            return this;
        }

        @Override
        public KpEPayment.Builder setCommodity(String Commodity) {
            this.Commodity = Commodity;
            return this;
        }

        @Override
        public KpEPayment.Builder setCommodityType(String CommodityType) {
            this.CommodityType = CommodityType;
            return this;
        }

        @Override
        public KpEPayment.Builder setDateTransaction(String DateTransaction) {
            this.DateTransaction = DateTransaction;
            return this;
        }

        @Override
        public KpEPayment.Builder setIsDelivered(String IsDelivered) {
            this.IsDelivered = IsDelivered;
            return this;
        }

        @Override
        public KpEPayment.Builder setIsPartiallyPay(String IsPartiallyPay) {
            this.IsPartiallyPay = IsPartiallyPay;
            return this;
        }

        @Override
        public KpEPayment.Builder setNettWeight(String NettWeight) {
            this.NettWeight = NettWeight;
            return this;
        }

        /**
         * The method name ends in Id while the parameter and field use ID, matching
         * getPaymentStatusId on the built record.
         */
        @Override
        public KpEPayment.Builder setPaymentStatusId(String PaymentStatusID) {
            this.PaymentStatusID = PaymentStatusID;
            return this;
        }

        @Override
        public KpEPayment.Builder setPaymentStatusName(String PaymentStatusName) {
            this.PaymentStatusName = PaymentStatusName;
            return this;
        }

        @Override
        public KpEPayment.Builder setSupplierHandphone(String SupplierHandphone) {
            this.SupplierHandphone = SupplierHandphone;
            return this;
        }

        /**
         * Same naming split as setPaymentStatusId: Id in the method, ID in the stored field.
         */
        @Override
        public KpEPayment.Builder setSupplierId(String SupplierID) {
            this.SupplierID = SupplierID;
            return this;
        }

        @Override
        public KpEPayment.Builder setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
            return this;
        }

        @Override
        public KpEPayment.Builder setSupplierPhoto(String SupplierPhoto) {
            this.SupplierPhoto = SupplierPhoto;
            return this;
        }

        @Override
        public KpEPayment.Builder setSupplierTypeName(String SupplierTypeName) {
            this.SupplierTypeName = SupplierTypeName;
            return this;
        }

        @Override
        public KpEPayment.Builder setTotalPaid(String TotalPaid) {
            this.TotalPaid = TotalPaid;
            return this;
        }

        @Override
        public KpEPayment.Builder setTotalPaidCash(String TotalPaidCash) {
            this.TotalPaidCash = TotalPaidCash;
            return this;
        }

        @Override
        public KpEPayment.Builder setTotalPaidPayment(String TotalPaidPayment) {
            this.TotalPaidPayment = TotalPaidPayment;
            return this;
        }

        /**
         * Stores the value read back through getTransId; like the others it accepts any string,
         * including an empty one.
         */
        @Override
        public KpEPayment.Builder setTransId(String TransID) {
            this.TransID = TransID;
            return this;
        }

        @Override
        public KpEPayment.Builder setTransNumber(String TransNumber) {
            this.TransNumber = TransNumber;
            return this;
        }

        @Override
        public KpEPayment.Builder setUnitType(String UnitType) {
            this.UnitType = UnitType;
            return this;
        }

        /**
         * Reads the builder's current values at call time and makes a new record on each call, so
         * one builder can be reused; setting a builder field afterwards only affects later builds,
         * never a record already returned.
         */
        @Override
        public KpEPayment build() {
            // Arguments follow the constructor's field order; since most are Strings, a reordering
            // here compiles without error and misplaces values.
            return new AutoValue_KpEPayment(DateTransaction, TotalPaidCash, TotalPaidPayment, TransNumber,
                    PaymentInfo, SupplierPhoto, IsPartiallyPay, IsDelivered, uid, SupplierID, Commodity,
                    CommodityType, UnitType, SupplierName, SupplierTypeName, SupplierHandphone, TotalPaid,
                    InvoiceNumber, TransID, NettWeight, PaymentStatusID, PaymentStatusName, BankCode, BankName,
                    AccountNumber, AccountName, PaymentDetailID, uidBulky, sync, purchaseSelect, paymentExpired,
                    paymentType, paymentCart);
        }

        /**
         * Declared after build() but works like every other setter; a value set after build()
         * reaches only records built later.
         */
        @Override
        public KpEPayment.Builder setPaymentCart(String paymentCart) {
            this.paymentCart = paymentCart;
            return this;
        }

        @Override
        public KpEPayment.Builder setPaymentExpired(String paymentExpired) {
            this.paymentExpired = paymentExpired;
            return this;
        }
    }
}
