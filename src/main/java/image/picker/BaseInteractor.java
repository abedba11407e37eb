/*
 * Supplies subclasses with a shared error transformer that turns a cancelled or coded failure into
 * an ordinary result emission instead of an error. The FragmentHost given at construction provides
 * the target stamped into each such result.
 */
package image.picker;

import android.app.Activity;

import app.util.CodedException;
import app.util.FragmentHost;
import app.util.ResultHolder;

import com.miguelbcr.ui.rx_paparazzo2.entities.UserCanceledException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

abstract class BaseInteractor {

    private final FragmentHost resultFactory;

    public BaseInteractor(FragmentHost resultFactory){

        this.resultFactory = resultFactory;
    }

    /**
     * Use this only on streams whose element type is a ResultHolder. The replacement holder is
     * cast to T unchecked, so any other T would fail with a ClassCastException downstream rather
     * than here.
     */
    @SuppressWarnings("unchecked")
    protected <T> ObservableTransformer<T, T> handleErrors(){

        return new ObservableTransformer<T, T>() {
            @Override public ObservableSource<T> apply(Observable<T> upstream) {

                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {

                        if(throwable instanceof UserCanceledException){

                            return (Observable<T>) Observable.just(new ResultHolder<Object, Object>(resultFactory.getTarget(), null,
                                Activity.RESULT_CANCELED));
                        }
                        else if(throwable instanceof CodedException){

                            return (Observable<T>) Observable.just(new ResultHolder<Object, Object>(resultFactory.getTarget(), null,
                                ((CodedException)throwable).getCode()));
                        }
                        else{

                            // Any other error stays an error; propagate rethrows it and wraps
                            // checked exceptions in a RuntimeException.
                            throw Exceptions.propagate(throwable);
                        }
                    }
                });
            }
        };
    }
}
