/*
 * Waits for the initializers to finish, then asks the model's determiner for a launch mode using
 * the intent, the requested mode and both awaited lookups.
 */
package com.pelratra.android.splash

import android.content.Intent
import com.pelratra.android.splash.launch.LaunchMode
import kotlinx.coroutines.Deferred

suspend fun LaunchModeCoroutine(
    initializers: Deferred<Unit>,
    model: SplashViewModel,
    intent: Intent,
    launchMode: LaunchMode,
    activeTripId: Deferred<String?>,
    activeCaltaRix: Deferred<String?>,
) = initializers.await().let {
    model.launchModeDeterminer.determine(model.context, intent, launchMode, activeTripId.await(), activeCaltaRix.await())
}
