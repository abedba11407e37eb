package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.sdk.main.ObnetixSDK;
import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow;
import com.obnetix.sdk.main.feature.login.presentation.activity.AmarLoginActivity;
import com.obnetix.sdk.main.feature.mutation.presentation.BankingMutationDetailFragment;
import com.obnetix.sdk.main.feature.mutation.presentation.BankingTrxActivity;
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.BankingMutationHeaderVH;
import com.obnetix.sdk.main.feature.mutation.presentation.QrisMutationDetailActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.AmarPinChangeActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.AmarVerifyPinQrisActivity;
import com.obnetix.sdk.main.feature.qris.presentation.activity.AmarInquiryQrisActivity;
import com.obnetix.sdk.main.feature.qris.presentation.activity.AmarQrisTransactionDetailActivity;
import com.obnetix.sdk.main.feature.qris.presentation.activity.AmarScanQrisActivity;
import com.obnetix.sdk.main.feature.otp.presentation.activity.AmarOtpActivity;
import com.obnetix.sdk.main.feature.register.presentation.activity.AmarRegisterActivity;
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.AmarEmailVerificationActivity;
import com.obnetix.sdk.main.feature.registeremail.presentation.activity.AmarRegisterEmailActivity;
import com.obnetix.sdk.main.feature.webview.presentation.AmarWebViewActivity;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.obnetix.sdk.main.presentation.widget.ObnetixWalletChooser;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.quatalia.koltipaylib.ui.loan_v2.activity.KpAmarBankRegistrationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.binding.BankingTrxDetailBinding;
import app.binding.EditTextFormBinding;
import app.binding.FormFieldsBinding;
import config.BaseUrlProvider;
import app.binding.IncludedSectionsBinding;
import app.vision.TransformedBarcode;
import workflow.ScanState;
import uidata.PrefilledUser;

