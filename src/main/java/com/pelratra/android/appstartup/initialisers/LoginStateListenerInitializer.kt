package com.pelratra.android.appstartup.initialisers

import android.content.Context
import android.content.Intent
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.initialization.Initializer.ExecutionMode
import com.pelratra.android.user.login.UserLoginObserver

/**
 * Init the user login observer that will listen for events and reacts accordingly
 */
class LoginStateListenerInitializer(
    private val context: Context
) : Initializer {

    /**
     * Main-thread mode; each call to execute creates and initializes a new UserLoginObserver.
     */
    override val executionMode: ExecutionMode = ExecutionMode.MAIN_THREAD

    override suspend fun execute(intent: Intent?) {
        UserLoginObserver(context).init()
    }
}
