/*
 * Gson fills one loan application JSON object into these fields. Each annotated field takes the
 * key named in its SerializedName, and amounts and counts land in primitives. The kiosk, document
 * and product parts become the nested static classes. Most values are only read back through
 * getters. The four setters let device code fill in ids without Gson and attach a payment history
 * and a status obtained elsewhere. Gson never touches applicationStatus, so that value lives only
 * in memory.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One farmer loan application as the loan service lists it (LoanService loanApplication): lender and
 * package, amounts asked and approved, tenor and instalments, bank account, delivery or pick-up
 * address, documents and products. A loan opened from a notification or push is built on the
 * device with only its application and contract ids; its repayment history and application status
 * can be attached on the device too.
 */
public class LoanApplicationResponse {

    @SerializedName(value = "loanApplicationId")
    private String loanApplicationId;

    @SerializedName(value = "loanContractId")
    private String loanContractId;

    @SerializedName(value = "loanDate")
    private String loanDate;

    @SerializedName(value = "statusDesc")
    private String statusDesc;

    @SerializedName(value = "loanInstitutionName")
    private String loanInstitutionName;

    @SerializedName(value = "loanInstitutionLogo")
    private String loanInstitutionLogo;

    @SerializedName(value = "packageName")
    private String packageName;

    @SerializedName(value = "packageTypeId")
    private String packageTypeId;

    /**
     * A missing key leaves 0.0 here, and so does a JSON null, because Gson does not assign null to
     * a primitive field. An absent amount therefore looks the same as a zero one. The same holds
     * for every double and int field below.
     */
    @SerializedName(value = "cashAmount")
    private double cashAmount;

    @SerializedName(value = "cashAmountApprove")
    private double cashAmountApprove;

    @SerializedName(value = "productAmount")
    private double productAmount;

    @SerializedName(value = "productAmountApprove")
    private double productAmountApprove;

    /**
     * Taken as sent: nothing here adds the cash and product amounts, margin, provision or delivery
     * to check this total.
     */
    @SerializedName(value = "totalAmount")
    private double totalAmount;

    @SerializedName(value = "margin")
    private double margin;

    @SerializedName(value = "provision")
    private double provision;

    @SerializedName(value = "totalMargin")
    private double totalMargin;

    @SerializedName(value = "totalProvision")
    private double totalProvision;

    @SerializedName(value = "delivery")
    private double delivery;

    /**
     * Taken as sent, not derived from totalAmount and tenor.
     */
    @SerializedName(value = "installmentPerMonth")
    private double installmentPerMonth;

    /**
     * An int, so a fractional JSON number here, such as 6.5, cannot be read exactly, and Gson's
     * read of the whole response fails.
     */
    @SerializedName(value = "tenor")
    private int tenor;

    @SerializedName(value = "numberOfInstallment")
    private int numberOfInstallment;

    @SerializedName(value = "accountBankName")
    private String accountBankName;

    @SerializedName(value = "accountBankBranch")
    private String accountBankBranch;

    @SerializedName(value = "accountHolderName")
    private String accountHolderName;

    @SerializedName(value = "accountNumber")
    private String accountNumber;

    @SerializedName(value = "deliveryTypeId")
    private String deliveryTypeId;

    @SerializedName(value = "dataName")
    private String dataName;

    @SerializedName(value = "phoneNumber")
    private String phoneNumber;

    @SerializedName(value = "street")
    private String street;

    @SerializedName(value = "villageName")
    private String villageName;

    @SerializedName(value = "subDistrictName")
    private String subDistrictName;

    @SerializedName(value = "districtName")
    private String districtName;

    @SerializedName(value = "provinceName")
    private String provinceName;

    /**
     * Null when the key is absent, so getKiosDetail can return null.
     */
    @SerializedName(value = "kiosDetail")
    private KiosDetail kiosDetail;

    /**
     * Null, not an empty list, when the key is absent. The getter returns this same list, so a
     * caller's changes to it show in this object.
     */
    @SerializedName(value = "documents")
    private List<Document> documents;

    /**
     * The JSON key is all lower case, unlike the camelCase keys around it.
     */
    @SerializedName(value = "packagedetails")
    private List<Packagedetail> packagedetails;

    /**
     * It has no SerializedName but is not transient, so Gson reads and writes it under whatever
     * key its field naming policy gives. setPayment can also replace it.
     */
    private LoanHistoryPaymentResponse payment;

