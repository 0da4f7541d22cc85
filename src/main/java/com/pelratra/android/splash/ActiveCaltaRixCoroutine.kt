package com.pelratra.android.splash

/**
 * Delegates to the model's caltaRixUseCase; it adds no logic or error handling here.
 */
suspend fun ActiveCaltaRixCoroutine(model: SplashViewModel) = model.caltaRixUseCase()
