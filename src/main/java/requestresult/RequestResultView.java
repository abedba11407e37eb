/*
 * Shows the outcome of a submitted request as a success or error message.
 */
package requestresult;

import mvp.BaseView;

public interface RequestResultView extends BaseView {
    void showSuccess(String message);
    void showError(String message);
}
