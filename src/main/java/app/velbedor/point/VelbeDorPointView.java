/*
 * Callbacks the point presenter uses to report a successful submit or an error message.
 */
package app.velbedor.point;

import mvp.BaseView;

public interface VelbeDorPointView extends BaseView {
    void onSubmitSuccess();
    void showError(String message);
}
