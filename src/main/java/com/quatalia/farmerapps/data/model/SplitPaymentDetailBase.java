/*
 * Converts SplitPaymentDetail values to and from JSON objects with Gson, using six string
 * properties keyed by their exact property names. SplitPaymentDetailBase only passes its six
 * constructor arguments up to $$AutoValue_SplitPaymentDetail, and the nested adapter does all the
 * JSON work. write emits the properties in a fixed order. read accepts keys in any order and feeds
 * them into a SplitPaymentDetail.Builder before building. Both directions share one String adapter
 * that is fetched lazily from the Gson the adapter was made with.
 */
package com.quatalia.farmerapps.data.model;

abstract class SplitPaymentDetailBase extends com.quatalia.farmerapps.data.model.$$AutoValue_SplitPaymentDetail {

  /**
   * Argument order must match the superclass constructor exactly; all six are Strings, so a
   * swapped pair still compiles.
   */
  SplitPaymentDetailBase(
      String DisburseAmount,
      String PaymentDetailID,
      String PaymentLabel,
      String PaymentMethod,
      String ServiceCharge,
      String TotalDisburse) {
    super(
        DisburseAmount,
        PaymentDetailID,
        PaymentLabel,
        PaymentMethod,
        ServiceCharge,
        TotalDisburse);
  }

  static final class SplitPaymentDetailTypeAdapter extends com.google.gson.TypeAdapter<SplitPaymentDetail> {

    private final com.google.gson.Gson gson;
    /**
     * Cached String adapter, filled on first use by write or read. It is volatile so a value
     * stored by one thread is visible to others. If two threads race on first use, each may fetch
     * from gson, and the later store simply replaces the earlier one.
     */
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;

    SplitPaymentDetailTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, SplitPaymentDetail object) throws java.io.IOException {
      // A null detail becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("DisburseAmount");
      // A null property goes through nullValue(). With a Gson JsonWriter whose serializeNulls is
      // off, the pending name is dropped too, so the key is omitted rather than written as null.
      if (object.DisburseAmount() == null) {
        jsonWriter.nullValue();
      } else {
        // The shared field is read once into a local so that the null check and the write use the
        // same reference; the same pattern repeats for every property.
        com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
        if (TypeAdapter_String == null) {
          stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
        }
        TypeAdapter_String.write(jsonWriter, object.DisburseAmount());
      }
      jsonWriter.name("PaymentDetailID");
      if (object.PaymentDetailID() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
        if (TypeAdapter_String == null) {
          stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
        }
        TypeAdapter_String.write(jsonWriter, object.PaymentDetailID());
      }
      jsonWriter.name("PaymentLabel");
      if (object.PaymentLabel() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
        if (TypeAdapter_String == null) {
          stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
        }
        TypeAdapter_String.write(jsonWriter, object.PaymentLabel());
      }
      jsonWriter.name("PaymentMethod");
      if (object.PaymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
        if (TypeAdapter_String == null) {
          stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
        }
        TypeAdapter_String.write(jsonWriter, object.PaymentMethod());
      }
      jsonWriter.name("ServiceCharge");
      if (object.ServiceCharge() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
        if (TypeAdapter_String == null) {
          stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
        }
        TypeAdapter_String.write(jsonWriter, object.ServiceCharge());
      }
      jsonWriter.name("TotalDisburse");
      if (object.TotalDisburse() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
        if (TypeAdapter_String == null) {
          stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
        }
        TypeAdapter_String.write(jsonWriter, object.TotalDisburse());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SplitPaymentDetail read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      // A top-level JSON null yields a null result, and the token is consumed so the reader moves
      // past it.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SplitPaymentDetail.Builder builder = SplitPaymentDetail.builder();
      while (jsonReader.hasNext()) {
        String __json_name = jsonReader.nextName();
        // A property whose value is JSON null is consumed and skipped, so its builder setter is
        // never called for that key.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match case-sensitively, and a key seen twice calls its setter twice, so the last
        // value wins. Example: {"PaymentLabel":"Fee","Extra":1,"ServiceCharge":null} sets only
        // PaymentLabel to "Fee"; Extra reaches default and ServiceCharge is skipped above.
        switch (__json_name) {
          case "DisburseAmount": {
            com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
            if (TypeAdapter_String == null) {
              stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
            }
            // Gson's String adapter also accepts a JSON number and returns its text, so 12.5
            // arrives as "12.5".
            builder.DisburseAmount(TypeAdapter_String.read(jsonReader));
            break;
          }
          case "PaymentDetailID": {
            com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
            if (TypeAdapter_String == null) {
              stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
            }
            builder.PaymentDetailID(TypeAdapter_String.read(jsonReader));
            break;
          }
          case "PaymentLabel": {
            com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
            if (TypeAdapter_String == null) {
              stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
            }
            builder.PaymentLabel(TypeAdapter_String.read(jsonReader));
            break;
          }
          case "PaymentMethod": {
            com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
            if (TypeAdapter_String == null) {
              stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
            }
            builder.PaymentMethod(TypeAdapter_String.read(jsonReader));
            break;
          }
          case "ServiceCharge": {
            com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
            if (TypeAdapter_String == null) {
              stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
            }
            builder.ServiceCharge(TypeAdapter_String.read(jsonReader));
            break;
          }
          case "TotalDisburse": {
            com.google.gson.TypeAdapter<String> TypeAdapter_String = this.stringAdapter;
            if (TypeAdapter_String == null) {
              stringAdapter = TypeAdapter_String = this.gson.getAdapter(String.class);
            }
            builder.TotalDisburse(TypeAdapter_String.read(jsonReader));
            break;
          }
          // skipValue consumes an unknown key's whole value, including nested objects or arrays,
          // so the loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Produces the fixed text "TypeAdapter(SplitPaymentDetail)".
      return new StringBuilder("TypeAdapter(").append("SplitPaymentDetail").append(")").toString();
    }
  }
}
