/*
 * Callbacks for the ID check; showError takes the message first, then an int code.
 */
package app.alredex.idcheck;

import ui.dialog.MvpView;

public interface AlreDexIdCheckView extends MvpView {

    void showIdAvailable(String responseCode, String responseMessage);

    void showIdTaken(String responseCode, String responseMessage);

    void showError(String responseMessage, int responseCode);
}
