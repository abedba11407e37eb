/*
 * Holds a Gson-parsed sales listing as plain objects: the root carries one data object, whose
 * sales array becomes a list of Sales records. Each record keeps its scalar values as raw strings
 * and points to six nested wrappers, each holding a single list. Five of those lists are untyped,
 * while the transaction_central_detail wrapper yields typed TransactionDetail entries with their
 * own payment fields. Gson fills every level by reflection from the @SerializedName keys, so the
 * getters and setters play no part in parsing. Nothing is defaulted or validated, so a key missing
 * from the JSON leaves its field null, and a reader walking from Sale down to a TransactionDetail
 * must check each level.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response. Its only content is the "data" object, so a listing is reached as
 * sale.getData().getSales().
 */
public class Sale {

    /**
     * Stays null when the JSON has no "data" key or has "data": null. Gson does not create an
     * empty Data in that case, so getData() can return null even after a successful parse.
     */
    @SerializedName("data")
    private Data data;

    /**
     * Returns the stored reference, so changes made to the returned Data are seen by every holder
     * of this Sale.
     */
    public Data getData() {
        return data;
    }

    /**
     * Gson writes the field directly during parsing and never calls this setter, so any logic
     * added here would not run for parsed responses.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Wrapper for the "sales" array. Its field is public and also has accessors, so code may reach
     * the list either way and will see the same object.
     */
    public static class Data {

        /**
         * Keeps the order of the JSON array. An empty array yields an empty list, while a missing
         * or null key yields null, so callers must treat the two cases separately before
         * iterating.
         */
        @SerializedName("sales")
        public List<Sales> sales;

        /**
         * Returns the live list, not a copy; adding or removing elements through it changes this
         * Data.
         */
        public List<Sales> getSales() {
            return sales;
        }

        /**
         * Replaces the list reference outright; the previous list is not merged or cleared.
         */
        public void setSales(List<Sales> sales) {
            this.sales = sales;
        }

        /**
         * One sale record. Every scalar is declared String, so Gson stores JSON numbers by their
         * literal text (15000 becomes "15000", 15000.50 stays "15000.50") and JSON booleans as
         * "true" or "false". Arithmetic needs explicit parsing, which fails on null or non-numeric
         * text.
         */
        public static class Sales {

