package com.quatalia.koltipaylib.ui.base;

import ui.dialog.MvpView;

/**
 * Holds at most one view. detachView clears it, so work that finishes after detaching must check
 * isViewAttached or call checkViewAttached.
 */
public class KpBasePresenter<T extends MvpView> {

    private T view;

    /**
     * Sets up the presenter, binding the UI to it.
     *
     * @param mvpView The mvpView to bind to this presenter.
     */
    public void attachView(T mvpView) {
        view = mvpView;
    }

    /**
     * Releases the reference to the attached view.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Retrieves the mvpView that was attached to this presenter.
     *
     * @return the attached view, or null if none is attached
     */
    public T getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }


    /**
     * Throws an unchecked MvpViewNotAttachedException when no view is bound. Call it before using
     * getView in work that may outlive the view.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }
}
