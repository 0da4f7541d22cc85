/*
 * Base for objects that switch a collapsing toolbar's title between an expanded color and a
 * collapsed color as its app bar scrolls. The constructors fetch the three views and read the
 * scrim trigger fraction and the two fade durations from resources. initialize must then be called
 * so that the subclass's global layout listener can do the setup that depends on scrolling. The
 * expanded flag survives recreation through saveInstanceState and restoreInstanceState, and
 * updateTitleColor applies the matching color without animation.
 */
package com.pelratra.android.appbase.ui.toolbardelegate;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelratra.android.appbase.R;

public abstract class CollapsingToolbarDelegate {

    private static final String KEY_PREVIOUSLY_EXPANDED = "CollapsingToolbarDelegate.KEY_PREVIOUSLY_EXPANDED";

    protected final CollapsingToolbarLayout collapsing;
    protected final AppBarLayout appbar;
    protected final Toolbar toolbar;
    protected final float scrimTriggerMultiplier;
    protected final int collapsedColor;
    protected final int scrimFadeDuration;
    protected final int textFadeDuration;

    protected boolean previouslyExpanded;
    protected int expandedColor;

    /**
     * Uses the transparent color resource as the expanded color and finds the views by their fixed
     * ids, so the activity's layout must contain views with these ids.
     */
    protected CollapsingToolbarDelegate(Activity activity, int color) {
        this(activity, color, ContextCompat.getColor(activity, R.color.transparent),
                (CollapsingToolbarLayout) activity.findViewById(R.id.collapsing),
                (AppBarLayout) activity.findViewById(R.id.app_bar),
                (Toolbar) activity.findViewById(R.id.toolbar));
    }

    protected CollapsingToolbarDelegate(Context context, int collapsedColor, int expandedColor,
                                        CollapsingToolbarLayout collapsing, AppBarLayout appbar, Toolbar toolbar) {
        this.collapsedColor = collapsedColor;
        this.expandedColor = expandedColor;
        // A base and a parent base of 1 make the resource give the same value whether it is
        // written as a plain fraction or a parent-relative fraction.
        this.scrimTriggerMultiplier = context.getResources().getFraction(R.fraction.scrim_trigger_multiplier, 1, 1);
        this.scrimFadeDuration = context.getResources().getInteger(R.integer.scrim_fade_duration);
        this.textFadeDuration = context.getResources().getInteger(R.integer.text_fade_duration);
        this.collapsing = collapsing;
        this.appbar = appbar;
        this.toolbar = toolbar;
    }

    /**
     * @return the appropriate global layout listener to use with the collapsing toolbar
     */
    protected abstract ViewTreeObserver.OnGlobalLayoutListener createGlobalLayoutListener();

    public final void initialize() {
        // Scrim changes stay instant until the layout listener sets the configured duration, so
        // changes made before that step are not animated.
        collapsing.setScrimAnimationDuration(0);
        toolbar.getViewTreeObserver().addOnGlobalLayoutListener(createGlobalLayoutListener());
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        // A missing bundle, as on first creation, counts as expanded.
        previouslyExpanded = (savedInstanceState == null || savedInstanceState.getBoolean(KEY_PREVIOUSLY_EXPANDED));
    }

    public void saveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_PREVIOUSLY_EXPANDED, previouslyExpanded);
    }

    protected final void startColorFadeAnimation(int colorFrom, int colorTo, ValueAnimator.AnimatorUpdateListener listener) {
        // ArgbEvaluator blends each channel separately, so the in-between values are real colors
        // rather than a plain integer interpolation of the packed value.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        animator.addUpdateListener(listener);
        animator.setDuration(textFadeDuration);
        animator.start();
    }

    public final void updateTitleColor() {
        toolbar.setTitleTextColor(previouslyExpanded ? expandedColor : collapsedColor);
    }
}
