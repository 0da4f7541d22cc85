/*
 * Supplies the filter name for the options row, and null is allowed.
 */
package com.pelratra.android.admin.overview

interface DebugResultFilterPreferences {
    val debugResultsFilterName: String?
}
