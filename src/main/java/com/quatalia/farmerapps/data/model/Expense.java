/*
 * Immutable expense record that moves between three forms: JSON through the generated Gson
 * adapter, SQLite rows through parseCursor and toContentValues, and parcels through the
 * AutoValue-generated Parcelable code. The static column constants tie these together: CREATE
 * builds the expense table, parseCursor and toContentValues read and write the same column names,
 * and UPDATE_STATUS_AND_ACTION_SQL changes status and action by transaction code. empty() gives a
 * new unsaved expense with a null id, while create() or builder() set the fields directly. The two
 * category name fields are not columns of the expense table, so toContentValues drops them and
 * parseCursor reads them only when the cursor has them.
 */
package com.quatalia.farmerapps.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Expense implements Parcelable {

    /**
     * Null until the row is stored; SQLite assigns the value when a null id is inserted into the
     * autoincrement key.
     */
    @Nullable
    public abstract Integer id();
    public abstract String TransactionCode();
    public abstract int ExpenseCategoryID();
    public abstract String categoryName();
    public abstract String categoryNameIn();
    public abstract String TransactionDate();
    public abstract String Notes();
    public abstract Double ExpenseAmount();
    public abstract String action();
    public abstract String StatusCode();
    public abstract String CreatedBy();
    /**
     * Only this and the next two properties are nullable; AutoValue requires every other property
     * to be set, non-null, before build() succeeds.
     */
    @Nullable
    public abstract String ModifiedBy();
    @Nullable
    public abstract String DateCreated();
    @Nullable
    public abstract String DateModified();

    /**
     * Parameter order differs from the property order: the two category names come last, after
     * dateModified, so callers must pass them in that position.
     */
    public static Expense create(Integer id,
                                 String transactionCode,
                                 int expenseCategoryID,
                                 String transactionDate,
                                 String notes,
                                 Double expenseAmount,
                                 String action,
                                 String statusCode,
                                 String createdBy,
                                 String modifiedBy,
                                 String dateCreated,
                                 String dateModified,
                                 String categoryName,
                                 String categoryNameIn
                                 )
    {
        return builder()
                .id(id)
                .TransactionCode(transactionCode)
                .ExpenseCategoryID(expenseCategoryID)
                .TransactionDate(transactionDate)
                .Notes(notes)
                .ExpenseAmount(expenseAmount)
                .action(action)
                .StatusCode(statusCode)
                .CreatedBy(createdBy)
                .ModifiedBy(modifiedBy)
                .DateCreated(dateCreated)
                .DateModified(dateModified)
                .categoryName(categoryName)
                .categoryNameIn(categoryNameIn)
                .build();
    }

    /**
     * Starting point for a new expense: text fields blank, amount 0, category 0, action TO_POST
     * and status Active. ModifiedBy, DateCreated and DateModified stay null because nullable
     * properties default to null when not set.
     */
    public static Expense empty() {
        return builder()
                .id(null)
                .TransactionCode("")
                .TransactionDate("")
                .Notes("")
                .ExpenseAmount(0D)
                .ExpenseCategoryID(0)
                .categoryName("")
                .categoryNameIn("")
                .action("TO_POST")
                .StatusCode("Active")
                .CreatedBy("")
                .build();
    }

    public static Builder builder() {
        return new AutoValue_Expense.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder TransactionCode(String transactionCode);

        public abstract Builder ExpenseCategoryID(int expenseCategoryId);
        public abstract Builder categoryName(String categoryName);
        public abstract Builder categoryNameIn(String categoryNameIn);

        public abstract Builder TransactionDate(String transactionDate);

        public abstract Builder Notes(String notes);

        public abstract Builder ExpenseAmount(Double ExpenseAmount);

        public abstract Builder action(String action);

        public abstract Builder StatusCode(String StatusCode);

        public abstract Builder CreatedBy(String CreatedBy);

        public abstract Builder ModifiedBy(String modifiedBy);

        public abstract Builder DateCreated(String dateCreated);

        public abstract Builder DateModified(String dateModified);

        public abstract Expense build();
    }

    /**
     * Gson cannot construct the abstract class itself, so serialization goes through this
     * generated adapter, which builds instances via the AutoValue subclass.
     */
    public static TypeAdapter<Expense> typeAdapter(Gson gson) {
        return new AutoValue_Expense.GsonTypeAdapter(gson);
    }

    /**
     * Reads the row at the cursor's current position, so the caller must move the cursor first.
     * Each table column is looked up by name, and getColumnIndexOrThrow throws
     * IllegalArgumentException when the query left one out.
     */
    public static Expense parseCursor(Cursor cursor) {
        Expense.Builder builder = Expense.builder();
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID)))
                .TransactionCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_KODE_TRANS)))
                .TransactionDate(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TANGGAL)))
                .ExpenseCategoryID(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY_ID)))
                .Notes(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_KETERANGAN)))
                .ExpenseAmount(cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_TOTAL)))
                .action(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ACTION)))
                .StatusCode(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STATUS)))
                .CreatedBy(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STORED_BY)))
                .ModifiedBy(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UPDATED_BY)))
                .DateCreated(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CREATED_AT)))
                .DateModified(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UPDATED_AT)));
        // The expense table has no category name columns, so these two are read only when the
        // cursor carries them under these names; getColumnIndex returns -1 for an absent column.
        if (cursor.getColumnIndex(COLUMN_CATEGORY_NAME) > -1){
            builder.categoryName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY_NAME)));
        }
        if (cursor.getColumnIndex(COLUMN_CATEGORY_NAME_IN) > -1){
            builder.categoryNameIn(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY_NAME_IN)));
        }
        return builder.build();
    }

    /**
     * Builds the column map for inserting or updating an expense row; the category names are left
     * out because the table has no columns for them.
     */
    public static ContentValues toContentValues(Expense expense) {
        final ContentValues values = new ContentValues();
        // A null id is stored as SQL NULL, which lets the autoincrement key pick the next id on
        // insert.
        values.put(COLUMN_ID, expense.id());
        values.put(COLUMN_KODE_TRANS, expense.TransactionCode());
        values.put(COLUMN_CATEGORY_ID, expense.ExpenseCategoryID());
        values.put(COLUMN_TANGGAL, expense.TransactionDate());
        values.put(COLUMN_TOTAL, expense.ExpenseAmount());
        values.put(COLUMN_KETERANGAN, expense.Notes());
        values.put(COLUMN_ACTION, expense.action());
        values.put(COLUMN_STATUS, expense.StatusCode());
        values.put(COLUMN_CREATED_AT, expense.DateCreated());
        // updated_at falls back to created_at: an expense with DateCreated "X" and no DateModified
        // writes "X" to both columns.
        if (expense.DateModified() == null) {
            values.put(COLUMN_UPDATED_AT, expense.DateCreated());
        } else {
            values.put(COLUMN_UPDATED_AT, expense.DateModified());
        }
        values.put(COLUMN_STORED_BY, expense.CreatedBy());
        values.put(COLUMN_UPDATED_BY, expense.ModifiedBy());
        return values;
    }

    /**
     * Column names shared by CREATE, parseCursor, toContentValues and the update statement, so
     * renaming one here changes all of them together.
     */
    public static final String TABLE_NAME = "expense";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_KODE_TRANS = "kode_transaksi";
    public static final String COLUMN_CATEGORY_ID = "expense_category_id";
    /**
     * Not part of CREATE; these names only label extra cursor columns that parseCursor picks up
     * when present.
     */
    public static final String COLUMN_CATEGORY_NAME = "expense_category_name";
    public static final String COLUMN_CATEGORY_NAME_IN = "expense_category_name_in";
    public static final String COLUMN_TANGGAL = "tanggal_transaksi";
    public static final String COLUMN_KETERANGAN = "keterangan";
    public static final String COLUMN_TOTAL = "total";
    public static final String COLUMN_ACTION = "action";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_CREATED_AT = "created_at";
    public static final String COLUMN_UPDATED_AT = "updated_at";
    public static final String COLUMN_STORED_BY = "stored_by";
    public static final String COLUMN_UPDATED_BY = "updated_by";
    /**
     * Bind three arguments in this order: status, action, transaction code. kode_transaksi has no
     * unique constraint in CREATE, so every row sharing the code is updated.
     */
    public static final String UPDATE_STATUS_AND_ACTION_SQL =
            "UPDATE " + TABLE_NAME + " SET " +
            COLUMN_STATUS + " = ?, " +
            COLUMN_ACTION + " = ? " +
            "WHERE " + COLUMN_KODE_TRANS + " = ?";
    /**
     * tanggal_transaksi, created_at and updated_at are declared integer while the model holds
     * Strings; SQLite's integer affinity keeps a value as text unless it reads as a number.
     */
    public static final String CREATE = "CREATE TABLE "+TABLE_NAME+" (" +
            COLUMN_ID+" integer PRIMARY KEY AUTOINCREMENT NOT NULL,"+
            COLUMN_KODE_TRANS+" text NOT NULL,"+
            COLUMN_CATEGORY_ID+" integer,"+
            COLUMN_TANGGAL+" integer DEFAULT 0,"+
            COLUMN_KETERANGAN+" text,"+
            COLUMN_TOTAL+" real DEFAULT 0,"+
            COLUMN_ACTION+" text,"+
            COLUMN_STATUS+" text,"+
            COLUMN_CREATED_AT+" integer,"+
            COLUMN_UPDATED_AT+" integer,"+
            COLUMN_STORED_BY+" text,"+
            COLUMN_UPDATED_BY+" text);";
}
