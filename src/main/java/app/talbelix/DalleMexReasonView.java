package app.talbelix;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;

import java.util.List;

import mvp.BaseView;

/**
 * Gets the reasons why agri inputs were not planted, grouped, for the reason picker of the agri
 * input screens.
 */
public interface DalleMexReasonView extends BaseView {
    void showDalleMexReasons(ApiResource<List<DalleMexReason>> resource);
}
