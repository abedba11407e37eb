/*
 * Receives either the timeline items or an error message from JallaVioPresenter.
 */
package app.jallavio;

import mvp.BaseView;
import app.timeline.StatusTimelineItem;

import java.util.List;

public interface JallaVioView extends BaseView {
    void showTimeline(List<StatusTimelineItem> statusItems);

    void showError(String message);
}
