/*
 * Wraps a ColorStateList in a ColorStateListDrawable, a drawable whose color follows the view's
 * current state.
 */
package com.pelratra.android.core.ui.tooling.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorStateListDrawable;

public final class ColorStateListDrawables {

    public static ColorStateListDrawable createColorStateListDrawable(ColorStateList colorStateList) {
        return new ColorStateListDrawable(colorStateList);
    }
}
