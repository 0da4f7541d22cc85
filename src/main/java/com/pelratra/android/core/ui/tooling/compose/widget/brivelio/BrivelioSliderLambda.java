package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import O.G1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Forwards twelve captured values in field order to BrivelioScaffoldKt.BrivelioScaffoldInvoke
 * whenever invoke runs.
 */
public final class BrivelioSliderLambda implements Function2 {
    public final Modifier modifier;

    public final G1_2 state;

    /**
     * onValueChange and content are both Function2, and minValue and maxValue both long; exchanging
     * either pair still compiles.
     */
    public final Function2 onValueChange;

    public final androidx.compose.material3.SnackbarHostState colors;

    public final w.Z_2 interactionSource;

    public final long minValue;

    public final long maxValue;

    public final Function2 content;

    public final int steps;

    public final Function3 range;

    public final int width;

    public final int height;

    public BrivelioSliderLambda(Modifier modifier, G1_2 state, Function2 onValueChange, androidx.compose.material3.SnackbarHostState colors, w.Z_2 interactionSource, long minValue, long maxValue, Function2 content, int steps, Function3 range, int width, int height) {
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.content = content;
        this.steps = steps;
        this.range = range;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer or null.
        return BrivelioScaffoldKt.BrivelioScaffoldInvoke(this.modifier, this.state, this.onValueChange, this.colors, this.interactionSource, this.minValue, this.maxValue, this.content, this.steps, this.range, this.width, this.height, (Composer) p1, (Integer) p2);
    }
}
