/*
 * Immutable, Parcelable payment-method record whose six properties are all nullable. It can be
 * filled from JSON by two routes that use different key sets. typeAdapter's Gson adapter has the
 * @SerializedName keys such as "PaymentMethodID" available to it. Builder.fromJson instead reads
 * the snake_case keys that the COLUMN_ constants name. create and empty are shortcuts over
 * builder().
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue public abstract class PaymentMethod implements Parcelable {

  /**
   * Column names whose strings match the literal keys fromJson reads.
   */
  public static final String COLUMN_ID = "id";
  public static final String COLUMN_METHOD_NAME = "payment_method_name";
  public static final String COLUMN_METHOD_NAME_IN = "payment_method_name_in";
  public static final String COLUMN_CREATED_AT = "created_at";
  public static final String COLUMN_UPDATED_AT = "updated_at";
  public static final String COLUMN_STORED_BY = "stored_by";

  @SerializedName("PaymentMethodID") @Nullable public abstract Integer id();
  @SerializedName("PaymentMethodName") @Nullable public abstract String methodName();
  @SerializedName("PaymentMethodNameIn") @Nullable public abstract String methodNameIn();
  @SerializedName("DateCreated") @Nullable public abstract Long createdAt();
  @SerializedName("DateModified") @Nullable public abstract Long updatedAt();
  @SerializedName("CreatedBy") @Nullable public abstract String storedBy();

  /**
   * Argument order differs from property order: storedBy comes before createdAt and updatedAt, so
   * positional callers must follow this list rather than the accessors.
   */
  public static PaymentMethod create(
      Integer id,
      String methodName,
      String methodNameIn,
      String storedBy,
      Long createdAt,
      Long updatedAt
  ) {
    return builder()
        .id(id)
        .methodName(methodName)
        .methodNameIn(methodNameIn)
        .storedBy(storedBy)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .build();
  }
  
  public static PaymentMethod empty() {
    return builder()
        .id(0)
        .methodName("")
        .methodNameIn("")
        .storedBy("")
        .build();
  }

  public static Builder builder() {
    return new $$AutoValue_PaymentMethod.Builder();
  }

  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder id(Integer id);
    public abstract Builder methodName(String methodName);
    public abstract Builder methodNameIn(String methodNameIn);
    public abstract Builder createdAt(Long createdAt);
    public abstract Builder updatedAt(Long updatedAt);
    public abstract Builder storedBy(String storedBy);

    // build call
    public abstract PaymentMethod build();

    public static PaymentMethod fromJson(final JsonObject jsonObject) {
      Builder builder = PaymentMethod.builder();

      // Each key is copied only when present and not JSON null; otherwise the property stays null.
      // For example, {"id": null, "payment_method_name": "Cash"} gives id() null and methodName()
      // "Cash". A present value of the wrong kind, such as a non-numeric string for id, makes
      // getAsInt throw.
      if (jsonObject.has("id") && !jsonObject.get("id").isJsonNull()) {
        builder.id(jsonObject.get("id").getAsInt());
      }
      if (jsonObject.has("payment_method_name") && !jsonObject.get("payment_method_name").isJsonNull()) {
        builder.methodName(jsonObject.get("payment_method_name").getAsString());
      }

      if (jsonObject.has("payment_method_name_in") && !jsonObject.get("payment_method_name_in").isJsonNull()) {
        builder.methodNameIn(jsonObject.get("payment_method_name_in").getAsString());
      }

      // Timestamps are read as plain longs with no unit conversion.
      if (jsonObject.has("created_at") && !jsonObject.get("created_at").isJsonNull()) {
        builder.createdAt(jsonObject.get("created_at").getAsLong());
      }

      if (jsonObject.has("updated_at") && !jsonObject.get("updated_at").isJsonNull()) {
        builder.updatedAt(jsonObject.get("updated_at").getAsLong());
      }

      if (jsonObject.has("stored_by") && !jsonObject.get("stored_by").isJsonNull()) {
        builder.storedBy(jsonObject.get("stored_by").getAsString());
      }

      return builder.build();
    }
  }

  public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
    return new PaymentMethodJsonAdapters.PaymentMethodTypeAdapter(gson);
  }
}