    /**
     * Transient, so Gson neither reads nor writes it. It holds only what setApplicationStatus put
     * there and is lost when the object goes through JSON.
     */
    private transient LoanApplicationStatusResponse applicationStatus;

    public String getLoanApplicationId() {
        return loanApplicationId;
    }

    public String getLoanContractId() {
        return loanContractId;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getLoanInstitutionName() {
        return loanInstitutionName;
    }

    public String getLoanInstitutionLogo() {
        return loanInstitutionLogo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageTypeId() {
        return packageTypeId;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public double getCashAmountApprove() {
        return cashAmountApprove;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public double getProductAmountApprove() {
        return productAmountApprove;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getMargin() {
        return margin;
    }

    public double getProvision() {
        return provision;
    }

    public double getTotalMargin() {
        return totalMargin;
    }

    public double getTotalProvision() {
        return totalProvision;
    }

    public double getDelivery() {
        return delivery;
    }

    public double getInstallmentPerMonth() {
        return installmentPerMonth;
    }

    public int getTenor() {
        return tenor;
    }

    public int getNumberOfInstallment() {
        return numberOfInstallment;
    }

    public String getAccountBankName() {
        return accountBankName;
    }

    public String getAccountBankBranch() {
        return accountBankBranch;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getDataName() {
        return dataName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public KiosDetail getKiosDetail() {
        return kiosDetail;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public List<Packagedetail> getPackagedetails() {
        return packagedetails;
    }

    public LoanHistoryPaymentResponse getPayment() {
        return payment;
    }

    /**
     * Whether the lender has made a contract for this application yet (its contract id is set).
     */
    public boolean isContractIdExist() {
        // Null short-circuits before trim, so no NullPointerException. A blank "  " trims to ""
        // and gives false, while "C1" gives true.
        return loanContractId != null && !loanContractId.trim().isEmpty();
    }

    /**
     * Lets code build an instance without Gson and fill only the ids. Every other field then keeps
     * its default: null for objects, 0 for numbers.
     */
    public void setLoanApplicationId(String loanApplicationId) {
        this.loanApplicationId = loanApplicationId;
    }

    /**
     * Passing null, empty or blank text makes isContractIdExist return false.
     */
    public void setLoanContractId(String loanContractId) {
        this.loanContractId = loanContractId;
    }

    /**
     * Replaces whatever Gson read into payment, if anything.
     */
    public void setPayment(LoanHistoryPaymentResponse payment) {
        this.payment = payment;
    }

    public void setApplicationStatus(LoanApplicationStatusResponse applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    /**
     * A document uploaded with the application: its type, extra info and file URL.
     */
    public static class Document {

        @SerializedName(value = "documentType")
        private String documentType;

        @SerializedName(value = "documentInfo")
        private String documentInfo;

        @SerializedName(value = "documentUrl")
        private String documentUrl;

        public String getDocumentType() {
            return documentType;
        }

        public String getDocumentInfo() {
            return documentInfo;
        }

        public String getDocumentUrl() {
            return documentUrl;
        }
    }

    /**
     * The kiosk where the loaned products are picked up.
     */
    public static class KiosDetail {

        @SerializedName(value = "personName")
        private String personName;

        @SerializedName(value = "phoneNumber")
        private String phoneNumber;

        @SerializedName(value = "address")
        private String address;

        @SerializedName(value = "village")
        private String village;

        @SerializedName(value = "subDistrict")
        private String subDistrict;

        @SerializedName(value = "district")
        private String district;

        @SerializedName(value = "province")
        private String province;

        public String getPersonName() {
            return personName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getVillage() {
            return village;
        }

        public String getSubDistrict() {
            return subDistrict;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince() {
            return province;
        }
    }

    /**
     * A product of the loan package, with the quantity asked and approved.
     */
    public static class Packagedetail {

        /**
         * An int, so a missing id reads as 0.
         */
        @SerializedName(value = "productId")
        private int productId;

        @SerializedName(value = "name")
        private String name;

        @SerializedName(value = "image")
        private String image;

        /**
         * Text, unlike the numeric amounts of the outer class. A JSON number here arrives as its
         * text, for example 15000 becomes "15000", so a caller that adds prices has to parse it.
         */
        @SerializedName(value = "salePrice")
        private String salePrice;

        @SerializedName(value = "quantity")
        private int quantity;

        /**
         * Kept apart from quantity; nothing here checks that it does not exceed quantity.
         */
        @SerializedName(value = "quantityApprove")
        private int quantityApprove;

        public int getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getQuantityApprove() {
            return quantityApprove;
        }
    }
}
