/*
 * Callbacks the presenter uses to show the fetched point or an error message.
 */
package app.premium;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorPoint;

import mvp.BaseView;

public interface VelbeDorView extends BaseView {
    void showPoint(VelbeDorPoint point);
    void showError(String messgae);
}
