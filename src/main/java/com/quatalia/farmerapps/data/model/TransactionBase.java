/*
 * Converts a Transaction value to a JSON object and back, and carries the constructor chain into
 * $$AutoValue_Transaction. TransactionBase only forwards its 57 constructor arguments, in
 * declaration order, to the superclass. Its nested TransactionTypeAdapter writes a fixed sequence
 * of keys in one order. On reading, it accepts those keys in any order, passes each known one to a
 * fresh Transaction.Builder, and calls build() once the object is consumed. Both directions share
 * three delegate adapters that start as null and are fetched from Gson on first need: one for
 * String, used by every scalar property, and one each for the SplitPaymentDetail and ProductSell
 * lists.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quatalia.farmerapps.data.model.transactionnew.ProductSell;

import java.io.IOException;
import java.util.List;

/**
 * Abstract and package-private, so it cannot be instantiated directly. A concrete subclass in this
 * package provides the instances and inherits the stored values and accessors from
 * $$AutoValue_Transaction.
 */
abstract class TransactionBase extends $$AutoValue_Transaction {
  /**
   * Purely positional, with no names at the call site. Swapping two adjacent String arguments, for
   * example totalGross and totalNett, still compiles and stores each value under the other
   * property. Only splitPaymentDetails and productSells are lists. Every other argument is a
   * String, including the figures that look numeric, so nothing here parses, rounds or validates
   * them.
   */
  TransactionBase(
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
      String tax, String totalPaymentNoTax, String premiumFarmer, String transport, String batchNumber, String batchDate, String volumeCutting, String waste, String serviceFee, String paymentStatus, String transactionServiceCharge, String disburseServiceCharge, String paymentMethod, List<SplitPaymentDetail> splitPaymentDetails, String uid, String CommodityName, String CommoditySpecies, String CommodityType, String TransactionType, String note, List<ProductSell> productSells, String TotalAmount, String Discount, String TaxItem, String TotalTransportFee, String TotalServiceCharge, String Currency, String FCSalesNonTransactionID, String EntityID, String CategoryID, String TransactionDate,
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
      String tipsDate
      ) {
    // Arguments go to the superclass in exactly the parameter order, with no null check or
    // conversion at this level. What happens to a null or a mutable list is decided by the
    // superclass constructor alone.
    super(date, totalGross, numberPackage, packageWeight, totalNett, contractPrice, nettPrice, totalIncome, brix, InsentifeWaste, sample, status, transactionId, collectorName, invoiceNumber, tax, totalPaymentNoTax, premiumFarmer, transport, batchNumber, batchDate, volumeCutting, waste, serviceFee, paymentStatus, transactionServiceCharge, disburseServiceCharge, paymentMethod, splitPaymentDetails, uid, CommodityName, CommoditySpecies, CommodityType, TransactionType, note, productSells, TotalAmount, Discount, TaxItem, TotalTransportFee, TotalServiceCharge, Currency, FCSalesNonTransactionID, EntityID, CategoryID, TransactionDate, Note, Value, DateCreated, CreatedBy, DateModified, ModifiedBy, tipsUserName, tipsStatus, tipsMessage, tipsValue, tipsDate);
  }

  // Reads and writes a Transaction field by field; delegate adapters are fetched from Gson lazily.
  static final class TransactionTypeAdapter extends TypeAdapter<Transaction> {
    /**
     * Source of all three delegates. Because each is fetched through getAdapter on this instance,
     * any adapter or setting registered on it, such as a custom adapter for ProductSell, applies
     * to the nested values written and read here.
     */
    private final Gson gson;
    /**
     * One delegate serves every String property in both write and read. It stays null until the
     * first non-null String is written or the first non-null String value is read. It is volatile
     * so that a reference stored by one thread is visible to another thread using the same adapter
     * object.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fetched only when a non-null splitPaymentDetails list is written or a non-null value for
     * that key is read. A stream that never carries the key never triggers this lookup.
     */
    private volatile TypeAdapter<List<SplitPaymentDetail>> splitPaymentDetailListAdapter;
    /**
     * Same lazy rule as the other list delegate, but for productSells. It stays independent, so
     * having one list delegate filled says nothing about the other.
     */
    private volatile TypeAdapter<List<ProductSell>> productSellListAdapter;

