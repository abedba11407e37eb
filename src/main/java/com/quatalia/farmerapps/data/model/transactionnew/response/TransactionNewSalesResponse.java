/*
 * Holds one sales transaction as Gson builds it from JSON. Each annotated field is bound to the
 * JSON key named in its @SerializedName, and every scalar field, amounts included, is kept as a
 * raw String. Five static nested classes describe the entries of the array fields: loan
 * repayments, payment deductions, payment details, purchased items and additional payments. Only
 * three methods do arithmetic. PurchasedItem.getSubTotal multiplies price by quantity, the outer
 * getSubTotal sums those products over purchasedItem, and getNetIncome subtracts the disburse
 * service charge from the total payment. These parse the strings on every call, so a setter call
 * changes the next result and nothing is cached.
 */
package com.quatalia.farmerapps.data.model.transactionnew.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one exists and Gson can create instances
 * through it. Any field whose key is absent from the JSON stays null, and most getters hand that
 * null back unchanged.
 */
public class TransactionNewSalesResponse {

  private String uid;

  /**
   * Null when the JSON has no "AdditionalPayment" array, and getAdditionalPayment returns it
   * without a null guard. The same key name is reused inside the AdditionalPayment class for a
   * plain string, which causes no clash because each class maps its own keys.
   */
  @SerializedName("AdditionalPayment")
  private ArrayList<AdditionalPayment> additionalPayment;

  @SerializedName("Collector")
  private String collector;

  @SerializedName("CollectorID")
  private String collectorId;

  @SerializedName("CollectorPhoto")
  private String collectorPhoto;

  @SerializedName("CollectorCompanyLogo")
  private String collectorCompanyLogo;

  @SerializedName("CommodityName")
  private String commodityName;

  @SerializedName("CommoditySpecies")
  private String commoditySpecies;

  @SerializedName("CommodityType")
  private String commodityType;

  @SerializedName("ContractPrice")
  private String contractPrice;

  @SerializedName("Currency")
  private String currency;

  /**
   * Parsed as the subtrahend in getNetIncome, so a non-numeric value here makes that method throw.
   */
  @SerializedName("DisburseServiceCharge")
  private String disburseServiceCharge;

  @SerializedName("DisburseStatus")
  private String disburseStatus;

  @SerializedName("Discount")
  private String discount;

  @SerializedName("FairPrice")
  private String fairPrice;

  @SerializedName("Gross")
  private String gross;

  @SerializedName("InsentifeWaste")
  private String insentifeWaste;

  @SerializedName("InsentiveBrix")
  private String insentiveBrix;

  /**
   * Elements are built from the LoanRePayment nested class, and the list stays null when the key
   * is missing.
   */
  @SerializedName("LoanRePayment")
  private ArrayList<LoanRePayment> loanRePayment;

  @SerializedName("NettWeight")
  private String nettWeight;

  @SerializedName("PackageTotal")
  private String packageTotal;

  @SerializedName("PackageWeight")
  private String packageWeight;

  @SerializedName("PaymentDeduction")
  private ArrayList<PaymentDeduction> paymentDeduction;

  @SerializedName("PaymentDetail")
  private ArrayList<PaymentDetail> paymentDetail;

  @SerializedName("PaymentLabel")
  private String paymentLabel;

  @SerializedName("PaymentMethod")
  private String paymentMethod;

  @SerializedName("PaymentStatus")
  private String paymentStatus;

  @SerializedName("PaymentStatusID")
  private String paymentStatusID;

  @SerializedName("PremiumFarmer")
  private String premiumFarmer;

  @SerializedName("PremiumPrice")
  private String premiumPrice;

  /**
   * The only input to the outer getSubTotal, which reads this field directly rather than through
   * getPurchasedItem and therefore needs its own null check.
   */
  @SerializedName("PurchasedItem")
  private ArrayList<PurchasedItem> purchasedItem;

