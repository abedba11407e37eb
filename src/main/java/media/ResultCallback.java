/*
 * Delivers a loaded value together with a flag saying whether it came from cache.
 */
package media;

public interface ResultCallback<D> {
    void onResult(D data,boolean isFromCache);
}
