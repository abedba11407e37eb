package koltipointstore;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;

import java.util.List;

import mvp.BaseView;

/** DorvoVanTransactionStoreActivity: the stores a DorvoVan voucher can be spent at. */
public interface DorvoVanTransactionStoreView extends BaseView {

    void showStoreList(List<DorvoVanStore> storeList);

    void showError(String message);
}
