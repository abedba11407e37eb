package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.IOException;
import java.io.UncheckedIOException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.ui.buyitem.address.BuyItemAddressActivity;
import com.quatalia.farmerapps.ui.buyitem.addressdetail.BuyItemAddressDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.checkout.BuyItemCheckoutActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.buyitem.productdetail.BuyItemProductDetailActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.signin.LoginActivity;
import com.quatalia.koltipaylib.core.KpRepository;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import app.data.ApiRepository;
import app.local.AppPreferences;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The steps the job tests share: waiting on the main looper, calling the stand-in, a farmer signed in. */
public final class JobSteps {
    private JobSteps() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One process, one Application: the SDK's Koin outlives an earlier test's Application, and its singletons would still hold its stores. */
    public static void sdkObjectsBelongToThisApplication() {
        for (InstanceFactory<?> factory : GlobalContext.INSTANCE.get().getInstanceRegistry().getInstances().values()) {
            factory.dropAll();
        }
    }

    /** The phone is at lat, lon with its GPS on, and the farmer lets the app use the location. */
    static void phoneAt(double lat, double lon, String province, String district) {
        Application app = RuntimeEnvironment.getApplication();
        PhoneGeocoder.place = new Address(new Locale("in", "ID"));
        PhoneGeocoder.place.setLatitude(lat);
        PhoneGeocoder.place.setLongitude(lon);
        PhoneGeocoder.place.setAdminArea(province);
        PhoneGeocoder.place.setSubAdminArea(district);
        PhoneGeocoder.place.setCountryCode("ID");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(fix);
    }

    /** The phone's Play services location (the test device has none): the phone's last GPS fix (@Config shadows). */
    @Implements(FusedLocationProviderClient.class)
    public static class PhoneLocation {
        @Implementation
        protected Task<Location> getLastLocation() {
            LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            return Tasks.forResult(gps.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }
    }

    /**
     * The phone's geocoder (Robolectric's ShadowGeocoder answers each new Geocoder with nothing): the
     * place phoneAt put the phone at, named as the stand-in's regions, for its position and for its
     * district's or province's name (@Config shadows).
     */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        static Address place;

        @Resetter
        public static void reset() {
            place = null; // each test's phone is where that test puts it
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            return place == null ? Collections.emptyList() : Collections.singletonList(place);
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return place != null && (name.equalsIgnoreCase(place.getSubAdminArea()) || name.equalsIgnoreCase(place.getAdminArea()))
                    ? Collections.singletonList(place) : Collections.emptyList();
        }
    }

