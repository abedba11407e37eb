/*
 * Holds one loan application as a mutable data object: issuer, institution and package fields,
 * bank and kiosk details, required documents and the product lines on offer, mostly behind getters
 * and setters. getProductSelected walks the productDetail list and adds salePrice times
 * qtySelected for each checked line. getTotalSelected starts from cashSelected and adds the same
 * product sum. Both read the shared productDetail list and each line's checked flag and
 * qtySelected, so those, and cashSelected for the total, must be set before either sum is asked
 * for. Three nested classes carry a document entry, kiosk contact and bank data, and a product
 * line whose image text is expanded into full image paths.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field keeps its
 * Java default or its inline initializer until a setter runs.
 */
public class LoanProviderResponse {

    /**
     * String codes for the two issuers; no method in this class compares loanIssuer with them, and
     * getLoanIssuer returns the stored text unchanged.
     */
    public static final String LOAN_ISSUER_QUATALIA = "QUATALIA";
    public static final String LOAN_ISSUER_AMARBANK = "AMARBANK";

    private String loanIssuer;
    private String loanCostumerDesc;
    private int loanCostumerType;
    private int currencyId;
    private String currencyName;
    private String currencyIsoCode;

    private String loanInstitutionLogo;
    private String fieldAgentId;
    private String loanInstitutionName;

    private int loanInstitutionId;
    private String saveDate;
    private int maxStep;
    private String loanPackageName;
    private int loanPackageType;
    /**
     * Stored as given; neither getProductSelected nor getTotalSelected applies this or
     * marginPercentage, so those sums are taken before any provision or margin.
     */
    private double provisionPercentage;
    /**
     * Sums salePrice times qtySelected over checked lines only; unchecked lines add nothing
     * whatever their quantity. Example: checked lines priced "15000" with qty 2 and "5000" with
     * qty 4 give 30000 + 20000 = 50000.0. An empty list gives 0.0, and a null productDetail list
     * throws NullPointerException at the loop.
     */
    public double getProductSelected(){
        double priceTotal = 0d;
        for(ProductDetail productDetail : getProductDetail()){
            if(productDetail.isChecked()) {
                // qtySelected is an Integer, so a checked line with a null quantity throws
                // NullPointerException on unboxing. A price that is not a decimal number throws
                // NumberFormatException from Double.parseDouble. Neither is caught, so one bad
                // checked line aborts the whole sum.
                priceTotal += Double.parseDouble(StringUtils.orDefault(productDetail.getSalePrice(),"0")) * productDetail.getQtySelected();
            }
        }
        return priceTotal;
    }
    /**
     * Returns cashSelected plus the same product sum as getProductSelected, recomputed inline
     * rather than by calling it, so the two loops agree only while they are edited together.
     * Example: cashSelected 100000.0 with the 50000.0 product sum above gives 150000.0.
     */
    public double getTotalSelected(){
        // getCashSelected returns a Double; assigning it to a primitive unboxes it, so a null
        // cashSelected throws NullPointerException before any product is read.
        double loanTotal = getCashSelected();
        for(ProductDetail productDetail : getProductDetail()){
            if(productDetail.isChecked()){
                // As in getProductSelected, the price falls back to "0" before parsing, so a null
                // sale price on a checked item counts as zero.
                loanTotal += Double.parseDouble(StringUtils.orDefault(productDetail.getSalePrice(),"0")) * productDetail.getQtySelected();
            }
        }
        return loanTotal;
    }
    /**
     * Static nested, so a Document can be created without an enclosing LoanProviderResponse,
     * unlike KiosDetail and ProductDetail below.
     */
    public static class Document{
        private String image;
        private String name;
        private String id;
        /**
         * Flag with a getter and setter only; nothing else in this class reads or changes it.
         */
        private boolean loading;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        /**
         * True when id equals either of two fixed codes, ignoring case; a null id throws
         * NullPointerException because equalsIgnoreCase is called on it.
         */
        public boolean isKtp() {
            return id.equalsIgnoreCase("232") || id.equalsIgnoreCase("135");
        }

        public boolean isLoading() {
            return loading;
        }

