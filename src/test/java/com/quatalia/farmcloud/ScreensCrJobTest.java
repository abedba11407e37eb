/*
 * Covers the farmer's money screens end to end: hand-recorded sales, tips and a collector's
 * purchase, the financial calendar, traders' prices, training manuals and kiosk orders seen as
 * expenses. Each test signs in with its own phone number and farmer ID, seeds the server through
 * standIn or the wallet repository, and starts from a dashboard built by fromMenu or
 * JobSteps.signedInDashboard. A screen that must reload on return is built from its fired intent
 * through an ActivityController, paused while the child screen is built from its own intent, then
 * resumed. The tap, label and text helpers keep clicks, looper runs and label checks uniform,
 * while orderWaitingForTheBank and expenseListed share the kiosk-order steps.
 */
package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.signedIn;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.Status;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.ui.buyitem.paymentinstruction.BuyItemPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionActivity;
import com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivity;
import com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListActivity;
import com.quatalia.farmerapps.ui.training.bookmark.TrainingBookmarkListActivity;
import com.quatalia.farmerapps.ui.training.history.list.TrainingHistoryListActivity;
import com.quatalia.farmerapps.ui.training.home.TrainingHomeActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualBookAdapter;
import com.quatalia.farmerapps.ui.training.search.TrainingSearchActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice.TransactionNewExpenseTransactionDetailInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking.TransactionNewExpenseTransactionStatusTrackingActivity;
import com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivity;
import com.quatalia.farmerapps.ui.transactionnew.paymentinstruction.TransactionNewPaymentInstructionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NewAddNonTransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionAdapter;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.TransactionNewSalesNonTransactionFragment;
import com.quatalia.farmerapps.ui.transactionnew.invoice.TransactionNewInvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.InvoiceActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.TransactionNewSalesDetailActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.data.ApiRepository;
import app.local.AppPreferences;
import app.trader.TraderPricePresenter;
import app.trader.TraderPricePresenterFactory;

