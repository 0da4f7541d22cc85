/*
 * Binds one call to showBrivelioModalBottomSheet behind a raw Function2. The constructor stores
 * fourteen arguments in final fields. invoke appends p1 and p2 after them and returns the callee's
 * result as an Object, so every call reuses the same stored values.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Forwards fourteen captured values in field order to
 * BrivelioBottomSheetKt2.showBrivelioModalBottomSheet on each invoke.
 */
public final class BrivelioChipLambda implements Function2 {
    public final Modifier modifier;

    public final String label;

    public final String icon;

    public final BottomSheetButton colors;

    public final BottomSheetButton border;

    public final BottomSheetButton shape;

    public final long horizontalPadding;

    public final long verticalPadding;

    public final androidx.compose.material3.SheetState typography;

    public final kotlin.jvm.functions.Function0 action;

    public final Function4 interactionSource;

    public final int width;

    public final int height;

    public final int flags;

    /**
     * colors, border and shape are all BottomSheetButton; horizontalPadding and verticalPadding
     * are long; label and icon are String; width, height and flags are int. Exchanging two
     * arguments within a group compiles, and the callee would simply receive them swapped.
     */
    public BrivelioChipLambda(Modifier modifier, String label, String icon, BottomSheetButton colors, BottomSheetButton border, BottomSheetButton shape, long horizontalPadding, long verticalPadding, androidx.compose.material3.SheetState typography, kotlin.jvm.functions.Function0 action, Function4 interactionSource, int width, int height, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.colors = colors;
        this.border = border;
        this.shape = shape;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.typography = typography;
        this.action = action;
        this.interactionSource = interactionSource;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    /**
     * No generic types are declared, so p1 and p2 arrive as Object. A wrong argument type shows up
     * only as a ClassCastException from the casts below.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an Composer and p2 an Integer or null.
        return BrivelioBottomSheetKt2.showBrivelioModalBottomSheet(this.modifier, this.label, this.icon, this.colors, this.border, this.shape, this.horizontalPadding, this.verticalPadding, this.typography, this.action, this.interactionSource, this.width, this.height, this.flags, (Composer) p1, (Integer) p2);
    }
}