/**
 * The banking SDK's widget jobs: the host places the widget as the SDK's README shows
 * (ObnetixWidgetUIFlow's builder, then start) for a customer who signed in on the SDK's login
 * screen, and the customer goes on from the widget's own buttons.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class SdkWidgetJobsTest {

    @Before
    public void sdkObjectsBelongToThisApplication() {
        JobSteps.sdkObjectsBelongToThisApplication();
    }

    /** The README's example places the widget in the host's container; it shows the customer's balance. */
    @Test
    public void readmeExampleShowsTheWidgetWithTheBalance() throws Exception {
        signedInAtTheBank("F-4201", "rahmat.42", "Bank#4201", "+6281370000042", 2_750_000);
        IncludedSectionsBinding widget = widget(Robolectric.buildActivity(WidgetHost.class).setup().get(), "F-4201");
        waitFor(() -> widget.layoutRegistered.getRoot().getVisibility() == View.VISIBLE, "the widget shows no account");
        assertEquals("2.750.000", widget.layoutRegistered.tvBalance.getText().toString());
    }

    /**
     * From the dashboard: its wallet card holds one widget, also when the farmer comes back from the SDK's login;
     * a farmer who holds an account at the bank signs in there from the card's banner, and back on the dashboard the
     * banner is gone and the card shows the widget.
     */
    @Test
    public void dashboardsWalletCardHoldsOneWidgetAfterComingBack() throws Exception {
        JobSteps.signedIn("+6281370000142", "F-4202", "Kebun#2026");
        assertTrue(standIn("POST", "standin/banking/accounts", "{\"username\":\"tani.42\",\"password\":\"Bank#4202\","
                + "\"phone\":\"+6281370000142\",\"name\":\"Nasabah\",\"balance\":420000,\"phoneConfirmed\":true}").get("success").getAsBoolean());
        ActivityController<MainActivity> dashboard = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(RuntimeEnvironment.getApplication(), "Main")).setup();
        KpMainViewV2 wallet = dashboard.get().findViewById(R.id.alredex_ui);
        ViewGroup card = wallet.findViewById(R.id.r);
        waitFor(() -> card.getChildCount() == 1, "the wallet card shows no banking widget");
        waitFor(() -> wallet.findViewById(R.id.W0).isShown(), "the wallet card offers no bank account");
        JobSteps.drain(dashboard.get());
        wallet.findViewById(R.id.W0).performClick();
        Intent toOffer = shadowOf(dashboard.get()).getNextStartedActivityForResult().intent;
        Activity offer = Robolectric.buildActivity(KpAmarBankRegistrationActivity.class, toOffer).setup().get();
        offer.findViewById(R.id.btn_register_now).performClick();
        Intent toLogin = JobSteps.next(offer, AmarLoginActivity.class);
        Activity login = signsIn(toLogin, "tani.42", "Bank#4202");
        shadowOf(offer).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        assertTrue(offer.isFinishing());
        shadowOf(dashboard.get()).receiveResult(toOffer, shadowOf(offer).getResultCode(), shadowOf(offer).getResultIntent());
        dashboard.pause().stop().restart().start().resume();
        waitFor(() -> card.isShown() && !wallet.findViewById(R.id.W0).isShown(), "the wallet card still offers an account, no widget");
        assertEquals(1, card.getChildCount());
        waitFor(wallet::isTransferEligible, "the farmer's phone is not the bank's customer's");
    }

    /**
     * Mutations: money from another bank reaches the customer's account, today and 20 days ago; the widget's
     * other menu opens the mutations, which list the bank's movements newest first by date (each day's heading once), the
     * period filter narrows them, and the movement opens its detail.
     */
    @Test
    public void widgetsOtherMenuOpensTheMutationsAndAMovementsDetail() throws Exception {
        signedInAtTheBank("F-4701", "yuni.47", "Bank#4701", "+6281370000047", 100_000);
        assertTrue(standIn("POST", "standin/banking/transfers", "{\"username\":\"yuni.47\",\"amount\":150000,"
                + "\"senderName\":\"KUD Tani Makmur\",\"notes\":\"Hasil panen kopi\"}").get("success").getAsBoolean());
        // the bank books this one 20 days back, entered between today's two
        assertTrue(standIn("POST", "standin/banking/transfers", "{\"username\":\"yuni.47\",\"amount\":200000,"
                + "\"senderName\":\"KUD Tani Makmur\",\"notes\":\"Hasil panen padi\",\"daysAgo\":20}").get("success").getAsBoolean());
        assertTrue(standIn("POST", "standin/banking/transfers", "{\"username\":\"yuni.47\",\"amount\":350000,"
                + "\"senderName\":\"KUD Tani Makmur\",\"notes\":\"Hasil panen jagung\"}").get("success").getAsBoolean());
        WidgetHost host = Robolectric.buildActivity(WidgetHost.class).setup().get();
        IncludedSectionsBinding widget = widget(host, "F-4701");
        waitFor(() -> "800.000".equals(widget.layoutRegistered.tvBalance.getText().toString()), "the widget shows no balance");

        AppCompatActivity mutations = mutationsFromTheOtherMenu(host, widget);

        NavHostFragment nav = (NavHostFragment) mutations.getSupportFragmentManager().getFragments().get(0);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = listOf(nav.requireView(), ConcatAdapter.class)) != null
                && shows(JobSteps.laidOut(list[0]), "Hasil panen jagung"), "the mutations do not list the transfer");

        // the period filter: the last 30 days hold both movements, the last 7 days only the new one
        period(mutations, 2);
        waitFor(() -> shows(JobSteps.laidOut(list[0]), "Hasil panen padi") && shows(list[0], "Hasil panen jagung"),
                "the last 30 days do not list both movements");
        // newest first by date: today's heading, then the day 20 days ago, each once
        List<String> headings = new ArrayList<>();
        for (int i = 0; i < list[0].getChildCount(); i++) {
            RecyclerView.ViewHolder row = list[0].getChildViewHolder(list[0].getChildAt(i));
            if (row instanceof BankingMutationHeaderVH) headings.add(find(row.itemView, TextView.class).getText().toString());
        }
        assertEquals(Arrays.asList(day(0), day(20)), headings);
        period(mutations, 1);
        waitFor(() -> !shows(JobSteps.laidOut(list[0]), "Hasil panen padi") && shows(list[0], "Hasil panen jagung"),
                "the last 7 days still list the older movement");
        tap(find(list[0], ObnetixWalletChooser.class));
        waitFor(() -> nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BankingMutationDetailFragment
                && nav.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null, "no detail of the movement");
        View detail = nav.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        waitFor(() -> shows(detail, "Hasil panen jagung") && shows(detail, "350.000"), "the detail does not show the movement");
        // the notes under the amount, where the detail shows them, not in the date's place
        BankingTrxDetailBinding fields = DataBindingUtil.getBinding(detail);
        assertEquals("Hasil panen jagung", fields.noteText.getText().toString());
    }

    /**
     * The mutations' period filter is open when the phone turns (the screen is made again): the screen comes back,
     * and the filter opens again and narrows the movements.
     */
    @Test
    public void mutationsPeriodFilterOpenOverATurnOfThePhone() throws Exception {
        signedInAtTheBank("F-4801", "dewi.48", "Bank#4801", "+6281370000048", 100_000);
        WidgetHost host = Robolectric.buildActivity(WidgetHost.class).setup().get();
        IncludedSectionsBinding widget = widget(host, "F-4801");
        waitFor(() -> "100.000".equals(widget.layoutRegistered.tvBalance.getText().toString()), "the widget shows no balance");
        widget.layoutRegistered.llcOtherMenu.performClick();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("other_menu_bs_tag") != null, "the other menu did not open");
        JobSteps.idle();
        tap(host.getSupportFragmentManager().findFragmentByTag("other_menu_bs_tag").requireView().findViewById(com.obnetix.sdk.main.R.id.menuMutation));
        ActivityController<BankingTrxActivity> mutations =
                Robolectric.buildActivity(BankingTrxActivity.class, JobSteps.next(host, BankingTrxActivity.class)).setup();
        mutations.get().findViewById(com.obnetix.sdk.main.R.id.W2).performClick();
        waitFor(() -> mutations.get().getSupportFragmentManager().findFragmentByTag("range_filter_bottom_sheet") != null,
                "the period filter did not open");
        JobSteps.idle();

        mutations.recreate();
        JobSteps.idle();
        period(mutations.get(), 1);
    }

    /**
     * E-mail: a customer with no e-mail at the bank registers one from the widget's other menu; the bank sends the
     * verification e-mail and the verification screen names the address it went to.
     */
    @Test
    public void widgetsOtherMenuRegistersAnEmailThatTheVerificationNames() throws Exception {
        signedInAtTheBank("F-4802", "tono.48", "Bank#4802", "+6281370000148", 10_000);
        WidgetHost host = Robolectric.buildActivity(WidgetHost.class).setup().get();
        IncludedSectionsBinding widget = widget(host, "F-4802");
        waitFor(() -> "10.000".equals(widget.layoutRegistered.tvBalance.getText().toString()), "the widget shows no balance");
        widget.layoutRegistered.llcOtherMenu.performClick();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("other_menu_bs_tag") != null, "the other menu did not open");
        JobSteps.idle();
        tap(host.getSupportFragmentManager().findFragmentByTag("other_menu_bs_tag").requireView().findViewById(com.obnetix.sdk.main.R.id.menuRegisterEmail));
        AmarRegisterEmailActivity register = JobSteps.open(host, AmarRegisterEmailActivity.class);
        EditTextFormBinding form = EditTextFormBinding.bind(((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        form.etEmail.setText("tono.48@tani.example");
        form.submitButton.performClick();

        AmarEmailVerificationActivity verification = JobSteps.open(register, AmarEmailVerificationActivity.class);
        waitFor(() -> shows(verification.getWindow().getDecorView(), "tono.48@tani.example"),
                "the verification screen does not name the e-mail");
    }

    /**
     * QRIS pay: the bank lists QRIS on the partner's widget; the customer taps it, the scanner reads a
     * shop's QR (handed in as the camera's barcode handler hands it), the inquiry shows the shop and amount, the
     * customer confirms and enters the banking PIN, and the transaction detail shows the payment the bank made;
     * the mutations list the payment, and its movement's detail shows it.
     */
    @Test
    public void qrisFromTheWidgetPaysAShopAfterThePin() throws Exception {
        signedInAtTheBank("F-4601", "sari.46", "Bank#4601", "+6281370000046", 500_000);
        assertTrue(standIn("POST", "standin/banking/features", "{\"widgetMenu\":[\"qris\",\"create_pin\",\"mutation\",\"help_center\"]}")
                .get("success").getAsBoolean());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // the app's process starts ML Kit's provider (the manifest's), as Android does before the Application
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.quatalia.farmcloud.mlkitinitprovider");
        WidgetHost host = Robolectric.buildActivity(WidgetHost.class).setup().get();
        IncludedSectionsBinding widget = widget(host, "F-4601");
        String qris = host.getString(com.obnetix.sdk.main.R.string.home_menu_qris_title);
        waitFor(() -> qris.equals(widget.layoutRegistered.textFour.getText().toString()), "the widget offers no QRIS");

        widget.layoutRegistered.rowTwo.performClick();
        AmarScanQrisActivity scanner = JobSteps.open(host, AmarScanQrisActivity.class);
        // the shop's QR, as the camera's barcode handler (BarcodeProcessor) hands it to the scanner
        String qr = qris("Toko Tani Subur", "Tanggamus", "35384", 27_500);
        scanner.getViewModel().updateWorkflowState(ScanState.DETECTED);
        scanner.getViewModel().getScanResult().setValue(new TransformedBarcode(scanned(qr), null));

        AppCompatActivity inquiry = (AppCompatActivity) JobSteps.open(scanner, AmarInquiryQrisActivity.class);
        waitFor(() -> shows(inquiry.getWindow().getDecorView(), "Toko Tani Subur")
                && inquiry.findViewById(com.obnetix.sdk.main.R.id.primary_button) != null, "no confirmation of the payment");
        inquiry.findViewById(com.obnetix.sdk.main.R.id.primary_button).performClick();
        AppCompatActivity pin = (AppCompatActivity) JobSteps.open(inquiry, AmarVerifyPinQrisActivity.class);
        find(pin.getWindow().getDecorView(), ObnetixPinView.class).setPINText("246810");

        AppCompatActivity detail = (AppCompatActivity) JobSteps.open(pin, AmarQrisTransactionDetailActivity.class);
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Toko Tani Subur") && shows(detail.getWindow().getDecorView(), "27.500"),
                "the detail does not show the payment");

        AppCompatActivity mutations = mutationsFromTheOtherMenu(host, widget);
        View[] row = new View[1];
        waitFor(() -> (row[0] = listOf(mutations.getWindow().getDecorView(), ConcatAdapter.class)) != null
                && shows(JobSteps.laidOut((RecyclerView) row[0]), "Toko Tani Subur"), "the mutations do not list the payment");
        tap(find(row[0], ObnetixWalletChooser.class));
        AppCompatActivity movement = (AppCompatActivity) JobSteps.open(mutations, QrisMutationDetailActivity.class);
        waitFor(() -> shows(movement.getWindow().getDecorView(), "Toko Tani Subur") && shows(movement.getWindow().getDecorView(), "27.500"),
                "the movement's detail does not show the payment");
    }

    /**
     * PIN change: a customer with a banking PIN finds "change PIN" in the widget's other menu; the current
     * PIN (checked at the bank, pin/verify), the new one twice, and the bank keeps it (pin/update).
     */
    @Test
    public void widgetsOtherMenuChangesTheBankingPin() throws Exception {
        signedInAtTheBank("F-4501", "putu.45", "Bank#4501", "+6281370000045", 60_000);
        WidgetHost host = Robolectric.buildActivity(WidgetHost.class).setup().get();
        IncludedSectionsBinding widget = widget(host, "F-4501");
        waitFor(() -> "60.000".equals(widget.layoutRegistered.tvBalance.getText().toString()), "the widget shows no balance");
        widget.layoutRegistered.llcOtherMenu.performClick();
        Fragment[] sheet = new Fragment[1];
        waitFor(() -> (sheet[0] = host.getSupportFragmentManager().findFragmentByTag("other_menu_bs_tag")) != null
                && sheet[0].getView() != null, "the other menu did not open");
        View row = sheet[0].requireView().findViewById(com.obnetix.sdk.main.R.id.menuChangePin);
        JobSteps.idle();
        assertTrue("the menu offers no PIN change", shows(row, host.getString(com.obnetix.sdk.main.R.string.home_menu_create_pin_title)));
        tap(row);

        AppCompatActivity change = (AppCompatActivity) JobSteps.open(host, AmarPinChangeActivity.class);
        NavHostFragment nav = (NavHostFragment) change.getSupportFragmentManager().findFragmentById(com.obnetix.sdk.main.R.id.fragment_container);
        enterPin(nav, "246810");
        waitFor(() -> SdkBankingJobTest.at(nav, com.obnetix.sdk.main.R.id.inputPinFragment), "the bank did not take the current PIN");
        enterPin(nav, "135790");
        waitFor(() -> SdkBankingJobTest.at(nav, com.obnetix.sdk.main.R.id.confirmPinFragment), "no confirmation of the new PIN");
        enterPin(nav, "135790");
        waitFor(() -> SdkBankingJobTest.at(nav, com.obnetix.sdk.main.R.id.noToolbarFragment), "the bank did not change the PIN");
    }

    /** Six digits into the step's PIN boxes, then the keyboard's done key. */
    private static void enterPin(NavHostFragment nav, String pin) {
        View step = SdkBankingJobTest.current(nav);
        find(step, ObnetixPinView.class).setPINText(pin);
        find(step, android.widget.EditText.class).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Registration: on the SDK's login screen the host opens, a new customer taps "register", fills in
     * email, phone and password on AmarRegisterActivity and sends them; the bank keeps the new customer (phone not
     * confirmed yet) and the SDK asks for the OTP to the phone, which the customer enters.
     */
    @Test
    public void newCustomerRegistersFromTheLoginAndIsAskedForTheOtp() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e7b31d468");
        Activity login = Robolectric.buildActivity(AmarLoginActivity.class,
                ObnetixSDK.INSTANCE.createLoginIntent(RuntimeEnvironment.getApplication(), "F-4401", null, null)).setup().get();
        login.findViewById(com.obnetix.sdk.main.R.id.footer_text).performClick();
        AmarRegisterActivity register = JobSteps.open(login, AmarRegisterActivity.class);
        FormFieldsBinding form = FormFieldsBinding.bind(((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0));
        form.etAmarBankEmail.setText("wayan.44@tani.example");
        form.etAmarBankPhone.setText("81370000044");
        form.etAmarBankPassword.setText("Daftar#4401");
        form.etAmarBankConfirmationPassword.setText("Daftar#4401");
        form.actionButton.performClick();

        Intent otp = JobSteps.next(register, AmarOtpActivity.class);
        assertEquals("from_register_feature", otp.getStringExtra("sourcePage"));

        // the bank registered the customer under the phone, sends the code there by SMS, and the screen names it
        AmarOtpActivity verify = Robolectric.buildActivity(AmarOtpActivity.class, otp).setup().get();
        String code = SdkBankingJobTest.sentOtp("081370000044");
        waitFor(() -> shows(verify.getWindow().getDecorView(), "dikirim ke +62 8137 0000 044"), "the OTP screen does not name the phone");
        find(verify.getWindow().getDecorView(), ObnetixPinView.class).setPINText(code);
        // the code confirms the phone; the bank keeps the applicant, the partner's user and the device, and the step ends
        waitFor(verify::isFinishing, "the registration's OTP did not go through");
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    /**
     * Web view: the widget's top-up button (first of the widget's own menu) renews the customer's token at
     * the bank and opens AmarWebViewActivity on the bank's top-up page, where the page's links open.
     */
    @Test
    public void widgetsTopUpOpensTheBanksTopUpPageInTheWebView() throws Exception {
        signedInAtTheBank("F-4901", "made.49", "Bank#4901", "+6281370000049", 80_000);
        WidgetHost host = Robolectric.buildActivity(WidgetHost.class).setup().get();
        IncludedSectionsBinding widget = widget(host, "F-4901");
        String topUp = host.getString(com.obnetix.sdk.main.R.string.home_menu_topup_title);
        waitFor(() -> topUp.equals(widget.layoutRegistered.textFour.getText().toString()), "the widget offers no top-up");

        widget.layoutRegistered.rowTwo.performClick();
        AmarWebViewActivity web = JobSteps.open(host, AmarWebViewActivity.class);
        android.webkit.WebView page = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
        // the page posts the customer's session to the bank's web first; the web engine reports that page loaded
        BaseUrlProvider urls = KoinJavaComponent.get(BaseUrlProvider.class);
        String url = web.getIntent().getStringExtra("web_view_extras_url");
        shadowOf(page).getWebViewClient().onPageFinished(page, (url.startsWith(urls.getPrimary()) ? urls.getPrimary() : urls.getSecondary()) + "session/init");
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null, "the web view loads nothing");
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("top-up?"));
        // the page's call-centre link on a phone without a dialer leaves the page open
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:1500046");
        assertFalse(web.isFinishing());
        // a link on the bank's page opens in the web view
        assertFalse("the web view refused the page's link",
                shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, urls.getPrimary() + "top-up/history"));
    }

    /** A shop's dynamic QRIS payload (EMVCo tags, CRC-16/CCITT at the end). */
    private static String qris(String shop, String city, String postalCode, long amount) {
        String s = tag("00", "01") + tag("01", "12") + tag("26", tag("00", "ID.CO.QRIS.WWW") + tag("01", "936000000000046")) + tag("52", "5411")
                + tag("53", "360") + tag("54", String.valueOf(amount)) + tag("58", "ID") + tag("59", shop) + tag("60", city)
                + tag("61", postalCode) + "6304";
        int crc = 0xFFFF;
        for (byte b : s.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return s + String.format("%04X", crc & 0xFFFF);
    }

    private static String tag(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    /** A QR code the camera read: its raw value, as ML Kit's barcode source gives it. */
    private static BarcodeSource scanned(String rawValue) {
        return (BarcodeSource) java.lang.reflect.Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                new Class<?>[] {BarcodeSource.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getRawValue":
                        case "getDisplayValue":
                            return rawValue;
                        case "getRawBytes":
                            return rawValue.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                        case "getFormat":
                            return Barcode.FORMAT_QR_CODE;
                        case "getValueType":
                            return Barcode.TYPE_TEXT;
                        default:
                            return method.getReturnType() == int.class ? 0 : null;
                    }
                });
    }

    /** The mutations' filter button, then the range sheet's preset at the position (today, 7, 30, 90 days). */
    private static void period(AppCompatActivity mutations, int position) throws InterruptedException {
        mutations.findViewById(com.obnetix.sdk.main.R.id.W2).performClick();
        Fragment[] sheet = new Fragment[1];
        waitFor(() -> (sheet[0] = mutations.getSupportFragmentManager().findFragmentByTag("range_filter_bottom_sheet")) != null
                && sheet[0].getView() != null && sheet[0].isResumed(), "the period filter did not open");
        android.widget.ListView presets = sheet[0].requireView().findViewById(com.obnetix.sdk.main.R.id.f3);
        presets.getAdapter().getView(position, null, presets).performClick();
        waitFor(() -> mutations.getSupportFragmentManager().findFragmentByTag("range_filter_bottom_sheet") == null,
                "the period filter did not close");
    }

    /** The widget's other menu, then its mutations. */
    private static AppCompatActivity mutationsFromTheOtherMenu(WidgetHost host, IncludedSectionsBinding widget) throws Exception {
        widget.layoutRegistered.llcOtherMenu.performClick();
        Fragment[] sheet = new Fragment[1];
        waitFor(() -> (sheet[0] = host.getSupportFragmentManager().findFragmentByTag("other_menu_bs_tag")) != null
                && sheet[0].getView() != null, "the other menu did not open");
        tap(sheet[0].requireView().findViewById(com.obnetix.sdk.main.R.id.menuMutation));
        return (AppCompatActivity) JobSteps.open(host, BankingTrxActivity.class);
    }

    /** The mutations' heading of the day some days ago. */
    private static String day(int daysAgo) {
        return new SimpleDateFormat("EEEE, dd MMM yyyy", new Locale("id")).format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    /** A tap on a menu row: it lands on the row's inner container, which fills it. */
    private static void tap(View row) {
        row.findViewById(com.obnetix.sdk.main.R.id.llContainer).performClick();
    }

    /** Some text view in the tree shows the text (or a text that contains it). */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The first list in the tree whose adapter is of the type. */
    private static RecyclerView listOf(View root, Class<? extends RecyclerView.Adapter> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The README's example, as written, in the host's container; the widget it placed there. */
    private static IncludedSectionsBinding widget(WidgetHost activity, String userIdentifier) {
        FrameLayout container = activity.container;
        AppCompatActivity lifecycleOwner = activity;
        ObnetixWidgetUIFlow.Companion.start(
                new ObnetixWidgetUIFlow.Builder()
                        .setContext(activity)
                        .setContainer(container)
                        .setFragmentManager(activity.getSupportFragmentManager())
                        .setLifecycleOwner(lifecycleOwner)
                        .setPrefilledUser(new PrefilledUser(userIdentifier, null, null))
                        .setColorPrimary(R.color.colorPrimary)
                        .build());
        assertEquals("the widget is not in the container", 1, container.getChildCount());
        return IncludedSectionsBinding.bind(container.getChildAt(0));
    }

    /** A host screen with a container for the widget (a FragmentActivity, as the README asks). */
    public static class WidgetHost extends AppCompatActivity {
        FrameLayout container;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            setContentView(container);
        }
    }

    /**
     * The bank opens the customer's account (outside the app; the customer chose the banking PIN 246810 at the
     * bank); the customer signs in on the SDK's
     * login screen that the host opens, and it closes.
     */
    private static void signedInAtTheBank(String userIdentifier, String username, String password, String phone, long balance)
            throws Exception {
        assertTrue(standIn("POST", "standin/banking/accounts", "{\"username\":\"" + username + "\",\"password\":\"" + password
                + "\",\"phone\":\"" + phone + "\",\"name\":\"Nasabah\",\"balance\":" + balance + ",\"phoneConfirmed\":true,\"pin\":\"246810\"}")
                .get("success").getAsBoolean());
        signsIn(ObnetixSDK.INSTANCE.createLoginIntent(RuntimeEnvironment.getApplication(), userIdentifier, null, null), username, password);
    }

    /** The customer signs in on the SDK's login screen the intent opens, and it closes. */
    private static Activity signsIn(Intent toLogin, String username, String password) throws InterruptedException {
        // the test device has an Android id, as every phone has
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e7b31d468");
        Activity login = Robolectric.buildActivity(AmarLoginActivity.class, toLogin).setup().get();
        ((ObnetixEditText) login.findViewById(com.obnetix.sdk.main.R.id.password_input)).setText(username);
        ((ObnetixEditText) login.findViewById(com.obnetix.sdk.main.R.id.email_input)).setText(password);
        login.findViewById(com.obnetix.sdk.main.R.id.submit_button).performClick();
        waitFor(login::isFinishing, "the login screen did not close");
        return login;
    }
}
