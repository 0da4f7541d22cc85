/*
 * Contract for mapping an error response from the email step to the next UI action. Callers supply
 * the email context, navigator and captcha launcher, which the implementation forwards into the
 * action it picks.
 */
package com.pelratra.android.login.magiccode.repository

import androidx.activity.result.ActivityResultLauncher
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.error.IrisErrorResponse
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import ui.action.UiAction

interface EmailErrorStateHandler {
    suspend fun handleEmailErrorStates(
        exception: IrisErrorResponse,
        email: String,
        eventInvoker: String?,
        lannenexActivityInfo: LannenexActivityInfo?,
        navigationViewModelDelegate: Navigator,
        captchaVerificationContract: ActivityResultLauncher<Unit>,
    ): UiAction
}
