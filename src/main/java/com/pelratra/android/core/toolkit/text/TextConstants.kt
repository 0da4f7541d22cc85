package com.pelratra.android.core.toolkit.text

object TextConstants {
    const val DASH = "-"

    // Default placeholder for an overridable text template.
    const val DEFAULT_PLACEHOLDER = "%s"

    // Default delimiter for a collection of text items.
    const val DEFAULT_TEXT_DELIMITER = "¶"
    const val SYMBOL_BULLET = "•"
}