            /**
             * These account keys sit at the sale level. TransactionDetail maps the same key names
             * separately, and nothing here keeps the two copies in step.
             */
            @SerializedName("AccountName")
            public String AccountName;
            @SerializedName("AccountNumber")
            public String AccountNumber;
            /**
             * Like the other amounts in this record (Discount, Payment, Price, PriceTotal, Qty,
             * ServiceFee), this is kept as unparsed text, and no total is computed or checked in
             * this class.
             */
            @SerializedName("Change")
            public String Change;
            @SerializedName("CreatedBy")
            public String CreatedBy;
            @SerializedName("CustomerSupplierUid")
            public String CustomerSupplierUid;
            /**
             * Date values are stored exactly as received. This class does no date parsing, so
             * comparing or formatting them needs separate conversion.
             */
            @SerializedName("DateCreated")
            public String DateCreated;
            @SerializedName("DateUpdated")
            public String DateUpdated;
            @SerializedName("Discount")
            public String Discount;
            @SerializedName("LastModifiedBy")
            public String LastModifiedBy;
            @SerializedName("Payment")
            public String Payment;
            /**
             * Sales and TransactionDetail each map their own "PaymentMethodID" key. Nothing ties
             * the two values together.
             */
            @SerializedName("PaymentMethodID")
            public String PaymentMethodID;
            @SerializedName("Price")
            public String Price;
            @SerializedName("PriceTotal")
            public String PriceTotal;
            @SerializedName("Qty")
            public String Qty;
            @SerializedName("ReffTransactionCode")
            public String ReffTransactionCode;
            @SerializedName("Reprint")
            public String Reprint;
            @SerializedName("ReturReason")
            public String ReturReason;
            @SerializedName("ServiceFee")
            public String ServiceFee;
            @SerializedName("StatusCode")
            public String StatusCode;
            @SerializedName("StatusPayment")
            public String StatusPayment;
            @SerializedName("TransactionCode")
            public String TransactionCode;
            @SerializedName("TransactionID")
            public String TransactionID;
            @SerializedName("TransactionType")
            public String TransactionType;
            /**
             * Each of the six *_detail keys maps to a wrapper whose only field is a list under a
             * second key, so the JSON nesting is two levels deep, e.g.
             * {"data_sales_detail":{"sales_detail":[...]}}.
             */
            @SerializedName("data_sales_detail")
            public DataSalesDetail data_sales_detail;
            /**
             * Wrapper for "method_name_detail". Its elements stay untyped, so their shape is only
             * known from the JSON itself.
             */
            @SerializedName("data_method_name_detail")
            public DataPaymentMethodDetail data_method_name_detail;
            /**
             * The class name DataFcmDetaiil is spelled as declared, and references must use that
             * exact spelling.
             */
            @SerializedName("data_fcm_detail")
            public DataFcmDetaiil data_fcm_detail;
            @SerializedName("data_briva_detail")
            public DataBrivaDetail data_briva_detail;
            @SerializedName("data_atmb_detail")
            public DataAtmBersamaDetail data_atmb_detail;
            /**
             * The only wrapper with typed elements; its list yields TransactionDetail objects
             * instead of generic maps.
             */
            @SerializedName("transaction_central_detail")
            public TransactionCentralDetail transaction_central_detail;
            @SerializedName("mdrFee")
            public String mdrFee;
            @SerializedName("service_code")
            public String service_code;
            @SerializedName("inquiry_id")
            public String inquiry_id;
            @SerializedName("trace_id")
            public String trace_id;

            /**
             * Getters return the fields unchanged. None substitutes a default, so a missing key
             * still comes back as null.
             */
            public String getAccountName() {
                return AccountName;
            }

            public String getAccountNumber() {
                return AccountNumber;
            }

            public String getChange() {
                return Change;
            }

            public String getCreatedBy() {
                return CreatedBy;
            }

            public String getCustomerSupplierUid() {
                return CustomerSupplierUid;
            }

            /**
             * Accessor names mirror the underscored field names (getData_atmb_detail rather than a
             * camel-case form), so renaming a field means renaming its getter and setter to match.
             */
            public DataAtmBersamaDetail getData_atmb_detail() {
                return data_atmb_detail;
            }

            public DataBrivaDetail getData_briva_detail() {
                return data_briva_detail;
            }

            /**
             * Returns the wrapper, not its list. The list itself is one more call away through
             * getFcm_detail().
             */
            public DataFcmDetaiil getData_fcm_detail() {
                return data_fcm_detail;
            }

            public DataPaymentMethodDetail getData_method_name_detail() {
                return data_method_name_detail;
            }

