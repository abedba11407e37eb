/*
 * Callbacks the ICS presenter drives: empty state, titled error, resource-id error dialog,
 * timeout, and the result list.
 */
package app.ics;

import com.quatalia.farmerapps.data.model.IcsResult;

import java.util.List;

import mvp.BaseView;

public interface IcsView extends BaseView {
    void showEmpty();
    void showError(String title, String message);
    void showErrorDialog(int titleRes, int contentRes);
    void showTimeout();
    void showIcsResults(List<IcsResult> items);
}
