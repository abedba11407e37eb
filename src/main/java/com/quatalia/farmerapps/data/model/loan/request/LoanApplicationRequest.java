/*
 * Builds the request body for a loan application from the loan provider screen's selections and
 * the stored farmer profile. The static toRequest reads the profile once through the application
 * component. It copies bank account, delivery, agent, package and signature data straight across,
 * turns provider documents into Document entries and checked product details into Product entries,
 * and sums a product total. It then stores cash, product and loan totals. Every other field is a
 * plain bean property with no logic, and toRequest leaves it at its Java default.
 */
package com.quatalia.farmerapps.data.model.loan.request;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;

public class LoanApplicationRequest {

  /**
   * Expects loanProvider, its document list and its product detail list to be non-null, because
   * each is used without a check. The profile returned by the repository must also be non-null,
   * since entityUid and objectId are called on it directly. The result is a new object each call,
   * and nothing here is cached or shared between calls.
   */
  public static LoanApplicationRequest toRequest(LoanProviderResponse loanProvider) {
    LoanApplicationRequest request = new LoanApplicationRequest();

    // The profile lookup goes through the application-wide component, so it reflects whatever
    // profile the repository holds when this runs, not a value passed in by the caller.
    ProfileLabelValue account = BoilerplateApplication.getInstance(BoilerplateApplication.appContext)
        .getApplicationComponent().getApiRepository().getProfileLabelValue();

    request.setAccountBankId(loanProvider.getBankCode());
    request.setAccountBankName(loanProvider.getBankName());
    request.setAccountBankBranch(loanProvider.getBankBranch());

    // Holder name, account number and the holder's relation, both as text and as its id, come from
    // the provider response rather than from the profile.
    request.setAccountHolder(loanProvider.getBankAccountName());
    request.setAccountNumber(loanProvider.getBankAccountNumber());
    request.setAccountBankHolderRelation(loanProvider.getBankAccountRelation());
    request.setAccountBankHolderRelationId(loanProvider.getBankAccountRelationId());

    request.setDeliveryType(loanProvider.getSelectedDeliveryType());
    // The farmer uid and, further down, the farmer id both come from the profile and are passed
    // through LabelValue.safeString before being stored.
    request.setEntityFarmerUid(LabelValue.safeString(account.entityUid()));
    request.setFieldAgent(loanProvider.getFieldAgentId());

    // One Document is built for each provider document, in the same order. An empty provider list
    // still yields an empty, non-null documents list.
    ArrayList<Document> documents = new ArrayList<>();
    Document document;
    for (LoanProviderResponse.Document prov : loanProvider.getDocuments()) {
      document = new Document();
      // The provider's image becomes the document URL, its name the document info, and its id the
      // document type.
      document.setDocumentUrl(prov.getImage());
      document.setDocumentInfo(prov.getName());
      document.setDocumentType(prov.getId());
      // every document is sent with the same loan document object type
      document.setLoanDocumentObjectType("132");
      documents.add(document);
    }
    request.setDocuments(documents);

    request.setEntityFarmerId(LabelValue.safeString(account.objectId()));
    request.setEntityIdLoanInstitution(loanProvider.getLoanInstitutionId());

    request.setLoanPackageId(loanProvider.getLoanPackageId());
    // Installment count and due date are sent as their String.valueOf text, so a count of 12 is
    // stored as "12" while tenor stays numeric.
    request.setNumberOfInstallment(String.valueOf(loanProvider.getNoOfInstalment()));
    request.setPaymentOverdueDate(String.valueOf(loanProvider.getDueDate()));

    // Only details with isChecked true become products, so unchecked lines affect neither the
    // product list nor any total.
    ArrayList<Product> products = new ArrayList<>();
    Product product;
    // Running sum of price times quantity over checked products, kept as a double, so fractional
    // prices can leave small floating-point remainders.
    double totalPrice = 0;
    for (LoanProviderResponse.ProductDetail detail : loanProvider.getProductDetail()) {
      if (detail.isChecked()) {
        product = new Product();
        product.setProductId(detail.getProductId());
        product.setQuantity(detail.getQtySelected());
        product.setSalePrice(detail.getSalePrice());
        product.setCurrency(detail.getCurrency());
        product.setProductName(detail.getName());
        products.add(product);

        // A missing price is replaced by "0" before parsing, so it adds nothing. A price that is
        // not a number makes Double.parseDouble throw NumberFormatException and stops the build.
        // For example, checked items at "15000" times 2 and a missing price times 3 give 30000 + 0
        // = 30000. The Product itself keeps the raw price string, not the parsed value.
        totalPrice += (Double.parseDouble(StringUtils.orDefault(detail.getSalePrice(),"0")) * detail.getQtySelected());
      }
    }
    request.setProduct(products);

    // Tenor is taken from the provider's period value, separately from the installment count set
    // above.
    request.setTenor(loanProvider.getPeriod());
    request.setTotalCashAmount(loanProvider.getCashSelected());
    // Loan total is cash plus the product sum. For example, 500000 cash with 30000 of products
    // gives 530000, and the product total stored next is the same 30000.
    request.setTotalLoanAmount(loanProvider.getCashSelected() + totalPrice);
    request.setTotalProductAmount(totalPrice);

    request.setSignatureUrl(loanProvider.getSignatureUrl());
    // Every request built here carries this same fixed source id.
    request.setSourceId("2");

    return request;
  }

