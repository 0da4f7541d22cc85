/*
 * Grows this view's layout width from 1 pixel to the screen width over a set number of seconds,
 * with strong deceleration, so it looks like progress without measuring any. start builds and runs
 * the animator, and each frame writes the width into the layout params and reports to the
 * callback, passing true once the end is reached. cancel, also run on detach, stops the animator,
 * drops its listeners and clears the callback. Set the callback and duration before start, since
 * start reads them.
 */
package com.pelratra.android.appbase.ui.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class FakeProgressBar extends View {

    private ValueAnimator fakeProgressBarAnimator;
    private AnimationCallback animationCallback;
    private int durationSecs = 120;

    public interface AnimationCallback {
        void onAnimationUpdate(boolean isComplete);
    }

    public FakeProgressBar(Context context) {
        super(context);
    }

    public FakeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FakeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FakeProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void cancel() {
        if (fakeProgressBarAnimator != null) {
            fakeProgressBarAnimator.cancel();
            fakeProgressBarAnimator.removeAllListeners();
            fakeProgressBarAnimator.removeAllUpdateListeners();
        }
        animationCallback = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    public void setAnimationCallback(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    public void setDurationSecs(int durationSecs) {
        this.durationSecs = durationSecs;
    }

    /**
     * Animates the fake progress bar, growing its width up to the screen width.
     *
     * @param context used to read the screen width
     */
    public void start(Context context) {

        // The long literal keeps large durations from overflowing int; the default 120 seconds
        // gives 120000 ms.
        long animationLengthMillis = durationSecs * 1000L;
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels;

        fakeProgressBarAnimator = ValueAnimator.ofInt(1, maxWidth);
        fakeProgressBarAnimator.setInterpolator(new DecelerateInterpolator(5f));
        fakeProgressBarAnimator.setDuration(animationLengthMillis);
        fakeProgressBarAnimator.addUpdateListener(animator -> {
            final int val = (Integer) animator.getAnimatedValue();
            // getLayoutParams must be non-null here, so start needs a view already placed in a
            // parent.
            getLayoutParams().width = val;
            requestLayout();

            // cancel() clears the callback, so keep it to report completion
            AnimationCallback callback = animationCallback;
            // Completion is taken one pixel short of the end: with a 1080px screen, any value of
            // 1079 or more counts as done.
            boolean isCompleted = val >= maxWidth - 1;
            if (isCompleted) {
                cancel();
            }

            if (callback != null) {
                callback.onAnimationUpdate(isCompleted);
            }
        });
        fakeProgressBarAnimator.start();
    }

}
