/*
 * Holds the app config flag that switches every snackbar to the extended display time.
 */
package com.pelratra.android.core.ui.tooling.view

import com.pelratra.android.AppConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SnackbarConfig : KoinComponent {

    val buildConfigHelper: AppConfig by inject()

    /**
     * Read once when the object is first used, so Koin must already be started by then.
     */
    val isExtendedSnackBarTimeEnabled: Boolean = buildConfigHelper.isExtendedSnackBarTimeEnabled
}
