/*
 * Suspends on the model's startAppInitialization and returns whatever it produces.
 */
package com.pelratra.android.splash

suspend fun KickOffStartupCoroutine(model: SplashViewModel) = model.startAppInitialization()
