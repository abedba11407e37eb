package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.dialogView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.quatalia.farmcloud.JobSteps.idle;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.buyitem.paymentmethod.BuyItemPaymentMethodActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member_v2.KpMemberTopupActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.local.AppPreferences;

/**
 * The kiosk order from the checkout to its payment, with the e-money library's PIN and top-up
 * screens.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class ShopPaymentJobTest {

    /**
     * The checkout (reached from the shop and the cart) sends the order, with self
     * pickup, to the address the farmer adds in the app; the transactions tab it opens lists the order, and once
     * the seller confirmed it, its detail's pay button opens the payment methods. The farmer's wallet
     * holds too little, so its row offers the top-up (KpMemberTopupActivityV2), whose virtual account
     * the bank pays into; paying again with the wallet asks the PIN (KpDialogPickPin), a wrong one is
     * refused as such, the money goes to the seller's wallet, and the detail shows the order paid with
     * it and in process, with the service fee the payment took in its total.
     */
    @Test
    public void anOrderFromTheCheckoutIsPaidWithTheWalletAfterATopUp() throws Exception {
        MainActivity main = JobSteps.signedInDashboard("+6281331000011", "F-1311", "Kebun#2026");
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        String idToken = prefs.getIdToken();
        KpRepository kp = AlreDexApp.getAppComponent().getComponent();
        kp.registerMemberEmoney2("Toko Tani Subur", "Toko#12", "Toko#12", "+6281331000012", "", "654321", "E-SELLER-12",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        kp.registerMemberEmoney2("Sri Wahyuni", "Dompet#11", "Dompet#11", "+6281331000011", "", "123456", "F-1311",
                kp.getApplicationId(), kp.generateTraceId()).blockingFirst();
        // the farmer's wallet logged in, as the library's member login keeps it
        String token = JobSteps.kpFirstLogin(kp, "+6281331000011", "Dompet#11");
        kp.setMemberTokenAs(token, "token_Member");

        BuyItemTransactionDetailActivity detail = JobSteps.confirmedOrder(JobSteps.shopToCheckout(main, idToken,
                "{\"Name\":\"Benih Jagung 5 kg\",\"SalePrice\":\"250000\",\"Stock\":\"20\",\"DistrictID\":\"1806\","
                + "\"DistrictName\":\"Tanggamus\",\"ProductCategoryName\":\"Benih\","
                + "\"PersonName\":\"Toko Tani Subur\",\"CreatedBy\":\"E-SELLER-12\",\"SellerAlredexPhoneNumber\":\"+6281331000012\"}",
                R.string.category_seeds, 0), idToken);
        detail.findViewById(R.id.btnPayment).performClick();
        BuyItemPaymentMethodActivity methods = open(detail, BuyItemPaymentMethodActivity.class);
        View wallet = walletRow(methods, "insufficient");
        wallet.findViewById(R.id.btnAlredexAction).performClick();

        KpMemberTopupActivityV2 topup = open(methods, KpMemberTopupActivityV2.class);
        TextView loading = ShadowDialog.getLatestDialog().findViewById(R.id.z9); // while the ways to top up load
        assertEquals(topup.getString(R.string.loading), loading.getText().toString());
        RecyclerView ways = topup.findViewById(R.id.recyclerView);
        waitFor(() -> ways.getAdapter() != null && ways.getChildCount() > 0, "no top-up methods");
        ways.getChildAt(0).findViewById(R.id.b5).performClick();
        Activity va = open(topup, KpMemberDetailTopupActivity.class);
        DashboardWalletJobTest.bankPays(((TextView) va.findViewById(R.id.Ma)).getText().toString(), 300000);

        // back on the order, the farmer pays again
        idle();
        detail.findViewById(R.id.btnPayment).performClick();
        BuyItemPaymentMethodActivity again = open(detail, BuyItemPaymentMethodActivity.class);
        walletRow(again, "").findViewById(R.id.rbChecked).performClick();
        waitFor(() -> again.findViewById(R.id.btnPayment).isEnabled(), "the service charge was not checked");
        idle();
        again.findViewById(R.id.btnPayment).performClick();
        waitFor(() -> dialogView(R.id.pin_view) != null, "no PIN sheet");
        ((EditText) dialogView(R.id.pin_view)).setText("654321"); // a wrong PIN first
        waitFor(() -> dialogView(R.id.tvMessage) != null, "no answer to the wrong PIN");
        assertEquals(again.getString(R.string.message_error_alredex_invalid_pin), ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        dialogView(R.id.btnOk).performClick();
        again.findViewById(R.id.btnPayment).performClick();
        waitFor(() -> dialogView(R.id.pin_view) != null, "no PIN sheet");
        ((EditText) dialogView(R.id.pin_view)).setText("123456");
        waitFor(() -> dialogView(R.id.btnOk) != null, "no payment success");
        dialogView(R.id.btnOk).performClick();

        BuyItemTransactionDetailActivity paid = open(again, BuyItemTransactionDetailActivity.class);
        TextView method = paid.findViewById(R.id.tvPaymentMethod);
        waitFor(() -> "AgriPay".equals(method.getText().toString()), "the detail did not show the order paid with the wallet");
        assertEquals(View.GONE, paid.findViewById(R.id.layoutPayment).getVisibility());
        // the service fee the payment took, and the total that left the wallet
        assertEquals("1500", ((TextView) paid.findViewById(R.id.tvServiceFee)).getText().toString().replaceAll("\\D", ""));
        assertEquals("251500", ((TextView) paid.findViewById(R.id.tvTotalOrder)).getText().toString().replaceAll("\\D", ""));
        assertFalse("a paid order shows a Total Pembayaran", paid.findViewById(R.id.tvTotalPayment).isShown()); // it stands in the pay bar
        assertEquals(300000 - 250000 - 1500, kp.fetchMemberProfileById(token, "F-1311", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getLast_balance(), 0);
        String seller = JobSteps.kpFirstLogin(kp, "+6281331000012", "Toko#12");
        assertEquals(250000, kp.fetchMemberProfileById(seller, "E-SELLER-12", kp.getApplicationId(), kp.generateTraceId())
                .blockingFirst().getDatas().getLast_balance(), 0);
    }

    /** The wallet's row on the payment methods, once the member's balance came (its state: "insufficient" or ""). */
    private static View walletRow(BuyItemPaymentMethodActivity screen, String state) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rvPaymentMethod);
        View[] row = new View[1];
        waitFor(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() < 2) return false;
            row[0] = laidOut(list).findViewHolderForAdapterPosition(1).itemView;
            boolean insufficient = row[0].findViewById(R.id.btnAlredexAction).getVisibility() == View.VISIBLE;
            return state.isEmpty() ? row[0].findViewById(R.id.rbChecked).getVisibility() == View.VISIBLE : insufficient;
        }, "the wallet's row did not show the balance's state " + state);
        return row[0];
    }
}
