/*
 * Receives either the list of manual books or an error message from the presenter.
 */
package app.training.manual;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.training.TrainingManualBook;

import java.util.List;

public interface TrainingManualView extends BaseView {
    void showManuals(List<TrainingManualBook> data);
    void showError5(String errorMessage);
}
