/*
 * Creates a Glide transition for a resource from where it was loaded and whether it is the first
 * resource.
 */
package app.transition;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    Transition<R> createTransition(DataSource dataSource, boolean isFirstResource);
}
