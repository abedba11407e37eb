/*
 * Holds the 57 values of a Transaction in final fields and gives them the behaviour the parent
 * type declares. Each accessor returns the value passed to the constructor. toString lists every
 * value by name, and equals and hashCode compare and mix all 57 values in one fixed order. The
 * nested Builder collects the same values through chained setters, and its build method hands
 * them, in constructor order, to AutoValue_Transaction. No value is checked, converted or
 * defaulted anywhere, so a value never set on the builder ends up null on the record, and both
 * lists are kept by reference.
 */
package com.quatalia.farmerapps.data.model;

import com.quatalia.farmerapps.data.model.transactionnew.ProductSell;

import java.util.List;

/**
 * Abstract, so it is never instantiated itself; Builder.build creates an AutoValue_Transaction
 * instead. It implements the accessors Transaction leaves abstract and keeps one final field per
 * value.
 */
abstract class $$AutoValue_Transaction extends Transaction {

  /**
   * Every field is final and set once by the constructor, with no default. A value the caller
   * omits stays null, and the accessors, equals, hashCode and toString all accept null as an
   * ordinary value.
   */
  private final String date;

  /**
   * Amounts such as totalGross are held as text, not numbers, so "10" and "10.0" count as
   * different values to equals and hashCode.
   */
  private final String totalGross;

  private final String numberPackage;

  private final String packageWeight;

  private final String totalNett;

  private final String contractPrice;

  private final String nettPrice;

  private final String totalIncome;

  private final String brix;

  /**
   * Fields whose names start with a capital letter are kept exactly as named, here and further
   * down. Each one pairs with an accessor and a builder setter of the same spelling.
   */
  private final String InsentifeWaste;

  private final String sample;

  private final String status;

  private final String transactionId;

  private final String collectorName;

  private final String invoiceNumber;

  private final String tax;

  private final String totalPaymentNoTax;

  private final String premiumFarmer;

  private final String transport;

  private final String batchNumber;

  private final String batchDate;

  private final String volumeCutting;

  private final String waste;

  private final String serviceFee;

  private final String paymentStatus;

  private final String transactionServiceCharge;

  private final String disburseServiceCharge;

  private final String paymentMethod;

  /**
   * Stored by reference, not copied. Changes made to the list passed in show up through
   * splitPaymentDetails(), in equals and in hashCode, so a record kept in a hash set should not
   * have this list changed afterwards.
   */
  private final List<SplitPaymentDetail> splitPaymentDetails;

  private final String uid;

  private final String CommodityName;

  private final String CommoditySpecies;

  private final String CommodityType;

  private final String TransactionType;

  /**
   * Lowercase note is separate from the capitalised Note further down. Each has its own accessor,
   * setter and place in equals and hashCode.
   */
  private final String note;

  /**
   * Also stored by reference, with the same sharing and hashing consequences as
   * splitPaymentDetails.
   */
  private final List<ProductSell> productSells;

  private final String TotalAmount;

  private final String Discount;

  private final String TaxItem;

  private final String TotalTransportFee;

  private final String TotalServiceCharge;

  private final String Currency;

  /**
   * This group, from FCSalesNonTransactionID through ModifiedBy, is stored and compared like every
   * other value. Nothing in this class links it to the fields above.
   */
  private final String FCSalesNonTransactionID;

  private final String EntityID;

  private final String CategoryID;

  private final String TransactionDate;

  private final String Note;

  private final String Value;

  private final String DateCreated;

  private final String CreatedBy;

  private final String DateModified;

  private final String ModifiedBy;

  /**
   * The five tips fields close the field order in the constructor, toString, equals, hashCode and
   * build. A new field placed after them must be added at the same position in all five places.
   */
  private final String tipsUserName;

  private final String tipsStatus;

  private final String tipsMessage;

  private final String tipsValue;

  private final String tipsDate;

