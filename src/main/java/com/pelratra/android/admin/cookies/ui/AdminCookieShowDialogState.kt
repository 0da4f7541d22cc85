/*
 * Holds which cookie dialog to show: a flag for the add dialog, or the cookie being edited or
 * deleted, where null means that dialog is hidden.
 */
package com.pelratra.android.admin.cookies.ui

import com.pelratra.android.admin.cookies.ui.AdminCookieContent.MetaDebugCookie2
import com.pelratra.android.admin.cookies.ui.AdminCookieContent.RegularCookie

data class AdminCookieShowDialogState(
    val isAddCookieDialogVisible: Boolean = false,
    val showEditRegularCookieDialog: RegularCookie? = null,
    val showEditMetaDebugCookieDialog: MetaDebugCookie2? = null,
    val showDeleteRegularCookieDialog: RegularCookie? = null
)