  /**
   * Of these fields, toRequest sets only the bank, farmer, institution, package, installment, due
   * date, tenor, delivery, agent, signature, source, product, document and total fields. Address,
   * business, certification, data, family, contact, training, tree and selling-transaction fields
   * stay null or 0 unless a caller sets them.
   */
  private String accountBankBranch;
  private String accountBankHolderRelation;
  private String accountBankHolderRelationId;
  private String accountBankId;
  private String accountBankName;
  private String accountHolder;
  private String accountNumber;
  private String addressAddress;
  private String addressCountryId;
  private String addressDistrictId;
  private String addressProvinceId;
  private String addressSubDistrictId;
  private String addressVillageId;
  /**
   * Held as a list of plain Object, so its entries have no fixed shape here.
   */
  private ArrayList<Object> businessDetails;
  private String businessEst;
  private String businessType;
  private String certificationStatus;
  private String certificationType;
  private String dataBirthday;
  /**
   * Primitive int fields default to 0 rather than null. When serialized with Gson they are still
   * written as 0, whereas unset String and list fields are left out.
   */
  private int dataEntityTypeId;
  private int dataGenderId;
  private String dataIdNumber;
  private int dataIdType;
  private String dataName;
  private int dataObjectTypeId;
  /**
   * Holds only the checked products from toRequest. Its name is singular though it is a list.
   */
  private ArrayList<Product> product;
  private String entityFarmerId;
  private String entityFarmerUid;
  private int entityIdLoanInstitution;
  private String familyWife;
  private int familyWifeEntityTypeId;
  private String familyWifeGender;
  private String familyWifeIdNumber;
  private int familyWifeIdType;
  private String familyWifeStatusId;
  private String fieldAgent;
  private String contactEmail;
  private String contactPhoneNumber;
  private int loanPackageId;
  private String numberOfInstallment;
  private int numberOftraining;
  private int numberOftree;
  private String paymentOverdueDate;
  private int tenor;
  private String deliveryType;
  private String signatureUrl;
  /**
   * Pins the serialized key to "sourceId", so renaming the field or applying a naming policy does
   * not change what is sent.
   */
  @SerializedName("sourceId")
  private String sourceId;
  private double totalCashAmount;
  /**
   * When built by toRequest, this equals totalCashAmount plus totalProductAmount. The setters do
   * not keep that relation, so changing one total later leaves the others as they were.
   */
  private double totalLoanAmount;
  private double totalProductAmount;
  private ArrayList<Document> documents;
  private String sellingTransaction;
  private int sellingTransactionAmount;
  private int sellingTransactionSize;

