package com.pelratra.android.admin.overview

import app.preferences.AppPreferences
import app.session.AdminStrings.AdminStringKeys
import com.pelratra.android.core.FragmentStrictMode
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemVariant
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemVariant.TextItemParams.SimpleText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItemVariant.TextItemParams.SimpleTextChevron
import com.pelratra.android.core.util.StringResources

/**
 * Builds the row lists for each admin section. Strings and current setting values are read on
 * every call, so a returned list is a snapshot; build again to show later changes. In every list
 * only the last row sets showDivider = false, so no divider follows a section's final row. Keep
 * that rule when adding or reordering rows.
 */
class AdminOverviewItems(
    private val applicationSettings: AppPreferences,
    private val debugResultFilterPreferences: DebugResultFilterPreferences,
    private val i18NUtils: StringResources,
) {

    /**
     * Tools that open separate screens, so each row uses a chevron.
     */
    fun buildToolItems(): List<SimpleTextChevron> {
        return listOf(
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.DEBUG_INFO_TITLE),
                action = AdminAction.DebugInfo,
            ),
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.DEBUG_LANNENEX_TITLE),
                action = AdminAction.LannenexLog,
            ),
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_BRIVELIO_CATALOG),
                action = AdminAction.BrivelioCatalog,
            ),
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_SETTINGS_COOKIES_LABEL),
                action = AdminAction.Cookies,
            ),
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.SETTINGS_SCREEN_DEEP_LINK_TESTING),
                action = AdminAction.DeeplinkTesting,
                showDivider = false,
            ),
        )
    }

    /**
     * Kept apart from the other tools so property, feature and experiment screens can be grouped
     * on their own.
     */
    fun buildToolExperimentItems(): List<SimpleTextChevron> {
        return listOf(
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.SETTINGS_SCREEN_CLIENT_PROPERTIES_LABEL),
                action = AdminAction.ClientProperties,
            ),
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.SETTINGS_SCREEN_SERVER_FEATURES_LABEL),
                action = AdminAction.ServerFeatures,
            ),
            SimpleTextChevron(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_SETTINGS_SCREEN_EXPERIMENT_FEATURES_LABEL),
                action = AdminAction.Experiments,
                showDivider = false,
            ),
        )
    }

    /**
     * Return type is the common base because toggles and a plain text row are mixed here. Each
     * isChecked is read once, at build time, so a toggle shows the value from when the list was
     * built.
     */
    fun buildOptionItems(): List<BrivelioListItemVariant> {
        return listOf(
            BrivelioListItemVariant.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_debug_mode_enabled),
                isChecked = applicationSettings.isDebugMode(),
                action = AdminAction.DebugMode,
            ),
            BrivelioListItemVariant.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_strict_mode_enabled),
                isChecked = FragmentStrictMode.isStrictModeEnabled(),
                action = AdminAction.StrictMode,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.filters_whisky_title),
                action = AdminAction.DebugResultsFilter,
                supportingText = debugResultFilterPreferences.debugResultsFilterName,

                ),
            BrivelioListItemVariant.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_mocked_invalid_session_id),
                isChecked = applicationSettings.isMockedInvalidSessionFlagEnabled(),
                action = AdminAction.MockedInvalidSession,
            ),
            BrivelioListItemVariant.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_suppress_xp_assignment),
                isChecked = applicationSettings.isXpAssignmentSuppressed(),
                action = AdminAction.SuppressXpAssignment,
            ),
            BrivelioListItemVariant.ActionItemParams.ToggleItemParams(
                i18NUtils.getString(AdminStringKeys.settings_enable_internationalization_debug),
                isChecked = applicationSettings.isLocalizationDebugEnabled(),
                action = AdminAction.EnableInternationalDebug,
                showDivider = false,
            ),
        )
    }

    /**
     * One-shot actions such as notifications, session changes and test exceptions; no row keeps
     * state.
     */
    fun buildActionItems(): List<SimpleText> {
        return listOf(
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.settings_test_notifications),
                action = AdminAction.SendTestNotification,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.settings_refresh_preferences),
                action = AdminAction.RefreshPreferences,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_IN_APP_REVIEW),
                action = AdminAction.TriggerInAppReview,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_CLEAR_SESSION_ID),
                action = AdminAction.ClearSessionId,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SET_INVALID_SESSION_ID),
                action = AdminAction.SetInvalidSessionId,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_DNS_OFFLINE),
                action = AdminAction.SendDNSOfflineException,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_DNS_TIMEOUT),
                action = AdminAction.SendDNSTimeoutException,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_UNKNOWN_HOST),
                action = AdminAction.SendUnknownHostException,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_NULL_URI_PICASSO),
                action = AdminAction.SendPicassoNullUriException,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_IO_PICASSO),
                action = AdminAction.SendPicassoIOException,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_SEND_SESSION_EXCEPTION),
                action = AdminAction.SendSessionInvalidException,
                showDivider = false,
            ),
        )
    }

    /**
     * Crash and non-fatal reports stay in their own list, away from the other actions.
     */
    fun buildActionCrashItems(): List<SimpleText> {
        return listOf(
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.settings_force_crash),
                action = AdminAction.ForceCrash,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_NON_FATAL),
                action = AdminAction.SendNonFatal,
            ),
            SimpleText(
                content = i18NUtils.getString(AdminStringKeys.ADMIN_MODE_ACTION_RX_NON_FATAL),
                action = AdminAction.SendNonFatalRx,
                showDivider = false,
            ),
        )
    }
}