        /**
         * Matches only the first of the two codes tested by isKtp. Every document for which
         * isPhoto is true therefore also reports isKtp true, while the second code gives isKtp
         * true and isPhoto false.
         */
        public boolean isPhoto() {
            return id.equalsIgnoreCase("232");
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Inner, non-static class: each instance keeps a hidden reference to the LoanProviderResponse
     * that created it, so outside code must write outer.new KiosDetail(). Address, region names
     * with their entity ids, contact, bank account and coordinates are all plain strings with no
     * parsing or checks.
     */
    public class KiosDetail {
        private String address;
        private String email;
        private String phoneNumber;
        private String personName;
        private String province;
        private String district;
        private String subDistrict;
        private String village;
        private String entityDistrictId;
        private String entitySubDistrictId;
        private String entityVillageId;
        private String entityProvinceID;
        private String entityId;
        private String accountHolder;
        private String accountBankName;
        private String accountBankBranch;
        /**
         * Coordinates are kept as text; nothing here converts them, so numeric use must parse them
         * first.
         */
        private String longitude;
        private String latitude;
        private String accountNumber;

        public String getAccountBankBranch() {
            return accountBankBranch;
        }

        public String getAccountBankName() {
            return accountBankName;
        }

        public String getAccountHolder() {
            return accountHolder;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getDistrict() {
            return district;
        }

        public String getEmail() {
            return email;
        }

        public String getEntityDistrictId() {
            return entityDistrictId;
        }

        public String getEntityId() {
            return entityId;
        }

        public String getEntityProvinceID() {
            return entityProvinceID;
        }

        public String getEntitySubDistrictId() {
            return entitySubDistrictId;
        }

        public String getEntityVillageId() {
            return entityVillageId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPersonName() {
            return personName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getProvince() {
            return province;
        }

        public String getSubDistrict() {
            return subDistrict;
        }

        public String getVillage() {
            return village;
        }

        public void setAccountBankBranch(String accountBankBranch) {
            this.accountBankBranch = accountBankBranch;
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

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEntityDistrictId(String entityDistrictId) {
            this.entityDistrictId = entityDistrictId;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public void setEntityProvinceID(String entityProvinceID) {
            this.entityProvinceID = entityProvinceID;
        }

        public void setEntitySubDistrictId(String entitySubDistrictId) {
            this.entitySubDistrictId = entitySubDistrictId;
        }

        public void setEntityVillageId(String entityVillageId) {
            this.entityVillageId = entityVillageId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSubDistrict(String subDistrict) {
            this.subDistrict = subDistrict;
        }

        public void setVillage(String village) {
            this.village = village;
        }
    }
    /**
     * Inner class like KiosDetail, so each product line is tied to an outer instance. quantity and
     * quantityApprove are plain ints that the outer sums never read. Besides salePrice, the sums
     * read only checked and qtySelected.
     */
    public class ProductDetail {
        private String productUid;
        private int quantity;
        private String productUnitName;
        private String name;
        private String currency;
        /**
         * Price as text; the outer sums parse it with Double.parseDouble, so it must be a plain
         * decimal string such as "12500" or "12500.5", or they throw.
         */
        private String salePrice;
        private String image;
        private String productUnitID;
        private String stock;
        private int quantityApprove;
        private String productUnitCode;
        private int productId;
        private int loanPackageId;

        private int loanPackageCustomId;
        private int loanApplicationId;
        private boolean checked;
        /**
         * Boxed Integer, so it starts as null rather than 0; it must be set before a line is
         * checked, or the outer sums throw when unboxing it.
         */
        private Integer qtySelected;

        public String getCurrency() {
            return currency;
        }

        public int getLoanApplicationId() {
            return loanApplicationId;
        }

        public int getLoanPackageCustomId() {
            return loanPackageCustomId;
        }

        public int getLoanPackageId() {
            return loanPackageId;
        }

        public String getName() {
            return name;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductUid() {
            return productUid;
        }

        public String getProductUnitCode() {
            return productUnitCode;
        }

        public String getProductUnitID() {
            return productUnitID;
        }

        public String getProductUnitName() {
            return productUnitName;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getStock() {
            return stock;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getQuantityApprove() {
            return quantityApprove;
        }

        public Integer getQtySelected() {
            return qtySelected;
        }

        /**
         * Builds a full image path from the first comma-separated name in image: "a.jpg,b.jpg"
         * gives the fixed base path followed by "a.jpg".
         */
        public String getImage() {
            // A null image makes split throw; the catch then returns image itself, so the result
            // is null rather than a path.
            try {
                return "https://images.example/produk/" + image.split(",")[0];
            } catch (Exception e) {
                return image;
            }
        }
        /**
         * Turns each comma-separated name into a full path, keeping their order: "a.jpg,b.jpg"
         * gives two paths, each prefixed with the fixed base path.
         */
        public List<String> getListImage(){
            List<String> listImage = new ArrayList<>();
            try{
                // String.split drops trailing empty pieces, so "a.jpg,b.jpg," still yields two
                // entries.
                String[] images = image.split(",");
                for(int i=0;i<images.length;i++){
                    listImage.add("https://images.example/produk/" + images[i]);
                }
            }catch (Exception ignore){
                // no image set: return an empty list
            }
            return  listImage;
        }

        /**
         * Read by getProductSelected and getTotalSelected to decide whether the line counts; it
         * defaults to false, so a new line adds nothing until it is checked.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLoanApplicationId(int loanApplicationId) {
            this.loanApplicationId = loanApplicationId;
        }

        public void setLoanPackageCustomId(int loanPackageCustomId) {
            this.loanPackageCustomId = loanPackageCustomId;
        }

        public void setLoanPackageId(int loanPackageId) {
            this.loanPackageId = loanPackageId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(int productId) {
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
         * Accepts null and any sign. A checked line left at null makes both outer sums throw, and
         * a negative value lowers the totals.
         */
        public void setQtySelected(Integer qtySelected) {
            this.qtySelected = qtySelected;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setQuantityApprove(int quantityApprove) {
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
     * Bank account fields, all strings. bankAccountRelation and bankAccountRelationId are set
     * separately, and nothing keeps them in step.
     */
    private String bankBranch;
    private String bankCode;
    private String bankName;
    private String bankAccountNumber;
    private String bankAccountRelation;
    private String bankAccountRelationId;
    private String bankEntityId;
    private String bankAccountName;
    /**
     * Holds an inner KiosDetail, which carries its own reference to the LoanProviderResponse that
     * created it; that need not be this object.
     */
    private KiosDetail kiosDetail;
    private int dueDate;
    /**
     * These four and selectedDeliveryType start as empty strings rather than null, so their
     * getters return non-null until a setter passes null.
     */
    private String address = "";
    private String addressName = "";
    private String phone = "";
    private String distance = "";
    private String transactionNumber;
    private String draftLoanId;
    /**
     * Lists are stored and returned as the same object with no copy, so a caller that adds to or
     * clears a list obtained from a getter changes this response.
     */
    private ArrayList<Integer> periods;
    private int period;
    private ArrayList<Document> documents;
    private ArrayList<ProductDetail> productDetail;
    /**
     * Boxed Double, null until setCashSelected runs; getTotalSelected unboxes it and throws while
     * it is null.
     */
    private Double cashSelected;
    private int currentStep;
    /**
     * Holds Integer values while Document ids are Strings, so comparing the two needs a
     * conversion; this class does neither.
     */
    private ArrayList<Integer> loanDocumentRequired;
    private String signatureUrl;
    private int loanPackageId;
    private String selectedDeliveryType = "";
    private double marginPercentage;
    private int noOfInstalment;
    private double delivery;
    /**
     * Stored totals change only through their setters. getProductSelected and getTotalSelected
     * never write them, so these can differ from the computed sums after selections change.
     */
    private double totalProductAmount;
    private double totalCashAmount;
    private double totalLoanAmount;

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankAccountRelation() {
        return bankAccountRelation;
    }

    public String getBankAccountRelationId() {
        return bankAccountRelationId;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankEntityId() {
        return bankEntityId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * May return null; getTotalSelected unboxes this value directly.
     */
    public Double getCashSelected() {
        return cashSelected;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public double getDelivery() {
        return delivery;
    }

    public String getDistance() {
        return distance;
    }

    public ArrayList<Document> getDocuments() {
        return documents;
    }

    public String getDraftLoanId() {
        return draftLoanId;
    }

    public int getDueDate() {
        return dueDate;
    }

    public String getFieldAgentId() {
        return fieldAgentId;
    }

    public KiosDetail getKiosDetail() {
        return kiosDetail;
    }

    public String getLoanCostumerDesc() {
        return loanCostumerDesc;
    }

    public int getLoanCostumerType() {
        return loanCostumerType;
    }

    public ArrayList<Integer> getLoanDocumentRequired() {
        return loanDocumentRequired;
    }

    public int getLoanInstitutionId() {
        return loanInstitutionId;
    }

    public String getLoanInstitutionLogo() {
        return loanInstitutionLogo;
    }

    public String getLoanInstitutionName() {
        return loanInstitutionName;
    }

    public String getLoanIssuer() {
        return loanIssuer;
    }

    public int getLoanPackageId() {
        return loanPackageId;
    }

    public String getLoanPackageName() {
        return loanPackageName;
    }

    public int getLoanPackageType() {
        return loanPackageType;
    }

    public double getMarginPercentage() {
        return marginPercentage;
    }

    public int getMaxStep() {
        return maxStep;
    }

    public int getNoOfInstalment() {
        return noOfInstalment;
    }

    public int getPeriod() {
        return period;
    }

    public ArrayList<Integer> getPeriods() {
        return periods;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the same list both sums iterate, so adding, removing or re-checking lines through it
     * changes what they return on the next call.
     */
    public ArrayList<ProductDetail> getProductDetail() {
        return productDetail;
    }

    public double getProvisionPercentage() {
        return provisionPercentage;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public String getSelectedDeliveryType() {
        return selectedDeliveryType;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public double getTotalCashAmount() {
        return totalCashAmount;
    }

    public double getTotalLoanAmount() {
        return totalLoanAmount;
    }

    public double getTotalProductAmount() {
        return totalProductAmount;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankAccountRelation(String bankAccountRelation) {
        this.bankAccountRelation = bankAccountRelation;
    }

    public void setBankAccountRelationId(String bankAccountRelationId) {
        this.bankAccountRelationId = bankAccountRelationId;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankEntityId(String bankEntityId) {
        this.bankEntityId = bankEntityId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Null is accepted here, but getTotalSelected then throws until a number is set again.
     */
    public void setCashSelected(Double cashSelected) {
        this.cashSelected = cashSelected;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDocuments(ArrayList<Document> documents) {
        this.documents = documents;
    }

    public void setDraftLoanId(String draftLoanId) {
        this.draftLoanId = draftLoanId;
    }

    public void setDueDate(int dueDate) {
        this.dueDate = dueDate;
    }

    public void setFieldAgentId(String fieldAgentId) {
        this.fieldAgentId = fieldAgentId;
    }

    public void setKiosDetail(KiosDetail kiosDetail) {
        this.kiosDetail = kiosDetail;
    }

    public void setLoanCostumerDesc(String loanCostumerDesc) {
        this.loanCostumerDesc = loanCostumerDesc;
    }

    public void setLoanCostumerType(int loanCostumerType) {
        this.loanCostumerType = loanCostumerType;
    }

    public void setLoanDocumentRequired(ArrayList<Integer> loanDocumentRequired) {
        this.loanDocumentRequired = loanDocumentRequired;
    }

    public void setLoanInstitutionId(int loanInstitutionId) {
        this.loanInstitutionId = loanInstitutionId;
    }

    public void setLoanInstitutionLogo(String loanInstitutionLogo) {
        this.loanInstitutionLogo = loanInstitutionLogo;
    }

    public void setLoanInstitutionName(String loanInstitutionName) {
        this.loanInstitutionName = loanInstitutionName;
    }

    public void setLoanIssuer(String loanIssuer) {
        this.loanIssuer = loanIssuer;
    }

    public void setLoanPackageId(int loanPackageId) {
        this.loanPackageId = loanPackageId;
    }

    public void setLoanPackageName(String loanPackageName) {
        this.loanPackageName = loanPackageName;
    }

    public void setLoanPackageType(int loanPackageType) {
        this.loanPackageType = loanPackageType;
    }

    public void setMarginPercentage(double marginPercentage) {
        this.marginPercentage = marginPercentage;
    }

    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }

    public void setNoOfInstalment(int noOfInstalment) {
        this.noOfInstalment = noOfInstalment;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriods(ArrayList<Integer> periods) {
        this.periods = periods;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Replaces the list both sums iterate. A null list makes them throw on their next call, while
     * an empty list makes getProductSelected return 0.0 and getTotalSelected return just
     * cashSelected.
     */
    public void setProductDetail(ArrayList<ProductDetail> productDetail) {
        this.productDetail = productDetail;
    }

    public void setProvisionPercentage(double provisionPercentage) {
        this.provisionPercentage = provisionPercentage;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public void setSelectedDeliveryType(String selectedDeliveryType) {
        this.selectedDeliveryType = selectedDeliveryType;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setTotalCashAmount(double totalCashAmount) {
        this.totalCashAmount = totalCashAmount;
    }

    public void setTotalLoanAmount(double totalLoanAmount) {
        this.totalLoanAmount = totalLoanAmount;
    }

    /**
     * Stores the value as given; it is never checked against getProductSelected.
     */
    public void setTotalProductAmount(double totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}