            public DataSalesDetail getData_sales_detail() {
                return data_sales_detail;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public String getDateUpdated() {
                return DateUpdated;
            }

            public String getDiscount() {
                return Discount;
            }

            public String getInquiry_id() {
                return inquiry_id;
            }

            public String getLastModifiedBy() {
                return LastModifiedBy;
            }

            public String getMdrFee() {
                return mdrFee;
            }

            public String getPayment() {
                return Payment;
            }

            public String getPaymentMethodID() {
                return PaymentMethodID;
            }

            public String getPrice() {
                return Price;
            }

            public String getPriceTotal() {
                return PriceTotal;
            }

            public String getQty() {
                return Qty;
            }

            public String getReffTransactionCode() {
                return ReffTransactionCode;
            }

            public String getReprint() {
                return Reprint;
            }

            public String getReturReason() {
                return ReturReason;
            }

            public String getServiceFee() {
                return ServiceFee;
            }

            public String getService_code() {
                return service_code;
            }

            public String getStatusCode() {
                return StatusCode;
            }

            public String getStatusPayment() {
                return StatusPayment;
            }

            public String getTrace_id() {
                return trace_id;
            }

            public String getTransactionCode() {
                return TransactionCode;
            }

            public String getTransactionID() {
                return TransactionID;
            }

            public String getTransactionType() {
                return TransactionType;
            }

            /**
             * Returns null when the sale carries no "transaction_central_detail" object, which
             * must be checked before reaching its TransactionDetail list.
             */
            public TransactionCentralDetail getTransaction_central_detail() {
                return transaction_central_detail;
            }

            /**
             * Setters are plain assignments with no validation. Gson bypasses them, so they only
             * matter to code that builds or edits records by hand.
             */
            public void setAccountName(String AccountName) {
                this.AccountName = AccountName;
            }

            public void setAccountNumber(String AccountNumber) {
                this.AccountNumber = AccountNumber;
            }

            public void setChange(String Change) {
                this.Change = Change;
            }

            public void setCreatedBy(String CreatedBy) {
                this.CreatedBy = CreatedBy;
            }

            public void setCustomerSupplierUid(String CustomerSupplierUid) {
                this.CustomerSupplierUid = CustomerSupplierUid;
            }

            /**
             * Accepts null, which clears the nested detail for this record.
             */
            public void setData_atmb_detail(DataAtmBersamaDetail data_atmb_detail) {
                this.data_atmb_detail = data_atmb_detail;
            }

            public void setData_briva_detail(DataBrivaDetail data_briva_detail) {
                this.data_briva_detail = data_briva_detail;
            }

            public void setData_fcm_detail(DataFcmDetaiil data_fcm_detail) {
                this.data_fcm_detail = data_fcm_detail;
            }

            public void setData_method_name_detail(DataPaymentMethodDetail data_method_name_detail) {
                this.data_method_name_detail = data_method_name_detail;
            }

            public void setData_sales_detail(DataSalesDetail data_sales_detail) {
                this.data_sales_detail = data_sales_detail;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public void setDateUpdated(String DateUpdated) {
                this.DateUpdated = DateUpdated;
            }

            public void setDiscount(String Discount) {
                this.Discount = Discount;
            }

            public void setInquiry_id(String inquiry_id) {
                this.inquiry_id = inquiry_id;
            }

            public void setLastModifiedBy(String LastModifiedBy) {
                this.LastModifiedBy = LastModifiedBy;
            }

            public void setMdrFee(String mdrFee) {
                this.mdrFee = mdrFee;
            }

            public void setPayment(String Payment) {
                this.Payment = Payment;
            }

            public void setPaymentMethodID(String PaymentMethodID) {
                this.PaymentMethodID = PaymentMethodID;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public void setPriceTotal(String PriceTotal) {
                this.PriceTotal = PriceTotal;
            }

            public void setQty(String Qty) {
                this.Qty = Qty;
            }

            public void setReffTransactionCode(String ReffTransactionCode) {
                this.ReffTransactionCode = ReffTransactionCode;
            }

            public void setReprint(String Reprint) {
                this.Reprint = Reprint;
            }

            public void setReturReason(String ReturReason) {
                this.ReturReason = ReturReason;
            }

            public void setServiceFee(String ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public void setService_code(String service_code) {
                this.service_code = service_code;
            }

            public void setStatusCode(String StatusCode) {
                this.StatusCode = StatusCode;
            }

            public void setStatusPayment(String StatusPayment) {
                this.StatusPayment = StatusPayment;
            }

            public void setTrace_id(String trace_id) {
                this.trace_id = trace_id;
            }

            public void setTransactionCode(String TransactionCode) {
                this.TransactionCode = TransactionCode;
            }

            public void setTransactionID(String TransactionID) {
                this.TransactionID = TransactionID;
            }

            public void setTransactionType(String TransactionType) {
                this.TransactionType = TransactionType;
            }

            /**
             * Replacing this wrapper drops every TransactionDetail reached through the old one.
             */
            public void setTransaction_central_detail(TransactionCentralDetail transaction_central_detail) {
                this.transaction_central_detail = transaction_central_detail;
            }

            /**
             * Holds "sales_detail" as List<Object>. Gson turns each JSON object into a map of keys
             * to values, numbers into Double (e.g. 2 becomes 2.0), strings into String and arrays
             * into lists, so readers must cast by the runtime type.
             */
            public static class DataSalesDetail {

                @SerializedName("sales_detail")
                public List<Object> sales_detail;

                /**
                 * Returns the live list of untyped elements, or null when the key was absent.
                 */
                public List<Object> getSales_detail() {
                    return sales_detail;
                }

                public void setSales_detail(List<Object> sales_detail) {
                    this.sales_detail = sales_detail;
                }

            }

            /**
             * Same untyped pattern as DataSalesDetail, under the key "method_name_detail".
             */
            public static class DataPaymentMethodDetail {

                @SerializedName("method_name_detail")
                public List<Object> method_name_detail;

                public List<Object> getMethod_name_detail() {
                    return method_name_detail;
                }

                public void setMethod_name_detail(List<Object> method_name_detail) {
                    this.method_name_detail = method_name_detail;
                }

            }

            /**
             * Same untyped pattern, under the key "fcm_detail".
             */
            public static class DataFcmDetaiil {

                @SerializedName("fcm_detail")
                public List<Object> fcm_detail;

                public List<Object> getFcm_detail() {
                    return fcm_detail;
                }

                public void setFcm_detail(List<Object> fcm_detail) {
                    this.fcm_detail = fcm_detail;
                }

            }

            /**
             * Same untyped pattern, under the key "briva_detail".
             */
            public static class DataBrivaDetail {

                @SerializedName("briva_detail")
                public List<Object> briva_detail;

                public List<Object> getBriva_detail() {
                    return briva_detail;
                }

                public void setBriva_detail(List<Object> briva_detail) {
                    this.briva_detail = briva_detail;
                }

            }

            /**
             * Same untyped pattern, under the key "atmb_detail".
             */
            public static class DataAtmBersamaDetail {

                @SerializedName("atmb_detail")
                public List<Object> atmb_detail;

                public List<Object> getAtmb_detail() {
                    return atmb_detail;
                }

                public void setAtmb_detail(List<Object> atmb_detail) {
                    this.atmb_detail = atmb_detail;
                }

            }

            /**
             * Unlike the five untyped wrappers, its list is declared with a concrete element type,
             * so Gson builds TransactionDetail objects instead of maps.
             */
            public static class TransactionCentralDetail {

                /**
                 * A missing key leaves this null, and an empty array gives an empty list; element
                 * order follows the JSON array.
                 */
                @SerializedName("transaction_detail")
                public List<TransactionDetail> transaction_detail;

                public List<TransactionDetail> getTransaction_detail() {
                    return transaction_detail;
                }

                public void setTransaction_detail(List<TransactionDetail> transaction_detail) {
                    this.transaction_detail = transaction_detail;
                }

                /**
                 * Declared without static, so it is an inner class. Creating one in code needs an
                 * enclosing TransactionCentralDetail instance, as in central.new
                 * TransactionDetail().
                 */
                public class TransactionDetail {
                    /**
                     * As in Sales, every scalar here is String, so amounts and dates arrive as
                     * literal JSON text and must be parsed by the caller.
                     */
                    @SerializedName("AccountEmoney")
                    public String AccountEmoney;
                    @SerializedName("AccountName")
                    public String AccountName;
                    @SerializedName("AccountNumber")
                    public String AccountNumber;
                    @SerializedName("BankCode")
                    public String BankCode;
                    @SerializedName("BankName")
                    public String BankName;
                    @SerializedName("BuyingUnitName")
                    public String BuyingUnitName;
                    @SerializedName("ExpiredDate")
                    public String ExpiredDate;
                    @SerializedName("PartnerName")
                    public String PartnerName;
                    @SerializedName("PaymentDetailID")
                    public String PaymentDetailID;
                    /**
                     * The only list inside TransactionDetail. It is typed by PaymentInstruction,
                     * so Gson builds those objects from the array elements.
                     */
                    @SerializedName("PaymentInstruction")
                    public List<PaymentInstruction> PaymentInstruction;
                    @SerializedName("PaymentLabel")
                    public String PaymentLabel;
                    @SerializedName("PaymentMethod")
                    public String PaymentMethod;
                    @SerializedName("PaymentMethodID")
                    public String PaymentMethodID;
                    @SerializedName("PaymentStatus")
                    public String PaymentStatus;
                    @SerializedName("PaymentStatusID")
                    public String PaymentStatusID;
                    /**
                     * Gson fills this field from either "res_quatalia_code" or "CompanyCode". If
                     * both keys appear, the one read last wins. Serialization always writes the
                     * primary name.
                     */
                    @SerializedName(value = "res_quatalia_code", alternate = "CompanyCode")
                    public String res_quatalia_code;
                    @SerializedName("SupplierID")
                    public String SupplierID;
                    @SerializedName("SupplierName")
                    public String SupplierName;
                    /**
                     * TotalPaid, TotalPaidWithServiceCharge and TotalServiceCharge are stored
                     * independently. This class never derives one from the others, so they hold
                     * whatever the JSON sent.
                     */
                    @SerializedName("TotalPaid")
                    public String TotalPaid;
                    @SerializedName("TotalPaidWithServiceCharge")
                    public String TotalPaidWithServiceCharge;
                    @SerializedName("TotalServiceCharge")
                    public String TotalServiceCharge;
                    @SerializedName("TransactionDate")
                    public String TransactionDate;
                    @SerializedName("TransactionNumber")
                    public String TransactionNumber;
                    @SerializedName("VirtualAccount")
                    public String VirtualAccount;

                    /**
                     * Getters return the stored strings as-is, with null for any key the JSON left
                     * out.
                     */
                    public String getAccountEmoney() {
                        return AccountEmoney;
                    }

                    public String getAccountName() {
                        return AccountName;
                    }

                    public String getAccountNumber() {
                        return AccountNumber;
                    }

                    public String getBankCode() {
                        return BankCode;
                    }

                    public String getBankName() {
                        return BankName;
                    }

                    public String getBuyingUnitName() {
                        return BuyingUnitName;
                    }

                    public String getExpiredDate() {
                        return ExpiredDate;
                    }

                    public String getPartnerName() {
                        return PartnerName;
                    }

                    public String getPaymentDetailID() {
                        return PaymentDetailID;
                    }

                    /**
                     * Returns the live list, so edits through it change this TransactionDetail.
                     */
                    public List<PaymentInstruction> getPaymentInstruction() {
                        return PaymentInstruction;
                    }

                    public String getPaymentLabel() {
                        return PaymentLabel;
                    }

                    public String getPaymentMethod() {
                        return PaymentMethod;
                    }

                    public String getPaymentMethodID() {
                        return PaymentMethodID;
                    }

                    public String getPaymentStatus() {
                        return PaymentStatus;
                    }

                    public String getPaymentStatusID() {
                        return PaymentStatusID;
                    }

                    /**
                     * Returns the value from whichever of the two accepted keys was present in the
                     * JSON.
                     */
                    public String getRes_quatalia_code() {
                        return res_quatalia_code;
                    }

                    public String getSupplierID() {
                        return SupplierID;
                    }

                    public String getSupplierName() {
                        return SupplierName;
                    }

                    public String getTotalPaid() {
                        return TotalPaid;
                    }

                    public String getTotalPaidWithServiceCharge() {
                        return TotalPaidWithServiceCharge;
                    }

                    public String getTotalServiceCharge() {
                        return TotalServiceCharge;
                    }

                    public String getTransactionDate() {
                        return TransactionDate;
                    }

                    public String getTransactionNumber() {
                        return TransactionNumber;
                    }

                    public String getVirtualAccount() {
                        return VirtualAccount;
                    }

                    /**
                     * Setters assign without checks. Gson does not call them when parsing.
                     */
                    public void setAccountEmoney(String AccountEmoney) {
                        this.AccountEmoney = AccountEmoney;
                    }

                    public void setAccountName(String AccountName) {
                        this.AccountName = AccountName;
                    }

                    public void setAccountNumber(String AccountNumber) {
                        this.AccountNumber = AccountNumber;
                    }

                    public void setBankCode(String BankCode) {
                        this.BankCode = BankCode;
                    }

                    public void setBankName(String BankName) {
                        this.BankName = BankName;
                    }

                    public void setBuyingUnitName(String BuyingUnitName) {
                        this.BuyingUnitName = BuyingUnitName;
                    }

                    public void setExpiredDate(String ExpiredDate) {
                        this.ExpiredDate = ExpiredDate;
                    }

                    public void setPartnerName(String PartnerName) {
                        this.PartnerName = PartnerName;
                    }

                    public void setPaymentDetailID(String PaymentDetailID) {
                        this.PaymentDetailID = PaymentDetailID;
                    }

                    /**
                     * Stores the given list reference itself, so later changes to that list show
                     * through this object.
                     */
                    public void setPaymentInstruction(List<PaymentInstruction> PaymentInstruction) {
                        this.PaymentInstruction = PaymentInstruction;
                    }

                    public void setPaymentLabel(String PaymentLabel) {
                        this.PaymentLabel = PaymentLabel;
                    }

                    public void setPaymentMethod(String PaymentMethod) {
                        this.PaymentMethod = PaymentMethod;
                    }

                    public void setPaymentMethodID(String PaymentMethodID) {
                        this.PaymentMethodID = PaymentMethodID;
                    }

                    public void setPaymentStatus(String PaymentStatus) {
                        this.PaymentStatus = PaymentStatus;
                    }

                    public void setPaymentStatusID(String PaymentStatusID) {
                        this.PaymentStatusID = PaymentStatusID;
                    }

                    /**
                     * A value set here is written back under "res_quatalia_code" on serialization,
                     * never under "CompanyCode".
                     */
                    public void setRes_quatalia_code(String res_quatalia_code) {
                        this.res_quatalia_code = res_quatalia_code;
                    }

                    public void setSupplierID(String SupplierID) {
                        this.SupplierID = SupplierID;
                    }

                    public void setSupplierName(String SupplierName) {
                        this.SupplierName = SupplierName;
                    }

                    public void setTotalPaid(String TotalPaid) {
                        this.TotalPaid = TotalPaid;
                    }

                    public void setTotalPaidWithServiceCharge(String TotalPaidWithServiceCharge) {
                        this.TotalPaidWithServiceCharge = TotalPaidWithServiceCharge;
                    }

                    public void setTotalServiceCharge(String TotalServiceCharge) {
                        this.TotalServiceCharge = TotalServiceCharge;
                    }

                    public void setTransactionDate(String TransactionDate) {
                        this.TransactionDate = TransactionDate;
                    }

                    public void setTransactionNumber(String TransactionNumber) {
                        this.TransactionNumber = TransactionNumber;
                    }

                    /**
                     * Like the other setters, this accepts null, which removes the value from
                     * later reads.
                     */
                    public void setVirtualAccount(String VirtualAccount) {
                        this.VirtualAccount = VirtualAccount;
                    }
                }

            }


        }
    }
}
