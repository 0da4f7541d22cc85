/*
 * Declares six UiAction properties an implementer must supply: five start admin screens and one
 * shows the debug results filter dialog.
 */
package com.pelratra.android.admin.overview

import ui.action.UiAction

interface AdminOverviewActions {
    val startClientFeatureAction: UiAction
    val startServerFeatureAction: UiAction
    val startExperimentsAction: UiAction
    val startBrivelioCatalogAction: UiAction
    val startAdminCookies: UiAction
    val showDebugResultsFilterDialogAction: UiAction
}