  /**
   * Package-private, so only code in this package creates records. The parameters are positional
   * and almost all Strings, so two swapped arguments still compile; the argument order in
   * Builder.build must match this list exactly.
   */
  $$AutoValue_Transaction(
      String date,
      String totalGross,
      String numberPackage,
      String packageWeight,
      String totalNett,
      String contractPrice,
      String nettPrice,
      String totalIncome,
      String brix,
      String InsentifeWaste,
      String sample,
      String status,
      String transactionId,
      String collectorName,
      String invoiceNumber,
      String tax,
      String totalPaymentNoTax,
      String premiumFarmer,
      String transport,
      String batchNumber,
      String batchDate,
      String volumeCutting,
      String waste,
      String serviceFee,
      String paymentStatus,
      String transactionServiceCharge,
      String disburseServiceCharge,
      String paymentMethod,
      List<SplitPaymentDetail> splitPaymentDetails,
      String uid,
      String CommodityName,
      String CommoditySpecies,
      String CommodityType,
      String TransactionType,
      String note,
      List<ProductSell> productSells,
      String TotalAmount,
      String Discount,
      String TaxItem,
      String TotalTransportFee,
      String TotalServiceCharge,
      String Currency,
      String FCSalesNonTransactionID,
      String EntityID,
      String CategoryID,
      String TransactionDate,
      String Note,
      String Value,
      String DateCreated,
      String CreatedBy,
      String DateModified,
      String ModifiedBy,
      String tipsUserName,
      String tipsStatus,
      String tipsMessage,
      String tipsValue,
      String tipsDate) {
    // Plain assignment with no null checks, trimming or parsing. A blank or malformed number
    // string is kept exactly as given.
    this.date = date;
    this.totalGross = totalGross;
    this.numberPackage = numberPackage;
    this.packageWeight = packageWeight;
    this.totalNett = totalNett;
    this.contractPrice = contractPrice;
    this.nettPrice = nettPrice;
    this.totalIncome = totalIncome;
    this.brix = brix;
    this.InsentifeWaste = InsentifeWaste;
    this.sample = sample;
    this.status = status;
    this.transactionId = transactionId;
    this.collectorName = collectorName;
    this.invoiceNumber = invoiceNumber;
    this.tax = tax;
    this.totalPaymentNoTax = totalPaymentNoTax;
    this.premiumFarmer = premiumFarmer;
    this.transport = transport;
    this.batchNumber = batchNumber;
    this.batchDate = batchDate;
    this.volumeCutting = volumeCutting;
    this.waste = waste;
    this.serviceFee = serviceFee;
    this.paymentStatus = paymentStatus;
    this.transactionServiceCharge = transactionServiceCharge;
    this.disburseServiceCharge = disburseServiceCharge;
    this.paymentMethod = paymentMethod;
    // Only the list reference is kept, so the caller and this record share one list.
    this.splitPaymentDetails = splitPaymentDetails;
    this.uid = uid;
    this.CommodityName = CommodityName;
    this.CommoditySpecies = CommoditySpecies;
    this.CommodityType = CommodityType;
    this.TransactionType = TransactionType;
    this.note = note;
    // Same sharing as splitPaymentDetails: the record holds the caller's list object itself.
    this.productSells = productSells;
    this.TotalAmount = TotalAmount;
    this.Discount = Discount;
    this.TaxItem = TaxItem;
    this.TotalTransportFee = TotalTransportFee;
    this.TotalServiceCharge = TotalServiceCharge;
    this.Currency = Currency;
    this.FCSalesNonTransactionID = FCSalesNonTransactionID;
    this.EntityID = EntityID;
    this.CategoryID = CategoryID;
    this.TransactionDate = TransactionDate;
    this.Note = Note;
    this.Value = Value;
    this.DateCreated = DateCreated;
    this.CreatedBy = CreatedBy;
    this.DateModified = DateModified;
    this.ModifiedBy = ModifiedBy;
    this.tipsUserName = tipsUserName;
    this.tipsStatus = tipsStatus;
    this.tipsMessage = tipsMessage;
    this.tipsValue = tipsValue;
    this.tipsDate = tipsDate;
  }

  /**
   * Each accessor returns its field unchanged, null included. Totals and prices stay Strings, so
   * any arithmetic on them needs the caller to parse them first.
   */
  @Override
  public String date() {
    return date;
  }

  @Override
  public String totalGross() {
    return totalGross;
  }

  @Override
  public String numberPackage() {
    return numberPackage;
  }

  @Override
  public String packageWeight() {
    return packageWeight;
  }

  @Override
  public String totalNett() {
    return totalNett;
  }

  @Override
  public String contractPrice() {
    return contractPrice;
  }

  @Override
  public String nettPrice() {
    return nettPrice;
  }

  @Override
  public String totalIncome() {
    return totalIncome;
  }

  @Override
  public String brix() {
    return brix;
  }

  /**
   * Accessor names match field names exactly, including leading capitals, because each overrides a
   * method Transaction declares. Renaming one here alone would stop it from overriding.
   */
  @Override
  public String InsentifeWaste() {
    return InsentifeWaste;
  }

