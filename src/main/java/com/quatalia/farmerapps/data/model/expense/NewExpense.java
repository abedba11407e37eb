/*
 * Wraps the backend reply for expense records: the top-level data object holds a list of Expenses,
 * and each record maps backend keys onto fields whose Java names differ from those keys. Gson
 * fills the nesting from JSON shaped as data, then expense, then the records, and callers reach a
 * record through getData and then getExpense.
 */
package com.quatalia.farmerapps.data.model.expense;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All declared variable/attribute is from data backend.
 * Class may have additional non backend field, but should annotate properly.
 */
public class NewExpense {
    /**
     * Stays null when the reply has no data key, so getData can return null and callers need to
     * check it before calling getExpense.
     */
    @SerializedName("data")
    private Data data = null;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * All declared variable/attribute is from data backend.
     * Class may have additional non backend field, but should annotate properly.
     */
    public static class Data {
        /**
         * Null when the key is missing and empty when the backend sends an empty array; the getter
         * returns this same list without copying it.
         */
        @SerializedName("expense")
        private List<Expenses> expense;

        public List<Expenses> getExpense() {
            return expense;
        }

        public void setExpense(List<Expenses> expense) {
            this.expense = expense;
        }
        /**
         * All declared variable/attribute is from data backend.
         * Class may have additional non backend field, but should annotate properly.
         */
        public static class Expenses{
            /**
             * Every field name here differs from its JSON key, so match backend data by the
             * annotation, not by the Java name; for example, ExpenseID fills id and ExpenseAmount
             * fills total.
             */
            @SerializedName("ExpenseID")
            String id;

            @SerializedName("message")
            String message;

            /**
             * Read from the lower-case key statusCode, while AddNewExpense sends the capitalized
             * StatusCode.
             */
            @SerializedName("statusCode")
            String status;

            @SerializedName("TransactionDate")
            String tanggal_transaksi;

            @SerializedName("TransactionCode")
            String kode_transaksi;

            @SerializedName("ExpenseCategoryID")
            String expense_category_id;

            /**
             * Read from the key Note, while AddNewExpense writes Notes, so the request and this
             * field use different keys.
             */
            @SerializedName("Note")
            String keterangan;

            /**
             * The amount arrives as a string and is not parsed here.
             */
            @SerializedName("ExpenseAmount")
            String total;

            /**
             * CreatedBy and ModifiedBy fill stored_by and updated_by, and DateCreated and
             * DateModified fill created_at and updated_at; go by the keys, not by the
             * similar-looking Java names.
             */
            @SerializedName("CreatedBy")
            String stored_by;

            @SerializedName("DateCreated")
            String created_at;

            @SerializedName("ModifiedBy")
            String updated_by;

            @SerializedName("DateModified")
            String updated_at;

            /**
             * The getters and setters below pass values through unchanged, with no null or format
             * checks.
             */
            public String getCreated_at() {
                return created_at;
            }

            public String getExpense_category_id() {
                return expense_category_id;
            }

            public String getId() {
                return id;
            }

            public String getKeterangan() {
                return keterangan;
            }

            public String getKode_transaksi() {
                return kode_transaksi;
            }

            public String getMessage() {
                return message;
            }

            public String getStatus() {
                return status;
            }

            public String getStored_by() {
                return stored_by;
            }

            public String getTanggal_transaksi() {
                return tanggal_transaksi;
            }

            public String getTotal() {
                return total;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUpdated_by() {
                return updated_by;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setExpense_category_id(String expense_category_id) {
                this.expense_category_id = expense_category_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setKeterangan(String keterangan) {
                this.keterangan = keterangan;
            }

            public void setKode_transaksi(String kode_transaksi) {
                this.kode_transaksi = kode_transaksi;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStored_by(String stored_by) {
                this.stored_by = stored_by;
            }

            public void setTanggal_transaksi(String tanggal_transaksi) {
                this.tanggal_transaksi = tanggal_transaksi;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUpdated_by(String updated_by) {
                this.updated_by = updated_by;
            }
        }
    }
}
