/*
 * Starts the image view's drawable animation when that drawable is an
 * AnimatedVectorDrawableCompat, otherwise does nothing.
 */
package com.pelratra.android.core.ui.tooling.widget.image

import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun ImageView.startDrawableAnimationIfAvailable() {
    (drawable as? AnimatedVectorDrawableCompat)?.start()
}
