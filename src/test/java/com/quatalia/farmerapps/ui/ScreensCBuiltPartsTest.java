package com.quatalia.farmerapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.miberia.util.MibeRiaUtil;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.SalesActionUtil;
import com.quatalia.farmerapps.ui.velbedor.message.VelbeDorMessageBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Parts of the sales, insurance and premium screens, on their resources: the sales status labels,
 * the insurance status chip, and the premium message sheet with its layout and binding.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensCBuiltPartsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void salesStatusLabelsAndColours() {
        assertEquals("Dikonfirmasi", SalesActionUtil.getStatusText(context, "CONFIRM"));
        assertEquals("Dikomplain", SalesActionUtil.getStatusText(context, "complain"));
        assertEquals("pending", SalesActionUtil.getStatusText(context, "pending"));
        assertEquals("-", SalesActionUtil.getStatusText(context, ""));
        assertEquals(context.getColor(R.color.accent_green), SalesActionUtil.getStatusColor(context, "CONFIRM"));
        assertEquals(context.getColor(R.color.accent_red), SalesActionUtil.getStatusColor(context, "COMPLAIN"));
    }

    @Test
    public void insuranceStatusChipShowsTheLocalLabelAndHidesWithoutStatus() {
        TextView chip = new TextView(context);
        MibeRiaUtil.applyStatus(chip, "Active");
        assertEquals(View.VISIBLE, chip.getVisibility());
        assertEquals("Aktif", chip.getText().toString());
        assertEquals(context.getColor(R.color.primary_quatalia), chip.getCurrentTextColor());

        MibeRiaUtil.applyStatus(chip, "Failed");
        assertEquals("Gagal", chip.getText().toString());

        MibeRiaUtil.applyStatus(chip, null);
        assertEquals(View.GONE, chip.getVisibility());
    }

    @Test
    public void premiumMessageSheetShowsItsMessageAndCloses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        String message = context.getString(R.string.error_message_velbedor_min_balance_used);

        VelbeDorMessageBottomSheetDialog sheet = VelbeDorMessageBottomSheetDialog.newInstance("", message);
        sheet.show(activity.getSupportFragmentManager(), "message");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        View view = sheet.getView();
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        assertEquals("Sisa poin tidak boleh kurang dari batas minimal.", tvMessage.getText().toString());
        assertTrue(sheet.isAdded());

        view.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertFalse(sheet.isAdded());
    }
}
