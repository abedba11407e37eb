/*
 * Turns Transaction records into flat, string-valued sales rows in three shapes: full sales rows
 * with product and payment sublists, farmer-tip rows, and non-transaction entries. Each static
 * factory walks its input in order and creates one new TransactionNewSales per element. Each
 * factory fills only the fields of its own shape, so every other field stays null. The nested
 * SalesProduct and SalesPayment types hold the per-product lines and the split-payment parts.
 * Helpers such as getFirstProduct and getOtherProductCount read mProduct, which only
 * fromListTransaction fills. Every amount is kept as a string, and no arithmetic on amounts is
 * done here.
 */
package com.quatalia.farmerapps.data.model.transactionnew;

import com.quatalia.farmerapps.data.model.SplitPaymentDetail;
import com.quatalia.farmerapps.data.model.Transaction;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as a sales row, a tip row or a non-transaction row, depending on which
 * factory built it. Readers of a row must know its shape, because fields that belong to the other
 * shapes are null.
 */
public class TransactionNewSales {

    /**
     * These fields, up to ModifiedBy, are set only by getListNonTransaction. They are copied
     * unchanged from the Transaction, with no fallback value.
     */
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

    /**
     * fromListTransaction fills this group. The commodity fields and transactionType pass through
     * StringUtils.orEmpty, while Currency is copied with no fallback and may be null.
     */
    private String transactionType;
    private String Currency;
    private String commodityName;
    private String commoditySpecies;
    private String commodityType;

    /**
     * Only getListFarmerTips sets these tip fields, and it copies each value without a fallback.
     */
    private String tipsValue;
    private String tipsDate;
    private String tipsUserName;
    private String tipsStatus;
    private String tipsMessage;

    /**
     * These are the sales-row fields filled by fromListTransaction. image is never set by any
     * factory here, so it stays null unless setImage is called.
     */
    private String id;
    private String image;
    private String collector;
    private String invoiceNumber;
    private String transactionTime;
    private String paymentMethod;
    private String item;
    private String quantity;
    private String pricePerUnit;
    private String transportFee;
    private String taxFee;
    private String type;
    /**
     * Only getList sets TipDescription. Rows built from Transaction data leave it null.
     */
    private String TipDescription;
    private String totalSales;
    private String totalAmount;
    private String discount;
    private String serviceFee;
    private String DisburseServiceCharge;
    private String paymentNoTax;
    private String paymentStatus;
    private String taxItem;
    private String totalTransportFee;
    private String totalServiceCharge;
    /**
     * This list is null until setmProduct is called, so the product helpers below check for null
     * before they read it. The field is public, so callers may also replace it directly.
     */
    public List<SalesProduct> mProduct;
    public List<SalesPayment> mPayment;


