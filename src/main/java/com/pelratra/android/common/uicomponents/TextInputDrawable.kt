package com.pelratra.android.common.uicomponents

import android.view.View

/**
 * Holder class for convenience to use when adding a drawable to a text input.
 */
data class TextInputDrawable(
    val drawableResourceId: Int,
    val contentDescription: String? = null,
    val clickListener: ((View) -> Unit)? = null,
)