/**
 * Sales, the financial calendar, traders, training manuals and kiosk orders' expense details, as a
 * signed-in farmer starts them from the dashboard menu, through the app's own screens, against the servers' stand-in.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensCrJobTest {

    /**
     * One application for all tests, used to build intents and reach the app's components.
     * fromMenu and the presenter test read this field, which is why fromMenu is not static.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A sale the farmer records by hand is kept by the server and listed with the month's sales;
     * edited with only a new amount, it keeps its day.
     */
    @Test
    public void saleRecordedByHandIsListedWithTheMonthsSales() throws Exception {
        // signedIn returns the id token, but this test has no use for it: everything it checks
        // comes through the screens.
        signedIn("+6281234567021", "F-1021", "Kebun#2026");
        // fromMenu selects the transaction item on a new dashboard, and open returns the
        // transaction home that the choice started.
        Activity home = open(fromMenu(R.id.btn_home_transaction), TransactionNewHomeActivity.class);
        tap(home.findViewById(R.id.cvSales));
        // Built from the fired intent through a controller, so the sales screen can be paused
        // while the add screen runs and resumed afterwards.
        ActivityController<TransactionNewSalesActivity> shown = Robolectric.buildActivity(TransactionNewSalesActivity.class,
                next(home, TransactionNewSalesActivity.class)).setup();
        Activity sales = shown.get();
        ((TabLayout) sales.findViewById(R.id.tabLayout)).getTabAt(1).select(); // sales recorded by hand
        // This farmer has no sale yet, so a visible layEmpty shows the tab has finished loading
        // before anything is added.
        waitFor(() -> sales.findViewById(R.id.layEmpty).getVisibility() == View.VISIBLE, "no empty list of the month");

        tap(sales.findViewById(R.id.btnAddSales));
        // next returns the intent the add button fired without starting it. The add screen is
        // built from that intent after the sales screen is paused.
        Intent toAdd = next(sales, NewAddNonTransactionActivity.class);
        // Pausing before the add screen is built follows the order of a real screen change, so the
        // later resume is what triggers the reload.
        shown.pause();
        Activity add = Robolectric.buildActivity(NewAddNonTransactionActivity.class, toAdd).setup().get();
        assertEquals("62", ((com.hbb20.CountryCodePicker) add.findViewById(R.id.ccp)).getSelectedCountryCode()); // the sale's country: Indonesia
        AutoCompleteTextView category = add.findViewById(R.id.etCategoryName);
        tap(category);
        // The tap fills the field's adapter from the server, and exactly three categories are
        // expected.
        waitFor(() -> category.getAdapter() != null && category.getAdapter().getCount() == 3, "no categories");
        category.setListSelection(0); // "Penjualan Hasil Panen"
        // performCompletion applies the selected entry, as if the farmer had picked it from the
        // drop-down.
        category.performCompletion();
        tap(add.findViewById(R.id.etDate));
        Calendar day = Calendar.getInstance();
        // For example, on the 15th this picks the 14th, and on any other day it picks the 15th.
        // Either way the day stays in this month.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 15 ? 14 : 15); // a day of this month, not today
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is set on the dialog, then confirmed with its positive button through tap, so
        // the looper runs after the click.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) add.findViewById(R.id.etNotes)).setText("Jagung pipil 50 kg");
        ((EditText) add.findViewById(R.id.etAmount)).setText("150000");
        tap(add.findViewById(R.id.btnSave));
        // The add screen finishing is the sign that the server accepted the sale.
        waitFor(add::isFinishing, "the sale was not saved");

        shown.resume(); // back on the sales, the month's list is read again
        RecyclerView list = sales.findViewById(R.id.rvSales);
        // The list belongs to the resumed screen, and its adapter can be null until the month's
        // sales are read again.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the sale was not listed");
        View row = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Jagung pipil 50 kg", ((TextView) row.findViewById(R.id.tvTransactionSeller)).getText().toString());
        // Formatted with Locale.ROOT, so the expected yyyy-MM-dd text does not depend on the
        // device's locale.
        String saleDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
        assertEquals(saleDay, ((TextView) row.findViewById(R.id.tvTransactionTime)).getText().toString());
        // Only "150" is required, which leaves the currency sign and grouping marks of the shown
        // amount free.
        assertTrue(((TextView) row.findViewById(R.id.tvTransactionTotal)).getText().toString().contains("150"));
        // With a single sale, the month's income must read exactly like that row's total.
        assertEquals(((TextView) row.findViewById(R.id.tvTransactionTotal)).getText().toString(),
                ((TextView) sales.findViewById(R.id.tvTotalIncome)).getText().toString());

        // the row's menu → Ubah: only the amount changes, and the sale stays on its day
        tap(row.findViewById(R.id.overflow));
        // The overflow tap created this popup. Its update item is triggered by id, without drawing
        // the menu.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_update, 0);
        Intent toEdit = next(sales, NewAddNonTransactionActivity.class);
        shown.pause();
        // The edit opens the same add screen, built from the intent the menu fired, while the
        // sales screen is paused again.
        Activity edit = Robolectric.buildActivity(NewAddNonTransactionActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.etAmount)).setText("175000");
        tap(edit.findViewById(R.id.btnSave));
        waitFor(edit::isFinishing, "the edited sale was not saved");
        shown.resume();
        // Both conditions are polled together. A single row means the edit replaced the sale
        // rather than adding one, and its total must now contain 175.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && ((TextView) laidOut(list).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvTransactionTotal)).getText().toString().contains("175"), "the edited sale was not listed");
        // The day shown must still be saleDay, since only the amount was changed.
        assertEquals(saleDay, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTransactionTime)).getText().toString());
    }

    /**
     * Two sales deleted from their rows' menus in quick succession, the second further down the
     * list, take the rows the farmer chose.
     */
    @Test
    public void salesDeletedOneAfterTheOtherTakeTheRowsChosen() throws Exception {
        // The token authorizes the three submits below, which bypass the screens.
        String idToken = signedIn("+6281234567121", "F-1121", "Kebun#2026");
        // The pattern ends in a literal 0, so appending day 1 to 3 gives this month's days 01, 02
        // and 03 as TransactionDate.
        String month = new SimpleDateFormat("yyyy-MM-0", Locale.ROOT).format(new Date());
        for (int day = 1; day <= 3; day++) {
            // Three sales of 10000 each, noted "Panen 1" to "Panen 3" after their days.
            standIn("POST", "farmcloud/non-transaction/submit", "{\"TransactionDate\":\"" + month + day
                    + "\",\"CategoryID\":\"1\",\"Note\":\"Panen " + day + "\",\"Value\":\"10000\"}", idToken);
        }
        Activity home = open(fromMenu(R.id.btn_home_transaction), TransactionNewHomeActivity.class);
        tap(home.findViewById(R.id.cvSales));
        // Kept as a FragmentActivity so its fragment manager can be searched below.
        FragmentActivity sales = Robolectric.buildActivity(TransactionNewSalesActivity.class, next(home, TransactionNewSalesActivity.class)).setup().get();
        ((TabLayout) sales.findViewById(R.id.tabLayout)).getTabAt(1).select(); // sales recorded by hand
        // idle lets the chosen tab's fragment attach before it is looked for.
        idle();
        // rvSales is looked up inside the non-transaction fragment's own view, so the list comes
        // from that tab even if another view in the activity uses the same id.
        RecyclerView list = sales.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransactionNewSalesNonTransactionFragment).findFirst().get().requireView().findViewById(R.id.rvSales);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, "the sales were not listed");
        // Both overflow views are taken before any delete. The second click therefore hits the row
        // that was third when the farmer chose it, even after the first delete changes the list.
        View first = laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.overflow); // Panen 3, newest first
        View last = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.overflow); // Panen 1
        first.performClick();
        // The first delete is chosen, and its server answer has not yet arrived when the second
        // row's menu opens.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_delete, 0);
        last.performClick(); // before the server answered the first
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_delete, 0);
        TransactionNewSalesNonTransactionAdapter left = (TransactionNewSalesNonTransactionAdapter) list.getAdapter();
        // Checked at once, without waitFor. The adapter must already hold one item, "Panen 2", the
        // one row neither menu pointed at.
        assertEquals(1, left.getItemCount());
        assertEquals("Panen 2", left.getItem(0).getNote());
    }

    /**
     * From the notification tab's Transaction message: the sales' tips tab lists the tips a
     * buyer and a cooperative gave this month, newest first (a tip of last month is outside its range:
     * the empty state); a collector's purchase opens its detail and invoice, each amount in the
     * sale's currency and under its name.
     */
    @Test
    public void tipsAndACollectorsSaleOpenFromTheTransactionMessage() throws Exception {
        signedIn("+6281234561936", "F-1936", "Kebun#2026");
        // One yyyy-MM-dd formatter in Locale.ROOT for every date posted in this test.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        // The first of this month minus one day is the last day of last month. That puts the first
        // tip just outside the month the tips tab shows.
        lastMonth.add(Calendar.DAY_OF_MONTH, -1);
        String today = day.format(new Date());
        standIn("POST", "standin/farmer-tips", "{\"farmerId\":\"F-1936\",\"from\":\"Koperasi Tani Maju\",\"value\":\"20000\",\"date\":\""
                + day.format(lastMonth.getTime()) + " 10:00:00\"}");
        // Today's purchase: 50 of the commodity at 30000 each, plus a transport of 50000 and a tax
        // of 15000.
        standIn("POST", "standin/collector-purchases", "{\"farmerId\":\"F-1936\",\"collector\":\"UD Sumber Rejeki\",\"date\":\"" + today
                + "\",\"commodity\":\"Kakao\",\"species\":\"Trinitario\",\"type\":\"Asalan\",\"qty\":\"50\",\"price\":\"30000\",\"transport\":\"50000\",\"tax\":\"15000\"}");
        // A message from the sender "Transaction". Tapping it in the notification tab must open
        // the transaction home.
        standIn("POST", "standin/notifications", "{\"farmerId\":\"F-1936\",\"message\":\"Kakao Anda terjual\",\"sender\":\"Transaction\"}");
        MainActivity main = fromMenu(R.id.btn_shortcut_notif);
        // A one-element array lets the lambda below store the list it finds, because a lambda may
        // only capture effectively final locals.
        RecyclerView[] messages = new RecyclerView[1];
        waitFor(() -> (messages[0] = main.findViewById(R.id.myRecycleView)) != null && messages[0].getAdapter() != null
                && messages[0].getAdapter().getItemCount() == 1, "no Transaction message");
        tap(laidOut(messages[0]).findViewHolderForAdapterPosition(0).itemView);
        Activity home = open(main, TransactionNewHomeActivity.class);
        tap(home.findViewById(R.id.cvSales));
        Activity sales = open(home, TransactionNewSalesActivity.class);

        // the collector's purchase, its totals under their names, its detail and invoice
        RecyclerView sold = sales.findViewById(R.id.rvSales);
        waitFor(() -> sold.getAdapter() != null && sold.getAdapter().getItemCount() == 1, "the collector's purchase is not listed");
        // label reads the first child of each total's row, so each total must sit under its
        // expected name.
        assertEquals(sales.getString(R.string.income), label(sales.findViewById(R.id.tvTotalIncome)));
        assertEquals(sales.getString(R.string.label_total_net), label(sales.findViewById(R.id.tvTotalSales)));
        tap(laidOut(sold).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = open(sales, TransactionNewSalesDetailActivity.class);
        // Pairs of a value's view id and its label's string id. The first seven hold amounts, and
        // the last two the invoice number and the buyer.
        int[][] named = {{R.id.tvTransactionTransportFee, R.string.sales_lbl_transport_fee}, {R.id.tvTransactionTaxFee, R.string.sales_lbl_tax},
                {R.id.tvTransactionServiceFee, R.string.kp_text_total_servicecharge}, {R.id.tvTransactionDisburseFee, R.string.sales_lbl_disburse_fee},
                {R.id.tvDiscount, R.string.kp_text_discount}, {R.id.tvTransactionTotalItem, R.string.label_subtotal},
                {R.id.tvTransactionTotal, R.string.label_total}, {R.id.tvTransactionInvoiceNumber, R.string.sales_lbl_invoice_number},
                {R.id.tvTransactionSeller, R.string.sa_invoice_label_buyer}};
        for (int[] value : named) assertEquals(detail.getString(value[1]), label(detail.findViewById(value[0])));
        // Arrays.copyOf(named, 7) keeps only the amount pairs. Each must read "Rp" followed by
        // bare digits, with no separators or spaces, and a failure shows the text.
        for (int[] value : Arrays.copyOf(named, 7)) assertTrue(text(detail, value[0]), text(detail, value[0]).matches("Rp[0-9]+"));
        assertEquals("Rp50000", text(detail, R.id.tvTransactionTransportFee));
        assertEquals("Rp15000", text(detail, R.id.tvTransactionTaxFee));
        // 1500000 is 50 × 30000, the posted quantity times price. Transport and tax are shown on
        // their own rows.
        assertEquals("Rp1500000", text(detail, R.id.tvTransactionTotal));
        tap(detail.findViewById(R.id.btnInvoice));
        Activity invoice = open(detail, InvoiceActivity.class);
        // The container is the one place the labels are looked up, so each label must sit inside
        // it.
        View shared = invoice.findViewById(R.id.layContainer); // what "Bagikan Faktur" shares holds each value under its name
        // Thirteen pairs covering the invoice's rows, from fees and totals to the commodity.
        int[][] onInvoice = {{R.id.tvTransportFee, R.string.sales_lbl_transport_fee}, {R.id.tvTaxFee, R.string.sales_lbl_tax},
                {R.id.tvTotalServiceCharge, R.string.kp_text_total_servicecharge}, {R.id.tvDisburse, R.string.sales_lbl_disburse_fee},
                {R.id.tvDisount, R.string.kp_text_discount}, {R.id.tvSubTotal, R.string.label_subtotal}, {R.id.tvTotalPayment, R.string.label_total},
                {R.id.tvTransactionCode, R.string.sales_lbl_invoice_number}, {R.id.tvTransactionDate, R.string.sc_lbl_transaction_date},
                {R.id.tvStatus, R.string.sc_lbl_status}, {R.id.tvCollector, R.string.farmer_lbl_collector},
                {R.id.tvFarmerName, R.string.sc_lbl_farmer_name}, {R.id.tvCommodity, R.string.commodity}};
        for (int[] value : onInvoice) {
            assertEquals(invoice.getString(value[1]), label(shared.findViewById(value[0])));
        }
        assertEquals("UD Sumber Rejeki", text(invoice, R.id.tvCollector));
        // The container must be taller than thirteen times one row's height, so it has been laid
        // out with all its rows.
        waitFor(() -> shared.getHeight() > invoice.findViewById(R.id.tvTotalPayment).getHeight() * onInvoice.length, "the shared invoice has no height");
        assertEquals("Rp50000", text(invoice, R.id.tvTransportFee));
        assertEquals("Rp15000", text(invoice, R.id.tvTaxFee));
        assertEquals("Rp1500000", text(invoice, R.id.tvTotalPayment));

        // this month's tips: none yet
        ((TabLayout) sales.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // rvTip is null until tab 2's fragment is attached.
        waitFor(() -> sales.findViewById(R.id.rvTip) != null, "no tips tab");
        // tvEmpty is found through rvTip's parent, so it is the tips tab's own empty view and not
        // another with that id.
        TextView empty = ((View) sales.findViewById(R.id.rvTip).getParent()).findViewById(R.id.tvEmpty);
        // Only last month's tip exists so far, so this month's range must show the no-data text.
        waitFor(() -> empty.isShown() && sales.getString(R.string.no_data_available).contentEquals(empty.getText()), "no empty month of tips");
        // a cooperative and a buyer tip the farmer today; the sales, opened again, list both, newest first
        standIn("POST", "standin/farmer-tips", "{\"farmerId\":\"F-1936\",\"from\":\"Koperasi Tani Maju\",\"value\":\"20000\",\"date\":\""
                + today + " 08:00:00\"}");
        // A second tip today, at 09:30 after the 08:00 one and with a message, so it must come
        // first.
        standIn("POST", "standin/farmer-tips", "{\"farmerId\":\"F-1936\",\"from\":\"UD Sumber Rejeki\",\"value\":\"25000\",\"message\":\"Kakao bagus\",\"date\":\""
                + today + " 09:30:00\"}");
        // The sales screen is finished and opened again from the transaction home, so the tips are
        // read from the server anew.
        sales.finish();
        tap(home.findViewById(R.id.cvSales));
        Activity again = open(home, TransactionNewSalesActivity.class);
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Exactly two rows: today's two tips, with last month's still outside the range.
        waitFor(() -> again.findViewById(R.id.rvTip) != null && ((RecyclerView) again.findViewById(R.id.rvTip)).getAdapter().getItemCount() == 2,
                "the month's two tips are not listed");
        View newest = laidOut(again.findViewById(R.id.rvTip)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("UD Sumber Rejeki", ((TextView) newest.findViewById(R.id.tvTipUserName)).getText().toString());
        // Non-digits are stripped before the check, so 25000 may be shown with separators or
        // trailing decimals.
        assertTrue(((TextView) newest.findViewById(R.id.tvTipValue)).getText().toString().replaceAll("[^0-9]", "").startsWith("25000"));
        assertEquals("Kakao bagus", ((TextView) newest.findViewById(R.id.tvTipMessage)).getText().toString());
        // The second row is the earlier of today's tips.
        assertEquals("Koperasi Tani Maju", ((TextView) laidOut(again.findViewById(R.id.rvTip)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvTipUserName)).getText().toString());
    }

    private static String text(Activity screen, int id) {
        // The id must belong to a TextView present on the screen; otherwise the cast or getText
        // throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A sale's payment that comes without a label shows as "no payment" on its detail and invoice. */
    @Test
    public void aPaymentWithoutALabelShowsAsNoPayment() {
        // A sale with no products and one payment that has an amount but no label.
        String sale = "{\"mProduct\":[],\"mPayment\":[{\"amount\":\"5000\"}]}";
        for (Class<? extends Activity> screen : Arrays.asList(TransactionNewSalesDetailActivity.class, InvoiceActivity.class)) {
            // The same JSON goes, as the "data" extra, to each of the two screens, each built
            // straight from the intent without a sign-in.
            Activity shown = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("data", sale)).setup().get();
            // The shown text must start with the no-payment string. A failure message carries the
            // text that was found.
            assertTrue(text(shown, R.id.text), text(shown, R.id.text).startsWith(shown.getString(R.string.payment_detail_no_payment)));
        }
    }

    /** The invoice's debt reduction adds every installment that has a total, also after one without. */
    @Test
    public void theInvoiceDebtReductionAddsEveryInstallmentWithATotal() {
        // Three installments: 300, one with only a ContractId, and 50. The sum 300 + 50 = 350
        // counts the installment that comes after the one without a total.
        String sale = "{\"LoanRePayment\":[{\"InstallmentTotalPayment\":\"300\"},{\"ContractId\":\"C-2\"},{\"InstallmentTotalPayment\":\"50\"}]}";
        Activity invoice = Robolectric.buildActivity(TransactionNewInvoiceActivity.class,
                new Intent(app, TransactionNewInvoiceActivity.class).putExtra("data", sale)).setup().get();
        assertEquals("350", text(invoice, R.id.tvDebtReduction));
    }

    /** The name shown beside a value: the first view of the value's row. */
    private static String label(View value) {
        // The value's parent must be a ViewGroup whose first child is a TextView; otherwise a
        // ClassCastException ends the check.
        return ((TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText().toString();
    }

    /**
     * The financial calendar opens on today; an income the farmer adds there (sources, number
     * and units from the server) is kept, listed on today and counted, and the month's list sums it.
     */
    @Test
    public void incomeAddedInTheFinancialCalendarIsListedOnTodayAndSummedForTheMonth() throws Exception {
        signedIn("+6281234567019", "F-1019", "Kebun#2026");
        // The calendar is built from the intent fired by the dashboard's price-info item, through
        // a controller, so it can be paused and resumed around the add screen.
        ActivityController<FinancialRecordCalendarActivity> shown = Robolectric.buildActivity(FinancialRecordCalendarActivity.class,
                next(fromMenu(R.id.btn_home_price_info), FinancialRecordCalendarActivity.class)).setup();
        Activity calendar = shown.get();
        // The calendar's selected day must be today when it opens.
        assertEquals(CalendarDay.today(), ((MaterialCalendarView) calendar.findViewById(R.id.calendarView)).getSelectedDate());

        tap(calendar.findViewById(R.id.btnAddTransaction));
        Intent toAdd = next(calendar, FinancialRecordAddTransactionActivity.class);
        shown.pause();
        // The add screen is built from the captured intent while the calendar is paused.
        Activity add = Robolectric.buildActivity(FinancialRecordAddTransactionActivity.class, toAdd).setup().get();
        tap(laidOut(add.findViewById(R.id.rvTransactionType)).findViewHolderForAdapterPosition(0).itemView); // income
        RecyclerView sources = add.findViewById(R.id.rvSourceIncome);
        // The three income sources come from the server, and the list's adapter is null until they
        // arrive.
        waitFor(() -> sources.getAdapter() != null && sources.getAdapter().getItemCount() == 3, "no sources of income");
        tap(laidOut(sources).findViewHolderForAdapterPosition(1).itemView); // wages: no farm asked
        ((EditText) add.findViewById(R.id.etTransactionItem)).setText("Upah panen");
        tap(add.findViewById(R.id.etDate));
        // The picker is confirmed as it opens, so the income takes the date it offers. The
        // calendar later expects that date to be today.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) add.findViewById(R.id.etQuantityProduct)).setText("2");
        ((EditText) add.findViewById(R.id.etPricePerUnit)).setText("75000");
        tap(add.findViewById(R.id.etQuantityUnit));
        // The units open in a dialog whose rvList only exists once the dialog is shown.
        waitFor(() -> JobSteps.dialogView(R.id.rvList) != null, "no units");
        // The first unit offered must be "kg", and the tap below chooses it.
        assertEquals("kg", ((TextView) laidOut((RecyclerView) JobSteps.dialogView(R.id.rvList)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvItem)).getText().toString());
        tap(laidOut((RecyclerView) JobSteps.dialogView(R.id.rvList)).findViewHolderForAdapterPosition(0).itemView); // kg
        // Save must be enabled once type, source, item, date, quantity, price and unit are filled.
        assertTrue(add.findViewById(R.id.btnSave).isEnabled());
        tap(add.findViewById(R.id.btnSave));
        // btnOk appears in a dialog after the server kept the income. Tapping it must leave the
        // add screen finishing.
        waitFor(() -> JobSteps.dialogView(R.id.btnOk) != null, "the income was not saved");
        tap(JobSteps.dialogView(R.id.btnOk));
        assertTrue(add.isFinishing());

        shown.resume(); // back on the calendar, today is read again
        RecyclerView today = calendar.findViewById(R.id.rvTransaction);
        waitFor(() -> today.getAdapter() != null && today.getAdapter().getItemCount() == 1, "today lists no income");
        // The count line comes from you_have_value_transactions with "1", the one income of today.
        assertEquals(calendar.getString(R.string.you_have_value_transactions, "1"),
                ((TextView) calendar.findViewById(R.id.tvTransactionCount)).getText().toString());
        tap(calendar.findViewById(R.id.tvSeeAll));
        Activity month = open(calendar, FinancialRecordListActivity.class);
        TextView income = month.findViewById(R.id.tvTotalIncome);
        // 2 × 75000 = 150000. Only the digits are compared, so currency signs and separators do
        // not matter.
        waitFor(() -> income.getText().toString().replaceAll("[^0-9]", "").equals("150000"), "the month's income is not summed");

        // swiped to the next month, the calendar's week strip shows that month
        ((MaterialCalendarView) calendar.findViewById(R.id.calendarView)).goToNext();
        // idle lets the swipe's page change reach the month label.
        idle();
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.set(Calendar.DATE, 1);
        // The first of this month, moved one month ahead, gives the month the swipe should show.
        nextMonth.add(Calendar.MONTH, 1);
        // The expected text uses the app's own DateUtil with "MMMM yyy", so it is formatted the
        // way the label is.
        assertEquals(DateUtil.formatDate("MMMM yyy", nextMonth.getTime()), text(calendar, R.id.tvMonthName));
    }

    /** The dashboard shows the highest price; the traders list shows the server's traders and their prices; a trader's detail opens. */
    @Test
    @Config(shadows = JobSteps.PhoneGeocoder.class)
    public void tradersAreListedWithTheirPricesAndATradersDetailOpens() throws Exception {
        // Signed in as a fourth farmer, with the phone geocoder of JobSteps shadowing the
        // platform's one for this test only.
        signedIn("+6281234567013", "F-1013", "Kebun#2026");
        // Each entry closes the name's quotes and adds district, latitude and longitude fields, so
        // the posted body holds four fields.
        for (String trader : new String[] {"UD Sumber Rejeki\",\"district\":\"Tanggamus\",\"latitude\":\"-5.44\",\"longitude\":\"104.63",
                "CV Tani Makmur\",\"district\":\"Tanggamus\",\"latitude\":\"-5.39\",\"longitude\":\"104.70"}) {
            standIn("POST", "standin/traders", "{\"name\":\"" + trader + "\"}");
        }
        // One price for trader id TR-02: the commodity, its type and 33000.
        standIn("POST", "standin/trader-prices", "{\"traderId\":\"TR-02\",\"commodity\":\"Kakao\",\"commodityType\":\"Asalan\",\"price\":\"33000\"}");
        // the dashboard's card shows today's highest price the traders posted
        MainActivity main = fromMenu(R.id.btn_home_trader);
        // The highest-price card stays hidden until a price is loaded, so its visibility is
        // awaited.
        waitFor(() -> main.findViewById(R.id.layoutHigestPriceToday).getVisibility() == View.VISIBLE, "the dashboard shows no highest price");
        assertEquals("Kakao", ((TextView) main.findViewById(R.id.tvTraderCommodity)).getText().toString());
        // Digits only, starting with 33000, so grouping marks and decimals in the shown price do
        // not matter.
        assertTrue(((TextView) main.findViewById(R.id.tvTraderPriceInfo)).getText().toString().replaceAll("[^0-9]", "").startsWith("33000"));
        // open returns the trader list that the dashboard's trader item started.
        Activity list = open(main, TraderListActivity.class);
        // the farmer keeps the location to herself: the traders come without their distance
        FragmentManager fragments = ((FragmentActivity) list).getSupportFragmentManager();
        // The location question shows up as a fragment tagged "RxPermissionsRequests". The test
        // waits for it, then hands the denial straight to its result callback instead of a system
        // dialog.
        waitFor(() -> fragments.findFragmentByTag("RxPermissionsRequests") != null, "no location question");
        ((RxPermissions.RequestFragment) fragments.findFragmentByTag("RxPermissionsRequests")).onRequestPermissionsResult(42,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
        RecyclerView traders = list.findViewById(R.id.rvTrader);
        // Both traders must be listed even without the location.
        waitFor(() -> traders.getAdapter() != null && traders.getAdapter().getItemCount() == 2, "no traders");
        View first = laidOut(traders).findViewHolderForAdapterPosition(0).itemView;
        // The second trader posted comes first. Below, it is the row that carries the posted
        // price.
        assertEquals("CV Tani Makmur", ((TextView) first.findViewById(R.id.tvTraderName)).getText().toString());
        String price = ((TextView) first.findViewById(R.id.tvTraderPriceInfo)).getText().toString();
        // The price's digits must start with 33000 and the text must end in "/Kg". A failure shows
        // the whole price.
        assertTrue(price, price.replaceAll("[^0-9]", "").startsWith("33000") && price.endsWith("/Kg"));

        tap(first);
        Activity detail = open(list, TraderNewDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvTraderName);
        waitFor(() -> "CV Tani Makmur".contentEquals(name.getText()), "no trader's detail");
        // The detail shows the district posted with the trader.
        assertEquals("Tanggamus", ((TextView) detail.findViewById(R.id.tvTraderPriceInfoDistrict)).getText().toString());
    }

    /** When the traders' prices fail to load, the view is told of the failure and is given no sample prices as the server's. */
    @Test
    public void tradersPricesThatFailToLoadEndOnTheError() throws Exception {
        signedIn("+6281234567113", "F-1113", "Kebun#2026");
        // The app's own ApiRepository from its application component, so the presenter goes
        // through the same network setup as the screens.
        ApiRepository api = BoilerplateApplication.getInstance(app).getApplicationComponent().getApiRepository();
        // Every ApiResource delivered to the view is recorded in order.
        List<ApiResource<List<TraderPriceInfo>>> shown = new ArrayList<>();
        TraderPricePresenter presenter = TraderPricePresenterFactory.create(api);
        // attach takes shown::add as the view, so each state the presenter reports lands in the
        // list.
        presenter.attach(shown::add);
        presenter.loadTraderPrices(); // the stand-in serves no daily-price
        waitFor(() -> !shown.isEmpty(), "the prices never answered");
        // Exactly one state after the first: no sample list follows the failure.
        assertEquals(1, shown.size());
        assertEquals(Status.EXCEPTION, shown.get(0).getStatus()); // the failed request, not a list
    }

    /**
     * The training manuals come from what the editors entered; a bookmark the farmer sets is
     * kept there and listed with the bookmarks, a manual opens with its detail, and the search finds a manual by its title.
     */
    @Test
    public void trainingManualBookmarkedByTheFarmerStaysBookmarked() throws Exception {
        signedIn("+6281234567015", "F-1015", "Kebun#2026");
        // The first manual has a description and one page. The second, posted next, has only a
        // title and a category.
        standIn("POST", "standin/trainings", "{\"title\":\"Pemangkasan kakao\",\"category\":\"Budidaya\","
                + "\"description\":\"Memangkas cabang agar buah lebih banyak.\",\"pages\":[{\"title\":\"Alat pangkas\"}]}");
        standIn("POST", "standin/trainings", "{\"title\":\"Fermentasi biji kakao\",\"category\":\"Pascapanen\"}");
        Activity home = open(fromMenu(R.id.btn_home_training), TrainingHomeActivity.class);
        tap(home.findViewById(R.id.cvTrainingManual));
        Activity manuals = open(home, TrainingManualHomeActivity.class);
        RecyclerView books = manuals.findViewById(R.id.rvBook);
        // Both manuals are listed, the first posted one in row 0.
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2, "no manuals");
        View first = laidOut(books).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pemangkasan kakao", ((TextView) first.findViewById(R.id.tvBookName)).getText().toString());

        // Kept to detect the reload: a new adapter instance means the list was read from the
        // server again.
        RecyclerView.Adapter<?> before = books.getAdapter();
        tap(first.findViewById(R.id.ivAddBookmark));
        // the list is read again from the server after the bookmark was kept
        waitFor(() -> books.getAdapter() != before && ((TrainingManualBookAdapter) books.getAdapter()).getBook(0).isBookmarked(),
                "the manual was not bookmarked");
        // The bookmark's toast must show the bookmark_added text.
        assertEquals(manuals.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());
        // the toolbar's bookmarks ("Penanda") list the one manual the farmer bookmarked
        shadowOf(manuals).clickMenuItem(R.id.action_bookmark);
        // open returns the bookmark list started by the toolbar item.
        Activity marked = open(manuals, TrainingBookmarkListActivity.class);
        RecyclerView bookmarked = marked.findViewById(R.id.rvBook);
        waitFor(() -> bookmarked.getAdapter() != null && bookmarked.getAdapter().getItemCount() == 1, "the bookmarked manual is not listed");
        assertEquals("Pemangkasan kakao", ((TextView) laidOut(bookmarked).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvBookName)).getText().toString());

        // books belongs to the manuals screen, still alive under the bookmark screen. Tapping its
        // first row opens that manual's detail.
        tap(laidOut(books).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = open(manuals, TrainingManualDetailActivity.class);
        TextView description = detail.findViewById(R.id.tvBookDescription);
        // The detail must show the description posted with the first manual.
        waitFor(() -> "Memangkas cabang agar buah lebih banyak.".contentEquals(description.getText()), "the manual's detail was not shown");

        // Tapping the search field on the manuals screen opens a separate search screen with its
        // own etSearch.
        tap(manuals.findViewById(R.id.etSearch));
        Activity search = open(manuals, TrainingSearchActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText("ferm");
        RecyclerView found = search.findViewById(R.id.rvBook);
        // "ferm" is lower case and only part of the second manual's title, so exactly one manual
        // must be found.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1, "the search did not find the manual");
        assertEquals("Fermentasi biji kakao", ((TextView) laidOut(found).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvBookName)).getText().toString());

        // the farmer's history: the manual opened online, and this month's training a field agent saw the farmer attend
        standIn("POST", "standin/training-attendances", "{\"farmerId\":\"F-1015\",\"name\":\"Sekolah lapang kakao\",\"start\":\""
                + new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + "\",\"days\":\"2\"}");
        // The training home is still open under the other screens, so its history card can be
        // tapped.
        tap(home.findViewById(R.id.cvTrainingList));
        Activity history = open(home, TrainingHistoryListActivity.class);
        // Neither the profile download link nor the ID-card link may be shown on the history.
        assertTrue("the history shows the profile's links", !history.findViewById(R.id.tvDownloadProfile).isShown()
                && !history.findViewById(R.id.tvShowIdCard).isShown());
        RecyclerView online = history.findViewById(R.id.rvBook);
        // One manual in the online history: the detail opened earlier in this test.
        waitFor(() -> online.getAdapter() != null && online.getAdapter().getItemCount() == 1, "the opened manual is not in the history");
        ((TabLayout) history.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 lists the attended training, and its days must read "2", as posted.
        waitFor(() -> history.findViewById(R.id.txt_training_days) != null
                && "2".contentEquals(((TextView) history.findViewById(R.id.txt_training_days)).getText()), "the attended training is not in the history");
    }

    /**
     * A manual without pictures, downloaded from its detail, is kept on the phone (the detail
     * offers Hapus Unduhan); removed again, it is no longer kept, so the detail opened anew offers Unduh.
     */
    @Test
    public void manualWithoutPicturesIsDownloadedAndRemoved() throws Exception {
        signedIn("+6281234567115", "F-1115", "Kebun#2026");
        standIn("POST", "standin/trainings", "{\"title\":\"Pemupukan kakao\",\"category\":\"Budidaya\"}");
        Activity home = open(fromMenu(R.id.btn_home_training), TrainingHomeActivity.class);
        tap(home.findViewById(R.id.cvTrainingManual));
        Activity manuals = open(home, TrainingManualHomeActivity.class);
        RecyclerView books = manuals.findViewById(R.id.rvBook);
        // Exactly one manual, the one posted above.
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 1, "no manual");
        tap(laidOut(books).findViewHolderForAdapterPosition(0).itemView);
        Activity detail = open(manuals, TrainingManualDetailActivity.class);
        TextView download = detail.findViewById(R.id.tvDownload);
        // A visible layScroll is the sign the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.layScroll).isShown(), "the manual's detail was not shown");
        // A manual not kept on the phone offers the download text.
        assertEquals(detail.getString(R.string.sc_training_download), download.getText().toString());
        tap(download);
        // The first tap downloads the manual, so the label turns to the remove text. The second
        // tap removes it, so the label turns back.
        waitFor(() -> detail.getString(R.string.sc_training_remove_download).contentEquals(download.getText()), "the manual was not downloaded");
        tap(download);
        waitFor(() -> detail.getString(R.string.sc_training_download).contentEquals(download.getText()), "the download was not removed");

        // The detail is finished and opened again from the same row, so the label must come from
        // what is kept on the phone, not from the earlier screen's state.
        detail.finish();
        tap(laidOut(books).findViewHolderForAdapterPosition(0).itemView);
        Activity again = open(manuals, TrainingManualDetailActivity.class);
        waitFor(() -> again.findViewById(R.id.layScroll).isShown(), "the manual's detail was not shown again");
        assertEquals("the removed manual is still kept", again.getString(R.string.sc_training_download),
                ((TextView) again.findViewById(R.id.tvDownload)).getText().toString());
    }

    /**
     * The farmer's kiosk order, paid through the bank's virtual account, is among the expense
     * transactions. Its detail shows the order's values and, while the payment waits, offers Batal and
     * Bayar, whose payment instruction shows the virtual account and the payment's status; once the bank
     * has the money, the detail offers neither, its status tracking lists the payment waiting, then paid,
     * and its invoice names its values.
     */
    @Test
    public void kioskOrderPaidAtTheBankIsAnExpenseWithItsDetailStatusTrackingAndInvoice() throws Exception {
        // signedInDashboard returns the dashboard that the kiosk-order helpers drive.
        MainActivity main = JobSteps.signedInDashboard("+6281234567119", "F-1119", "Kebun#2026");
        // more is 1, so one extra unit is taken. The returned virtual account number is kept for
        // the instruction check and the bank payment.
        String account = orderWaitingForTheBank(main, "{\"Name\":\"Pupuk Urea 50 kg\",\"SalePrice\":\"120000\",\"Stock\":\"40\",\"DistrictID\":\"1806\",\"DistrictName\":\"Tanggamus\","
                + "\"ProductCategoryName\":\"Pupuk\",\"PersonName\":\"Kios Tani Jaya\",\"CreatedBy\":\"E-SELLER-19\"}", 1);

        // expenseListed checks that the total starts with 244 and taps the row. next then takes
        // the detail intent, so the detail can be built through a controller and paused.
        ActivityController<TransactionNewExpenseTransactionDetailActivity> shown = Robolectric.buildActivity(
                TransactionNewExpenseTransactionDetailActivity.class, next(expenseListed(main, "244"), TransactionNewExpenseTransactionDetailActivity.class)).setup();
        Activity detail = shown.get();
        TextView seller = detail.findViewById(R.id.tvTransactionSeller);
        // The detail fills asynchronously, and the seller name marks that the order has loaded.
        waitFor(() -> "Kios Tani Jaya".contentEquals(seller.getText()), "the detail did not show the order");
        assertEquals("BRIVA", ((TextView) detail.findViewById(R.id.tvTransactionPaymentMethod)).getText().toString());
        // The total's digits must be 244000, the same amount the bank payment posts below.
        assertEquals("244000", ((TextView) detail.findViewById(R.id.tvTransactionTotal)).getText().toString().replaceAll("[^0-9]", ""));
        // The order holds one product line.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvProduct)).getAdapter().getItemCount());
        // While the payment waits, both layoutCancel and layoutPayment must be visible. The string
        // is only the failure message.
        assertTrue("a waiting payment offers no Batal or Bayar", detail.findViewById(R.id.layoutCancel).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.layoutPayment).getVisibility() == View.VISIBLE);
        // Ten pairs of a value's view id and its label's string id, each checked with label.
        int[][] named = {{R.id.tvTransactionId, R.string.sb_lbl_transaction_number}, {R.id.tvTransactionDate, R.string.sc_lbl_transaction_date},
                {R.id.tvExpiredDate, R.string.sc_lbl_pay_before}, {R.id.tvSubtotal, R.string.label_subtotal},
                {R.id.tvTransactionPaymentMethod, R.string.payment_method}, {R.id.tvTransactionAdminFee, R.string.sa_invoice_label_service_fee},
                {R.id.tvTransactionDiscount, R.string.kp_text_discount}, {R.id.tvTransactionTotal, R.string.label_total},
                {R.id.tvTotalPayment, R.string.sa_invoice_label_total}, {R.id.tvShippingCostFree, R.string.shipping_cost}};
        for (int[] value : named) assertEquals(detail.getString(value[1]), label(detail.findViewById(value[0])));
        TextView free = detail.findViewById(R.id.tvShippingCostFree); // self pickup: no shipping cost
        // The shipping-cost view must be shown and read the free text.
        assertTrue(free.isShown() && detail.getString(R.string.sa_lbl_free).contentEquals(free.getText()));
        tap(detail.findViewById(R.id.btnPayment));
        Intent toInstruction = next(detail, TransactionNewPaymentInstructionActivity.class);
        shown.pause();
        // The detail is paused, then the instruction screen is built from the intent Bayar fired.
        Activity instruction = Robolectric.buildActivity(TransactionNewPaymentInstructionActivity.class, toInstruction).setup().get();
        // The instruction must show the same virtual account that the payment screen gave.
        assertEquals(account, ((TextView) instruction.findViewById(R.id.tvVirtualAccountNo)).getText().toString());
        // payment_instruction_expired_date formatted with an empty argument and trimmed leaves
        // only the fixed text before the date, so tvInfo must start with it.
        assertTrue(((TextView) instruction.findViewById(R.id.tvInfo)).getText().toString()
                .startsWith(instruction.getString(R.string.payment_instruction_expired_date, "").trim())); // waiting, until its expiry

        // the farmer pays at the bank; back on the detail, the order is paid
        standIn("POST", "standin/farmretail/va-payments", "{\"VirtualAccount\":\"" + account + "\",\"amount\":244000}");
        // Resuming makes the detail read the order again after the bank payment.
        shown.resume();
        // A visible layoutInvoice is the sign that the detail shows the order as paid.
        waitFor(() -> detail.findViewById(R.id.layoutInvoice).getVisibility() == View.VISIBLE, "the detail did not show the order paid");
        assertTrue("a paid order offers Batal or Bayar", detail.findViewById(R.id.layoutCancel).getVisibility() == View.GONE
                && detail.findViewById(R.id.layoutPayment).getVisibility() == View.GONE);
        tap(detail.findViewById(R.id.btnViewStatusTracking));
        // The status tracking is opened from the detail, and its list must hold two steps.
        RecyclerView steps = open(detail, TransactionNewExpenseTransactionStatusTrackingActivity.class).findViewById(R.id.rvStatusTracking);
        waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2, "the status tracking did not list the payment's steps");
        // The expected status texts, in row order.
        int[] said = {R.string.payment_status_waiting_payment, R.string.payment_status_paid};
        for (int i = 0; i < 2; i++) {
            View step = laidOut(steps).findViewHolderForAdapterPosition(i).itemView;
            assertEquals(detail.getString(said[i]), ((TextView) step.findViewById(R.id.tvStatus)).getText().toString());
            // Each step must show its date.
            assertEquals(View.VISIBLE, step.findViewById(R.id.tvStatusDate).getVisibility());
        }
        tap(detail.findViewById(R.id.btnInvoice));
        TextView total = open(detail, TransactionNewExpenseTransactionDetailInvoiceActivity.class).findViewById(R.id.tvInvoiceTotal);
        assertEquals("244000", total.getText().toString().replaceAll("[^0-9]", ""));
        // The invoice's total sits under the sa_invoice_label_total label.
        assertEquals(detail.getString(R.string.sa_invoice_label_total), label(total));
    }

    /**
     * A kiosk order the farmer paid with the wallet shows in its expense detail as paid with
     * AgriPay and offers no Bayar (which, tapped, left "Mengirim Data" open on a paid wallet order).
     */
    @Test
    public void kioskOrderPaidWithTheWalletOffersNoPaymentInItsExpenseDetail() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281234567129", "F-1129", "Kebun#2026");
        // The signed-in farmer's token, passed to the shop helpers below.
        String idToken = AppPreferences.getInstance(app).getIdToken();
        // The wallet library's repository, taken from its app component.
        KpRepository kp = AlreDexApp.getAppComponent().getComponent();
        // The seller's wallet member, registered under the product's CreatedBy ID and the phone
        // that the product's SellerAlredexPhoneNumber names.
        kp.registerMemberEmoney2("Kios Tani Jaya", "Toko#19", "Toko#19", "+6281234567130", "", "654321", "E-SELLER-29",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        // The farmer's wallet member. Its sixth argument matches the PIN typed later on the PIN
        // sheet.
        kp.registerMemberEmoney2("Sri Wahyuni", "Dompet#19", "Dompet#19", "+6281234567129", "", "123456", "F-1129",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        String token = JobSteps.kpFirstLogin(kp, "+6281234567129", "Dompet#19");
        kp.setMemberTokenAs(token, "token_Member"); // the farmer's wallet logged in
        // The bank puts 200000 into the farmer's wallet account, more than the product's price of
        // 150000.
        DashboardWalletJobTest.bankPays(kp.fetchMemberProfileById(token, "F-1129", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getAccount_number(), 200000);
        // No extra units this time. The seeds category is passed to the shop, and confirmedOrder
        // returns the order's detail once the seller has confirmed.
        BuyItemTransactionDetailActivity order = JobSteps.confirmedOrder(JobSteps.shopToCheckout(main, idToken,
                "{\"Name\":\"Benih Padi 5 kg\",\"SalePrice\":\"150000\",\"Stock\":\"20\",\"DistrictID\":\"1806\",\"DistrictName\":\"Tanggamus\","
                + "\"ProductCategoryName\":\"Benih\",\"PersonName\":\"Kios Tani Jaya\",\"CreatedBy\":\"E-SELLER-29\","
                + "\"SellerAlredexPhoneNumber\":\"+6281234567130\"}", R.string.category_seeds, 0), idToken);
        tap(order.findViewById(R.id.btnPayment));
        BuyItemPaymentMethodActivity methods = open(order, BuyItemPaymentMethodActivity.class);
        RecyclerView options = methods.findViewById(R.id.rvPaymentMethod);
        // The second option's radio button being visible marks the wallet as offered. Laying out
        // the list makes that row's views exist.
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() >= 2 && laidOut(options)
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbChecked).getVisibility() == View.VISIBLE, "the wallet was not offered");
        tap(options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbChecked));
        waitFor(() -> methods.findViewById(R.id.btnPayment).isEnabled(), "the service charge was not checked");
        tap(methods.findViewById(R.id.btnPayment));
        waitFor(() -> JobSteps.dialogView(R.id.pin_view) != null, "no PIN sheet");
        ((EditText) JobSteps.dialogView(R.id.pin_view)).setText("123456");
        // btnOk appears in a dialog once the wallet has paid.
        waitFor(() -> JobSteps.dialogView(R.id.btnOk) != null, "the wallet did not pay");

        // The expense total must start with 151, and open returns the detail expenseListed
        // started.
        Activity detail = open(expenseListed(main, "151"), TransactionNewExpenseTransactionDetailActivity.class);
        TextView method = detail.findViewById(R.id.tvTransactionPaymentMethod);
        // The detail must name the wallet as the payment method.
        waitFor(() -> "AgriPay".contentEquals(method.getText()), "the detail did not show the order paid with the wallet");
        assertTrue("a paid wallet order offers Batal or Bayar", detail.findViewById(R.id.layoutCancel).getVisibility() == View.GONE
                && detail.findViewById(R.id.layoutPayment).getVisibility() == View.GONE);
        // The wallet fee row must be shown, under the wallet-fee label.
        TextView walletFee = detail.findViewById(R.id.tvTransactionMdrFee);
        assertTrue(walletFee.isShown());
        assertEquals(detail.getString(R.string.sc_lbl_wallet_fee), label(walletFee));
    }

    /**
     * The farmer cancels a kiosk order that waits for the bank's payment from its expense detail
     * (Batal): the detail shows it cancelled, offering neither Batal nor Bayar, and the expense list shows
     * it cancelled, out of the month's total.
     */
    @Test
    public void kioskOrderWaitingForTheBankIsCancelledFromItsExpenseDetail() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281234567139", "F-1139", "Kebun#2026");
        // One unit, and the returned virtual account is not needed in this test.
        orderWaitingForTheBank(main, "{\"Name\":\"Pupuk NPK 25 kg\",\"SalePrice\":\"120000\",\"Stock\":\"40\",\"DistrictID\":\"1806\",\"DistrictName\":\"Tanggamus\","
                + "\"ProductCategoryName\":\"Pupuk\",\"PersonName\":\"Kios Tani Jaya\",\"CreatedBy\":\"E-SELLER-39\"}", 0);

        // The waiting order's total must start with 124.
        Activity detail = open(expenseListed(main, "124"), TransactionNewExpenseTransactionDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.layoutCancel).getVisibility() == View.VISIBLE, "the waiting order offers no Batal");
        tap(detail.findViewById(R.id.btnCancelOrder));
        TextView status = detail.findViewById(R.id.tvTransactionPaymentStatus);
        // The cancelled status text, compared both on the detail and on the list.
        String cancelled = detail.getString(R.string.status_order_canceled_from_customer);
        waitFor(() -> cancelled.contentEquals(status.getText()), "the detail did not show the order cancelled");
        assertTrue("a cancelled order offers Batal or Bayar", detail.findViewById(R.id.layoutCancel).getVisibility() == View.GONE
                && detail.findViewById(R.id.layoutPayment).getVisibility() == View.GONE);

        // The detail is finished, then the expense list is opened again. Its total must now start
        // with 0, because the cancelled order is out of the month's total.
        detail.finish();
        Activity expense = expenseListed(main, "0");
        // The single row must show the cancelled status.
        View row = laidOut(expense.findViewById(R.id.rvSales)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(cancelled, ((TextView) row.findViewById(R.id.tvTransactionPaymentStatus)).getText().toString());
        // expenseListed already tapped the row, so open returns the detail that tap started.
        Activity again = open(expense, TransactionNewExpenseTransactionDetailActivity.class);
        waitFor(() -> cancelled.contentEquals(((TextView) again.findViewById(R.id.tvTransactionPaymentStatus)).getText()), "the detail did not open cancelled");
        assertTrue("a cancelled order offers Batal or Bayar", again.findViewById(R.id.layoutCancel).getVisibility() == View.GONE
                && again.findViewById(R.id.layoutPayment).getVisibility() == View.GONE);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The farmer buys the product (a fertilizer, more: extra taken on the cart tab) from the shop, the seller confirms
     * the order, and the farmer chooses the bank's virtual account for it: the order waits for the bank's payment
     * into the account, which is returned.
     */
    private String orderWaitingForTheBank(MainActivity main, String product, int more) throws Exception {
        // The signed-in farmer's token, which the shop helpers need.
        String idToken = AppPreferences.getInstance(app).getIdToken();
        // The product goes through the shop under the fertilizer category with more extra units,
        // and the seller confirms it.
        BuyItemTransactionDetailActivity order = JobSteps.confirmedOrder(JobSteps.shopToCheckout(main, idToken, product, R.string.category_fertilizer, more), idToken);
        tap(order.findViewById(R.id.btnPayment));
        BuyItemPaymentMethodActivity methods = open(order, BuyItemPaymentMethodActivity.class);
        RecyclerView options = methods.findViewById(R.id.rvPaymentMethod);
        // Exactly two payment options. Position 1 is the virtual account, chosen through its radio
        // button.
        waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2, "the bank's virtual account was not offered");
        tap(laidOut(options).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbChecked));
        waitFor(() -> methods.findViewById(R.id.btnPayment).isEnabled(), "the service charge was not checked");
        tap(methods.findViewById(R.id.btnPayment));
        // open returns the payment instruction screen that the payment started.
        TextView account = open(methods, BuyItemPaymentInstructionActivity.class).findViewById(R.id.tvVirtualAccountNo);
        // The account number can load after the screen opens, so it must be non-empty before it is
        // returned.
        waitFor(() -> account.getText().length() > 0, "no virtual account to pay into");
        return account.getText().toString();
    }

    /**
     * On the dashboard, Transaksi → Pengeluaran: the purchases tab lists the farmer's one kiosk order,
     * under a total (whose figure starts with total), and the farmer taps it. The screen that opens its detail.
     */
    private static Activity expenseListed(MainActivity main, String total) throws InterruptedException {
        // JobSteps.drain runs on the dashboard before the menu item is selected.
        JobSteps.drain(main);
        main.selectMenu(R.id.btn_home_transaction);
        Activity home = open(main, TransactionNewHomeActivity.class);
        tap(home.findViewById(R.id.cvExpense));
        Activity expense = open(home, TransactionNewExpenseActivity.class);
        RecyclerView list = expense.findViewById(R.id.rvSales);
        // Exactly one row is allowed: the farmer's one kiosk order.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, "the kiosk order is not among the expense transactions");
        TextView sum = expense.findViewById(R.id.tvTotalIncome);
        // The figure's digits must start with total, for example "0" once the only order is
        // cancelled. A failure shows the text.
        assertTrue(sum.getText().toString(), sum.getText().toString().replaceAll("[^0-9]", "").startsWith(total));
        ViewGroup totals = (ViewGroup) sum.getParent();
        // Here the label is the sibling just before sum in its parent, not the first child that
        // label() takes.
        assertEquals(expense.getString(R.string.sb_lbl_total_expense), ((TextView) totals.getChildAt(totals.indexOfChild(sum) - 1)).getText().toString());
        // The tap leaves the detail starting. The caller takes it with open or next on the
        // returned expense screen.
        tap(laidOut(list).findViewHolderForAdapterPosition(0).itemView);
        return expense;
    }


    /** The dashboard, as the signed-in farmer opens it, after its menu item was chosen. */
    private MainActivity fromMenu(int menuId) {
        AlreDexApp.getAppComponent().getComponent().initPreferences("android_boilerplate_pref_file"); // as an earlier dashboard did
        // The dashboard is built with the "page" extra set to "Main", then fully set up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
        // JobSteps.drain runs on the new dashboard before the menu item is chosen.
        JobSteps.drain(main);
        main.selectMenu(menuId);
        return main;
    }

    /** A tap, then the main looper runs as it does before the next tap can come. */
    private static void tap(View view) {
        view.performClick();
        // Running the main looper after the click lets the work the click posted finish before the
        // test's next step.
        idle();
    }
}
