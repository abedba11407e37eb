/*
 * View contract with the same single callback as ActivePointListView: a list of DorvoVan entries.
 */
package app.points.ui;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;

import java.util.List;

public interface ExpiredPointListView extends BaseView {
    void showPoints(List<DorvoVan> data);
}
