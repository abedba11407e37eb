/*
 * Reads and changes expense, expense category and weather forecast rows through a BriteDatabase
 * wrapped around FarmCloudDatabaseHelper. Each query method returns a live Observable tied to one
 * table, so the rows are mapped again by the model's parseCursor whenever that table is written
 * through the same BriteDatabase. Expense reads hide rows whose status is Nullified, which is the
 * state saveOrNullifyExpense writes for a soft delete. Forecast reads convert stored times to
 * device local time and keep only morning and afternoon windows. Database work runs on the
 * scheduler given to the constructor, the io scheduler by default.
 */
package app.database;

import android.text.TextUtils;

import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.SqlBrite;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExpenseRepository {
    public Observable<List<Expense>> getExpenseByCode(String transactionCode) {
        // Returns every non-nullified expense with the given transaction code, each joined to its
        // category names; an expense without a matching category still appears, with null names,
        // because of the LEFT JOIN.
        return this.database.createQuery("expense", "SELECT e.*, ec.category_name AS expense_category_name, ec.category_name_in AS expense_category_name_in FROM expense e LEFT JOIN expense_category ec ON e.expense_category_id = ec.id WHERE e.status != 'Nullified' AND e.kode_transaksi = ?", transactionCode).mapToList(Expense::parseCursor);
    }

    public Observable<List<Expense>> getExpenses(String storedBy, String alternateStoredBy, String startDate, String endDate) {
        StringBuilder builder = new StringBuilder();
        // A row matches when stored_by equals either value, so passing the same value twice
        // filters by one user.
        builder.append("SELECT e.*, ec.category_name AS expense_category_name, ec.category_name_in AS expense_category_name_in FROM expense e LEFT JOIN expense_category ec ON e.expense_category_id = ec.id WHERE e.status != 'Nullified' AND (e.stored_by = ? OR e.stored_by = ?)");
        String[] args = {storedBy, alternateStoredBy};
        // Both bounds must be non-empty for any date filter; if only one is given, every date is
        // returned. Each bound is compared through date() and is inclusive.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // Date bounds are bound as query arguments
            builder.append("AND date(tanggal_transaksi) >=  date(?)");
            builder.append("AND date(tanggal_transaksi) <=  date(?)");
            // The argument array is rebuilt so its order matches the four placeholders.
            args = new String[]{storedBy, alternateStoredBy, startDate, endDate};
        }
        // Newest transactions come first.
        builder.append("ORDER BY tanggal_transaksi DESC");
        return this.database.createQuery("expense", builder.toString(), args).mapToList(Expense::parseCursor);
    }

    /**
     * Shared by every query and write here; only writes made through this wrapper notify the
     * Observables above.
     */
    private final BriteDatabase database;

    public ExpenseRepository(FarmCloudDatabaseHelper databaseHelper) {
        this(databaseHelper, Schedulers.io());
    }

    public ExpenseRepository(FarmCloudDatabaseHelper databaseHelper, Scheduler scheduler) {
        // Builds a separate SqlBrite wrapper for each repository, running queries on the given
        // scheduler.
        this.database = new SqlBrite.Builder().build().wrapDatabaseHelper(databaseHelper, scheduler);
    }

    public Observable<List<ExpenseCategory>> getExpenseCategories() {
        // Only categories whose type equals the fixed value bound here are returned.
        return this.database.createQuery("expense_category", "SELECT * FROM expense_category WHERE category_type=?", "Garden").mapToList(ExpenseCategory::parseCursor);
    }

    public BriteDatabase getDatabase() {
        return this.database;
    }

    public Observable<List<Forecast>> getDailyForecasts() {
        // The inner query reads dt_txt as UTC, converts it to device local time and extracts the
        // time of day; the outer query keeps rows whose local time lies inclusively between
        // 07:00:00 and 09:00:00 or between 15:00:00 and 17:00:00, labelling them morning or noon.
        // Example: a stored 01:00:00 on a UTC+7 device becomes 08:00:00 and is labelled morning.
        return this.database.createQuery("forecast", "SELECT t.*,\nCASE \n\tWHEN tm_local BETWEEN '07:00:00' AND '09:00:00' THEN 'morning'\n\tWHEN tm_local BETWEEN '15:00:00' AND '17:00:00' THEN 'noon'\nEND AS day_part\nFROM (\n\tSELECT *, datetime(dt_txt, 'localtime') dt_local, strftime('%H:%M:%S', datetime(dt_txt, 'localtime')) tm_local\n\tFROM forecast\n) t\nWHERE tm_local BETWEEN '07:00:00' AND '09:00:00' OR tm_local BETWEEN '15:00:00' AND '17:00:00'").mapToList(Forecast::parseCursor);
    }

    public Observable<List<Forecast>> getMorningForecasts(String datePattern) {
        // Uses the same local-time conversion as getDailyForecasts, but keeps only the morning
        // window and rows whose local date-time matches the LIKE pattern.
        return this.database.createQuery("forecast", "SELECT t.*,\nCASE \n\tWHEN tm_local BETWEEN '07:00:00' AND '09:00:00' THEN 'morning'\nEND AS day_part\nFROM (\n\tSELECT *, datetime(dt_txt, 'localtime') dt_local, strftime('%H:%M:%S', datetime(dt_txt, 'localtime')) tm_local\n\tFROM forecast\n) t\nWHERE dt_local LIKE ? AND tm_local BETWEEN '07:00:00' AND '09:00:00'", likeArgument(datePattern)).mapToList(Forecast::parseCursor);
    }

    public Observable<List<Forecast>> getNoonForecasts(String datePattern) {
        // Afternoon counterpart of getMorningForecasts, keeping local times inclusively between
        // 15:00:00 and 17:00:00 and labelling them noon.
        return this.database.createQuery("forecast", "SELECT t.*,\nCASE \n\tWHEN tm_local BETWEEN '15:00:00' AND '17:00:00' THEN 'noon'\nEND AS day_part\nFROM (\n\tSELECT *, datetime(dt_txt, 'localtime') dt_local, strftime('%H:%M:%S', datetime(dt_txt, 'localtime')) tm_local\n\tFROM forecast\n) t\nWHERE dt_local LIKE ? AND tm_local BETWEEN '15:00:00' AND '17:00:00'", likeArgument(datePattern)).mapToList(Forecast::parseCursor);
    }

    /**
     * Accepts a pattern written as an SQL string literal: when it is at least two characters long
     * and wrapped in single quotes, the quotes are removed and doubled quotes collapse to one, so
     * 'a''b%' becomes a'b%. The length check keeps a lone quote from being stripped. Anything
     * else, including null, is bound unchanged.
     */
    private static String likeArgument(String datePattern) {
        if (datePattern != null && datePattern.length() >= 2 && datePattern.startsWith("'") && datePattern.endsWith("'")) {
            return datePattern.substring(1, datePattern.length() - 1).replace("''", "'");
        }
        return datePattern;
    }

    /**
     * Returns a cold Observable that does its work on each subscription. A permanent delete
     * removes every row with the expense's transaction code and emits the removed count, but only
     * when it is above zero. Otherwise the rows are marked Nullified with action TO_DELETE, which
     * hides them from the reads above, and only completion is signalled.
     */
    public Observable<Long> saveOrNullifyExpense(Expense expense, boolean deletePermanently) {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Skips all database work when the subscriber has already disposed.
                if (!emitter.isDisposed()) {
                    // Both branches run inside one transaction, so the write is kept or dropped as
                    // a unit.
                    BriteDatabase.Transaction transaction = ExpenseRepository.this.database.newTransaction();

                    try {
                        if (deletePermanently) {
                            long deletedRows = ExpenseRepository.this.database.delete("expense", "kode_transaksi = ?", expense.TransactionCode());
                            if (deletedRows > 0L) {
                                emitter.onNext(deletedRows);
                            }
                        } else {
                            ExpenseRepository.this.database.executeAndTrigger("expense", "UPDATE expense SET status = ?, action = ? WHERE kode_transaksi = ?", "Nullified", "TO_DELETE", expense.TransactionCode());
                        }

                        // markSuccessful must come before end() for the change to be kept; if the
                        // write throws, end() in the finally rolls it back and Observable.create
                        // routes the exception to onError. Completion is signalled before end()
                        // runs.
                        transaction.markSuccessful();
                        emitter.onComplete();
                    } finally {
                        transaction.end();
                    }
                }

            }
        });
    }
}
