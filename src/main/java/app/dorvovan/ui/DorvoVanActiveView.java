package app.dorvovan.ui;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;

import java.util.List;

import mvp.BaseView;

/** The page of active DorvoVan vouchers in ListDorvoVanActivity. */
public interface DorvoVanActiveView extends BaseView {

    void showKoltiPoints(List<DorvoVan> koltiPoints);
}
