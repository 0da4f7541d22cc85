package com.pelratra.core.coroutines

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects values for the given flow with the lifecycle of the Activity.
 *
 * @param activity the activity where the collect will be scoped.
 * @param collector the collector used to get all the info from the flow.
 */
fun <T> Flow<T>.collectWithLifecycleOf(activity: AppCompatActivity, collector: (T) -> Unit) =
    collectWithLifecycle(activity.lifecycle, collector)

/**
 * Collects values for the given flow with the lifecycle of the Fragment view.
 *
 * @param fragment the fragment where the collect will be scoped.
 * @param collector the collector used to get all the info from the flow.
 */
fun <T> Flow<T>.collectWithLifecycleOf(fragment: Fragment, collector: (T) -> Unit) =
    collectWithLifecycle(fragment.viewLifecycleOwner.lifecycle, collector)

/**
 * Collects values for the given flow with the lifecycle of the given Lifecycle.
 *
 * @receiver the flow that will be collected while the lifecycle is at least started.
 * @param lifecycle The current lifecycle.
 * @param collector the collector used to get all the info from the flow.
 */
fun <T> Flow<T>.collectWithLifecycle(lifecycle: Lifecycle, collector: (T) -> Unit) {
    // The launch is cancelled when the lifecycle reaches DESTROYED, so collection never outlives
    // it.
    lifecycle.coroutineScope.launch {
        // Collection stops below STARTED and restarts from the beginning of the flow each time
        // STARTED is reached again.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectWithLifecycle.collect { collector(it) }
        }
    }
}

/**
 * Tries to collect value of the given [Flow] for the specified [predicate].
 *
 * @receiver the cold flow to try to collect.
 * @param predicate the predicate that will be used to decide wether to continue collecting or not.
 * @return a cold flow that will collect the required info until the [predicate] is satisfied.
 */
fun <T> Flow<T>.repeatUntil(
    predicate: suspend (collector: FlowCollector<T>, element: T, attempt: Long) -> Boolean,
): Flow<T> = flow {
    var attempt = 0L
    // The attempt count starts at 0 and counts whole collections. A pass that completes without
    // the predicate matching, including an empty one, starts another pass with no limit.
    while (this@repeatUntil.collectOrFail(this, predicate, attempt++)) {
    }
}

/**
 * Launches a new coroutine and awaits (without blocking this thread) until completing the given [block] which will be
 * required to return an [Deferred] instance.
 *
 * @param context the context, additional to [CoroutineScope.coroutineContext], that will be used to
 * launch the coroutine.
 * @param block the block that will be executed in the new coroutine.
 * @param <T> the return type of the given value.
 * @return the [Deferred] instance that represents the ongoing coroutine.
 */
suspend fun <T> scopeAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = coroutineScope {
    // coroutineScope returns only after this child finishes. The Deferred is therefore already
    // complete, and a failure in block is thrown from here.
    async(context, block = block)
}

/**
 * Collects the flow once; returns false when [predicate] stopped the collection and true when the flow completed.
 */
private suspend fun <T> Flow<T>.collectOrFail(
    collector: FlowCollector<T>,
    predicate: suspend (collector: FlowCollector<T>, element: T, attempt: Long) -> Boolean,
    attempt: Long
): Boolean {
    return try {
        collect(PredicateCollector(collector, predicate, attempt))
        true
    } catch (ex: CoroutineFlowException) {
        false
    }
}

/**
 * Forwards each value to [collector] and aborts the collection once [predicate] is satisfied.
 */
private class PredicateCollector<T>(
    private val collector: FlowCollector<T>,
    private val predicate: suspend (collector: FlowCollector<T>, element: T, attempt: Long) -> Boolean,
    private val attempt: Long,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value is forwarded before the predicate runs, so the matching element still reaches
        // downstream.
        collector.emit(value)
        if (predicate(collector, value, attempt)) throw CoroutineFlowException()
    }
}

/**
 * Like [runCatching], but rethrows [CancellationException] so that cancellation is not swallowed.
 */
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
}
