/*
 * Builds the flight details transition as two steps run in turn. First, fade-out, bounds,
 * transform and SectionTransition animations run together. Then a fade-in runs. The whole set gets
 * a decelerate interpolator and one duration, and an optional listener.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.view.animation.DecelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet

class FlightDetailsTransition @JvmOverloads constructor(
        transitionListener: Transition.TransitionListener? = null,
        durationMillis: Long = 150L
) : TransitionSet() {

    init {
        // Sequential ordering makes the closing fade-in start only after the grouped step has
        // finished.
        setOrdering(TransitionSet.ORDERING_SEQUENTIAL)

        val transitionSet = TransitionSet().apply {
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            addTransition(Fade(Fade.OUT))
            addTransition(ChangeBounds())
            addTransition(ChangeTransform())
            addTransition(SectionTransition())
        }

        addTransition(transitionSet)
        addTransition(Fade(Fade.IN))
        setInterpolator(DecelerateInterpolator())
        // A TransitionSet passes its duration to its children, so each step lasts durationMillis.
        // With the 150 ms default, the sequence runs about 300 ms.
        setDuration(durationMillis)

        if (transitionListener != null) {
            addListener(transitionListener)
        }
    }
}