  /**
   * Declared with Object elements, so Gson fills it with its generic forms: maps for JSON objects,
   * lists for arrays, and String, Double or Boolean for primitives. Callers must cast the elements
   * themselves.
   */
  @SerializedName("Quality")
  private ArrayList<Object> quality;

  @SerializedName("RemainingPayment")
  private String remainingPayment;

  @SerializedName("ServiceCharge")
  private String serviceCharge;

  @SerializedName("Status")
  private String status;

  @SerializedName("Tax")
  private String tax;

  @SerializedName("TaxItem")
  private String taxItem;

  @SerializedName("TotalAmount")
  private String totalAmount;

  /**
   * Parsed as the minuend in getNetIncome, and stored as the text received, not as a number.
   */
  @SerializedName("TotalPayment")
  private String totalPayment;

  @SerializedName("TotalPaymentBeforeDeduction")
  private String totalPaymentBeforeDeduction;

  @SerializedName("TotalPaymentNoTax")
  private String totalPaymentNoTax;

  @SerializedName("TotalPrice")
  private String totalPrice;

  @SerializedName("TotalServiceCharge")
  private String totalServiceCharge;

  @SerializedName("TotalTransportFee")
  private String totalTransportFee;

  @SerializedName("TransactionDate")
  private String transactionDate;

  @SerializedName("TransactionID")
  private String transactionID;

  @SerializedName("TransactionNumber")
  private String transactionNumber;

  @SerializedName("TransactionType")
  private String transactionType;

  @SerializedName("Transport")
  private String transport;

  @SerializedName("Waste")
  private String waste;

  @SerializedName("InvoiceNumber")
  private String invoiceNumber;

  @SerializedName("ComplainStatus")
  private String complainStatus;

  /**
   * Sums PurchasedItem.getSubTotal over all purchased items. For example, items priced "1500" with
   * qty "2" and "2000" with qty "0.5" give 3000.0 + 1000.0 = 4000.0. The line-level totalAmount
   * strings are not consulted, so this can differ from any total the server sent.
   */
  public double getSubTotal(){
    double res = 0d;
    // A null or empty list skips the loop and the method returns 0.0. An item whose price or
    // quantity text cannot be parsed makes the whole call throw NumberFormatException instead of
    // skipping that item.
    if(purchasedItem != null && !purchasedItem.isEmpty()){
      for (PurchasedItem item :purchasedItem) {
        res += item.getSubTotal();
      }
    }
    return res;
  }

  /**
   * Returns the stored list itself, null included. Changes made to a non-null result therefore
   * change this object.
   */
  public ArrayList<AdditionalPayment> getAdditionalPayment(){
    return additionalPayment;
  }

  public String getCollector(){
    return collector;
  }

  public String getCollectorId(){
    return collectorId;
  }

  public String getCollectorPhoto(){
    return collectorPhoto;
  }

  public String getCollectorCompanyLogo(){return collectorCompanyLogo; }


  public String getCommodityName(){
    return commodityName;
  }

  public String getCommoditySpecies(){
    return commoditySpecies;
  }

  public String getCommodityType(){
    return commodityType;
  }

  public String getContractPrice(){
    return contractPrice;
  }

  public String getCurrency(){
    return currency;
  }

  public String getDisburseServiceCharge(){
    return disburseServiceCharge;
  }

  public String getDisburseStatus(){
    return disburseStatus;
  }

  public String getDiscount(){
    return discount;
  }

  public String getFairPrice(){
    return fairPrice;
  }

  public String getGross(){
    return gross;
  }

  public String getInsentifeWaste(){
    return insentifeWaste;
  }

  public String getInsentiveBrix(){
    return insentiveBrix;
  }

  public String getInvoiceNumber() {
    return invoiceNumber;
  }

  /**
   * Same contract as getAdditionalPayment: the live list is returned, or null when the key was
   * absent.
   */
  public ArrayList<LoanRePayment> getLoanRePayment(){
    return loanRePayment;
  }