  @Override
  public String sample() {
    return sample;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String transactionId() {
    return transactionId;
  }

  @Override
  public String collectorName() {
    return collectorName;
  }

  @Override
  public String invoiceNumber() {
    return invoiceNumber;
  }

  /**
   * tax and the later TaxItem are separate values; equality needs both to match.
   */
  @Override
  public String tax() {
    return tax;
  }

  @Override
  public String totalPaymentNoTax() {
    return totalPaymentNoTax;
  }

  @Override
  public String premiumFarmer() {
    return premiumFarmer;
  }

  @Override
  public String transport() {
    return transport;
  }

  @Override
  public String batchNumber() {
    return batchNumber;
  }

  @Override
  public String batchDate() {
    return batchDate;
  }

  @Override
  public String volumeCutting() {
    return volumeCutting;
  }

  @Override
  public String waste() {
    return waste;
  }

  @Override
  public String serviceFee() {
    return serviceFee;
  }

  @Override
  public String paymentStatus() {
    return paymentStatus;
  }

  @Override
  public String transactionServiceCharge() {
    return transactionServiceCharge;
  }

  @Override
  public String disburseServiceCharge() {
    return disburseServiceCharge;
  }

  @Override
  public String paymentMethod() {
    return paymentMethod;
  }

  /**
   * Returns the shared list itself. A caller that modifies it changes this record's state, its
   * hash code and its equality with other records.
   */
  @Override
  public List<SplitPaymentDetail> splitPaymentDetails() {
    return splitPaymentDetails;
  }

  @Override
  public String uid() {
    return uid;
  }

  @Override
  public String CommodityName() {
    return CommodityName;
  }

  @Override
  public String CommoditySpecies() {
    return CommoditySpecies;
  }

  @Override
  public String CommodityType() {
    return CommodityType;
  }

  @Override
  public String TransactionType() {
    return TransactionType;
  }

  @Override
  public String note() {
    return note;
  }

  /**
   * Returns the shared list itself, with the same effect on hashing and equality as
   * splitPaymentDetails().
   */
  @Override
  public List<ProductSell> productSells() {
    return productSells;
  }

  /**
   * TotalAmount is stored apart from totalIncome and totalPaymentNoTax. No accessor derives one
   * from another, so each holds exactly what the builder was given.
   */
  @Override
  public String TotalAmount() {
    return TotalAmount;
  }

  @Override
  public String Discount() {
    return Discount;
  }

  @Override
  public String TaxItem() {
    return TaxItem;
  }

  @Override
  public String TotalTransportFee() {
    return TotalTransportFee;
  }

  @Override
  public String TotalServiceCharge() {
    return TotalServiceCharge;
  }

  @Override
  public String Currency() {
    return Currency;
  }

  @Override
  public String FCSalesNonTransactionID() {
    return FCSalesNonTransactionID;
  }

  @Override
  public String EntityID() {
    return EntityID;
  }

  @Override
  public String CategoryID() {
    return CategoryID;
  }

  @Override
  public String TransactionDate() {
    return TransactionDate;
  }

  /**
   * Note() and note() differ only in case and return different fields.
   */
  @Override
  public String Note() {
    return Note;
  }

  @Override
  public String Value() {
    return Value;
  }

  @Override
  public String DateCreated() {
    return DateCreated;
  }

  @Override
  public String CreatedBy() {
    return CreatedBy;
  }

  @Override
  public String DateModified() {
    return DateModified;
  }

  @Override
  public String ModifiedBy() {
    return ModifiedBy;
  }

  @Override
  public String tipsUserName() {
    return tipsUserName;
  }

  @Override
  public String tipsStatus() {
    return tipsStatus;
  }

  @Override
  public String tipsMessage() {
    return tipsMessage;
  }

  @Override
  public String tipsValue() {
    return tipsValue;
  }

  @Override
  public String tipsDate() {
    return tipsDate;
  }

  /**
   * Builds one line of name=value pairs in field order, wrapped in Transaction{...}. String
   * concatenation prints a null field as the text null, and each list appears through its own
   * toString. For example, a record with only uid set to u1 prints Transaction{date=null,
   * totalGross=null, ..., uid=u1, ...}.
   */
  @Override
  public String toString() {
    // The label is Transaction, not this class's name, so the output reads the same whichever
    // subclass is printed.
    return "Transaction{"
        + "date=" + date + ", "
        + "totalGross=" + totalGross + ", "
        + "numberPackage=" + numberPackage + ", "
        + "packageWeight=" + packageWeight + ", "
        + "totalNett=" + totalNett + ", "
        + "contractPrice=" + contractPrice + ", "
        + "nettPrice=" + nettPrice + ", "
        + "totalIncome=" + totalIncome + ", "
        + "brix=" + brix + ", "
        + "InsentifeWaste=" + InsentifeWaste + ", "
        + "sample=" + sample + ", "
        + "status=" + status + ", "
        + "transactionId=" + transactionId + ", "
        + "collectorName=" + collectorName + ", "
        + "invoiceNumber=" + invoiceNumber + ", "
        + "tax=" + tax + ", "
        + "totalPaymentNoTax=" + totalPaymentNoTax + ", "
        + "premiumFarmer=" + premiumFarmer + ", "
        + "transport=" + transport + ", "
        + "batchNumber=" + batchNumber + ", "
        + "batchDate=" + batchDate + ", "
        + "volumeCutting=" + volumeCutting + ", "
        + "waste=" + waste + ", "
        + "serviceFee=" + serviceFee + ", "
        + "paymentStatus=" + paymentStatus + ", "
        + "transactionServiceCharge=" + transactionServiceCharge + ", "
        + "disburseServiceCharge=" + disburseServiceCharge + ", "
        + "paymentMethod=" + paymentMethod + ", "
        + "splitPaymentDetails=" + splitPaymentDetails + ", "
        + "uid=" + uid + ", "
        + "CommodityName=" + CommodityName + ", "
        + "CommoditySpecies=" + CommoditySpecies + ", "
        + "CommodityType=" + CommodityType + ", "
        + "TransactionType=" + TransactionType + ", "
        + "note=" + note + ", "
        + "productSells=" + productSells + ", "
        + "TotalAmount=" + TotalAmount + ", "
        + "Discount=" + Discount + ", "
        + "TaxItem=" + TaxItem + ", "
        + "TotalTransportFee=" + TotalTransportFee + ", "
        + "TotalServiceCharge=" + TotalServiceCharge + ", "
        + "Currency=" + Currency + ", "
        + "FCSalesNonTransactionID=" + FCSalesNonTransactionID + ", "
        + "EntityID=" + EntityID + ", "
        + "CategoryID=" + CategoryID + ", "
        + "TransactionDate=" + TransactionDate + ", "
        + "Note=" + Note + ", "
        + "Value=" + Value + ", "
        + "DateCreated=" + DateCreated + ", "
        + "CreatedBy=" + CreatedBy + ", "
        + "DateModified=" + DateModified + ", "
        + "ModifiedBy=" + ModifiedBy + ", "
        + "tipsUserName=" + tipsUserName + ", "
        + "tipsStatus=" + tipsStatus + ", "
        + "tipsMessage=" + tipsMessage + ", "
        + "tipsValue=" + tipsValue + ", "
        + "tipsDate=" + tipsDate
        + "}";
  }

  /**
   * Two records are equal only when all 57 values match. The clauses are joined with &&, so
   * evaluation stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object equals itself without any field being compared.
    if (o == this) {
      return true;
    }
    // Accepts any Transaction, not only this class, so another implementation whose accessors
    // return the same values compares equal. A null argument fails instanceof and falls through to
    // false.
    if (o instanceof Transaction) {
      Transaction that = (Transaction) o;
      // For each value, a null field matches only a null on the other side; otherwise
      // String.equals or List.equals decides, so lists match only with equal elements in the same
      // order. The other side is read through its accessors. For example, this.date null and
      // that.date() returning "x" gives false at the first clause, and nothing after it is read.
      return ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
          && ((this.totalGross == null) ? (that.totalGross() == null) : this.totalGross.equals(that.totalGross()))
          && ((this.numberPackage == null) ? (that.numberPackage() == null) : this.numberPackage.equals(that.numberPackage()))
          && ((this.packageWeight == null) ? (that.packageWeight() == null) : this.packageWeight.equals(that.packageWeight()))
          && ((this.totalNett == null) ? (that.totalNett() == null) : this.totalNett.equals(that.totalNett()))
          && ((this.contractPrice == null) ? (that.contractPrice() == null) : this.contractPrice.equals(that.contractPrice()))
          && ((this.nettPrice == null) ? (that.nettPrice() == null) : this.nettPrice.equals(that.nettPrice()))
          && ((this.totalIncome == null) ? (that.totalIncome() == null) : this.totalIncome.equals(that.totalIncome()))
          && ((this.brix == null) ? (that.brix() == null) : this.brix.equals(that.brix()))
          && ((this.InsentifeWaste == null) ? (that.InsentifeWaste() == null) : this.InsentifeWaste.equals(that.InsentifeWaste()))
          && ((this.sample == null) ? (that.sample() == null) : this.sample.equals(that.sample()))
          && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
          && ((this.transactionId == null) ? (that.transactionId() == null) : this.transactionId.equals(that.transactionId()))
          && ((this.collectorName == null) ? (that.collectorName() == null) : this.collectorName.equals(that.collectorName()))
          && ((this.invoiceNumber == null) ? (that.invoiceNumber() == null) : this.invoiceNumber.equals(that.invoiceNumber()))
          && ((this.tax == null) ? (that.tax() == null) : this.tax.equals(that.tax()))
          && ((this.totalPaymentNoTax == null) ? (that.totalPaymentNoTax() == null) : this.totalPaymentNoTax.equals(that.totalPaymentNoTax()))
          && ((this.premiumFarmer == null) ? (that.premiumFarmer() == null) : this.premiumFarmer.equals(that.premiumFarmer()))
          && ((this.transport == null) ? (that.transport() == null) : this.transport.equals(that.transport()))
          && ((this.batchNumber == null) ? (that.batchNumber() == null) : this.batchNumber.equals(that.batchNumber()))
          && ((this.batchDate == null) ? (that.batchDate() == null) : this.batchDate.equals(that.batchDate()))
          && ((this.volumeCutting == null) ? (that.volumeCutting() == null) : this.volumeCutting.equals(that.volumeCutting()))
          && ((this.waste == null) ? (that.waste() == null) : this.waste.equals(that.waste()))
          && ((this.serviceFee == null) ? (that.serviceFee() == null) : this.serviceFee.equals(that.serviceFee()))
          && ((this.paymentStatus == null) ? (that.paymentStatus() == null) : this.paymentStatus.equals(that.paymentStatus()))
          && ((this.transactionServiceCharge == null) ? (that.transactionServiceCharge() == null) : this.transactionServiceCharge.equals(that.transactionServiceCharge()))
          && ((this.disburseServiceCharge == null) ? (that.disburseServiceCharge() == null) : this.disburseServiceCharge.equals(that.disburseServiceCharge()))
          && ((this.paymentMethod == null) ? (that.paymentMethod() == null) : this.paymentMethod.equals(that.paymentMethod()))
          && ((this.splitPaymentDetails == null) ? (that.splitPaymentDetails() == null) : this.splitPaymentDetails.equals(that.splitPaymentDetails()))
          && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
          && ((this.CommodityName == null) ? (that.CommodityName() == null) : this.CommodityName.equals(that.CommodityName()))
          && ((this.CommoditySpecies == null) ? (that.CommoditySpecies() == null) : this.CommoditySpecies.equals(that.CommoditySpecies()))
          && ((this.CommodityType == null) ? (that.CommodityType() == null) : this.CommodityType.equals(that.CommodityType()))
          && ((this.TransactionType == null) ? (that.TransactionType() == null) : this.TransactionType.equals(that.TransactionType()))
          && ((this.note == null) ? (that.note() == null) : this.note.equals(that.note()))
          && ((this.productSells == null) ? (that.productSells() == null) : this.productSells.equals(that.productSells()))
          && ((this.TotalAmount == null) ? (that.TotalAmount() == null) : this.TotalAmount.equals(that.TotalAmount()))
          && ((this.Discount == null) ? (that.Discount() == null) : this.Discount.equals(that.Discount()))
          && ((this.TaxItem == null) ? (that.TaxItem() == null) : this.TaxItem.equals(that.TaxItem()))
          && ((this.TotalTransportFee == null) ? (that.TotalTransportFee() == null) : this.TotalTransportFee.equals(that.TotalTransportFee()))
          && ((this.TotalServiceCharge == null) ? (that.TotalServiceCharge() == null) : this.TotalServiceCharge.equals(that.TotalServiceCharge()))
          && ((this.Currency == null) ? (that.Currency() == null) : this.Currency.equals(that.Currency()))
          && ((this.FCSalesNonTransactionID == null) ? (that.FCSalesNonTransactionID() == null) : this.FCSalesNonTransactionID.equals(that.FCSalesNonTransactionID()))
          && ((this.EntityID == null) ? (that.EntityID() == null) : this.EntityID.equals(that.EntityID()))
          && ((this.CategoryID == null) ? (that.CategoryID() == null) : this.CategoryID.equals(that.CategoryID()))
          && ((this.TransactionDate == null) ? (that.TransactionDate() == null) : this.TransactionDate.equals(that.TransactionDate()))
          && ((this.Note == null) ? (that.Note() == null) : this.Note.equals(that.Note()))
          && ((this.Value == null) ? (that.Value() == null) : this.Value.equals(that.Value()))
          && ((this.DateCreated == null) ? (that.DateCreated() == null) : this.DateCreated.equals(that.DateCreated()))
          && ((this.CreatedBy == null) ? (that.CreatedBy() == null) : this.CreatedBy.equals(that.CreatedBy()))
          && ((this.DateModified == null) ? (that.DateModified() == null) : this.DateModified.equals(that.DateModified()))
          && ((this.ModifiedBy == null) ? (that.ModifiedBy() == null) : this.ModifiedBy.equals(that.ModifiedBy()))
          && ((this.tipsUserName == null) ? (that.tipsUserName() == null) : this.tipsUserName.equals(that.tipsUserName()))
          && ((this.tipsStatus == null) ? (that.tipsStatus() == null) : this.tipsStatus.equals(that.tipsStatus()))
          && ((this.tipsMessage == null) ? (that.tipsMessage() == null) : this.tipsMessage.equals(that.tipsMessage()))
          && ((this.tipsValue == null) ? (that.tipsValue() == null) : this.tipsValue.equals(that.tipsValue()))
          && ((this.tipsDate == null) ? (that.tipsDate() == null) : this.tipsDate.equals(that.tipsDate()));
    }
    // Reached for null and for any object that is not a Transaction.
    return false;
  }

  /**
   * Combines all 57 values in the same order equals uses, so equal records produce equal hashes,
   * which HashMap and HashSet rely on.
   */
  @Override
  public int hashCode() {
    // Starts at 1, then for each value multiplies by 1000003 and XORs in that value's hash, with
    // null contributing 0; int overflow wraps silently. Trace: 1 * 1000003 = 1000003, and XOR 0
    // for a null date leaves 1000003. The next multiply gives 1000006000009, which does not fit in
    // an int and wraps.
    int h = 1;
    // Multiplying before each XOR makes position count, so the same string placed in totalGross
    // rather than totalNett usually yields a different hash.
    h *= 1000003;
    h ^= (date == null) ? 0 : this.date.hashCode();
    h *= 1000003;
    h ^= (totalGross == null) ? 0 : this.totalGross.hashCode();
    h *= 1000003;
    h ^= (numberPackage == null) ? 0 : this.numberPackage.hashCode();
    h *= 1000003;
    h ^= (packageWeight == null) ? 0 : this.packageWeight.hashCode();
    h *= 1000003;
    h ^= (totalNett == null) ? 0 : this.totalNett.hashCode();
    h *= 1000003;
    h ^= (contractPrice == null) ? 0 : this.contractPrice.hashCode();
    h *= 1000003;
    h ^= (nettPrice == null) ? 0 : this.nettPrice.hashCode();
    h *= 1000003;
    h ^= (totalIncome == null) ? 0 : this.totalIncome.hashCode();
    h *= 1000003;
    h ^= (brix == null) ? 0 : this.brix.hashCode();
    h *= 1000003;
    h ^= (InsentifeWaste == null) ? 0 : this.InsentifeWaste.hashCode();
    h *= 1000003;
    h ^= (sample == null) ? 0 : this.sample.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (transactionId == null) ? 0 : this.transactionId.hashCode();
    h *= 1000003;
    h ^= (collectorName == null) ? 0 : this.collectorName.hashCode();
    h *= 1000003;
    h ^= (invoiceNumber == null) ? 0 : this.invoiceNumber.hashCode();
    h *= 1000003;
    h ^= (tax == null) ? 0 : this.tax.hashCode();
    h *= 1000003;
    h ^= (totalPaymentNoTax == null) ? 0 : this.totalPaymentNoTax.hashCode();
    h *= 1000003;
    h ^= (premiumFarmer == null) ? 0 : this.premiumFarmer.hashCode();
    h *= 1000003;
    h ^= (transport == null) ? 0 : this.transport.hashCode();
    h *= 1000003;
    h ^= (batchNumber == null) ? 0 : this.batchNumber.hashCode();
    h *= 1000003;
    h ^= (batchDate == null) ? 0 : this.batchDate.hashCode();
    h *= 1000003;
    h ^= (volumeCutting == null) ? 0 : this.volumeCutting.hashCode();
    h *= 1000003;
    h ^= (waste == null) ? 0 : this.waste.hashCode();
    h *= 1000003;
    h ^= (serviceFee == null) ? 0 : this.serviceFee.hashCode();
    h *= 1000003;
    h ^= (paymentStatus == null) ? 0 : this.paymentStatus.hashCode();
    h *= 1000003;
    h ^= (transactionServiceCharge == null) ? 0 : this.transactionServiceCharge.hashCode();
    h *= 1000003;
    h ^= (disburseServiceCharge == null) ? 0 : this.disburseServiceCharge.hashCode();
    h *= 1000003;
    h ^= (paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
    h *= 1000003;
    // List.hashCode folds in every element, so hashing takes time in proportion to the list
    // length. The result also changes whenever the shared list is modified.
    h ^= (splitPaymentDetails == null) ? 0 : this.splitPaymentDetails.hashCode();
    h *= 1000003;
    h ^= (uid == null) ? 0 : this.uid.hashCode();
    h *= 1000003;
    h ^= (CommodityName == null) ? 0 : this.CommodityName.hashCode();
    h *= 1000003;
    h ^= (CommoditySpecies == null) ? 0 : this.CommoditySpecies.hashCode();
    h *= 1000003;
    h ^= (CommodityType == null) ? 0 : this.CommodityType.hashCode();
    h *= 1000003;
    h ^= (TransactionType == null) ? 0 : this.TransactionType.hashCode();
    h *= 1000003;
    h ^= (note == null) ? 0 : this.note.hashCode();
    h *= 1000003;
    h ^= (productSells == null) ? 0 : this.productSells.hashCode();
    h *= 1000003;
    h ^= (TotalAmount == null) ? 0 : this.TotalAmount.hashCode();
    h *= 1000003;
    h ^= (Discount == null) ? 0 : this.Discount.hashCode();
    h *= 1000003;
    h ^= (TaxItem == null) ? 0 : this.TaxItem.hashCode();
    h *= 1000003;
    h ^= (TotalTransportFee == null) ? 0 : this.TotalTransportFee.hashCode();
    h *= 1000003;
    h ^= (TotalServiceCharge == null) ? 0 : this.TotalServiceCharge.hashCode();
    h *= 1000003;
    h ^= (Currency == null) ? 0 : this.Currency.hashCode();
    h *= 1000003;
    h ^= (FCSalesNonTransactionID == null) ? 0 : this.FCSalesNonTransactionID.hashCode();
    h *= 1000003;
    h ^= (EntityID == null) ? 0 : this.EntityID.hashCode();
    h *= 1000003;
    h ^= (CategoryID == null) ? 0 : this.CategoryID.hashCode();
    h *= 1000003;
    h ^= (TransactionDate == null) ? 0 : this.TransactionDate.hashCode();
    h *= 1000003;
    h ^= (Note == null) ? 0 : this.Note.hashCode();
    h *= 1000003;
    h ^= (Value == null) ? 0 : this.Value.hashCode();
    h *= 1000003;
    h ^= (DateCreated == null) ? 0 : this.DateCreated.hashCode();
    h *= 1000003;
    h ^= (CreatedBy == null) ? 0 : this.CreatedBy.hashCode();
    h *= 1000003;
    h ^= (DateModified == null) ? 0 : this.DateModified.hashCode();
    h *= 1000003;
    h ^= (ModifiedBy == null) ? 0 : this.ModifiedBy.hashCode();
    h *= 1000003;
    h ^= (tipsUserName == null) ? 0 : this.tipsUserName.hashCode();
    h *= 1000003;
    h ^= (tipsStatus == null) ? 0 : this.tipsStatus.hashCode();
    h *= 1000003;
    h ^= (tipsMessage == null) ? 0 : this.tipsMessage.hashCode();
    h *= 1000003;
    h ^= (tipsValue == null) ? 0 : this.tipsValue.hashCode();
    h *= 1000003;
    // The last value has no multiply after its XOR, so this XOR is the final step before
    // returning.
    h ^= (tipsDate == null) ? 0 : this.tipsDate.hashCode();
    return h;
  }

  /**
   * Mutable collector for the same 57 values; it is static and package-private, and callers see it
   * as Transaction.Builder. No value is required: build succeeds with nothing set and yields a
   * record of nulls.
   */
  static class Builder extends Transaction.Builder {
    /**
     * Builder fields start null and change only through the matching setter; passing null is the
     * only way to clear one.
     */
    private String date;
    private String totalGross;
    private String numberPackage;
    private String packageWeight;
    private String totalNett;
    private String contractPrice;
    private String nettPrice;
    private String totalIncome;
    private String brix;
    private String InsentifeWaste;
    private String sample;
    private String status;
    private String transactionId;
    private String collectorName;
    private String invoiceNumber;
    private String tax;
    private String totalPaymentNoTax;
    private String premiumFarmer;
    private String transport;
    private String batchNumber;
    private String batchDate;
    private String volumeCutting;
    private String waste;
    private String serviceFee;
    private String paymentStatus;
    private String transactionServiceCharge;
    private String disburseServiceCharge;
    private String paymentMethod;
    private List<SplitPaymentDetail> splitPaymentDetails;
    private String uid;
    private String CommodityName;
    private String CommoditySpecies;
    private String CommodityType;
    private String TransactionType;
    private String note;
    private List<ProductSell> productSells;
    private String TotalAmount;
    private String Discount;
    private String TaxItem;
    private String TotalTransportFee;
    private String TotalServiceCharge;
    private String Currency;
    private String FCSalesNonTransactionID;
    private String EntityID;
    private String CategoryID;
    private String TransactionDate;
    private String Note;
    private String Value;
    private String DateCreated;
    private String CreatedBy;
    private String DateModified;
    private String ModifiedBy;
    private String tipsUserName;
    private String tipsStatus;
    private String tipsMessage;
    private String tipsValue;
    private String tipsDate;
    /**
     * Empty constructor, so all values begin null.
     */
    Builder() {
    }
    /**
     * Each setter stores its argument as given, null included, and returns this builder typed as
     * Transaction.Builder, so calls chain. Calling a setter twice keeps the last value.
     */
    @Override
    public Transaction.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public Transaction.Builder totalGross(String totalGross) {
      this.totalGross = totalGross;
      return this;
    }
    @Override
    public Transaction.Builder numberPackage(String numberPackage) {
      this.numberPackage = numberPackage;
      return this;
    }
    @Override
    public Transaction.Builder packageWeight(String packageWeight) {
      this.packageWeight = packageWeight;
      return this;
    }
    @Override
    public Transaction.Builder totalNett(String totalNett) {
      this.totalNett = totalNett;
      return this;
    }
    @Override
    public Transaction.Builder contractPrice(String contractPrice) {
      this.contractPrice = contractPrice;
      return this;
    }
    @Override
    public Transaction.Builder nettPrice(String nettPrice) {
      this.nettPrice = nettPrice;
      return this;
    }
    @Override
    public Transaction.Builder totalIncome(String totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }
    @Override
    public Transaction.Builder brix(String brix) {
      this.brix = brix;
      return this;
    }
    /**
     * Setter names keep the exact case of the methods Transaction.Builder declares; this one and
     * the capitalised setters below override only because the spelling matches.
     */
    @Override
    public Transaction.Builder InsentifeWaste(String InsentifeWaste) {
      this.InsentifeWaste = InsentifeWaste;
      return this;
    }
    @Override
    public Transaction.Builder sample(String sample) {
      this.sample = sample;
      return this;
    }
    @Override
    public Transaction.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    public Transaction.Builder transactionId(String transactionId) {
      this.transactionId = transactionId;
      return this;
    }
    @Override
    public Transaction.Builder collectorName(String collectorName) {
      this.collectorName = collectorName;
      return this;
    }
    @Override
    public Transaction.Builder invoiceNumber(String invoiceNumber) {
      this.invoiceNumber = invoiceNumber;
      return this;
    }
    @Override
    public Transaction.Builder tax(String tax) {
      this.tax = tax;
      return this;
    }
    @Override
    public Transaction.Builder totalPaymentNoTax(String totalPaymentNoTax) {
      this.totalPaymentNoTax = totalPaymentNoTax;
      return this;
    }
    @Override
    public Transaction.Builder premiumFarmer(String premiumFarmer) {
      this.premiumFarmer = premiumFarmer;
      return this;
    }
    @Override
    public Transaction.Builder transport(String transport) {
      this.transport = transport;
      return this;
    }
    @Override
    public Transaction.Builder batchNumber(String batchNumber) {
      this.batchNumber = batchNumber;
      return this;
    }
    @Override
    public Transaction.Builder batchDate(String batchDate) {
      this.batchDate = batchDate;
      return this;
    }
    @Override
    public Transaction.Builder volumeCutting(String volumeCutting) {
      this.volumeCutting = volumeCutting;
      return this;
    }
    @Override
    public Transaction.Builder waste(String waste) {
      this.waste = waste;
      return this;
    }
    @Override
    public Transaction.Builder serviceFee(String serviceFee) {
      this.serviceFee = serviceFee;
      return this;
    }
    @Override
    public Transaction.Builder paymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
      return this;
    }
    @Override
    public Transaction.Builder transactionServiceCharge(String transactionServiceCharge) {
      this.transactionServiceCharge = transactionServiceCharge;
      return this;
    }
    @Override
    public Transaction.Builder disburseServiceCharge(String disburseServiceCharge) {
      this.disburseServiceCharge = disburseServiceCharge;
      return this;
    }
    @Override
    public Transaction.Builder paymentMethod(String paymentMethod) {
      this.paymentMethod = paymentMethod;
      return this;
    }
    /**
     * Keeps the caller's list reference. The built record will hold that same list, so later
     * changes made through either show up in both.
     */
    @Override
    public Transaction.Builder splitPaymentDetails(List<SplitPaymentDetail> splitPaymentDetails) {
      this.splitPaymentDetails = splitPaymentDetails;
      return this;
    }
    @Override
    public Transaction.Builder uid(String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public Transaction.Builder CommodityName(String CommodityName) {
      this.CommodityName = CommodityName;
      return this;
    }
    @Override
    public Transaction.Builder CommoditySpecies(String CommoditySpecies) {
      this.CommoditySpecies = CommoditySpecies;
      return this;
    }
    @Override
    public Transaction.Builder CommodityType(String CommodityType) {
      this.CommodityType = CommodityType;
      return this;
    }
    @Override
    public Transaction.Builder TransactionType(String TransactionType) {
      this.TransactionType = TransactionType;
      return this;
    }
    @Override
    public Transaction.Builder note(String note) {
      this.note = note;
      return this;
    }
    /**
     * Keeps the caller's list reference, which the built record will share as well.
     */
    @Override
    public Transaction.Builder productSells(List<ProductSell> productSells) {
      this.productSells = productSells;
      return this;
    }
    @Override
    public Transaction.Builder TotalAmount(String TotalAmount) {
      this.TotalAmount = TotalAmount;
      return this;
    }
    @Override
    public Transaction.Builder Discount(String Discount) {
      this.Discount = Discount;
      return this;
    }
    @Override
    public Transaction.Builder TaxItem(String TaxItem) {
      this.TaxItem = TaxItem;
      return this;
    }
    @Override
    public Transaction.Builder TotalTransportFee(String TotalTransportFee) {
      this.TotalTransportFee = TotalTransportFee;
      return this;
    }
    @Override
    public Transaction.Builder TotalServiceCharge(String TotalServiceCharge) {
      this.TotalServiceCharge = TotalServiceCharge;
      return this;
    }
    @Override
    public Transaction.Builder Currency(String Currency) {
      this.Currency = Currency;
      return this;
    }
    /**
     * The setters from here through ModifiedBy fill their fields independently; setting one never
     * touches another.
     */
    @Override
    public Transaction.Builder FCSalesNonTransactionID(String FCSalesNonTransactionID) {
      this.FCSalesNonTransactionID = FCSalesNonTransactionID;
      return this;
    }
    @Override
    public Transaction.Builder EntityID(String EntityID) {
      this.EntityID = EntityID;
      return this;
    }
    @Override
    public Transaction.Builder CategoryID(String CategoryID) {
      this.CategoryID = CategoryID;
      return this;
    }
    @Override
    public Transaction.Builder TransactionDate(String TransactionDate) {
      this.TransactionDate = TransactionDate;
      return this;
    }
    /**
     * Note(...) and note(...) are separate setters filling separate fields; setting one leaves the
     * other as it was.
     */
    @Override
    public Transaction.Builder Note(String Note) {
      this.Note = Note;
      return this;
    }
    @Override
    public Transaction.Builder Value(String Value) {
      this.Value = Value;
      return this;
    }
    @Override
    public Transaction.Builder DateCreated(String DateCreated) {
      this.DateCreated = DateCreated;
      return this;
    }
    @Override
    public Transaction.Builder CreatedBy(String CreatedBy) {
      this.CreatedBy = CreatedBy;
      return this;
    }
    @Override
    public Transaction.Builder DateModified(String DateModified) {
      this.DateModified = DateModified;
      return this;
    }
    @Override
    public Transaction.Builder ModifiedBy(String ModifiedBy) {
      this.ModifiedBy = ModifiedBy;
      return this;
    }
    /**
     * The tips setters fill the last five constructor positions.
     */
    @Override
    public Transaction.Builder tipsUserName(String tipsUserName) {
      this.tipsUserName = tipsUserName;
      return this;
    }
    @Override
    public Transaction.Builder tipsStatus(String tipsStatus) {
      this.tipsStatus = tipsStatus;
      return this;
    }
    @Override
    public Transaction.Builder tipsMessage(String tipsMessage) {
      this.tipsMessage = tipsMessage;
      return this;
    }
    @Override
    public Transaction.Builder tipsValue(String tipsValue) {
      this.tipsValue = tipsValue;
      return this;
    }
    @Override
    public Transaction.Builder tipsDate(String tipsDate) {
      this.tipsDate = tipsDate;
      return this;
    }
    /**
     * Passes the current values to AutoValue_Transaction. The builder is not reset, so build can
     * be called again, after more setter calls, to make further records, and records built from
     * one builder share its list references. There is no synchronization, so setting values on one
     * builder from several threads can mix values from different callers.
     */
    @Override
    public Transaction build() {
      // The argument order must stay aligned with the constructor's parameter order; most
      // arguments are Strings, so a swap compiles without error and silently puts a value in the
      // wrong field.
      return new AutoValue_Transaction(
          this.date,
          this.totalGross,
          this.numberPackage,
          this.packageWeight,
          this.totalNett,
          this.contractPrice,
          this.nettPrice,
          this.totalIncome,
          this.brix,
          this.InsentifeWaste,
          this.sample,
          this.status,
          this.transactionId,
          this.collectorName,
          this.invoiceNumber,
          this.tax,
          this.totalPaymentNoTax,
          this.premiumFarmer,
          this.transport,
          this.batchNumber,
          this.batchDate,
          this.volumeCutting,
          this.waste,
          this.serviceFee,
          this.paymentStatus,
          this.transactionServiceCharge,
          this.disburseServiceCharge,
          this.paymentMethod,
          this.splitPaymentDetails,
          this.uid,
          this.CommodityName,
          this.CommoditySpecies,
          this.CommodityType,
          this.TransactionType,
          this.note,
          this.productSells,
          this.TotalAmount,
          this.Discount,
          this.TaxItem,
          this.TotalTransportFee,
          this.TotalServiceCharge,
          this.Currency,
          this.FCSalesNonTransactionID,
          this.EntityID,
          this.CategoryID,
          this.TransactionDate,
          this.Note,
          this.Value,
          this.DateCreated,
          this.CreatedBy,
          this.DateModified,
          this.ModifiedBy,
          this.tipsUserName,
          this.tipsStatus,
          this.tipsMessage,
          this.tipsValue,
          this.tipsDate);
    }
  }

}
