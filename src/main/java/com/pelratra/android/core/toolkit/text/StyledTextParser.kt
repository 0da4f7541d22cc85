/*
 * Contract for turning markup text into a possibly styled CharSequence.
 */
package com.pelratra.android.core.toolkit.text

import android.content.Context

interface StyledTextParser {
    fun parseKayakStyledText(context: Context, text: String): CharSequence
}
