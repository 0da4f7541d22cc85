/*
 * Turns one call to BrivelioTextFieldStatic into a reusable raw Function2. The seventeen values
 * fixed at construction never change, so each invoke passes the same leading arguments followed by
 * p1 and p2. Whatever the callee returns comes back as the Object result. Unlike the other lambdas
 * in this package, title comes before modifier here, and the callee receives them in that order.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import E.x_2;
import E.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import v.k_2;

/**
 * Forwards seventeen captured values, in field order, to
 * BrivelioTextFieldKt.BrivelioTextFieldStatic on each invoke.
 */
public final class BrivelioButtonLambda implements Function2 {
    public final String title;

    public final Modifier modifier;

    public final Function1 onClick;

    public final BrivelioTextFieldStyle size;

    public final boolean enabled;

    public final String label;

    public final boolean loading;

    public final boolean checked;

    public final String subtitle;

    public final String description;

    public final kotlin.jvm.functions.Function0 action;

    public final y_2 colors;

    public final x_2 typography;

    public final k_2 shape;

    public final int width;

    public final int height;

    public final int padding;

    /**
     * title, label, subtitle and description are all String; enabled, loading and checked are
     * boolean; width, height and padding are int. Any two arguments in one of these groups can be
     * exchanged without a compile error, yet the callee would then get them in the wrong slots.
     */
    public BrivelioButtonLambda(String title, Modifier modifier, Function1 onClick, BrivelioTextFieldStyle size, boolean enabled, String label, boolean loading, boolean checked, String subtitle, String description, kotlin.jvm.functions.Function0 action, y_2 colors, x_2 typography, k_2 shape, int width, int height, int padding) {
        this.title = title;
        this.modifier = modifier;
        // onClick is a kotlin.jvm.functions.Function1; the p1 passed through invoke is cast to androidx.compose.runtime.Composer, a different type
        // with the same simple name.
        this.onClick = onClick;
        this.size = size;
        this.enabled = enabled;
        this.label = label;
        this.loading = loading;
        this.checked = checked;
        this.subtitle = subtitle;
        this.description = description;
        this.action = action;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /**
     * Because the Function2 is raw, callers may pass anything. Wrong types surface only when the
     * casts in the body fail.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Composer is written with its full package name because this file does not import it.
        return BrivelioTextFieldKt.BrivelioTextFieldStatic(this.title, this.modifier, this.onClick, this.size, this.enabled, this.label, this.loading, this.checked, this.subtitle, this.description, this.action, this.colors, this.typography, this.shape, this.width, this.height, this.padding, (androidx.compose.runtime.Composer) p1, (Integer) p2);
    }
}
