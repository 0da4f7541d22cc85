/*
 * Freezes the arguments of one invokeBrivelioSnackbar call behind a raw Function2. The eleven
 * final fields are set only in the constructor. invoke passes them on with p1 and p2 and returns
 * the callee's result as an Object.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

/**
 * Forwards eleven captured values in field order to BrivelioSnackbarKt.invokeBrivelioSnackbar on
 * each invoke.
 */
public final class BrivelioSwitchLambda implements Function2 {
    public final O.e1_2 colors;

    public final Modifier modifier;

    public final boolean checked;

    public final Shape interactionSource;

    public final long thumbColor;

    public final long trackColor;

    public final long borderColor;

    public final long thumbSize;

    public final long trackSize;

    public final int width;

    public final int height;

    /**
     * thumbColor, trackColor, borderColor, thumbSize and trackSize are five consecutive long
     * parameters, and width and height are both int. Exchanging any two within either run
     * compiles, and the callee gets them swapped.
     */
    public BrivelioSwitchLambda(O.e1_2 colors, Modifier modifier, boolean checked, Shape interactionSource, long thumbColor, long trackColor, long borderColor, long thumbSize, long trackSize, int width, int height) {
        this.colors = colors;
        this.modifier = modifier;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
        this.borderColor = borderColor;
        this.thumbSize = thumbSize;
        this.trackSize = trackSize;
        this.width = width;
        this.height = height;
    }

    /**
     * Function2 is implemented without type arguments, so the casts are the only check on p1 and
     * p2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer or null.
        return BrivelioSnackbarKt.invokeBrivelioSnackbar(this.colors, this.modifier, this.checked, this.interactionSource, this.thumbColor, this.trackColor, this.borderColor, this.thumbSize, this.trackSize, this.width, this.height, (Composer) p1, (Integer) p2);
    }
}