  /**
   * Computes totalPayment minus disburseServiceCharge, with StringUtils.orDefault supplying "0" in
   * the cases that helper treats as absent. For example, "100000" and "2500" give 97500.0. If the
   * charge is absent, the total comes back unchanged as a double. Text such as "1,000" is not
   * accepted by Double.parseDouble and throws NumberFormatException.
   */
  public double getNetIncome() {
    return Double.parseDouble(StringUtils.orDefault(getTotalPayment(), "0"))
      - Double.parseDouble(StringUtils.orDefault(getDisburseServiceCharge(), "0"));
  }

  public String getNettWeight(){
    return nettWeight;
  }

  public String getPackageTotal(){
    return packageTotal;
  }

  public String getPackageWeight(){
    return packageWeight;
  }

  /**
   * Unlike getPaymentDetail and getPurchasedItem, this returns null when the field is null, so
   * callers iterating it must guard.
   */
  public ArrayList<PaymentDeduction>getPaymentDeduction(){
    return paymentDeduction;
  }

  /**
   * A null field yields a fresh empty list that is not stored back. Adding to that result does not
   * change this object, while adding to a non-null result does.
   */
  public ArrayList<PaymentDetail>getPaymentDetail(){
    return (paymentDetail == null)? new ArrayList<>():paymentDetail;
  }

  public String getPaymentLabel(){
    return paymentLabel;
  }

  public String getPaymentMethod(){
    return paymentMethod;
  }

  public String getPaymentStatus() {
    return paymentStatus;
  }

  public String getPaymentStatusID() {
    return paymentStatusID;
  }

  public String getPremiumFarmer(){
    return premiumFarmer;
  }

  public String getPremiumPrice(){
    return premiumPrice;
  }

  /**
   * Same null handling as getPaymentDetail: a temporary empty list when null, otherwise the live
   * field. getSubTotal bypasses this getter and checks the field itself.
   */
  public ArrayList<PurchasedItem>getPurchasedItem(){
    return (purchasedItem == null)? new ArrayList<>(): purchasedItem;
  }

  /**
   * Returns the raw list or null. Its elements are Gson's generic types, not model classes.
   */
  public ArrayList<Object>getQuality(){
    return quality;
  }

  public String getRemainingPayment(){
    return remainingPayment;
  }

  public String getServiceCharge(){
    return serviceCharge;
  }

  public String getStatus(){
    return status;
  }

  public String getTax(){
    return tax;
  }

  public String getTaxItem(){
    return taxItem;
  }

  public String getTotalAmount(){
    return totalAmount;
  }

  public String getTotalPayment(){
    return totalPayment;
  }

  public String getTotalPaymentBeforeDeduction(){
    return totalPaymentBeforeDeduction;
  }

  public String getTotalPaymentNoTax(){
    return totalPaymentNoTax;
  }

  public String getTotalPrice(){
    return totalPrice;
  }

  public String getTotalServiceCharge(){
    return totalServiceCharge;
  }

  public String getTotalTransportFee(){
    return totalTransportFee;
  }

  public String getTransactionDate(){
    return transactionDate;
  }

  public String getTransactionID(){
    return transactionID;
  }

  public String getTransactionNumber(){
    return transactionNumber;
  }

  public String getTransactionType(){
    return transactionType;
  }

  public String getTransport(){
    return transport;
  }

  public String getUid(){
    return uid;
  }

  public String getWaste(){
    return waste;
  }

  /**
   * Each setter stores the given reference as is, with no copy, validation or parsing. Setting
   * purchasedItem, totalPayment or disburseServiceCharge changes what the computing methods return
   * on their next call, since they read the fields fresh each time.
   */
  public void setAdditionalPayment(ArrayList<AdditionalPayment> additionalPayment) {
    this.additionalPayment = additionalPayment;
  }

  public void setCollector(String collector) {
    this.collector = collector;
  }

  public void setCollectorId(String collectorId) {
    this.collectorId = collectorId;
  }

