/*
 * View type for the refund screen that adds nothing to BaseView.
 */
package app.refund;

import mvp.BaseView;

public interface RefundView extends BaseView {

}
