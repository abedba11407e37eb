/*
 * Moves an ExpenseCategory, a nullable Integer ExpenseCategoryID and three strings, through an
 * Android Parcel and through JSON. The parcel pairs writeValue with readValue for the id and
 * writeString with readString for the strings, in one fixed order. The nested adapter writes each
 * accessor under a key of the same name and reads back through ExpenseCategory.builder().
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The concrete ExpenseCategory: parcelling, and the Gson adapter that maps each property to the
 * JSON key of the same name.
 */
final class AutoValue_ExpenseCategory extends $$AutoValue_ExpenseCategory {
    /**
     * ExpenseCategoryID is a boxed Integer here, so unlike the int field in Expense it can be
     * null.
     */
    AutoValue_ExpenseCategory(
            Integer ExpenseCategoryID,
            String ExpenseCategoryName,
            String ExpenseCategoryNameIn,
            String CategoryType) {
        super(ExpenseCategoryID, ExpenseCategoryName, ExpenseCategoryNameIn, CategoryType);
    }

    public static final Parcelable.Creator<AutoValue_ExpenseCategory> CREATOR = new Parcelable.Creator<AutoValue_ExpenseCategory>() {
        @Override
        public AutoValue_ExpenseCategory createFromParcel(Parcel in) {
            // The id slot must be read with readValue because writeToParcel stored it with
            // writeValue and its type tag; the three readString calls then follow in write order.
            return new AutoValue_ExpenseCategory(
                    (Integer) in.readValue(Integer.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_ExpenseCategory[] newArray(int size) {
            return new AutoValue_ExpenseCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id distinct; writeInt would throw NullPointerException unboxing
        // it.
        dest.writeValue(ExpenseCategoryID());
        dest.writeString(ExpenseCategoryName());
        dest.writeString(ExpenseCategoryNameIn());
        dest.writeString(CategoryType());
    }

    /**
     * Maps each property to and from the JSON key of the same, case-sensitive name, using only the
     * held Gson instance.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ExpenseCategory> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null category is written as JSON null; otherwise a null property is added as JsonNull,
         * and this Gson instance's null setting decides whether it is emitted.
         */
        @Override
        public void write(JsonWriter out, ExpenseCategory value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("ExpenseCategoryID", gson.toJsonTree(value.ExpenseCategoryID()));
            o.add("ExpenseCategoryName", gson.toJsonTree(value.ExpenseCategoryName()));
            o.add("ExpenseCategoryNameIn", gson.toJsonTree(value.ExpenseCategoryNameIn()));
            o.add("CategoryType", gson.toJsonTree(value.CategoryType()));
            gson.toJson(o, out);
        }

        /**
         * Unlike Expense, a missing or null ExpenseCategoryID is passed on as null, not 0; a
         * non-object value makes getAsJsonObject throw IllegalStateException.
         */
        @Override
        public ExpenseCategory read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            return ExpenseCategory.builder()
                    .ExpenseCategoryID(get(o, "ExpenseCategoryID", Integer.class))
                    .ExpenseCategoryName(get(o, "ExpenseCategoryName", String.class))
                    .ExpenseCategoryNameIn(get(o, "ExpenseCategoryNameIn", String.class))
                    .CategoryType(get(o, "CategoryType", String.class))
                    .build();
        }

        /**
         * Returns null for an absent key or JSON null, otherwise the value converted to the Class
         * passed, such as Integer for the id.
         */
        private <T> T get(JsonObject o, String key, Class<T> type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.fromJson(v, type);
        }
    }
}
