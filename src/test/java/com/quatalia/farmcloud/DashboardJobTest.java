/*
 * Robolectric tests of the dashboard's navigation and its premium card. The @Before step resets
 * the process state, then fills AppPreferences with a signed-in user, a farmer id and both menu
 * flags. The grid test taps each grid row and each row of the all-features sheet, and assertOpens
 * checks that the next started activity's class name ends with the screen mapped to that title.
 * The deep-link test builds MainActivity with each page extra, and the premium tests check that
 * the dashboard shows no dialog or toast when the farmer's district has no product or the farmer
 * has no points.
 */
package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogDashboardMore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.local.AppPreferences;

/**
 * The dashboard is the hub. Each entry of its menu grid, and of the "all features" sheet
 * (DialogDashboardMore), goes through MainActivity.selectMenu and opens the screen its code
 * names; the "page" extra of a deep link routes to its screen.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class DashboardJobTest {

    private Application app;

    @Before
    public void signedIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DashboardWalletJobTest.newProcessOnThePhone(app);
        AppPreferences prefs = AppPreferences.getInstance(app);
        // These values must be stored before any MainActivity is built in a test.
        prefs.setIdToken("id-token-of-a-signed-in-user");
        prefs.setFarmerId("F-1001");
        // what the central check stored for this farmer's menus
        prefs.setMenuAgriInput(true);
        prefs.setMenuMyFarm(true);
    }

    @Test
    public void everyMenuEntryOfTheGridAndTheMoreSheetOpensTheScreenItNames() {
        // Maps each display title to the simple class name of the activity it should open.
        // assertOpens fails on any title missing here, so a new menu entry needs a line in this
        // map.
        Map<String, String> screenOf = new HashMap<>();
        screenOf.put(app.getString(R.string.agri_input_inventory), "AgriInputHomeActivity");
        screenOf.put(app.getString(R.string.my_farm), "AoStatusActivity");
        screenOf.put(app.getString(R.string.dashboard_btn_traders), "TraderListActivity");
        screenOf.put(app.getString(R.string.financial_calendar), "FinancialRecordCalendarActivity");
        screenOf.put(app.getString(R.string.dashboard_btn_trainings), "TrainingHomeActivity");
        screenOf.put(app.getString(R.string.buy_item), "BuyItemMainActivity");
        screenOf.put(app.getString(R.string.dashboard_btn_loan), "LoanHomeActivity");
        screenOf.put(app.getString(R.string.dashboard_btn_insurance), "MibeRiaHomeActivity");

        // Built straight from the stored preferences, with the "Main" page and no sign-in flow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, "Main")).setup().get();
        idle();
        RecyclerView grid = main.findViewById(R.id.rv_menu);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            String title = titleAt(grid, i);
            drain(main);
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            // The all-features row opens a sheet, not a screen, so its entries are checked one by
            // one.
            if (title.equals(app.getString(R.string.all_features))) {
                // the sheet lists every entry; each one opens its screen the same way
                RecyclerView sheet = moreSheet(main).getView().findViewById(R.id.rvButtons);
                int entries = sheet.getAdapter().getItemCount();
                // The sheet must hold every grid entry except the all-features row itself; a grid
                // of 6 rows needs at least 5 sheet entries.
                assertTrue(entries >= grid.getAdapter().getItemCount() - 1);
                for (int j = 0; j < entries; j++) {
                    // Tapping a sheet entry opened a screen, so from the second entry on the grid
                    // row is tapped again and the sheet's list is looked up again, not reused.
                    if (j > 0) {
                        grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                        idle();
                        sheet = moreSheet(main).getView().findViewById(R.id.rvButtons);
                    }
                    String entry = titleAt(sheet, j);
                    sheet.findViewHolderForAdapterPosition(j).itemView.performClick();
                    idle();
                    assertOpens(main, screenOf, entry);
                    // The "more:" prefix keeps sheet entries apart from grid titles in seen.
                    seen.add("more:" + entry);
                }
            } else {
                assertOpens(main, screenOf, title);
                seen.add(title);
            }
        }
        // The traders entry must be reached from the grid itself and the my-farm entry from the
        // sheet.
        assertTrue(seen.toString(), seen.contains(app.getString(R.string.dashboard_btn_traders)));
        assertTrue(seen.toString(), seen.contains("more:" + app.getString(R.string.my_farm)));
    }

    @Test
    public void deepLinkPagesOpenTheirScreens() {
        Map<String, String> screenOf = new HashMap<>();
        // Keys are the page values handed to newIntent; values are the simple class names expected
        // to start.
        screenOf.put("Transaction_FR_FC", "ListTransactionActivity");
        screenOf.put("Transactional_FC", "TransactionNewExpenseActivity");
        screenOf.put("Transaction_FG_FC", "TransactionActivity");
        for (Map.Entry<String, String> link : screenOf.entrySet()) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app, link.getKey())).setup().get();
            List<String> started = new ArrayList<>();
            // Every started intent is drained, since the page's screen need not be the first one
            // started; intents with no component are skipped.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) started.add(next.getComponent().getClassName());
            }
            // Matching on "." plus the simple name leaves the package out of the check.
            assertTrue(link + " started " + started,
                    started.stream().anyMatch(c -> c.endsWith("." + link.getValue())));
        }
    }

    /**
     * No premium product is offered in the farmer's district: the dashboard reads the lowest price as
     * none, shows the farmer's points and no error over it.
     */
    @Test
    @Config(shadows = {JobSteps.PhoneLocation.class, JobSteps.PhoneGeocoder.class})
    public void farmerWhoseDistrictHasNoPremiumProductSeesNoErrorOverTheDashboard() throws Exception {
        // the operator offers a product only in another district, and disburses the farmer's points
        standIn("POST", "standin/premium-points/products", "{\"productId\":\"NPK-50\",\"name\":\"Pupuk NPK 50 kg\",\"unit\":\"karung\","
                + "\"price\":250000,\"districtId\":\"D-9999\"}");
        // Points are disbursed to the farmer who signs in below, with the product in the other
        // district as the recommended item.
        standIn("POST", "standin/premium-points/disbursements", "{\"farmerId\":\"F-0701\",\"points\":300000,"
                + "\"recommended\":[{\"productId\":\"NPK-50\",\"quantity\":1}]}");
        // Places the phone at a reported province and regency before sign-in, so the dashboard
        // reads that location.
        JobSteps.phoneAt(-5.43, 104.62, "Lampung", "Tanggamus");
        MainActivity main = JobSteps.signedInDashboard("+6281350000701", "F-0701", "Kebun#2026");
        // The points layout being shown means the dashboard took the points answer.
        waitFor(() -> main.findViewById(R.id.layoutVelbeDor).isShown(), "the dashboard does not show the farmer's points");
        // Every dialog shown so far must be closed, so a dialog that was opened and dismissed
        // still passes.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse("a dialog over the dashboard", shown.isShowing());
    }

    /** A farmer without premium points opens the dashboard: the premium card stays hidden, and no error toasts over it. */
    @Test
    @Config(shadows = {JobSteps.PhoneLocation.class, JobSteps.PhoneGeocoder.class})
    public void farmerWithoutPremiumPointsSeesNoPremiumCardAndNoError() throws Exception {
        JobSteps.phoneAt(-5.43, 104.62, "Lampung", "Tanggamus");
        MainActivity main = JobSteps.signedInDashboard("+6281350000702", "F-0702", "Kebun#2026");
        // the card took the service's answer: no points, so no period either
        waitFor(() -> main.findViewById(R.id.tvVelbeDorPeriod).getVisibility() == View.GONE, "the premium card took no answer");
        assertFalse(main.findViewById(R.id.layoutVelbeDor).isShown());
        // The latest toast's text is in the message so a failure shows which toast appeared.
        assertEquals("toasts: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
    }

    private static String titleAt(RecyclerView list, int position) {
        // laidOut runs first because findViewHolderForAdapterPosition returns null for rows not
        // laid out; the assertion turns that null into a clear failure.
        RecyclerView.ViewHolder holder = JobSteps.laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return ((TextView) holder.itemView.findViewById(R.id.menu_text)).getText().toString();
    }

    private static DialogDashboardMore moreSheet(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The sheet is a child fragment tagged TAG_SHOW_MORE, so each top-level fragment's
            // child manager is searched, and it counts only once its view exists.
            Fragment sheet = f.getChildFragmentManager().findFragmentByTag("TAG_SHOW_MORE");
            if (sheet instanceof DialogDashboardMore && sheet.getView() != null) return (DialogDashboardMore) sheet;
        }
        throw new AssertionError("the all-features sheet did not open");
    }

    private static void assertOpens(MainActivity main, Map<String, String> screenOf, String title) {
        // getNextStartedActivity takes the oldest intent not yet read, so each call sees what the
        // latest tap started as long as the queue is drained between taps.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("'" + title + "' opened nothing", next);
        String expected = screenOf.get(title);
        assertNotNull("no screen known for '" + title + "'", expected);
        assertTrue("'" + title + "' opened " + next.getComponent(),
                next.getComponent().getClassName().endsWith("." + expected));
        // Opening a screen must leave the dashboard running, not finish it.
        assertFalse(main.isFinishing());
    }
}
