/*
 * Screen contract that receives either a list of training manual books or an error message.
 */
package training4;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.training.TrainingManualBook;

import java.util.List;

public interface TrainingManualView extends BaseView {
    void showError8(String errorMessage);

    void showManuals(List<TrainingManualBook> data);
}
