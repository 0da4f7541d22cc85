/*
 * Enumerates two dismissal kinds, BACK and CROSS, for search forms.
 */
package com.pelratra.android.frontdoor.searchforms

@Suppress("unused")
enum class DismissType {
    BACK, CROSS
}
