/*
 * Wraps a single call to BrivelioTextFieldInternalInput as a raw two-argument Kotlin function. The
 * constructor fixes the first sixteen arguments, and invoke supplies the last two from p1 and p2.
 * Every field is final and set only once, so repeated invoke calls differ only in p1 and p2. The
 * callee's return value is handed back unchanged as an Object.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import E.x_2;
import E.y_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import v.k_2;

/**
 * Holds sixteen values captured at construction and passes them, in field order, to
 * BrivelioTextFieldKt.BrivelioTextFieldInternalInput each time invoke runs.
 */
public final class BrivelioBoxLambda implements Function2 {
    public final Modifier modifier;

    public final TextInputValue config;

    public final BrivelioTextFieldStyle layout;

    public final boolean enabled;

    public final String label;

    public final boolean checked;

    public final boolean selected;

    public final String title;

    public final String subtitle;

    public final kotlin.jvm.functions.Function0 action;

    public final y_2 colors;

    public final x_2 textStyle;

    public final k_2 shape;

    public final int width;

    public final int height;

    public final int padding;

    /**
     * Parameter order matches both the field order and the callee's argument order. Several
     * parameters share a type: enabled, checked and selected are boolean; label, title and
     * subtitle are String; width, height and padding are int. A swapped pair within any of these
     * groups still compiles.
     */
    public BrivelioBoxLambda(Modifier modifier, TextInputValue config, BrivelioTextFieldStyle layout, boolean enabled, String label, boolean checked, boolean selected, String title, String subtitle, kotlin.jvm.functions.Function0 action, y_2 colors, x_2 textStyle, k_2 shape, int width, int height, int padding) {
        this.modifier = modifier;
        this.config = config;
        this.layout = layout;
        this.enabled = enabled;
        this.label = label;
        this.checked = checked;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /**
     * Function2 is implemented raw, so the compiler checks nothing about p1 and p2, and the casts
     * in the body are the only type check.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer or null, or the casts throw ClassCastException.
        return BrivelioTextFieldKt.BrivelioTextFieldInternalInput(this.modifier, this.config, this.layout, this.enabled, this.label, this.checked, this.selected, this.title, this.subtitle, this.action, this.colors, this.textStyle, this.shape, this.width, this.height, this.padding, (Composer) p1, (Integer) p2);
    }
}
