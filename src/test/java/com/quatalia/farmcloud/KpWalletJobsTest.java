package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.dialogView;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.shown;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.next;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.quatalia.koltipaylib.ui.login.KpForgotPasswordActivity;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.otp.KpOtpAlredexActivity;
import com.quatalia.koltipaylib.ui.member_transfer.KpMemberTransferV2Activity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberAlredexSettingActivity;
import com.quatalia.koltipaylib.ui.alredex_home_v2.KpActivityHomeAlredex;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.ewallet.KpEWalletV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpDetailTransactionV2PpobActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.pln.KpBuyPlnV2Activity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpListTransactionPpobV2Activity;
import com.quatalia.koltipaylib.ui.ppob_v2.shared.KpStatusPurchasePpobActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member_v2.KpMemberTopupActivityV2;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalStatusActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.local.AppPreferences;

/**
 * The e-money jobs a signed-in farmer runs from the app (the dashboard opened first, as the app
 * does): the member whose phone is not yet confirmed forgets the password, sets a new one with
 * the OTP the e-money server sends by SMS (an unknown phone and a wrong OTP refused), and logs in from
 * the wallet card with it (the old one refused) and the OTP the server sends (response code 20 opens
 * the OTP screen);
 * the member tops up through the virtual account the top-up screens show, and the dashboard's
 * wallet shows the new balance; a transfer larger than the balance is refused with the
 * short-balance message, then the member transfers to another member with the PIN, and again by
 * tapping that member among the recent transfers;
 * the member buys phone credit with the PIN, paid from the wallet, and the purchase history lists it;
 * from the wallet card's home the member buys an electricity token a biller sells for the farmer's
 * meter, and its history row opens the detail with the token; the member tops up an e-wallet the
 * biller serves, paid to its end; a data package the operator sells; a phone bill, whose detail in the
 * history names the number and period, and which asked again is told paid, and another operator's; the wallet settings
 * show the member's account, change the PIN (the success message closes the screen) and set a new
 * one with the OTP the e-money server sends when the PIN is forgotten; the wallet home left before
 * the member's data arrive shows no error afterwards.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class KpWalletJobsTest {

    private Application app;
    private KpRepository kp;

    @Test
    public void memberLogsInFromTheWalletCardWithTheOtpSentToThePhone() throws Exception {
        MainActivity main = member("F-3001", "+6281200000031", "Dompet#31"); // the phone not yet confirmed

        View register = ((KpMainViewV2) main.findViewById(R.id.alredex_ui)).findViewById(R.id.s9);
        waitFor(register::isShown, "the wallet card offers no login");
        drain(main);
        register.performClick();
        KpLoginActivity login = open(main, KpLoginActivity.class);
        type(login, "81200000031", "salah");
        assertNull("a wrong password let the member in", SignInJobTest.waitForNextStarted(login, 3000));
        login.findViewById(R.id.btn_forgot_password).performClick(); // the password's reset starts on Indonesia's code
        KpForgotPasswordActivity forgot = open(login, KpForgotPasswordActivity.class);
        assertEquals("62", ((CountryCodePicker) forgot.findViewById(R.id.I0)).getSelectedCountryCode());
        // an unknown phone is refused; the member's own gets an OTP by SMS, and a wrong one is refused
        ((EditText) forgot.findViewById(R.id.V1)).setText("81200000099");
        forgot.findViewById(R.id.K).performClick();
        waitFor(() -> forgot.getString(R.string.message_code_01).equals(ShadowToast.getTextOfLatestToast()), "no refusal of an unknown phone");
        ((EditText) forgot.findViewById(R.id.V1)).setText("81200000031");
        forgot.findViewById(R.id.K).performClick();
        EditText code = (EditText) shown(forgot, R.id.r3);
        String sent = standIn("GET", "standin/kp-member/otp?phone=6281200000031", null).get("otp").getAsString();
        code.setText(sent.equals("000000") ? "111111" : "000000");
        ((EditText) forgot.findViewById(R.id.U1)).setText("Sandi#2031");
        ((EditText) forgot.findViewById(R.id.s1)).setText("Sandi#2031");
        forgot.findViewById(R.id.Z).performClick();
        waitFor(() -> "invalid OTP".equals(ShadowToast.getTextOfLatestToast()), "no refusal of a wrong OTP"); // the server's text: the app maps no code to it
        code.setText(sent);
        forgot.findViewById(R.id.Z).performClick();
        login = open(forgot, KpLoginActivity.class);
        type(login, "81200000031", "Dompet#31"); // the old password no longer lets the member in
        assertNull("the old password let the member in", SignInJobTest.waitForNextStarted(login, 3000));

        type(login, "81200000031", "Sandi#2031");
        KpOtpAlredexActivity otp = open(login, KpOtpAlredexActivity.class);
        ((EditText) otp.findViewById(R.id.pin_view)).setText(standIn("GET", "standin/kp-member/otp?phone=6281200000031", null)
                .get("otp").getAsString());
        next(otp, MainActivity.class);
        // the session the library keeps is one the e-money server accepts
        assertFalse(kp.fetchMemberTopupInstruction(kp.getMemberToken(), 1).blockingFirst().getAccount_topup().isEmpty());
    }

    @Test
    public void memberTopsUpThroughTheShownVirtualAccountAndTheDashboardShowsIt() throws Exception {
        loggedIn("F-3002", "+6281200000032", "Dompet#32");

        // as the buy-item payment method opens it (BuyItemPaymentMethodAdapter.openTopUp)
        Intent intent = new Intent(app, KpMemberTopupActivityV2.class).putExtra("TITLE", "dataValue").putExtra("ACTION", "MEMBER");
        KpMemberTopupActivityV2 topup = Robolectric.buildActivity(KpMemberTopupActivityV2.class, intent).setup().get();
        RecyclerView methods = topup.findViewById(R.id.recyclerView);
        waitFor(() -> methods.getAdapter() != null && methods.getChildCount() > 0, "no top-up methods");
        methods.getChildAt(0).findViewById(R.id.b5).performClick();
        Activity detail = open(topup, KpMemberDetailTopupActivity.class);
        String va = ((TextView) detail.findViewById(R.id.Ma)).getText().toString();

        DashboardWalletJobTest.bankPays(va, 125000);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
        TextView balance = ((KpMainViewV2) main.findViewById(R.id.alredex_ui)).findViewById(R.id.wd);
        waitFor(() -> balance.getText().toString().contains("125"), "the wallet did not show the new balance");
        assertEquals("Rp125.000,00", balance.getText().toString().replace('\u00a0', ' ').replace(" ", ""));
    }

    @Test
    public void memberTransfersToAnotherMemberWithThePin() throws Exception {
        DashboardWalletJobTest.bankPays(account(loggedIn("F-3003", "+6281200000033", "Dompet#33")), 100000);
        kp.registerMemberEmoney2("Budi Santoso", "Dompet#34", "Dompet#34", "+6281200000034", "", "654321", "F-3004",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        String token2 = token("+6281200000034", "Dompet#34");
        String account2 = account(token2);

        // the operator verified the member; the wallet home's transfer opens the transfer home, with no recent transfer yet
        standIn("POST", "standin/kp-member/kyc", "{\"phone\":\"+6281200000033\",\"status\":\"REGISTERED\"}");
        KpActivityHomeAlredex home = walletHome();
        ActivityController<KpMemberTransferV2Activity> transferring = transferFrom(home);
        KpMemberTransferV2Activity first = transferring.get();
        shown(first, R.id.tv_empty);
        first.findViewById(R.id.cv_transferMynt).performClick();
        ((EditText) shown(first, R.id.ed_account_number)).setText(account2);
        first.findViewById(R.id.btn_next).performClick();
        shown(first, R.id.edNominal);
        // the phone turns on the transfer form: the transfer screen opens again at its home (where the screen
        // starts each time it is made), and the transfer goes on from there
        KpMemberTransferV2Activity transfer = transferring.recreate().get();
        shown(transfer, R.id.tv_empty);
        transfer.findViewById(R.id.cv_transferMynt).performClick();
        ((EditText) shown(transfer, R.id.ed_account_number)).setText(account2);
        transfer.findViewById(R.id.btn_next).performClick();
        ((EditText) shown(transfer, R.id.edNominal)).setText("150000"); // more than the wallet holds
        transfer.findViewById(R.id.btnNext).performClick();
        waitFor(() -> dialogView(R.id.z9) != null && transfer.getString(R.string.message_code_03)
                .contentEquals(((TextView) dialogView(R.id.z9)).getText()), "no refusal of a transfer larger than the balance"); // not the loading dialog's text
        dialogView(R.id.Q).performClick();
        ((EditText) transfer.findViewById(R.id.edNominal)).setText("25000");
        transfer.findViewById(R.id.btnNext).performClick();
        confirmWithPin(transfer, R.id.btnNext);

        Intent status = next(transfer, KpMemberWithdrawalStatusActivity.class);
        assertTrue(status.getBooleanExtra("status", false));
        assertEquals(25000, kp.fetchMemberProfileById(token2, "F-3004", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getLast_balance());
        // the transfer home again: its recent transfers list the other member
        KpMemberTransferV2Activity again = transferFrom(home).get();
        RecyclerView[] recent = new RecyclerView[1]; // in the transfer home's page, once it is added
        waitFor(() -> (recent[0] = again.findViewById(R.id.rv_bank)) != null && recent[0].getAdapter() != null
                && recent[0].getAdapter().getItemCount() == 1, "no recent transfer listed");
        assertEquals("Budi Santoso", ((TextView) laidOut(recent[0]).getChildAt(0).findViewById(R.id.pd)).getText().toString());
        // the member taps that payee: the transfer to them opens, and a second transfer goes through with the PIN
        recent[0].getChildAt(0).performClick();
        waitFor(() -> again.findViewById(R.id.txt_accName) != null && again.findViewById(R.id.txt_accName).isShown(),
                "the tapped payee opened no transfer");
        assertEquals("Budi Santoso", ((TextView) again.findViewById(R.id.txt_accName)).getText().toString());
        assertEquals(account2, ((TextView) again.findViewById(R.id.txtRekDetail)).getText().toString());
        ((EditText) again.findViewById(R.id.edNominal)).setText("10000");
        again.findViewById(R.id.btnNext).performClick();
        confirmWithPin(again, R.id.btnNext);
        assertTrue(next(again, KpMemberWithdrawalStatusActivity.class).getBooleanExtra("status", false));
        assertEquals(35000, kp.fetchMemberProfileById(token2, "F-3004", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getLast_balance());
    }

    @Test
    public void theWalletHomeLeftWhileTheMemberLoadsShowsNoErrorAfterwards() throws Exception {
        member("F-3011", "+6281200000041", "Dompet#41"); // not logged in to the wallet: the server refuses the member's data
        CountDownLatch left = new CountDownLatch(1); // the network answers once the member has left
        List<Thread> calls = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(call -> {
            Thread t = new Thread(() -> {
                try {
                    left.await();
                } catch (InterruptedException e) {
                    return;
                }
                call.run();
            });
            calls.add(t);
            t.start();
        }));
        try {
            ActivityController<KpActivityHomeAlredex> home = Robolectric.buildActivity(KpActivityHomeAlredex.class).setup();
            String error = home.get().getString(R.string.error_message);
            home.pause().stop().destroy(); // the member leaves before the answer
            left.countDown();
            for (Thread t : calls) t.join(10000);
            idle();
            TextView shown = (TextView) dialogView(R.id.z9);
            assertFalse("the closed wallet home showed an error", shown != null && error.contentEquals(shown.getText()));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** The wallet home's transfer, once the home shows the member's account. */
    private static ActivityController<KpMemberTransferV2Activity> transferFrom(KpActivityHomeAlredex home) throws InterruptedException {
        waitFor(() -> ((TextView) home.findViewById(R.id.t6)).length() > 0, "the wallet home shows no account");
        drain(home);
        home.findViewById(R.id.m6).performClick();
        return Robolectric.buildActivity(KpMemberTransferV2Activity.class, next(home, KpMemberTransferV2Activity.class)).setup();
    }

    @Test
    public void memberBuysPhoneCreditWithThePinAndTheHistoryListsIt() throws Exception {
        String token = loggedIn("F-3005", "+6281200000035", "Dompet#35");
        DashboardWalletJobTest.bankPays(account(token), 50000);

        // as the dashboard's wallet opens it (KpMainViewV2.onPulsaSelected)
        KpBuyPulsaActivity buy = Robolectric.buildActivity(KpBuyPulsaActivity.class,
                KpBuyPulsaActivity.createIntentWithType(app, "pulsa")).setup().get();
        TextView balance = buy.findViewById(R.id.G8);
        waitFor(() -> balance.getText().toString().contains("50"), "no balance shown");
        ((EditText) buy.findViewById(R.id.W1)).setText("081398765432");
        RecyclerView products = buy.findViewById(R.id.O6);
        waitFor(() -> products.getChildCount() >= 2, "no credits offered");
        products.getChildAt(1).findViewById(R.id.card_view).performClick(); // the second credit offered (10.000)
        confirmWithPin(buy, R.id.btn_beli_sekarang);

        Activity shown = open(buy, KpStatusPurchasePpobActivity.class);
        assertEquals(shown.getString(R.string.o4), ((TextView) shown.findViewById(R.id.ga)).getText().toString());
        assertEquals("081398765432", ((TextView) shown.findViewById(R.id.S9)).getText().toString());
        assertEquals(50000 - 10000 - 1500, kp.fetchMemberProfileById(token, "F-3005", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());

        Activity history = Robolectric.buildActivity(KpListTransactionPpobV2Activity.class,
                new Intent(app, KpListTransactionPpobV2Activity.class)).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0, "the history listed nothing");
        assertEquals(1, rows.getChildCount());
        assertEquals("10.000", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_service)).getText().toString());
    }

    @Test
    public void memberChangesThePinAndResetsAForgottenOneInTheWalletSettings() throws Exception {
        String account = account(loggedIn("F-3006", "+6281200000036", "Dompet#36"));

        KpMemberAlredexSettingActivity settings = settingsFromTheWalletCard();
        TextView shown = settings.findViewById(R.id.h);
        waitFor(() -> account.equals(shown.getText().toString()), "the settings did not show the account");
        drain(settings);
        settings.findViewById(R.id.i5).performClick();
        KpPinChangeActivity change = open(settings, KpPinChangeActivity.class);
        ((EditText) change.findViewById(R.id.k_oldPin)).setText("123456");
        change.findViewById(R.id.k_btnNext).performClick();
        ((EditText) shown(change, R.id.k_newPin)).setText("246810");
        change.findViewById(R.id.k_btnSubmit).performClick();
        ((EditText) shown(change, R.id.k_confirmPin)).setText("246810");
        change.findViewById(R.id.k_btnSubmit).performClick();
        waitFor(() -> dialogView(R.id.q0) != null, "no message that the PIN changed");
        dialogView(R.id.q0).performClick();
        assertTrue(change.isFinishing());

        // the member forgot the new PIN: a new one with the OTP the e-money server sends
        settings.findViewById(R.id.t5).performClick();
        KpPinForgotActivity forgot = open(settings, KpPinForgotActivity.class);
        ((EditText) forgot.findViewById(R.id.newPin)).setText("135790");
        forgot.findViewById(R.id.btnNext).performClick();
        ((EditText) shown(forgot, R.id.confirmPin)).setText("135790");
        forgot.findViewById(R.id.btnNext).performClick();
        waitFor(() -> dialogView(R.id.Q) != null, "no notice that the OTP was sent");
        dialogView(R.id.Q).performClick();
        ((EditText) forgot.findViewById(R.id.otp)).setText(standIn("GET", "standin/kp-member/otp?phone=6281200000036", null)
                .get("otp").getAsString());
        forgot.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> dialogView(R.id.q0) != null, "no message that the PIN was reset");
        dialogView(R.id.q0).performClick();
        assertTrue(forgot.isFinishing());
        // the e-money server takes the new PIN
        assertTrue(kp.changeMemberPin(kp.getMemberToken(), "135790", "123456", "123456").blockingFirst().isStatus());
    }

    @Test
    public void memberBuysAnElectricityTokenFromTheWalletCardAndOpensItInTheHistory() throws Exception {
        // the electricity company's biller sells tokens, and knows the farmer's meter
        standIn("POST", "standin/ppob/products", "{\"type_ppob\":\"electricity\",\"product_id\":\"PLN20\",\"label\":\"Token 20.000\","
                + "\"operator\":\"pln\",\"price\":20000,\"fee\":2500}");
        standIn("POST", "standin/ppob/bills", "{\"type_ppob\":\"electricity\",\"customer_number\":\"141234567890\","
                + "\"customer_name\":\"SRI WAHYUNI\",\"power\":1300,\"segmentation\":\"R1\",\"tariff\":1444.70}");
        String token = loggedIn("F-3007", "+6281200000037", "Dompet#37");
        DashboardWalletJobTest.bankPays(account(token), 50000);

        KpActivityHomeAlredex home = walletHome();
        home.findViewById(R.id.S5).performClick(); // electricity
        KpBuyPlnV2Activity pln = open(home, KpBuyPlnV2Activity.class);
        TextView loading = ShadowDialog.getLatestDialog().findViewById(R.id.z9); // while the member's data load
        assertEquals(pln.getString(R.string.P0), loading.getText().toString());
        TextView balance = pln.findViewById(R.id.G8);
        waitFor(() -> balance.getText().toString().contains("50"), "no balance shown");
        pln.findViewById(R.id.g6).performClick(); // tokens
        idle();
        ((EditText) pln.findViewById(R.id.s6)).setText("141234567890");
        pln.findViewById(R.id.Q0).performClick();
        RecyclerView products = pln.findViewById(R.id.L6);
        waitFor(() -> laidOut(products).getChildCount() > 0, "no tokens offered");
        ((EditText) pln.findViewById(R.id.s6)).setText("141234567891"); // edited after the check: the token is for the checked meter
        products.getChildAt(0).findViewById(R.id.F0).performClick();
        waitFor(() -> dialogView(R.id.D) != null, "no confirmation sheet");
        assertEquals("SRI WAHYUNI", ((TextView) dialogView(R.id.D9)).getText().toString());
        confirmWithPin(pln, R.id.D);

        open(pln, KpStatusPurchasePpobActivity.class);
        assertNull("the token bought is also reported as a failed payment", dialogView(R.id.Q));
        assertEquals(50000 - 20000 - 2500, kp.fetchMemberProfileById(token, "F-3007", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());

        drain(home);
        home.findViewById(R.id.w5).performClick(); // history
        KpListTransactionPpobV2Activity history = open(home, KpListTransactionPpobV2Activity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor(() -> laidOut(rows).getChildCount() > 0, "the history listed nothing");
        rows.getChildAt(0).findViewById(R.id.ly_transaction).performClick();
        Activity detail = open(history, KpDetailTransactionV2PpobActivity.class);
        assertTrue(((TextView) detail.findViewById(R.id.tv_kode_input)).getText().toString().matches("([0-9]{4}-){4}[0-9]{4}"));
        assertEquals("13.84", ((TextView) detail.findViewById(R.id.tv_kwh)).getText().toString()); // Rp 20,000 at Rp 1,444.70 a kWh
    }

    @Test
    public void memberTopsUpAnEWalletFromTheWalletCard() throws Exception {
        // the e-wallet's biller sells top-ups, and knows the farmer's e-wallet account
        standIn("POST", "standin/ppob/products", "{\"type_ppob\":\"ewallet\",\"product_id\":\"DANA50\",\"label\":\"DANA 50.000\","
                + "\"operator\":\"dana\",\"price\":50000,\"fee\":1000}");
        standIn("POST", "standin/ppob/bills", "{\"type_ppob\":\"ewallet\",\"customer_number\":\"081398765432\",\"customer_name\":\"SRI WAHYUNI\"}");
        String token = loggedIn("F-3008", "+6281200000038", "Dompet#38");
        DashboardWalletJobTest.bankPays(account(token), 80000);

        KpActivityHomeAlredex home = walletHome();
        home.findViewById(R.id.o5).performClick(); // e-wallet
        KpEWalletV2Activity wallet = open(home, KpEWalletV2Activity.class);
        wallet.findViewById(R.id.ed_type_internet).performClick();
        waitFor(() -> dialogView(R.id.listViewProvince) != null, "no e-wallets offered");
        ListView wallets = (ListView) dialogView(R.id.listViewProvince);
        wallets.performItemClick(wallets.getAdapter().getView(0, null, wallets), 0, 0);
        ((EditText) wallet.findViewById(R.id.ed_number_customer)).setText("081398765432");
        wallet.findViewById(R.id.ll_next).performClick();
        waitFor(() -> dialogView(R.id.listPaketData) != null, "no top-ups offered");
        RecyclerView nominals = laidOut((RecyclerView) dialogView(R.id.listPaketData));
        nominals.getChildAt(0).findViewById(R.id.card_view).performClick();
        confirmWithPin(wallet, R.id.tbConfirm);

        open(wallet, KpStatusPurchasePpobActivity.class);
        assertEquals(80000 - 50000 - 1000, kp.fetchMemberProfileById(token, "F-3008", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());
    }

    @Test
    public void memberBuysADataPackageFromTheWalletCard() throws Exception {
        standIn("POST", "standin/ppob/products", "{\"type_ppob\":\"mobile\",\"product_id\":\"TSEL-DATA10\",\"label\":\"Internet 10 GB\","
                + "\"operator\":\"telkomsel\",\"price\":55000,\"fee\":1500,\"paket_data\":true}"); // the operator's data package
        String token = loggedIn("F-3009", "+6281200000039", "Dompet#39");
        DashboardWalletJobTest.bankPays(account(token), 80000);

        KpActivityHomeAlredex home = walletHome();
        home.findViewById(R.id.N5).performClick(); // data packages
        KpBuyPulsaActivity buy = open(home, KpBuyPulsaActivity.class);
        TextView balance = buy.findViewById(R.id.G8);
        waitFor(() -> balance.getText().toString().contains("80"), "no balance shown");
        ((EditText) buy.findViewById(R.id.W1)).setText("081398765432");
        RecyclerView packages = buy.findViewById(R.id.N6);
        waitFor(() -> laidOut(packages).getChildCount() > 0, "no data packages offered");
        packages.getChildAt(0).findViewById(R.id.card_view).performClick();
        confirmWithPin(buy, R.id.btn_beli_sekarang);

        Activity shown = open(buy, KpStatusPurchasePpobActivity.class);
        assertEquals("Internet 10 GB", ((TextView) shown.findViewById(R.id.W9)).getText().toString());
        assertEquals(80000 - 55000 - 1500, kp.fetchMemberProfileById(token, "F-3009", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());
    }

    @Test
    public void memberPaysAPhoneBillFromTheWalletCardAndOpensItInTheHistory() throws Exception {
        // the operator's biller takes postpaid bills, and bills the farmer's number for May 2024
        standIn("POST", "standin/ppob/products", "{\"type_ppob\":\"mobile_postpaid\",\"product_id\":\"TSEL-HALO\",\"label\":\"Telkomsel Halo\","
                + "\"operator\":\"telkomsel\",\"price\":0,\"fee\":2500}");
        standIn("POST", "standin/ppob/bills", "{\"type_ppob\":\"mobile_postpaid\",\"customer_number\":\"081311112222\","
                + "\"customer_name\":\"SRI WAHYUNI\",\"amount\":85000,\"period\":\"202405\"}");
        String token = loggedIn("F-3010", "+6281200000040", "Dompet#40");
        DashboardWalletJobTest.bankPays(account(token), 100000);

        KpActivityHomeAlredex home = walletHome();
        KpPayMobilePostpaidActivity bill = billAsked(home, "081311112222");
        confirmWithPin(bill, R.id.C);
        open(bill, KpStatusPurchasePpobActivity.class);
        assertEquals(100000 - 85000 - 2500, kp.fetchMemberProfileById(token, "F-3010", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());

        drain(home);
        home.findViewById(R.id.w5).performClick(); // history
        KpListTransactionPpobV2Activity history = open(home, KpListTransactionPpobV2Activity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitFor(() -> laidOut(rows).getChildCount() > 0, "the history listed nothing");
        rows.getChildAt(0).findViewById(R.id.ly_transaction).performClick();
        Activity detail = open(history, KpDetailTransactionV2PpobActivity.class);
        assertEquals("081311112222", ((TextView) detail.findViewById(R.id.tv_customer_number)).getText().toString());
        assertEquals("May 2024", ((TextView) detail.findViewById(R.id.tv_date_period)).getText().toString());

        billAsked(home, "081311112222"); // paid: no bill left, and the screen says so
        String paid = home.getString(R.string.rc_message_rc50);
        waitFor(() -> dialogView(R.id.z9) != null && paid.equals(((TextView) dialogView(R.id.z9)).getText().toString()),
                "no answer to a number without a bill"); // not the loading dialog's

        // another operator's biller: an Indosat number's bill is paid with that operator's product
        standIn("POST", "standin/ppob/products", "{\"type_ppob\":\"mobile_postpaid\",\"product_id\":\"ISAT-MATRIX\",\"label\":\"Indosat Matrix\","
                + "\"operator\":\"indosat\",\"price\":0,\"fee\":2500}");
        standIn("POST", "standin/ppob/bills", "{\"type_ppob\":\"mobile_postpaid\",\"customer_number\":\"081511113333\","
                + "\"customer_name\":\"SRI WAHYUNI\",\"amount\":5000,\"period\":\"202405\"}");
        KpPayMobilePostpaidActivity other = billAsked(home, "081511113333");
        confirmWithPin(other, R.id.C);
        open(other, KpStatusPurchasePpobActivity.class);
        assertEquals(100000 - 85000 - 2500 - 5000 - 2500, kp.fetchMemberProfileById(token, "F-3010", kp.getApplicationId(),
                kp.generateTraceId()).blockingFirst().getDatas().getLast_balance());
    }

    /** The phone bill screen from the wallet's home: the number typed, its operator known, the bill asked for. */
    private static KpPayMobilePostpaidActivity billAsked(KpActivityHomeAlredex home, String number) throws InterruptedException {
        drain(home);
        home.findViewById(R.id.R5).performClick(); // phone bills
        KpPayMobilePostpaidActivity bill = open(home, KpPayMobilePostpaidActivity.class);
        waitFor(() -> ((TextView) bill.findViewById(R.id.tvBalance)).length() > 0, "no balance shown");
        ((EditText) bill.findViewById(R.id.edPhoneNumber)).setText(number);
        waitFor(() -> bill.findViewById(R.id.ivOperator).isShown(), "the operator is not known");
        bill.findViewById(R.id.btnInquiry).performClick();
        return bill;
    }

    /** The wallet's home, as the member opens it from the dashboard's wallet card. */
    private KpActivityHomeAlredex walletHome() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
        KpMainViewV2 card = main.findViewById(R.id.alredex_ui);
        waitFor(() -> card.findViewById(R.id.v).isShown(), "the wallet card shows no menu");
        drain(main);
        card.findViewById(R.id.v).performClick();
        return open(main, KpActivityHomeAlredex.class);
    }

    /** The wallet settings, from the wallet card's home. */
    private KpMemberAlredexSettingActivity settingsFromTheWalletCard() throws InterruptedException {
        KpActivityHomeAlredex home = walletHome();
        drain(home);
        home.findViewById(R.id.a0).performClick(); // settings
        return open(home, KpMemberAlredexSettingActivity.class);
    }

    /**
     * The member taps confirm on the sheet the screen shows, then types the PIN on the PIN sheet
     * that opens (what the dashboard opened before is not the payment's doing).
     */
    private static void confirmWithPin(Activity screen, int confirm) throws InterruptedException {
        waitFor(() -> dialogView(confirm) != null, "no confirmation sheet");
        dialogView(confirm).performClick();
        waitFor(() -> dialogView(R.id.pin_view) != null, "no PIN sheet");
        drain(screen);
        ((EditText) dialogView(R.id.pin_view)).setText("123456");
    }

    /** A signed-in farmer who opened the dashboard and holds an e-money account (not logged in); the dashboard. */
    private MainActivity member(String farmerId, String phone, String password) throws Exception {
        app = RuntimeEnvironment.getApplication();
        DashboardWalletJobTest.newProcessOnThePhone(app);
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.getPreferences().edit().clear().commit();
        prefs.setIdToken("id-token-of-a-signed-in-user");
        prefs.setFarmerId(farmerId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", "Main")).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        kp = AlreDexApp.getAppComponent().getComponent();
        kp.registerMemberEmoney2("Sri Wahyuni", password, password, phone, "", "123456", farmerId,
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        return main;
    }

    /** The member of member(...), logged in as the library's member login keeps the session; its token. */
    private String loggedIn(String farmerId, String phone, String password) throws Exception {
        member(farmerId, phone, password);
        String token = token(phone, password);
        kp.setMemberTokenAs(token, "token_Member");
        return token;
    }

    private String token(String phone, String password) {
        return JobSteps.kpFirstLogin(kp, phone, password);
    }

    /** The member's virtual account for top-ups. */
    private String account(String token) {
        return kp.fetchMemberTopupInstruction(token, 1).blockingFirst().getAccount_topup();
    }

    private static void type(KpLoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        drain(login); // what the dashboard opened before (the exact-alarm setting) is not the login's doing
        login.findViewById(R.id.btn_next).performClick();
    }
}
