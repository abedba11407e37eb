/*
 * Holds the details of one loan application as a mutable bean: private fields, each read and
 * written only through a plain getter and setter, plus three inner classes nested beneath it. The
 * outer object owns a list of LoanDocument entries in documents and one ProductDashboard, whose
 * detail list holds LoanProduct2 entries, so data runs from the response to productDashboard, then
 * detail, then each product. Apart from the two image methods of LoanProduct2, no accessor
 * validates, converts or copies anything. A value read back is exactly the reference or number
 * last stored, or the field's default when nothing was set. Because the nested types are inner
 * rather than static classes, each of their instances is bound to an enclosing
 * LoanApplicationDetailResponse.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields start at their Java defaults: null for String, list, boxed and object fields, and 0 for
 * int and double fields. A caller therefore cannot tell an unset primitive amount or count from a
 * real zero. Only the boxed Double fields can mark absence with null.
 */
public class LoanApplicationDetailResponse {
    /**
     * The account fields are all text, including accountBankId and accountNumber, so any leading
     * zeros are kept as given and no format is checked.
     */
    private String accountBankBranch;
    private String accountBankId;
    private String accountBankName;
    private String accountHolder;
    private String accountNumber;
    /**
     * The address fields are independent strings; nothing checks that the village, sub-district,
     * district, province and country agree with one another.
     */
    private String addressAddress;
    private String addressCountry;
    private String addressDistrict;
    private String addressProvince;
    private String addressSubDistrict;
    private String addressVillage;
    /**
     * The setter stores the caller's list and the getter returns that same object, so edits made
     * through either side show in both. The list stays null until set, so check for null before
     * iterating.
     */
    private ArrayList<String> businessDetails;
    private String businessEst;
    private String businessType;

    /**
     * Certification and contact values are stored as given; no format of email or phone number is
     * checked here.
     */
    private String certificationStatus;
    private String certificationType;
    private String contactEmail;
    private String contactPhoneNumber;
    private String currency;
    private String customerType;
    /**
     * The birthday is kept as unparsed text; any date parsing and its expected format are left to
     * the caller.
     */
    private String dataBirthday;
    private String dataGender;
    private String dataGenderDesc;
    private String dataIdNumber;
    private String dataIdType;
    private String dataIdTypeDesc;

    private String dataName;
    /**
     * The explicit 0 matches the default a double field gets anyway, so removing the initializer
     * would not change behaviour.
     */
    private double delivery = 0;
    /**
     * Holds instances of the inner LoanDocument class, is null until setDocuments is called, and
     * is shared by reference with whoever set it.
     */
    private ArrayList<LoanDocument> documents;
    private String entityId;
    private String entityUid;
    private String familyWife;
    private String familyWifeIdNumber;
    private String farmerDisplayId;

    /**
     * farmerId and farmerDisplayId are separate strings that are set independently; nothing
     * derives one from the other.
     */
    private String farmerId;
    /**
     * loanAmount, loanCashAmount and loanProductAmount are primitive doubles that read 0.0 when
     * unset. As binary floating point, a sum such as 0.1 + 0.2 comes out as 0.30000000000000004,
     * so totals built from them may need rounding before display.
     */
    private double loanAmount;
    private String loanApplicationId;
    private double loanCashAmount;

    /**
     * Unlike loanCashAmount, this field is boxed, so null can mark a missing figure. Assigning it
     * to a double, as in double d = getLoanCashAmountApprove(), unboxes it and throws
     * NullPointerException when it is null.
     */
    private Double loanCashAmountApprove;
    private String loanDate;
    /**
     * This is an int, while loanDate above is text; the two are never converted to each other or
     * compared here.
     */
    private int loanDueDate;
    private String loanEntity;

    private String loanInstitutionId;
    /**
     * loanMargin is an int, whereas ProductDashboard keeps its margin as a double, so copying a
     * fractional margin into this field needs an explicit cast that drops the fraction, for
     * example 2.5 becoming 2.
     */
    private int loanMargin;
    /**
     * The installment count and loanTenor are stored independently; nothing checks that one is
     * consistent with the other or that either is positive.
     */
    private int loanNumberOfInstallment;
    private String loanPackageId;
    private double loanProductAmount;

