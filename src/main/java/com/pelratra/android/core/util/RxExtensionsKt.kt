/*
 * Rx helpers that add a disposable to a composite, tie its disposal to a lifecycle through
 * DisposeOnEventObserver, and debounce text streams by 300 ms.
 */
package com.pelratra.android.core.util

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

private const val TEXT_DEBOUNCE = 300L

fun Disposable.addTo(composite: CompositeDisposable): Boolean =
    composite.add(this)

fun Disposable.autoDispose(
    owner: LifecycleOwner,
    event: Lifecycle.Event = owner.lifecycle.currentState.getDisposeEvent()
): Disposable = apply {
    // apply returns the same disposable, so the call can be chained.
    owner.lifecycle.addObserver(
        DisposeOnEventObserver(
            disposable = this,
            disposeOn = event
        )
    )
}

fun io.reactivex.rxjava3.core.Observable<CharSequence>.debounceText(): io.reactivex.rxjava3.core.Observable<CharSequence> =
    this.debounce(TEXT_DEBOUNCE, TimeUnit.MILLISECONDS)

private fun Lifecycle.State.getDisposeEvent() = when (this) {
    Lifecycle.State.INITIALIZED -> Lifecycle.Event.ON_DESTROY
    Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
    else -> Lifecycle.Event.ON_ANY
}
