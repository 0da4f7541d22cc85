/*
 * Runs the model's initializers through its runner for the given launch intent.
 */
package com.pelratra.android.splash

import android.content.Intent

suspend fun InitializersCoroutine(
    model: SplashViewModel,
    intent: Intent,
) = model.initializersRunner.run(intent, model.initializers)
