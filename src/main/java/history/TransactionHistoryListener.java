/*
 * Handles taps on rows of the member transaction history list by opening the detail of the tapped
 * transaction. The listener keeps the history activity. On each click it passes that activity,
 * along with the entry's access code, merchant code, date, amount, status, product, outlet,
 * reference number and void flag, to WidgetBaseRestChildActivity.handleTransactionDetail.
 */
package history;

import com.quatalia.koltipaylib.model.HistoryClientModel;
import com.quatalia.koltipaylib.ui.WidgetBaseRestChildActivity;
import com.quatalia.koltipaylib.ui.history_v2.KpMemberHistoryTransactionActivityv2;
import com.quatalia.koltipaylib.ui.history_v2.KpMemberHistoryTransactionAdapterv2;

import kotlin.collections.CollectionsKt;

public final class TransactionHistoryListener implements KpMemberHistoryTransactionAdapterv2.OnItemClickListener {
    public final KpMemberHistoryTransactionActivityv2 activity;

    public TransactionHistoryListener(KpMemberHistoryTransactionActivityv2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(HistoryClientModel data) {
        // The remaining arguments are fixed: empty strings, zero, and a three-element list of
        // empty strings built with Kotlin's listOf.
        WidgetBaseRestChildActivity.handleTransactionDetail(
                this.activity,
                data.getAccess_code(),
                data.getMerchant_code(),
                data.getDate(),
                data.getAmount(),
                data.getTransaction_status(),
                "",
                0,
                "",
                CollectionsKt.listOf("", "", ""),
                data.getProduct_name(),
                data.getOutlet_name(),
                data.getReferenceNumber(),
                "",
                "",
                data.is_void()
        );

    }
}
