/*
 * Runs the given callback whenever an animation ends, and Android also reports an end after a
 * cancel.
 */
package com.pelratra.android.frontdoor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener internal constructor(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    onEnd()
  }
}
