/*
 * Provides the composable shown while the server features admin page is loading.
 */
package com.pelratra.android.admin.features.server.ui

import androidx.compose.runtime.Composable

internal object AdminServerFeaturesComposables {

    val Loading = @Composable {
        AdminFeaturesPageLoading()
    }
}