  public String getAccountBankBranch() {
    return accountBankBranch;
  }

  public String getAccountBankHolderRelation() {
    return accountBankHolderRelation;
  }

  public String getAccountBankHolderRelationId() {
    return accountBankHolderRelationId;
  }

  public String getAccountBankId() {
    return accountBankId;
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

  public String getAddressAddress() {
    return addressAddress;
  }

  public String getAddressCountryId() {
    return addressCountryId;
  }

  public String getAddressDistrictId() {
    return addressDistrictId;
  }

  public String getAddressProvinceId() {
    return addressProvinceId;
  }

  public String getAddressSubDistrictId() {
    return addressSubDistrictId;
  }

  public String getAddressVillageId() {
    return addressVillageId;
  }

  public ArrayList<Object> getBusinessDetails() {
    return businessDetails;
  }

  public String getBusinessEst() {
    return businessEst;
  }

  public String getBusinessType() {
    return businessType;
  }

  public String getCertificationStatus() {
    return certificationStatus;
  }

  public String getCertificationType() {
    return certificationType;
  }

  public String getDataBirthday() {
    return dataBirthday;
  }

  public int getDataEntityTypeId() {
    return dataEntityTypeId;
  }

  public int getDataGenderId() {
    return dataGenderId;
  }

  public String getDataIdNumber() {
    return dataIdNumber;
  }

  public int getDataIdType() {
    return dataIdType;
  }

  public String getDataName() {
    return dataName;
  }

  public int getDataObjectTypeId() {
    return dataObjectTypeId;
  }

  public ArrayList<Product> getProduct() {
    return product;
  }

  public String getEntityFarmerId() {
    return entityFarmerId;
  }

  public String getEntityFarmerUid() {
    return entityFarmerUid;
  }

  public int getEntityIdLoanInstitution() {
    return entityIdLoanInstitution;
  }

  public String getFamilyWife() {
    return familyWife;
  }

  public int getFamilyWifeEntityTypeId() {
    return familyWifeEntityTypeId;
  }

  public String getFamilyWifeGender() {
    return familyWifeGender;
  }

  public String getFamilyWifeIdNumber() {
    return familyWifeIdNumber;
  }

  public int getFamilyWifeIdType() {
    return familyWifeIdType;
  }

  public String getFamilyWifeStatusId() {
    return familyWifeStatusId;
  }

  public String getFieldAgent() {
    return fieldAgent;
  }

  public int getLoanPackageId() {
    return loanPackageId;
  }

  public String getNumberOfInstallment() {
    return numberOfInstallment;
  }

  public String getPaymentOverdueDate() {
    return paymentOverdueDate;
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

  public String getContactEmail() {
    return contactEmail;
  }

  public String getContactPhoneNumber() {
    return contactPhoneNumber;
  }

  public void setAccountBankBranch(String accountBankBranch) {
    this.accountBankBranch = accountBankBranch;
  }

  public void setAccountBankHolderRelation(String accountBankHolderRelation) {
    this.accountBankHolderRelation = accountBankHolderRelation;
  }

  public void setAccountBankHolderRelationId(String accountBankHolderRelationId) {
    this.accountBankHolderRelationId = accountBankHolderRelationId;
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

  public void setAddressCountryId(String addressCountryId) {
    this.addressCountryId = addressCountryId;
  }

  public void setAddressDistrictId(String addressDistrictId) {
    this.addressDistrictId = addressDistrictId;
  }

  public void setAddressProvinceId(String addressProvinceId) {
    this.addressProvinceId = addressProvinceId;
  }

  public void setAddressSubDistrictId(String addressSubDistrictId) {
    this.addressSubDistrictId = addressSubDistrictId;
  }

  public void setAddressVillageId(String addressVillageId) {
    this.addressVillageId = addressVillageId;
  }

  public void setBusinessDetails(ArrayList<Object> businessDetails) {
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

  public void setDataBirthday(String dataBirthday) {
    this.dataBirthday = dataBirthday;
  }

  public void setDataEntityTypeId(int dataEntityTypeId) {
    this.dataEntityTypeId = dataEntityTypeId;
  }

  public void setDataGenderId(int dataGenderId) {
    this.dataGenderId = dataGenderId;
  }

  public void setDataIdNumber(String dataIdNumber) {
    this.dataIdNumber = dataIdNumber;
  }

  public void setDataIdType(int dataIdType) {
    this.dataIdType = dataIdType;
  }

  public void setDataName(String dataName) {
    this.dataName = dataName;
  }

  public void setDataObjectTypeId(int dataObjectTypeId) {
    this.dataObjectTypeId = dataObjectTypeId;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up in the request.
   * Replacing it does not recompute totalProductAmount or totalLoanAmount.
   */
  public void setProduct(ArrayList<Product> product) {
    this.product = product;
  }

  public void setEntityFarmerId(String entityFarmerId) {
    this.entityFarmerId = entityFarmerId;
  }

  public void setEntityFarmerUid(String entityFarmerUid) {
    this.entityFarmerUid = entityFarmerUid;
  }

  public void setEntityIdLoanInstitution(int entityIdLoanInstitution) {
    this.entityIdLoanInstitution = entityIdLoanInstitution;
  }

  public void setFamilyWife(String familyWife) {
    this.familyWife = familyWife;
  }

  public void setFamilyWifeEntityTypeId(int familyWifeEntityTypeId) {
    this.familyWifeEntityTypeId = familyWifeEntityTypeId;
  }

  public void setFamilyWifeGender(String familyWifeGender) {
    this.familyWifeGender = familyWifeGender;
  }

  public void setFamilyWifeIdNumber(String familyWifeIdNumber) {
    this.familyWifeIdNumber = familyWifeIdNumber;
  }

  public void setFamilyWifeIdType(int familyWifeIdType) {
    this.familyWifeIdType = familyWifeIdType;
  }

  public void setFamilyWifeStatusId(String familyWifeStatusId) {
    this.familyWifeStatusId = familyWifeStatusId;
  }

  public void setFieldAgent(String fieldAgent) {
    this.fieldAgent = fieldAgent;
  }

  public void setLoanPackageId(int loanPackageId) {
    this.loanPackageId = loanPackageId;
  }

  public void setNumberOfInstallment(String numberOfInstallment) {
    this.numberOfInstallment = numberOfInstallment;
  }

  /**
   * Never set by toRequest, so a built request reports 0 here until a caller sets it.
   */
  public int getNumberOftraining() {
    return numberOftraining;
  }

  public int getNumberOftree() {
    return numberOftree;
  }

  public void setNumberOftraining(int numberOftraining) {
    this.numberOftraining = numberOftraining;
  }

  public void setNumberOftree(int numberOftree) {
    this.numberOftree = numberOftree;
  }

  public void setPaymentOverdueDate(String paymentOverdueDate) {
    this.paymentOverdueDate = paymentOverdueDate;
  }

  /**
   * Sets only the cash amount. The loan total computed from it in toRequest is left unchanged.
   */
  public void setTotalCashAmount(double totalCashAmount) {
    this.totalCashAmount = totalCashAmount;
  }

  /**
   * Accepts any value. Nothing checks it against the cash and product amounts.
   */
  public void setTotalLoanAmount(double totalLoanAmount) {
    this.totalLoanAmount = totalLoanAmount;
  }

  public void setTotalProductAmount(double totalProductAmount) {
    this.totalProductAmount = totalProductAmount;
  }

  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  public void setContactPhoneNumber(String contactPhoneNumber) {
    this.contactPhoneNumber = contactPhoneNumber;
  }

  /**
   * Returns the stored list itself, so adding or removing entries changes what the request will
   * carry.
   */
  public ArrayList<Document> getDocuments() {
    return documents;
  }

  public void setDocuments(ArrayList<Document> documents) {
    this.documents = documents;
  }

  public String getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
  }

  /**
   * Filled from the provider's period, and sent as a number, unlike the installment count.
   */
  public int getTenor() {
    return tenor;
  }

  public void setTenor(int tenor) {
    this.tenor = tenor;
  }

  /**
   * The three selling-transaction properties are not filled by toRequest and default to null and
   * 0.
   */
  public String getSellingTransaction() {
    return sellingTransaction;
  }

  public void setSellingTransaction(String sellingTransaction) {
    this.sellingTransaction = sellingTransaction;
  }

  public int getSellingTransactionAmount() {
    return sellingTransactionAmount;
  }

  public void setSellingTransactionAmount(int sellingTransactionAmount) {
    this.sellingTransactionAmount = sellingTransactionAmount;
  }

  public int getSellingTransactionSize() {
    return sellingTransactionSize;
  }

  public void setSellingTransactionSize(int sellingTransactionSize) {
    this.sellingTransactionSize = sellingTransactionSize;
  }

  public String getSignatureUrl() {
    return signatureUrl;
  }

  /**
   * Copied unchanged from the provider response, with no check for null or format.
   */
  public void setSignatureUrl(String signatureUrl) {
    this.signatureUrl = signatureUrl;
  }

  public String getSourceId() {
    return sourceId;
  }

  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }

  /**
   * One checked product line of the application. Price and currency are strings, and quantity is
   * an int.
   */
  public static class Product {

    private String currency;
    private int productId;
    private String productName;
    private int quantity;
    private String salePrice;

    public String getCurrency() {
      return currency;
    }

    public int getProductId() {
      return productId;
    }

    public String getProductName() {
      return productName;
    }

    public int getQuantity() {
      return quantity;
    }

    /**
     * Returns the price string exactly as copied from the product detail, which can be null. Only
     * toRequest parses it, with "0" as the fallback.
     */
    public String getSalePrice() {
      return salePrice;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    public void setProductId(int productId) {
      this.productId = productId;
    }

    public void setProductName(String productName) {
      this.productName = productName;
    }

    /**
     * Changing the quantity on an already built request does not update any of the request's
     * totals.
     */
    public void setQuantity(int quantity) {
      this.quantity = quantity;
    }

    public void setSalePrice(String salePrice) {
      this.salePrice = salePrice;
    }
  }

  /**
   * One supporting document of the application, all as strings. In toRequest the type holds the
   * provider document's id and the object type is a shared constant for every entry.
   */
  public static class Document {
    private String documentInfo;
    private String documentType;
    private String documentUrl;
    private String loanDocumentObjectType;

    public String getDocumentInfo() {
      return documentInfo;
    }

    public String getDocumentType() {
      return documentType;
    }

    public String getDocumentUrl() {
      return documentUrl;
    }

    public String getLoanDocumentObjectType() {
      return loanDocumentObjectType;
    }

    public void setDocumentInfo(String documentInfo) {
      this.documentInfo = documentInfo;
    }

    /**
     * Receives the provider document id in toRequest, not a descriptive label.
     */
    public void setDocumentType(String documentType) {
      this.documentType = documentType;
    }

    public void setDocumentUrl(String documentUrl) {
      this.documentUrl = documentUrl;
    }

    /**
     * toRequest sets this to the same constant for every document, while callers building a
     * Document by hand may set any value.
     */
    public void setLoanDocumentObjectType(String loanDocumentObjectType) {
      this.loanDocumentObjectType = loanDocumentObjectType;
    }
  }
}
