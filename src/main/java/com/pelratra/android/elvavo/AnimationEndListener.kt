/*
 * Callback run when an animation ends; lambdas can implement it.
 */
package com.pelratra.android.elvavo

fun interface AnimationEndListener {

    fun onAnimationEnd()
}
