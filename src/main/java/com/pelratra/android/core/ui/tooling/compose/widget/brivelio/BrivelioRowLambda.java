/*
 * Holds the arguments of one invokeBrivelioButton call behind a raw Function2. Fifteen final
 * fields are set once in the constructor. Each invoke forwards them with p1 and p2 and returns the
 * callee's result, so calls differ only in those two arguments.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import v.k_2;

/**
 * Forwards fifteen captured values in field order to BrivelioButtonsKt.invokeBrivelioButton on
 * each invoke.
 */
public final class BrivelioRowLambda implements Function2 {
    public final Modifier modifier;

    public final kotlin.jvm.functions.Function0 action;

    public final String label;

    /**
     * padding is p0.d_2, not the androidx.compose.ui.Modifier used by modifier.
     */
    public final p0.d_2 padding;

    public final BrivelioAlignment spacing;

    public final WidthMode alignment;

    public final boolean enabled;

    public final ButtonVariant content;

    public final k_2 colors;

    public final long elevation;

    public final boolean scrollable;

    public final int width;

    public final int height;

    public final int minWidth;

    public final int minHeight;

    /**
     * enabled and scrollable are both boolean, and width, height, minWidth and minHeight are all
     * int, so swapping two of them still compiles. Nothing here checks minWidth against width or
     * minHeight against height; the values pass through as given.
     */
    public BrivelioRowLambda(Modifier modifier, kotlin.jvm.functions.Function0 action, String label, p0.d_2 padding, BrivelioAlignment spacing, WidthMode alignment, boolean enabled, ButtonVariant content, k_2 colors, long elevation, boolean scrollable, int width, int height, int minWidth, int minHeight) {
        this.modifier = modifier;
        this.action = action;
        this.label = label;
        this.padding = padding;
        this.spacing = spacing;
        this.alignment = alignment;
        this.enabled = enabled;
        this.content = content;
        this.colors = colors;
        this.elevation = elevation;
        this.scrollable = scrollable;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    /**
     * Nothing checks p1 and p2 until the casts in the body run, because Function2 is used raw.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer or null.
        return BrivelioButtonsKt.invokeBrivelioButton(this.modifier, this.action, this.label, this.padding, this.spacing, this.alignment, this.enabled, this.content, this.colors, this.elevation, this.scrollable, this.width, this.height, this.minWidth, this.minHeight, (Composer) p1, (Integer) p2);
    }
}
