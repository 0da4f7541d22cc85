/*
 * Extensions that start coroutines in the owner's lifecycleScope; the created, started and resumed
 * variants use launchWithRepeatOn, which reruns the action each time that state is reached and
 * cancels it when the lifecycle drops below it.
 */
package com.pelratra.android.core.toolkit.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenCreated(action: suspend () -> Unit): Job =
    launchWithRepeatOn(Lifecycle.State.CREATED, action)

/**
 * Runs the action once, with no state gating, until lifecycleScope is cancelled.
 */
fun LifecycleOwner.launchWhenInitialized(action: suspend () -> Unit): Job =
    lifecycleScope.launch { action() }

fun LifecycleOwner.launchWhenResumed(action: suspend () -> Unit): Job =
    launchWithRepeatOn(Lifecycle.State.RESUMED, action)

fun LifecycleOwner.launchWhenStarted(action: suspend () -> Unit): Job =
    launchWithRepeatOn(Lifecycle.State.STARTED, action)

fun LifecycleOwner.launchWithRepeatOn(state: Lifecycle.State, action: suspend () -> Unit) = lifecycleScope.launch {
    repeatOnLifecycle(state) {
        action()
    }
}