    /**
     * This field is boxed like loanCashAmountApprove: null marks a missing approved figure, and
     * unboxing it to a double throws NullPointerException.
     */
    private Double loanProductAmountApprove;
    private int loanProvisi;
    private String loanScoring;
    private int loanTenor;
    private int numberOftraining;

    private int numberOftree;
    /**
     * This field is null until set. A chain such as getProductDashboard().getDetail() therefore
     * needs a null check at both levels before it can reach any product.
     */
    private ProductDashboard productDashboard;
    private String retailerSupplierAccountHolderName;
    private String retailerSupplierAccountNumber;
    private String retailerSupplierAddress;
    private String retailerSupplierBankName;

    private String retailerSupplierBranchName;
    private String retailerSupplierDistrict;
    /**
     * Coordinates are kept as strings. Turning them into numbers with Double.parseDouble throws
     * NumberFormatException for non-numeric text and NullPointerException for null.
     */
    private String retailerSupplierLatitude;
    private String retailerSupplierLongitude;
    private String retailerSupplierName;

    private String retailerSupplierProvince;
    private String retailerSupplierSubDistrict;
    private String retailerSupplierVillage;
    private String sellingTransaction;
    /**
     * This transaction amount is text, while the loan amounts above are doubles, so a caller must
     * parse it before doing arithmetic with them.
     */
    private String sellingTransactionAmount;

    private String statusDesc;
    /**
     * statusId reads 0 when unset, and nothing here keeps statusDesc or statusNote consistent with
     * it.
     */
    private int statusId;
    private String statusNote;

    public String getAccountBankBranch() {
        return this.accountBankBranch;
    }

    public String getAccountBankId() {
        return this.accountBankId;
    }

    public String getAccountBankName() {
        return this.accountBankName;
    }

