/*
 * Packages one call to BrivelioTextFieldWithValue as a raw Function2. Seventeen arguments are
 * fixed in final fields when the object is built. Each invoke then adds p1 and p2 and returns the
 * callee's result as an Object, so only those two arguments can differ between calls.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import E.x_2;
import E.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import v.k_2;

/**
 * Forwards seventeen captured values in field order to
 * BrivelioTextFieldKt.BrivelioTextFieldWithValue on each invoke.
 */
public final class BrivelioDialogLambda implements Function2 {
    /**
     * N0.O_2 is written qualified, not imported, and the value is stored and forwarded as given.
     */
    public final N0.O_2 state;

    public final Function1 onDismiss;

    public final Modifier modifier;

    public final BrivelioTextFieldStyle size;

    public final boolean dismissible;

    public final String title;

    public final boolean visible;

    public final boolean cancelable;

    public final String message;

    public final String confirmText;

    public final kotlin.jvm.functions.Function0 confirmAction;

    public final y_2 colors;

    public final x_2 typography;

    public final k_2 shape;

    public final int width;

    public final int height;

    public final int padding;

    /**
     * The boolean parameters dismissible, visible and cancelable sit next to one another, as do
     * the String parameters title, message and confirmText and the int parameters width, height
     * and padding. Swapping two arguments within any of these groups compiles without error and
     * reorders what the callee sees.
     */
    public BrivelioDialogLambda(N0.O_2 state, Function1 onDismiss, Modifier modifier, BrivelioTextFieldStyle size, boolean dismissible, String title, boolean visible, boolean cancelable, String message, String confirmText, kotlin.jvm.functions.Function0 confirmAction, y_2 colors, x_2 typography, k_2 shape, int width, int height, int padding) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.size = size;
        this.dismissible = dismissible;
        this.title = title;
        this.visible = visible;
        this.cancelable = cancelable;
        this.message = message;
        this.confirmText = confirmText;
        this.confirmAction = confirmAction;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /**
     * Because of the raw Function2, the compiler checks neither argument here.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to androidx.compose.runtime.Composer, distinct from the kotlin.jvm.functions.Function1 type of onDismiss; p2 must be an Integer
        // or null.
        return BrivelioTextFieldKt.BrivelioTextFieldWithValue(this.state, this.onDismiss, this.modifier, this.size, this.dismissible, this.title, this.visible, this.cancelable, this.message, this.confirmText, this.confirmAction, this.colors, this.typography, this.shape, this.width, this.height, this.padding, (androidx.compose.runtime.Composer) p1, (Integer) p2);
    }
}
