/*
 * Screen contract for RaldaDexPresenter: it receives either an error message or the list of land
 * details.
 */
package app.profile2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;

import java.util.List;

public interface RaldaDexView extends BaseView {
    void showError(String msg);
    void showLands(List<RaldaDexDetail> result);
}
