/*
 * Animates a change in a view's height by clipping the view rather than resizing it. Both capture
 * hooks record the view's current height under one key. createAnimator turns a start and end pair
 * into a ValueAnimator that sets clipBounds to the view's width by the animated height, then
 * clears the clip when the animation ends.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Reveals or hides an expanding section from the top: the view's clip bounds follow its height
 * from the start value to the end value, so the content beneath slides out as the section grows.
 */
class SectionTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    /**
     * Start and end both use this capture, so each side holds the key that createAnimator reads
     * back as an Int.
     */
    private fun captureValues(transitionValues: TransitionValues) {
        transitionValues.values[PROP_HEIGHT] = transitionValues.view.height
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // A view that is missing from either scene gets no animator.
        if (startValues == null || endValues == null) {
            return null
        }
        val startHeight = startValues.values[PROP_HEIGHT] as Int
        val endHeight = endValues.values[PROP_HEIGHT] as Int
        // Equal heights, for example 200 and 200, return no animator, so the view is never
        // clipped.
        if (startHeight == endHeight) {
            return null
        }
        val view = endValues.view
        // For a change from 0 to 300, the clip grows from 0 rows through 150 to 300 rows.
        return ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener { animator ->
                view.clipBounds = Rect(0, 0, view.width, animator.animatedValue as Int)
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the clip lets the view draw in full at its final size.
                    view.clipBounds = null
                }
            })
        }
    }

    private companion object {
        const val PROP_HEIGHT = "com.pelratra.android:SectionTransition:height"
    }
}
