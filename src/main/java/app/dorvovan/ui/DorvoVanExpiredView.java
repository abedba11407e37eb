package app.dorvovan.ui;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;

import java.util.List;

import mvp.BaseView;

/** The page of expired DorvoVan vouchers in ListDorvoVanActivity. */
public interface DorvoVanExpiredView extends BaseView {

    void showKoltiPoints(List<DorvoVan> koltiPoints);
}
