/*
 * Callbacks the field agent presenter drives: empty state, titled error text, an error dialog from
 * string resource ids, timeout, and the agent list.
 */
package app.fieldagent;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;
import com.quatalia.farmerapps.data.model.base.ApiResource;

import java.util.List;

public interface FieldAgentView extends BaseView {
    void showEmpty();
    void showError(String title, String message);
    void showErrorDialog(int titleRes, int contentRes);
    void showTimeout();
    void showFieldAgents(ApiResource<List<FieldAgentNew>> items);
}
