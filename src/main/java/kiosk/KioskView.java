/*
 * View contract for the kiosk screen: the list, empty and timeout states, an error text, and a
 * dialog built from two resource ids.
 */
package kiosk;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.Kiosk;

import java.util.List;

public interface KioskView extends BaseView {
    void showKiosks(List<Kiosk> kiosks);
    void showEmptyState();
    void showTimeoutState();
    void showError(String message);
    void showErrorDialog(int head, int message);   
}
