/*
 * Runs ExpenseRepository over a real FarmCloudDatabaseHelper under Robolectric, so rows go through
 * the actual SQLite schema. setUp also inserts expense category 7, which the listing joins to give
 * each expense its category names. Each test writes rows through Expense.toContentValues and reads
 * them back through the repository's own queries with blockingFirst.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.quatalia.farmerapps.data.model.Expense;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The expense records live in the farmcloud SQLite store: what is saved there is listed back, until nullified. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseRepositoryTest {
    private FarmCloudDatabaseHelper helper;
    private ExpenseRepository repository;

    @Before
    public void setUp() {
        helper = new FarmCloudDatabaseHelper(RuntimeEnvironment.getApplication());
        // Schedulers.trampoline runs the repository's work on the test thread, so blockingFirst
        // and blockingSubscribe return without waiting on another thread.
        repository = new ExpenseRepository(helper, Schedulers.trampoline());
        android.content.ContentValues category = new android.content.ContentValues();
        category.put("id", 7);
        category.put("category_name", "Fertilizer");
        category.put("category_name_in", "Pupuk");
        category.put("category_type", "Garden");
        // Id 7 matches the ExpenseCategoryID that expense() sets, which is how a listed row gets
        // "Fertilizer" and "Pupuk".
        repository.getDatabase().insert("expense_category", category);
    }

    @After
    public void tearDown() {
        // The helper is closed after each test, so the next test starts from a newly built helper.
        helper.close();
    }

    /**
     * Every expense built here shares category, date, notes, the amount 125000.0 and action
     * TO_INSERT. Only the transaction code and the creator differ, so tests can tell rows apart
     * and filter them by owner.
     */
    private static Expense expense(String code, String storedBy) {
        return Expense.builder()
                .TransactionCode(code)
                .ExpenseCategoryID(7)
                .TransactionDate("2024-03-05")
                .Notes("urea")
                .ExpenseAmount(125000.0)
                .action("TO_INSERT")
                .StatusCode("Active")
                .CreatedBy(storedBy)
                .DateCreated("2024-03-05 08:00:00")
                .build();
    }

    @Test
    public void savedExpenseIsListedBackForItsOwnerWithItsCategory() {
        repository.getDatabase().insert("expense", Expense.toContentValues(expense("EXP-1", "farmer-a")));
        repository.getDatabase().insert("expense", Expense.toContentValues(expense("EXP-2", "farmer-b")));

        // Two rows are stored, but only EXP-1 belongs to farmer-a; EXP-2, created by farmer-b,
        // must be left out.
        List<Expense> listed = repository.getExpenses("farmer-a", "F-001", "", "").blockingFirst();

        assertEquals(1, listed.size());
        Expense e = listed.get(0);
        assertEquals("EXP-1", e.TransactionCode());
        // A delta of 0.0 means the amount must come back from SQLite exactly as stored.
        assertEquals(125000.0, e.ExpenseAmount(), 0.0);
        assertEquals(7, e.ExpenseCategoryID());
        assertEquals("Fertilizer", e.categoryName());
        assertEquals("Pupuk", e.categoryNameIn());
    }

    @Test
    public void nullifiedExpenseIsNoLongerListed() {
        Expense saved = expense("EXP-3", "farmer-a");
        repository.getDatabase().insert("expense", Expense.toContentValues(saved));
        assertEquals(1, repository.getExpenseByCode("EXP-3").blockingFirst().size());

        // Passing false takes the nullify branch, and blockingSubscribe waits until the write has
        // completed.
        repository.saveOrNullifyExpense(saved, false).blockingSubscribe();

        assertTrue(repository.getExpenseByCode("EXP-3").blockingFirst().isEmpty());
        // The row must be gone from both the by-code query and the owner's list.
        assertTrue(repository.getExpenses("farmer-a", "F-001", "", "").blockingFirst().isEmpty());
    }
}
