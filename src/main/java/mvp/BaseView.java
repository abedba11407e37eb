package mvp;

/**
 * Base type of every screen view interface that a presenter drives (XView extends BaseView);
 * activities and fragments implement it through their view interface.
 */
public interface BaseView {
}
