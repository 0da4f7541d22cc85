package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import p0.d_2;

public final class BrivelioCardLambda implements Function2 {
    /**
     * Here d_2 is p0.d_2, while modifier uses androidx.compose.ui.Modifier; the two share a simple name
     * but are not interchangeable.
     */
    public final d_2 colors;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final String title;

    public final long elevation;

    public final int width;

    public final int height;

    public BrivelioCardLambda(d_2 colors, androidx.compose.ui.Modifier modifier, boolean enabled, String title, long elevation, int width, int height) {
        this.colors = colors;
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.elevation = elevation;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Forwards all seven captured values, then p1 as Composer and p2 as Integer.
        return BrivelioIconKt.invokeIconPainterLambda(this.colors, this.modifier, this.enabled, this.title, this.elevation, this.width, this.height, (Composer) p1, (Integer) p2);
    }
}
