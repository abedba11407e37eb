package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.tradernew.detail.TraderNewDetailActivity;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListActivity;
import com.quatalia.farmerapps.ui.training.home.TrainingHomeActivity;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.ui.training.manual.home.adapter.TrainingManualBookAdapter;
import com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction.NewAddNonTransactionActivity;
import com.quatalia.koltipaylib.AlreDexApp;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.data.ApiRepository;
import app.local.AppPreferences;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The jobs of host screens C (second half) that a signed-in farmer starts from the dashboard menu,
 * through the app's own screens, against the servers' stand-in.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensCrJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 19: a sale the farmer records by hand is kept by the server and listed with the month's sales. */
    @Test
    public void saleRecordedByHandIsListedWithTheMonthsSales() throws Exception {
        signIn("+6281234567021", "F-1021", "Kebun#2026");
        Activity home = open(TransactionNewHomeActivity.class, fromMenu(R.id.btn_home_transaction)).get();
        tap(home.findViewById(R.id.cvSales));
        ActivityController<TransactionNewSalesActivity> shown = open(TransactionNewSalesActivity.class,
                next(home, TransactionNewSalesActivity.class));
        Activity sales = shown.get();
        ((TabLayout) sales.findViewById(R.id.tabLayout)).getTabAt(1).select(); // sales recorded by hand
        waitFor("the month's empty list", () -> shownView(sales, R.id.layEmpty));

        tap(sales.findViewById(R.id.btnAddSales));
        Intent toAdd = next(sales, NewAddNonTransactionActivity.class);
        shown.pause();
        Activity add = open(NewAddNonTransactionActivity.class, toAdd).get();
        AutoCompleteTextView category = add.findViewById(R.id.etCategoryName);
        tap(category);
        waitFor("the categories", () -> category.getAdapter() != null && category.getAdapter().getCount() == 3);
        category.setListSelection(0); // "Penjualan Hasil Panen"
        category.performCompletion();
        tap(add.findViewById(R.id.etDate));
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) add.findViewById(R.id.etNotes)).setText("Jagung pipil 50 kg");
        ((EditText) add.findViewById(R.id.etAmount)).setText("150000");
        tap(add.findViewById(R.id.btnSave));
        waitFor("the saved sale", add::isFinishing);

        shown.resume(); // back on the sales, the month's list is read again
        RecyclerView list = sales.findViewById(R.id.rvSales);
        waitFor("the listed sale", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = item(list, 0);
        assertEquals("Jagung pipil 50 kg", ((TextView) row.findViewById(R.id.tvTransactionSeller)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()),
                ((TextView) row.findViewById(R.id.tvTransactionTime)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvTransactionTotal)).getText().toString().contains("150"));
        assertEquals(((TextView) row.findViewById(R.id.tvTransactionTotal)).getText().toString(),
                ((TextView) sales.findViewById(R.id.tvTotalIncome)).getText().toString());
    }

    /** Job 13: the traders list shows the server's traders and their prices; a trader's detail opens. */
    @Test
    public void tradersAreListedWithTheirPricesAndATradersDetailOpens() throws Exception {
        signIn("+6281234567013", "F-1013", "Kebun#2026");
        Activity list = open(TraderListActivity.class, fromMenu(R.id.btn_home_trader)).get();
        // the farmer keeps the location to herself: the traders come without their distance
        FragmentManager fragments = ((FragmentActivity) list).getSupportFragmentManager();
        waitFor("the location question", () -> fragments.findFragmentByTag("RxPermissionsRequests") != null);
        ((RxPermissions.RequestFragment) fragments.findFragmentByTag("RxPermissionsRequests")).onRequestPermissionsResult(42,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
        RecyclerView traders = list.findViewById(R.id.rvTrader);
        waitFor("the traders", () -> traders.getAdapter() != null && traders.getAdapter().getItemCount() == 3);
        View first = item(traders, 0);
        assertEquals("CV Tani Makmur", ((TextView) first.findViewById(R.id.tvTraderName)).getText().toString());
        String price = ((TextView) first.findViewById(R.id.tvTraderPriceInfo)).getText().toString();
        assertTrue(price, price.replaceAll("[^0-9]", "").startsWith("33000") && price.endsWith("/Kg"));

        tap(first);
        Activity detail = open(TraderNewDetailActivity.class, next(list, TraderNewDetailActivity.class)).get();
        TextView name = detail.findViewById(R.id.tvTraderName);
        waitFor("the trader's detail", () -> "CV Tani Makmur".contentEquals(name.getText()));
        assertEquals("Tanggamus", ((TextView) detail.findViewById(R.id.tvTraderPriceInfoDistrict)).getText().toString());
    }

    /** Job 15: the training manuals come from the server, and a bookmark the farmer sets is kept there. */
    @Test
    public void trainingManualBookmarkedByTheFarmerStaysBookmarked() throws Exception {
        signIn("+6281234567015", "F-1015", "Kebun#2026");
        Activity home = open(TrainingHomeActivity.class, fromMenu(R.id.btn_home_training)).get();
        tap(home.findViewById(R.id.cvTrainingManual));
        Activity manuals = open(TrainingManualHomeActivity.class, next(home, TrainingManualHomeActivity.class)).get();
        RecyclerView books = manuals.findViewById(R.id.rvBook);
        waitFor("the manuals", () -> books.getAdapter() != null && books.getAdapter().getItemCount() == 3);
        View first = item(books, 0);
        assertEquals("Pemangkasan kakao", ((TextView) first.findViewById(R.id.tvBookName)).getText().toString());

        RecyclerView.Adapter<?> before = books.getAdapter();
        tap(first.findViewById(R.id.ivAddBookmark));
        // the list is read again from the server after the bookmark was kept
        waitFor("the bookmarked manual", () -> books.getAdapter() != before
                && ((TrainingManualBookAdapter) books.getAdapter()).getBook(0).isBookmarked());
        assertEquals(manuals.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** The farmer registers with the stand-in and signs in; the app holds the session. */
    private void signIn(String phone, String farmerId, String password) throws Exception {
        DashboardWalletJobTest.newProcessOnThePhone(app);
        String root = ApiRepository.farmCloudNodeUrl.replaceFirst("farmcloud/$", "");
        call(root + "farmcloud/register/send-otp", "{\"phone\":\"" + phone + "\"}");
        String otp = call(root + "standin/otp?phone=" + phone.replace("+", "%2B"), null).get("otp").getAsString();
        call(root + "farmcloud/register/registrasi", "{\"name\":\"Sri Wahyuni\",\"phone\":\"" + phone + "\",\"otp\":\""
                + otp + "\",\"farmerid\":\"" + farmerId + "\",\"password\":\"" + password + "\"}");
        JsonObject login = call(root + "farmcloud/register/login-phone-number",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}");
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();
        prefs.setIdToken(login.getAsJsonArray("data").get(0).getAsJsonObject().get("IdToken").getAsString());
        prefs.setFarmerId(farmerId);
        AlreDexApp.getAppComponent().getComponent().initPreferences("android_boilerplate_pref_file"); // as an earlier dashboard did
    }

    /** The screen the dashboard menu item opens. */
    private Intent fromMenu(int menuId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the dashboard opened on its own
        }
        main.selectMenu(menuId);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the menu opened nothing", next);
        return next;
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static Intent next(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The view of the list's row at position, laid out. */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A tap, then the main looper runs as it does before the next tap can come. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shownView(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " shown");
            Thread.sleep(20);
        }
    }

    private static JsonObject call(String url, String body) throws Exception {
        Request.Builder b = new Request.Builder().url(url);
        if (body != null) b.post(RequestBody.create(body, MediaType.parse("application/json")));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
