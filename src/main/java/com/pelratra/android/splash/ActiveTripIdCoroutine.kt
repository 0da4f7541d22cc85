/*
 * Suspends on the model's active-trip-id use case and returns its result.
 */
package com.pelratra.android.splash

suspend fun ActiveTripIdCoroutine(model: SplashViewModel) = model.getActiveTripIdUseCase()
