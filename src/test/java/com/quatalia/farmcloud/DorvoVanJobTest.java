/*
 * Three Robolectric tests start voucher screens directly, each from an intent whose JSON string
 * extras take the place of the screens that would open it. The product screen test waits for the
 * failed product request to show an empty list, then reads the cart badge from the options menu's
 * action view and follows the cart action to the intent it records. The history detail test checks
 * that a product without a price gets no row. The history list test waits for the failure toast
 * and then finds no transactions listed.
 */
package com.quatalia.farmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart.DorvoVanTransactionCartActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product.DorvoVanTransactionProductActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.detail.DorvoVanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.list.HistoryDorvoVanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.local.AppPreferences;

/**
 * Vouchers: on the voucher's product screen, a failed product request lists no products, the
 * products already chosen show on the cart badge, and the cart action opens the cart with them. A past transaction's detail lists its products.
 * The history of used vouchers, when its request fails, says so and lists no transactions.
 */
@RunWith(SignInJobTest.WithStandIn.class)
public class DorvoVanJobTest {

    @Test
    public void theCartActionOpensTheCartWithTheChosenProducts() throws Exception {
        // The id token is stored before the screen is built, because the screen is started without
        // going through any login step.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setIdToken("id-token-of-a-signed-in-user");
        // The extras are JSON strings for the voucher, the store and the products already chosen;
        // the single chosen line has qty 2, which is the "2" the badge check expects.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DorvoVanTransactionProductActivity.class)
                .putExtra("dataDorvoVan", "{\"code\":\"V-1\",\"amount\":\"50000\"}")
                .putExtra("dataStore", "{\"name\":\"Toko Tani\"}")
                .putExtra("dataTransaction", "[{\"id\":\"P-1\",\"qty\":2,\"product\":{\"id\":\"P-1\",\"name\":\"Pupuk NPK\",\"price\":\"10000\"}}]");
        DorvoVanTransactionProductActivity screen = Robolectric.buildActivity(DorvoVanTransactionProductActivity.class, start).setup().get();
        // Runs the main looper once so that work posted during setup has run before any view is
        // read.
        JobSteps.idle();
        // the stand-in serves no voucher products (api/getdata): the failed request lists none
        RecyclerView products = screen.findViewById(com.quatalia.farmcloud.R.id.rvProduct);
        // The list becoming visible is the sign that the request has ended; a missing adapter is
        // then counted as zero items.
        JobSteps.waitFor(() -> products.getVisibility() == View.VISIBLE, "the failed product request was not told");
        assertEquals(0, products.getAdapter() == null ? 0 : products.getAdapter().getItemCount());

        // The cart is the action view of a menu item, reached through Robolectric's shadow of the
        // activity's options menu rather than through a toolbar.
        View cart = shadowOf(screen).getOptionsMenu().findItem(com.quatalia.farmcloud.R.id.action_see_cart).getActionView();
        TextView badge = cart.findViewById(com.quatalia.farmcloud.R.id.tvBadgeCartCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // Robolectric records the started intent instead of launching the cart, so
        // getNextStartedActivity hands it back for inspection.
        cart.performClick();
        Intent toCart = shadowOf(screen).getNextStartedActivity();
        assertEquals(DorvoVanTransactionCartActivity.class.getName(), toCart.getComponent().getClassName());
        // The chosen products travel as one JSON string extra; the message argument prints that
        // string if "P-1" is missing from it.
        assertTrue(toCart.getStringExtra("dataTransactionProduct"), toCart.getStringExtra("dataTransactionProduct").contains("\"P-1\""));
    }

    @Test
    public void theHistoryDetailListsTheProductsItHasPricesFor() throws Exception {
        // P-2 has no price field, so only P-1 is expected to get a row in layProducts, which gives
        // the child count of one checked below.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DorvoVanHistoryDetailActivity.class).putExtra("data",
                "{\"id\":\"T-1\",\"status\":\"done\",\"listProduct\":["
                        + "{\"id\":\"P-1\",\"qty\":2,\"product\":{\"id\":\"P-1\",\"name\":\"Pupuk NPK\",\"price\":\"10000\"}},"
                        + "{\"id\":\"P-2\",\"qty\":1,\"product\":{\"id\":\"P-2\",\"name\":\"Benih\"}}]}");
        DorvoVanHistoryDetailActivity screen = Robolectric.buildActivity(DorvoVanHistoryDetailActivity.class, start).setup().get();
        assertEquals(1, ((LinearLayout) screen.findViewById(com.quatalia.farmcloud.R.id.layProducts)).getChildCount());
    }

    @Test
    public void aFailedHistoryRequestListsNoTransactions() throws Exception {
        // the stand-in serves no voucher history (api/getdata), so the request fails
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setIdToken("id-token-of-a-signed-in-user");
        HistoryDorvoVanActivity screen = Robolectric.buildActivity(HistoryDorvoVanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryDorvoVanActivity.class)).setup().get();
        // The toast is the only sign of failure awaited; the list is read only after the toast
        // appears.
        JobSteps.waitFor(() -> ShadowToast.getLatestToast() != null, "the failed request was not told");
        RecyclerView list = screen.findViewById(com.quatalia.farmcloud.R.id.rvHistory);
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }
}
