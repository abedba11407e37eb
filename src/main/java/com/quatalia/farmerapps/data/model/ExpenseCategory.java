/*
 * Expense category value type that moves between JSON objects, SQLite rows and Parcels. JSON comes
 * in through the builder's fromJson or the Gson type adapter. parseCursor reads one table row and
 * toContentValues writes one. Every conversion goes through the builder, so the required-property
 * checks in build() apply however an instance is made. fromJson reads the same key strings that
 * the column constants hold, so renaming a column means changing both places.
 */
package com.quatalia.farmerapps.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

/**
 * Immutable expense category. The id may be null; the three strings are required, so a null or
 * missing one throws in the builder setter or in build().
 */
@AutoValue
public abstract class ExpenseCategory implements Parcelable {

    public abstract Integer ExpenseCategoryID();

    public abstract String ExpenseCategoryName();

    public abstract String ExpenseCategoryNameIn();

    public abstract String CategoryType();

    public static ExpenseCategory create(Integer expenseCategoryId,
                                         String expenseCategoryName,
                                         String expenseCategoryNameIn,
                                         String categoryType) {
        return builder()
                .ExpenseCategoryID(expenseCategoryId)
                .ExpenseCategoryName(expenseCategoryName)
                .ExpenseCategoryNameIn(expenseCategoryNameIn)
                .CategoryType(categoryType)
                .build();
    }

    public static ExpenseCategory empty() {
        return builder()
                .ExpenseCategoryID(null)
                .ExpenseCategoryName("")
                .ExpenseCategoryNameIn("")
                .CategoryType("")
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ExpenseCategory.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder ExpenseCategoryID(Integer value);
        public abstract Builder ExpenseCategoryName(String value);
        public abstract Builder ExpenseCategoryNameIn(String value);
        public abstract Builder CategoryType(String value);
        public abstract ExpenseCategory build();

        /**
         * Keys that are absent or hold JSON null are skipped rather than passed to a setter, which
         * leaves that property unset for build() to judge. For example,
         * {"category_name":"Seeds","category_type":"crop"} sets two strings and never calls the
         * name_in setter, so build() rejects it as missing. A non-numeric "id" makes getAsInt
         * throw.
         */
        public static ExpenseCategory fromJson(JsonObject json) {
            Builder builder = ExpenseCategory.builder();

            if (json.has("id") && !json.get("id").isJsonNull()) {
                builder.ExpenseCategoryID(json.get("id").getAsInt());
            }

            if (json.has("category_name") && !json.get("category_name").isJsonNull()) {
                builder.ExpenseCategoryName(json.get("category_name").getAsString());
            }

            if (json.has("category_name_in") && !json.get("category_name_in").isJsonNull()) {
                builder.ExpenseCategoryNameIn(json.get("category_name_in").getAsString());
            }

            if (json.has("category_type") && !json.get("category_type").isJsonNull()) {
                builder.CategoryType(json.get("category_type").getAsString());
            }

            return builder.build();
        }
    }

    /**
     * Gson adapter generated from the abstract accessors; the caller registers it with a Gson
     * instance.
     */
    public static TypeAdapter<ExpenseCategory> typeAdapter(Gson gson) {
        return new AutoValue_ExpenseCategory.GsonTypeAdapter(gson);
    }

    /**
     * The cursor must already sit on a row. Each column is looked up by name, so a projection that
     * lacks any of the four columns throws IllegalArgumentException instead of reading the wrong
     * column.
     */
    public static ExpenseCategory parseCursor(Cursor cursor) {
        return ExpenseCategory.builder()
                .ExpenseCategoryID(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)))
                .ExpenseCategoryName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)))
                .ExpenseCategoryNameIn(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_IN)))
                .CategoryType(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE)))
                .build();
    }

    public static ContentValues toContentValues(ExpenseCategory expenseCategory) {
        ContentValues values = new ContentValues();
        // The id is written too, so an insert keeps an existing id; SQLite assigns a fresh one
        // only when the value put here is null.
        values.put(COLUMN_ID, expenseCategory.ExpenseCategoryID());
        values.put(COLUMN_NAME, expenseCategory.ExpenseCategoryName());
        values.put(COLUMN_NAME_IN, expenseCategory.ExpenseCategoryNameIn());
        values.put(COLUMN_TYPE, expenseCategory.CategoryType());
        return values;
    }

    public static final String TABLE_NAME = "expense_category";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "category_name";
    public static final String COLUMN_NAME_IN = "category_name_in";
    public static final String COLUMN_TYPE = "category_type";
    /**
     * AUTOINCREMENT stops SQLite from reusing the ids of deleted rows; the NOT NULL text columns
     * match the builder's required string properties.
     */
    public static final String CREATE = "CREATE TABLE "+TABLE_NAME+" (" +
            COLUMN_ID+" integer PRIMARY KEY AUTOINCREMENT NOT NULL,"+
            COLUMN_NAME+" text NOT NULL,"+
            COLUMN_NAME_IN+" text NOT NULL,"+
            COLUMN_TYPE+" text NOT NULL);";
}
