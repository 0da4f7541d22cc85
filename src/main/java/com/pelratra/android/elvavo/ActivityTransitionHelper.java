/*
 * Runs a shared-element transition for one activity. The constructor looks up two required views
 * and throws at once if either is missing. handleTransitionAnimations records whether a shared
 * element name was given, gives that name to the background view and fades the contents in on
 * first creation. finishActivity reads the recorded flag and either fades the contents out and
 * finishes through the transition framework, or just finishes. Call handleTransitionAnimations
 * first, for example from onCreate, because the flag starts false and finishActivity would
 * otherwise always do a plain finish.
 */
package com.pelratra.android.elvavo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.AppResources;

public class ActivityTransitionHelper {

    private final BaseActivity activity;
    private View transitionBackground;
    private View transitionContents;
    /**
     * Set only by handleTransitionAnimations. Until that runs it stays false, so finishActivity
     * takes the plain finish branch.
     */
    private boolean startedWithTransition;
    private AnimationEndListener listener = null;

    public ActivityTransitionHelper(BaseActivity activity) {
        this.activity = activity;
        transitionBackground = activity.findViewById(AppResources.ViewIds.transitionBackground);
        transitionContents = activity.findViewById(AppResources.ViewIds.transitionContents);

        // Failing here rather than on first use means a layout without these ids breaks as soon as
        // the helper is built, not later in an animation call.
        if (transitionBackground == null) {
            throw new NullPointerException("layout must define a view with id transitionBackground");
        }

        if (transitionContents == null) {
            throw new NullPointerException("layout must define a view with id transitionContents");
        }
    }

    public void finishActivity() {
        if (startedWithTransition) {
            // The fade-out is started but nothing waits for it, so it runs alongside the return
            // transition that supportFinishAfterTransition begins on the next line.
            Animator fadeOut = ObjectAnimator.ofFloat(transitionContents, "alpha", 1, 0f);
            fadeOut.setDuration(activity.getResources().getInteger(AppResources.IntegerResources.sfd_fade_out_duration));
            fadeOut.start();
            activity.supportFinishAfterTransition();
        } else {
            activity.finish();
        }
    }

    public void handleTransitionAnimations(Bundle savedInstanceState, String sharedElementName) {
        if (sharedElementName != null) {
            startedWithTransition = true;
            transitionBackground.setTransitionName(sharedElementName);
            // A null bundle means the activity is being created for the first time. On recreation
            // the transition is not replayed, so the contents are shown at full alpha straight
            // away instead of fading in again.
            if (savedInstanceState == null) {
                // Setting alpha to 0 before the animator starts keeps the contents hidden during
                // the start delay, rather than visible until the fade begins.
                transitionContents.setAlpha(0f);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(transitionContents, "alpha", 0f, 1f);
                fadeIn.setStartDelay(activity.getResources().getInteger(AppResources.IntegerResources.sfd_fade_in_delay));
                fadeIn.setDuration(activity.getResources().getInteger(AppResources.IntegerResources.sfd_fade_in_duration));
                fadeIn.start();
                fadeIn.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The field is read when the animation ends, not when it is set up. A
                        // listener set after handleTransitionAnimations still hears the end, and a
                        // null listener is skipped.
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
            } else {
                transitionContents.setAlpha(1f);
            }
        } else {
            startedWithTransition = false;
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops further end notifications.
     */
    public void setAnimationEndListener(AnimationEndListener listener) {
        this.listener = listener;
    }
}
