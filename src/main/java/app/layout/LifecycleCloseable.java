package app.layout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

/**
 * Clients can use this to automatically close {@code AutoCloseable}s when the corresponding
 * lifecycle component's state transitions to {@code DESTROYED} state.
 */
public interface LifecycleCloseable extends Closeable, LifecycleObserver {

    /**
     * Runs on ON_DESTROY, so an instance registered as a lifecycle observer closes itself when its
     * owner is destroyed.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
