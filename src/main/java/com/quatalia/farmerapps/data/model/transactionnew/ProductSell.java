/*
 * Defines the eight-string product-sale value type and its ways in: create() and builder() go
 * through BaseProductSell.Builder, Builder.fromJson reads a Gson JsonObject, and typeAdapter
 * supplies a Gson TypeAdapter from $AutoValue_ProductSell. Objects are Parcelable, and
 * BaseProductSell implements the abstract accessors.
 */
package com.quatalia.farmerapps.data.model.transactionnew;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

public abstract class ProductSell implements Parcelable {

  /**
   * Every parameter may be null; values are only copied into the builder, with no parsing or
   * validation.
   */
  public static ProductSell create(
          String CommodityName,
          String CommoditySpecies,
          String CommodityType,
          String Qty,
          String SatuanBerat,
          String PricePerunit,
          String TotalAmount,
          String Currency) {
    return builder()
            .CommodityName(CommodityName)
            .CommoditySpecies(CommoditySpecies)
            .CommodityType(CommodityType)
            .SatuanBerat(SatuanBerat)
            .Qty(Qty)
            .PricePerunit(PricePerunit)
            .TotalAmount(TotalAmount)
            .Currency(Currency)
            .build();
  }

  /**
   * Returns a new builder on each call, so separate callers never share builder state.
   */
  public static ProductSell.Builder builder() {
    return new BaseProductSell.Builder();
  }

  /**
   * The adapter is created on each call from the given Gson instance; this class keeps no
   * reference to it.
   */
  public static TypeAdapter<ProductSell> typeAdapter(Gson gson) {
    return new $AutoValue_ProductSell.GsonTypeAdapter(gson);
  }

  public abstract String CommodityName();

  public abstract String CommoditySpecies();

  public abstract String CommodityType();

  public abstract String Qty();

  public abstract String SatuanBerat();

  public abstract String PricePerunit();

  public abstract String TotalAmount();

  public abstract String Currency();

  public abstract static class Builder {

    // Only keys that are present and not JSON null are copied to the builder.
    public static ProductSell fromJson(JsonObject object) {
      ProductSell.Builder businessActivity = ProductSell.builder();
      // Values go through getAsString, so a JSON number such as 5 becomes the string "5", while a
      // nested JSON object value makes getAsString throw rather than being skipped.
      if (object.has("CommodityName") && !object.get("CommodityName").isJsonNull()) {
        businessActivity.CommodityName(object.get("CommodityName").getAsString());
      }
      if (object.has("CommoditySpecies") && !object.get("CommoditySpecies").isJsonNull()) {
        businessActivity.CommoditySpecies(object.get("CommoditySpecies").getAsString());
      }
      if (object.has("CommodityType") && !object.get("CommodityType").isJsonNull()) {
        businessActivity.CommodityType(object.get("CommodityType").getAsString());
      }
      if (object.has("SatuanBerat") && !object.get("SatuanBerat").isJsonNull()) {
        businessActivity.SatuanBerat(object.get("SatuanBerat").getAsString());
      }
      if (object.has("Qty") && !object.get("Qty").isJsonNull()) {
        businessActivity.Qty(object.get("Qty").getAsString());
      }
      if (object.has("PricePerunit") && !object.get("PricePerunit").isJsonNull()) {
        businessActivity.PricePerunit(object.get("PricePerunit").getAsString());
      }
      if (object.has("TotalAmount") && !object.get("TotalAmount").isJsonNull()) {
        businessActivity.TotalAmount(object.get("TotalAmount").getAsString());
      }
      if (object.has("Currency") && !object.get("Currency").isJsonNull()) {
        businessActivity.Currency(object.get("Currency").getAsString());
      }
      // Keys that were absent or null leave their fields null, and any other keys in the object
      // are ignored.
      return businessActivity.build();
    }

    public abstract Builder CommodityName(String CommodityName);

    public abstract Builder CommoditySpecies(String CommoditySpecies);

    public abstract Builder CommodityType(String CommodityType);

    public abstract Builder SatuanBerat(String SatuanBerat);

    public abstract Builder Qty(String Qty);

    public abstract Builder PricePerunit(String PricePerunit);

    public abstract Builder TotalAmount(String TotalAmount);

    public abstract Builder Currency(String Currency);

    /**
     * Implemented by BaseProductSell.Builder, which constructs a ProductSellImpl.
     */
    public abstract ProductSell build();
  }
}
