package com.quatalia.farmerapps.ui.base;

/**
 * Base of the screen presenters: holds the view (V, the screen's view interface) between
 * attach and detach. Screens attach with attachView (or attach, bindView, setView, onAttach) and
 * detach with detachView (or detach, unbind, onDetach, onDestroy, destroy); subclasses override
 * these to dispose their requests and then call super.
 *
 * Callbacks read the view through getView() and skip work when it is null; checkViewAttached()
 * is for code that must not run without a view, and throws.
 */
public class BasePresenter<V> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    public void bindView(V view) {
        this.view = view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void onAttach(V view) {
        this.view = view;
    }

    public void unbind() {
        this.view = null;
    }

    public void onDetach() {
        this.view = null;
    }

    /** Ends the presenter: pending requests are cancelled and the view released. */
    public void onDestroy() {
        cancelRequest();
        this.view = null;
    }

    public void destroy() {
        onDestroy();
    }

    /** Cancels the pending request. The base holds none; subclasses dispose theirs and call super. */
    public void cancelRequest() {
    }

    /** Readies a new request: the one still pending is cancelled (see cancelRequest). */
    protected void beforeRequest() {
        cancelRequest();
    }

    protected void prepareRequest() {
        cancelRequest();
    }

    protected void resetState() {
        cancelRequest();
    }

    /**
     * Hook called when a request starts. The base view interface has no loading indicator, so the
     * base does nothing; presenters whose view shows one override this.
     */
    protected void showLoading() {
    }

    protected void showProgress() {
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }
}
