package farm;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.farm.response.FarmNumberResponse;

import java.util.List;

import mvp.BaseView;

/**
 * The add/edit land screen: commodity and ownership options, the generated land number, and the
 * result of saving. Each call gets loading first, then success or error.
 */
public interface FarmView extends BaseView {
    void showFarmList(ApiResource<List<CodeValueLabel>> farms);

    void showLandList(ApiResource<List<CodeValueLabel>> lands);

    void showFarmNumber(ApiResource<FarmNumberResponse> response);

    void showLandDetailSaved(ApiResource<Boolean> response);
}
