/*
 * Mutable holder for the current session's user, last login info, event invoker and recovery flag.
 */
package com.pelratra.android.core.user.login

import user.UserState

interface LoginSessionStore {

    var user: UserState?

    var lastLoginInfo: LastLoginInfo?

    var eventInvoker: String?

    var isLoginTypeDisabledRecoveryActive: Boolean
}
