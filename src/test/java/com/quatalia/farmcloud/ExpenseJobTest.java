package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.data.ApiRepository;
import app.local.AppPreferences;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Job 20: on the expense screen's non-transaction tab, the farmer adds an expense in the form
 * (NewAddExpenseActivity: category from the server's list, date, amount, note); the farm-cloud
 * stand-in holds it and the tab's list shows it when the form closes.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ExpenseJobTest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient http = new OkHttpClient();

    @Test
    public void anExpenseAddedInTheFormIsSavedAndListed() throws Exception {
        String idToken = signIn("+6281234567021", "F-1021", "Kebun#2026");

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

        JsonObject held = call("GET", "get-expense", idToken, null);
        assertEquals(held.toString(), 1, held.getAsJsonObject("data").getAsJsonArray("expense").size());
        JsonObject saved = held.getAsJsonObject("data").getAsJsonArray("expense").get(0).getAsJsonObject();
        assertEquals("2", saved.get("ExpenseCategoryID").getAsString());
        assertEquals("urea 50 kg", saved.get("Note").getAsString());

        // back on the tab, the list shows it
        shadowOf(home.get()).receiveResult(toForm, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == 1, "the tab did not list the saved expense");
        assertTrue(((TextView) home.get().findViewById(R.id.tvTotalIncome)).getText().toString().contains("150"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done, String failure) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue(failure + " (" + ShadowToast.getTextOfLatestToast() + ")", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(50);
        }
    }

    /** A farmer registered with the farm-cloud stand-in signs in; the app holds the session. */
    private String signIn(String phone, String farmerId, String password) throws Exception {
        String digits = phone.substring(3);
        call("POST", "register/send-otp", null, "{\"countryCode\":\"62\",\"phoneNumber\":\"" + digits + "\",\"channel\":\"sms\"}");
        String root = ApiRepository.farmCloudNodeUrl.replaceFirst("farmcloud/$", "");
        String otp = request("GET", root + "standin/otp?phone=" + phone.replace("+", "%2B"), null, null).get("otp").getAsString();
        call("POST", "register/validation-otp", null, "{\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}");
        call("POST", "register/registrasi", null, "{\"name\":\"Sri Wahyuni\",\"phone\":\"" + phone + "\",\"farmerid\":\""
                + farmerId + "\",\"password\":\"" + password + "\",\"province\":\"Lampung\",\"district\":\"Tanggamus\"}");
        JsonObject login = call("POST", "register/login-phone-number", null,
                "{\"countryCode\":\"62\",\"phoneNumber\":\"" + digits + "\",\"password\":\"" + password + "\"}");
        String idToken = login.getAsJsonArray("data").get(0).getAsJsonObject().get("IdToken").getAsString();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setIdToken(idToken);
        return idToken;
    }

    private JsonObject call(String method, String path, String token, String body) throws Exception {
        return request(method, ApiRepository.farmCloudNodeUrl + path, token, body);
    }

    private JsonObject request(String method, String url, String token, String body) throws Exception {
        Request.Builder b = new Request.Builder().url(url).method(method, body == null ? null : RequestBody.create(JSON, body));
        if (token != null) b.header("Authorization", token);
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
