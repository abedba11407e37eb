/*
 * View contract whose single callback hands the screen a list of DorvoVan entries to show.
 */
package app.points.ui;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;

import java.util.List;

public interface ActivePointListView extends BaseView {
    void showPoints(List<DorvoVan> data);
}
