package com.pelratra.android.core.toolkit.text

/**
 * Represents a styled token of text.
 *
 * A token is a subsequence of literal text appearing in a document governed by a single set of
 * styles.
 */
data class KayakStyleToken(val text: String, val style: KayakStyle? = null)