    /**
     * Maps each Transaction to one sales row at the same index. Each step fills the header fields,
     * then builds the product list and the payment list. A null list throws NullPointerException
     * at size(). Each numeric field goes through StringUtils.orDefault with "0" as the fallback.
     */
    public static List<TransactionNewSales> fromListTransaction(List<Transaction> list) {
        List<TransactionNewSales> result = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            TransactionNewSales data = new TransactionNewSales();
            data.setId(list.get(index).transactionId());
            data.setPaymentStatus(list.get(index).paymentStatus());
            data.setCollector(list.get(index).collectorName());
            data.setInvoiceNumber(list.get(index).invoiceNumber());
            data.setTransactionTime(list.get(index).date());
            // item and type are set to empty strings rather than left null, so a view reading them
            // gets "".
            data.setItem("");
            data.setPaymentMethod(list.get(index).paymentMethod());
            data.setQuantity(StringUtils.orDefault(list.get(index).totalNett(), "0"));
            data.setPricePerUnit(StringUtils.orDefault(list.get(index).contractPrice(), "0"));
            data.setTransportFee(StringUtils.orDefault(list.get(index).transport(), "0"));
            // TaxItem() feeds both taxFee here and taxItem further down. getTaxFee and getTaxItem
            // therefore return the same value for rows built by this method.
            data.setTaxFee(StringUtils.orDefault(list.get(index).TaxItem(), "0"));
            data.setServiceFee(StringUtils.orDefault(list.get(index).serviceFee(), "0"));
            data.setTotalSales(StringUtils.orDefault(list.get(index).totalIncome(), "0"));
            data.setType("");

            data.setCommodityName(StringUtils.orEmpty(list.get(index).CommodityName()));
            data.setCommoditySpecies(StringUtils.orEmpty(list.get(index).CommoditySpecies()));
            data.setCommodityType(StringUtils.orEmpty(list.get(index).CommodityType()));
            data.setTransactionType(StringUtils.orEmpty(list.get(index).TransactionType()));
            data.setPaymentNoTax(StringUtils.orDefault(list.get(index).totalPaymentNoTax(), "0"));
            data.setTotalAmount(StringUtils.orDefault(list.get(index).TotalAmount(), "0"));
            data.setDiscount(StringUtils.orDefault(list.get(index).Discount(), "0"));
            data.setTaxItem(StringUtils.orDefault(list.get(index).TaxItem(), "0"));
            data.setTotalTransportFee(StringUtils.orDefault(list.get(index).TotalTransportFee(), "0"));
            data.setTotalServiceCharge(StringUtils.orDefault(list.get(index).TotalServiceCharge(), "0"));
            // Currency has no orDefault or orEmpty wrapper, so a null currency from the
            // Transaction stays null.
            data.setCurrency(list.get(index).Currency());
            // The input accessor is spelled disburseServiceCharge, but it is stored in the
            // capitalised DisburseServiceCharge field through its setter.
            data.setDisburseServiceCharge(StringUtils.orDefault(list.get(index).disburseServiceCharge(), "0"));

            List<SalesProduct> products = new ArrayList<>();
            // Each ProductSell becomes one SalesProduct, in order. If productSells() returns null,
            // this for-each throws NullPointerException. An empty list gives an empty, non-null
            // mProduct.
            for (ProductSell p : list.get(index).productSells()){
                String CommodityName = p.CommodityName();
                String CommoditySpecies = p.CommoditySpecies();
                String CommodityType = p.CommodityType();
                String SatuanBerat = p.SatuanBerat();
                String Qty = p.Qty();
                String PricePerUnit = p.PricePerunit();
                String TotalAmount = p.TotalAmount();
                String Currency = p.Currency();

                // The arguments must follow the constructor's order, which puts Qty before
                // SatuanBerat. That is the reverse of the order in which they are read above.
                // Swapping them would store the weight unit as the quantity.
                products.add(new SalesProduct(CommodityName, CommoditySpecies, CommodityType, Qty, SatuanBerat, PricePerUnit, TotalAmount, Currency));
            }
            data.setmProduct(products);

            // Each split-payment part becomes one SalesPayment, with PaymentLabel as its text and
            // DisburseAmount as its amount. Its logo stays null. If splitPaymentDetails() returns
            // null, this for-each throws NullPointerException.
            List<SalesPayment> payments = new ArrayList<>();
            for (SplitPaymentDetail p : list.get(index).splitPaymentDetails()){
                String text = p.PaymentLabel();
                String amount = p.DisburseAmount();

                payments.add(new SalesPayment(text, amount));
            }
            data.setmPayment(payments);

            result.add(data);
        }
        return result;
    }

    /**
     * Returns a one-element list built from fixed literals, without reading any data. mProduct and
     * mPayment stay null, so getProductCount returns 0 and getFirstProductName returns "".
     */
    public static List<TransactionNewSales> getList() {
        List<TransactionNewSales> result = new ArrayList<>();
        TransactionNewSales data = new TransactionNewSales();
        data.setId("1");
        data.setPaymentStatus("Paid");
        data.setCollector("Joko");
        data.setTotalSales("20000");
        data.setTipDescription("Uang Rokok");
        data.setTransactionTime("March 28, 2022, 15:00");
        result.add(data);
        return result;
    }

    /**
     * Builds one tip row per Transaction and copies only the five tip fields. The sales and
     * product fields stay null, so getFirstProduct returns null and getOtherProductCount returns 0
     * for these rows.
     */
    public static List<TransactionNewSales> getListFarmerTips(List<Transaction> list) {
        List<TransactionNewSales> result = new ArrayList<>();
        for (Transaction model: list) {
            TransactionNewSales data = new TransactionNewSales();
            data.setTipsUserName(model.tipsUserName());
            data.setTipsStatus(model.tipsStatus());
            data.setTipsMessage(model.tipsMessage());
            data.setTipsValue(model.tipsValue());
            data.setTipsDate(model.tipsDate());
            result.add(data);
        }
        return result;
    }

    /**
     * Builds one row per Transaction from the non-transaction fields only. IDs, dates and Value
     * are copied as raw strings, and no date parsing or number conversion happens here.
     */
    public static List<TransactionNewSales> getListNonTransaction(List<Transaction> list) {
        List<TransactionNewSales> result = new ArrayList<>();
        for (Transaction model: list) {
            TransactionNewSales data = new TransactionNewSales();
            data.setFCSalesNonTransactionID(model.FCSalesNonTransactionID());
            data.setEntityID(model.EntityID());
            data.setCategoryID(model.CategoryID());
            data.setTransactionDate(model.TransactionDate());
            data.setNote(model.Note());
            data.setValue(model.Value());
            data.setDateCreated(model.DateCreated());
            data.setCreatedBy(model.CreatedBy());
            data.setDateModified(model.DateModified());
            data.setModifiedBy(model.ModifiedBy());
            result.add(data);
        }
        return result;
    }

    public String getId() {
        return id;
    }

    /**
     * The loop body returns on its first pass, so the result is the first product's commodity
     * name. For example, products [Coffee, Cocoa] give "Coffee". A null or empty product list
     * falls through to "".
     */
    public String getFirstProductName() {
        if (getmProduct() == null) return "";
        for (SalesProduct product : getmProduct()) {
            return product.getCommodityName();
        }
        return "";
    }

    /**
     * Always returns an empty string, whatever the products hold.
     */
    public String getFirstProductImage() {
        return "";
    }

    /**
     * Works like getFirstProductName, but returns the whole first SalesProduct. It returns null
     * when mProduct is null or empty, so callers must null-check the result.
     */
    public SalesProduct getFirstProduct() {
        if (getmProduct() == null) return null;
        for (SalesProduct product : getmProduct()) {
            return product;
        }
        return null;
    }

    /**
     * Counts the products after the first, for example to show a "+N more" label. Three products
     * give 2, and one product gives 0. An empty list would give -1 from the subtraction, and
     * Math.max clamps that to 0.
     */
    public int getOtherProductCount() {
        if (getmProduct() == null) return 0;
        return Math.max(0, getmProduct().size() - 1);
    }

    /**
     * Returns 0 both when mProduct is null and when it is empty, so callers cannot tell the two
     * apart from this value.
     */
    public int getProductCount() {
        if (getmProduct() == null) return 0;
        return getmProduct().size();
    }

    public String getImage() {
        return image;
    }

    public String getCollector() {
        return collector;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getItem() {
        return item;
    }

    public String getPaymentNoTax() {
        return paymentNoTax;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPricePerUnit() {
        return pricePerUnit;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public String getTaxFee() {
        return taxFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getType() {
        return type;
    }

    public String getTipDescription() {
        return TipDescription;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getTipsStatus() {
        return tipsStatus;
    }

    public String getTipsDate() {
        return tipsDate;
    }

    public String getTipsMessage() {
        return tipsMessage;
    }

    public String getTipsUserName() {
        return tipsUserName;
    }

    public String getTipsValue() {
        return tipsValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPaymentNoTax(String paymentNoTax) {
        this.paymentNoTax = paymentNoTax;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setPricePerUnit(String pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public void setTaxFee(String taxFee) {
        this.taxFee = taxFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTipDescription(String tipDescription) {
        TipDescription = tipDescription;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setTipsValue(String tipsValue) {
        this.tipsValue = tipsValue;
    }

    public void setTipsDate(String tipsDate) {
        this.tipsDate = tipsDate;
    }

    public void setTipsUserName(String tipsUserName) {
        this.tipsUserName = tipsUserName;
    }

    public void setTipsStatus(String tipsStatus) {
        this.tipsStatus = tipsStatus;
    }

    public void setTipsMessage(String tipsMessage) {
        this.tipsMessage = tipsMessage;
    }

    /**
     * For rows from fromListTransaction, this holds the same TaxItem() source as getTaxFee.
     */
    public String getTaxItem() {
        return taxItem;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotalTransportFee() {
        return totalTransportFee;
    }

    public String getTotalServiceCharge() {
        return totalServiceCharge;
    }

    public void setTaxItem(String taxItem) {
        this.taxItem = taxItem;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setTotalTransportFee(String totalTransportFee) {
        this.totalTransportFee = totalTransportFee;
    }

    public void setTotalServiceCharge(String totalServiceCharge) {
        this.totalServiceCharge = totalServiceCharge;
    }

    public void setFCSalesNonTransactionID(String FCSalesNonTransactionID) {
        this.FCSalesNonTransactionID = FCSalesNonTransactionID;
    }

    public void setEntityID(String entityID) {
        EntityID = entityID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setValue(String value) {
        Value = value;
    }

    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setDateModified(String dateModified) {
        DateModified = dateModified;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getFCSalesNonTransactionID() {
        return FCSalesNonTransactionID;
    }

    public String getEntityID() {
        return EntityID;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public String getNote() {
        return Note;
    }

    public String getValue() {
        return Value;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getDateModified() {
        return DateModified;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    /**
     * Returns the field's own list reference, not a copy. Changes made through it change this row,
     * and the value is null for rows that were never given payments.
     */
    public List<SalesPayment> getmPayment() {
        return mPayment;
    }

    public void setmPayment(List<SalesPayment> mPayment) {
        this.mPayment = mPayment;
    }

    /**
     * Returns the field's own list reference, so changes made by a caller show up in the product
     * helpers above.
     */
    public List<SalesProduct> getmProduct() {
        return mProduct;
    }

    public void setmProduct(List<SalesProduct> mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * One product line of a sale, stored entirely as strings. fromListTransaction creates one per
     * ProductSell, and getFirstProduct and getFirstProductName read it.
     */
    public static class SalesProduct {

        private String CommodityName;
        private String CommoditySpecies;
        private String CommodityType;
        private String Qty;
        private String SatuanBerat;
        private String PricePerunit;
        private String TotalAmount;
        private String Currency;

        /**
         * Parameters come in the order name, species, type, qty, weight unit, unit price, total
         * and currency. Callers must match the qty-then-SatuanBerat order, since both are plain
         * strings and the compiler cannot catch a swap.
         */
        public SalesProduct(String commodityName, String commoditySpecies, String commodityType, String qty, String satuanBerat, String pricePerunit, String totalAmount, String currency) {
            CommodityName = commodityName;
            CommoditySpecies = commoditySpecies;
            CommodityType = commodityType;
            Qty = qty;
            SatuanBerat = satuanBerat;
            PricePerunit = pricePerunit;
            TotalAmount = totalAmount;
            Currency = currency;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public String getCommoditySpecies() {
            return CommoditySpecies;
        }

        public String getCommodityType() {
            return CommodityType;
        }

        /**
         * This is the product's own currency, separate from the row-level Currency returned by
         * getCurrency on the outer class.
         */
        public String getCurrency() {
            return Currency;
        }

        public String getPricePerunit() {
            return PricePerunit;
        }

        public String getQty() {
            return Qty;
        }

        public String getSatuanBerat() {
            return SatuanBerat;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setCommodityName(String commodityName) {
            CommodityName = commodityName;
        }

        public void setCommoditySpecies(String commoditySpecies) {
            CommoditySpecies = commoditySpecies;
        }

        public void setCommodityType(String commodityType) {
            CommodityType = commodityType;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public void setPricePerunit(String pricePerunit) {
            PricePerunit = pricePerunit;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        public void setSatuanBerat(String satuanBerat) {
            SatuanBerat = satuanBerat;
        }

        public void setTotalAmount(String totalAmount) {
            TotalAmount = totalAmount;
        }
    }

    /**
     * One part of a split payment: a label and an amount, plus an optional logo. The fields have
     * package access, so classes in the same package can read or write them directly, bypassing
     * the accessors.
     */
    public static class SalesPayment {

        String text;
        String amount;
        String logo;

        /**
         * The constructor sets only text and amount. logo stays null until setLogo is called, and
         * nothing in this file calls it.
         */
        public SalesPayment(String text, String amount) {
            this.text = text;
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getLogo() {
            return logo;
        }

        public String getText() {
            return text;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setText(String text) {
            this.text = text;
        }
    }


    /**
     * This is the row-level commodity name from the Transaction header, not from a product. For
     * rows from fromListTransaction it is "" rather than null when the source is missing, because
     * of orEmpty.
     */
    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommoditySpecies() {
        return commoditySpecies;
    }

    public void setCommoditySpecies(String commoditySpecies) {
        this.commoditySpecies = commoditySpecies;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    /**
     * Returns the row-level Currency taken straight from the Transaction. It may be null, unlike
     * the numeric fields, which default to "0".
     */
    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    /**
     * For rows from fromListTransaction this is never null, because orEmpty was applied. Rows from
     * the other factories leave it null.
     */
    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Rows from fromListTransaction hold the StringUtils.orDefault result with a "0" fallback.
     * Rows from the other factories leave this null.
     */
    public String getDisburseServiceCharge() {
        return DisburseServiceCharge;
    }

    public void setDisburseServiceCharge(String disburseServiceCharge) {
        DisburseServiceCharge = disburseServiceCharge;
    }
}
