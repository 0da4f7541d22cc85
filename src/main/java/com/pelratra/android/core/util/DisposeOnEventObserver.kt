/*
 * Lifecycle observer that disposes an Rx subscription when a chosen lifecycle event arrives, then
 * removes itself so it acts only once.
 */
package com.pelratra.android.core.util

import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class DisposeOnEventObserver(
    private val disposable: Disposable,
    private val disposeOn: Lifecycle.Event,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_ANY matches whichever event is delivered first.
        if (event == disposeOn || disposeOn == Lifecycle.Event.ON_ANY) {
            disposable.dispose()
            source.lifecycle.removeObserver(this)
        }
    }
}
