/*
 * Walks the agri-input flow on Robolectric through the JobSteps helpers: it signs in, posts the
 * farm and a distribution through standIn, reaches the inventory from the dashboard menu, fills
 * and saves a planting report with a camera photo, and then checks the stock, totals and history.
 * Each step taps a view with tap, which runs the main looper afterwards, and waits on server
 * answers with waitFor. Robolectric records started activities without launching them, so each
 * next screen is built from the intent the previous one started, through next, open or
 * buildActivity.
 */
package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.add.AgriInputAddActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.list.MyFarmDalleMexListActivity;
import com.quatalia.farmerapps.ui.myfarm.dallemex.transaction.BottomSheetDalleMexTransactionDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetPickImage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.local.AppPreferences;

/**
 * The agri-input inventory from the dashboard's menu. Seeds a distributor handed the
 * farmer are in stock; the farmer reports, with a photo, that all of the lot was planted on one of
 * her farms, and the inventory then shows the lot used up and the use in its history.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class AgriInputJobTest {

    @Test
    public void seedsTheFarmerPlantedAreTakenFromTheStock() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281340000023", "F-3423", "Kebun#2026");
        drain(main);
        // what the server holds: the farmer's farm, and a lot of cocoa seedlings a distributor handed her
        standIn("POST", "farmcloud/farm-management", "{\"GardenNr\":\"1\",\"Commodity\":\"48\",\"CommodityName\":\"Kakao\","
                + "\"FarmSize\":\"2\",\"Ownership\":\"1\",\"OwnershipName\":\"Milik Sendiri\"}", AppPreferences.getInstance(main).getIdToken());
        // Unlike the farm call above, this call passes no id token as its fourth argument.
        standIn("POST", "standin/dallemex/distributions", "{\"farmerId\":\"F-3423\",\"commodityId\":\"48\",\"commodityName\":\"Kakao\","
                + "\"productCategoryId\":\"7\",\"productCategoryValue\":\"Bibit\",\"productName\":\"Bibit Kakao MCC 02\","
                + "\"amount\":\"500\",\"uom\":\"Batang\",\"salesName\":\"Kios Tani Jaya\"}");

        // the dashboard stores the farmer's menus from the central check; the next time she opens it, it offers the inventory
        waitFor(() -> AppPreferences.getDefaultInstance().isMenuAgriInput(), "the central check gave no agri-input menu");
        MainActivity again = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(main, "Main")).setup().get();
        drain(again);
        // laidOut runs first so the menu rows have view holders; menuEntry can only match rows
        // that were laid out.
        tap(menuEntry(laidOut(again.findViewById(R.id.rv_menu)), main.getString(R.string.agri_input_inventory)));
        Activity home = open(again, AgriInputHomeActivity.class);
        RecyclerView categories = home.findViewById(R.id.rvCategory);
        // Exactly one category is expected, since only one distribution was posted.
        waitFor(() -> categories.getAdapter().getItemCount() == 1, "the farmer's seedlings are not on the home");
        tap(laidOut(categories).findViewHolderForAdapterPosition(0).itemView);
        // The list screen is kept as a controller so it can be paused while the add screen is on
        // top and resumed after the save.
        ActivityController<MyFarmDalleMexListActivity> shown = Robolectric.buildActivity(MyFarmDalleMexListActivity.class,
                next(home, MyFarmDalleMexListActivity.class)).setup();
        Activity inventory = shown.get();
        TextView stock = inventory.findViewById(R.id.tvDalleMexStock);
        // The stock must show the full amount of the distribution before any use is reported.
        waitFor(() -> "500".contentEquals(stock.getText()), "the lot is not in stock");

        tap(inventory.findViewById(R.id.btnAdd));
        Activity add = open(inventory, AgriInputAddActivity.class);
        shown.pause();
        tap(add.findViewById(R.id.etDalleMexTransaction));
        // A lot is picked in the sheet, then btnSelect confirms it.
        BottomSheetDalleMexTransactionDialog lots = sheet(add, BottomSheetDalleMexTransactionDialog.class);
        tap(laidOut(lots.getView().findViewById(R.id.rvItem)).findViewHolderForAdapterPosition(0).itemView);
        tap(lots.getView().findViewById(R.id.btnSelect));
        tap(add.findViewById(R.id.etFarm));
        // The farm picker is a plain Dialog, not a DialogFragment, so it is found through
        // ShadowDialog rather than sheet.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectorListDialog, "no farms to choose from");
        assertEquals("Kebun 1", ((TextView) laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvList))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvItem)).getText().toString());
        tap(laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvList)).findViewHolderForAdapterPosition(0).itemView);
        tap(add.findViewById(R.id.etDalleMexDate));
        // The positive button accepts the date the picker opens with.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) add.findViewById(R.id.etDalleMexSeedPlanted)).setText("500");

        // the photo of the planted seedlings, taken with the phone's camera
        tap(laidOut(add.findViewById(R.id.rvPicture)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage));
        // The camera choice starts an activity for result; the next lines take that request and
        // answer it.
        tap(sheet(add, BottomSheetPickImage.class).getView().findViewById(R.id.layoutCamera));
        ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        // A real 64 by 48 JPEG at quality 80 is written in the cache directory, so the returned
        // Uri points at a readable image.
        File photo = new File(add.getCacheDir(), "kebun-1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The file Uri goes back as the result's data, as a camera app would return it.
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // Save being enabled shows that the form took the lot, the farm, the date, the amount and
        // the photo.
        assertTrue("save is not enabled", add.findViewById(R.id.btnSave).isEnabled());

        tap(add.findViewById(R.id.btnSave));
        tap(sheet(add, BottomSheetConfirmConfirmationDialog.class).getView().findViewById(R.id.btnSave));
        // The null checks cover the time before any dialog exists or before the success dialog
        // with btnOk has appeared.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null
                && ShadowDialog.getLatestDialog().isShowing(), "the use was not saved");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        next(add, MyFarmDalleMexListActivity.class); // back to the inventory, which is brought to the front
        shown.resume();
        // Planting 500 of a lot of 500 leaves 0 in stock.
        waitFor(() -> "0".contentEquals(stock.getText()), "the lot was not taken from the stock");
        // Planted and received both read 500: the whole lot came in and all of it was used.
        assertEquals("500", ((TextView) inventory.findViewById(R.id.tvDalleMexTotalPlanted)).getText().toString());
        assertEquals("500", ((TextView) inventory.findViewById(R.id.tvDalleMexTotalReceived)).getText().toString());
        RecyclerView history = inventory.findViewById(R.id.rvHistory);
        // The adapter is checked for null first, since it may be set only once the history has
        // loaded.
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2, "the use is not in the history");
    }

    /**
     * Scans every adapter position and compares the title with menu_text through contentEquals,
     * which works on any CharSequence. It throws an AssertionError when no row matches.
     */
    private static View menuEntry(RecyclerView menu, String title) {
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            if (title.contentEquals(((TextView) row.findViewById(R.id.menu_text)).getText())) return row;
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** The bottom sheet of type the screen shows (the main looper runs until it does). */
    private static <T extends DialogFragment> T sheet(Activity on, Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda store its find, since captured locals must be
        // effectively final.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Object f : ((FragmentActivity) on).getSupportFragmentManager().getFragments()) {
                // A sheet counts only once its view exists; if several match, the last one in the
                // fragment list wins.
                if (type.isInstance(f) && ((DialogFragment) f).getView() != null) found[0] = f;
            }
            return found[0] != null;
        }, "no " + type.getSimpleName());
        return type.cast(found[0]);
    }

    /** A tap, then the main looper runs as it does before the next tap can come. */
    private static void tap(View view) {
        // performClick only runs the click handler; the idle that follows runs whatever the
        // handler queued.
        view.performClick();
        idle();
    }
}
