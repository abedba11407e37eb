/*
 * View contract with one callback that receives loading, success or error summary states.
 */
package app.seeds;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSummary;

public interface DalleMexView extends BaseView {
    void showSummary(ApiResource<DalleMexSummary> resource);
 }
