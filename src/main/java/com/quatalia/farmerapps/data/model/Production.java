/*
 * Immutable, Parcelable production summary made of five label/value string pairs plus a salesQuota
 * value that has no label. The pairs cover certified area, volume, productivity, sales count and
 * sales total. Builder.fromJson reads each pair from one JSON key through JsonUtil and passes "0"
 * as the default for every value. typeAdapter supplies a separate Gson adapter for the same type.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

@AutoValue public abstract class Production implements Parcelable {

  public abstract String lbltotalCertArea();
  @Nullable public abstract String totalCertArea();
  public abstract String lblcertVolume();
  @Nullable public abstract String certVolume();
  public abstract String lbltotalProductivity();
  @Nullable public abstract String totalProductivity();
  public abstract String lblnumberCertSalesToDate();
  @Nullable public abstract String numberCertSalesToDate();
  public abstract String lbltotalCertSales();
  @Nullable public abstract String totalCertSales();
  @Nullable public abstract String salesQuota();

  public static TypeAdapter<Production> typeAdapter(Gson gson) {
    return new ProductionJsonAdapters.ProductionTypeAdapter(gson);
  }

  @AutoValue.Builder public abstract static class Builder {

    public abstract Builder setLbltotalCertArea(String lbltotalCertArea);
    public abstract Builder setTotalCertArea(String totalCertArea);
    public abstract Builder setLblcertVolume(String lblcertVolume);
    public abstract Builder setCertVolume(String certVolume);
    public abstract Builder setLbltotalProductivity(String lbltotalProductivity);
    public abstract Builder setTotalProductivity(String totalProductivity);
    public abstract Builder setLblnumberCertSalesToDate(String lblnumberCertSalesToDate);
    public abstract Builder setNumberCertSalesToDate(String numberCertSalesToDate);
    public abstract Builder setLbltotalCertSales(String lbltotalCertSales);
    public abstract Builder setTotalCertSales(String totalCertSales);
    public abstract Builder setSalesQuota(String salesQuota);

    /**
     * Labels go through getLabelOrEmpty, while values go through getValueOrDefault with "0". A
     * missing total therefore arrives as a number-shaped string rather than empty text, e.g. "0"
     * for totalCertArea.
     */
    public static Production fromJson(JsonObject jsonObject) {
      Builder builder = builder();
      builder.setLbltotalCertArea(JsonUtil.getLabelOrEmpty(jsonObject, "totalCertArea"));
      builder.setTotalCertArea(JsonUtil.getValueOrDefault(jsonObject, "totalCertArea", "0"));

      builder.setLblcertVolume(JsonUtil.getLabelOrEmpty(jsonObject, "certVolume"));
      builder.setCertVolume(JsonUtil.getValueOrDefault(jsonObject, "certVolume", "0"));

      builder.setLbltotalProductivity(JsonUtil.getLabelOrEmpty(jsonObject, "totalProductivity"));
      builder.setTotalProductivity(JsonUtil.getValueOrDefault(jsonObject, "totalProductivity", "0"));

      builder.setLblnumberCertSalesToDate(JsonUtil.getLabelOrEmpty(jsonObject, "numberCertSalesToDate"));
      builder.setNumberCertSalesToDate(JsonUtil.getValueOrDefault(jsonObject, "numberCertSalesToDate", "0"));

      builder.setLbltotalCertSales(JsonUtil.getLabelOrEmpty(jsonObject, "totalCertSales"));
      builder.setTotalCertSales(JsonUtil.getValueOrDefault(jsonObject, "totalCertSales","0"));

      // The only key here that starts upper-case, and it is read without a label. JSON keys are
      // case-sensitive, so a "salesQuota" key would not match it.
      builder.setSalesQuota(JsonUtil.getValueOrDefault(jsonObject, "SalesQuota","0"));

      return builder.build();

    }

    public abstract Production build();
  }

  public static Builder builder() {
    return new $$AutoValue_Production.Builder();
  }
}
