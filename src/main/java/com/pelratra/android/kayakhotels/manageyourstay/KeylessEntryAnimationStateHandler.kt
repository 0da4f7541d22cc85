/*
 * Picks and plays the padlock icon for the keyless entry state. As a lifecycle observer, it
 * applies the owner's current snapshot on start and calls the owner's reset callback on stop.
 * setState maps each state to a drawable. A changed state gets an animated transition and an
 * unchanged one gets a static icon, except UNLOCKING, which always waits, and NO_NETWORK, which is
 * always static.
 */
package com.pelratra.android.kayakhotels.manageyourstay

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.pelratra.android.kayakhotels.R
import com.pelratra.android.kayakhotels.databinding.KeylessEntryBinding

class KeylessEntryAnimationStateHandler(
    private val binding: KeylessEntryBinding,
    private val provideSnapshot: () -> KeylessEntrySnapshot,
    private val resetLastDoorState: () -> Unit
) : LifecycleObserver {

    /**
     * Static drawables match neither branch and stay as set; both the platform and compat animated
     * types are started.
     */
    private fun startAnimation(drawable: Drawable) {
        when (drawable) {
            is AnimatedVectorDrawable -> drawable.start()
            is AnimatedVectorDrawableCompat -> drawable.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Re-applies the latest snapshot each time the screen starts, so the icon matches the
        // current state.
        setState(provideSnapshot())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        resetLastDoorState()
    }

    fun setState(snapshot: KeylessEntrySnapshot) {
        val icon = when (snapshot.currentState) {
            KeylessEntryState.UNLOCKING -> {
                val drawableRes = R.drawable.keyless_entry_padlock_animation_waiting
                drawableRes
            }
            // For example, LOCKED with isStateChanged true plays the locking animation, while
            // LOCKED with isStateChanged false shows the static locked padlock.
            KeylessEntryState.LOCKED -> if (snapshot.isStateChanged) {
                R.drawable.keyless_entry_padlock_animation_locking
            } else {
                R.drawable.keyless_entry_padlock_locked
            }
            KeylessEntryState.OPEN -> if (snapshot.isStateChanged) {
                R.drawable.keyless_entry_padlock_animation_succeeded
            } else {
                R.drawable.keyless_entry_padlock_unlocked
            }
            KeylessEntryState.FAILED -> if (snapshot.isStateChanged) {
                R.drawable.keyless_entry_padlock_animation_failed
            } else {
                R.drawable.keyless_entry_padlock_failed
            }
            KeylessEntryState.NO_NETWORK -> R.drawable.keyless_entry_padlock_no_network
        }

        binding.animation.run {
            setImageResource(icon)
            // Read back after setImageResource so the animation started is the drawable just set.
            val drawable = drawable
            startAnimation(drawable)
        }
    }
}
