/*
 * Base presenter holding a LoadingView and an RxJava 1 BehaviorSubject of lifecycle events:
 * construction emits CREATE, detach clears the view and then emits DETACH, and any stream composed
 * with bindUntilDetach ends at that DETACH.
 */
package chat;

import com.trello.rxlifecycle.RxLifecycle;

public abstract class BasePresenter2<V extends BasePresenter2.LoadingView> {
    protected V view;
    private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycle = rx.subjects.BehaviorSubject.create();

    public BasePresenter2(V view) {
        this.view = view;

        lifecycle.onNext(LifecycleEvent.CREATE);
    }

    public void detach() {
        view = null;
        lifecycle.onNext(LifecycleEvent.DETACH);
    }

    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilDetach() {
        return RxLifecycle.bindUntilEvent(lifecycle, LifecycleEvent.DETACH);
    }

    public interface LoadingView {
        void showLoading();

        void showError(String text);

        void hideLoading();
    }
}
