/*
 * Receives the outcome of a training status update: success or an error message.
 */
package app.update;

import mvp.BaseView;

public interface UpdateView extends BaseView {
    void showSuccess();
    void showError(String msg);
}
