/*
 * Converts a field's autofill settings into the values Android's View expects: hint arrays pass
 * through unchanged, and each AccessibilityImportance constant maps one-to-one onto a View
 * IMPORTANT_FOR_AUTOFILL flag.
 */
package com.pelratra.android.common.uicomponents

import android.view.View

internal fun Array<String>.getCompatibleAutofillHints(): Array<String> = this

internal fun AccessibilityImportance.getCompatibleImportantForAutofill(): Int = when (this) {
    AccessibilityImportance.AUTOFILL_AUTO -> View.IMPORTANT_FOR_AUTOFILL_AUTO
    AccessibilityImportance.AUTOFILL_YES -> View.IMPORTANT_FOR_AUTOFILL_YES
    AccessibilityImportance.AUTOFILL_NO -> View.IMPORTANT_FOR_AUTOFILL_NO
    AccessibilityImportance.YES_EXCLUDE_DESCENDANTS -> View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS
    AccessibilityImportance.NO_EXCLUDE_DESCENDANTS -> View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
}
