package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Forwards its five captured values and p1, cast to o0.f_2, to BrivelioBarCharts.drawBars; minSize
 * and maxSize are both long, so a swap compiles.
 */
public final class BrivelioMeasureLambda implements Function1 {
    public final List items;

    public final T.l0_2 layoutConstraints;

    public final float spacing;

    public final long minSize;

    public final long maxSize;

    public BrivelioMeasureLambda(List items, T.l0_2 layoutConstraints, float spacing, long minSize, long maxSize) {
        this.items = items;
        this.layoutConstraints = layoutConstraints;
        this.spacing = spacing;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(Object p1) {
        return BrivelioBarCharts.drawBars(this.items, this.layoutConstraints, this.spacing, this.minSize, this.maxSize, (o0.f_2) p1);
    }
}
