/*
 * Screen contract the garden presenter calls: a garden list, an empty state, or one of three error
 * forms.
 */
package app.gardens;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.Garden;

import java.util.List;

public interface GardenListView extends BaseView {
    void showGardens(List<Garden> gardens);
    void showEmpty();
    void showError(String title, String message);
    void showErrorMessage(int title, int message);
    void showNetworkError();
}
