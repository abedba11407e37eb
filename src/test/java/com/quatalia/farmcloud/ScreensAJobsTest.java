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

import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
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
 * Jobs of host screens A, through the app's own screens against the servers' stand-in: the kiosk
 * shop (job 21) and the expense form (job 20).
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ScreensAJobsTest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient http = new OkHttpClient();

    /**
     * Job 21: the shop the dashboard's kiosk menu opens lists what a seller offers in the
     * farmer's district; the product's page puts it in the cart the stand-in keeps; the cart tab
     * shows it and its buy button opens the checkout with it.
     */
    @Test
    public void aProductOfTheFarmersDistrictGoesFromTheShopIntoTheCartAndToCheckout() throws Exception {
        String idToken = signIn("+6281234567022", "F-1022", "Kebun#2026");
        request("POST", root() + "standin/farmretail/products", null, "{\"Name\":\"Pupuk NPK 50 kg\",\"SalePrice\":\"250000\","
                + "\"Stock\":\"12\",\"DistrictID\":\"1806\",\"DistrictName\":\"Tanggamus\",\"ProductCategoryID\":\"2\","
                + "\"ProductCategoryName\":\"Pupuk\",\"PersonName\":\"Toko Tani Makmur\",\"CreatedBy\":\"E-SELLER-1\"}");
        ApiRepository api = BoilerplateApplication.getInstance(RuntimeEnvironment.getApplication()).getApplicationComponent().getApiRepository();
        // the farmer's profile as the dashboard stores it: the district the shop lists
        api.setProfileLabel(ProfileLabelValue.builder().districtId(LabelValue.create("Tanggamus", "1806")).build());

        // the screen the dashboard's kiosk menu (MainActivity.selectMenu) opens, as it opens it
        BuyItemMainActivity shop = Robolectric.buildActivity(BuyItemMainActivity.class,
                BuyItemMainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();

        RecyclerView products = shop.findViewById(R.id.rvProduct);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1, "the shop did not list the district's product");
        click(products, 0);
        Intent toProduct = shadowOf(shop).getNextStartedActivity();
        assertEquals(BuyItemProductDetailActivity.class.getName(), toProduct.getComponent().getClassName());
        Activity product = Robolectric.buildActivity(BuyItemProductDetailActivity.class, toProduct).setup().get();
        idle();
        product.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> cartLines(idToken).size() == 1, "adding to the cart reached no cart");
        assertEquals("1", cartLines(idToken).get(0).getAsJsonObject().get("Quantity").getAsString());

        ((BottomNavigationView) shop.findViewById(R.id.bottonNavigation)).setSelectedItemId(R.id.menu_cart);
        waitFor(() -> {
            RecyclerView cart = shop.findViewById(R.id.rvCart);
            return cart != null && cart.getAdapter() != null && cart.getAdapter().getItemCount() == 1;
        }, "the cart tab did not show the seller's cart");
        idle();
        shop.findViewById(R.id.btnBuy).performClick();
        Intent toCheckout = shadowOf(shop).getNextStartedActivity();
        assertEquals(BuyItemCheckoutActivity.class.getName(), toCheckout.getComponent().getClassName());
        assertTrue(toCheckout.getStringExtra("item"), toCheckout.getStringExtra("item").contains("Pupuk NPK 50 kg"));
    }

    /**
     * Job 20: on the expense screen's non-transaction tab, the farmer adds an expense in the form
     * (NewAddExpenseActivity: category from the server's list, date, amount, note); the farm-cloud
     * stand-in holds it and the tab's list shows it when the form closes.
     */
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

    /** The lines of the signed-in farmer's cart that the stand-in keeps. */
    private JsonArray cartLines(String idToken) {
        String entity = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getEntityId();
        JsonArray lines = new JsonArray();
        try {
            for (JsonElement seller : request("GET", root() + "farmretail/cart/get?EntityID=" + entity, idToken, null)
                    .getAsJsonObject("data").getAsJsonArray("data")) {
                lines.addAll(seller.getAsJsonObject().getAsJsonArray("CartProduct"));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return lines;
    }

    /** Taps the list's row at position, as the user does. */
    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String root() {
        return ApiRepository.farmCloudNodeUrl.replaceFirst("farmcloud/$", "");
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

    /** A farmer registered with the farm-cloud stand-in signs in; the app holds the session the login screen stores. */
    private String signIn(String phone, String farmerId, String password) throws Exception {
        String digits = phone.substring(3);
        call("POST", "register/send-otp", null, "{\"countryCode\":\"62\",\"phoneNumber\":\"" + digits + "\",\"channel\":\"sms\"}");
        String otp = request("GET", root() + "standin/otp?phone=" + phone.replace("+", "%2B"), null, null).get("otp").getAsString();
        call("POST", "register/validation-otp", null, "{\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}");
        call("POST", "register/registrasi", null, "{\"name\":\"Sri Wahyuni\",\"phone\":\"" + phone + "\",\"farmerid\":\""
                + farmerId + "\",\"password\":\"" + password + "\",\"province\":\"Lampung\",\"district\":\"Tanggamus\"}");
        JsonObject login = call("POST", "register/login-phone-number", null,
                "{\"countryCode\":\"62\",\"phoneNumber\":\"" + digits + "\",\"password\":\"" + password + "\"}");
        String idToken = login.getAsJsonArray("data").get(0).getAsJsonObject().get("IdToken").getAsString();
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.setFirstTime(false);
        prefs.setIdToken(idToken);
        prefs.setEntityId(login.get("entityId").getAsString()); // as CheckCentralUtil stores the session
        prefs.setFarmerId(login.get("farmerId").getAsString());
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
