/*
 * Creates float ValueAnimators from the given values by delegating to ValueAnimator.ofFloat.
 */
package animation

import android.animation.ValueAnimator

class ValueAnimatorFactory {
    fun createOfFloat(vararg values: Float): ValueAnimator = ValueAnimator.ofFloat(*values)
}
