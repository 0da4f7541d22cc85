/*
 * Startup step that fetches the last selected currency only when the device is online and a user
 * is signed in; in every other case it does nothing.
 */
package com.pelratra.android.appstartup.initialisers

import android.content.Intent
import app.network.NetworkStatus
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.initialization.Initializer
import com.pelratra.android.initialization.Initializer.ExecutionMode
import com.pelratra.android.preferences.currency.CurrencyRepository

// This initializer will load the last selected currency from the server if the user is signed in
internal class LastSelectedCurrencyInitializer(private val currencyRepository: CurrencyRepository,
                                               private val networkStateManager: NetworkStatus,
                                               private val loginController: LoginManager) : Initializer {

    /**
     * Requests the ASYNC execution mode from the initializer runner for this network-bound step.
     */
    override val executionMode: ExecutionMode = ExecutionMode.ASYNC

    override suspend fun execute(intent: Intent?) {
        // The online check comes first, and && short-circuits, so isUserSignedIn is not called at
        // all while the device is offline.
        if (networkStateManager.isDeviceOnline && loginController.isUserSignedIn()) {
            currencyRepository.fetchLastSelectedCurrency()
        }
    }
}
