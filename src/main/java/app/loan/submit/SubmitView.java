package app.loan.submit;

import app.base.BaseView;

/**
 * Defines method in view for SubmitPresenter.
 */

public interface SubmitView extends BaseView {
}
