package app.loan.submit;

import mvp.BaseView;

/**
 * Defines method in view for SubmitPresenter.
 */

public interface SubmitView extends BaseView {
}