  public void setCollectorPhoto(String collectorPhoto) {
    this.collectorPhoto = collectorPhoto;
  }

  public void setCollectorCompanyLogo(String collectorCompanyLogo) {
    this.collectorCompanyLogo = collectorCompanyLogo;
  }

  public void setCommodityName(String commodityName) {
    this.commodityName = commodityName;
  }

  public void setCommoditySpecies(String commoditySpecies) {
    this.commoditySpecies = commoditySpecies;
  }

  public void setCommodityType(String commodityType) {
    this.commodityType = commodityType;
  }

  public void setContractPrice(String contractPrice) {
    this.contractPrice = contractPrice;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setDisburseServiceCharge(String disburseServiceCharge) {
    this.disburseServiceCharge = disburseServiceCharge;
  }

  public void setDisburseStatus(String disburseStatus) {
    this.disburseStatus = disburseStatus;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  public void setFairPrice(String fairPrice) {
    this.fairPrice = fairPrice;
  }

  public void setGross(String gross) {
    this.gross = gross;
  }

  public void setInsentifeWaste(String insentifeWaste) {
    this.insentifeWaste = insentifeWaste;
  }

  public void setInsentiveBrix(String insentiveBrix) {
    this.insentiveBrix = insentiveBrix;
  }

    /**
     * Plain assignment like the other setters; invoiceNumber is not touched by any calculation
     * here.
     */
    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

  public void setLoanRePayment(ArrayList<LoanRePayment> loanRePayment) {
    this.loanRePayment = loanRePayment;
  }

  public void setNettWeight(String nettWeight) {
    this.nettWeight = nettWeight;
  }

  public void setPackageTotal(String packageTotal) {
    this.packageTotal = packageTotal;
  }

  public void setPackageWeight(String packageWeight) {
    this.packageWeight = packageWeight;
  }

  public void setPaymentDeduction(ArrayList<PaymentDeduction> paymentDeduction) {
    this.paymentDeduction = paymentDeduction;
  }

  public void setPaymentDetail(ArrayList<PaymentDetail> paymentDetail) {
    this.paymentDetail = paymentDetail;
  }

  public void setPaymentLabel(String paymentLabel) {
    this.paymentLabel = paymentLabel;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setPaymentStatus(String paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  public void setPaymentStatusID(String paymentStatusID) {
    this.paymentStatusID = paymentStatusID;
  }

  public void setPremiumFarmer(String premiumFarmer) {
    this.premiumFarmer = premiumFarmer;
  }

  public void setPremiumPrice(String premiumPrice) {
    this.premiumPrice = premiumPrice;
  }

  public void setPurchasedItem(ArrayList<PurchasedItem> purchasedItem) {
    this.purchasedItem = purchasedItem;
  }

  public void setQuality(ArrayList<Object> quality) {
    this.quality = quality;
  }

  public void setRemainingPayment(String remainingPayment) {
    this.remainingPayment = remainingPayment;
  }

  public void setServiceCharge(String serviceCharge) {
    this.serviceCharge = serviceCharge;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTax(String tax) {
    this.tax = tax;
  }

  public void setTaxItem(String taxItem) {
    this.taxItem = taxItem;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTotalPayment(String totalPayment) {
    this.totalPayment = totalPayment;
  }

  public void setTotalPaymentBeforeDeduction(String totalPaymentBeforeDeduction) {
    this.totalPaymentBeforeDeduction = totalPaymentBeforeDeduction;
  }

  public void setTotalPaymentNoTax(String totalPaymentNoTax) {
    this.totalPaymentNoTax = totalPaymentNoTax;
  }

  public void setTotalPrice(String totalPrice) {
    this.totalPrice = totalPrice;
  }

  public void setTotalServiceCharge(String totalServiceCharge) {
    this.totalServiceCharge = totalServiceCharge;
  }

  public void setTotalTransportFee(String totalTransportFee) {
    this.totalTransportFee = totalTransportFee;
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public void setTransactionID(String transactionID) {
    this.transactionID = transactionID;
  }

  public void setTransactionNumber(String transactionNumber) {
    this.transactionNumber = transactionNumber;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  public void setTransport(String transport) {
    this.transport = transport;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setWaste(String waste) {
    this.waste = waste;
  }

  public String getComplainStatus() {
    return complainStatus;
  }

  public void setComplainStatus(String complainStatus) {
    this.complainStatus = complainStatus;
  }

  /**
   * Static, so Gson creates each element without an enclosing TransactionNewSalesResponse. Every
   * value, installment amounts included, stays a String, and no arithmetic is done on them in this
   * class.
   */
  public static class LoanRePayment{
    @SerializedName("ContractId")
    private String contractId;

    @SerializedName("InstallmentAmount")
    private String installmentAmount;

    @SerializedName("InstallmentId")
    private String installmentId;

    @SerializedName("InstallmentTotalPayment")
    private String installmentTotalPayment;

    @SerializedName("LenderAccountNumber")
    private String lenderAccountNumber;

    @SerializedName("LenderBankCode")
    private String lenderBankCode;

    @SerializedName("LenderBankName")
    private String lenderBankName;

    @SerializedName("LenderId")
    private String lenderId;

    @SerializedName("LenderName")
    private String lenderName;

    /**
     * This getter and all the others below in this class return the stored string unchanged, null
     * when the key was absent.
     */
    public String getContractId(){
      return contractId;
    }

    public String getInstallmentAmount(){
      return installmentAmount;
    }

    public String getInstallmentId(){
      return installmentId;
    }

    public String getInstallmentTotalPayment(){
      return installmentTotalPayment;
    }

    public String getLenderAccountNumber(){
      return lenderAccountNumber;
    }

    public String getLenderBankCode(){
      return lenderBankCode;
    }

    public String getLenderBankName(){
      return lenderBankName;
    }

    public String getLenderId(){
      return lenderId;
    }

    public String getLenderName(){
      return lenderName;
    }

    /**
     * The setters below assign the given value directly, without checks.
     */
    public void setContractId(String contractId) {
      this.contractId = contractId;
    }

    public void setInstallmentAmount(String installmentAmount) {
      this.installmentAmount = installmentAmount;
    }

    public void setInstallmentId(String installmentId) {
      this.installmentId = installmentId;
    }

    public void setInstallmentTotalPayment(String installmentTotalPayment) {
      this.installmentTotalPayment = installmentTotalPayment;
    }

    public void setLenderAccountNumber(String lenderAccountNumber) {
      this.lenderAccountNumber = lenderAccountNumber;
    }

    public void setLenderBankCode(String lenderBankCode) {
      this.lenderBankCode = lenderBankCode;
    }

    public void setLenderBankName(String lenderBankName) {
      this.lenderBankName = lenderBankName;
    }

    public void setLenderId(String lenderId) {
      this.lenderId = lenderId;
    }

    public void setLenderName(String lenderName) {
      this.lenderName = lenderName;
    }
  }

  /**
   * One entry of the PaymentDeduction array. deductionCalculation is held as text and never parsed
   * here, so any arithmetic on it happens outside this class.
   */
  public static class PaymentDeduction{
    @SerializedName("CostName")
    private String costName;

    @SerializedName("DeductionCalculation")
    private String deductionCalculation;

    @SerializedName("TransCostID")
    private String transCostID;

    /**
     * These accessors pass the stored strings through untouched.
     */
    public String getCostName(){
      return costName;
    }

    public String getDeductionCalculation(){
      return deductionCalculation;
    }

    public String getTransCostID(){
      return transCostID;
    }

    public void setCostName(String costName) {
      this.costName = costName;
    }

    public void setDeductionCalculation(String deductionCalculation) {
      this.deductionCalculation = deductionCalculation;
    }

    public void setTransCostID(String transCostID) {
      this.transCostID = transCostID;
    }
  }

  /**
   * One entry of the PaymentDetail array, with its own PaymentLabel and PaymentMethod keys. These
   * are read from each array element, separately from the same-named top-level fields.
   */
  public static class PaymentDetail{
    @SerializedName("DisburseAmount")
    private String disburseAmount;

    @SerializedName("PaymentLabel")
    private String paymentLabel;

    @SerializedName("PaymentMethod")
    private String paymentMethod;

    /**
     * disburseAmount is returned as the raw string. Callers that total it must parse it
     * themselves.
     */
    public String getDisburseAmount(){
      return disburseAmount;
    }

    public String getPaymentLabel(){
      return paymentLabel;
    }

    public String getPaymentMethod(){
      return paymentMethod;
    }

    public void setDisburseAmount(String disburseAmount) {
      this.disburseAmount = disburseAmount;
    }

    public void setPaymentLabel(String paymentLabel) {
      this.paymentLabel = paymentLabel;
    }

    public void setPaymentMethod(String paymentMethod) {
      this.paymentMethod = paymentMethod;
    }
  }

  /**
   * One purchased line. Its getSubTotal is the per-item figure that the outer getSubTotal adds up.
   */
  public static class PurchasedItem{
    @SerializedName("CommodityName")
    private String commodityName;

    @SerializedName("CommoditySpecies")
    private String commoditySpecies;

    @SerializedName("CommodityType")
    private String commodityType;

    @SerializedName("Currency")
    private String currency;

    /**
     * Gson matches keys case-sensitively, so the JSON must spell this key exactly "PricePerunit"
     * with a lowercase u, or the field stays null.
     */
    @SerializedName("PricePerunit")
    private String pricePerunit;

    /**
     * Parsed as the second factor in getSubTotal, so fractional quantities such as "0.5" are
     * accepted.
     */
    @SerializedName("Qty")
    private String qty;

    @SerializedName("SatuanBerat")
    private String satuanBerat;

    @SerializedName("TotalAmount")
    private String totalAmount;

    @SerializedName("TotalPaymentBeforeDeduction")
    private String totalPaymentBeforeDeduction;

    /**
     * Multiplies pricePerunit by qty, with StringUtils.orDefault supplying "0" in the cases that
     * helper treats as absent. For example, "1500" and "2" give 3000.0, and an absent quantity
     * gives 0.0. The stored totalAmount and totalPaymentBeforeDeduction are ignored, so this value
     * is recomputed rather than taken from the server.
     */
    public double getSubTotal(){
      return Double.parseDouble(StringUtils.orDefault(pricePerunit,"0")) * Double.parseDouble(StringUtils.orDefault(qty,"0"));
    }

    public String getCommodityName(){
      return commodityName;
    }

    public String getCommoditySpecies(){
      return commoditySpecies;
    }

    public String getCommodityType(){
      return commodityType;
    }

    public String getCurrency(){
      return currency;
    }

    /**
     * Returns the unparsed text, which may be null, unlike getSubTotal, which substitutes a
     * default.
     */
    public String getPricePerunit(){
      return pricePerunit;
    }

    public String getQty(){
      return qty;
    }

    public String getSatuanBerat(){
      return satuanBerat;
    }

    public String getTotalAmount(){
      return totalAmount;
    }

    public String getTotalPaymentBeforeDeduction(){
      return totalPaymentBeforeDeduction;
    }

    /**
     * The setters below replace the strings read by getSubTotal and the getters without any
     * validation, so a non-numeric price or qty only fails later when getSubTotal parses it.
     */
    public void setCommodityName(String commodityName) {
      this.commodityName = commodityName;
    }

    public void setCommoditySpecies(String commoditySpecies) {
      this.commoditySpecies = commoditySpecies;
    }

    public void setCommodityType(String commodityType) {
      this.commodityType = commodityType;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    public void setPricePerunit(String pricePerunit) {
      this.pricePerunit = pricePerunit;
    }

    public void setQty(String qty) {
      this.qty = qty;
    }

    public void setSatuanBerat(String satuanBerat) {
      this.satuanBerat = satuanBerat;
    }

    public void setTotalAmount(String totalAmount) {
      this.totalAmount = totalAmount;
    }

    public void setTotalPaymentBeforeDeduction(String totalPaymentBeforeDeduction) {
      this.totalPaymentBeforeDeduction = totalPaymentBeforeDeduction;
    }
  }

  /**
   * One entry of the outer AdditionalPayment array. Its string field additionalPayment shares the
   * JSON key name with that array, which is allowed because Gson resolves keys per class.
   */
  public static class AdditionalPayment{
    @SerializedName("AdditionalPayment")
    private String additionalPayment;

    @SerializedName("AdditionalPaymentID")
    private String additionalPaymentID;

    @SerializedName("AdditionalPaymentLabel")
    private String additionalPaymentLabel;

    @SerializedName("AdditionalPaymentNetPrice")
    private String additionalPaymentNetPrice;

    @SerializedName("AdditionalPaymentPrice")
    private String additionalPaymentPrice;

    @SerializedName("AdditionalPaymentTotalDeduction")
    private String additionalPaymentTotalDeduction;

    @SerializedName("AdditionalPaymentTotalPayment")
    private String additionalPaymentTotalPayment;

    @SerializedName("AdditionalPaymentTotalPaymentBeforeDeduction")
    private String additionalPaymentTotalPaymentBeforeDeduction;

    /**
     * All accessors in this class return or replace raw strings; no totals are derived from these
     * values anywhere in this file.
     */
    public String getAdditionalPayment(){
      return additionalPayment;
    }

    public String getAdditionalPaymentID(){
      return additionalPaymentID;
    }

    public String getAdditionalPaymentLabel(){
      return additionalPaymentLabel;
    }

    public String getAdditionalPaymentNetPrice(){
      return additionalPaymentNetPrice;
    }

    public String getAdditionalPaymentPrice(){
      return additionalPaymentPrice;
    }

    public String getAdditionalPaymentTotalDeduction(){
      return additionalPaymentTotalDeduction;
    }

    public String getAdditionalPaymentTotalPayment(){
      return additionalPaymentTotalPayment;
    }

    public String getAdditionalPaymentTotalPaymentBeforeDeduction(){
      return additionalPaymentTotalPaymentBeforeDeduction;
    }

    public void setAdditionalPayment(String additionalPayment) {
      this.additionalPayment = additionalPayment;
    }

    public void setAdditionalPaymentID(String additionalPaymentID) {
      this.additionalPaymentID = additionalPaymentID;
    }

    public void setAdditionalPaymentLabel(String additionalPaymentLabel) {
      this.additionalPaymentLabel = additionalPaymentLabel;
    }

    public void setAdditionalPaymentNetPrice(String additionalPaymentNetPrice) {
      this.additionalPaymentNetPrice = additionalPaymentNetPrice;
    }

    public void setAdditionalPaymentPrice(String additionalPaymentPrice) {
      this.additionalPaymentPrice = additionalPaymentPrice;
    }

    public void setAdditionalPaymentTotalDeduction(String additionalPaymentTotalDeduction) {
      this.additionalPaymentTotalDeduction = additionalPaymentTotalDeduction;
    }

    public void setAdditionalPaymentTotalPayment(String additionalPaymentTotalPayment) {
      this.additionalPaymentTotalPayment = additionalPaymentTotalPayment;
    }

    /**
     * Assigns the long-named total directly, like the other setters, with no parsing or checks.
     */
    public void setAdditionalPaymentTotalPaymentBeforeDeduction(
      String additionalPaymentTotalPaymentBeforeDeduction) {
      this.additionalPaymentTotalPaymentBeforeDeduction = additionalPaymentTotalPaymentBeforeDeduction;
    }
  }
}
