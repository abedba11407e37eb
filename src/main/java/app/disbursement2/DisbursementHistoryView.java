package app.disbursement2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;

import java.util.List;

/**
 * The Interface Disbursement History View.
 */
public interface DisbursementHistoryView extends BaseView
{

    /**
     * Display Disbursement History List to the UI
     * @param disbursementHistories API Resource which show the state
     */
    void showDisbursementHistory(final ApiResource<List<DisbursementHistoryModel>> disbursementHistories);
}
