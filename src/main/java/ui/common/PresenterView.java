/*
 * View type for GenericPresenter that adds nothing to BaseView.
 */
package ui.common;

import mvp.BaseView;

public interface PresenterView extends BaseView {

}
