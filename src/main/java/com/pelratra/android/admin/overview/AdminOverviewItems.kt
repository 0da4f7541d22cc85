/*
 * Builds the row models for the admin overview screen as five lists: options, tools, experiment
 * tools, actions and crash actions. Each row gets a localized title from StringResources and an
 * AdminAction id, which lets a click handler tell the rows apart. Toggle states and the filter
 * name are read from the injected preferences when a builder runs. A list therefore shows the
 * settings at that moment and must be built again after a change.
 */
package com.pelratra.android.admin.overview

import app.preferences.AppPreferences
import app.session.AdminStrings.AdminStringKeys
import com.pelratra.android.core.FragmentStrictMode
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SimpleItemParams.SimpleTextItemParams
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem.SimpleItemParams.SimpleTextChevronItemParams
import com.pelratra.android.core.util.StringResources

/**
 * Holds no state of its own. Each builder call resolves the titles and reads the preferences
 * again, so repeated calls return new lists with current values.
 */
class AdminOverviewItems(
    private val applicationSettings: AppPreferences,
    private val debugResultFilterPreferences: DebugResultFilterPreferences,
    private val i18NUtils: StringResources,
) {

    /**
     * Returns five chevron rows for the tool screens in a fixed order. Only the last row sets
     * showDivider to false, which leaves the section's final row without a divider, and every list
     * in this class ends the same way.
     */
    fun buildToolItems(): List<SimpleTextChevronItemParams> {
        return listOf(
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.DEBUG_INFO_TITLE),
                id = AdminAction.DebugInfo,
            ),
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.DEBUG_LANNENEX_TITLE),
                id = AdminAction.LannenexLog,
            ),
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_BRIVELIO_CATALOG),
                id = AdminAction.BrivelioCatalog,
            ),
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_SETTINGS_COOKIES_LABEL),
                id = AdminAction.Cookies,
            ),
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.SETTINGS_SCREEN_DEEP_LINK_TESTING),
                id = AdminAction.DeeplinkTesting,
                showDivider = false,
            ),
        )
    }

    /**
     * Returns the three chevron rows for client properties, server features and experiments. Like
     * the tool rows, they carry nothing beyond a title and an id.
     */
    fun buildToolExperimentItems(): List<SimpleTextChevronItemParams> {
        return listOf(
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.SETTINGS_SCREEN_CLIENT_PROPERTIES_LABEL),
                id = AdminAction.ClientProperties,
            ),
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.SETTINGS_SCREEN_SERVER_FEATURES_LABEL),
                id = AdminAction.ServerFeatures,
            ),
            SimpleTextChevronItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_SETTINGS_SCREEN_EXPERIMENT_FEATURES_LABEL),
                id = AdminAction.Experiments,
                showDivider = false,
            ),
        )
    }

    /**
     * Returns List<BrivelioListItem> because it mixes toggle rows with one plain text row. Toggle
     * states are copied as booleans at build time. For example, if debug mode is turned on after
     * this call, the returned DebugMode row still has isChecked false until the list is built
     * again.
     */
    fun buildOptionItems(): List<BrivelioListItem> {
        return listOf(
            BrivelioListItem.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_debug_mode_enabled),
                isChecked = applicationSettings.isDebugMode,
                id = AdminAction.DebugMode,
            ),
            BrivelioListItem.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_strict_mode_enabled),
                isChecked = FragmentStrictMode.isStrictModeEnabled,
                id = AdminAction.StrictMode,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.filters_whisky_title),
                id = AdminAction.DebugResultsFilter,
                secondaryText = debugResultFilterPreferences.debugResultsFilterName,

                ),
            BrivelioListItem.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_mocked_invalid_session_id),
                isChecked = applicationSettings.isMockedInvalidSessionFlagEnabled(),
                id = AdminAction.MockedInvalidSession,
            ),
            BrivelioListItem.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_suppress_xp_assignment),
                isChecked = applicationSettings.isXpAssignmentSuppressed,
                id = AdminAction.SuppressXpAssignment,
            ),
            BrivelioListItem.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_enable_internationalization_debug),
                isChecked = applicationSettings.isLocalizationDebugEnabled(),
                id = AdminAction.EnableInternationalDebug,
                showDivider = false,
            ),
        )
    }

    /**
     * Returns eleven plain text rows that hold no state. Unlike the option rows, their content
     * depends only on the resolved titles.
     */
    fun buildActionItems(): List<SimpleTextItemParams> {
        return listOf(
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.settings_test_notifications),
                id = AdminAction.SendTestNotification,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.settings_refresh_preferences),
                id = AdminAction.RefreshPreferences,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_IN_APP_REVIEW),
                id = AdminAction.TriggerInAppReview,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_CLEAR_SESSION_ID),
                id = AdminAction.ClearSessionId,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SET_INVALID_SESSION_ID),
                id = AdminAction.SetInvalidSessionId,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_DNS_OFFLINE),
                id = AdminAction.SendDNSOfflineException,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_DNS_TIMEOUT),
                id = AdminAction.SendDNSTimeoutException,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_UNKNOWN_HOST),
                id = AdminAction.SendUnknownHostException,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_NULL_URI_PICASSO),
                id = AdminAction.SendPicassoNullUriException,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_IO_PICASSO),
                id = AdminAction.SendPicassoIOException,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_SESSION_EXCEPTION),
                id = AdminAction.SendSessionInvalidException,
                showDivider = false,
            ),
        )
    }

    /**
     * Kept apart from buildActionItems as its own list. The three rows read no preference, so only
     * their titles can differ between calls.
     */
    fun buildActionCrashItems(): List<SimpleTextItemParams> {
        return listOf(
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.settings_force_crash),
                id = AdminAction.ForceCrash,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_NON_FATAL),
                id = AdminAction.SendNonFatal,
            ),
            SimpleTextItemParams(
                title = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_RX_NON_FATAL),
                id = AdminAction.SendNonFatalRx,
                showDivider = false,
            ),
        )
    }
}
