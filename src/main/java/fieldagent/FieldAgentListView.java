/*
 * Screen that receives a page of field agents as a loading, success or error ApiResource.
 */
package fieldagent;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;
import com.quatalia.farmerapps.data.model.base.ApiResource;

import java.util.List;

public interface FieldAgentListView extends BaseView {
  void showFieldAgents(ApiResource<List<FieldAgentNew>> fieldAgents);
}