    public String getAccountHolder() {
        return this.accountHolder;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAddressAddress() {
        return this.addressAddress;
    }

    public String getAddressCountry() {
        return this.addressCountry;
    }

    public String getAddressDistrict() {
        return this.addressDistrict;
    }

    public String getAddressProvince() {
        return this.addressProvince;
    }

    public String getAddressSubDistrict() {
        return this.addressSubDistrict;
    }

    public String getAddressVillage() {
        return this.addressVillage;
    }

    /**
     * This returns the stored list itself, not a copy, so adding or removing entries through the
     * result changes this object's state.
     */
    public ArrayList<String> getBusinessDetails() {
        return this.businessDetails;
    }

    public String getBusinessEst() {
        return this.businessEst;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getCertificationStatus() {
        return this.certificationStatus;
    }

    public String getCertificationType() {
        return this.certificationType;
    }

    public String getContactEmail() {
        return this.contactEmail;
    }

    public String getContactPhoneNumber() {
        return this.contactPhoneNumber;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    public String getDataBirthday() {
        return this.dataBirthday;
    }

    public String getDataGender() {
        return this.dataGender;
    }

    public String getDataGenderDesc() {
        return this.dataGenderDesc;
    }

    public String getDataIdNumber() {
        return this.dataIdNumber;
    }

    public String getDataIdType() {
        return this.dataIdType;
    }

    public String getDataIdTypeDesc() {
        return this.dataIdTypeDesc;
    }

    public String getDataName() {
        return this.dataName;
    }

    public double getDelivery() {
        return this.delivery;
    }

    /**
     * This returns the live list or null; callers iterating its LoanDocument entries should check
     * for null first.
     */
    public ArrayList<LoanDocument> getDocuments() {
        return this.documents;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public String getEntityUid() {
        return this.entityUid;
    }

    public String getFamilyWife() {
        return this.familyWife;
    }

    public String getFamilyWifeIdNumber() {
        return this.familyWifeIdNumber;
    }

    public String getFarmerDisplayId() {
        return this.farmerDisplayId;
    }

    public String getFarmerId() {
        return this.farmerId;
    }

    public double getLoanAmount() {
        return this.loanAmount;
    }

    public String getLoanApplicationId() {
        return this.loanApplicationId;
    }

    public double getLoanCashAmount() {
        return this.loanCashAmount;
    }

    /**
     * This may return null. The declared Double type lets callers test for absence before
     * unboxing.
     */
    public Double getLoanCashAmountApprove() {
        return this.loanCashAmountApprove;
    }

    public String getLoanDate() {
        return this.loanDate;
    }

    /**
     * The returned int is whatever was stored, and 0 if never set; nothing here relates it to
     * getLoanDate.
     */
    public int getLoanDueDate() {
        return this.loanDueDate;
    }

    public String getLoanEntity() {
        return this.loanEntity;
    }

    public String getLoanInstitutionId() {
        return this.loanInstitutionId;
    }

    public int getLoanMargin() {
        return this.loanMargin;
    }

    public int getLoanNumberOfInstallment() {
        return this.loanNumberOfInstallment;
    }

    public String getLoanPackageId() {
        return this.loanPackageId;
    }

    public double getLoanProductAmount() {
        return this.loanProductAmount;
    }

    public Double getLoanProductAmountApprove() {
        return this.loanProductAmountApprove;
    }

    public int getLoanProvisi() {
        return this.loanProvisi;
    }

    public String getLoanScoring() {
        return this.loanScoring;
    }

    public int getLoanTenor() {
        return this.loanTenor;
    }

    public int getNumberOftraining() {
        return this.numberOftraining;
    }

    public int getNumberOftree() {
        return this.numberOftree;
    }

    /**
     * This returns the shared ProductDashboard instance, so changing its fields through the result
     * changes this response.
     */
    public ProductDashboard getProductDashboard() {
        return this.productDashboard;
    }

    public String getRetailerSupplierAccountHolderName() {
        return this.retailerSupplierAccountHolderName;
    }

    public String getRetailerSupplierAccountNumber() {
        return this.retailerSupplierAccountNumber;
    }

    public String getRetailerSupplierAddress() {
        return this.retailerSupplierAddress;
    }

    public String getRetailerSupplierBankName() {
        return this.retailerSupplierBankName;
    }

    public String getRetailerSupplierBranchName() {
        return this.retailerSupplierBranchName;
    }

    public String getRetailerSupplierDistrict() {
        return this.retailerSupplierDistrict;
    }

    public String getRetailerSupplierLatitude() {
        return this.retailerSupplierLatitude;
    }

    public String getRetailerSupplierLongitude() {
        return this.retailerSupplierLongitude;
    }

    public String getRetailerSupplierName() {
        return this.retailerSupplierName;
    }

    public String getRetailerSupplierProvince() {
        return this.retailerSupplierProvince;
    }

    public String getRetailerSupplierSubDistrict() {
        return this.retailerSupplierSubDistrict;
    }

    public String getRetailerSupplierVillage() {
        return this.retailerSupplierVillage;
    }

    public String getSellingTransaction() {
        return this.sellingTransaction;
    }

    public String getSellingTransactionAmount() {
        return this.sellingTransactionAmount;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public int getStatusId() {
        return this.statusId;
    }

    public String getStatusNote() {
        return this.statusNote;
    }

    public void setAccountBankBranch(String accountBankBranch) {
        this.accountBankBranch = accountBankBranch;
    }

    public void setAccountBankId(String accountBankId) {
        this.accountBankId = accountBankId;
    }

    public void setAccountBankName(String accountBankName) {
        this.accountBankName = accountBankName;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddressAddress(String addressAddress) {
        this.addressAddress = addressAddress;
    }

    public void setAddressCountry(String addressCountry) {
        this.addressCountry = addressCountry;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setAddressSubDistrict(String addressSubDistrict) {
        this.addressSubDistrict = addressSubDistrict;
    }

    public void setAddressVillage(String addressVillage) {
        this.addressVillage = addressVillage;
    }

    /**
     * Because the parameter is declared as ArrayList, only an ArrayList can be passed, not another
     * List implementation. The reference is stored without copying.
     */
    public void setBusinessDetails(ArrayList<String> businessDetails) {
        this.businessDetails = businessDetails;
    }

    public void setBusinessEst(String businessEst) {
        this.businessEst = businessEst;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setCertificationType(String certificationType) {
        this.certificationType = certificationType;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDataBirthday(String dataBirthday) {
        this.dataBirthday = dataBirthday;
    }

    public void setDataGender(String dataGender) {
        this.dataGender = dataGender;
    }

    public void setDataGenderDesc(String dataGenderDesc) {
        this.dataGenderDesc = dataGenderDesc;
    }

    public void setDataIdNumber(String dataIdNumber) {
        this.dataIdNumber = dataIdNumber;
    }

    public void setDataIdType(String dataIdType) {
        this.dataIdType = dataIdType;
    }

    public void setDataIdTypeDesc(String dataIdTypeDesc) {
        this.dataIdTypeDesc = dataIdTypeDesc;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    /**
     * Any double is stored as given, including negative values and NaN; nothing rejects them.
     */
    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    /**
     * This stores the caller's list directly. Passing null clears the documents, and later changes
     * to the caller's list show through getDocuments.
     */
    public void setDocuments(ArrayList<LoanDocument> documents) {
        this.documents = documents;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityUid(String entityUid) {
        this.entityUid = entityUid;
    }

    public void setFamilyWife(String familyWife) {
        this.familyWife = familyWife;
    }

    public void setFamilyWifeIdNumber(String familyWifeIdNumber) {
        this.familyWifeIdNumber = familyWifeIdNumber;
    }

    public void setFarmerDisplayId(String farmerDisplayId) {
        this.farmerDisplayId = farmerDisplayId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanApplicationId(String loanApplicationId) {
        this.loanApplicationId = loanApplicationId;
    }

    public void setLoanCashAmount(double loanCashAmount) {
        this.loanCashAmount = loanCashAmount;
    }

    /**
     * Accepts null, which marks the approved cash amount as absent again.
     */
    public void setLoanCashAmountApprove(Double loanCashAmountApprove) {
        this.loanCashAmountApprove = loanCashAmountApprove;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    /**
     * The int is stored unchanged, with no range check against the other loan fields.
     */
    public void setLoanDueDate(int loanDueDate) {
        this.loanDueDate = loanDueDate;
    }

    public void setLoanEntity(String loanEntity) {
        this.loanEntity = loanEntity;
    }

    public void setLoanInstitutionId(String loanInstitutionId) {
        this.loanInstitutionId = loanInstitutionId;
    }

    public void setLoanMargin(int loanMargin) {
        this.loanMargin = loanMargin;
    }

    public void setLoanNumberOfInstallment(int loanNumberOfInstallment) {
        this.loanNumberOfInstallment = loanNumberOfInstallment;
    }

    public void setLoanPackageId(String loanPackageId) {
        this.loanPackageId = loanPackageId;
    }

    public void setLoanProductAmount(double loanProductAmount) {
        this.loanProductAmount = loanProductAmount;
    }

    /**
     * Accepts null, which marks the approved product amount as absent.
     */
    public void setLoanProductAmountApprove(Double loanProductAmountApprove) {
        this.loanProductAmountApprove = loanProductAmountApprove;
    }

    public void setLoanProvisi(int loanProvisi) {
        this.loanProvisi = loanProvisi;
    }

    public void setLoanScoring(String loanScoring) {
        this.loanScoring = loanScoring;
    }

    public void setLoanTenor(int loanTenor) {
        this.loanTenor = loanTenor;
    }

    public void setNumberOftraining(int numberOftraining) {
        this.numberOftraining = numberOftraining;
    }

    public void setNumberOftree(int numberOftree) {
        this.numberOftree = numberOftree;
    }

    /**
     * Replacing the dashboard also replaces the detail list reachable through it, because that
     * list lives inside the ProductDashboard object.
     */
    public void setProductDashboard(ProductDashboard productDashboard) {
        this.productDashboard = productDashboard;
    }

    public void setRetailerSupplierAccountHolderName(String retailerSupplierAccountHolderName) {
        this.retailerSupplierAccountHolderName = retailerSupplierAccountHolderName;
    }

    public void setRetailerSupplierAccountNumber(String retailerSupplierAccountNumber) {
        this.retailerSupplierAccountNumber = retailerSupplierAccountNumber;
    }

    public void setRetailerSupplierAddress(String retailerSupplierAddress) {
        this.retailerSupplierAddress = retailerSupplierAddress;
    }

    public void setRetailerSupplierBankName(String retailerSupplierBankName) {
        this.retailerSupplierBankName = retailerSupplierBankName;
    }

    public void setRetailerSupplierBranchName(String retailerSupplierBranchName) {
        this.retailerSupplierBranchName = retailerSupplierBranchName;
    }

    public void setRetailerSupplierDistrict(String retailerSupplierDistrict) {
        this.retailerSupplierDistrict = retailerSupplierDistrict;
    }

    /**
     * The coordinate is stored as text with no numeric or range check; the same holds for the
     * longitude setter below.
     */
    public void setRetailerSupplierLatitude(String retailerSupplierLatitude) {
        this.retailerSupplierLatitude = retailerSupplierLatitude;
    }

    public void setRetailerSupplierLongitude(String retailerSupplierLongitude) {
        this.retailerSupplierLongitude = retailerSupplierLongitude;
    }

    public void setRetailerSupplierName(String retailerSupplierName) {
        this.retailerSupplierName = retailerSupplierName;
    }

    public void setRetailerSupplierProvince(String retailerSupplierProvince) {
        this.retailerSupplierProvince = retailerSupplierProvince;
    }

    public void setRetailerSupplierSubDistrict(String retailerSupplierSubDistrict) {
        this.retailerSupplierSubDistrict = retailerSupplierSubDistrict;
    }

    public void setRetailerSupplierVillage(String retailerSupplierVillage) {
        this.retailerSupplierVillage = retailerSupplierVillage;
    }

    public void setSellingTransaction(String sellingTransaction) {
        this.sellingTransaction = sellingTransaction;
    }

    public void setSellingTransactionAmount(String sellingTransactionAmount) {
        this.sellingTransactionAmount = sellingTransactionAmount;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * No check ties the new id to statusDesc or statusNote, so callers that change one must update
     * the others themselves.
     */
    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }

    /**
     * Describes one document attached to the application, with its creation and modification
     * details held as strings. As a non-static inner class it cannot be created alone: outside an
     * instance you must write response.new LoanDocument(), and each document keeps a hidden
     * reference to that enclosing response.
     */
    public class LoanDocument {
        private String categoriType;
        private String createdBy;
        /**
         * Creation and modification dates are unparsed text; ordering them requires parsing,
         * because comparing the strings only matches date order if the format sorts that way.
         */
        private String createdDate;
        private String documentInfo;
        private String documentType;
        /**
         * documentUrl is kept exactly as set. Unlike LoanProduct2's image, no prefix is added on
         * read.
         */
        private String documentUrl;
        private String loanDocumentId;
        private String loanDocumentStringType;
        private String loanStringId;
        private String modifiedBy;
        private String modifiedDate;
        private String type;

        public String getCategoriType() {
            return this.categoriType;
        }

        public String getCreatedBy() {
            return this.createdBy;
        }

        public String getCreatedDate() {
            return this.createdDate;
        }

        public String getDocumentInfo() {
            return this.documentInfo;
        }

        public String getDocumentType() {
            return this.documentType;
        }

        /**
         * This returns the stored text unchanged, possibly null.
         */
        public String getDocumentUrl() {
            return this.documentUrl;
        }

        public String getLoanDocumentId() {
            return this.loanDocumentId;
        }

        public String getLoanDocumentStringType() {
            return this.loanDocumentStringType;
        }

        public String getLoanStringId() {
            return this.loanStringId;
        }

        public String getModifiedBy() {
            return this.modifiedBy;
        }

        public String getModifiedDate() {
            return this.modifiedDate;
        }

        public String getType() {
            return this.type;
        }

        public void setCategoriType(String categoriType) {
            this.categoriType = categoriType;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setDocumentInfo(String documentInfo) {
            this.documentInfo = documentInfo;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        /**
         * The value is stored without any URL validation.
         */
        public void setDocumentUrl(String documentUrl) {
            this.documentUrl = documentUrl;
        }

        public void setLoanDocumentId(String loanDocumentId) {
            this.loanDocumentId = loanDocumentId;
        }

        public void setLoanDocumentStringType(String loanDocumentStringType) {
            this.loanDocumentStringType = loanDocumentStringType;
        }

        public void setLoanStringId(String loanStringId) {
            this.loanStringId = loanStringId;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Represents one product line inside ProductDashboard.detail and, as an inner class, is bound
     * to an enclosing response. quantity is a primitive int that reads 0 when unset, while
     * quantityApprove is boxed so it can be null.
     */
    public class LoanProduct2 {
        private String currency;
        /**
         * This field holds the raw text passed to setImage. Only the two image getters turn it
         * into URLs, so getImage usually returns something different from what was stored.
         */
        private String image;
        private String loanApplicationId;
        private String loanPackageCustomId;
        private String loanPackageId;
        private String name;
        private String productId;
        private String productUid;
        private String productUnitCode;
        private String productUnitID;
        private String productUnitName;
        private int quantity;
        private Integer quantityApprove;
        /**
         * The sale price and stock are text and must be parsed before any arithmetic such as price
         * times quantity.
         */
        private String salePrice;
        private String stock;

        // image holds a comma-separated list of file names; this returns the URL of the first one
        public String getImage() {
            // For "a.jpg,b.jpg", split yields ["a.jpg","b.jpg"], so the result is the fixed
            // storage prefix followed by a.jpg. A value with no comma is used whole.
            try {
                return "https://storage.example/produk/" + this.image.split(",")[0];
            } catch (Exception e) {
                // This branch runs when image is null, where split throws NullPointerException. It
                // also runs when image holds only commas: split drops every trailing empty string,
                // returns an empty array, and index 0 is out of bounds. In both cases the raw
                // value comes back unchanged, which may be null.
                return this.image;
            }
        }

        /**
         * Builds one URL per comma-separated entry in stored order. For "a.jpg,b.jpg" it returns
         * two URLs, a.jpg first and then b.jpg, each behind the same fixed prefix that getImage
         * uses.
         */
        public List<String> getListImage() {
            // A new list is created on every call, so callers may modify it without affecting the
            // stored image text.
            ArrayList arrayList = new ArrayList();
            try {
                // Segments are not trimmed, so "a.jpg, b.jpg" gives a second file name that starts
                // with a space. Empty middle segments are kept, so "a,,b" yields three URLs, the
                // middle one with no file name after the prefix. Trailing empty segments are
                // dropped by split.
                String[] split = this.image.split(",");
                for (int i = 0; i < split.length; i++) {
                    arrayList.add("https://storage.example/produk/" + split[i]);
                }
            } catch (Exception e) {
            }
            return arrayList;
        }

        public String getCurrency() {
            return this.currency;
        }

        public String getLoanApplicationId() {
            return this.loanApplicationId;
        }

        public String getLoanPackageCustomId() {
            return this.loanPackageCustomId;
        }

        public String getLoanPackageId() {
            return this.loanPackageId;
        }

        public String getName() {
            return this.name;
        }

        public String getProductId() {
            return this.productId;
        }

        public String getProductUid() {
            return this.productUid;
        }

        public String getProductUnitCode() {
            return this.productUnitCode;
        }

        public String getProductUnitID() {
            return this.productUnitID;
        }

        public String getProductUnitName() {
            return this.productUnitName;
        }

        /**
         * Returns 0 when the quantity was never set.
         */
        public int getQuantity() {
            return this.quantity;
        }

        /**
         * This may return null; unboxing it into an int throws NullPointerException.
         */
        public Integer getQuantityApprove() {
            return this.quantityApprove;
        }

        public String getSalePrice() {
            return this.salePrice;
        }

        public String getStock() {
            return this.stock;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Stores the raw comma-separated text. URLs are built only on read, so the stored value
         * itself is not altered.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public void setLoanApplicationId(String loanApplicationId) {
            this.loanApplicationId = loanApplicationId;
        }

        public void setLoanPackageCustomId(String loanPackageCustomId) {
            this.loanPackageCustomId = loanPackageCustomId;
        }

        public void setLoanPackageId(String loanPackageId) {
            this.loanPackageId = loanPackageId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductUid(String productUid) {
            this.productUid = productUid;
        }

        public void setProductUnitCode(String productUnitCode) {
            this.productUnitCode = productUnitCode;
        }

        public void setProductUnitID(String productUnitID) {
            this.productUnitID = productUnitID;
        }

        public void setProductUnitName(String productUnitName) {
            this.productUnitName = productUnitName;
        }

        /**
         * Any int is accepted, including zero and negative values.
         */
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Accepts null, which marks the approved quantity as absent.
         */
        public void setQuantityApprove(Integer quantityApprove) {
            this.quantityApprove = quantityApprove;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }

    /**
     * Holds the package-level summary: totals, margin, provision, currency and location ids, and
     * the detail list of LoanProduct2 lines. It is an inner class bound to an enclosing response.
     */
    public class ProductDashboard {
        /**
         * count is set independently of detail and is not kept equal to detail.size().
         */
        private int count;
        private String countryId;
        private String createdBy;
        private String createdDate;
        private String currencyId;
        private String currencyIsoCode;
        private String currencyName;
        /**
         * This list is shared by reference through getDetail and setDetail and is null until set.
         */
        private ArrayList<LoanProduct2> detail;
        private String districtId;
        private String documentRequired;
        private String kioskId;
        private String kioskName;
        private String loanCostumerTypeDesc;
        private String loanCostumerTypeId;
        private String loanInstitutionId;
        private String loanInstitutionName;
        private String loanPackageId;
        private String loanPackageTypeDesc;
        private String loanPackageTypeId;
        /**
         * margin and provision are primitive doubles, so 0.0 means either a real zero or never
         * set.
         */
        private double margin;
        private String modifiedBy;
        private String modifiedDate;
        private String packageName;
        private String product;
        private String provinceId;
        private double provision;
        private String status;
        /**
         * The three totals are stored as given. Nothing here derives them from detail or checks
         * that totalAmount equals totalCashAmount plus totalProductAmount.
         */
        private double totalAmount;
        private double totalCashAmount;
        private double totalProductAmount;

        public int getCount() {
            return this.count;
        }

        public String getCountryId() {
            return this.countryId;
        }

        public String getCreatedBy() {
            return this.createdBy;
        }

        public String getCreatedDate() {
            return this.createdDate;
        }

        public String getCurrencyId() {
            return this.currencyId;
        }

        public String getCurrencyIsoCode() {
            return this.currencyIsoCode;
        }

        public String getCurrencyName() {
            return this.currencyName;
        }

        /**
         * This returns the live list or null, so a caller must check for null before iterating the
         * products.
         */
        public ArrayList<LoanProduct2> getDetail() {
            return this.detail;
        }

        public String getDistrictId() {
            return this.districtId;
        }

        public String getDocumentRequired() {
            return this.documentRequired;
        }

        public String getKioskId() {
            return this.kioskId;
        }

        public String getKioskName() {
            return this.kioskName;
        }

        public String getLoanCostumerTypeDesc() {
            return this.loanCostumerTypeDesc;
        }

        public String getLoanCostumerTypeId() {
            return this.loanCostumerTypeId;
        }

        public String getLoanInstitutionId() {
            return this.loanInstitutionId;
        }

        public String getLoanInstitutionName() {
            return this.loanInstitutionName;
        }

        public String getLoanPackageId() {
            return this.loanPackageId;
        }

        public String getLoanPackageTypeDesc() {
            return this.loanPackageTypeDesc;
        }

        public String getLoanPackageTypeId() {
            return this.loanPackageTypeId;
        }

        /**
         * Returns the stored double. Unlike the outer loanMargin, which is an int, it can hold a
         * fraction.
         */
        public double getMargin() {
            return this.margin;
        }

        public String getModifiedBy() {
            return this.modifiedBy;
        }

        public String getModifiedDate() {
            return this.modifiedDate;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getProduct() {
            return this.product;
        }

        public String getProvinceId() {
            return this.provinceId;
        }

        public double getProvision() {
            return this.provision;
        }

        public String getStatus() {
            return this.status;
        }

        /**
         * Returns the stored figure only. If it must match the cash and product totals, the caller
         * has to compute or check that.
         */
        public double getTotalAmount() {
            return this.totalAmount;
        }

        public double getTotalCashAmount() {
            return this.totalCashAmount;
        }

        public double getTotalProductAmount() {
            return this.totalProductAmount;
        }

        /**
         * This does not touch detail, so count and the list size can diverge.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCurrencyId(String currencyId) {
            this.currencyId = currencyId;
        }

        public void setCurrencyIsoCode(String currencyIsoCode) {
            this.currencyIsoCode = currencyIsoCode;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        /**
         * The caller's list is stored without copying. Passing null removes every product from
         * view, because getDetail then returns null.
         */
        public void setDetail(ArrayList<LoanProduct2> detail) {
            this.detail = detail;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setDocumentRequired(String documentRequired) {
            this.documentRequired = documentRequired;
        }

        public void setKioskId(String kioskId) {
            this.kioskId = kioskId;
        }

        public void setKioskName(String kioskName) {
            this.kioskName = kioskName;
        }

        public void setLoanCostumerTypeDesc(String loanCostumerTypeDesc) {
            this.loanCostumerTypeDesc = loanCostumerTypeDesc;
        }

        public void setLoanCostumerTypeId(String loanCostumerTypeId) {
            this.loanCostumerTypeId = loanCostumerTypeId;
        }

        public void setLoanInstitutionId(String loanInstitutionId) {
            this.loanInstitutionId = loanInstitutionId;
        }

        public void setLoanInstitutionName(String loanInstitutionName) {
            this.loanInstitutionName = loanInstitutionName;
        }

        public void setLoanPackageId(String loanPackageId) {
            this.loanPackageId = loanPackageId;
        }

        public void setLoanPackageTypeDesc(String loanPackageTypeDesc) {
            this.loanPackageTypeDesc = loanPackageTypeDesc;
        }

        public void setLoanPackageTypeId(String loanPackageTypeId) {
            this.loanPackageTypeId = loanPackageTypeId;
        }

        /**
         * Any double is stored unchanged, with no range check.
         */
        public void setMargin(double margin) {
            this.margin = margin;
        }

        public void setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        /**
         * The provision is stored as given, including zero or negative values.
         */
        public void setProvision(double provision) {
            this.provision = provision;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Setting this total does not update totalCashAmount or totalProductAmount, so callers
         * keeping them consistent must set all three.
         */
        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalCashAmount(double totalCashAmount) {
            this.totalCashAmount = totalCashAmount;
        }

        /**
         * Like the other totals, the value is stored unchanged and is not recomputed from the
         * LoanProduct2 entries in detail.
         */
        public void setTotalProductAmount(double totalProductAmount) {
            this.totalProductAmount = totalProductAmount;
        }
    }
}
