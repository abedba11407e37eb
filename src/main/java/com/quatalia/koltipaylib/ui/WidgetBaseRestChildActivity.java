package com.quatalia.koltipaylib.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import java.util.List;

/**
 * Detail of one transaction picked from a client's transaction history: reference, date, product,
 * outlet, merchant, amount, status and access code, and whether it was voided.
 */
public class WidgetBaseRestChildActivity extends KpBaseActivity {

    private static final String EXTRA_ACCESS_CODE = "access_code";
    private static final String EXTRA_MERCHANT_CODE = "merchant_code";
    private static final String EXTRA_DATE = "date";
    private static final String EXTRA_AMOUNT = "amount";
    private static final String EXTRA_STATUS = "transaction_status";
    private static final String EXTRA_PRODUCT = "product_name";
    private static final String EXTRA_OUTLET = "outlet_name";
    private static final String EXTRA_REFERENCE = "reference_number";
    private static final String EXTRA_VOID = "is_void";

    /**
     * Opens the detail for the values of one history row. The history row carries no value for
     * the text, count and list arguments between the status and the product, nor for the two after
     * the reference; they are accepted as the callers pass them and not shown.
     */
    public static void handleTransactionDetail(Activity activity, String accessCode, String merchantCode,
                                               String date, String amount, String transactionStatus,
                                               String extraText, int extraCount, String extraNote,
                                               List<String> extraLines, String productName, String outletName,
                                               String referenceNumber, String extraFirst, String extraSecond,
                                               boolean isVoid) {
        Intent intent = new Intent(activity, WidgetBaseRestChildActivity.class);
        intent.putExtra(EXTRA_ACCESS_CODE, accessCode);
        intent.putExtra(EXTRA_MERCHANT_CODE, merchantCode);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_STATUS, transactionStatus);
        intent.putExtra(EXTRA_PRODUCT, productName);
        intent.putExtra(EXTRA_OUTLET, outletName);
        intent.putExtra(EXTRA_REFERENCE, referenceNumber);
        intent.putExtra(EXTRA_VOID, isVoid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kp_activity_history_client_detail);
        setupToolbar(getResources().getString(R.string.kp_history_detail_title));

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_reference)).setText(intent.getStringExtra(EXTRA_REFERENCE));
        ((TextView) findViewById(R.id.tv_date)).setText(intent.getStringExtra(EXTRA_DATE));
        ((TextView) findViewById(R.id.tv_product)).setText(intent.getStringExtra(EXTRA_PRODUCT));
        ((TextView) findViewById(R.id.tv_outlet)).setText(intent.getStringExtra(EXTRA_OUTLET));
        ((TextView) findViewById(R.id.tv_merchant)).setText(intent.getStringExtra(EXTRA_MERCHANT_CODE));
        ((TextView) findViewById(R.id.tv_amount)).setText(intent.getStringExtra(EXTRA_AMOUNT));
        ((TextView) findViewById(R.id.tv_access_code)).setText(intent.getStringExtra(EXTRA_ACCESS_CODE));
        // A voided transaction shows as voided whatever its status says.
        ((TextView) findViewById(R.id.tv_status)).setText(intent.getBooleanExtra(EXTRA_VOID, false)
                ? getResources().getString(R.string.kp_history_voided)
                : intent.getStringExtra(EXTRA_STATUS));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