    /** The view of the showing dialog (the latest one) with the id, or null. */
    public static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** The activity's view with the id, once it is shown. */
    public static View shown(Activity activity, int id) throws InterruptedException {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown(),
                "the screen shows no " + activity.getResources().getResourceEntryName(id));
        return activity.findViewById(id);
    }

    /** The first view of the type in the tree (the SDK's widgets reuse their inner ids). */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper until done holds; fails naming what did not happen (and the last toast) after 20 s. */
    static void waitFor(BooleanSupplier done, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            assertTrue(what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** The next screen the activity starts, which must be of type (the main looper runs until it does). */
    static Intent next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null,
                from.getClass().getSimpleName() + " opened nothing");
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The next screen the activity starts, of type, shown. */
    static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }

    /** Forgets the screens the activity started so far (what the dashboard opened on its own is no step's doing). */
    static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // not the step's doing
        }
    }

    /** The list laid out on a phone's screen, so that its rows exist to be tapped. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * An e-money member's first login, as the registration's last step makes it: with the OTP the
     * registration sent to the phone (+62...) by SMS (MyntMember/memberLoginOtp). The session's token.
     */
    static String kpFirstLogin(KpRepository kp, String phone, String password) {
        String otp = standIn("GET", "standin/kp-member/otp?phone=" + phone.substring(1), null).get("otp").getAsString();
        return kp.loginMemberOtp(phone, password, otp).blockingFirst().getAsJsonObject("data").get("token").getAsString();
    }

    /** A call to the stand-in from outside the app (its own side, or what the server holds). */
    public static JsonObject standIn(String method, String path, String body) {
        return standIn(method, path, body, null);
    }

    /** The same, as the signed-in farmer (idToken in the Authorization header). */
    public static JsonObject standIn(String method, String path, String body, String idToken) {
        String root = ApiRepository.farmCloudNodeUrl.replaceFirst("farmcloud/$", "");
        Request.Builder b = new Request.Builder().url(root + path);
        if (idToken != null) b.header("Authorization", idToken);
        b.method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The farmer registers with the farm-cloud stand-in: OTP to the phone (+62...), then the registration. */
    static void registerFarmer(String phone, String farmerId, String password) {
        standIn("POST", "farmcloud/register/send-otp", "{\"phone\":\"" + phone + "\"}");
        String otp = standIn("GET", "standin/otp?phone=" + phone.replace("+", "%2B"), null).get("otp").getAsString();
        assertTrue(standIn("POST", "farmcloud/register/validation-otp",
                "{\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}").toString().contains("success"));
        JsonObject registered = standIn("POST", "farmcloud/register/registrasi", "{\"name\":\"Sri Wahyuni\",\"phone\":\""
                + phone + "\",\"farmerid\":\"" + farmerId + "\",\"password\":\"" + password
                + "\",\"province\":\"Lampung\",\"district\":\"Tanggamus\"}");
        assertTrue(registered.toString(), registered.get("success").getAsBoolean());
    }

    /**
     * A new start of the app on the phone: the farmer registers, signs in on the app's login screen, and
     * the dashboard the login opens is shown.
     */
    static MainActivity signedInDashboard(String phone, String farmerId, String password) throws Exception {
        Application app = newFarmer(phone, farmerId, password);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.getLoginNewIntent(app)).setup().get();
        signIn(login, phone, password);
        return open(login, MainActivity.class);
    }

    /** The farmer types the phone (+62...) and the password into the login screen and taps its login button. */
    static void signIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.input_phone)).setText(phone.substring(3));
        ((EditText) login.findViewById(R.id.input_password1)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /**
     * A new start of the app whose farmer registered and signed in, the session stored as the login
     * screen stores it (CheckCentralUtil), no screen shown. Returns the farmer's id token.
     */
    static String signedIn(String phone, String farmerId, String password) throws Exception {
        AppPreferences prefs = AppPreferences.getInstance(newFarmer(phone, farmerId, password));
        JsonObject login = standIn("POST", "farmcloud/register/login-phone-number",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}");
        prefs.setIdToken(login.getAsJsonArray("data").get(0).getAsJsonObject().get("IdToken").getAsString());
        prefs.setEntityId(login.get("entityId").getAsString());
        prefs.setFarmerId(login.get("farmerId").getAsString());
        return prefs.getIdToken();
    }

    /** A new process on the phone, after the first run, no one signed in; the farmer registered. */
    private static Application newFarmer(String phone, String farmerId, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardWalletJobTest.newProcessOnThePhone(app);
        AppPreferences.getInstance(app).getPreferences().edit().clear().commit();
        AppPreferences.getInstance(app).setFirstTime(false);
        registerFarmer(phone, farmerId, password);
        return app;
    }

    /**
     * On the dashboard (main), the signed-in farmer (idToken) finds the product a seller lists in the
     * farmer's district (product: the seller's listing, its DistrictID the district of the farmer's
     * profile, which the dashboard loads) in the shop the dashboard's kiosk menu opens, under the
     * category the seller named (category: its name in the app), puts it in the cart the stand-in
     * keeps from its page, takes more of it on the cart tab (the cart keeps the quantity), and taps
     * buy: the checkout the cart opens.
     */
    static Intent shopToCheckout(MainActivity main, String idToken, String product, int category, int more) throws InterruptedException {
        standIn("POST", "standin/farmretail/products", product);
        ApiRepository api = BoilerplateApplication.getInstance(RuntimeEnvironment.getApplication()).getApplicationComponent().getApiRepository();
        waitFor(() -> !LabelValue.safeString(api.loadProfileLabel().districtId()).isEmpty(), "the dashboard did not load the farmer's district");
        drain(main);
        main.selectMenu(R.id.btn_home_kiosk);
        BuyItemMainActivity shop = open(main, BuyItemMainActivity.class);
        RecyclerView products = shop.findViewById(R.id.rvProduct);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1, "the shop did not list the district's product");
        View row = laidOut(products).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(shop.getString(category), ((TextView) row.findViewById(R.id.tvKioskProductCategory)).getText().toString());
        row.performClick();
        Activity page = open(shop, BuyItemProductDetailActivity.class);
        idle();
        page.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> cartLines(idToken).size() == 1, "adding to the cart reached no cart");

        ((BottomNavigationView) shop.findViewById(R.id.bottonNavigation)).setSelectedItemId(R.id.menu_cart);
        waitFor(() -> {
            RecyclerView cart = shop.findViewById(R.id.rvCart);
            return cart != null && cart.getAdapter() != null && cart.getAdapter().getItemCount() == 1;
        }, "the cart tab did not show the seller's cart");
        idle();
        for (int i = 0; i < more; i++) {
            RecyclerView lines = laidOut(shop.findViewById(R.id.rvCart)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvDetail);
            laidOut(lines).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPlus).performClick();
            idle();
        }
        String quantity = String.valueOf(1 + more);
        waitFor(() -> quantity.equals(cartLines(idToken).get(0).getAsJsonObject().get("Quantity").getAsString()), "the cart did not keep the quantity");
        shop.findViewById(R.id.btnBuy).performClick();
        return next(shop, BuyItemCheckoutActivity.class);
    }

    /**
     * The checkout (toCheckout) sends the signed-in farmer's order with self pickup to the address
     * the farmer, who has none yet, adds in the app: the checkout's address list opens the form
     * (country down to village from the retail server's lists), the list shows the new address and
     * the farmer picks it. The transactions tab the checkout opens lists the order; once the seller
     * confirmed it, its row opens the detail, which offers the payment.
     */
    static BuyItemTransactionDetailActivity confirmedOrder(Intent toCheckout, String idToken) throws InterruptedException {
        BuyItemCheckoutActivity checkout = Robolectric.buildActivity(BuyItemCheckoutActivity.class, toCheckout).setup().get();
        checkout.findViewById(R.id.tvSelectAddress).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(checkout).getNextStartedActivityForResult();
        ActivityController<BuyItemAddressActivity> list = Robolectric.buildActivity(BuyItemAddressActivity.class, toList.intent).setup();
        shadowOf(list.get()).clickMenuItem(R.id.action_new_address);
        BuyItemAddressDetailActivity form = open(list.get(), BuyItemAddressDetailActivity.class);
        list.pause();
        ((EditText) form.findViewById(R.id.etRecipientName)).setText("Sri Wahyuni");
        laidOut(form.findViewById(R.id.rvAddressLabel)).findViewHolderForAdapterPosition(0).itemView.performClick(); // Home
        for (int place : new int[] {R.id.etCountry, R.id.etProvince, R.id.etDistrict, R.id.etSubDistrict, R.id.etVillage}) {
            Dialog before = ShadowDialog.getLatestDialog();
            form.findViewById(place).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof SelectorListDialog,
                    "nothing to choose from for " + form.getResources().getResourceEntryName(place));
            laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvList)).findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
        }
        ((EditText) form.findViewById(R.id.etLatitude)).setText("-5.4921");
        ((EditText) form.findViewById(R.id.etLongitude)).setText("104.6294");
        ((EditText) form.findViewById(R.id.etAddressDetail)).setText("Jl. Pekon Way Panas 12");
        ((EditText) form.findViewById(R.id.etPostalCode)).setText("35384");
        idle();
        assertTrue("the address's save is not enabled", form.findViewById(R.id.btnSave).isEnabled());
        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> dialogView(R.id.btnOk) != null, "the address was not saved");
        dialogView(R.id.btnOk).performClick();
        assertTrue(form.isFinishing());
        list.resume(); // back on the list, which reads the addresses again
        RecyclerView addresses = list.get().findViewById(R.id.rvAddress);
        waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getItemCount() == 1, "the new address was not listed");
        laidOut(addresses).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        list.get().findViewById(R.id.btnNext).performClick();
        shadowOf(checkout).receiveResult(toList.intent, Activity.RESULT_OK, shadowOf(list.get()).getResultIntent());
        drain(checkout); // the address list, done with
        waitFor(() -> checkout.findViewById(R.id.layoutShippingAddress).getVisibility() == View.VISIBLE, "the checkout showed no address");

        laidOut(checkout.findViewById(R.id.rvProduct)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.layoutShippingMethod).performClick();
        waitFor(() -> dialogView(R.id.layoutSelfPickup) != null, "no delivery options");
        dialogView(R.id.layoutSelfPickup).performClick();
        idle();
        checkout.findViewById(R.id.btnNext).performClick();
        BuyItemMainActivity orders = open(checkout, BuyItemMainActivity.class);
        RecyclerView placed = orders.findViewById(R.id.rvTransaction);
        waitFor(() -> placed.getAdapter() != null && placed.getAdapter().getItemCount() == 1, "the transactions tab did not list the order");
        String entity = AppPreferences.getInstance(checkout).getEntityId();
        JsonObject order = standIn("GET", "farmretail/list-order/customer?EntityID=" + entity, null, idToken)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        // the seller confirms the order
        standIn("POST", "standin/farmretail/orders/" + order.get("OrderID").getAsString(), "{\"OrderStatus\":\"WAITING_PAYMENT\",\"DeliveryFeeAmount\":\"0\"}");
        laidOut(placed).findViewHolderForAdapterPosition(0).itemView.performClick();
        BuyItemTransactionDetailActivity detail = open(orders, BuyItemTransactionDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.layoutPayment).getVisibility() == View.VISIBLE, "the confirmed order offered no payment");
        return detail;
    }

    /** The lines of the signed-in farmer's cart that the stand-in keeps. */
    static JsonArray cartLines(String idToken) {
        String entity = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getEntityId();
        JsonArray lines = new JsonArray();
        for (JsonElement seller : standIn("GET", "farmretail/cart/get?EntityID=" + entity, null, idToken)
                .getAsJsonObject("data").getAsJsonArray("data")) {
            lines.addAll(seller.getAsJsonObject().getAsJsonArray("CartProduct"));
        }
        return lines;
    }
}
