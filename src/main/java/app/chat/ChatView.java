/*
 * Screen contract for chat: the presenter reports either the partner's name, the id as fallback,
 * or one of three error forms.
 */
package app.chat;

import mvp.BaseView;

public interface ChatView extends BaseView {

  void showChatWithUser(String id);

  void showChatUserName(String userName);

  void showNetworkError();

  void showErrorResId(int resId);

  void showErrorMessage(String errMessage);

}
