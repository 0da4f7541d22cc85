package com.pelratra.android.core.uicomponents

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Pairs a string resource with a drawable resource for ImageSpanTextView.setContent.
 */
data class ImageSpanTextModel(
        @StringRes
        val textId: Int,
        @DrawableRes
        val drawableId: Int
)
