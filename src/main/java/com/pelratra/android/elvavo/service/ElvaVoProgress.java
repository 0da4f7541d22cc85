/*
 * Animates a progress bar's horizontal scale and alpha and mirrors them onto an optional target
 * view. The state goes HIDDEN, then RUNNING (a short run to a quarter), then CRAWLING (a slow 45
 * second crawl towards three quarters), then FINISHING (a 300 ms fill and fade), then back to
 * HIDDEN. end() marks it INTERRUPTED so the current phase hands over to the finish, and error()
 * cancels everything and hides it. In right-to-left layouts the scale runs down from 1 instead of
 * up from 0. State, visibility, alpha and scale survive a Parcel, so a recreated instance resumes
 * its phase.
 */
package com.pelratra.android.elvavo.service;

import animation.ValueAnimatorFactory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import app.preferences.RtlSupport;

import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.RxUtils;

import io.reactivex.rxjava3.core.Single;

import di.ServiceLocator;

import schedulers.SchedulersProvider;

@SuppressWarnings("WeakerAccess")
public class ElvaVoProgress implements Parcelable {

    private enum ProgressState {
        HIDDEN, RUNNING, CRAWLING, INTERRUPTED, FINISHING, ERROR
    }

    private static final long FADE_AND_FINISH_DURATION = 300;
    private static final long CRAWLING_DURATION = 45000;
    private static final long RUNNING_DURAITON = 500;
    private static final float CRAWLING_END_SCALE = 0.75f;
    private static final float RUNNING_END_SCALE = 0.25f;
    private static final float RTL_RUNNING_END_SCALE = 0.75f;
    private static final float RTL_CRAWLING_END_SCALE = 0.25f;
    /**
     * Read from RtlSupport at construction and never parcelled, so a restored instance follows the
     * current layout direction.
     */
    private final boolean isRtl;

    private ProgressState progressState;
    private int visibility;
    private float alpha;
    private float scale;
    private final ValueAnimatorFactory animatorFactory;

    private View targetView;

    private ValueAnimator runningAnimator;
    private ValueAnimator crawlingAnimator;
    private AnimatorSet fadeAndFinishAnimatorSet;

    public static final Creator<ElvaVoProgress> CREATOR = new Creator<ElvaVoProgress>() {
        @Override
        public ElvaVoProgress createFromParcel(Parcel in) {
            return new ElvaVoProgress(in);
        }

        @Override
        public ElvaVoProgress[] newArray(int size) {
            return new ElvaVoProgress[size];
        }
    };

    /**
     * A new progress starts at once: start() moves it from HIDDEN to RUNNING and schedules the
     * run.
     */
    public ElvaVoProgress() {
        animatorFactory = (ValueAnimatorFactory) ServiceLocator.get(ValueAnimatorFactory.class);
        isRtl = ((RtlSupport) ServiceLocator.get(RtlSupport.class)).isRTL();

        progressState = ProgressState.HIDDEN;
        visibility = View.GONE;
        alpha = 1f;
        scale = getInitialScale();
        start();
    }

    /**
     * Reads the fields in the order writeToParcel writes them, then resumes the saved phase from
     * the saved scale.
     */
    private ElvaVoProgress(Parcel in) {
        animatorFactory = (ValueAnimatorFactory) ServiceLocator.get(ValueAnimatorFactory.class);
        isRtl = ((RtlSupport) ServiceLocator.get(RtlSupport.class)).isRTL();

        progressState = ParcelUtils.readEnum(in, ProgressState.class);
        visibility = in.readInt();
        alpha = in.readFloat();
        scale = in.readFloat();
        startFromSavedState();
    }

    /**
     * Cancels on the main scheduler, since callers may be on another thread; an exception from
     * cancel is logged to crashlytics, not thrown.
     */
    private void cancelAnimatorOnMainThread(@NonNull ValueAnimator animator) {
        Single.just(animator)
                .subscribeOn(((SchedulersProvider) ServiceLocator.get(SchedulersProvider.class)).main())
                .subscribe(animator1 -> {
                    try {
                        animator1.cancel();
                    } catch (Exception e) {
                        AppLog.crashlytics(e);
                    }
                }, RxUtils.rx3LogExceptions());
    }

