/*
 * Enumerates five accessibility or autofill importance levels; no behavior attached.
 */
package com.pelratra.android.common.uicomponents

enum class AccessibilityImportance {
    AUTOFILL_AUTO,
    AUTOFILL_YES,
    AUTOFILL_NO,
    YES_EXCLUDE_DESCENDANTS,
    NO_EXCLUDE_DESCENDANTS
}
