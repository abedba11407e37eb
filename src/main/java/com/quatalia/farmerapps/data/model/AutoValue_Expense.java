/*
 * Moves an Expense, an optional Integer id, a primitive int ExpenseCategoryID, an optional Double
 * ExpenseAmount and eleven strings, through an Android Parcel and through JSON. The parcel side
 * mixes call kinds: writeValue and readValue for the two boxed numbers that may be null, writeInt
 * and readInt for the int, and writeString and readString for the strings, so each write and its
 * read must match in both position and kind. The JSON adapter writes straight from the accessors
 * but reads through Expense.builder(), turning a missing category id into 0.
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
 * The concrete Expense: parcelling, and the Gson adapter that maps each property to the JSON key
 * of the same name.
 */
final class AutoValue_Expense extends $$AutoValue_Expense {
    /**
     * ExpenseCategoryID is the only primitive parameter and so can never be null; the other
     * thirteen may be.
     */
    AutoValue_Expense(
            Integer id,
            String TransactionCode,
            int ExpenseCategoryID,
            String TransactionDate,
            String Notes,
            Double ExpenseAmount,
            String action,
            String StatusCode,
            String CreatedBy,
            String ModifiedBy,
            String DateCreated,
            String DateModified,
            String categoryName,
            String categoryNameIn) {
        super(id, TransactionCode, ExpenseCategoryID, TransactionDate, Notes, ExpenseAmount, action, StatusCode,
                CreatedBy, ModifiedBy, DateCreated, DateModified, categoryName, categoryNameIn);
    }

    public static final Parcelable.Creator<AutoValue_Expense> CREATOR = new Parcelable.Creator<AutoValue_Expense>() {
        // A kind mismatch corrupts every later value: readInt where writeValue wrote the id would
        // return its type tag instead of the number. readString returns null for a string written
        // as null, matching writeString.
        @Override
        public AutoValue_Expense createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Expense(
                    (Integer) in.readValue(Integer.class.getClassLoader()),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    (Double) in.readValue(Double.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_Expense[] newArray(int size) {
            return new AutoValue_Expense[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id may be null, so it goes through writeValue, which records null with its own tag;
        // writeInt would throw NullPointerException when unboxing a null id.
        dest.writeValue(id());
        dest.writeString(TransactionCode());
        // A plain int is written with no type tag, which is why createFromParcel reads this slot
        // with readInt.
        dest.writeInt(ExpenseCategoryID());
        dest.writeString(TransactionDate());
        dest.writeString(Notes());
        // ExpenseAmount may be null, so it takes the tagged writeValue path like id.
        dest.writeValue(ExpenseAmount());
        dest.writeString(action());
        dest.writeString(StatusCode());
        dest.writeString(CreatedBy());
        dest.writeString(ModifiedBy());
        dest.writeString(DateCreated());
        dest.writeString(DateModified());
        dest.writeString(categoryName());
        dest.writeString(categoryNameIn());
    }

    /**
     * Converts Expense to and from a JSON object keyed by the exact, case-sensitive property
     * names, so TransactionCode and transactionCode are different keys; its only state is the Gson
     * instance.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Expense> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Key order differs from the constructor, with the two category names right after
         * ExpenseCategoryID; read finds keys by name, so this order does not affect a round trip.
         * ExpenseCategoryID is always written as a number, 0 included.
         */
        @Override
        public void write(JsonWriter out, Expense value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("id", gson.toJsonTree(value.id()));
            o.add("TransactionCode", gson.toJsonTree(value.TransactionCode()));
            o.add("ExpenseCategoryID", gson.toJsonTree(value.ExpenseCategoryID()));
            o.add("categoryName", gson.toJsonTree(value.categoryName()));
            o.add("categoryNameIn", gson.toJsonTree(value.categoryNameIn()));
            o.add("TransactionDate", gson.toJsonTree(value.TransactionDate()));
            o.add("Notes", gson.toJsonTree(value.Notes()));
            o.add("ExpenseAmount", gson.toJsonTree(value.ExpenseAmount()));
            o.add("action", gson.toJsonTree(value.action()));
            o.add("StatusCode", gson.toJsonTree(value.StatusCode()));
            o.add("CreatedBy", gson.toJsonTree(value.CreatedBy()));
            o.add("ModifiedBy", gson.toJsonTree(value.ModifiedBy()));
            o.add("DateCreated", gson.toJsonTree(value.DateCreated()));
            o.add("DateModified", gson.toJsonTree(value.DateModified()));
            gson.toJson(o, out);
        }

        /**
         * ExpenseCategoryID is first read as a nullable Integer, so an absent or null key becomes
         * 0 instead of failing on unboxing: {"id": 7} gives id 7 and ExpenseCategoryID 0. Every
         * other property reaches the builder as read, null when absent.
         */
        @Override
        public Expense read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            Integer categoryId = get(o, "ExpenseCategoryID", Integer.class);
            return Expense.builder()
                    .id(get(o, "id", Integer.class))
                    .TransactionCode(get(o, "TransactionCode", String.class))
                    .ExpenseCategoryID(categoryId == null ? 0 : categoryId)
                    .categoryName(get(o, "categoryName", String.class))
                    .categoryNameIn(get(o, "categoryNameIn", String.class))
                    .TransactionDate(get(o, "TransactionDate", String.class))
                    .Notes(get(o, "Notes", String.class))
                    .ExpenseAmount(get(o, "ExpenseAmount", Double.class))
                    .action(get(o, "action", String.class))
                    .StatusCode(get(o, "StatusCode", String.class))
                    .CreatedBy(get(o, "CreatedBy", String.class))
                    .ModifiedBy(get(o, "ModifiedBy", String.class))
                    .DateCreated(get(o, "DateCreated", String.class))
                    .DateModified(get(o, "DateModified", String.class))
                    .build();
        }

        /**
         * Typed by the Class passed, so each call site gets an Integer, Double or String with no
         * cast; absent keys and JSON null give null without calling Gson.
         */
        private <T> T get(JsonObject o, String key, Class<T> type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.fromJson(v, type);
        }
    }
}
