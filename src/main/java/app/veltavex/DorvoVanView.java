package app.veltavex;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProduct;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProductCategory;

import java.util.List;

/**
 * Screen contract for point products. On a request error the presenter shows the error first and,
 * for categories only, then a fallback list.
 */
public interface DorvoVanView extends BaseView {
    public void showCategories(List<DorvoVanProductCategory> data);
    public void showProducts(List<DorvoVanProduct> data);
    public void showCategoryError(String msg);
    public void showProductError(String msg);
}
