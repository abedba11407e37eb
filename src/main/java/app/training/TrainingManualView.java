/*
 * Receives the manuals matching a keyword search, or a readable error message when the search
 * fails.
 */
package app.training;

import com.quatalia.farmerapps.data.model.training.TrainingManualBook;

import mvp.BaseView;

import java.util.List;

public interface TrainingManualView extends BaseView {

    void showManuals(List<TrainingManualBook> data);
    void showError6(String message);
}
