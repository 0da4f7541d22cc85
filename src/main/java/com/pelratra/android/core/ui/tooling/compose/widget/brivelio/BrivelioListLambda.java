/*
 * Presents one call to invokeBrivelioDropdownTextField as a raw Function2. The constructor stores
 * seventeen values in final fields, and invoke forwards them followed by p1 and p2. The callee's
 * return value becomes the result, and the stored values stay the same from one call to the next.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import E.x_2;
import E.y_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import v.k_2;

import java.util.List;

/**
 * Captures seventeen values and forwards them, in this order, to
 * BrivelioDropdownTextFieldKt.invokeBrivelioDropdownTextField on every invoke.
 */
public final class BrivelioListLambda implements Function2 {
    public final Modifier modifier;

    public final String label;

    /**
     * The List is raw, so nothing here checks the element type; the list reaches the callee
     * exactly as the constructor received it.
     */
    public final List items;

    public final Function1 onItemSelected;

    public final boolean enabled;

    public final String hint;

    public final boolean selected;

    public final boolean checked;

    public final String title;

    public final String subtitle;

    public final boolean expanded;

    public final y_2 colors;

    public final x_2 typography;

    public final k_2 shape;

    public final int startIndex;

    public final int endIndex;

    public final int maxCount;

    /**
     * enabled, selected, checked and expanded are boolean; label, hint, title and subtitle are
     * String; startIndex, endIndex and maxCount are int. Within any group a swap still compiles.
     * No relation among startIndex, endIndex and maxCount is checked before they are passed on.
     */
    public BrivelioListLambda(Modifier modifier, String label, List items, Function1 onItemSelected, boolean enabled, String hint, boolean selected, boolean checked, String title, String subtitle, boolean expanded, y_2 colors, x_2 typography, k_2 shape, int startIndex, int endIndex, int maxCount) {
        this.modifier = modifier;
        this.label = label;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.enabled = enabled;
        this.hint = hint;
        this.selected = selected;
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.maxCount = maxCount;
    }

    /**
     * invoke takes Object arguments, so only the casts check them.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to androidx.compose.runtime.Composer, a different type from the kotlin.jvm.functions.Function1 of onItemSelected; p2 must be an
        // Integer or null.
        return BrivelioDropdownTextFieldKt.invokeBrivelioDropdownTextField(this.modifier, this.label, this.items, this.onItemSelected, this.enabled, this.hint, this.selected, this.checked, this.title, this.subtitle, this.expanded, this.colors, this.typography, this.shape, this.startIndex, this.endIndex, this.maxCount, (androidx.compose.runtime.Composer) p1, (Integer) p2);
    }
}
