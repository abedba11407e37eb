/*
 * Screen callbacks for the training list: an error as text or as a resource pair, an empty state,
 * or the trainings.
 */
package training2;

import com.quatalia.farmerapps.data.model.Training;

import mvp.BaseView;

import java.util.List;

public interface TrainingView extends BaseView {

  void showErrorMessage(String s);

  void showErrorResource(int resTitle, int resContent);

  void showEmpty();

  void showTrainings(List<Training> trainingRequestOffline);
}
