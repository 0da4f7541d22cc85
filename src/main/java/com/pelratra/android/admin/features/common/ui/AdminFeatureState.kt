/*
 * Models the admin feature screen as loading, a list of items, an error, or offline.
 */
package com.pelratra.android.admin.features.common.ui

internal sealed interface AdminFeatureState {
    data object Loading : AdminFeatureState
    data class Success(val items: List<AdminFeatureItem>) : AdminFeatureState
    data object Error : AdminFeatureState
    data object Offline : AdminFeatureState
}
