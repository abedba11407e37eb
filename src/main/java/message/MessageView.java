/*
 * Screen callbacks MessagePresenter uses for message lists, empty states, error text and
 * resource-id error dialogs.
 */
package message;

import com.quatalia.farmerapps.data.model.Message;

import java.util.List;

import mvp.BaseView;

public interface MessageView extends BaseView {
    void showMessages(List<Message> data);

    void showError(String error);

    void showErrorDialog(int title, int body);

    void showEmptyState();
}
