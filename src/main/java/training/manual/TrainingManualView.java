/*
 * Contract through which the training manual presenter shows the loaded manual books or an error
 * message.
 */
package training.manual;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.training.TrainingManualBook;

import java.util.List;

public interface TrainingManualView extends BaseView {
	void showError7(String message);
	
	void showManualBooks(List<TrainingManualBook> manuals);
}
