package status;

import android.content.Context;
import android.graphics.Color;

import com.quatalia.koltipaylib.R;

/**
 * The outcome of a PPOB transaction, read from the payment switch's response code (ISO 8583):
 * "00" approved, "09" (request in progress) and "68" (answer came too late) not known yet, any
 * other code failed. Each has the label, text colour and badge the history detail shows.
 */
public enum TransactionStatus {
    SUCCESS(R.string.kp_status_success, Color.parseColor("#2E7D32"), R.drawable.kp_bg_status_success),
    PENDING(R.string.kp_status_pending, Color.parseColor("#EF6C00"), R.drawable.kp_bg_status_pending),
    FAILED(R.string.kp_status_failed, Color.parseColor("#C62828"), R.drawable.kp_bg_status_failed);

    private final int labelRes;
    private final int color;
    private final int backgroundRes;

    TransactionStatus(int labelRes, int color, int backgroundRes) {
        this.labelRes = labelRes;
        this.color = color;
        this.backgroundRes = backgroundRes;
    }

    public static TransactionStatus fromCode(String responseCode) {
        if ("00".equals(responseCode)) {
            return SUCCESS;
        }
        if ("09".equals(responseCode) || "68".equals(responseCode)) {
            return PENDING;
        }
        return FAILED;
    }

    public String getLabel(Context context) {
        return context.getString(labelRes);
    }

    public int getColor() {
        return color;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public boolean isPending() {
        return this == PENDING;
    }
}
