/*
 * Receives the loaded or bundled price list and any error text from PricePresenter.
 */
package price;

import com.quatalia.farmerapps.data.model.priceinfo.PriceInfo;

import mvp.BaseView;

import java.util.List;

public interface PriceView extends BaseView {

    void showPrices(List<PriceInfo> model);

    void showError(String msg);

}
