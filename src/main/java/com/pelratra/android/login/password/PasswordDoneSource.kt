/*
 * Ties each place the password-done screen opens from to the string resource for its close button.
 */
package com.pelratra.android.login.password

import com.pelratra.android.AppResources

enum class PasswordDoneSource(val doneButtonResId: Int) {
    LOGIN(AppResources.StringResources.LOGIN_RESET_PASSWORD_CONFIRMATION_CLOSE_BUTTON),
    ACCOUNT(AppResources.StringResources.LABEL_DONE)
}