    /**
     * Only INTERRUPTED and CRAWLING may finish, so when error() cancels the crawl, the cancel
     * callback lands here in ERROR and starts no fade.
     */
    private void finish() {
        if (progressState == ProgressState.INTERRUPTED || progressState == ProgressState.CRAWLING) {
            progressState = ProgressState.FINISHING;
            performFinish(alpha, scale);
        }
    }

    private float getInitialScale() {
        return isRtl ? 1f : 0f;
    }

    /**
     * A plain run moves on to the crawl from the reached scale, while a run interrupted by end()
     * goes straight to the finish. The decrement matches the increment in startRunning and happens
     * in every state.
     */
    private void onRunningEnd() {
        if (progressState == ProgressState.RUNNING) {
            progressState = ProgressState.CRAWLING;
            performCrawl(scale);
        } else if (progressState == ProgressState.INTERRUPTED) {
            finish();
        }
        ((LoginController) ServiceLocator.get(LoginController.class)).decrement();
    }

    private void performCrawl(float scale) {
        // Full 45000 ms when starting exactly at the run's end scale, less the further past it;
        // LTR at 0.25 gives |1 - 0/0.5| * 45000 = 45000 ms, and a restored 0.5 gives 22500 ms.
        long duration = (long) Math.abs((1f - (isRtl ? RTL_RUNNING_END_SCALE - scale : scale - RUNNING_END_SCALE) / 0.5f) * CRAWLING_DURATION);

        crawlingAnimator = ValueAnimator.ofFloat(scale, isRtl ? RTL_CRAWLING_END_SCALE : CRAWLING_END_SCALE);
        crawlingAnimator.setDuration(duration);
        crawlingAnimator.setInterpolator(new DecelerateInterpolator());
        crawlingAnimator.addUpdateListener(animation -> {
            this.scale = (float) animation.getAnimatedValue();
            updateTargetViewScaleX();
        });
        // Cancelling the crawl is how end() reaches the finish; finish() decides whether the state
        // allows it.
        crawlingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ElvaVoProgress.this.finish();
            }
        });
        startAnimatorOnMainThread(crawlingAnimator);
    }

    /**
     * Fades alpha to 0.2 and fills the scale to 1 (0 in RTL) together; only on completion does the
     * state return to HIDDEN and the view become GONE.
     */
    private void performFinish(float alpha, float scale) {
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(alpha, 0.2f);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());
        alphaAnimator.addUpdateListener(animation -> {
            ElvaVoProgress.this.alpha = (float) animation.getAnimatedValue();
            updateTargetViewAlpha();
        });

        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(scale, isRtl ? 0f : 1f);
        scaleAnimator.setInterpolator(new AccelerateInterpolator());
        scaleAnimator.addUpdateListener(animation -> {
            ElvaVoProgress.this.scale = (float) animation.getAnimatedValue();
            updateTargetViewScaleX();
        });

        fadeAndFinishAnimatorSet = new AnimatorSet();
        fadeAndFinishAnimatorSet.playTogether(alphaAnimator, scaleAnimator);
        fadeAndFinishAnimatorSet.setDuration(FADE_AND_FINISH_DURATION);
        fadeAndFinishAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressState = ProgressState.HIDDEN;
                visibility = View.GONE;
                updateTargetViewVisibility();
            }
        });

        fadeAndFinishAnimatorSet.start();
    }

    private void performRun(float scale) {
        // Shortened by how far the scale already is towards the run's end; LTR from 0 gives (1 -
        // 0/0.25) * 500 = 500 ms, from a restored 0.1 gives (1 - 0.4) * 500 = 300 ms. RTL measures
        // the distance from 1 the same way.
        long duration = (long) Math.abs((1f - (isRtl ? Math.abs((scale - 1f) / RUNNING_END_SCALE) : scale / RUNNING_END_SCALE)) * RUNNING_DURAITON);

        runningAnimator = animatorFactory.createOfFloat(scale, isRtl ? RTL_RUNNING_END_SCALE : RUNNING_END_SCALE);
        runningAnimator.setStartDelay(RUNNING_DURAITON);
        runningAnimator.setDuration(duration);
        runningAnimator.setInterpolator(new DecelerateInterpolator());
        runningAnimator.addUpdateListener(animation -> {
            this.scale = (float) animation.getAnimatedValue();
            updateTargetViewScaleX();
        });
        runningAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onRunningEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                visibility = View.VISIBLE;
                updateTargetViewVisibility();
            }
        });
        startAnimatorOnMainThread(runningAnimator);
    }

    private void startAnimatorOnMainThread(@NonNull ValueAnimator animator) {
        Single.just(animator)
                .subscribeOn(((SchedulersProvider) ServiceLocator.get(SchedulersProvider.class)).main())
                .subscribe(animator1 -> {
                    try {
                        animator1.start();
                    } catch (Exception e) {
                        AppLog.crashlytics(e);
                    }
                }, RxUtils.rx3LogExceptions());
    }

    /**
     * HIDDEN and ERROR resume nothing; INTERRUPTED and FINISHING both resume the fade from the
     * saved alpha and scale.
     */
    private void startFromSavedState() {
        switch (progressState) {
            case HIDDEN:
                break;
            case RUNNING:
                performRun(scale);
                break;
            case CRAWLING:
                performCrawl(scale);
                break;
            case INTERRUPTED:
            case FINISHING:
                performFinish(alpha, scale);
                break;
            case ERROR:
                break;
        }
    }

    /**
     * A restart from INTERRUPTED keeps that state, so when the new run ends onRunningEnd finishes
     * instead of crawling; from RUNNING, CRAWLING, FINISHING or ERROR nothing happens.
     */
    private void startRunning() {
        if (progressState == ProgressState.HIDDEN || progressState == ProgressState.INTERRUPTED) {
            if (progressState == ProgressState.HIDDEN) {
                progressState = ProgressState.RUNNING;
            }
            performRun(scale);
            ((LoginController) ServiceLocator.get(LoginController.class)).increment();
        }
    }

    private void updateTargetViewAlpha() {
        if (targetView != null) {
            targetView.setAlpha(alpha);
        }
    }

    private void updateTargetViewScaleX() {
        if (targetView != null) {
            targetView.setScaleX(scale);
        }
    }

    private void updateTargetViewVisibility() {
        if (targetView != null) {
            targetView.setVisibility(visibility);
        }
    }

    public void clearTargetView() {
        targetView = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An active crawl is cancelled and its cancel listener finishes; a crawl animator that is no
     * longer running, for example after it reached three quarters, is finished here. From RUNNING
     * only the state changes and onRunningEnd does the finish.
     */
    public void end() {
        boolean wasCrawling = progressState == ProgressState.CRAWLING;

        progressState = ProgressState.INTERRUPTED;
        if (wasCrawling && crawlingAnimator != null) {
            if (crawlingAnimator.isRunning()) {
                cancelAnimatorOnMainThread(crawlingAnimator);
                crawlingAnimator = null;
            } else {
                finish();
            }
        }
    }

    /**
     * The state is set to ERROR before cancelling, so callbacks that reach finish() or
     * onRunningEnd start no further phase.
     */
    public void error() {
        progressState = ProgressState.ERROR;
        if (runningAnimator != null) {
            cancelAnimatorOnMainThread(runningAnimator);
            runningAnimator = null;
        }
        if (crawlingAnimator != null) {
            cancelAnimatorOnMainThread(crawlingAnimator);
            crawlingAnimator = null;
        }
        if (fadeAndFinishAnimatorSet != null) {
            fadeAndFinishAnimatorSet.cancel();
            fadeAndFinishAnimatorSet = null;
        }

        visibility = View.GONE;
        updateTargetViewVisibility();
    }

    public boolean running() {
        return progressState == ProgressState.RUNNING || progressState == ProgressState.CRAWLING || progressState == ProgressState.FINISHING;
    }

    /**
     * Only the first view is kept until clearTargetView; it gets the current visibility, alpha and
     * scale at once, matching a progress already under way.
     */
    public void setTargetView(View targetView) {
        if (this.targetView == null) {
            this.targetView = targetView;
            updateTargetViewVisibility();
            updateTargetViewAlpha();
            updateTargetViewScaleX();
        }
    }

    /**
     * Resetting alpha and scale first makes a restart from INTERRUPTED run from the start, not
     * from the stopped scale.
     */
    public void start() {
        alpha = 1f;
        scale = getInitialScale();
        startRunning();
    }

    /**
     * Order must match the Parcel constructor; animators and the target view are not saved.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeEnum(dest, progressState);
        dest.writeInt(visibility);
        dest.writeFloat(alpha);
        dest.writeFloat(scale);
    }
}
