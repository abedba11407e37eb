/*
 * Declares the two callbacks the price presenter uses, one for price rows and one for product
 * names, each receiving a loading resource first and then a success or error resource.
 */
package priceinfo2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;

import java.util.List;

public interface PriceInfoView extends BaseView {

    void showPriceInfo(ApiResource<List<PriceInfoNew>> priceInfo);

    void showProductNames(ApiResource<List<PriceInfoNewProductName>> productNames);

}
