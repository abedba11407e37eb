package page;

import mvp.BaseView;

/**
 * Marker view type for PagePresenter; it adds nothing to BaseView.
 */
public interface PageView extends BaseView {
}
