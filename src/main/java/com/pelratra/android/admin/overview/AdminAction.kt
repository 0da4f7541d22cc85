/*
 * Lists every admin overview row. Each of the 28 values is used exactly once as a row id by the
 * AdminOverviewItems builders, which split them into options, tools, experiment tools, actions and
 * crash actions.
 */
package com.pelratra.android.admin.overview

internal enum class AdminAction {
    DebugMode,
    StrictMode,
    DebugResultsFilter,
    MockedInvalidSession,
    SuppressXpAssignment,
    EnableInternationalDebug,
    ClientProperties,
    ServerFeatures,
    Experiments,
    DebugInfo,
    LannenexLog,
    BrivelioCatalog,
    Cookies,
    DeeplinkTesting,
    SendTestNotification,
    RefreshPreferences,
    TriggerInAppReview,
    ClearSessionId,
    SetInvalidSessionId,
    ForceCrash,
    SendNonFatal,
    SendNonFatalRx,
    SendDNSOfflineException,
    SendDNSTimeoutException,
    SendUnknownHostException,
    SendPicassoNullUriException,
    SendPicassoIOException,
    SendSessionInvalidException,
}