    /**
     * Stores gson and nothing else; no delegate is resolved here. Construction therefore performs
     * no adapter lookups, and each lookup happens the first time its kind of value actually
     * appears.
     */
    TransactionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes one JSON object whose key order is fixed by the sequence below, whatever values are
     * set. Each key gets exactly one value: a JSON null when the accessor returns null, otherwise
     * the delegate's output. With a writer whose serializeNulls is false, JsonWriter drops each
     * name/null pair. So a Transaction holding only totalGross = "1500" comes out as
     * {"totalGross":"1500"}, while with serializeNulls true all 57 keys appear and 56 of them are
     * null.
     */
    @Override
    public void write(JsonWriter jsonWriter, Transaction object) throws IOException {
      // A null Transaction becomes a bare JSON null, not an empty object, and read() turns that
      // null back into a null Transaction.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The object must be opened before the first name() call and closed by the endObject at the
      // bottom. JsonWriter throws IllegalStateException when a name is written outside an open
      // object.
      jsonWriter.beginObject();
      // JsonWriter only holds a name until the next value call, and it rejects two names in a row.
      // That is why every branch below writes exactly one value, either nullValue() or a delegate
      // write, before the next name().
      jsonWriter.name("date");
      if (object.date() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null test and the write use the
        // same reference. If two threads hit first use together, both may call getAdapter;
        // whichever assignment lands last stays in the field, and each thread still writes with
        // the adapter it obtained.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        // The stored text is written as given, as a quoted and escaped JSON string; no date
        // parsing or reformatting happens in this adapter.
        stringAdapter.write(jsonWriter, object.date());
      }
      jsonWriter.name("totalGross");
      if (object.totalGross() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        // Values that look numeric are still emitted as JSON strings. totalGross "1500" appears in
        // the output as "1500", not 1500, and an entry of "1.500,00" is passed through unchanged
        // because nothing here interprets it.
        stringAdapter.write(jsonWriter, object.totalGross());
      }
      // Same null-or-String rule as the keys before it. Checking the accessor for null first keeps
      // the String delegate from ever being asked to write a null.
      jsonWriter.name("numberPackage");
      if (object.numberPackage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.numberPackage());
      }
      // Each property calls its accessor twice, once for the null test and once for the write.
      // This relies on the accessor returning the same value both times, which holds for a value
      // object whose fields do not change.
      jsonWriter.name("packageWeight");
      if (object.packageWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.packageWeight());
      }
      // The key written here must match the case label in read() character for character.
      // Otherwise a written value is skipped on the way back in.
      jsonWriter.name("totalNett");
      if (object.totalNett() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.totalNett());
      }
      // Adding a new String property means adding one block here and one case in read() with the
      // same key. If only the write block is added, the value survives serialization but is
      // dropped on deserialization.
      jsonWriter.name("contractPrice");
      if (object.contractPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.contractPrice());
      }
      // Written independently of contractPrice. No value in this method is derived from another,
      // so inconsistent figures pass straight through.
      jsonWriter.name("nettPrice");
      if (object.nettPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.nettPrice());
      }
      jsonWriter.name("totalIncome");
      if (object.totalIncome() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.totalIncome());
      }
      jsonWriter.name("brix");
      if (object.brix() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.brix());
      }
      // The key is spelled exactly like the accessor, InsentifeWaste with a leading capital, and
      // read() matches the same spelling. Renaming it on only one side breaks the round trip for
      // this value.
      jsonWriter.name("InsentifeWaste");
      if (object.InsentifeWaste() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.InsentifeWaste());
      }
      jsonWriter.name("sample");
      if (object.sample() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sample());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.status());
      }
      // transactionId receives no special treatment: it may be null or repeated across objects,
      // and it is written like any other String.
      jsonWriter.name("transactionId");
      if (object.transactionId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transactionId());
      }
      jsonWriter.name("collectorName");
      if (object.collectorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.collectorName());
      }
      jsonWriter.name("invoiceNumber");
      if (object.invoiceNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.invoiceNumber());
      }
      // tax and totalPaymentNoTax are written from their stored Strings; nothing here adds,
      // subtracts or checks them against each other.
      jsonWriter.name("tax");
      if (object.tax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tax());
      }
      jsonWriter.name("totalPaymentNoTax");
      if (object.totalPaymentNoTax() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.totalPaymentNoTax());
      }
      jsonWriter.name("premiumFarmer");
      if (object.premiumFarmer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.premiumFarmer());
      }
      jsonWriter.name("transport");
      if (object.transport() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transport());
      }
      jsonWriter.name("batchNumber");
      if (object.batchNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.batchNumber());
      }
      jsonWriter.name("batchDate");
      if (object.batchDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.batchDate());
      }
      jsonWriter.name("volumeCutting");
      if (object.volumeCutting() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.volumeCutting());
      }
      jsonWriter.name("waste");
      if (object.waste() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.waste());
      }
      jsonWriter.name("serviceFee");
      if (object.serviceFee() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.serviceFee());
      }
      // Key order in the output follows the order of these blocks, not the constructor order. The
      // two orders happen to match here, but moving a block changes only the JSON layout, not
      // which value goes where.
      jsonWriter.name("paymentStatus");
      if (object.paymentStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.paymentStatus());
      }
      jsonWriter.name("transactionServiceCharge");
      if (object.transactionServiceCharge() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.transactionServiceCharge());
      }
      jsonWriter.name("disburseServiceCharge");
      if (object.disburseServiceCharge() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.disburseServiceCharge());
      }
      jsonWriter.name("paymentMethod");
      if (object.paymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.paymentMethod());
      }
      // Lists have their own delegate, resolved from a parameterized TypeToken for List of
      // SplitPaymentDetail. Each element is therefore written by whatever adapter Gson holds for
      // SplitPaymentDetail. An empty list is not null and is written as [].
      jsonWriter.name("splitPaymentDetails");
      if (object.splitPaymentDetails() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SplitPaymentDetail>> splitPaymentDetailListAdapter = this.splitPaymentDetailListAdapter;
        if (splitPaymentDetailListAdapter == null) {
          // getAdapter with a token built at run time is typed as TypeAdapter<?>, so this cast
          // restores the element type. It matches because the token names exactly List of
          // SplitPaymentDetail.
          splitPaymentDetailListAdapter = this.splitPaymentDetailListAdapter = (TypeAdapter<List<SplitPaymentDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, SplitPaymentDetail.class));
        }
        splitPaymentDetailListAdapter.write(jsonWriter, object.splitPaymentDetails());
      }
      // The list block above uses a different delegate field. After it, the code returns to the
      // shared String delegate, which by now may already be set.
      jsonWriter.name("uid");
      if (object.uid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.uid());
      }
      // Several keys from here on start with a capital letter. JSON names and the switch in read()
      // are both case-sensitive, so "CommodityName" and "commodityName" are different keys, and
      // only the first is recognised when reading.
      jsonWriter.name("CommodityName");
      if (object.CommodityName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.CommodityName());
      }
      jsonWriter.name("CommoditySpecies");
      if (object.CommoditySpecies() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.CommoditySpecies());
      }
      jsonWriter.name("CommodityType");
      if (object.CommodityType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.CommodityType());
      }
      jsonWriter.name("TransactionType");
      if (object.TransactionType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TransactionType());
      }
      // This lower-case note is a separate property from the capitalised Note further down. Both
      // are written, and because matching is case-sensitive, each comes back through its own
      // builder setter.
      jsonWriter.name("note");
      if (object.note() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.note());
      }
      // Written through the ProductSell list delegate. Each element's JSON shape is decided by
      // Gson's adapter for ProductSell, not by this class.
      jsonWriter.name("productSells");
      if (object.productSells() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProductSell>> productSellListAdapter = this.productSellListAdapter;
        if (productSellListAdapter == null) {
          productSellListAdapter = this.productSellListAdapter = (TypeAdapter<List<ProductSell>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductSell.class));
        }
        // A non-empty list is written as a JSON array in list order; an empty list is written as
        // [].
        productSellListAdapter.write(jsonWriter, object.productSells());
      }
      // Amounts such as TotalAmount, Discount and TaxItem are not computed from productSells in
      // this code. Each is written exactly as stored, so a total can disagree with its line items
      // without any error.
      jsonWriter.name("TotalAmount");
      if (object.TotalAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TotalAmount());
      }
      jsonWriter.name("Discount");
      if (object.Discount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.Discount());
      }
      jsonWriter.name("TaxItem");
      if (object.TaxItem() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TaxItem());
      }
      jsonWriter.name("TotalTransportFee");
      if (object.TotalTransportFee() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TotalTransportFee());
      }
      jsonWriter.name("TotalServiceCharge");
      if (object.TotalServiceCharge() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TotalServiceCharge());
      }
      // Currency is kept as a separate String and is never applied to the amount fields during
      // serialization.
      jsonWriter.name("Currency");
      if (object.Currency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.Currency());
      }
      jsonWriter.name("FCSalesNonTransactionID");
      if (object.FCSalesNonTransactionID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.FCSalesNonTransactionID());
      }
      jsonWriter.name("EntityID");
      if (object.EntityID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.EntityID());
      }
      jsonWriter.name("CategoryID");
      if (object.CategoryID() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.CategoryID());
      }
      // A separate property from date and from DateCreated. Each is written as its own key, with
      // no check that they agree.
      jsonWriter.name("TransactionDate");
      if (object.TransactionDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.TransactionDate());
      }
      jsonWriter.name("Note");
      if (object.Note() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.Note());
      }
      jsonWriter.name("Value");
      if (object.Value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.Value());
      }
      // The audit-style keys written from here on follow the same rule as the rest: a null
      // accessor yields a null value, and anything else is written as text.
      jsonWriter.name("DateCreated");
      if (object.DateCreated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.DateCreated());
      }
      jsonWriter.name("CreatedBy");
      if (object.CreatedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.CreatedBy());
      }
      jsonWriter.name("DateModified");
      if (object.DateModified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.DateModified());
      }
      jsonWriter.name("ModifiedBy");
      if (object.ModifiedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ModifiedBy());
      }
      // The five keys starting with tips close the object and follow the same null-or-String rule
      // as every scalar before them.
      jsonWriter.name("tipsUserName");
      if (object.tipsUserName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tipsUserName());
      }
      jsonWriter.name("tipsStatus");
      if (object.tipsStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tipsStatus());
      }
      jsonWriter.name("tipsMessage");
      if (object.tipsMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tipsMessage());
      }
      jsonWriter.name("tipsValue");
      if (object.tipsValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tipsValue());
      }
      // Last property. Its value must be written before endObject, or JsonWriter would be left
      // holding a name with no value and would throw when the object is closed.
      jsonWriter.name("tipsDate");
      if (object.tipsDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.tipsDate());
      }
      // Closes the object opened at the start. Together with the single-value-per-name rule, this
      // leaves the writer ready for whatever value the caller writes next.
      jsonWriter.endObject();
    }

    /**
     * Accepts any subset of the known keys in any order. Each recognised non-null value goes to
     * the matching builder setter, and unknown keys are skipped. For example,
     * {"status":"paid","extra":{"a":1}} yields a builder with only status set; the extra object is
     * skipped whole.
     */
    @Override
    public Transaction read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null Transaction, mirroring the null
      // branch in write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws IllegalStateException if the next token is not the start of an object, for example
      // when the value is an array or a bare string.
      jsonReader.beginObject();
      // A new builder is created on every call, so no property value carries over from one read to
      // the next.
      Transaction.Builder builder = Transaction.builder();
      // hasNext turns false at the closing brace of this object, so nested objects inside a value
      // are never mistaken for more properties.
      while (jsonReader.hasNext()) {
        // The name must be consumed before the value can be examined; peek() below then describes
        // the value belonging to this name.
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored. {"status":null} leaves the builder exactly as
        // if status were absent. This is also why writing with serializeNulls on or off reads back
        // to the same builder calls.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The key must match a case label exactly. A duplicate key runs the same setter again with
        // the later value, and the builder keeps whatever that second call leaves.
        switch (_name) {
          case "date": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            // The text is taken as given, with no date parsing. Any string the sender used,
            // well-formed or not, ends up in the builder unchanged.
            builder.date(stringAdapter.read(jsonReader));
            break;
          }
          case "totalGross": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            // Gson's String adapter also accepts a JSON number or boolean and returns its text. So
            // {"totalGross":1500} sets "1500" and {"totalGross":true} sets "true". An object or
            // array in this position throws instead.
            builder.totalGross(stringAdapter.read(jsonReader));
            break;
          }
          // All String cases share the delegate with write(). Whichever direction runs first fills
          // the field, and the other direction reuses it.
          case "numberPackage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.numberPackage(stringAdapter.read(jsonReader));
            break;
          }
          case "packageWeight": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.packageWeight(stringAdapter.read(jsonReader));
            break;
          }
          case "totalNett": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.totalNett(stringAdapter.read(jsonReader));
            break;
          }
          case "contractPrice": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.contractPrice(stringAdapter.read(jsonReader));
            break;
          }
          case "nettPrice": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.nettPrice(stringAdapter.read(jsonReader));
            break;
          }
          case "totalIncome": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.totalIncome(stringAdapter.read(jsonReader));
            break;
          }
          // The brix value is kept as text, so a value sent as 12.5 becomes "12.5" and no numeric
          // range is checked here.
          case "brix": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.brix(stringAdapter.read(jsonReader));
            break;
          }
          // Only the exact spelling InsentifeWaste reaches this setter. Any other casing of the
          // key falls through to the default branch and is skipped.
          case "InsentifeWaste": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.InsentifeWaste(stringAdapter.read(jsonReader));
            break;
          }
          case "sample": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.sample(stringAdapter.read(jsonReader));
            break;
          }
          case "status": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.status(stringAdapter.read(jsonReader));
            break;
          }
          // A repeated transactionId key is handled by the duplicate rule noted at the switch: the
          // later value is passed to the setter again.
          case "transactionId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transactionId(stringAdapter.read(jsonReader));
            break;
          }
          case "collectorName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.collectorName(stringAdapter.read(jsonReader));
            break;
          }
          case "invoiceNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.invoiceNumber(stringAdapter.read(jsonReader));
            break;
          }
          // The tax text is stored without checks; an empty string "" is passed on as "", which is
          // a different value from a missing or null key.
          case "tax": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.tax(stringAdapter.read(jsonReader));
            break;
          }
          case "totalPaymentNoTax": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.totalPaymentNoTax(stringAdapter.read(jsonReader));
            break;
          }
          case "premiumFarmer": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.premiumFarmer(stringAdapter.read(jsonReader));
            break;
          }
          case "transport": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transport(stringAdapter.read(jsonReader));
            break;
          }
          case "batchNumber": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.batchNumber(stringAdapter.read(jsonReader));
            break;
          }
          case "batchDate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.batchDate(stringAdapter.read(jsonReader));
            break;
          }
          case "volumeCutting": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.volumeCutting(stringAdapter.read(jsonReader));
            break;
          }
          // Same pattern as every scalar case: fetch or reuse the String delegate, read one value,
          // hand it to the setter, then break so no other case runs.
          case "waste": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.waste(stringAdapter.read(jsonReader));
            break;
          }
          case "serviceFee": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.serviceFee(stringAdapter.read(jsonReader));
            break;
          }
          case "paymentStatus": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.paymentStatus(stringAdapter.read(jsonReader));
            break;
          }
          case "transactionServiceCharge": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.transactionServiceCharge(stringAdapter.read(jsonReader));
            break;
          }
          case "disburseServiceCharge": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.disburseServiceCharge(stringAdapter.read(jsonReader));
            break;
          }
          case "paymentMethod": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.paymentMethod(stringAdapter.read(jsonReader));
            break;
          }
          // The list delegate is resolved from the same parameterized token used in write(), so
          // both directions agree on the element type.
          case "splitPaymentDetails": {
            TypeAdapter<List<SplitPaymentDetail>> splitPaymentDetailListAdapter = this.splitPaymentDetailListAdapter;
            if (splitPaymentDetailListAdapter == null) {
              splitPaymentDetailListAdapter = this.splitPaymentDetailListAdapter = (TypeAdapter<List<SplitPaymentDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, SplitPaymentDetail.class));
            }
            // An empty JSON array yields an empty list. Each element is decoded by Gson's adapter
            // for SplitPaymentDetail, and this code does not filter null entries inside the array.
            builder.splitPaymentDetails(splitPaymentDetailListAdapter.read(jsonReader));
            break;
          }
          case "uid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.uid(stringAdapter.read(jsonReader));
            break;
          }
          // Capitalised keys must arrive capitalised: "commodityName" in lower camel case is
          // skipped by the default branch and leaves this property unset.
          case "CommodityName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.CommodityName(stringAdapter.read(jsonReader));
            break;
          }
          case "CommoditySpecies": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.CommoditySpecies(stringAdapter.read(jsonReader));
            break;
          }
          case "CommodityType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.CommodityType(stringAdapter.read(jsonReader));
            break;
          }
          case "TransactionType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.TransactionType(stringAdapter.read(jsonReader));
            break;
          }
          // Matches only the lower-case key. The capitalised Note has its own case further down
          // and its own builder setter.
          case "note": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.note(stringAdapter.read(jsonReader));
            break;
          }
          // Resolved lazily like its counterpart in write(). The first read of a non-null
          // productSells value may be what asks Gson for this list adapter.
          case "productSells": {
            TypeAdapter<List<ProductSell>> productSellListAdapter = this.productSellListAdapter;
            if (productSellListAdapter == null) {
              productSellListAdapter = this.productSellListAdapter = (TypeAdapter<List<ProductSell>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductSell.class));
            }
            // The list is passed to the builder as returned by the delegate. A JSON array of two
            // product objects gives a two-element list in the same order.
            builder.productSells(productSellListAdapter.read(jsonReader));
            break;
          }
          // Amounts are read as text, so a value sent as a number, such as 1500.50, becomes the
          // string "1500.50", digits kept exactly as they appeared in the JSON.
          case "TotalAmount": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.TotalAmount(stringAdapter.read(jsonReader));
            break;
          }
          case "Discount": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.Discount(stringAdapter.read(jsonReader));
            break;
          }
          case "TaxItem": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.TaxItem(stringAdapter.read(jsonReader));
            break;
          }
          case "TotalTransportFee": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.TotalTransportFee(stringAdapter.read(jsonReader));
            break;
          }
          case "TotalServiceCharge": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.TotalServiceCharge(stringAdapter.read(jsonReader));
            break;
          }
          case "Currency": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.Currency(stringAdapter.read(jsonReader));
            break;
          }
          case "FCSalesNonTransactionID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.FCSalesNonTransactionID(stringAdapter.read(jsonReader));
            break;
          }
          case "EntityID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.EntityID(stringAdapter.read(jsonReader));
            break;
          }
          case "CategoryID": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.CategoryID(stringAdapter.read(jsonReader));
            break;
          }
          // Independent of date and DateCreated. Each key fills only its own property, and nothing
          // reconciles them.
          case "TransactionDate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.TransactionDate(stringAdapter.read(jsonReader));
            break;
          }
          // The capitalised counterpart of the note case above. A JSON object holding both keys
          // sets both properties.
          case "Note": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.Note(stringAdapter.read(jsonReader));
            break;
          }
          case "Value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.Value(stringAdapter.read(jsonReader));
            break;
          }
          case "DateCreated": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.DateCreated(stringAdapter.read(jsonReader));
            break;
          }
          case "CreatedBy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.CreatedBy(stringAdapter.read(jsonReader));
            break;
          }
          case "DateModified": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.DateModified(stringAdapter.read(jsonReader));
            break;
          }
          case "ModifiedBy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.ModifiedBy(stringAdapter.read(jsonReader));
            break;
          }
          case "tipsUserName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.tipsUserName(stringAdapter.read(jsonReader));
            break;
          }
          case "tipsStatus": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.tipsStatus(stringAdapter.read(jsonReader));
            break;
          }
          case "tipsMessage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.tipsMessage(stringAdapter.read(jsonReader));
            break;
          }
          case "tipsValue": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.tipsValue(stringAdapter.read(jsonReader));
            break;
          }
          // Final known key. Whatever comes after in the object is still consumed by the loop,
          // either by a matching case or by the default skip.
          case "tipsDate": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.tipsDate(stringAdapter.read(jsonReader));
            break;
          }
          // Any key not listed, including a wrong-case spelling such as "totalnett", is skipped
          // together with its whole value, nested objects and arrays included. Extra keys
          // therefore never make this method fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace after the loop ends. Without it the reader would remain inside
      // this object, and the caller's next read would see the wrong token.
      jsonReader.endObject();
      // Builder rules, if any, are applied only here, after all keys are consumed. Properties
      // whose key was absent or null were never set, and how build() treats them is decided by the
      // builder itself.
      return builder.build();
    }

    /**
     * Gives a fixed label, TypeAdapter(Transaction), wherever the adapter object is printed,
     * whatever state its lazily filled delegates are in.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Transaction" + ")";
    }
  }
}
