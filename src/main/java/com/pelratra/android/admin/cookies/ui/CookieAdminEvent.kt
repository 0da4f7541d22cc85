/*
 * Lists every action the cookie admin screen can send, as a sealed interface so a when over events
 * can be checked as exhaustive. Events that carry a cookie hold either a regular or a meta debug
 * AdminCookieContent; the others carry a filter type, search text or nothing.
 */
package com.pelratra.android.admin.cookies.ui

sealed interface CookieAdminEvent {
    data class SubmitRegularCookieValue(val item: AdminCookieContent.RegularCookie) : CookieAdminEvent

    data class SubmitMetaDebugCookieValue(val item: AdminCookieContent.MetaDebugCookie2) : CookieAdminEvent

    /**
     * The show-dialog events take a nullable item, whereas the submit and delete events always
     * need one.
     */
    data class ShowEditRegularCookieDialog(val item: AdminCookieContent.RegularCookie?) : CookieAdminEvent

    data class DeleteRegularCookie(val item: AdminCookieContent.RegularCookie) : CookieAdminEvent

    data class ShowDeleteRegularCookieDialog(val item: AdminCookieContent.RegularCookie?) : CookieAdminEvent

    data class ShowEditMetaDebugCookieDialog(val item: AdminCookieContent.MetaDebugCookie2?) : CookieAdminEvent

    data class DeleteMetaDebugCookie(val item: AdminCookieContent.MetaDebugCookie2) : CookieAdminEvent

    data object ClearSessionCookies : CookieAdminEvent

    data class ToggleFilterType(val type: CookieFilterType) : CookieAdminEvent

    data object ClearFilters : CookieAdminEvent

    data object ShowAddCookieDialog : CookieAdminEvent

    data object DismissAddCookieDialog : CookieAdminEvent

    data object RefreshFetching : CookieAdminEvent

    data class SearchQueryChanged(val query: String?) : CookieAdminEvent
}
