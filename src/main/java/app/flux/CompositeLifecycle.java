/*
 * Forwards each lifecycle callback to a fixed group of Lifecycle objects, in the order they were
 * passed to combine.
 */
package app.flux;

import java.util.Arrays;
import java.util.Collection;

public class CompositeLifecycle implements Lifecycle {
    private final Collection<Lifecycle> actions;

    private CompositeLifecycle(Collection<Lifecycle> actions) {
        this.actions = actions;
    }

    @Override
    public void onStart() {
        for (Lifecycle lifecycle: actions) {
            lifecycle.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Lifecycle lifecycle: actions) {
            lifecycle.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Lifecycle lifecycle: actions) {
            lifecycle.onDestroy();
        }
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list; calling combine with no
     * arguments gives a composite whose callbacks do nothing.
     */
    public static Lifecycle combine(Lifecycle... actions) {
        return new CompositeLifecycle(Arrays.asList(actions));
    }
}
