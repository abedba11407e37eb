/*
 * Callbacks for bookmark success, unbookmark success and any error message.
 */
package app.training.manual;

import mvp.BaseView;

public interface ManualActionView extends BaseView {
    void onSubmitted();
    void onConfirmed();
    void showError(String errorMessage);
}
