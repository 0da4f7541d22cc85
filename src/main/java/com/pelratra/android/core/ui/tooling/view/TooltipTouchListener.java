/*
 * Horizontal swipe-to-dismiss for a tooltip view. On a down event it records the raw x and asks
 * the callbacks whether the token may be dismissed. Moves past the touch slop shift and fade the
 * view and report each alpha. Up or cancel restores the view, and only an up past half the width
 * calls onDismiss.
 */
package com.pelratra.android.core.ui.tooling.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

/**
 * Lets a tooltip be swiped away sideways: the view follows the finger and fades; past half its
 * width it is dismissed, otherwise it springs back.
 */
public class TooltipTouchListener implements View.OnTouchListener {

    public interface DismissibleListener {
        boolean canDismiss(@Nullable Object token);

        void onDismissibleViewAlphaChanged(float alpha);

        void onDismiss(View dismissibleView, @Nullable Object token);
    }

    private final View view;
    @Nullable
    private final Object token;
    private final DismissibleListener callbacks;
    private final int slop;
    private float downX;
    private boolean swiping;

    public TooltipTouchListener(View view, @Nullable Object token, DismissibleListener callbacks) {
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
        // A movement no larger than this scaled slop does not start a swipe.
        this.slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                swiping = false;
                // The callbacks' answer decides whether this listener consumes the down event.
                return callbacks.canDismiss(token);
            case MotionEvent.ACTION_MOVE: {
                // Raw screen x is used because the view itself moves, so a view-relative x would
                // shift with every translation.
                float deltaX = event.getRawX() - downX;
                if (!swiping && Math.abs(deltaX) > slop) {
                    swiping = true;
                }
                if (swiping) {
                    view.setTranslationX(deltaX);
                    // Alpha falls linearly to 0 at half the width. For a 400 px view, a 100 px
                    // drag gives 1 - 2·100/400 = 0.5, and from 200 px onwards the clamp holds it
                    // at 0.
                    float alpha = Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / view.getWidth()));
                    view.setAlpha(alpha);
                    callbacks.onDismissibleViewAlphaChanged(alpha);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float deltaX = event.getRawX() - downX;
                // A cancel never dismisses. An up dismisses only after a swipe longer than half
                // the width, which is more than 200 px for a 400 px view.
                boolean dismiss = swiping && event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(deltaX) > view.getWidth() / 2f;
                view.setTranslationX(0f);
                view.setAlpha(1f);
                callbacks.onDismissibleViewAlphaChanged(1f);
                if (dismiss) {
                    callbacks.onDismiss(view, token);
                }
                swiping = false;
                return dismiss;
            }
            default:
                return false;
        }
    }
}
