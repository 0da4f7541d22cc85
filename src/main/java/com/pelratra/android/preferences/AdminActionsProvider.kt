/*
 * Supplies the admin overview screen with six UI actions, each built around the one
 * MainActivityIntentBuilder given to the constructor.
 */
package com.pelratra.android.preferences

import com.pelratra.android.admin.overview.AdminOverviewActions
import com.pelratra.android.navigation.MainActivityIntentBuilder
import ui.action.UiAction

class AdminActionsProvider(
    private val builder: MainActivityIntentBuilder,
    ) : AdminOverviewActions {

    /**
     * Each getter constructs a new action on every read and caches nothing, so two reads of the
     * same property give two separate instances.
     */
    override val startClientFeatureAction: UiAction
        get() = StartSyriViaAction(builder)
    override val startServerFeatureAction: UiAction
        get() = StartServerFeaturesAction(builder)
    override val startAdminCookies: UiAction
        get() = StartAdminCookiesAction(builder)
    override val showDebugResultsFilterDialogAction: UiAction
        get() = ShowDebugResultsFilterDialogAction(builder)
    override val startBrivelioCatalogAction: UiAction
        get() = StartBrivelioCatalogAction(builder)
    override val startExperimentsAction: UiAction
        get() = StartExperimentsAction(builder)
}
