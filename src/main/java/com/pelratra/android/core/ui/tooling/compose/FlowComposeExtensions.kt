package com.pelratra.android.core.ui.tooling.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.dispatch.BaseCommand
import kotlinx.coroutines.flow.Flow
import ui.action.UiAction

/**
 * Collect actions and execute each one with the given [FragmentActivity]
 */
@Composable
fun LaunchedActionWith(action: Flow<UiAction>, activity: FragmentActivity) {
    LaunchedEffectLifecycle(flow = action) { uiAction ->
        uiAction.execute(activity, null)
    }
}

/**
 * Collect actions and execute each one with the given [Fragment] and its activity
 */
@Composable
fun LaunchedActionWith(action: Flow<UiAction>, fragment: Fragment) {
    // requireActivity throws if the fragment is no longer attached when an action arrives.
    LaunchedEffectLifecycle(flow = action) { uiAction ->
        uiAction.execute(fragment.requireActivity(), fragment)
    }
}

/**
 * Collect commands and pass each one to [block]
 */
@Composable
fun LaunchedCommandWith(command: Flow<BaseCommand>, block: (BaseCommand) -> Unit) {
    LaunchedEffectLifecycle(flow = command, block = block)
}

/**
 * Collect [flow] as state and run [block] in a [LaunchedEffect] for every new non-null value.
 */
@Composable
inline fun <T> LaunchedEffectWith(flow: Flow<T>, crossinline block: suspend (T) -> Unit) {
    // Starts as null, so null emissions are skipped just like the initial state.
    val action by flow.collectAsState(null)
    // Keyed on the value: a repeated equal value does not rerun block, and a new value cancels a
    // block still running.
    LaunchedEffect(action) {
        action?.let { assignedValue ->
            block(assignedValue)
        }
    }
}

/**
 * Collect [flow] in a [LaunchedEffect] only while the lifecycle of [lifecycleOwner]
 * is at least in [lifecycleState].
 */
@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
inline fun <T> LaunchedEffectLifecycle(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline block: suspend (T) -> Unit
) {
    val lifecycle = lifecycleOwner.lifecycle
    // A new flow instance on recomposition restarts the collection.
    LaunchedEffect(flow, lifecycle, lifecycleState) {
        // Collection stops below lifecycleState and starts again when the lifecycle reaches it.
        flow.flowWithLifecycle(lifecycle, lifecycleState).collect { block(it) }
    }
}
