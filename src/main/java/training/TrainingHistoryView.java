/*
 * Declares how the training history screen receives either the parsed list, possibly empty, or an
 * error text.
 */
package training;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.training.TrainingHistory;

import java.util.List;

public interface TrainingHistoryView extends BaseView {

  void showTrainingHistory(List<TrainingHistory> trainingHistories);

  void showError(String message);

}
