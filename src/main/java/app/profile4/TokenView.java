/*
 * The single callback TokenPresenter invokes after a token refresh attempt.
 */
package app.profile4;

import mvp.BaseView;

public interface TokenView extends BaseView {
    void showIdToken(String idToken);
}
