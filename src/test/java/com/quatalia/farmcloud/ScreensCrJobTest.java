package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionActivity;
import com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    /** Job 19: the financial calendar lists the income the farmer records on it. */
    @Test
    public void incomeRecordedOnTheFinancialCalendarIsListedForTheDay() throws Exception {
        signIn("+6281234567021", "F-1021", "Kebun#2026");
        ActivityController<FinancialRecordCalendarActivity> shown = open(FinancialRecordCalendarActivity.class,
                fromMenu(R.id.btn_home_price_info));
        FinancialRecordCalendarActivity calendar = shown.get();
        View empty = calendar.findViewById(R.id.layoutEmpty);
        waitFor("the empty day", () -> empty.getVisibility() == View.VISIBLE);

        calendar.findViewById(R.id.btnAddTransaction).performClick();
        shown.pause();
        FinancialRecordAddTransactionActivity add = open(FinancialRecordAddTransactionActivity.class,
                next(calendar, FinancialRecordAddTransactionActivity.class)).get();
        // income is the type a new record starts with; its sources and number come from the server
        RecyclerView sources = add.findViewById(R.id.rvSourceIncome);
        waitFor("the sources of income", () -> sources.getAdapter() != null && sources.getAdapter().getItemCount() == 3);
        EditText number = add.findViewById(R.id.etTransactionNumber);
        waitFor("the transaction number", () -> number.getText().toString().startsWith("INC-F-1021-"));
        item(sources, 1).performClick(); // "Hasil ternak"
        ((EditText) add.findViewById(R.id.etTransactionItem)).setText("Telur ayam");
        add.findViewById(R.id.etDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) add.findViewById(R.id.etQuantityProduct)).setText("20");
        ((EditText) add.findViewById(R.id.etPricePerUnit)).setText("2500");
        add.findViewById(R.id.etQuantityUnit).performClick();
        waitFor("the units", () -> dialogView(R.id.rvList) != null);
        RecyclerView units = (RecyclerView) dialogView(R.id.rvList);
        item(units, 0).performClick(); // "kg"
        assertTrue("the complete record can't be saved", add.findViewById(R.id.btnSave).isEnabled());
        add.findViewById(R.id.btnSave).performClick();
        waitFor("the saved message", () -> dialogView(R.id.btnOk) != null);
        dialogView(R.id.btnOk).performClick();
        assertTrue(add.isFinishing());

        // back on the calendar, today's list shows the record
        shown.resume();
        RecyclerView list = calendar.findViewById(R.id.rvTransaction);
        waitFor("the listed record", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = item(list, 0);
        assertEquals("Telur ayam", ((TextView) row.findViewById(R.id.tvProductName)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvProductQty)).getText().toString().endsWith(" x 20 kg"));
        assertEquals("INC-F-1021-0001", ((TextView) row.findViewById(R.id.tvTransactionNumber)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** The farmer registers with the stand-in and signs in; the app holds the session. */
    private void signIn(String phone, String farmerId, String password) throws Exception {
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
    }

    /** The screen the dashboard menu item opens. */
    private Intent fromMenu(int menuId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("page", "Main")).create().get();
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

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
