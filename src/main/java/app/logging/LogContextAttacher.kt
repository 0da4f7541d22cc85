/*
 * Asks the session manager, then the login manager, to attach their session and user identifiers
 * to the log context.
 */
package app.logging

import com.pelratra.android.core.session.SessionManager3
import com.pelratra.android.core.user.login.LoginManager

class LogContextAttacher(
    private val sessionManager: SessionManager3,
    private val loginController: LoginManager
) {

    fun attachContextToLogs() {
        sessionManager.attachSessionIdToLogContext()
        loginController.attachUserIdToLogContext()
    }
}
