/*
 * Carries a Transaction's fifty-seven properties across an Android Parcel and supplies the
 * constructor through which they reach TransactionBase. All are Strings except
 * splitPaymentDetails, a list of SplitPaymentDetail, and productSells, a list of ProductSell.
 * writeToParcel writes every property with writeValue in constructor order, and
 * CREATOR.createFromParcel reads them back with readValue in the same order, so the constructor,
 * the writes and the reads form one positional contract. Several names differ only by case, such
 * as note and Note, and each is a separate property with its own slot.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.quatalia.farmerapps.data.model.transactionnew.ProductSell;
import java.util.List;

/**
 * The concrete Transaction the Builder makes, parcelled property by property.
 */
final class AutoValue_Transaction extends TransactionBase {
    /**
     * Fifty-seven positional parameters; the List parameters sit at positions 29 and 36, and
     * getting either position wrong elsewhere shows up as a ClassCastException when reading rather
     * than as a compile error.
     */
    AutoValue_Transaction(String date, String totalGross, String numberPackage, String packageWeight, String totalNett, String contractPrice, String nettPrice, String totalIncome, String brix, String InsentifeWaste, String sample, String status, String transactionId, String collectorName, String invoiceNumber, String tax, String totalPaymentNoTax, String premiumFarmer, String transport, String batchNumber, String batchDate, String volumeCutting, String waste, String serviceFee, String paymentStatus, String transactionServiceCharge, String disburseServiceCharge, String paymentMethod, List<SplitPaymentDetail> splitPaymentDetails, String uid, String CommodityName, String CommoditySpecies, String CommodityType, String TransactionType, String note, List<ProductSell> productSells, String TotalAmount, String Discount, String TaxItem, String TotalTransportFee, String TotalServiceCharge, String Currency, String FCSalesNonTransactionID, String EntityID, String CategoryID, String TransactionDate, String Note, String Value, String DateCreated, String CreatedBy, String DateModified, String ModifiedBy, String tipsUserName, String tipsStatus, String tipsMessage, String tipsValue, String tipsDate) {
        super(date, totalGross, numberPackage, packageWeight, totalNett, contractPrice, nettPrice, totalIncome, brix, InsentifeWaste, sample, status, transactionId, collectorName, invoiceNumber, tax, totalPaymentNoTax, premiumFarmer, transport, batchNumber, batchDate, volumeCutting, waste, serviceFee, paymentStatus, transactionServiceCharge, disburseServiceCharge, paymentMethod, splitPaymentDetails, uid, CommodityName, CommoditySpecies, CommodityType, TransactionType, note, productSells, TotalAmount, Discount, TaxItem, TotalTransportFee, TotalServiceCharge, Currency, FCSalesNonTransactionID, EntityID, CategoryID, TransactionDate, Note, Value, DateCreated, CreatedBy, DateModified, ModifiedBy, tipsUserName, tipsStatus, tipsMessage, tipsValue, tipsDate);
    }

    /**
     * CREATOR is the public static field Parcel requires to rebuild an AutoValue_Transaction,
     * including when a Transaction is nested inside another parcelled value.
     */
    public static final Parcelable.Creator<AutoValue_Transaction> CREATOR = new Parcelable.Creator<AutoValue_Transaction>() {
        // The two List casts are unchecked, which the suppression covers: readValue returns a list
        // holding whatever was parcelled, and the element type is only checked when an element is
        // later used as SplitPaymentDetail or ProductSell. Passing Transaction's class loader lets
        // readValue resolve element classes; AutoValue_SplitPaymentDetail items are Parcelable and
        // are rebuilt through that class's CREATOR. A drift in the read sequence that reaches a
        // List position fails with ClassCastException, while a drift between Strings fails
        // silently.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Transaction createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Transaction(
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (List<SplitPaymentDetail>) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (List<ProductSell>) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()),
                    (String) in.readValue(Transaction.class.getClassLoader()));
        }

        // Gives Parcel a correctly typed array of the requested size, with null slots for it to
        // fill, when several Transactions are read at once.
        @Override
        public AutoValue_Transaction[] newArray(int size) {
            return new AutoValue_Transaction[size];
        }
    };

    /**
     * Returns 0, declaring no file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not passed on; writeValue writes nested Parcelable list elements with flags of 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date());
        dest.writeValue(totalGross());
        dest.writeValue(numberPackage());
        dest.writeValue(packageWeight());
        dest.writeValue(totalNett());
        dest.writeValue(contractPrice());
        dest.writeValue(nettPrice());
        dest.writeValue(totalIncome());
        dest.writeValue(brix());
        dest.writeValue(InsentifeWaste());
        dest.writeValue(sample());
        dest.writeValue(status());
        // transactionId travels like any other String; nothing here checks it for null or
        // uniqueness.
        dest.writeValue(transactionId());
        dest.writeValue(collectorName());
        dest.writeValue(invoiceNumber());
        // tax and the other amounts are carried as text, so a value such as "1,500.00" keeps its
        // exact formatting after the round trip.
        dest.writeValue(tax());
        dest.writeValue(totalPaymentNoTax());
        dest.writeValue(premiumFarmer());
        dest.writeValue(transport());
        dest.writeValue(batchNumber());
        dest.writeValue(batchDate());
        dest.writeValue(volumeCutting());
        dest.writeValue(waste());
        dest.writeValue(serviceFee());
        dest.writeValue(paymentStatus());
        dest.writeValue(transactionServiceCharge());
        dest.writeValue(disburseServiceCharge());
        dest.writeValue(paymentMethod());
        // The list is written element by element with writeValue, so each element must be a type
        // Parcel can write, such as a Parcelable or a String, or writeValue throws; a null list
        // comes back as null and an empty one as an empty list.
        dest.writeValue(splitPaymentDetails());
        dest.writeValue(uid());
        dest.writeValue(CommodityName());
        dest.writeValue(CommoditySpecies());
        dest.writeValue(CommodityType());
        dest.writeValue(TransactionType());
        dest.writeValue(note());
        // The same rule as for splitPaymentDetails applies: each ProductSell element must be
        // writable by writeValue.
        dest.writeValue(productSells());
        dest.writeValue(TotalAmount());
        dest.writeValue(Discount());
        dest.writeValue(TaxItem());
        dest.writeValue(TotalTransportFee());
        dest.writeValue(TotalServiceCharge());
        dest.writeValue(Currency());
        dest.writeValue(FCSalesNonTransactionID());
        dest.writeValue(EntityID());
        dest.writeValue(CategoryID());
        dest.writeValue(TransactionDate());
        // Note is written separately from note, at its own position; swapping the two would go
        // unnoticed since both are Strings.
        dest.writeValue(Note());
        dest.writeValue(Value());
        dest.writeValue(DateCreated());
        dest.writeValue(CreatedBy());
        dest.writeValue(DateModified());
        dest.writeValue(ModifiedBy());
        // The tips group closes the sequence, so a property appended after tipsDate must also be
        // read last in createFromParcel and be the last constructor parameter.
        dest.writeValue(tipsUserName());
        dest.writeValue(tipsStatus());
        dest.writeValue(tipsMessage());
        dest.writeValue(tipsValue());
        dest.writeValue(tipsDate());
    }
}
