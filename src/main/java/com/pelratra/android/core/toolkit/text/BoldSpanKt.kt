/*
 * On API level 26 and below, swaps this TextAppearanceSpan for a plain bold StyleSpan; on newer
 * levels it returns the span itself.
 */
package com.pelratra.android.core.toolkit.text

import android.graphics.Typeface
import android.os.Build
import android.text.ParcelableSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan

fun TextAppearanceSpan.useBoldIfUnsupported(): ParcelableSpan = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) StyleSpan(Typeface.BOLD) else this
