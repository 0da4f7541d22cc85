/*
 * Models the four outcomes of loading server features, and only Success carries the item list.
 */
package com.pelratra.android.admin.features.server.ui

import com.pelratra.android.admin.features.common.ui.AdminFeatureItem

sealed interface ServerFeaturesLoadState {
    data class Success(val items: List<AdminFeatureItem>) : ServerFeaturesLoadState
    data object Offline : ServerFeaturesLoadState
    data object Error : ServerFeaturesLoadState
    data object Loading : ServerFeaturesLoadState
}
