/*
 * Stores the arguments of one BrivelioAsyncImageKt.invoke call behind a raw Function2. Fourteen
 * final fields are fixed when the object is built, and invoke passes them on together with p1 and
 * p2. The callee's return value is returned, so every call reuses identical stored values.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Forwards its fourteen captured values to BrivelioAsyncImageKt.invoke in field order each time
 * invoke runs.
 */
public final class BrivelioTextFieldLambda implements Function2 {
    /**
     * value is typed Object, so any reference, null included, is accepted and forwarded unchanged.
     */
    public final Object value;

    public final Modifier modifier;

    public final String text;

    public final z0.f_2 fontFamily;

    public final m0.r0_2 colorScheme;

    public final boolean enabled;

    public final float alpha;

    public final BrivelioShape textStyle;

    public final p0.d_2 contentPadding;

    public final p0.d_2 iconPadding;

    public final p0.d_2 badgePadding;

    public final int minLines;

    public final int maxLines;

    public final int flags;

    /**
     * contentPadding, iconPadding and badgePadding all share the type p0.d_2, and minLines,
     * maxLines and flags are all int, so a swap within either group compiles. minLines is not
     * checked against maxLines here.
     */
    public BrivelioTextFieldLambda(Object value, Modifier modifier, String text, z0.f_2 fontFamily, m0.r0_2 colorScheme, boolean enabled, float alpha, BrivelioShape textStyle, p0.d_2 contentPadding, p0.d_2 iconPadding, p0.d_2 badgePadding, int minLines, int maxLines, int flags) {
        this.value = value;
        this.modifier = modifier;
        this.text = text;
        this.fontFamily = fontFamily;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.iconPadding = iconPadding;
        this.badgePadding = badgePadding;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    /**
     * A raw Function2 receives Object arguments, so only the casts in the body check their types.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer or null, or the casts throw ClassCastException.
        return BrivelioAsyncImageKt.invoke(this.value, this.modifier, this.text, this.fontFamily, this.colorScheme, this.enabled, this.alpha, this.textStyle, this.contentPadding, this.iconPadding, this.badgePadding, this.minLines, this.maxLines, this.flags, (Composer) p1, (Integer) p2);
    }
}
