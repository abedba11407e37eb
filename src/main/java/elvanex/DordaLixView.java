/*
 * Receives the coaching-task list for display as a loading, success or error resource.
 */
package elvanex;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;

import java.util.List;

public interface DordaLixView extends BaseView {
  void showCoachFarms(ApiResource<List<DordaLixDetail>> response);
}
