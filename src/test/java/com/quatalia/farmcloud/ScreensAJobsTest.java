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
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.data.ApiRepository;
import app.local.AppPreferences;

/**
 * Jobs of host screens A, through the app's own screens against the servers' stand-in: the kiosk
 * shop (job 21) and the expense form (job 20).
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensAJobsTest {

    /**
     * Job 21: the shop the dashboard's kiosk menu opens lists what a seller offers in the farmer's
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
     * Job 20: on the expense screen's non-transaction tab, the farmer adds an expense in the form
     * (NewAddExpenseActivity: category from the server's list, date, amount, note); the farm-cloud
     * stand-in holds it and the tab's list shows it, under its day, when the form closes.
     */
    @Test
    public void anExpenseAddedInTheFormIsSavedAndListed() throws Exception {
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
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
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
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date()), // the day picked, read from the server's date
                ((TextView) laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTanggal)).getText().toString());
        assertTrue(((TextView) home.get().findViewById(R.id.tvTotalIncome)).getText().toString().contains("150"));
    }
}
