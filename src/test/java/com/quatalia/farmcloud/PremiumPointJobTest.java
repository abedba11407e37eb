package com.quatalia.farmcloud;

import static com.quatalia.farmcloud.JobSteps.drain;
import static com.quatalia.farmcloud.JobSteps.laidOut;
import static com.quatalia.farmcloud.JobSteps.open;
import static com.quatalia.farmcloud.JobSteps.standIn;
import static com.quatalia.farmcloud.JobSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.ui.velbedor.home.VelbeDorHomeActivity;
import com.quatalia.farmerapps.ui.velbedor.product.cart.VelbeDorProductCartActivity;
import com.quatalia.farmerapps.ui.velbedor.product.detail.VelbeDorProductDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.product.list.VelbeDorProductListActivity;
import com.quatalia.farmerapps.ui.velbedor.success.VelbeDorSuccessActivity;
import com.quatalia.farmerapps.ui.velbedor.summary.VelbeDorSummaryActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.VelbeDorUtil;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.local.AppPreferences;

/**
 * The farmer's premium points, as the premium point service holds them,
 * show on the dashboard's card when the farmer refreshes it; the card opens the redemption home with the same points, which
 * leads to the cart of the products recommended for the farmer; one more of a product goes into
 * the cart and its total follows; from the products on offer the farmer adds another, and the
 * summary, which names the kiosk to collect from, submits what the service keeps.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class PremiumPointJobTest {

    @Test
    public void farmerSeesThePointsAndPutsAProductInTheCart() throws Exception {
        // the operator's side: three products offered, the farmer's points with two bags of fertiliser recommended
        standIn("POST", "standin/premium-points/products", "{\"productId\":\"NPK-50\",\"name\":\"Pupuk NPK 50 kg\",\"unit\":\"karung\",\"price\":250000}");
        standIn("POST", "standin/premium-points/products", "{\"productId\":\"CGK-1\",\"name\":\"Cangkul\",\"unit\":\"buah\",\"price\":75000}");
        standIn("POST", "standin/premium-points/products", "{\"productId\":\"SPR-16\",\"name\":\"Sprayer 16 liter\",\"unit\":\"buah\",\"price\":200000}");
        standIn("POST", "standin/premium-points/disbursements", "{\"farmerId\":\"F-3511\",\"points\":1000000,"
                + "\"recommended\":[{\"productId\":\"NPK-50\",\"quantity\":2}],"
                + "\"kiosk\":{\"name\":\"Kios Tani Makmur\",\"address\":\"Jl. Raya Kota Agung 5\",\"phoneNo\":\"0722123456\"}}");

        MainActivity main = JobSteps.signedInDashboard("+6281350000011", "F-3511", "Kebun#2026");
        waitFor(() -> !VelbeDorUtil.getEntityUid().isEmpty(), "the dashboard did not load the farmer's profile");
        // the farmer pulls the dashboard down: it asks the premium point service again (its first
        // ask waits on the phone's geocoder, which this host has not)
        SwipeRefreshLayout dashboard = main.findViewById(R.id.dash_container);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(dashboard)).onRefresh();
        String points = NumberUtil.formatNumber(1000000);
        waitFor(() -> main.findViewById(R.id.layoutVelbeDor).getVisibility() == View.VISIBLE
                && points.equals(text(main, R.id.tvVelbeDorPoint)), "the dashboard does not show the farmer's points");
        drain(main);

        main.findViewById(R.id.layoutVelbeDor).performClick();
        Activity home = open(main, VelbeDorHomeActivity.class);
        assertEquals(points, text(home, R.id.tvVelbeDorHomePoint));

        home.findViewById(R.id.btnNext).performClick();
        Activity cart = open(home, VelbeDorProductCartActivity.class);
        RecyclerView products = cart.findViewById(R.id.rvProduct);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1, "the recommended product is not in the cart");
        View row = laidOut(products).getChildAt(0);
        assertEquals("Pupuk NPK 50 kg", text(row, R.id.tvProductName));
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(500000), text(cart, R.id.tvTotal));

        row.findViewById(R.id.btnPlus).performClick();
        JobSteps.idle();
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(750000), text(cart, R.id.tvTotal));
        assertEquals(cart.getString(R.string.remaining_points_value, CurrencyUtil.formatDefaultCurrencyValue(250000)), text(cart, R.id.tvPointLeft));

        // the product's page: one more takes all the points, a second no longer fits; one back, and
        // the product returns to the cart still counted
        row.performClick();
        ShadowActivity.IntentForResult toPage = shadowOf(cart).getNextStartedActivityForResult();
        VelbeDorProductDetailActivity page = Robolectric.buildActivity(VelbeDorProductDetailActivity.class, toPage.intent).setup().get();
        for (int button : new int[] {R.id.btnPlus, R.id.btnPlus, R.id.btnMinus}) {
            page.findViewById(button).performClick();
            JobSteps.idle();
        }
        assertTrue("the second one more was taken", page.getSupportFragmentManager().findFragmentByTag("") != null);
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("")).dismiss();
        page.findViewById(R.id.ivClose).performClick();
        shadowOf(cart).receiveResult(toPage.intent, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        JobSteps.idle();
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(750000), text(cart, R.id.tvTotal));

        // the products on offer: the farmer adds the sprayer
        cart.findViewById(R.id.btnChangeProduct).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(cart).getNextStartedActivityForResult();
        Activity offered = Robolectric.buildActivity(VelbeDorProductListActivity.class, toList.intent).setup().get();
        RecyclerView all = offered.findViewById(R.id.rvProduct);
        waitFor(() -> all.getAdapter().getItemCount() == 3, "the products on offer were not listed");
        View sprayer = laidOut(all).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Sprayer 16 liter", text(sprayer, R.id.tvProductName));
        sprayer.performClick();
        offered.findViewById(R.id.btnSave).performClick();
        shadowOf(cart).receiveResult(toList.intent, Activity.RESULT_OK, shadowOf(offered).getResultIntent());
        JobSteps.idle();
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(950000), text(cart, R.id.tvTotal));

        // one more of a product would take more than the points: the sheet says so, and the cart stays
        laidOut(products).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPlus).performClick();
        waitFor(() -> JobSteps.dialogView(R.id.tvTitle) != null && JobSteps.dialogView(R.id.tvTitle).isShown(), "no sheet for the exceeded points");
        View sheet = JobSteps.dialogView(R.id.tvTitle).getRootView();
        assertEquals(cart.getString(R.string.sc_lbl_check_your_points), text(sheet, R.id.tvTitle));
        assertTrue(sheet.findViewById(R.id.tvMessage).isShown());
        assertEquals(cart.getString(R.string.sc_msg_points_exceeded), text(sheet, R.id.tvMessage));
        sheet.findViewById(R.id.btnOk).performClick();
        JobSteps.idle();
        assertEquals(CurrencyUtil.formatDefaultCurrencyValue(950000), text(cart, R.id.tvTotal));

        // fewer points are left than the cheapest product takes: the summary, whose submit the service keeps
        cart.findViewById(R.id.btnNext).performClick();
        Activity summary = open(cart, VelbeDorSummaryActivity.class);
        assertEquals("Kios Tani Makmur", text(summary, R.id.tvKiosName)); // where the farmer collects the products
        assertFalse("next is enabled before the terms are accepted", summary.findViewById(R.id.btnNext).isEnabled());
        summary.findViewById(R.id.cbAcceptTermCondition).performClick();
        drain(summary); // the product list, done with
        JobSteps.idle();
        summary.findViewById(R.id.btnNext).performClick();
        Activity success = open(summary, VelbeDorSuccessActivity.class); // headed, above the transaction's number
        assertTrue(success.findViewById(R.id.tvTitle).isShown() && !text(success, R.id.tvTransactionNumber).isEmpty());
        assertEquals(success.getString(R.string.sc_lbl_points_redemption_sent), text(success, R.id.tvTitle));
        JsonObject kept = standIn("GET", "premiumpoint/v1/ktv/premium/product/getRecomenPackage?farmerUid=" + VelbeDorUtil.getEntityUid(), null,
                AppPreferences.getInstance(cart).getIdToken());
        assertEquals(950000, kept.get("totalAmountApprovedByFarmer").getAsDouble(), 0);
        assertEquals(2, kept.getAsJsonArray("data").size());
    }

    private static String text(Activity in, int id) {
        return text(in.getWindow().getDecorView(), id);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
