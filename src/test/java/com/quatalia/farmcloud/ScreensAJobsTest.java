package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;

import com.quatalia.farmerapps.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.data.ApiRepository;
import app.local.AppPreferences;

/**
 * The kiosk shop and the expense form, through the app's own screens against the servers' stand-in.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensAJobsTest {

    /**
     * The shop the dashboard's kiosk menu opens lists what a seller offers in the farmer's
     * district (the district of the farmer's profile) under the category the seller named; the
     * product's page puts it in the cart the stand-in keeps; on the cart tab the farmer takes one
     * more, which the cart keeps, and its buy button opens the checkout with it. The shop's sellers
     * tab lists the seller.
     */
    @Test
    public void aProductOfTheFarmersDistrictGoesFromTheShopIntoTheCartAndToCheckout() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281234567022", "F-1022", "Kebun#2026");
        String idToken = AppPreferences.getInstance(main).getIdToken();
        Intent toCheckout = JobSteps.shopToCheckout(main, idToken, "{\"Name\":\"Pupuk NPK 50 kg\",\"SalePrice\":\"250000\","
                + "\"Stock\":\"12\",\"DistrictID\":\"1806\",\"DistrictName\":\"Tanggamus\","
                + "\"ProductCategoryName\":\"Pupuk\",\"PersonName\":\"Toko Tani Makmur\",\"CreatedBy\":\"E-SELLER-1\"}",
                R.string.category_fertilizer, 1);
        assertTrue(toCheckout.getStringExtra("item"), toCheckout.getStringExtra("item").contains("Pupuk NPK 50 kg"));

        // the shop's sellers tab lists the seller who offers it in the district
        JobSteps.drain(main);
        main.selectMenu(R.id.btn_home_kiosk);
        BuyItemMainActivity shop = JobSteps.open(main, BuyItemMainActivity.class);
        ((TabLayout) shop.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> {
            RecyclerView sellers = shop.findViewById(R.id.rvSeller);
            return sellers != null && sellers.getAdapter() != null && sellers.getAdapter().getItemCount() == 1;
        }, "the sellers tab did not list the district's seller");
        assertEquals("Toko Tani Makmur", ((TextView) JobSteps.laidOut(shop.findViewById(R.id.rvSeller))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGarsaNiaName)).getText().toString());
    }

    /**
     * On the expense screen's non-transaction tab, the farmer adds an expense in the form
     * (NewAddExpenseActivity: category from the server's list, date, amount, note); the farm-cloud
     * stand-in holds it and the tab's list shows it, under its day, when the form closes. Its row
     * opens it for editing (the amount changed, its day and category kept), and its menu deletes it.
     */
    @Test
    public void anExpenseAddedInTheFormIsListedEditedAndDeleted() throws Exception {
        String idToken = JobSteps.signedIn("+6281234567021", "F-1021", "Kebun#2026");

        ActivityController<TransactionNewExpenseActivity> home = Robolectric.buildActivity(TransactionNewExpenseActivity.class).setup();
        ((ViewPager2) home.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        idle();
        RecyclerView list = home.get().findViewById(R.id.rvSales);
        waitFor(() -> list.getAdapter() != null, "the tab never showed the farmer's (empty) expense list");
        assertEquals(0, list.getAdapter().getItemCount());

        home.get().findViewById(R.id.btnAddExpense).performClick();
        Intent toForm = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(NewAddExpenseActivity.class.getName(), toForm.getComponent().getClassName());
        NewAddExpenseActivity form = Robolectric.buildActivity(NewAddExpenseActivity.class, toForm).setup().get();
        assertEquals("62", ((CountryCodePicker) form.findViewById(R.id.ccp)).getSelectedCountryCode()); // the form's country: Indonesia

        AutoCompleteTextView category = form.findViewById(R.id.etCategoryName);
        category.performClick();
        waitFor(() -> category.getAdapter() != null && category.getAdapter().getCount() == 5, "the categories never came");
        ListView shown = new ListView(form);
        shown.setAdapter(category.getAdapter());
        category.getOnItemClickListener().onItemClick(shown, null, 1, 1); // "Fertilizer"
        form.findViewById(R.id.etDate).performClick();
        Calendar picked = Calendar.getInstance();
        picked.set(Calendar.DAY_OF_MONTH, picked.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1); // a day of this month other than today
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        String day = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(picked.getTime());
        ((EditText) form.findViewById(R.id.etAmount)).setText("150000");
        ((EditText) form.findViewById(R.id.etNotes)).setText("urea 50 kg");
        idle(); // ButterKnife lets the next click through once the main looper has run
        form.findViewById(R.id.btnSave).performClick();
        waitFor(form::isFinishing, "saving the expense did not close the form");

        JsonObject held = standIn("GET", "farmcloud/get-expense", null, idToken);
        assertEquals(held.toString(), 1, held.getAsJsonObject("data").getAsJsonArray("expense").size());
        JsonObject saved = held.getAsJsonObject("data").getAsJsonArray("expense").get(0).getAsJsonObject();
        assertEquals("2", saved.get("ExpenseCategoryID").getAsString());
        assertEquals("urea 50 kg", saved.get("Note").getAsString());

        // back on the tab, the list shows it
        shadowOf(home.get()).receiveResult(toForm, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == 1, "the tab did not list the saved expense");
        assertEquals(day, // the day picked, read from the server's date
                ((TextView) laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTanggal)).getText().toString());
        assertTrue(((TextView) home.get().findViewById(R.id.tvTotalIncome)).getText().toString().contains("150"));

        // the row opens the form filled from the server's record; only the amount changes
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layExpense).performClick();
        Intent toEdit = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        NewAddExpenseActivity edit = Robolectric.buildActivity(NewAddExpenseActivity.class, toEdit).setup().get();
        EditText amount = edit.findViewById(R.id.etAmount);
        waitFor(() -> amount.getText().toString().equals("150000"), "the edit form was not filled from the expense");
        assertEquals("Fertilizer", ((TextView) edit.findViewById(R.id.etCategoryName)).getText().toString());
        assertEquals(day, ((TextView) edit.findViewById(R.id.etDate)).getText().toString());
        amount.setText("175000");
        idle();
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(edit::isFinishing, "saving the edited expense did not close the form");
        shadowOf(home.get()).receiveResult(toEdit, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && ((TextView) laidOut(list).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvTotal)).getText().toString().contains("175"), "the list did not show the edited amount");
        assertEquals(day, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTanggal)).getText().toString());
        JsonObject edited = standIn("GET", "farmcloud/get-expense", null, idToken).getAsJsonObject("data").getAsJsonArray("expense").get(0).getAsJsonObject();
        assertEquals("2", edited.get("ExpenseCategoryID").getAsString());

        // the row's menu → Hapus → OK: the expense is gone
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_product_more).performClick();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(home.get().getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView menu = JobSteps.find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_delete_expense) menu.performItemClick(null, i, i);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0, "the deleted expense is still listed");
        assertEquals(0, standIn("GET", "farmcloud/get-expense", null, idToken).getAsJsonObject("data").getAsJsonArray("expense").size());
    }
}
