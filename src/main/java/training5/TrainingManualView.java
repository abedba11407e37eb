/*
 * View contract receiving either the found manuals or an error message.
 */
package training5;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.training.TrainingManualBook;

import java.util.List;

public interface TrainingManualView extends BaseView {
    void showManuals(List<TrainingManualBook> data);
    void showError(String message);
}
