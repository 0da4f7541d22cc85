/*
 * Closed set of user actions for the cookie admin screen: choosing a filter type or a cookie by
 * name, editing four text fields, and saving.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.ui.text.input.TextFieldValue

internal sealed interface AdminCookieAction {
    data class SelectType(val type: CookieFilterType) : AdminCookieAction
    data class SelectCookieName(val name: String) : AdminCookieAction
    /**
     * Edit actions carry a TextFieldValue, so the cursor and selection travel with the text.
     */
    data class ChangeName(val name: TextFieldValue) : AdminCookieAction
    data class ChangeValue(val value: TextFieldValue) : AdminCookieAction
    data class ChangeDomain(val domain: TextFieldValue) : AdminCookieAction
    data class ChangePath(val path: TextFieldValue) : AdminCookieAction
    data object SaveCookie : AdminCookieAction
}
