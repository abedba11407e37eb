/*
 * Replacement for the storiesprogressview library (jp.shts.android.storiesprogressview), written for
 * this project from the project's own calls: a row of progress bars, one per story, that fill one
 * after another over the story duration and tell the listener when to go to the next or previous
 * story and when all are done.
 */
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;

    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private int current = -1;
    private ValueAnimator animator;
    private boolean moving; // skip/reverse in progress: the end of the animation is not a natural end

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        removeAllViews();
        bars.clear();
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMarginStart(i == 0 ? 0 : gap);
            bars.add(bar);
            addView(bar, params);
        }
        current = -1;
    }

    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void startStories() {
        if (bars.isEmpty()) {
            return;
        }
        start(0);
    }

    /** Ends the current story now and moves to the next one. */
    public void skip() {
        if (current < 0 || current >= bars.size()) {
            return;
        }
        moving = true;
        cancelAnimator();
        moving = false;
        bars.get(current).setProgress(MAX);
        next();
    }

    /** Goes back to the start of the previous story. */
    public void reverse() {
        if (current < 0 || current >= bars.size()) {
            return;
        }
        moving = true;
        cancelAnimator();
        moving = false;
        bars.get(current).setProgress(0);
        // At the first story this restarts it without calling onPrev, while the library's view
        // calls onPrev on every reverse, the first story included.
        if (current == 0) {
            start(0);
            return;
        }
        bars.get(current - 1).setProgress(0);
        start(current - 1);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void destroy() {
        moving = true;
        cancelAnimator();
        moving = false;
        storiesListener = null;
    }

    private void start(int index) {
        current = index;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < index ? MAX : 0);
        }
        ProgressBar bar = bars.get(index);
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setDuration(storyDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && !moving) {
                    next();
                }
            }
        });
        animator.start();
    }

    private void next() {
        int following = current + 1;
        if (following < bars.size()) {
            start(following);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else {
            animator = null;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
